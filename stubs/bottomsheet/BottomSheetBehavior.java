// Stand-in for Material's BottomSheetBehavior internals: the inset fields and flags the insets listener reads and sets.
package bottomsheet;

public class BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    // Recomputes the peek height; there is no sheet to lay out here.
    public final void G() {
    }
}
