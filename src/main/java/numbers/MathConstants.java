package numbers;

/**
 * Constants the tone generator's waveforms share.
 */
public final class MathConstants {
    // The square wave flips sign where the wrapped phase crosses zero, giving equal halves.
    public static final double threshold = 0.0d;

    private MathConstants() {
    }
}
