// Stand-in for measurement's script scope: variables, constants and the interpreter that evaluates nodes.
package script;

import app.core.Dispatcher;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public class Scope {
    public final Scope parent;
    public final Dispatcher interpreter;
    public final HashMap<String, n_2> values = new HashMap<>();
    public final HashMap<String, Boolean> constants = new HashMap<>();

    public Scope(Scope parent, Dispatcher interpreter) {
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public final n_2 evaluate(n_2 node) {
        return interpreter.evaluate(this, node);
    }

    public final n_2 execute(d_2 block) {
        n_2 result = n_2.f;
        for (Object node : block.E()) {
            result = evaluate((n_2) node);
            if (result instanceof f_2) {
                return result;
            }
        }
        return result;
    }

    public final Scope createChild() {
        return new Scope(this, interpreter);
    }

    public final boolean has(String name) {
        return values.containsKey(name) || parent != null && parent.has(name);
    }

    public final n_2 lookup(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.lookup(name) : n_2.f;
    }

    public final void assign(String name, n_2 value) {
        if (!values.containsKey(name) && parent != null && parent.has(name)) {
            parent.assign(name, value);
        } else {
            values.put(name, value);
        }
    }

    public final void declare(String name, n_2 value) {
        values.put(name, value);
    }
}
