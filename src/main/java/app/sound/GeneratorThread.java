package app.sound;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Writes a stereo 16-bit sine to an AudioTrack while running; frequency, amplitude and channel
 * are read live.
 */
public final class GeneratorThread extends Thread {
    public static final int SAMPLE_RATE = 44100;
    public static final int FRAMES = 2048;
    public volatile boolean running = true;
    public volatile double frequency;
    public volatile double amplitude;
    public volatile int channel;

    @Override
    public final void run() {
        // The buffer holds 2048 stereo 16-bit frames at 4 bytes each, 8192 bytes.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, FRAMES * 4, AudioTrack.MODE_STREAM);
        track.play();
        // Two shorts per frame, left first, then right.
        short[] buffer = new short[FRAMES * 2];
        double phase = 0;
        while (running) {
            for (int i = 0; i < FRAMES; i++) {
                // Amplitude 0.5 peaks at 16384.
                short sample = (short) Math.round(Math.sin(phase) * amplitude * Short.MAX_VALUE);
                // Phase carries over between frequencies so a sweep step does not click.
                phase = (phase + 2 * Math.PI * frequency / SAMPLE_RATE) % (2 * Math.PI);
                // Channel 0 is the left ear, 2 the right, anything else both.
                buffer[2 * i] = channel == 2 ? 0 : sample;
                buffer[2 * i + 1] = channel == 0 ? 0 : sample;
            }
            // A streaming write blocks until the track takes the data, which paces this loop.
            track.write(buffer, 0, buffer.length);
        }
        // Running is checked only between buffers, so stopping lags up to one buffer, about 46 ms.
        track.stop();
        track.release();
    }
}
