/*
 * Routes callbacks from activity results, Play tasks, window insets, fragment results, tab
 * mediators, navigation and input content to a target whose expected type depends on kind. Results
 * from other screens are handled here: a cancelled language install, a PDF written to a URI the
 * user picked, or a billing outcome. Completed tasks either reset the review prompt's launch
 * counter or bring the "free" and "free.<language>" topic subscriptions in line with stored
 * preferences. Each instance holds only target and kind, so the creator must pair each kind with
 * the target type its branch casts to.
 */
package app.locale

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentPagerCalcoli
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentTab
import app.ui.support.AppUpdateResultHandler
import app.ui3.ReviewPrompt
import app.settings2.BillingHelper
import callbacks.IndexedCallback
import report.PreferencesBinding
import toast.ToastUtils
import topics.TopicCallback
import topics.TopicSubscriber
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Each instance dispatches to one of several behaviours chosen by kind, and target must have the
 * type that the chosen branch casts it to, otherwise a ClassCastException is thrown.
 */
// The R8 build had merged lambdas of libraries that this build does not carry (datatransport,
// Crashlytics, App Check, Play Integrity, Material and Messaging internals) into this class; those
// branches are library code, not the app's, and are not part of it here.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    OnApplyWindowInsetsListener,
    NavigationView.OnNavigationItemSelectedListener,
    FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy,
    InputConnectionCompat.OnCommitContentListener,
    OnCompleteListener<Any?>{
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                val it = target as LanguageInstaller
                    val activityResult = o as ActivityResult
                    // Only a cancelled result is handled here: the installer is unregistered
                    // before its callback reports false with no message, and other result codes
                    // are left to the install state listener.
                    if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                        it.unregister()
                        it.callback?.invoke(false, null)
                    }
            }
            13 -> {
                val it = target as PreferencesBinding
                // The binding's first value must be a Context and its third a PdfDocument or null,
                // since both are cast on every OK result.
                val context = it.first as Context
                val activityResult = o as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val uri = activityResult.data?.data

                    // An OK result without a data URI shows the same error toast as a failed
                    // write.
                    if (uri == null) {
                        ToastUtils.showToast(context, context.getString(R.string.errore_salvataggio_file), 1).show()
                    } else {
                        try {
                            val contentResolver = context.contentResolver
                            val fileOutputStream = contentResolver.openOutputStream(uri)
                            // use closes the output stream even if writeTo throws, while the
                            // document is closed only after a successful write.
                            fileOutputStream.use { stream -> (it.third as PdfDocument?)?.writeTo(stream) }
                            (it.third as PdfDocument?)?.close()
                            ToastUtils.showToast(context, context.getString(R.string.file_salvato_correttamente), 1).show()
                        } catch (e: IOException) {
                            ToastUtils.showToast(context, context.getString(R.string.errore_salvataggio_file), 1).show()
                        }
                    }
                }
            } else -> {
                val it = target as ActivityBilling
                val activityResult = o as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The PURCHASED flag takes precedence: the error text is shown only when no
                    // purchase is reported, and non-OK results are ignored entirely.
                    val errorMessage = activityResult.data?.getStringExtra("ERROR")

                    if (activityResult.data != null &&
                        activityResult.data?.getBooleanExtra("PURCHASED", false) == true
                    ) {
                        BillingHelper.getInstance(it).showUpgradedMessage(true, it, false)
                    } else if (errorMessage != null)
                        ToastUtils.showToast(it, errorMessage, 1).show()
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            // Kinds 15 and 16 both forward to AppUpdateResultHandler, and any other kind does
            // nothing.
            1 -> (target as SwitchLambda).invoke(o)
            15 -> (target as AppUpdateResultHandler).invoke(o)
            16 -> (target as AppUpdateResultHandler).invoke(o)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        @Suppress("UNCHECKED_CAST")
        val insetsRef = target as Ref.ObjectRef<WindowInsetsCompat?>
        // require throws IllegalArgumentException if this listener is attached to anything but a
        // RecyclerView.
        require(view is RecyclerView)
        insetsRef.element = insets
        // Propaga gli insets a ogni figlio della lista
        val childCount = view.childCount
        for (i in 0 until childCount) {
            ViewCompat.dispatchApplyWindowInsets(view.getChildAt(i), insets)
        }
        // Returning CONSUMED keeps the framework from passing the insets on again, so each child
        // receives them once, through the loop above.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Always false, so the tapped item is not shown as selected, whatever kind is.
        return false
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as FragmentPagerCalcoli
        when (requestKey) {
            "REQUEST_KEY_SHOW_TAB_BAR" -> {
                // A missing boolean defaults to true, so the tab bar is shown; binding!! throws if
                // the fragment's binding is already null.
                val showTabBar = result.getBoolean("BUNDLE_KEY_SHOW_TAB_BAR", true)
                val binding = fragment.binding!!
                binding.tabLayout.visibility = if (showTabBar) View.VISIBLE else View.GONE
            }
            else -> throw IllegalArgumentException("Request key: \"$requestKey\" non gestita")
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Titles come from the target by tab position, regardless of kind.
        tab.setText((target as GeneralFragmentTab).getTabTitle(position))
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Always false, so committed content is reported as not handled.
        return false
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // onComplete runs on success and failure alike, so the counter is reset to 0 either
            // way.
            26 -> {
                val reviewPrompt = target as ReviewPrompt
                val editor = reviewPrompt.preferences.edit()
                editor.putLong("launch_count", 0L)
                editor.apply()
            }
            else -> {
                val subscriber = target as TopicSubscriber
                val prefs = subscriber.preferences
                val isFreeVersion = subscriber.isFreeVersion

                // Null means the key was never stored, and that unknown state always leads to a
                // subscribe (free version) or an unsubscribe (paid version).
                val freeSubscribed = if (prefs.contains("subscribed")) prefs.getBoolean("subscribed", false) else null
                if (isFreeVersion) {
                    if (freeSubscribed == true) {
                        Log.d("t", "Topic \"free\" già sottoscritto")
                    } else {
                        TopicSubscriber.subscribe("free", TopicCallback(subscriber, 0))
                    }
                } else if (freeSubscribed == false) {
                    Log.d("t", "Iscrizione al topic \"free\" già annullata")
                } else {
                    TopicSubscriber.unsubscribe("free", TopicCallback(subscriber, 1))
                }

                val freeLanguageSubscribed = if (prefs.contains("is_free_lang_subscribed")) prefs.getBoolean("is_free_lang_subscribed", false) else null
                val savedLanguage = prefs.getString("lang_subscribed", null)
                // A Ref is used because IndexedCallback 7 receives the reference itself rather
                // than the string.
                val languageRef = Ref.ObjectRef<String>()
                languageRef.element = Locale.getDefault().language
                val language = languageRef.element
                // Le lingue non supportate ricadono sull'inglese
                if (subscriber.supportedLanguages.indexOf(language) < 0) {
                    languageRef.element = "en"
                }
                // The saved language takes precedence over the device language, e.g. saved "it"
                // gives the topic "free.it".
                val topicLanguage = savedLanguage ?: languageRef.element
                val topic = "free.$topicLanguage"
                if (isFreeVersion) {
                    if (freeLanguageSubscribed == true) {
                        Log.d("t", "Topic \"$topic\" già sottoscritto")
                        // Example: saved "it" and a supported device language "de" subscribes
                        // "free.de" and unsubscribes "free.it"; with nothing saved, the topic
                        // already uses the device language, so it is subscribed again and the
                        // unsubscribe is skipped.
                        if (savedLanguage != languageRef.element) {
                            Log.d("t", "Cambio lingua Topic da " + savedLanguage + " a " + languageRef.element)
                            TopicSubscriber.subscribe("free." + languageRef.element, IndexedCallback(7, subscriber, languageRef))
                            if (savedLanguage != null) {
                                TopicSubscriber.unsubscribe(topic, null)
                            }
                        }
                    } else {
                        // Not yet subscribed, or the state is unknown: subscribe, passing the
                        // language used to callback index 8.
                        TopicSubscriber.subscribe(topic, IndexedCallback(8, subscriber, topicLanguage))
                    }
                } else if (freeLanguageSubscribed == false) {
                    Log.d("t", "Iscrizione al topic \"$topic\" già annullata")
                } else {
                    // In the paid version, a true or unknown flag unsubscribes the language topic.
                    TopicSubscriber.unsubscribe(topic, TopicCallback(subscriber, 2))
                }
            }
        }
    }
}
