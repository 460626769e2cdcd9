/*
 * Defers one of four static calls as a Runnable: kind selects the call, and target and argument
 * are cast to the types that call takes, so a wrong pairing fails with ClassCastException only
 * when run executes.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public final class CrashlyticsSwitchTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public CrashlyticsSwitchTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CrashlyticsController.b((CrashlyticsController) this.target, (String) this.argument);
        break;
      case 1:
        CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.argument);
        break;
      case 2:
        CrashlyticsCore.c((CrashlyticsCore) this.target, (Throwable) this.argument);
        break;
      // Every kind outside 0 to 2 lands here, so argument must then be a String.
      default:
        CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
        break;
    }
  }
}
