package it.Bratatix.calcoliilluminotecnici.ui.various

import callbacks.FormulaRunnable
import support.DialogClickListener
import common.ReviewLauncher
import helpers.DialogBuilder
import components.ColumnWidths
import update.InAppUpdateManager
import utils.IoUtils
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

/**
 * About screen: shows the app name, checks for in-app updates and opens changelog, license,
 * translator, review and update actions.
 */
class FragmentAbout : GeneralFragment(), View.OnClickListener {
    private var binding: AboutBinding? = null
    private lateinit var updateInApp: InAppUpdateManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only between onCreateView and onDestroyView; every binding!! below
        // assumes the view exists.
        binding = AboutBinding.inflate(inflater, container, false)
        updateInApp = InAppUpdateManager(this).apply {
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
        // Runs on every resume, so the update check repeats each time the screen comes back to the
        // front.
        updateInApp.controllaAggiornamento()
        binding!!.topAboutView.run {
            setOn7thTouchLogoListener(FormulaRunnable(this@FragmentAbout, 2))
        }
        // Recomputed on resume so the title shows the premium suffix as soon as the unlock state
        // changes.
        binding!!.topAboutView.setAppName(
            if (isPremiumUnlocked()) {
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
        binding!!.updateButton.setOnClickListener(this)
        binding!!.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.privacyPolicyText.text = IoUtils.fromHtml(
            "<a href=\"https://privacy.example/privacy-policy/\">Privacy Policy</a>"
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.changelog_button -> {
                val builder = DialogBuilder(requireContext()).build(true)
                builder?.show()
            }
            R.id.license_button -> apriDialogLicenza()
            R.id.translator_button -> startActivity(Intent(context, ActivityTranslatorMain::class.java))
            R.id.update_button -> {
                // The button is hidden and the progress bar shown before the download starts, so
                // it cannot be pressed twice.
                binding!!.updateButton.visibility = View.GONE
                binding!!.updateProgressBar.visibility = View.VISIBLE
                updateInApp.scaricaAggiornamento()
            }
            R.id.review_button -> ReviewLauncher(requireContext(), null, 0).launch()
        }
    }

    /**
     * License dialog with site, GitHub and cancel buttons; cancel passes a null listener and only
     * dismisses the dialog.
     */
    private fun apriDialogLicenza() {
        AlertDialog.Builder(requireContext()).run {
            setMessage(R.string.dialog_licence_messaggio)

            setPositiveButton(R.string.site, DialogClickListener(this@FragmentAbout, 0))

            setNeutralButton(R.string.github, DialogClickListener(this@FragmentAbout, 1))

            setNegativeButton(android.R.string.cancel, null)

            create()
        }.show()
    }
}
