/*
 * Mutable tab record holding a title, a color integer and a selected flag, all public.
 */
package app.model;

public class TabItem {
    public String title;
    public int color;
    public boolean selected;

    public TabItem(String label, int color, boolean selected) {
        this.title = label;
        this.color = color;
        this.selected = selected;
    }
}
