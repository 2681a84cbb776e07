package app.color.cam16;

/**
 * CAM16 viewing conditions: the constants of one viewing environment that Cam16Color's forward and
 * inverse model read.
 */
public final class ViewingConditions {
    /**
     * Built once from sRGB's standard conditions and shared by every conversion.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions();

    public final float aw;
    public final float fl;
    public final float fLRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    // The surround's exponent factor c.
    public final float surround;
    public final float z;

    // sRGB's standard conditions: D65 white, a background of L* 50, an average surround (F = Nc = 1,
    // c = 0.69) and an adapting luminance of 200/pi cd/m2 times the background's relative Y.
    private ViewingConditions() {
        float[] white = {95.047F, 100.0F, 108.883F};
        float fy = 66.0F / 116.0F;
        // L* 50 as relative luminance: (66/116)^3 * 100 ≈ 18.42.
        float backgroundY = 100.0F * fy * fy * fy;
        // About 63.66 * 0.1842 ≈ 11.73 cd/m2.
        float adaptingLuminance = (float) (200.0 / Math.PI * backgroundY / 100.0);
        float f = 1.0F;
        this.surround = 0.69F;
        this.nc = f;
        float[][] m = Cam16Math.xyzToCamRgb;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = m[i][0] * white[0] + m[i][1] * white[1] + m[i][2] * white[2];
        }
        // Degree of adaptation D, kept within [0, 1].
        float d = Math.max(0.0F, Math.min(1.0F, f * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F)));
        this.rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            // With D = 1, each channel is scaled so the white's response becomes exactly 100.
            this.rgbD[i] = d * 100.0F / rgbW[i] + 1.0F - d;
        }
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // FL, the luminance-level adaptation factor, computed from k^4 and its complement.
        this.fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        this.fLRoot = (float) Math.pow(this.fl, 0.25);
        // n ≈ 0.184, the background's luminance relative to the white's Y of 100.
        this.n = backgroundY / white[1];
        this.z = 1.48F + (float) Math.sqrt(this.n);
        // Nbb = 0.725 / n^0.2; Ncb takes the same value.
        this.nbb = 0.725F / (float) Math.pow(this.n, 0.2);
        this.ncb = this.nbb;
        // Achromatic response of the white, compressed as Cam16Color.fromInt does.
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float af = (float) Math.pow(this.fl * this.rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0F * af / (af + 27.13F);
        }
        this.aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * this.nbb;
    }
}
