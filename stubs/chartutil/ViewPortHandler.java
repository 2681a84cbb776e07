// Stand-in for MPAndroidChart's ViewPortHandler: the size of a chart's drawing area.
package chartutil;

public final class ViewPortHandler {
    public float width;
    public float height;
}
