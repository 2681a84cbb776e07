package app.tone;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import listeners.StateListener;

/**
 * Holds the main activity for a state callback and adds no behaviour of its own.
 */
public final class MainActivityListener implements StateListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
