/*
 * Wraps one map entry as a Runnable; running it hands that entry to EventBus.a.
 */
package com.google.firebase.components;

import java.util.Map;

public final class EventDispatchRunnable implements Runnable {
  public final Map.Entry entry;

  public EventDispatchRunnable(Map.Entry entry) {
    this.entry = entry;
  }

  @Override
  public final void run() {
    EventBus.a(entry);
  }
}
