/*
 * Holds three untyped slots whose meaning depends on which constructor filled them, and reads them
 * back through casting getters. The same class acts as the binding that inflate builds for the
 * preferences layout, as a holder for a list's views, as a customer-info callback that reports a
 * message or null to a StringInvoker, and as a settings applier through applyValues. A getter or
 * callback only works on an object built by the matching constructor, because otherwise its cast
 * throws ClassCastException.
 */
package report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.lannono.androidutils.ui.view.EmptyView
import app.locale.CallbackDispatcher as ResultHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import common.ColumnWidths
import flags.BooleanHolder
import functions.SettingsConsumer
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import it.lannono.materialpreferences.PreferenceScreen
import app.purchase.PurchaseUtils
import app.purchase.StringInvoker
import app.export.ExportedSettings
import state.InitialState

class PreferencesBinding : ReceiveCustomerInfoCallback {
    val first: Any?
    val second: Any?
    var third: Any? = null

    /**
     * Default slots: an empty insertion-ordered set, an empty insertion-ordered map and the shared
     * InitialState instance.
     */
    constructor() {
        first = LinkedHashSet<Any?>()
        second = LinkedHashMap<Any?, Any?>()
        third = InitialState.INSTANCE
    }

    /**
     * group is not stored, and the slots line up with the emptyView, fab and recyclerView getters.
     */
    constructor(group: ViewGroup, view: View, view1: View, value: Any?) {
        first = view
        second = view1
        third = value
    }

    /** Views of the entry-list layout, when built with the four-view constructor. */
    val emptyView: EmptyView get() = first as EmptyView
    val fab: FloatingActionButton get() = second as FloatingActionButton
    val recyclerView: RecyclerView get() = third as RecyclerView

    /**
     * Keeps the fragment's context and the launcher from registerForActivityResult, while third
     * keeps its null default; the platform needs that registration before the fragment starts, so
     * this runs during the fragment's setup.
     */
    constructor(fragment: GeneralFragment) {
        first = fragment.requireContext()
        second = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            @Suppress("UNCHECKED_CAST")
            (ResultHandler(this, 13) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        )
    }

    /**
     * Slot order matches the purchase callbacks: the Context for messages, then the entitlement
     * key, then the StringInvoker that gets the result.
     */
    constructor(value: Any?, context: Context, value1: Any?) {
        second = value
        first = context
        third = value1
    }

    constructor(value: Any?, value1: Any?, value2: Any?) {
        first = value
        second = value1
        third = value2
    }

    fun applyValues(map: LinkedHashMap<String, Any?>) {
        val settings = second as ExportedSettings
        // Only when the holder's flag is false are the entries merged, with map's values replacing
        // equal keys, and the consumer held in third's value called with the updated settings.
        if (!(first as BooleanHolder).value) {
            settings.entries.putAll(map)
            ((third as ColumnWidths).value as SettingsConsumer).invoke(settings)
        }
    }

    /** The views of activity_preferences.xml, for an object built by [inflate]. */
    val root: LinearLayout get() = first as LinearLayout
    val preferencesLayout: PreferenceScreen get() = second as PreferenceScreen
    val toolbar: Toolbar get() = third as Toolbar

    override fun onError(error: PurchasesError) {
        (third as StringInvoker).invoke(PurchaseUtils.getErrorMessage(first as Context, error))
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val info = customerInfo.entitlements.get(second as String)
        // A missing entitlement counts as an inactive one, and success passes null, so the invoker
        // must accept null as meaning no error.
        val message = if (info != null && info.isActive) {
            null
        } else {
            (first as Context).getString(R.string.butils_impossibile_verificare_acquisti)
        }
        (third as StringInvoker).invoke(message)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PreferencesBinding {
            val view = inflater.inflate(R.layout.activity_preferences, null, false)
            // missingId tracks the lookup in progress, so the exception names the first absent
            // view, for example the toolbar's ID when only the toolbar is missing.
            var missingId = R.id.preferenceScreen
            val screen = ViewBindings.findChildViewById<PreferenceScreen>(view, R.id.preferenceScreen)
            if (screen != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    return PreferencesBinding(view as LinearLayout, screen, toolbar)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
