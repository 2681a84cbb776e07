// Stand-in for Firebase's CustomClassMapper: plain values to beans by their setters, and back.
package mapping;

import java.lang.reflect.Method;
import java.util.Map;

import database.DbException;
import nodeutil.NodeFactory;

public final class ValueMapper {
    public static <T> T convert(Object value, Class<T> type) {
        // Firebase converts plain strings and numbers directly; here any non-map value throws.
        if (!(value instanceof Map)) {
            throw new DbException("Can't convert " + value + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                String key = entry.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                // Only setters are used; Firebase also fills public fields.
                for (Method method : type.getMethods()) {
                    // The database may hold more than the class maps: other keys are skipped.
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        Object child = entry.getValue();
                        method.invoke(bean, method.getParameterTypes()[0] == int.class ? ((Number) child).intValue() : child);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Can't convert to " + type.getName() + ": " + e);
        }
    }

    public static Object toPlainValue(Object value) {
        return NodeFactory.normalize(value);
    }
}
