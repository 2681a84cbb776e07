package generator;

import android.media.AudioTrack;

/**
 * Streams the tone as 16-bit stereo PCM to its AudioTrack on its own thread; frequency, waveform
 * and gains are read live, and clearing running ends the loop and frees the track.
 */
public final class SignalGenerator extends Thread {
    public AudioTrack audioTrack;
    public GeneratorSettings settings;
    public int sampleRate;
    public volatile double frequency;
    public volatile int waveform;
    public volatile float gain;
    public volatile float gainLeft;
    public volatile float gainRight;
    public boolean boosterEnabled;
    public volatile boolean running = true;

    @Override
    public final void run() {
        // One minimum buffer per write; 4 bytes per frame (two 16-bit channels).
        int frames = AudioTrack.getMinBufferSize(this.sampleRate, 12, 2) / 4;
        byte[] buffer = new byte[frames * 4];
        double phase = 0.0d;
        this.audioTrack.play();
        while (this.running) {
            for (int frame = 0; frame < frames; frame++) {
                // Phase runs over one period as 0..1, so a frequency change never jumps the wave.
                phase += this.frequency / this.sampleRate;
                phase -= Math.floor(phase);
                double value;
                switch (this.waveform) {
                    case 2:
                        value = phase < 0.5d ? 1.0d : -1.0d;
                        break;
                    case 3:
                        // Sawtooth rises from -1 to 1 over each period.
                        value = 2.0d * phase - 1.0d;
                        break;
                    case 4:
                        // Triangle is -1 at phase 0 and 1, and +1 at 0.5.
                        value = 1.0d - 4.0d * Math.abs(phase - 0.5d);
                        break;
                    default:
                        value = Math.sin(2.0d * Math.PI * phase);
                }
                // Gain 1 peaks at the full 16-bit value 32767.
                value *= 32767.0d * this.gain;
                int left = (int) (value * this.gainLeft);
                int right = (int) (value * this.gainRight);
                // Little-endian, low byte first, as 16-bit PCM in a byte buffer expects.
                buffer[frame * 4] = (byte) left;
                buffer[frame * 4 + 1] = (byte) (left >> 8);
                buffer[frame * 4 + 2] = (byte) right;
                buffer[frame * 4 + 3] = (byte) (right >> 8);
            }
            this.audioTrack.write(buffer, 0, buffer.length);
        }
        // Stop and release run on this thread only after the loop ends.
        this.audioTrack.stop();
        this.audioTrack.release();
    }
}
