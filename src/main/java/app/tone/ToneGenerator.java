/*
 * Synthesises a continuous mono 16-bit tone on its own thread and streams it to an AudioTrack at
 * the device's native rate. The listeners change frequency, amplitude, muted and waveform while it
 * runs, and each sample glides toward the new values. The loop runs while thread is non-null, and
 * the track is released when it ends.
 */
package app.tone;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.util.MathConstants;

public final class ToneGenerator implements Runnable {
    public AudioTrack track;
    public double frequency;
    public double amplitude;
    public boolean muted;
    /**
     * run loops while this field is non-null; clearing it ends playback after the current buffer
     * is written.
     */
    public Thread thread;
    public int waveform;

    @Override // java.lang.Runnable
    public final void run() {
        int nativeOutputSampleRate =
                AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
        int minBufferSize = AudioTrack.getMinBufferSize(nativeOutputSampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = 0;
        int[] bufferSizes = {1024, 2048, 4096, 8192, 16384, 32768};
        int sizeIndex = 0;
        // First candidate size above the minimum buffer size, or 0 if none is
        while (true) {
            // For example, a minimum of 3000 picks 4096, while a minimum of 32768 or more leaves
            // bufferSize at 0.
            if (sizeIndex >= 6) {
                break;
            } else if (bufferSizes[sizeIndex] > minBufferSize) {
                bufferSize = bufferSizes[sizeIndex];
                break;
            } else {
                sizeIndex++;
            }
        }
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, nativeOutputSampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                AudioTrack.MODE_STREAM);
        this.track = audioTrack;
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            this.track.play();
            short[] samples = new short[bufferSize];
            double sampleRate = nativeOutputSampleRate;
            Double.isNaN(sampleRate);
            // At a 48000 Hz output rate and a 1000 Hz tone, each sample advances the phase by 1000
            // × 2π / 48000 ≈ 0.131 rad.
            double radiansPerHertz = 2 * Math.PI / sampleRate;
            double smoothedFrequency = this.frequency;
            double phase = 0.0d;
            double smoothedLevel = 0.0d;
            while (this.thread != null) {
                for (int sample = 0; sample < bufferSize; sample++) {
                    // Glide frequency and level toward their targets
                    smoothedFrequency += (this.frequency - smoothedFrequency) / 4096.0d;
                    // Amplitude 1.0 targets a level of 16384, half of the 16-bit range.
                    smoothedLevel = ((this.muted ? 0.0d : this.amplitude) * 16384.0d - smoothedLevel) / 4096.0d + smoothedLevel;
                    double phaseStep = smoothedFrequency * radiansPerHertz;
                    // Once the phase reaches π, the step is pulled back by 2π. This keeps the
                    // phase near -π to π, so the saw formula spans about -1 to 1.
                    if (phase >= Math.PI) {
                        phaseStep -= 2 * Math.PI;
                    }
                    phase += phaseStep;
                    int shape = this.waveform;
                    if (shape == 0) {
                        samples[sample] = (short) ((int) Math.round(Math.sin(phase) * smoothedLevel));
                    } else if (shape == 1) {
                        samples[sample] = (short) ((int) (phase > MathConstants.threshold ? smoothedLevel : -smoothedLevel));
                    } else {
                        if (shape == 2) {
                            samples[sample] = (short) ((int) Math.round((phase / Math.PI) * smoothedLevel));
                        }
                        // Any other waveform leaves the buffer as it was.
                    }
                }
                // In stream mode, write blocks until the data is queued, which paces the loop to
                // the playback rate.
                this.track.write(samples, 0, bufferSize);
            }
            this.track.stop();
        }
        this.track.release();
    }
}
