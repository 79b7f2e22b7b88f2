package app.core;

/**
 * Draws text as large letters made of an emoji: every letter is a 5x5 grid whose stroke cells
 * are the emoji and whose blank cells are an emoji-wide space, letters one under another so
 * that the result reads in a chat.
 */
public class EmojiTextGenerator {
    // Characters with a glyph, in the order of GLYPHS.
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    // One glyph per character: 5 rows separated by spaces, '#' is a stroke, '.' a blank.
    private static final String[] GLYPHS = {
            ".###. #...# ##### #...# #...#", "####. #...# ####. #...# ####.",
            ".#### #.... #.... #.... .####", "####. #...# #...# #...# ####.",
            "##### #.... ####. #.... #####", "##### #.... ####. #.... #....",
            ".#### #.... #..## #...# .###.", "#...# #...# ##### #...# #...#",
            "##### ..#.. ..#.. ..#.. #####", "##### ...#. ...#. #..#. .##..",
            "#...# #..#. ###.. #..#. #...#", "#.... #.... #.... #.... #####",
            "#...# ##.## #.#.# #...# #...#", "#...# ##..# #.#.# #..## #...#",
            ".###. #...# #...# #...# .###.", "####. #...# ####. #.... #....",
            ".###. #...# #.#.# #..#. .##.#", "####. #...# ####. #..#. #...#",
            ".#### #.... .###. ....# ####.", "##### ..#.. ..#.. ..#.. ..#..",
            "#...# #...# #...# #...# .###.", "#...# #...# #...# .#.#. ..#..",
            "#...# #...# #.#.# ##.## #...#", "#...# .#.#. ..#.. .#.#. #...#",
            "#...# .#.#. ..#.. ..#.. ..#..", "##### ...#. ..#.. .#... #####",
            ".###. #..## #.#.# ##..# .###.", "..#.. .##.. ..#.. ..#.. .###.",
            ".###. #...# ..##. .#... #####", "####. ....# .###. ....# ####.",
            "#..#. #..#. ##### ...#. ...#.", "##### #.... ####. ....# ####.",
            ".###. #.... ####. #...# .###.", "##### ....# ...#. ..#.. ..#..",
            ".###. #...# .###. #...# .###.", ".###. #...# .#### ....# .###."
    };
    // Ideographic space, about as wide as an emoji.
    private static final String BLANK = "\u3000";

    public String a(String text, String emoji) {
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (char c : text.toCharArray()) {
            if (c == ' ') {
                // a space leaves an empty line as a gap
                out.append('\n');
                continue;
            }
            // lowercase letters are drawn as their capitals
            int index = CHARS.indexOf(Character.toUpperCase(c));
            if (index < 0)
                continue;
            // a blank line between letters
            if (!first)
                out.append('\n');
            first = false;
            for (String row : GLYPHS[index].split(" ")) {
                for (char cell : row.toCharArray())
                    out.append(cell == '#' ? emoji : BLANK);
                out.append('\n');
            }
        }
        return out.toString();
    }
}
