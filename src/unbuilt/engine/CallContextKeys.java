/*
 * Holds two static keys, built once on class load and named call-context and client-config.
 */
package engine;

import f7.y_2;

public abstract class CallContextKeys {
  public static final y_2 callContextKey;
  public static final y3.a_2 clientConfigKey;

  static {
    callContextKey = new y_2("call-context");
    clientConfigKey = new y3.a_2("client-config");
  }
}
