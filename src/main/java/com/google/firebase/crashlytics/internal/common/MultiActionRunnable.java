package com.google.firebase.crashlytics.internal.common;

import android.graphics.pdf.PdfDocument;

import androidx.fragment.app.DialogFragment;

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment;

import kotlin.jvm.functions.Function1;

/**
 * A single Runnable whose kind selects its action; kind 3 hands a generated PDF to its callback.
 * The three objects are cast to the types that branch expects, so a mismatch fails only when
 * run() executes.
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
    // The R8 build had also merged runnables of libraries that this build does not carry
    // (Crashlytics, RevenueCat internals, Firebase Messaging) into this class; those branches are
    // library code, not the app's, and are not part of it here.
    switch (this.kind) {
      case 3:
        GeneralFragment generalFragment = (GeneralFragment) this.first;
        @SuppressWarnings("unchecked")
        Function1<Object, Object> booleanCallback = (Function1<Object, Object>) this.second;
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
    }
  }
}
