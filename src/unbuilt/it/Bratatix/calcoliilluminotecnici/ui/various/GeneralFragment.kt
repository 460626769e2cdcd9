/*
 * Base fragment for the app's screens: on attach it binds to its hosting BaseActivity and creates
 * the screenshot and formula helpers, once its view exists it registers a menu provider, and on
 * destroy it cancels any screenshot task. It also gives shortcuts to navigation, the activity
 * fragment manager and premium status, shows invalid-parameter errors as dialogs, and runs actions
 * behind a loading dialog through runWithLoading. The lateinit fields are set only in onAttach, so
 * they must not be read before the fragment is attached.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import callbacks.Callback
import extensions.showMessage
import fragments.LoadingTask
import helpers.FormulaBinding
import helpers.PremiumStatus
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.activity.ActivityBilling
import it.Bratatix.calcoliilluminotecnici.ui.activity.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.activity.BaseActivity
import it.Bratatix.calcoliilluminotecnici.ui.conversions.FragmentKelvinToRgb
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import it.lannono.androidutils.ui.LoadingFragmentDialog
import it.lannono.androidutils.ui.MyFragment
import menu.FragmentMenuProvider
import nav.Navigation
import nav.showAlertDialog
import screenshot.ChatBinding
import screenshot.ScreenshotTask
import strings.toDisplayText
import threads.WorkerThread

open class GeneralFragment : MyFragment() {
    var loadingDialog: LoadingFragmentDialog? = null
    lateinit var generalActivity: BaseActivity
    lateinit var screenshotManager: ChatBinding
    lateinit var navigationHelper: FormulaBinding
    private val menuProvider = FragmentMenuProvider(this, 2)

    /**
     * Null here; subclasses may override it, and GeneralFragmentTab forwards the document of the
     * page currently shown.
     */
    open val pdfDocument: PdfDocument? = null

    //region Proprietà di accesso rapido alle informazioni più accedute
    val navigation: Navigation get() = generalActivity.navigation

    val activityFragmentManager: FragmentManager
        get() = generalActivity.supportFragmentManager

    fun isPremiumUnlocked(): Boolean =
        PremiumStatus.getInstance(requireActivity()).isPremium()

    //endregion

    //region Altro

    fun startBillingActivity() {
        startActivity(Intent(requireContext(), ActivityBilling::class.java))
    }

    /**
     * True only for FragmentKelvinToRgb unless a subclass overrides it; runWithLoading checks it
     * to decide whether to show the dialog and start the worker.
     */
    open fun needsLoadingDialog() = this is FragmentKelvinToRgb

    fun removeActionBarElevation() {
        // Does nothing when the host is not a BaseActivity; in dual-pane ActivityMain layouts the
        // elevation is kept.
        val activity = (activity as? BaseActivity) ?: return
        val dualPane = (activity as? ActivityMain)?.hasDualPane ?: false
        if (!dualPane) {
            activity.supportActionBar?.elevation = 0f
        }
    }

    fun showHelpDialog() =
        showMessage(R.string.formula_std)

    //endregion

    //region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        "Fragment: ${javaClass.simpleName}"

        // Throws ClassCastException if the hosting activity is not a BaseActivity.
        generalActivity = (context as BaseActivity)
        screenshotManager = ChatBinding(requireActivity())
        navigationHelper = FormulaBinding(this)
    }

    override fun onDestroy() {
        // Cancels any pending screenshot task and drops the reference before the fragment goes
        // away.
        val task = screenshotManager.task
        (task as ScreenshotTask?)?.cancel(true)
        screenshotManager.task = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner, so the provider is active only while the view
        // is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    //endregion

    //region Errori

    fun showError(exception: ParametroNonValidoException) {
        val context = requireContext()
        // Picks the most specific text: an annotated message resource if set, else the parameter
        // name and value, else the value alone, else the generic parametro_non_valido text. For
        // example, a name resource plus the value 5 gives the generic line, a newline, then the
        // name followed by "= 5".
        val message =
            if (exception.annotatedMessageRes != 0)
                context.getString(exception.annotatedMessageRes)
            else if (exception.parameterValue != null)
                if (exception.parameterNameRes != 0)
                    "${context.getString(R.string.parametro_non_valido)}\n" +
                            "${context.getString(exception.parameterNameRes).toDisplayText()} = ${exception.parameterValue}"
                else
                    String.format(
                        "%s %s",
                        context.getString(R.string.parametro_non_valido),
                        exception.parameterValue
                    )
            else
                context.getString(R.string.parametro_non_valido).toDisplayText()

        this.context?.showAlertDialog(getString(R.string.invalid_parameter), message)
    }

    //endregion

    companion object {
        fun runWithLoading(fragment: GeneralFragment, action: Callback) {
            // In dual-pane mode the first fragment of the navigation fragment manager decides, not
            // the caller, while the loading dialog is still stored on the caller.
            val dualPane = (fragment.activity as? ActivityMain)?.hasDualPane ?: false
            val actualFragment: GeneralFragment = if (dualPane)
                fragment.navigation.fragmentManager.fragments.first() as GeneralFragment
            else
                fragment

            if (actualFragment.needsLoadingDialog()) {
                fragment.loadingDialog = LoadingFragmentDialog().also {
                    it.show(fragment.activityFragmentManager, "LoadingFragmentDialog")
                }

                // The work runs on a separate WorkerThread; LoadingTask receives the deciding
                // fragment, the caller and the action.
                WorkerThread(LoadingTask(actualFragment, fragment, action))
                    .start()
            }
        }
    }
}
