// Stand-in for Firebase's QueryParams: the index and the start/end values of a query.
package params;

import nodes.ChildPathIndex;
import nodes.DataNode;
import nodeutil.NodeFactory;

public final class QueryParams {
    public ChildPathIndex index;
    public DataNode startValue;
    public String startName;
    public DataNode endValue;
    public String endName;

    public final QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.index = index;
        copy.startValue = startValue;
        copy.startName = startName;
        copy.endValue = endValue;
        copy.endName = endName;
        return copy;
    }

    public final boolean hasStart() {
        return startValue != null;
    }

    public final boolean hasEnd() {
        return endValue != null;
    }

    // Only a limit can make a range invalid, and no limits are kept here.
    public final boolean isValid() {
        return true;
    }

    // The child's indexed value lies within start and end (the key tie-breaks are not kept here).
    public final boolean includes(Object child) {
        Object value = index == null ? null : index.extract(child);
        return (startValue == null || NodeFactory.compare(value, startValue.getValue()) >= 0)
                && (endValue == null || NodeFactory.compare(value, endValue.getValue()) <= 0);
    }
}
