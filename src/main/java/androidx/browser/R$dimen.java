/*
 * Holds integer resource identifiers for two browser context menu dimensions.
 */
package androidx.browser;

public abstract class R$dimen {
    public static final int browser_actions_context_menu_max_width = 2131099734;
    public static final int browser_actions_context_menu_min_padding = 2131099735;
}
