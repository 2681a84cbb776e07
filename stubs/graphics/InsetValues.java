// Stand-in for AndroidX's Insets as the window insets internals give them.
package graphics;

public class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
