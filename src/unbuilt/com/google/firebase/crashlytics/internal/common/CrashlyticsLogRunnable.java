/*
 * Packages a CrashlyticsCore, a timestamp and a message as a Runnable so the call can be made
 * later, with kind choosing which static CrashlyticsCore method receives the three values.
 */
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsLogRunnable implements Runnable {
  public final int kind;
  public final CrashlyticsCore core;
  public final long timestamp;
  public final String message;

  public CrashlyticsLogRunnable(
      CrashlyticsCore core, long timestamp, String message, int kind) {
    this.kind = kind;
    this.core = core;
    this.timestamp = timestamp;
    this.message = message;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CrashlyticsCore.e(this.core, this.timestamp, this.message);
        break;
      // Any kind other than 0, not only 1, goes to CrashlyticsCore.a.
      default:
        CrashlyticsCore.a(this.core, this.timestamp, this.message);
        break;
    }
  }
}
