/*
 * Defines the EngineCapabilities key and passes j0.d to k6.f_2.u on class load.
 */
package engine;

import ktor.client.plugins.j0;

public abstract class EngineCapabilityKeys {
  public static final y3.a_2 engineCapabilities = new y3.a_2("EngineCapabilities");

  static {
    k6.f_2.u(j0.d);
  }
}
