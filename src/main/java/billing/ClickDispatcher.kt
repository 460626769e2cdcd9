/*
 * Routes a single click listener type to one of several screen actions, picked by the integer kind
 * given at construction, with target and payload cast to whatever that kind expects. The largest
 * branch builds one plain-text store listing per selected language and hands all of them to one
 * multi-file share chooser. The other branches gate a trial button's action, launch a chat send
 * coroutine, open a command-line input dialog, open a store page for an app, or expand a search
 * view and tell the calculation list fragment to hide its tab bar. Nothing is stored between
 * clicks; every click reads the current checkbox and selection state again.
 */
package billing

import android.content.DialogInterface
import android.content.Intent
import android.media.misc.MiscStrings
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.privacysandbox.ads.adservices.java.measurement.database.DatabaseStrings
import app.chat.ChatController
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityEsportaListaCalcoli
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli
import it.lannono.allapplications.ActivityAllApps
import it.lannono.butils.ui.TrialButtonView
import kotlinx.coroutines.launch
import app.list.MultiLanguageState
import app.listeners.DialogActionListener
import app.menu.MenuSections
import app.menu.TypedEntry
import preference.ProgressPreference
import process.ChatSendBlock
import app.ui2.CommandLineHandler
import app.ui3.SearchCallback
import app.ui3.SearchViewBinder
import utils.AndroidUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Callers must pair each kind with matching target and payload types, because onClick casts them
 * without checking and a wrong pairing throws ClassCastException on the first click.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Kinds 0 to 4 have their own branches; any other value, negative ones included, falls through
     * to the search-expansion branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0: target is the trial button and payload the action it guards.
            0 -> {
                val b = target as TrialButtonView
                val action = payload as () -> Unit
                // The action runs only while the button is enabled, so a disabled button still
                // receives clicks but does nothing.
                if (b.isEnabled) {
                    action.invoke()
                }
            }

            // Kind 1: target is the chatbot activity and payload its chat controller.
            1 -> {
                val homeActivity = target as ActivityChatbot
                val chatController = payload as ChatController
                // Launching in the activity's lifecycleScope ties the send coroutine to that
                // activity, so it is cancelled when the activity is destroyed.
                homeActivity.lifecycleScope.launch(
                    block = ChatSendBlock(chatController, null, 1)
                )
            }

            // Kind 2: target holds the language list, the parallel selection flags and the
            // activity used for localized strings and the cache directory; payload is the export
            // screen whose checkboxes are read.
            2 -> {
                val state = target as MultiLanguageState
                val activity = payload as ActivityEsportaListaCalcoli
                val languages = state.languages
                val activity2 = state.activity
                val selection = state.selection

                // A zero here means no suffix; any other value is the resource whose localized
                // text is later wrapped as " [text]" after highlighted entries and after the
                // formula description.
                val suffixResId =
                    if ((activity.binding.rememberCheckBox as CheckBox).isChecked) R.string.pro else 0
                MenuSections()
                // These three flags are read once before the loop, so every generated file uses
                // the same options.
                val lChecked = (activity.binding.optionCheckBox as CheckBox).isChecked
                val lChecked2 = (activity.binding.titleText as CheckBox).isChecked
                val lChecked3 = (activity.binding.bodyText as CheckBox).isChecked

                // One text file per selected language, shared all together at the end
                val files = mutableListOf<File>()
                // Selection is indexed in parallel with languages, so selection[i] refers to
                // languages[i]; with selection [true, false, true], files are written for
                // languages 0 and 2 only.
                selection.forEachIndexed { index, b ->
                    if (b) {
                        val language = languages[index]
                        // A missing code falls back to "en"; underscores become hyphens so that a
                        // code like "pt_BR" turns into the tag "pt-BR".
                        val code = language.code ?: "en"
                        val locale: Locale = Locale.forLanguageTag(code.replace("_", "-"))
                        // Each file is the prefix, then the localized app name, short store
                        // description and full description, then the section list, all with CRLF
                        // line breaks.
                        val sb = StringBuilder(MiscStrings.textPrefix)
                        sb.append(
                            AndroidUtils.getStringLocalized(
                                activity2,
                                R.string.app_name,
                                locale
                            )
                        )
                        sb.append("\r\n\r\nDescrizione store breve:\r\n")
                        sb.append(
                            AndroidUtils.getStringLocalized(
                                activity2,
                                R.string.descrizione_store_breve,
                                locale
                            )
                        )
                        sb.append("\r\n\r\n\r\nDescrizione store completa:\r\n\r\n")
                        sb.append(
                            AndroidUtils.getStringLocalized(
                                activity2,
                                R.string.app_lighting_calculations_descr,
                                locale
                            )
                        )
                        sb.append("\r\n\r\n")

                        // Built once per language so that the suffix text is in that file's
                        // locale.
                        val format =
                            if (suffixResId != 0) " [${
                                AndroidUtils.getStringLocalized(
                                    activity2,
                                    suffixResId,
                                    locale
                                )
                            }]"
                            else ""
                        val sb2 = StringBuilder()
                        // Sections with id "preferiti" or "formulario" are skipped; each other
                        // section writes its localized name and a colon, then its entries on one
                        // line.
                        MenuSections.sections.forEach { section ->
                            if (section.id != "preferiti" && section.id != "formulario") {
                                val str1 = AndroidUtils.getStringLocalized(
                                    activity2,
                                    section.resIdNome,
                                    locale
                                )
                                sb2.append(str1).append(
                                    AndroidUtils.getStringLocalized(
                                        activity2,
                                        R.string.punt_colon,
                                        locale
                                    )
                                ).append("\r\n")
                                val entryElements = section.elements
                                // TypedEntry elements are removed before numbering, so the
                                // last-index check below applies to the filtered list and the
                                // trailing dot lands on the last entry that is written.
                                val list = entryElements.toMutableList()
                                    .filter { entry -> entry !is TypedEntry }
                                list.forEachIndexed { index2, entry ->
                                    sb2.append(
                                        AndroidUtils.formatName(
                                            AndroidUtils.getStringLocalized(
                                                activity2,
                                                entry.nameRes,
                                                locale
                                            )
                                        )
                                    )
                                    // Only highlighted entries get the suffix, placed right after
                                    // the name and before the punctuation.
                                    if (entry.highlighted) sb2.append(format)
                                    // Separators come from localized resources: entries A, B, C
                                    // become A, comma, B, comma, C, dot, then a blank line.
                                    if (index2 == list.size - 1) {
                                        sb2.append(
                                            AndroidUtils.getStringLocalized(
                                                activity2,
                                                R.string.punt_dot,
                                                locale
                                            )
                                        )
                                        sb2.append("\r\n\r\n")
                                    } else {
                                        sb2.append(
                                            AndroidUtils.getStringLocalized(
                                                activity2,
                                                R.string.punt_comma,
                                                locale
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // The formula description is appended after all sections and always gets
                        // the suffix, which is empty when the suffix checkbox is off.
                        sb2.append(
                            AndroidUtils.getStringLocalized(
                                activity2,
                                R.string.formulario_descr,
                                locale
                            )
                        ).append(format).append("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n")
                        sb.append(sb2.toString())

                        // The translators block is added only when the first checkbox is ticked.
                        if (lChecked) {
                            sb.append("Traduttori:\r\n\r\n")
                            val sb4 = StringBuilder()
                            // Every language in the list is written here, not only the selected
                            // ones, so each file carries the same translators block.
                            languages.forEach { lang ->
                                sb4.append("- ")
                                sb4.append(lang.name).append(" ")
                                // Both checkboxes choose the combined list; only one chooses its
                                // own list; neither falls back to the default list.
                                val traduttori = when {
                                    lChecked2 && lChecked3 -> lang.bothTranslators
                                    lChecked2 -> lang.firstTranslators
                                    lChecked3 -> lang.secondTranslators
                                    else -> lang.defaultTranslators
                                }
                                // The names are wrapped as "(a, b)"; an empty list gives "()".
                                sb4.append(traduttori.joinToString(", ", "(", ")"))
                                sb4.append("\r\n")
                            }
                            sb4.append("\r\n\r\n\r\n\r\n\r\n")
                            sb.append(sb4.toString())
                        }

                        // Example: code "it" gives "Lista calcoli - <localized app name>
                        // [it].txt"; the same name is reused on each click, so the file is
                        // overwritten.
                        val fileName = "Lista calcoli - ${
                            AndroidUtils.getStringLocalized(activity2, R.string.app_name, locale)
                        } [$code].txt"
                        val content = sb.toString()
                        // With no cache directory the file is neither written nor listed; a write
                        // failure throws out of onClick and no chooser is shown.
                        val file = activity2.cacheDir?.let {
                            File(it, fileName).also { f ->
                                FileOutputStream(f).use { fos ->
                                    fos.write(content.toByteArray(Charsets.UTF_8))
                                    fos.flush()
                                }
                            }
                        }
                        if (file != null) files.add(file)
                    }
                }
                // The list is empty when no language is selected or no file could be written, and
                // the toast is shown in both cases.
                if (files.isNotEmpty()) {
                    activity2.getPackageManager()
                    activity2.getString(
                        activity2.getApplicationInfo().labelRes
                    )
                    val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    intent.setType("text/*")
                    // Only files that still exist become URIs, obtained through the utility
                    // helper, and all of them go into one stream list.
                    ArrayList<Uri>().let { uris ->
                        files.forEach { f ->
                            val exists = f.exists()
                            if (exists) {
                                uris.add(AndroidUtils.getFileUri(activity2, f))
                            }
                        }
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
                    }
                    intent.putExtra(DatabaseStrings.extraKey, "Lista calcoli")
                    intent.putExtra("android.intent.extra.TEXT", "")
                    intent.addFlags(1)
                    intent.addFlags(2)
                    // A chooser is always shown instead of sending straight to a default app.
                    activity2.startActivity(Intent.createChooser(intent, "Condividi"))
                } else {
                    Toast.makeText(
                        activity2,
                        "Nessun file creato! Selezionare almeno una lingua.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Kind 3: target is the settings activity and payload the preference that the command
            // handler is built around.
            3 -> {
                val activity3 = target as ActivityImpostazioni
                val pPref = payload as ProgressPreference
                // The handler is created before the dialog so that the OK button's listener can
                // pass it the text typed into the field.
                val commandHandler = CommandLineHandler(pPref, activity3, 0)
                val builder =
                    AlertDialog.Builder(activity3)
                builder.setTitle(
                    String.format(
                        "%s:",
                        activity3.getString(R.string.command_line)
                    )
                )
                val view2 = LayoutInflater.from(activity3)
                    .inflate(R.layout.commandline_input_dialog, null)
                // The layout must contain commandEditText; otherwise the non-null assertion throws
                // before the dialog is built.
                val editText = view2.findViewById<EditText>(R.id.commandEditText)!!
                builder.setView(view2)
                builder.setPositiveButton(
                    android.R.string.ok, DialogActionListener(commandHandler, editText)
                )
                // Cancel has no listener, so it closes the dialog and nothing else happens.
                builder.setNegativeButton(android.R.string.cancel, null as DialogInterface.OnClickListener?)
                val alertDialog = builder.create()
                // Open the keyboard together with the dialog
                alertDialog.window!!.setSoftInputMode(4)
                alertDialog.show()
            }

            // Kind 4: payload is the identifier handed to the activity's store helper to open that
            // app's page.
            4 -> {
                val activity4 = target as ActivityAllApps
                val str = payload as String
                activity4.storeHelper.openAppPage(str)
            }

            else -> {
                // Default branch: the callback may be null, in which case only the fragment
                // notification below runs.
                val listener = target as SearchCallback?
                val searchViewBinder = payload as SearchViewBinder
                // The callback is told that the search view is now expanded.
                listener?.onExpandedChanged(true)
                val listeners = searchViewBinder.listeners
                if (listeners != null) {
                    // A non-null listeners value must be the calculation list fragment, otherwise
                    // the cast throws.
                    val fragment = listeners as FragmentListaCalcoli
                    // The fragment result is sent only while the fragment is added, because
                    // sending it uses the parent FragmentManager and that fails on a detached
                    // fragment; the false value asks the receiver to hide the tab bar.
                    if (fragment.isAdded) {
                        fragment.setFragmentResult(
                            "REQUEST_KEY_SHOW_TAB_BAR",
                            bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to false)
                        )
                    }
                }
            }
        }
    }
}
