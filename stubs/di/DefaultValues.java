// Stand-in for UMP's default values.
package di;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
