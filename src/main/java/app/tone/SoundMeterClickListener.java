/*
 * Handles the sound meter screen's three controls, chosen by index: 0 and 1 switch between the
 * chart view and the details footer, and any other index pauses or resumes measuring. Pausing
 * cancels the clock task and pending updates, then stops and releases the MediaRecorder. Resuming
 * starts a new recording, posts the update again and schedules a fresh clock task on the existing
 * timer. The isPaused flag and the mediaRecorder field are the shared state that keeps the two
 * branches in step.
 */
package app.tone;

import android.graphics.Color;
import android.view.View;

import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

import support.TimerHolder;

public final class SoundMeterClickListener implements View.OnClickListener {
    public final int index;
    public final SoundMeterActivity activity;

    public SoundMeterClickListener(SoundMeterActivity soundMeterActivity, int index) {
        this.index = index;
        this.activity = soundMeterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = index;
        SoundMeterActivity soundMeterActivity = activity;
        switch (which) {
            case 0:
                soundMeterActivity.startButtonPanel.setBackgroundResource(R.drawable.panel_selected);
                soundMeterActivity.stopButtonPanel.setBackgroundResource(R.drawable.panel_unselected);
                soundMeterActivity.leftIcon.setImageResource(R.drawable.chart_icon_on);
                soundMeterActivity.rightIcon.setImageResource(R.drawable.details_icon_off);
                soundMeterActivity.firstLabel.setTextColor(Color.parseColor("#ffffff"));
                soundMeterActivity.secondLabel.setTextColor(Color.parseColor("#242537"));
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the chart shows and the
                // footer takes no space.
                soundMeterActivity.lineChart.setVisibility(0);
                soundMeterActivity.footerLayout.setVisibility(8);
                return;
            case 1:
                soundMeterActivity.startButtonPanel.setBackgroundResource(R.drawable.panel_unselected);
                soundMeterActivity.stopButtonPanel.setBackgroundResource(R.drawable.panel_selected);
                soundMeterActivity.leftIcon.setImageResource(R.drawable.chart_icon_off);
                soundMeterActivity.rightIcon.setImageResource(R.drawable.details_icon_on);
                soundMeterActivity.firstLabel.setTextColor(Color.parseColor("#242537"));
                soundMeterActivity.secondLabel.setTextColor(Color.parseColor("#ffffff"));
                // This is the reverse of case 0: the chart is removed from the layout and the
                // footer is shown.
                soundMeterActivity.lineChart.setVisibility(8);
                soundMeterActivity.footerLayout.setVisibility(0);
                return;
            default:
                // A running meter is paused here; the branch below resumes a paused one.
                if (!soundMeterActivity.isPaused) {
                    soundMeterActivity.isPaused = true;
                    // With no recorder, only the flag and the label change.
                    if (soundMeterActivity.mediaRecorder != null) {
                        try {
                            // The timer itself is kept and only its current task is cancelled, so
                            // the timer can take a new task on resume.
                            TimerHolder timerHolder = soundMeterActivity.timerScheduler;
                            if (timerHolder != null) {
                                timerHolder.task.cancel();
                            }
                            // Removing the pending posts of updateRunnable keeps it from running
                            // once the recorder is released.
                            soundMeterActivity.handler.removeCallbacks(soundMeterActivity.updateRunnable);
                            // The tick count resets, so the next session warms up again.
                            soundMeterActivity.elapsedTicks = 0;
                            soundMeterActivity.mediaRecorder.stop();
                            soundMeterActivity.mediaRecorder.release();
                            soundMeterActivity.mediaRecorder = null;
                        } catch (Exception e) {
                            // stop() throws when nothing was recorded yet; the recorder is still
                            // released so the next start makes a new one.
                            e.printStackTrace();
                            soundMeterActivity.mediaRecorder.release();
                            soundMeterActivity.mediaRecorder = null;
                        }
                    }
                    soundMeterActivity.thirdLabel.setText("Play");
                    return;
                }
                soundMeterActivity.isPaused = false;
                // When a recorder already exists, only isPaused is cleared: nothing restarts and
                // the label is not changed.
                if (soundMeterActivity.mediaRecorder == null) {
                    soundMeterActivity.startRecording();
                    // A delay of 0 queues the update to run as soon as the handler's looper
                    // reaches it.
                    soundMeterActivity.handler.postDelayed(soundMeterActivity.updateRunnable, 0);
                    soundMeterActivity.thirdLabel.setText("Pause");
                    TimerHolder timerHolder = soundMeterActivity.timerScheduler;
                    if (timerHolder != null) {
                        // A fresh task is needed because a cancelled TimerTask cannot be scheduled
                        // again; java.util.Timer throws IllegalStateException for it.
                        MeterClockTask clockTask = new MeterClockTask(timerHolder, soundMeterActivity.clock);
                        timerHolder.task = clockTask;
                        // The clock task runs at once and then every 1000 ms, with a fixed delay
                        // between runs.
                        timerHolder.timer.schedule(clockTask, 0L, 1000L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
