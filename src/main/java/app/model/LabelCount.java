/*
 * Mutable holder pairing a title string with an integer count.
 */
package app.model;

public class LabelCount {
    public String title;
    public int count;

    public LabelCount(String label, int count) {
        this.title = label;
        this.count = count;
    }
}
