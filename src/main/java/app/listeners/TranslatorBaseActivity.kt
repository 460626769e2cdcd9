/*
 * Base activity for the translator screens: on some API levels it turns on edge-to-edge before
 * super.onCreate, then applies DialogUtils configuration. It handles Up, opening the translation
 * web page and deleting all translator data. The delete dialog passes this activity to
 * ConfirmActionListener in MODE_CANCELLA_DATI, which casts its target to this type, so that mode
 * works only with subclasses.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import ui.BaseActivity
import helpers.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import java.util.Locale
import utils.AppUtils

abstract class TranslatorBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied only from API 30 through 34; other levels skip both calls.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && android.os.Build.VERSION.SDK_INT < 35) {
            enableEdgeToEdge()
            // Keeps the status bar fully transparent
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        DialogUtils.configureActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the screen instead of navigating to a parent.
            android.R.id.home -> { finish(); return true }
        
            R.id.vecchiaPaginaTraduzione -> {
                var pagina = getString(R.string.tr_pagina_traduzione)
                // The page URL is rewritten only when it starts with this host; for an Italian
                // locale "/it" is added after the host, e.g. host/page becomes host/it/page.
                if (pagina.startsWith("https://www.translator-app.example", ignoreCase = false)) {
                    // The primary locale comes from locales[0] on API 24 and later, and from the
                    // deprecated locale field before that.
                    val currentLanguage: Locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        resources.configuration.locales[0]
                    } else {
                        @Suppress("DEPRECATION")
                        resources.configuration.locale
                    }
                    if (currentLanguage.language == "it") {
                        pagina = pagina.replace("https://www.translator-app.example", "https://www.translator-app.example/it")
                    }
                }
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pagina))
                // A missing browser shows "Browser not found" and any other failure shows "Browser
                // error"; the item counts as handled either way.
                try { startActivity(webIntent) }
                catch (_: ActivityNotFoundException) { AppUtils.makeToast(this, "Browser not found", Toast.LENGTH_SHORT).show() }
                catch (_: Exception) { AppUtils.makeToast(this, "Browser error", Toast.LENGTH_SHORT).show() }
                return true
            }
        
            R.id.cancellaTuttiDati -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.tr_cancella_tutti_dati)
                builder.setMessage(R.string.tr_cancella_tutti_dati_msg)
                builder.setPositiveButton(android.R.string.ok, ConfirmActionListener(this,ConfirmActionListener.MODE_CANCELLA_DATI))
                // Cancel has no listener, so only OK wipes the data.
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.create().show()
                return true
            }
        }
        // Unhandled items go to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
