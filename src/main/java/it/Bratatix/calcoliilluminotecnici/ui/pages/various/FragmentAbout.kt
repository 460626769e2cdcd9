/*
 * Builds the about screen: the view binding and an update helper are created in onCreateView, the
 * buttons and the privacy link are wired in onViewCreated, and the title and a hidden logo action
 * are set on every onResume. A single onClick dispatches by view id to a changelog dialog, a
 * contact dialog, the translator activity, an update check or the store page. The binding exists
 * only between onCreateView and onDestroyView, and updateInApp must be built in onCreateView
 * before onResume or any click uses it.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import app.settings2.BillingHelper
import app.ui.support.AppUpdateHelper
import app.ui2.AboutDialogClickListener
import app.ui3.ChangelogDialog
import app.ui3.StoreLinkOpener
import layout.ColumnWidths
import utils.AppUtils
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import bindings.AboutBinding

class FragmentAbout : GeneralFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on
     * running inside that window.
     */
    var binding: AboutBinding? = null
    /**
     * Assigned in onCreateView; onResume and the action button both call it, so it must exist
     * before either runs.
     */
    private lateinit var updateInApp: AppUpdateHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutBinding.inflate(inflater, container, false)
        // A new helper is built with each new view, and its updateListener is attached before any
        // update call is made.
        updateInApp = AppUpdateHelper(this).apply {
            updateListener = ColumnWidths(this@FragmentAbout, 1)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The update helper is resumed before the view is set up, on every resume and not only the
        // first.
        updateInApp.resumeUpdate()
        // The Runnable is assigned again on each resume and replaces the previous one.
        binding!!.topAboutView.run {
            // Seven taps on the logo open the export of the calculation list.
            on7thTouchLogoListener = Runnable {
                startActivity(Intent(context, ActivityEsportaListaCalcoli::class.java))
            }
        }
        // When licensed, the app name and the premium string are joined by one space, as
        // "<app_name> <premium>"; otherwise only the app name is shown.
        binding!!.topAboutView.appName = (
            if (isProVersion()) {
                String.format(
                    "%s %s",
                    getString(R.string.app_name),
                    getString(R.string.premium)
                )
            } else
                getString(R.string.app_name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.changelogButton.setOnClickListener(this)
        binding!!.licenseButton.setOnClickListener(this)
        binding!!.translatorButton.setOnClickListener(this)
        binding!!.reviewButton.also { it.setOnClickListener(this) }
        binding!!.actionButton.setOnClickListener(this)
        // Without LinkMovementMethod the anchor would render as a link, but taps on it would do
        // nothing.
        binding!!.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.privacyPolicyText.text = AppUtils.fromHtml(
            "<a href=\"https://privacy.example/privacy-policy/\">Privacy Policy</a>"
        )
    }

    override fun onClick(view: View) {
        // Ids not listed here are ignored; all five buttons registered in onViewCreated have a
        // branch.
        when (view.id) {
            R.id.changelog_button -> {
                // createDialog can give null, in which case nothing is shown.
                val builder = ChangelogDialog(requireContext()).createDialog(true)
                builder?.show()
            }
            R.id.license_button -> apriDialogLicenza()
            R.id.translator_button -> startActivity(Intent(context, ActivityTranslatorMain::class.java))
            R.id.action_button -> {
                // The button is hidden and the progress bar shown before the check starts; the
                // check's result is not handled in this method.
                binding!!.actionButton.visibility = View.GONE
                binding!!.progressBar.visibility = View.VISIBLE
                updateInApp.checkForUpdate()
            }
            // detectStore is overridden with an empty body, so no store detection runs before the
            // page for this app's package name is opened.
            R.id.review_button -> object : StoreLinkOpener(requireContext(), null) {
                override fun detectStore() {}
            }.openAppPage(requireContext().packageName)
        }
    }

    /** True when the app is licensed (purchase or Pro key). */
    fun isProVersion(): Boolean = BillingHelper.getInstance(requireContext()).isLicensed

    /**
     * Contact dialog with chatbot, e-mail and cancel buttons; cancel passes a null listener and only
     * dismisses the dialog.
     */
    private fun apriDialogLicenza() {
        // run returns the dialog built by create(), and show() then displays it.
        AlertDialog.Builder(requireContext()).run {
            setMessage(R.string.contatta_dialog)

            setPositiveButton(R.string.chatbot, AboutDialogClickListener(this@FragmentAbout, 0))

            setNeutralButton(R.string.contatta, AboutDialogClickListener(this@FragmentAbout, 1))

            setNegativeButton(android.R.string.cancel, null)

            create()
        }.show()
    }
}
