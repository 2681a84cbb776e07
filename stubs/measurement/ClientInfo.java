// Stand-in for Firebase Analytics' measurement client entry: an app id and a property value.
package measurement;

public final class ClientInfo {
    public String appId;
    public final Property property = new Property();

    public static final class Property {
        public Object value;

        public final Object getValue() {
            return value;
        }
    }
}
