/*
 * Pairs two DeferredHandler instances into one; when handed a Provider, it passes the first
 * handler, the second handler and that provider, in that order, to OptionalProvider.b.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CombinedDeferredHandler implements Deferred.DeferredHandler {

  public final Deferred.DeferredHandler first;
  public final Deferred.DeferredHandler second;

  public CombinedDeferredHandler(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void handle(Provider provider) {
    OptionalProvider.b(first, second, provider);
  }
}
