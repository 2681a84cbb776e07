// Stand-in for MPAndroidChart's LineDataSet: a data set with the line's own styling.
package chartdata;

import java.util.ArrayList;
import java.util.List;

public final class LineDataSet extends LineDataSetBase {
    public float lineWidth = 1.0f;
    public boolean drawCirclesEnabled = true;
    public ArrayList<Integer> circleColors;
    public boolean drawFilled;
    public int fillColor;
    public int fillAlpha = 85;
    // 3 draws a smoothed curve of the given intensity.
    public int mode;
    public float cubicIntensity = 0.2f;
    public boolean drawHighlightIndicators = true;

    public LineDataSet(String label, List<EntryValue> entries) {
        super(label, entries);
    }
}
