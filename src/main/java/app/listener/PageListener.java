/*
 * Callback taking an integer page index that implementers use to switch pages.
 */
package app.listener;

public interface PageListener {
    void openPage(int page);
}
