/*
 * Defers one of two static calls as a Runnable, with each constructor fixing kind and storing its
 * arguments in the shared fields so that run can cast them back. The first constructor sets kind 0
 * for SessionReportingCoordinator.a with the coordinator, event, metadata and flag; the second
 * sets kind 1 for PostPendingTransactionsHelper.a.
 */
package com.google.firebase.crashlytics.internal.common;

import callbacks.BooleanCallback;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.revenuecat.purchases.PostPendingTransactionsHelper;

public final class SessionEventTask implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flag;

  public SessionEventTask(
      SessionReportingCoordinator first,
      CrashlyticsReport.Session.Event second,
      EventMetadata third,
      boolean flag) {
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
  }

  public SessionEventTask(
      PostPendingTransactionsHelper helper, String text, boolean flag, BooleanCallback callback) {
    this.kind = 1;
    this.first = helper;
    this.second = text;
    this.flag = flag;
    // The callback goes into third while flag keeps the boolean, so run can pass them back in the
    // helper's order: helper, text, flag, callback.
    this.third = callback;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        SessionReportingCoordinator.a(
            (SessionReportingCoordinator) this.first,
            (CrashlyticsReport.Session.Event) this.second,
            (EventMetadata) this.third,
            this.flag);
        break;
      // Only kind 1 reaches here, since kind is final and the constructors set no value but 0 or
      // 1.
      default:
        PostPendingTransactionsHelper.a(
            (PostPendingTransactionsHelper) this.first,
            (String) this.second,
            this.flag,
            (BooleanCallback) this.third);
        break;
    }
  }
}
