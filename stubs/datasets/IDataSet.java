// Stand-in for MPAndroidChart's IDataSet: the type a chart's data sets share.
package datasets;

public interface IDataSet {
}
