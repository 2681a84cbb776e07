// Stand-in for Material's bottom sheet insets state: the behavior and its gesture flag.
package support;

public class SheetInsetsState {
    public Object behavior;
    public boolean handleGestureInsets;
}
