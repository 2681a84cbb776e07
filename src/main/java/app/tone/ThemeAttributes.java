/*
 * Holds one shared static array of two attribute resource ids.
 */
package app.tone;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130903661, 2130903662};
}
