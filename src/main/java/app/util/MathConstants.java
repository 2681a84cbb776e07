package app.util;

/**
 * Constants the bass test's tones share.
 */
public final class MathConstants {
    // Sine amplitude as a fraction of full 16-bit scale; half scale leaves headroom.
    public static final double scale = 0.5d;

    private MathConstants() {
    }
}
