// Stand-in for UMP's default values: the non-null value Dispatcher's create() checks.
package di;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
