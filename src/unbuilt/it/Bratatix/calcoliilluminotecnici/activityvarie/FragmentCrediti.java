/*
 * Builds the credits screen. It registers the third-party libraries in a LibrariesManager, then
 * inflates one row per library into layout_librerie. Each row shows the library name, a clickable
 * link to its URL and, when a license resource is set, an underlined License label that opens the
 * license through LicenseClickListener.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.android.text.HtmlUtils;
import common.android.ui.LibrariesManager;
import common.android.ui.Library;
import common.android.ui.LicenseClickListener;

import it.Bratatix.calcoliilluminotecnici.R;

public class FragmentCrediti extends GeneralFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_crediti, container, false);

        LinearLayout layoutLibrerie = v.findViewById(R.id.layout_librerie);
        LibrariesManager librariesManager = new LibrariesManager(getContext());

        Library library2 = new Library("Commons Net", "http://commons.apache.org", R.raw.apache_license_v2);
        librariesManager.libraries.add(library2);
        Library library3 = new Library("Appirater-Android", "https://github.com/drewjw81/appirater-android", R.raw.appirater_license);
        librariesManager.libraries.add(library3);

        /** Riempie layout librerie */
        LayoutInflater vi = (LayoutInflater) librariesManager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Library libreria : librariesManager.libraries) {
            // attachToRoot is false so the parent only supplies layout params; the row joins the
            // layout once, through addView at the end of the loop.
            View riga = vi.inflate(R.layout.riga_libreria, layoutLibrerie, false);

            TextView nomeTextView = riga.findViewById(R.id.nomeTextView);
            // For example, a library named Commons Net is shown as "Commons Net:".
            nomeTextView.setText(String.format("%s:", libreria.name));
            // URL libreria
            TextView urlTextView = riga.findViewById(R.id.urlTextView);
            urlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // The URL is both the href and the visible text of the anchor, and LinkMovementMethod
            // makes it tappable.
            String urlString = String.format("<a href=\"%s\">%s</a>",
                    libreria.url, libreria.url);
            urlTextView.setText(HtmlUtils.fromHtml(urlString));
            // Licenza libreria
            TextView licenzaTextView = riga.findViewById(R.id.licenzaTextView);
            // A licenseRes of 0 means there is no license resource, so the label is hidden instead
            // of shown.
            boolean licenzaPresente = libreria.licenseRes != 0;
            if (licenzaPresente) {
                String licenza = "License";
                SpannableString mySpannableString = new SpannableString(licenza);
                // The span runs from 0 to the text length, underlining the whole word so it reads
                // as a link.
                mySpannableString.setSpan(new UnderlineSpan(), 0, licenza.length(), 0);
                licenzaTextView.setText(mySpannableString);
                // The listener receives the manager and this library, so each row opens its own
                // license.
                LicenseClickListener licenseClickListener = new LicenseClickListener(librariesManager, libreria);
                licenzaTextView.setOnClickListener(licenseClickListener);
            } else {
                licenzaTextView.setVisibility(View.GONE);
            }
            layoutLibrerie.addView(riga);
        }

        return v;
    }
}
