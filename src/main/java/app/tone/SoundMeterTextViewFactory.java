/*
 * Builds each TextView that a ViewSwitcher shows, styled with the digital font, centred at the
 * bottom and in the primary text colour, so swapped views look alike.
 */
package app.tone;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cyveria.soundgenerator.sounddecibel.R;
import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class SoundMeterTextViewFactory implements ViewSwitcher.ViewFactory {
    public final SoundMeterActivity activity;

    public SoundMeterTextViewFactory(SoundMeterActivity soundMeterActivity) {
        this.activity = soundMeterActivity;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        SoundMeterActivity soundMeterActivity = this.activity;
        TextView textView = new TextView(soundMeterActivity);
        Context applicationContext = soundMeterActivity.getApplicationContext();
        // A restricted context gets a null typeface, which leaves the platform default font.
        textView.setTypeface(applicationContext.isRestricted() ? null
                : ResourcesCompat.getFont(applicationContext, R.font.digital));
        // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
        textView.setGravity(81);
        textView.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.text_primary));
        return textView;
    }
}
