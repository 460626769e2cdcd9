/*
 * Defers one of two calls behind Callable and returns its result: kind 0 passes target as a
 * CrashlyticsCore to CrashlyticsCore.b, and every other kind passes it as a
 * JsReplyProxyBoundaryInterface to JavaScriptReplyProxyImpl.a.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class SwitchCallable implements Callable {
  public final int kind;
  public final Object target;

  public SwitchCallable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return CrashlyticsCore.b((CrashlyticsCore) this.target);
      default:
        return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) this.target);
    }
  }
}
