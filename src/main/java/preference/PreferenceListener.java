/*
 * Callback contract for switch rows that report their new checked state.
 */
package preference;

/** Listener told when a composed preference (a row with a switch) changes its checked state. */
public interface PreferenceListener {
    void onCheckedChanged(ComposedPreference preference, boolean checked);
}
