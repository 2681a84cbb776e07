// Stand-in for MPAndroidChart's Transformer: the value-to-pixel mapping of one axis side.
package chartutil;

public final class AxisValue {
}
