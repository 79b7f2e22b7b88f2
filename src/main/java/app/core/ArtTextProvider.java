package app.core;

import android.content.Context;

/**
 * Decorations for the text art lists: prefix/suffix pairs wrapped around the text, and the
 * symbols offered in the name maker's grid to insert at the cursor.
 */
public class ArtTextProvider {
    public Context context;
    // prefixes[i] and suffixes[i] form one decoration.
    public String[] prefixes = {
            "★彡 ", "꧁ ", "•´¯`•. ", "▁ ▂ ▄ ", "♥ ", "☆ ", "『 ", "◦•●◉✿ ", "♛ ", "×º°”˜`”°º× ",
            "▄︻デ ", "(¯`·._.· ", "✿ ", "【 ", "ミ★ "
    };
    public String[] suffixes = {
            " 彡★", " ꧂", " .•´¯`•", " ▄ ▂ ▁", " ♥", " ☆", " 』", " ✿◉●•◦", " ♛", " ×º°”˜`”°º×",
            " ══━一", " ·._.·´¯)", " ✿", " 】", " ★彡"
    };

    public ArtTextProvider(Context context) {
        this.context = context;
    }

    // Symbols of the grid, in display order.
    public String[] a() {
        return new String[]{
                "★", "☆", "♛", "♚", "♔", "♕", "꧁", "꧂", "ツ", "乡", "☯", "☮", "♥", "❤", "♡", "✿",
                "❀", "✨", "⚡", "☠", "♪", "♫", "☾", "☼", "✞", "✧", "◦", "•", "●", "◉", "✪", "彡",
                "〆", "『", "』", "【", "】", "⚔", "☬", "♨", "▄︻デ", "══━一", "亗", "么", "メ", "ᴮᴼˢˢ",
                "ᴷᴵᴺᴳ", "Ƥʀᴏ"
        };
    }
}
