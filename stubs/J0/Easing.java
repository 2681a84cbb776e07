// Stand-in for MPAndroidChart's Easing: a is the linear easing.
package J0;

public final class Easing {
    public static final EasingFunction a = input -> input;
}
