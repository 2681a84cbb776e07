// Stand-in for MPAndroidChart's XAxis: A is the label position.
package L0;

public final class XAxis extends ComponentBase {
    public int A;
}
