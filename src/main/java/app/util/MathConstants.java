package app.util;

/**
 * Constants the tone, sweep and bass screens' generators start from.
 */
public final class MathConstants {
    // The square wave flips sign where the wrapped phase crosses zero, giving equal halves.
    public static final double threshold = 0.0d;
    // Frequency the sweep settings hold before the first play.
    public static final double defaultFrequency = 440.0d;
    // Sine amplitude as a fraction of full 16-bit scale; half scale leaves headroom.
    public static final double scale = 0.5d;
}
