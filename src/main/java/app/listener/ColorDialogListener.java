/*
 * Implementers receive a text string and a color integer to present in a dialog.
 */
package app.listener;

public interface ColorDialogListener {
    void showColorDialog(String text, int color);
}
