/*
 * Sets up the purchase screen. onCreate builds the list of billing entries: a fixed no-ads entry
 * first, then one entry per BillingItems item (its title string passed through EditTextParser),
 * then a fixed help entry. It hands that list, a key from native code and two callbacks to
 * BillingHelperImpl, then calls setup and queryPurchases in that order. The helper reaches back
 * into the activity through proProvider and purchaseHandler.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import library.core.utils.EditTextParser;
import library.core.billing.BillingEntry;
import library.core.billing.BillingHelper;
import library.core.billing.BillingHelperImpl;
import library.core.app.BasePlusPurchaser;
import library.core.app.activities.BaseActivity;
import library.core.app.items.BillingItems;
import library.core.components.BillingItem;
import library.core.collections.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import it.Bratatix.androidutilsx.jni.StringNativeLib;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.ArrayList;
import java.util.List;

public final class ActivityBilling extends BaseActivity {

    public BillingHelper billingUtils;
    /**
     * Calls isProUnlocked on every invoke, so the helper gets the pro state at the time it asks,
     * not the state at creation.
     */
    public final Function0<Boolean> proProvider = new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            return isProUnlocked();
        }
    };

    /**
     * Forwards each purchase result unchanged to the shared BasePlusPurchaser instance, then
     * returns Unit.INSTANCE because the Kotlin function type needs a value.
     */
    public final Function3<Boolean, Activity, Boolean, Unit> purchaseHandler = new Function3<Boolean, Activity, Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean proUnlocked, Activity activity, Boolean licenseCheckerError) {
            BasePlusPurchaser.Companion.getInstance(ActivityBilling.this).handlePurchase(proUnlocked, activity, licenseCheckerError);
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        billingUtils.getClass();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<BillingEntry> billingItems = new ArrayList<>();
        String noAds = getString(R.string.no_advertising);
        // For the items in the loop, the second BillingEntry argument is the inverse of isPro. For
        // example, an item with isPro true gets false, like the fixed no-ads and help entries.
        billingItems.add(new BillingEntry(noAds, false, true));
        Iterable<BillingItem> items = new BillingItems().items;
        // Used only as the list's starting capacity; the loop below adds one entry for every item
        // whatever this value is.
        int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(items, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (BillingItem item : items) {
            String str = getString(item.resIdTitolo);
            String parse = EditTextParser.parse(str);
            arrayList.add(new BillingEntry(parse, !item.isPro, true));
        }
        billingItems.addAll(arrayList);
        String help = getString(R.string.formulario);
        billingItems.add(new BillingEntry(help, false, true));
        String licenseKey = StringNativeLib.str347951FromJNI();
        Function0<Boolean> provider = proProvider;
        Function3<Boolean, Activity, Boolean, Unit> handler = purchaseHandler;

        // Every entry must already be in billingItems here, because the helper is built from this
        // finished list.
        billingUtils = new BillingHelperImpl(this, licenseKey, billingItems, provider, handler);
        billingUtils.setup();
        billingUtils.queryPurchases();
    }
}
