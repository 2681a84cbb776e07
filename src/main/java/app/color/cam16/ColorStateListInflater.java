/*
 * Parses a selector XML resource into a ColorStateList, adding per-item alpha scaling and an
 * optional target L* that recolors an item while trying to keep its hue. createFromXml moves the
 * parser to the first start tag and hands off to createFromXmlInner. That method walks the item
 * elements and resolves each color, recursing into createFromXml when an item references another
 * color resource. It then applies the alpha and L* adjustments through Cam16Color and Cam16Math
 * and records the item's state spec. Colors and specs grow in parallel arrays, which are trimmed
 * to the item count before the list is built.
 */
package app.color.cam16;

import res.StyleableAttrs;
import androidx.core.math.MathUtils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Each thread gets one TypedValue, created on first use and reused for every item lookup on
     * that thread; each getValue call overwrites it.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Skips events until a start tag (event 2) or the end of the document (event 1), so a
        // document with no element throws.
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xmlPullParser, asAttributeSet, theme);
    }

    /**
     * The parser must be on a selector start tag. Items are returned in document order, so
     * ColorStateList lookups prefer earlier items.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser xmlPullParser,
            AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only direct children of the selector are read as items; deeper start tags are passed
        // over.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Both arrays start with room for 20 items; growth is handled after each item is parsed.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int listSize = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // An end tag shallower than the items closes the selector and ends parsing.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] attrs = StyleableAttrs.colorStateListItem;
                TypedArray obtainAttributes;
                // With a theme, themed attribute references in the item can resolve; without one,
                // only plain resources are read.
                if (theme == null) {
                    obtainAttributes = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    obtainAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                // -1 means attribute 0 holds no resource reference, so the literal color read
                // below is used.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int defaultColor;
                resolveColor: {
                    if (resourceId != -1) {
                        ThreadLocal threadLocal = typedValueCache;
                        TypedValue typedValue = (TypedValue) threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        // Resolving references fully makes type describe the final value rather
                        // than an intermediate reference.
                        resources.getValue(resourceId, typedValue, true);
                        int type = typedValue.type;
                        // Non-color values may point at a nested color state list
                        if (type < 28 || type > 31) {
                            try {
                                // The nested list's default color becomes this item's color. Any
                                // exception drops through to the plain color read.
                                defaultColor = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                                break resolveColor;
                            } catch (Exception e) {
                                // Fall back to the plain color attribute
                            }
                        }
                    }
                    // This line is also reached when there is no resource id or when the value is
                    // already a color int.
                    defaultColor = obtainAttributes.getColor(0, -65281);
                }
                float alphaMod;
                // Attribute 1 takes precedence over attribute 3 as the alpha multiplier; with
                // neither present, 1.0 leaves alpha unchanged.
                if (obtainAttributes.hasValue(1)) {
                    alphaMod = obtainAttributes.getFloat(1, 1.0F);
                } else if (obtainAttributes.hasValue(3)) {
                    alphaMod = obtainAttributes.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // Attribute 2 is read only on SDK 31 and later, otherwise attribute 4 supplies L*.
                // The default of -1 fails the 0..100 check below, so no L* adjustment happens.
                if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2)) {
                    lStar = obtainAttributes.getFloat(2, -1.0F);
                } else {
                    lStar = obtainAttributes.getFloat(4, -1.0F);
                }
                obtainAttributes.recycle();
                // Every attribute except the four excluded ids becomes a state. Its id is stored
                // positive when the value is true and negated when false, which is the form
                // StateSet matching expects.
                int attributeCount = attributeSet.getAttributeCount();
                int[] states = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (!(attributeNameResource == 16843173 || attributeNameResource == 16843551 || attributeNameResource == 2130903088 || attributeNameResource == 2130903666)) {
                        int nextCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        states[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // Cuts the buffer to the states actually found; an item with no state attributes
                // gets an empty spec, which matches any state.
                int[] trimStateSet = StateSet.trimStateSet(states, stateCount);
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha is scaled, rounded and clamped: alpha 255 with a modifier of 0.5 gives
                    // (int)(127.5 + 0.5) = 128.
                    int alpha = MathUtils.clamp((int) (Color.alpha(defaultColor) * alphaMod + 0.5F), 0, 255);
                    search: {
                        if (hasLStar) {
                            Cam16Color fromInt = Cam16Color.fromInt(defaultColor);
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            float highChroma = fromInt.chroma;
                            // Sources with chroma below 1, and targets that round to 0 or 100,
                            // skip the search and take Cam16Math.lstarToArgb directly.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float hue = fromInt.hue;
                                float clampedHue;
                                // The hue is clamped to 0..360 once and reused for every
                                // candidate.
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                float lowChroma = 0.0F;
                                float midChroma = highChroma;
                                Cam16Color best = null;
                                boolean isFirstLoop = true;
                                // Binary search on chroma, with a nested binary search on lightness
                                while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                                    // Each outer pass resets the lightness bracket to 0..100 and
                                    // discards earlier candidates.
                                    float lowestDelta = 1000.0F;
                                    float lowLightness = 0.0F;
                                    float highLightness = 100.0F;
                                    float lowestDeltaE = 1000.0F;
                                    Cam16Color candidate = null;
                                    // Bisects J until the bracket is narrower than 0.01,
                                    // converting each sample to ARGB and measuring its L*.
                                    while (Math.abs(lowLightness - highLightness) > 0.01F) {
                                        float midLightness = (highLightness - lowLightness) / 2.0F + lowLightness;
                                        int argb = Cam16Color.fromJch(midLightness, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                        float red = Cam16Math.linearized(Color.red(argb));
                                        float green = Cam16Math.linearized(Color.green(argb));
                                        float blue = Cam16Math.linearized(Color.blue(argb));
                                        float[] yRow = Cam16Math.linearRgbToXyz[1];
                                        // Y is relative luminance scaled to 0..1. L* then comes
                                        // from the linear branch at or below the threshold and the
                                        // cube-root branch above it.
                                        float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0F;
                                        float candidateLStar;
                                        if (y <= 0.008856452F) {
                                            candidateLStar = y * 903.2963F;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float delta = Math.abs(lStar - candidateLStar);
                                        // A sample counts only if its L* is within 0.2 of the
                                        // target and its deltaE is at most 1. That deltaE is
                                        // 1.41·d^0.63, where d is the distance over brightness,
                                        // redness and yellowness between the decoded color and the
                                        // same J and C at the requested hue. Each accepted sample
                                        // replaces the previous candidate.
                                        if (delta < 0.2F) {
                                            Cam16Color fromArgb = Cam16Color.fromInt(argb);
                                            Cam16Color fromJch = Cam16Color.fromJch(fromArgb.lightness, fromArgb.chroma, clampedHue);
                                            float deltaJ = fromArgb.brightness - fromJch.brightness;
                                            float deltaA = fromArgb.redness - fromJch.redness;
                                            float deltaB = fromArgb.yellowness - fromJch.yellowness;
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (deltaE <= 1.0F) {
                                                lowestDeltaE = deltaE;
                                                candidate = fromArgb;
                                                lowestDelta = delta;
                                            }
                                        }
                                        // Ends the pass early only when an accepted sample matched
                                        // exactly on both measures.
                                        if (lowestDelta == 0.0F && lowestDeltaE == 0.0F) {
                                            break;
                                        }
                                        // A sample that is too dark raises the lower bound,
                                        // otherwise the upper bound comes down.
                                        if (candidateLStar < lStar) {
                                            lowLightness = midLightness;
                                        } else {
                                            highLightness = midLightness;
                                        }
                                    }
                                    // The first pass uses the source's full chroma, and a success
                                    // there ends the whole search with that color.
                                    if (isFirstLoop) {
                                        if (candidate != null) {
                                            defaultColor = candidate.toInt(viewingConditions);
                                            break search;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                        isFirstLoop = false;
                                    } else {
                                        // Later passes bisect chroma between 0 and the source
                                        // chroma. A failed pass lowers the ceiling, and a
                                        // successful one records its color and raises the floor,
                                        // so best holds the highest chroma that succeeded. For
                                        // source chroma 40: 40 fails, 20 succeeds, and 30 is tried
                                        // next. The loop ends when the bracket is under 0.4.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                if (best != null) {
                                    defaultColor = best.toInt(viewingConditions);
                                } else {
                                    // No chroma passed, so the color falls back to one built from
                                    // L* alone.
                                    defaultColor = Cam16Math.lstarToArgb(lStar);
                                }
                            } else {
                                defaultColor = Cam16Math.lstarToArgb(lStar);
                            }
                        }
                    }
                    // Replaces only the top byte with the computed alpha, keeping the RGB of the
                    // possibly adjusted color.
                    defaultColor = 0xffffff & defaultColor | alpha << 24;
                }
                int newSize = listSize + 1;
                int grownSize = 8;
                // The array grows to 8 slots when it holds at most 4 items, otherwise it doubles;
                // starting at 20, the first growth goes to 40.
                if (newSize > colors.length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colors, 0, grownColors, 0, listSize);
                    colors = grownColors;
                }
                colors[listSize] = defaultColor;
                if (newSize > stateSpecs.length) {
                    if (listSize > 4) {
                        grownSize = listSize * 2;
                    }
                    // Array.newInstance with component type int[] builds an int[][] of the new
                    // length for the specs.
                    int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), grownSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, listSize);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[listSize] = trimStateSet;
                listSize = newSize;
            }
        }
        // Copies into arrays sized exactly to the item count, so an empty selector yields an empty
        // ColorStateList.
        int[] finalColors = new int[listSize];
        int[][] finalStateSpecs = new int[listSize][];
        System.arraycopy(colors, 0, finalColors, 0, listSize);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, listSize);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
