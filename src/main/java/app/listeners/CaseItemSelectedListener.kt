/*
 * Handles spinner or list selections for several screens, with caseIndex choosing the action and
 * target cast to the type that case needs. The translator screens either toggle the new-language
 * name field or show a progress dialog and start a background TaskThread. The LED strip screen
 * recomputes its strip power, and any other index passes the selected position to target as an
 * (Int) -> Unit callback. Clearing the selection does nothing.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.progress.ProgressDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentAlimentatoreStrisciaLed
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci

class CaseItemSelectedListener2(val target: Any?, val caseIndex: Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(this.target) {
            when (caseIndex) {
                0 -> {
                    with(this as ActivityTranslatorMain) {
                        // Nuova lingua scelta
                        if (isNewLanguage) {
                            // Prefills the field with the last saved new-language name, or null if
                            // none was saved, then shows the field and focuses it.
                            binding.newLanguageName.setText(
                                translatorPrefs.getString(
                                    "nome_nuova_lingua",
                                    null
                                )
                            )
                            binding.newLanguageName.visibility = View.VISIBLE
                            binding.newLanguageName.requestFocus()
                        } else {
                            binding.newLanguageName.visibility = View.GONE
                        }
                    }
                }

                1 -> {
                    with(this as ActivityTranslatorTraduci) {
                        val messaggio = getString(R.string.tr_caricamento)
                        // The dialog is kept in progressDialog on the activity and shown before
                        // TaskThread(this, 0) starts; it can be cancelled, and no cancel listener
                        // is set.
                        progressDialog = ProgressDialog(this).apply {
                            setTitle(null)
                            setMessage(messaggio)
                            setIndeterminate(false)
                            setCancelable(true)
                            setOnCancelListener(null)
                            show()
                        }

                        TaskThread(this, 0).start()
                    }
                }

                2 -> {
                    with(this as FragmentAlimentatoreStrisciaLed) {
                        updateStripPower()
                    }
                }

                else -> {
                    // The cast to a function type is unchecked, so a target of another function
                    // type fails only when invoke runs.
                    with(this as (Int) -> Unit) {
                        invoke(position)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun onNoLanguageSelected(parent: AdapterView<*>?) = Unit

    private fun onNoTranslationSelected(parent: AdapterView<*>?) = Unit

    private fun onNoStripSelected(parent: AdapterView<*>?) = Unit

    private fun onNoCallbackSelection(parent: AdapterView<*>?) = Unit
}
