// Stand-in for AndroidX's Insets: left, top, right and bottom as the insets internals give them.
package graphics;

public class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
