/*
 * Pairs a UGR string with its index and passes the enabled flag to ToggleBase.
 */
package app.lighting

import app.settings2.ToggleBase

class UgrParameter(val ugr: String, val ugrIndex: Int, enabled: Boolean) : ToggleBase(enabled) {
}
