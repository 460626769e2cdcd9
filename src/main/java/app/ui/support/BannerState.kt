/*
 * A plain enum whose ordinals run from 0 to 2 in declared order.
 */
package app.ui.support

/**
 * Posture of a foldable window, as the window layout reports it: no fold feature (CLOSED), a fold
 * half opened, or the fold lying flat (OPENED).
 */
enum class BannerState {
    CLOSED,
    HALF_OPENED,
    OPENED
}
