/*
 * Builds the credits screen by inflating one row per credit directly into a LinearLayout instead
 * of binding a list view. CreditsAdapter is never attached to a view. It serves as the holder for
 * the credit items, the context, the showLinks flag, and the object handed to each license click
 * listener. Each row shows a name, a URL (a link or plain text) and an underlined "License" label,
 * which is hidden when the credit has no license.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import listeners.LicenseClickListener
import credits.CreditItem
import credits.CreditsAdapter
import utils.AppUtils
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R

class FragmentCrediti : GeneralFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_crediti, container, false)
        // Rows are appended to this layout in the same order as the items.
        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_layout)!!

        // The adapter only holds data here; the rows are built by hand below.
        val adapterNote = CreditsAdapter(requireContext()).apply {
            items.run {
                add(CreditItem(
                    licenseRes = R.raw.license_commons_net,
                    name = "Commons Net",
                    url = "http://commons.apache.org"
                ))
                add(CreditItem(
                    licenseRes = R.raw.license_photoview,
                    name = "PhotoView",
                    url = "https://github.com/chrisbanes/PhotoView"
                ))
                add(CreditItem(
                    licenseRes = R.raw.license_xits,
                    name = "Xits Math Font",
                    url = "https://ctan.org/pkg/xits"
                ))
            }
        }

        // Each row is inflated with linearLayout as its parent for layout params but not attached,
        // so the addView at the end adds it exactly once.
        adapterNote.items.forEach { credito ->
            val creditoView = LayoutInflater.from(adapterNote.context)
                .inflate(R.layout.riga_crediti, linearLayout, false)
            // The name and the punt_colon string are joined with no separator, as "PhotoView"
            // followed by that string.
            creditoView.findViewById<TextView>(R.id.name_text)!!.text = String.format(
                "%s%s",
                credito.name,
                adapterNote.context.getString(R.string.punt_colon)
            )
            creditoView.findViewById<TextView>(R.id.url_text)!!.run {
                // With showLinks the URL becomes an anchor whose text is the URL itself, and the
                // movement method makes it tappable; otherwise it is plain, non-clickable text.
                this.text =
                    if (adapterNote.showLinks) {
                        movementMethod = LinkMovementMethod.getInstance()
                        AppUtils.fromHtml(String.format("<a href=\"%s\">%s</a>", credito.url, credito.url))
                    }
                    else
                        credito.url
            }
            creditoView.findViewById<TextView>(R.id.license_textview)!!.run {
                if (credito.hasLicense) {
                    // The span runs from 0 to 7, the full length of "License", so the whole word
                    // is underlined; if the text gets shorter, the end index must change or
                    // setSpan throws IndexOutOfBoundsException.
                    val spannableString = SpannableString("License").also {
                        it.setSpan(
                            UnderlineSpan(),
                            0,
                            7,
                            0
                        )
                    }
                    this.text = spannableString
                    // The listener receives the adapter and this credit, so a tap knows which
                    // license to act on.
                    setOnClickListener(LicenseClickListener(2, adapterNote, credito))
                }
                else {
                    // GONE rather than INVISIBLE, so the row leaves no empty space where the label
                    // would be.
                    visibility = View.GONE
                }
            }
            linearLayout.addView(creditoView)
        }

        return view
    }
}
