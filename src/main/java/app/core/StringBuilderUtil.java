package app.core;

/**
 * Starts a StringBuilder with the given text.
 */
public class StringBuilderUtil {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
