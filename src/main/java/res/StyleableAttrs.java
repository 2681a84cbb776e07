package res;

/**
 * Attribute resource ids in ascending order, as obtainAttributes needs; callers index into these arrays.
 */
public abstract class StyleableAttrs {
    // A colour selector item: android:color, android:alpha, android:lStar, the app's alpha and lStar.
    public static final int[] colorStateListItem = {16843173, 16843551, 16844359, 2130903088, 2130903666};
}
