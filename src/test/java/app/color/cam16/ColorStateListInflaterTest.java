/*
 * Tests that ColorStateListInflater, reading the text_toned colour resource under Robolectric,
 * re-tones items that carry an L* value and applies their alpha. Each test inflates a fresh list,
 * picks a colour by state set and checks it in CIELAB space. A re-toned item must land within 1 of
 * its L*, keep the reference blue's hue angle within 8 degrees and keep a chroma above 15. A
 * neutral item must instead come out as an exact gray of its L*.
 */
package app.color.cam16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.cyveria.soundgenerator.sounddecibel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {
    /**
     * Reference blue: re-toned items must keep its hue, and the alpha-only item must keep its RGB
     * unchanged.
     */
    private static final int BLUE = 0xFF2196F3;

    private static ColorStateList inflate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        // Inflates against the application theme, so the list is resolved the same way in each
        // test.
        return ColorStateListInflater.createFromXml(resources, resources.getXml(R.color.text_toned), context.getTheme());
    }

    private static double[] lab(int color) {
        double[] lab = new double[3];
        // CIELAB as three doubles: L* at index 0, a* at 1, b* at 2.
        ColorUtils.colorToLAB(color, lab);
        return lab;
    }

    private static double hue(double[] lab) {
        // Hue angle in degrees from -180 to 180; assertRetoned subtracts two raw angles, so it
        // assumes both sit away from the ±180 seam.
        return Math.toDegrees(Math.atan2(lab[2], lab[1]));
    }

    // The item's blue moves to the asked L* and stays a blue: same hue, still saturated.
    private static void assertRetoned(int color, double lStar) {
        double[] lab = lab(color);
        assertEquals(lStar, lab[0], 1.0);
        assertEquals(hue(lab(BLUE)), hue(lab), 8.0);
        assertTrue("chroma " + Math.hypot(lab[1], lab[2]), Math.hypot(lab[1], lab[2]) > 15.0);
    }

    @Test
    public void lStarItemsAreRetonedAndAlphaApplied() throws Exception {
        ColorStateList list = inflate();
        // ColorStateList returns the first item whose required states are all in the set, or 0 if
        // none matches.
        int pressed = list.getColorForState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, 0);
        assertEquals(0xFF, Color.alpha(pressed));
        assertRetoned(pressed, 30.0);
        // The default item has app:alpha 0.5 (255 x 0.5 rounds to 128) and app:lStar 80.
        int byDefault = list.getDefaultColor();
        assertEquals(0x80, Color.alpha(byDefault));
        assertRetoned(byDefault, 80.0);
    }

    @Test
    public void alphaOnlyItemKeepsItsColour() throws Exception {
        // An empty state set picks an item other than the default one: it keeps the reference RGB
        // 2196F3 untouched and only gets alpha 0x80.
        assertEquals(0x802196F3, inflate().getColorForState(new int[0], 0));
    }

    // A near-black neutral has CAM16 chroma below 1: it skips the search and becomes the plain gray of its L*.
    @Test
    public void neutralItemBecomesTheGrayOfItsLStar() throws Exception {
        int selected = inflate().getColorForState(new int[] {android.R.attr.state_selected, android.R.attr.state_enabled}, 0);
        // The neutral item ends up fully opaque.
        assertEquals(0xFF, Color.alpha(selected));
        assertEquals(Color.red(selected), Color.green(selected));
        assertEquals(Color.green(selected), Color.blue(selected));
        // Only L* is checked, to 0.5: equal channels already force a* and b* to zero.
        assertEquals(60.0, lab(selected)[0], 0.5);
    }
}
