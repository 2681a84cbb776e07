// Stand-in for MPAndroidChart's ComponentBase/AxisBase: what a chart's legend and axes hold.
package L0;

public class ComponentBase {
    // enabled, text colour, axis line colour
    public boolean a = true;
    public int e = 0xFF000000;
    public int i = 0xFF808080;
    // label count, forced label count, grid lines drawn
    public int n = 6;
    public boolean o;
    public boolean p = true;
}
