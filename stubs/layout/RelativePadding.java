// Stand-in for Material's relative padding: a view's original start, end and bottom padding.
package layout;

public class RelativePadding {
    public int start;
    public int end;
    public int bottom;
}
