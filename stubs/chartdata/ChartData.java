// Stand-in for MPAndroidChart's ChartData: a chart's data sets and the bounds of their entries.
package chartdata;

import datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;

public class ChartData {
    public final ArrayList<IDataSet> dataSets = new ArrayList<>();
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;
    // y bounds of the sets drawn against axis side 1 and against the other side.
    public float axisOneMin = Float.MAX_VALUE;
    public float axisOneMax = -Float.MAX_VALUE;
    public float otherAxisMin = Float.MAX_VALUE;
    public float otherAxisMax = -Float.MAX_VALUE;

    public ChartData(IDataSet... sets) {
        Collections.addAll(dataSets, sets);
        notifyDataChanged();
    }

    public final IDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    // Widens the chart bounds to take in the entries of one set.
    public final void updateBounds(IDataSet set) {
        // Any set that is not a LineDataSetBase throws ClassCastException here; MPAndroidChart
        // works through IDataSet.
        LineDataSetBase dataSet = (LineDataSetBase) set;
        for (EntryValue entry : dataSet.entries) {
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
            if (dataSet.axisDependency == 1) {
                axisOneMin = Math.min(axisOneMin, entry.y);
                axisOneMax = Math.max(axisOneMax, entry.y);
            } else {
                otherAxisMin = Math.min(otherAxisMin, entry.y);
                otherAxisMax = Math.max(otherAxisMax, entry.y);
            }
        }
    }

    // Recomputes every bound from the sets.
    public final void notifyDataChanged() {
        xMin = yMin = axisOneMin = otherAxisMin = Float.MAX_VALUE;
        xMax = yMax = axisOneMax = otherAxisMax = -Float.MAX_VALUE;
        for (IDataSet set : dataSets) {
            updateBounds(set);
        }
    }

    public final float getLatestX() {
        return xMax;
    }
}
