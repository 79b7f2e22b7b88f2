package app.model;

/**
 * One tab in the strip; buildTabs marks only the first one as selected.
 */
public class TabItem {
    public String label;
    public int color;
    public boolean selected;

    public TabItem(String label, int color, boolean selected) {
        this.label = label;
        this.color = color;
        this.selected = selected;
    }
}
