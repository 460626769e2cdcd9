package com.google.firebase.crashlytics.internal.common;

import android.app.Application;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;

import androidx.fragment.app.DialogFragment;

import billing.StoreConnection;

import callbacks.BooleanCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.revenuecat.purchases.interfaces.Callback;

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single Runnable whose kind selects one of five unrelated actions. The three objects are cast
 * to the types that branch expects, so a mismatch fails only when run() executes.
 */
public final class MultiActionRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public MultiActionRunnable(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    // Kinds 0 to 3 are matched explicitly, and every other value runs the EnhancedIntentService
    // branch.
    switch (this.kind) {
      case 0:
        CrashlyticsCore.i((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
        break;
      case 1:
        PurchasesOrchestrator$Companion$canMakePayments$2$1.b(
            (StoreConnection) this.first,
            (AtomicBoolean) this.second,
            (Callback) this.third);
        break;
      case 2:
        GoogleDeviceIdentifiersFetcher.a(
            (GoogleDeviceIdentifiersFetcher) this.first,
            (Application) this.second,
            (BooleanCallback) this.third);
        break;
      case 3:
        GeneralFragment generalFragment = (GeneralFragment) this.first;
        BooleanCallback booleanCallback = (BooleanCallback) this.second;
        PdfDocument document = (PdfDocument) this.third;
        // The loading dialog is dismissed first, when one is set, so that it is gone before the
        // callback receives the document.
        DialogFragment dialogFragment = generalFragment.loadingDialog;
        if (dialogFragment != null) {
          dialogFragment.dismiss();
        }
        // The callback is invoked even when there was no dialog, and the document reaches it
        // unchanged.
        booleanCallback.invoke(document);
        break;
      default:
        EnhancedIntentService.a(
            (EnhancedIntentService) this.first,
            (Intent) this.second,
            (TaskCompletionSource) this.third);
        break;
    }
  }
}
