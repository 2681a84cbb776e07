/*
 * Handles taps on the about screen, with the action fixed at construction: 0 shares a Play Store
 * link to this app through a chooser, 1 opens the app's store page, 2 shows the open source
 * license notices in a dialog, and any other value opens the privacy policy screen. Each case
 * works only through the stored activity and returns at its end, so one listener serves one
 * button.
 */
package app.ui.listeners;

import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

import clicks.ButtonClickListener;

import dialogs.DialogDismissListener;
import dialogs.DialogShowListener;
import dialogs.HtmlDialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Ue;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PrivacyPolicyActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

import java.io.InputStream;

public final class AboutUsClickListener implements android.view.View.OnClickListener {
    public final com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity activity;
    /**
     * Selects the branch taken in onClick and stays the same for the listener's life.
     */
    public final int action;

    public AboutUsClickListener(com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity aboutUsActivity, int action) {
        this.action = action;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity aboutUsActivity = this.activity;
        switch (this.action) {
            case 0:
                // The link is built from the running package name, so it always points at the
                // installed app's own listing.
                String shareText = "Download app from playstore using "
                        + "https://play.google.com/store/apps/details?id="
                        + aboutUsActivity.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // The chooser lets the user pick among the apps that accept plain text.
                aboutUsActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            case 1:
                try {
                    // The market scheme is tried first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // store page as a web URL.
                    Uri uri = Uri.parse("market://details?id=" + aboutUsActivity.getPackageName());
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                    intent2.addFlags(1208483840);
                    aboutUsActivity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + aboutUsActivity.getPackageName())));
                    return;
                }
            case 2:
                String title = aboutUsActivity.getString(R.string.notices_title);
                String closeText = aboutUsActivity.getString(R.string.notices_close);
                String style = aboutUsActivity.getString(R.string.notices_default_style);
                Notices result;
                try {
                    Resources resources = aboutUsActivity.getResources();
                    // The notices id must resolve to a raw resource before it is opened as a
                    // stream; any other type becomes an IllegalStateException through the catch
                    // below.
                    if (!"raw".equals(resources.getResourceTypeName(R.raw.notices))) {
                        throw new IllegalStateException("not a raw resource");
                    }
                    InputStream stream = resources.openRawResource(R.raw.notices);
                    try {
                        // The library's parser reads the notices from the root element on.
                        result = NoticesXmlParser.parse(stream);
                    } finally {
                        // Closing in finally releases the stream even when parsing throws.
                        stream.close();
                    }
                } catch (Exception e) {
                    // Any read or parse failure, including the type check above, ends the tap with
                    // an unchecked exception instead of showing an empty dialog.
                    throw new IllegalStateException(e);
                }
                String content;
                try {
                    NoticesHtmlBuilder htmlBuilder = NoticesHtmlBuilder.create(aboutUsActivity);
                    aboutUsActivity.getResources().getString(R.string.notices_default_style);
                    // Only notice summaries are rendered, without full license texts, and the
                    // style string read above is applied to the generated HTML.
                    htmlBuilder.setShowFullLicenseText(false);
                    htmlBuilder.setNotices(result);
                    htmlBuilder.setStyle(style);
                    content = htmlBuilder.build();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // One holder is shared by the close button listener and by the dismiss and show
                // listeners attached below, so all three act on the same state.
                HtmlDialog dialogHolder =
                        new HtmlDialog(aboutUsActivity, content, title, closeText, 0, 0);
                WebView webView = new WebView(aboutUsActivity);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.setWebChromeClient(new Ue(aboutUsActivity));
                // With a null base URL the generated HTML is loaded as in-memory UTF-8 data.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                AlertDialog dialog = new AlertDialog.Builder(aboutUsActivity)
                        .setTitle(title)
                        .setView(webView)
                        .setPositiveButton(closeText, new ButtonClickListener(3, dialogHolder))
                        .create();
                dialog.setOnDismissListener(new DialogDismissListener(dialogHolder));
                dialog.setOnShowListener(new DialogShowListener(dialogHolder, dialog));
                dialog.show();
                return;
            default:
                // Reached for any action other than 0, 1 or 2.
                Intent privacyPolicyIntent = new Intent(aboutUsActivity.getApplicationContext(), PrivacyPolicyActivity.class);
                aboutUsActivity.startActivity(privacyPolicyIntent);
                return;
        }
    }
}
