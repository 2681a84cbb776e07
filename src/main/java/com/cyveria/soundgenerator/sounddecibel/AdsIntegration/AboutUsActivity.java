package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.listeners.AboutUsClickListener;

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
        this.setContentView(2131492892);
        this.termsText = (TextView) this.findViewById(2131296850);
        SpannableString spannableString = new SpannableString("Terms and Privacy Policy");
        // The underline covers the whole string, so the text reads as a link.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), NO_FLAGS);
        this.termsText.setText(spannableString);
        Toolbar toolbar = (Toolbar) this.findViewById(2131296829);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((TextView)this.findViewById(2131296842)).setText("1.2.0");
        ((LinearLayout)this.findViewById(2131296378)).setOnClickListener(new AboutUsClickListener(this, 0));
        ((LinearLayout)this.findViewById(2131296377)).setOnClickListener(new AboutUsClickListener(this, 1));
        ((LinearLayout)this.findViewById(2131296375)).setOnClickListener(new AboutUsClickListener(this, 2));
        this.termsText.setOnClickListener(new AboutUsClickListener(this, 3));
    }
}
