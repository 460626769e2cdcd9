/*
 * Shows a device and app information screen built from an ExportedSettings passed in the launching
 * Intent. onCreate sets up the layout and action bar. Only when that data is present does it fill
 * two text views from GeneralInfoBuilder and AppInfoBuilder and pass those same two builder
 * objects to SendClickListener. The up arrow enabled here is handled in onOptionsItemSelected,
 * which finishes the activity.
 */
package it.lannono.debugutils

import android.os.Bundle
import android.view.MenuItem
import ui.BaseActivity
import base.ViewUtils
import debugbinding.ActivityInfoDeviceBinding
import app.export.AppInfoBuilder
import app.export.ExportedSettings
import app.export.GeneralInfoBuilder
import app.export.SendClickListener
import dialogs.DialogUtils
import extensions.toSpannableLinkable
import it.Bratatix.calcoliilluminotecnici.R
import links.LinkClickListener

class ActivityInfoDevice : BaseActivity() {

    companion object

    private lateinit var binding: ActivityInfoDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it acts ahead of the base class setup.
        ViewUtils.prepareActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityInfoDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DialogUtils.setupActivity(this)

        //Toolbar impostata solo se l'activity non ha già una ActionBar
        if (supportActionBar == null) {
            DialogUtils.setupToolbar(this, binding.toolbar, null)
        } else {
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.elevation = binding.toolbar.elevation
            }
        }

        // Null when the Intent has no extras or nothing under this key; a value that is stored
        // there is cast to ExportedSettings.
        val datiApp: ExportedSettings? = intent.extras?.let {
            it.getSerializable("bundle_dati_applicazione") as ExportedSettings?
        }
        // Without data, no text, button listener or link is set, so close and send do nothing,
        // while the up arrow still finishes.
        if (datiApp != null) {
            val infoGenerali = GeneralInfoBuilder(this, datiApp)
            binding.generalInfoTextView.text = infoGenerali.value
            val appInfo = AppInfoBuilder(this, datiApp)
            binding.appInfoTextView.text = appInfo.value
            binding.closeButton.setOnClickListener { finish() }
            binding.sendButton.setOnClickListener(
                SendClickListener(this, infoGenerali, appInfo, SendClickListener.actionSendBugReport))
            binding.privacyPolicyTextView.toSpannableLinkable("Privacy Policy",
                LinkClickListener())
        }

        // Insets are applied whether or not data arrived.
        ViewUtils.applyInsets(binding.toolbar, 7, true)
        ViewUtils.applyInsets(binding.scrollView, 13, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) {
                finish()
                true
            } else super.onOptionsItemSelected(item)


}
