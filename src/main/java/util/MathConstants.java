package util;

public final class MathConstants {
    // Frequency the sweep settings hold before the first play.
    public static final double defaultFrequency = 440.0d;
}
