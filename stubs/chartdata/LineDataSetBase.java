// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its bounds and value styling.
package chartdata;

import datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSetBase implements IDataSet {
    public final String label;
    public final List<EntryValue> entries;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;
    public int axisDependency;
    /**
     * Starts empty; MPAndroidChart's data sets start with one default colour and black value text.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    public final ArrayList<Integer> valueTextColors = new ArrayList<>();
    public float valueTextSize;
    public boolean drawValues = true;
    public int highlightColor;

    public LineDataSetBase(String label, List<EntryValue> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        for (EntryValue entry : this.entries) {
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
        }
    }
}
