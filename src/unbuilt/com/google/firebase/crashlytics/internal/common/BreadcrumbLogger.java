/*
 * Adapts a CrashlyticsCore to the BreadcrumbHandler interface, so each breadcrumb string it
 * receives is forwarded unchanged to that core's log method.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbLogger implements BreadcrumbHandler {
  public final CrashlyticsCore crashlytics;

  public BreadcrumbLogger(CrashlyticsCore crashlytics) {
    this.crashlytics = crashlytics;
  }

  @Override
  public final void handleBreadcrumb(String breadcrumb) {
    crashlytics.log(breadcrumb);
  }
}
