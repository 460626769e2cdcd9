/*
 * Groups two handler lists, empty at construction, with an enabled flag that starts true; the
 * lists are raw ArrayLists, so no element type is checked.
 */
package ktor.client.plugins;

import java.util.ArrayList;

public final class PluginHandlers {
    public final ArrayList requestHandlers;
    public final ArrayList responseHandlers;
    public boolean enabled;

    public PluginHandlers() {
        this.requestHandlers = new ArrayList<>();
        this.responseHandlers = new ArrayList<>();
        this.enabled = true;
    }
}
