/*
 * Mutable record of an integer id, a title string and a color integer.
 */
package app.model;

public class TitledValue {
    public int id;
    public String title;
    public int color;

    public TitledValue(int id, String title, int color) {
        this.id = id;
        this.title = title;
        this.color = color;
    }
}
