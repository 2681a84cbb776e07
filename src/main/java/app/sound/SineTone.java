package app.sound;

/**
 * A sine tone's settings: frequency in Hz, amplitude a fraction of full scale and
 * channel the ear it plays in; a non-zero mode plays it on a GeneratorThread.
 */
public final class SineTone {
    public double frequency;
    public double amplitude;
    public int channel;
    public GeneratorThread generatorThread;

    /**
     * Starting copies the current settings into the thread; later changes to these fields do not
     * reach it.
     */
    public final void setMode(int mode) {
        if (mode != 0 && generatorThread == null) {
            generatorThread = new GeneratorThread();
            generatorThread.frequency = frequency;
            generatorThread.amplitude = amplitude;
            generatorThread.channel = channel;
            generatorThread.start();
        } else if (mode == 0 && generatorThread != null) {
            // The thread ends after its current buffer.
            generatorThread.running = false;
        }
    }
}
