package app.core;

import android.content.Context;

import com.fancy.stylish.textmaker.R;

import java.util.ArrayList;

/**
 * Renders a text in every style of R.array.texts, in that order. Each style lists 36 symbols that
 * stand for a-z, then 1-9, then 0; other characters are kept.
 */
public class StyleListProvider {
    public static final String PLAIN = "abcdefghijklmnopqrstuvwxyz1234567890";
    public final Context context;

    public StyleListProvider(Context context) {
        this.context = context;
    }

    public ArrayList<String> getStyledTexts(String text) {
        ArrayList<String> styled = new ArrayList<>();
        for (String style : context.getResources().getStringArray(R.array.texts)) {
            String[] symbols = style.split(",");
            StringBuilder builder = new StringBuilder();
            for (char c : text.toCharArray()) {
                int index = PLAIN.indexOf(Character.toLowerCase(c));
                builder.append(index >= 0 ? symbols[index] : String.valueOf(c));
            }
            styled.add(builder.toString());
        }
        return styled;
    }
}
