// Stand-in for Kotlin's string helpers: join texts.
package text;

/**
 * Joins texts by plain concatenation.
 */
public final class Strings {
    private Strings() {
    }

    public static void consume(Object value) {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String surround(String start, String middle, String end) {
        return start + middle + end;
    }
}
