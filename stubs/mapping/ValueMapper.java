// Stand-in for Firebase's CustomClassMapper: plain values to beans (by setter or public field) and back.
package mapping;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import database.DbException;
import nodeutil.NodeFactory;

public final class ValueMapper {
    public static <T> T convert(Object value, Class<T> type) {
        if (!(value instanceof Map)) {
            throw new DbException("Can't convert " + value + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                String key = entry.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                Method method = null;
                for (Method candidate : type.getMethods()) {
                    if (candidate.getName().equals(setter) && candidate.getParameterTypes().length == 1) {
                        method = candidate;
                    }
                }
                if (method != null) {
                    method.invoke(bean, coerce(entry.getValue(), method.getParameterTypes()[0]));
                    continue;
                }
                Field field;
                try {
                    field = type.getField(key);
                } catch (NoSuchFieldException e) {
                    continue; // the database may hold more than the class maps
                }
                field.set(bean, coerce(entry.getValue(), field.getType()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Can't convert to " + type.getName() + ": " + e);
        }
    }

    public static Object toPlainValue(Object value) {
        return NodeFactory.normalize(value);
    }

    private static Object coerce(Object value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
