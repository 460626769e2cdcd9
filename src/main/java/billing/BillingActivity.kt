/*
 * Base paywall screen. onCreate inflates the billing layout and checks that every required child
 * view exists. It wraps those views in a PaywallViewHolder stored in binding, fills in the license
 * state, benefits, feature text and legal links, then asks the Purchases SDK for customer info,
 * whose callbacks carry on the setup. bindSkuView turns one Package and the customer's
 * CustomerInfo into the name, prices, per-month text, sale banner, click listener and purchased
 * state of one SkuView. Several calls cast this to ActivityBilling, so the concrete subclass must
 * be that activity.
 */
package billing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings
import app.listeners.CaseClickListener
import app.locale.CallbackDispatcher
import app.purchase.PaywallConfig
import app.purchase.PurchaseUtils
import app.settings2.BillingHelper
import utils.ViewUtils
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import it.lannono.butils.ui.BenefitView
import it.lannono.butils.ui.SkuView
import it.lannono.butils.ui.TrialButtonView
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.ceil
import ui.holders.PaywallViewHolder

private typealias PackageClickListener = PurchaseClickListener

abstract class BillingActivity : EdgeToEdgeActivity() {

    /**
     * Read once before super.onCreate and again for the benefit list, so a subclass's getter must
     * already work at that point.
     */
    abstract val viewModel: PaywallConfig
    val subscriptionsUrl = "https://play.google.com/store/account/subscriptions"
    val privacyPolicyUrl = "https://www.vendor.example/privacy-policy/"
    val termsUrl = "https://www.vendor.example/terms_of_service_app/"
    val autoRenewalTermsUrl = "https://www.vendor.example/autorenewal_terms_of_service/"
    val cancelSubscriptionUrl =
        "https://support.google.com/googleplay/answer/7018481"

    lateinit var binding: PaywallViewHolder

    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires. The cast to ActivityBilling also runs at construction,
     * so any other subclass fails with ClassCastException here.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            @Suppress("UNCHECKED_CAST")
            (CallbackDispatcher(this as ActivityBilling, 21) as ActivityResultCallback<ActivityResult>),
        )

    /**
     * A null pkg returns at once and leaves the view untouched. When onSale is true, the shown
     * price is the intro-phase price of the first subscription option tagged "sale", and the
     * regular price goes to the original-price label.
     */
    fun bindSkuView(
        pkg: Package?,
        view: it.lannono.butils.ui.SkuView,
        info: CustomerInfo,
        onSale: Boolean,
    ) {
        if (pkg == null) return

        view.setSale(onSale)
        view.setVisibility(View.VISIBLE)

        // Nome SKU
        val nomeSku = when (pkg.packageType) {
            PackageType.THREE_MONTH -> getString(R.string.butils_mesi3)
            PackageType.ANNUAL -> getString(R.string.butils_anno1)
            PackageType.LIFETIME -> getString(R.string.butils_lifetime)
            else -> null
        }
        view.setNomeSku(nomeSku)

        // Prezzo e sale info
        val subscriptionOptions = pkg.product.subscriptionOptions
        val saleOption = subscriptionOptions?.withTag("sale")?.firstOrNull()
        // If onSale is true but there is no option tagged sale, or it has no intro phase, price is
        // null: the price text and the description become null, while the original price is still
        // shown.
        val price = if (onSale) {
            saleOption?.introPhase?.price
        } else {
            pkg.product.price
        }
        val originalPriceLabel = if (onSale) pkg.product.price.formatted else null
        view.setPrezzoOriginaleSku(originalPriceLabel)
        view.setPrezzoSku(price?.formatted)

        // Descrizione
        val descrizione = if (pkg.packageType == PackageType.LIFETIME) {
            getString(R.string.butils_lifetime_descr)
        } else if (price != null) {
            val priceAmountMicros = price.amountMicros
            val priceCurrencyCode = price.currencyCode
            val durationInMonths = when (pkg.packageType) {
                PackageType.MONTHLY -> 1
                PackageType.TWO_MONTH -> 2
                PackageType.THREE_MONTH -> 3
                PackageType.SIX_MONTH -> 6
                PackageType.ANNUAL -> 12
                else -> null
            } ?: 0
            // Package types outside the mapped list give 0 months and an empty description instead
            // of a division by zero.
            val priceForMonth = if (durationInMonths == 0) {
                ""
            } else {
                val priceForMonth = priceAmountMicros.toDouble() / 1000000.0 / durationInMonths
                val numberFormat = NumberFormat.getInstance().apply {
                    // The decimal count depends on the whole price, not the monthly share. For
                    // example, 29,990,000 micros is 29.99, which is under 300, so two decimals are
                    // requested, and 29.99 / 12 ≈ 2.499 prints as 2.50. A price of 300 or more
                    // prints with no decimals.
                    maximumFractionDigits = if (priceAmountMicros.toDouble() / 1000000.0 < 300.0) 2 else 0
                    minimumFractionDigits = maximumFractionDigits
                    // An unknown currency code makes Currency.getInstance throw. The exception is
                    // swallowed, so the number still formats with the locale defaults, and the
                    // code still appears as text.
                    try {
                        currency = Currency.getInstance(priceCurrencyCode)
                    } catch (_: Exception) {}
                }
                val numberStr = numberFormat.format(priceForMonth)
                String.format("%s %s / %s", numberStr, priceCurrencyCode,
                    getString(R.string.butils_mese))
            }
            priceForMonth
        } else null
        view.setDescrizioneSku(descrizione)

        // Banner
        if (onSale) {
            val priceBefore = pkg.product.price.amountMicros
            val priceAfterDenominator = saleOption?.introPhase?.price
            val priceAfter = priceAfterDenominator?.amountMicros?.toDouble()
            priceAfter?.let {
                val savingPercentage = 100.0 - priceAfter * 100.0 / priceBefore
                val banner = if (savingPercentage <= 0.0 || savingPercentage >= 100.0) {
                    null
                } else {
                    getString(
                        R.string.butils_risparmio,
                        String.format(
                            Locale.getDefault(), "%d%s",
                            ceil(savingPercentage).toInt(),
                            getString(R.string.punt_percent)
                        )
                    )
                }
                view.setBanner(banner)
            } ?: view.setBanner(null)
        }

        // Click listener
        view.setOnClickListener(
            PackageClickListener(
                onSale,
                saleOption,
                this,
                pkg,
                view,
                info,
            )
        )

        // A package counts as bought when its product id is among the active subscriptions or
        // matches any non-subscription transaction. A bought package is shown active and disabled,
        // and loading is cleared either way.
        val isPurchased = info.activeSubscriptions.contains(pkg.product.id)
            || info.nonSubscriptionTransactions.map { it.productIdentifier }
            .contains(pkg.product.id)
        view.setActive(isPurchased)
        view.setEnabled(!isPurchased)
        view.setLoading(false)
    }

    /**
     * Uses binding, so it may only run after onCreate has assigned it. The licensed state shows
     * the subtitle and hides the trial button; the other state clears and hides the subtitle and
     * shows the trial button.
     */
    fun setCurrentPlanState(isLicensed: Boolean) {
        if (isLicensed) {
            (binding.titoloTextview as TextView).setText(R.string.butils_piano_corrente)
            binding.sottotitoloTextview.setText(R.string.butils_gestisci_piano_corrente_msg)
            binding.sottotitoloTextview.visibility = View.VISIBLE
            binding.trialButtonView.visibility = View.GONE
        } else {
            (binding.titoloTextview as TextView).setText(R.string.butils_aggiorna_pro)
            binding.sottotitoloTextview.text = null
            binding.sottotitoloTextview.visibility = View.GONE
            binding.trialButtonView.visibility = View.VISIBLE
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        viewModel
        super.onCreate(savedInstanceState)

        // The layout root must be a ScrollView, because binding casts it to one.
        val view = layoutInflater.inflate(R.layout.activity_billing, null, false)

        // Cerca la view richiesta nel layout, lanciando un'eccezione se manca
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val autorenewTermsTextview = requireView<TextView>(R.id.autorenew_terms_textview)
        val benefitView = requireView<BenefitView>(R.id.benefit_view)
        val cancelSubscriptionTextview = requireView<TextView>(R.id.cancel_subscription_textview)
        val closeImageview = requireView<ImageView>(R.id.close_imageview)
        val contattaTextview = requireView<TextView>(R.id.contatta_textview)
        val gestisciAbbonamentiTextview = requireView<TextView>(R.id.gestisci_abbonamenti_textview)
        val infoVarieTextview = requireView<TextView>(R.id.info_varie_textview)
        // Looked up only so that a layout missing it fails here; the same goes for sku_layout
        // below, and neither is kept in binding.
        requireView<LinearLayout>(R.id.link_aggiuntivi_layout)
        val privacyPolicyTextview = requireView<TextView>(R.id.privacy_policy_textview)
        val progressLayout = requireView<LinearLayout>(R.id.progress_layout)
        val skuAnnualeView = requireView<SkuView>(R.id.sku_annuale_view)
        requireView<LinearLayout>(R.id.sku_layout)
        val skuLifetimeView = requireView<SkuView>(R.id.sku_lifetime_view)
        val skuTrimestraleView = requireView<SkuView>(R.id.sku_trimestrale_view)
        val sottotitoloTextview = requireView<TextView>(R.id.sottotitolo_textview)
        val termsTextview = requireView<TextView>(R.id.terms_textview)
        val titoloTextview = requireView<TextView>(R.id.titolo_textview)
        val trialButtonView = requireView<TrialButtonView>(R.id.trial_button_view)

        binding = PaywallViewHolder(
            view as ScrollView,
            autorenewTermsTextview,
            benefitView,
            cancelSubscriptionTextview,
            closeImageview,
            contattaTextview,
            gestisciAbbonamentiTextview,
            infoVarieTextview,
            privacyPolicyTextview,
            progressLayout,
            skuAnnualeView,
            skuLifetimeView,
            skuTrimestraleView,
            sottotitoloTextview,
            termsTextview,
            titoloTextview,
            trialButtonView,
        );
        setContentView(binding.scrollView)

        setCurrentPlanState(BillingHelper.getLicenseState(this as ActivityBilling).isLicensed)

        binding.closeImageview.setOnClickListener(CaseClickListener(this, 12))

        (binding.benefitView as BenefitView).setBenefits(viewModel.benefits)

        binding.infoVarieTextview.setText(
            PurchaseUtils.buildFeatureList(this, true).joinToString(" • ")
        )

        // Aggiungi i link
        ViewUtils.setClickableText(
            binding.contattaTextview,
            R.string.butils_contattaci,
            LinkActionHandler(
                this,
                0
            )
        )
        ViewUtils.setClickableText(
            binding.gestisciAbbonamentiTextview,
            R.string.butils_gestisci_sottoscrizioni,
            LinkActionHandler(this, 1)
        )
        ViewUtils.setClickableText(
            binding.privacyPolicyTextview,
            R.string.butils_privacy_policy,
            LinkActionHandler(this, 2)
        )
        ViewUtils.setClickableText(
            binding.termsTextview,
            R.string.butils_termini_servizio,
            LinkActionHandler(this, 3)
        )
        ViewUtils.setClickableText(
            binding.autorenewTermsTextview,
            R.string.butils_temini_servizio_rinnovo_automatico,
            LinkActionHandler(this, 4)
        )
        ViewUtils.setClickableText(
            binding.cancelSubscriptionTextview,
            R.string.butils_come_annullare_abbonamenti,
            LinkActionHandler(
                this,
                5
            )
        )

        // Adatta il padding in base ai window insets
        val scrollView = binding.scrollView
        // Base paddings are captured once, outside the listener, so each insets dispatch adds the
        // bar sizes to the layout padding rather than to padding already grown by an earlier
        // dispatch. Top padding is left as laid out.
        val initialLeftPadding = scrollView.paddingLeft
        val initialRightPadding = scrollView.paddingRight
        val initialBottomPadding = scrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = initialLeftPadding + insets.left,
                right = initialRightPadding + insets.right,
                bottom = initialBottomPadding + insets.bottom,
            )
            // Returned unconsumed, so child views still receive the insets.
            windowInsets
        }

        // CACHED_OR_FETCHED uses a cached CustomerInfo when one exists and fetches otherwise. In
        // getCustomerInfoWith the first lambda handles errors and the second handles success, so
        // the callback built with 0 receives failures and the one built with 2 receives the
        // result.
        Purchases.sharedInstance.getCustomerInfoWith(
            CacheFetchPolicy.CACHED_OR_FETCHED,
            BillingStartupCallback(this, 0),
            BillingStartupCallback(this, 2)
        )
    }
}
