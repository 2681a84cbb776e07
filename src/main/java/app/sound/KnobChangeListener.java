package app.sound;

/**
 * Told of each new value a knob takes, from a drag or from setValue.
 */
public interface KnobChangeListener {
    /**
     * The value is already clamped to the knob's 0..661 range.
     */
    void onKnobChange(float value);
}
