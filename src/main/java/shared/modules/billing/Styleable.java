/*
 * Attribute index table for TopBillingView.
 */
package shared.modules.billing;

import it.Bratatix.calcoliilluminotecnici.R;

/** The attributes of TopBillingView, in the order it reads them by index: description, title. */
public final class Styleable {
    private Styleable() {
    }

    /**
     * Reordering shifts the indexes: index 0 is the description and index 1 the title.
     */
    public static final int[] TopBillingView = {R.attr.topBillingDescription, R.attr.topBillingTitle};
}
