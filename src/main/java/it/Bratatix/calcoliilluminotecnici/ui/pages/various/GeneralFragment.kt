/*
 * Provides the shared base for the calculator pages. On attach it binds to the hosting
 * BaseInterstitialActivity and creates the screenshot, rating and PDF-saving helpers that this
 * class and its subclasses use. Each page reports PDF support through isPdfAvailable and supplies
 * the document through getPdfDocument. generatePdfAsync picks the visible page, shows a loading
 * dialog, builds the document in the block given to TaskThread and hands it back on the UI thread.
 * Error helpers turn a ParametroNonValidoException into an alert, and the toolbar menu is attached
 * for the lifetime of each view.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import apputils.AppUtils
import app.ui.support.FragmentNavigator
import app.ui.support.ViewUtils.Companion.showAlertDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentKelvinToRgb
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.androidutils.ui.LoadingFragmentDialog
import it.lannono.androidutils.ui.MyFragment
import rating.RatingManager
import report.PreferencesBinding
import screenshot.ScreenshotManagerView
import app.settings2.BillingHelper
import textformat.toLabel
import app.listeners.TaskThread
import app.lighting.ToolbarMenuProvider
import views.ViewUtils

open class GeneralFragment : MyFragment() {
    /**
     * The lateinit fields here are assigned in onAttach, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenshotManager: ScreenshotManagerView
    lateinit var ratingManager: RatingManager
    /**
     * Set by generatePdfAsync when the dialog is shown, so the UI-thread block can later dismiss
     * that same dialog.
     */
    @JvmField var loadingDialog: LoadingFragmentDialog? = null
    lateinit var generalActivity: BaseInterstitialActivity

    /**
     * Saves a generated PDF where the user picks (PdfDocumentCallback): context, the document
     * picker's launcher (registered at attach) and the document to write.
     */
    lateinit var pdfSaver: PreferencesBinding
    /**
     * Added in onViewCreated against viewLifecycleOwner, so its items are present only while the
     * view is RESUMED and are dropped when the view is destroyed.
     */
    val menuProvider = ToolbarMenuProvider(this, 4)

    /**
     * By default no document is built and pages that export override this. generatePdfAsync calls
     * it inside the block passed to TaskThread.
     */
    open fun getPdfDocument(): PdfDocument? = null

    fun applyRootPadding(rootView: View) {
        ViewUtils.applyPadding(rootView, if (isTwoPane()) 12 else 13, true)
    }

    fun hasPurchasedPro(): Boolean = BillingHelper.getInstance(requireContext()).isPurchased()

    fun getNavController(): FragmentNavigator = generalActivity.navigation

    val navController: FragmentNavigator
        /**
         * JvmName keeps this getter from clashing on the JVM with getNavController(), and both
         * read generalActivity.navigation.
         */
        @JvmName("navControllerProperty") get() = generalActivity.navigation

    fun getActivityFragmentManager(): FragmentManager = generalActivity.supportFragmentManager

    /**
     * Returns true only when the host is an ActivityMain whose hasDetailFragment is set, and false
     * for any other host.
     */
    fun isTwoPane(): Boolean = (activity as? ActivityMain)?.hasDetailFragment ?: false

    val isTwoPane: Boolean
        /**
         * Uses JvmName for the same reason as navController, since its default getter name would
         * equal the function isTwoPane().
         */
        @JvmName("isTwoPaneProperty") get() = isTwoPane()

    fun openBilling() {
        val intent = Intent(requireContext(), ActivityBilling::class.java)
        startActivity(intent)
    }

    open fun isPdfAvailable(): Boolean {
        // The base answer is true only for FragmentKelvinToRgb, and other pages report PDF support
        // by overriding.
        return this is FragmentKelvinToRgb
    }

    fun removeActionBarElevation() {
        if (isTwoPane()) {
            return
        }
        val activity = activity as? BaseInterstitialActivity
        activity?.supportActionBar?.elevation = 0f
    }

    fun showMissingParamsMessage() {
        AppUtils.showMessage(this, R.string.inserisci_tutti_parametri)
    }

    /** Same as [showInvalidParamMessage], the name the calculator pages call. */
    fun showInvalidParamError(e: ParametroNonValidoException) = showInvalidParamMessage(e)

    /**
     * The text is chosen in this order. A non-zero messaggioResId wins. Otherwise, if the
     * exception carries a value, it is shown as title, newline, "name = value" when nomeResId is
     * set, or right after the title when it is not. Otherwise only the title is shown.
     */
    fun showInvalidParamMessage(e: ParametroNonValidoException) {
        val context = requireContext()
        val message = when {
            e.messaggioResId != 0 -> context.getString(e.messaggioResId)
            e.valore() != null -> {
                if (e.nomeResId != 0) {
                    val nomeParametro = context.getString(e.nomeResId)
                    String.format(
                        "%s\n%s = %s",
                        context.getString(R.string.parametro_non_valido),
                        nomeParametro.toLabel(),
                        e.valore()
                    )
                } else {
                    String.format("%s %s", context.getString(R.string.parametro_non_valido), e.valore())
                }
            }
            else -> context.getString(R.string.parametro_non_valido).toLabel()
        }

        getContext()?.let {
            showAlertDialog(
                it,
                getString(R.string.attenzione),
                message
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        "Fragment: ${javaClass.simpleName}"
        // The host must be a BaseInterstitialActivity, because any other activity makes this cast
        // throw during attach.
        generalActivity = context as BaseInterstitialActivity
        pdfSaver = PreferencesBinding(this)

        screenshotManager = ScreenshotManagerView(requireActivity())
        ratingManager = RatingManager(this)
    }

    /**
     * This is final so no subclass can skip it. It requests cancellation of any running screenshot
     * task and drops the reference before super.onDestroy.
     */
    final override fun onDestroy() {
        screenshotManager.asyncTask?.cancel(true)
        screenshotManager.asyncTask = null

        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    companion object {
        @JvmStatic
        fun generatePdfAsync(
            fragment: GeneralFragment,
            callback: (Any?) -> Any?
        ) {
            fun getSelectedFragment(): GeneralFragment {
                // In two-pane mode the PDF comes from the first fragment in the navigator's
                // fragment manager. An empty list makes first() throw, and a fragment that is not
                // a GeneralFragment makes the cast throw.
                return if (!fragment.isTwoPane()) fragment else {
                    val innerFragment = fragment.getNavController().fragmentManager.fragments
                        .first() as GeneralFragment
                    innerFragment
                }
            }

            val selectedFragment = getSelectedFragment()
            // Pages without PDF support stop here, before any dialog is shown, so the callback is
            // never called.
            if (!selectedFragment.isPdfAvailable()) {
                return
            }

            // The dialog is shown on the fragment passed in, even when selectedFragment is the
            // inner page, and kept in loadingDialog for dismissal.
            LoadingFragmentDialog().also { fragment.loadingDialog = it }
                .show(fragment.getActivityFragmentManager(), "LoadingFragmentDialog")

            TaskThread(
                {
                    val document = selectedFragment.getPdfDocument()

                    // Skipped if the activity is gone, leaving the dialog undismissed and callback
                    // never invoked. The callback gets the document (null when none was made).
                    fragment.activity?.runOnUiThread {
                        fragment.loadingDialog?.dismiss()
                        callback(document)
                    }
                },
                1
            ).start()
        }
    }
}
