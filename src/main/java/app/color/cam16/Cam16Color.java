/*
 * Converts colors between packed ARGB ints and a color appearance model evaluated under
 * ViewingConditions.DEFAULT. Each object is immutable and holds hue, chroma and lightness plus
 * three values derived from them. fromInt runs the forward path: linearize the channels, map
 * through the Cam16Math matrices, apply adaptation and a compressive response, then read hue,
 * lightness and chroma from the opponent signals. fromJch builds the same object from lightness,
 * chroma and hue without touching RGB. toInt walks the forward path backwards under whatever
 * ViewingConditions it is given.
 */
package app.color.cam16;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    /**
     * Holds 1.7·J/(0.007·J+1) computed from lightness by both factories, not an independently
     * modeled quantity; for J=50 it is 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;
    /**
     * redness and yellowness are the log-compressed colorfulness M* projected onto the hue angle;
     * ColorStateListInflater measures its deltaE over these two and brightness.
     */
    public final float redness;
    public final float yellowness;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float redness, float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    public static Cam16Color fromInt(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // The matrix steps below assume linear light, so each 8-bit channel is linearized first.
        float red = Cam16Math.linearized(Color.red(i));
        float green = Cam16Math.linearized(Color.green(i));
        float blue = Cam16Math.linearized(Color.blue(i));
        // Linear RGB to XYZ
        float[][] linearRgbToXyz = Cam16Math.linearRgbToXyz;
        float[] xRow = linearRgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = linearRgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = linearRgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        // XYZ to cone responses
        float[][] xyzToCamRgb = Cam16Math.xyzToCamRgb;
        float[] rRow = xyzToCamRgb[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCamRgb[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCamRgb[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // Compression is |x|^0.42 followed by 400x/(x+27.13), with the sign put back afterwards;
        // taking abs first keeps pow from returning NaN on a negative base.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // redGreen and yellowBlue set the hue angle, p2 is the achromatic signal behind lightness,
        // and u feeds the chroma denominator.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float yellowBlue = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 returns -180..180 degrees, and negative results are moved into 0..360, so -90
        // becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float surround = viewingConditions.surround;
        // J = 100·(A/Aw)^(c·z) with A = p2·nbb, so A equal to Aw gives J = 100.
        float j = (float) Math.pow(ac / aw, viewingConditions.z * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Adding 360 to hues below 20.14 leaves the cosine unchanged, which is why toInt can use
        // the plain hue.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales with sqrt(J/100), so an input with J = 0 gets chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(alpha * surround / awPlus4);
        // M* = ln(1 + 0.0228·M)/0.0228, where 43.85965 ≈ 1/0.0228.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Uses the same M, M*, a*, b* and brightness formulas as fromInt, starting from the given J
     * and C; the hue is stored as passed, without wrapping into 0..360.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surround / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Inverse of fromInt. It returns ARGB through ColorUtils.XYZToColor.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // alpha is C/sqrt(J/100). When chroma or lightness is zero it is forced to 0, which avoids
        // dividing by zero at J = 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes fromInt's alpha = factor·t^0.9 by dividing out the factor and raising the result
        // to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic signal by inverting J = 100·(A/Aw)^(c·z).
        float ratio = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float ac = viewingConditions.aw * ratio;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude that, together with p2, reproduces the requested t and
        // hue.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // These weighted sums over 1403 turn the achromatic and opponent signals back into the
        // three compressed cone responses.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts 400x/(x+27.13) as x = 27.13|A|/(400−|A|), raised to 1/0.42 and scaled by 100/fl.
        // The max with 0 keeps the base from going negative when |A| is above 400.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / viewingConditions.fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Divides out the adaptation factors before mapping the cone responses to XYZ for
        // ColorUtils.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camRgbToXyz = Cam16Math.camRgbToXyz;
        float[] xRow = camRgbToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = camRgbToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = camRgbToXyz[2];
        return ColorUtils.XYZToColor(x, y, rF * zRow[0] + gF * zRow[1] + bF * zRow[2]);
    }
}
