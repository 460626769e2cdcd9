/*
 * Shows device and application details built from an ApplicationData object passed in the starting
 * intent. The data feeds two sections, general info and app info, each shown in its own text view.
 * The send button joins both sections into plain text and hands it to a mail chooser. The close
 * button ends the activity, and a privacy policy link is shown at the bottom.
 */
package it.Bratatix.debugutilsx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lib.core.base.activity.BaseActivity;
import lib.core.debuginfo.AppInfo;
import lib.core.debuginfo.ApplicationData;
import lib.core.debuginfo.GeneralInfo;
import lib.core.debuginfo.InfoSection;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityInfoDevice extends BaseActivity {

    /**
     * Kept as fields so the send listener reuses the sections built in onCreate rather than
     * building them again.
     */
    public GeneralInfo generalInfo;
    public AppInfo appInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_device);

        TextView generalInfoTextView = findViewById(R.id.generalInfoTextView);
        TextView appInfoTextView = findViewById(R.id.appInfoTextView);
        Button closeButton = findViewById(R.id.closeButton);
        Button sendButton = findViewById(R.id.sendButton);
        TextView privacyPolicyTextView = findViewById(R.id.privacyPolicyTextView);

        Bundle extra = getIntent().getExtras();
        // Precondition: the starting intent must carry the ApplicationData as a Serializable under
        // this key.
        ApplicationData dati = (ApplicationData) extra.getSerializable("bundle_dati_applicazione");

        generalInfo = new GeneralInfo(this, dati);
        generalInfoTextView.setText(generalInfo.getInfo());
        appInfo = new AppInfo(this, dati);
        appInfoTextView.setText(appInfo.getInfo());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is fixed, general info first. Each section is its title, a blank line,
                // its text and two blank lines, all with CRLF line endings.
                InfoSection[] infos = new InfoSection[]{generalInfo, appInfo};
                StringBuilder sb = new StringBuilder();
                for(InfoSection i: infos) {
                    sb.append(i.getTitle()).append("\r\n\r\n");
                    sb.append(i.getInfo()).append("\r\n\r\n\r\n");
                }
                String messaggio = sb.toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type marks the content as an email message, so the chooser
                // lists apps that handle mail.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appdev.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Device info");
                intent.putExtra(Intent.EXTRA_TEXT, messaggio);
                startActivity(Intent.createChooser(intent, "Send mail to developer"));
            }
        });

        // Without LinkMovementMethod the anchor would still be drawn, but tapping it would not
        // open the link.
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyTextView.setText(Html.fromHtml(
                "<a href=\"https://www.appdev.example/privacy-policy/\">Privacy Policy</a>"));
    }
}
