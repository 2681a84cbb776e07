// Stand-in for MPAndroidChart's LineData: the data of a line chart.
package chartdata;

import datasets.IDataSet;

public final class LineData extends ChartData {
    public LineData(IDataSet... sets) {
        super(sets);
    }
}
