// Stand-in for MPAndroidChart's YAxis: custom bounds (u/x minimum, v/w maximum, y range) and label position D.
package L0;

public final class YAxis extends ComponentBase {
    public int D;
    public boolean u;
    public boolean v;
    public float w = 100.0f;
    public float x;
    public float y = 100.0f;
}
