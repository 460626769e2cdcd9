/*
 * The constant order fixes each ordinal, so adding or moving a constant shifts the ordinals after
 * it.
 */
package app.ads

/** The publisher's other apps that can be promoted as an internal interstitial. */
enum class AppType {
    ELECTRICAL_CALCULATIONS,
    LIGHTING_CALCULATIONS,
    ELECTRICAL_COST,
    COMPUTER_SCIENCE_CALCULATIONS,
    PV_CALCULATIONS,
    RASP_CONTROLLER
}
