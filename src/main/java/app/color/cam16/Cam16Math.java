package app.color.cam16;

import androidx.core.graphics.ColorUtils;

/**
 * Colour-space constants and conversions that Cam16Color and ColorStateListInflater share.
 */
public abstract class Cam16Math {
    // Linear sRGB (0..100) to XYZ under D65: the IEC 61966-2-1 matrix that ColorUtils.XYZToColor inverts.
    public static final float[][] linearRgbToXyz = {
            {0.4124F, 0.3576F, 0.1805F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.0193F, 0.1192F, 0.9505F}};
    // CAM16's M16: XYZ to the sharpened cone responses, and its inverse.
    public static final float[][] xyzToCamRgb = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * Maps cone responses back to XYZ, undoing xyzToCamRgb.
     */
    public static final float[][] camRgbToXyz = {
            {1.8620679F, -1.0112546F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897399F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    // An sRGB channel (0..255) with its transfer curve undone, scaled to 0..100.
    public static float linearized(int channel) {
        float c = channel / 255.0F;
        // Below 0.04045 the curve is linear. For example, channel 255 gives 100 and channel 128
        // gives about 21.6.
        return (c <= 0.04045F ? c / 12.92F : (float) Math.pow((c + 0.055F) / 1.055F, 2.4)) * 100.0F;
    }

    // The opaque gray of the given CIE L*.
    public static int lstarToArgb(float lStar) {
        // Zero a* and b* give no chroma, so only lightness varies.
        return ColorUtils.LABToColor(lStar, 0.0, 0.0);
    }
}
