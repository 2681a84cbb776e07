/*
 * Shows an about screen. onCreate loads the layout, underlines the whole terms text and sets the
 * toolbar as the action bar with an up arrow. It then fills in the version text and gives the
 * share, rate, licences and terms views each an AboutUsClickListener, with codes 0 to 3. The up
 * arrow and the back key both end in onBackPressed, which finishes the activity.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.listeners.AboutUsClickListener;

import com.cyveria.soundgenerator.sounddecibel.R;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity
{
    public static final int NO_FLAGS = 0;
    public TextView termsText;

    @Override
    public final boolean onSupportNavigateUp()
    {
        this.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_about_us);
        this.termsText = this.findViewById(R.id.terms_text);
        SpannableString spannableString = new SpannableString("Terms and Privacy Policy");
        // The span runs from index 0 to the string's length, so every character is underlined, and
        // NO_FLAGS passes no span flags.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), NO_FLAGS);
        this.termsText.setText(spannableString);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar is called only after setSupportActionBar, so here it returns the bar
        // backed by the toolbar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((TextView)this.findViewById(R.id.version_text)).setText("1.2.0");
        this.findViewById(R.id.row_share).setOnClickListener(new AboutUsClickListener(this, 0));
        this.findViewById(R.id.row_rate).setOnClickListener(new AboutUsClickListener(this, 1));
        this.findViewById(R.id.row_licences).setOnClickListener(new AboutUsClickListener(this, 2));
        this.termsText.setOnClickListener(new AboutUsClickListener(this, 3));
    }
}
