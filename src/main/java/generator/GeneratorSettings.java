package generator;

/**
 * What the sweep plays: the frequency and the waveform code (1 sine, 2 square, 3 saw, 4 triangle),
 * and the generator that plays them while a sweep runs.
 */
public final class GeneratorSettings {
    public boolean boosterEnabled;
    public double frequency;
    public int waveform;
    public SignalGenerator generator;

    /**
     * Does nothing when no generator exists.
     */
    public final void stop() {
        SignalGenerator signalGenerator = this.generator;
        if (signalGenerator != null) {
            // The thread finishes its current buffer, then frees its track; the reference stays
            // set.
            signalGenerator.running = false;
        }
    }

    // The generator's thread frees its AudioTrack once it ends; dropping it lets play build a new one.
    public final void release() {
        stop();
        this.generator = null;
    }
}
