/*
 * Immutable value pairing an entitlement string with a list of benefits, compared and hashed over
 * both fields, while toString also prints three fixed extra fields.
 */
package app.purchase;

import java.util.List;

public final class PaywalConfig {
    public final String entitlement;
    public final List benefits;

    public PaywalConfig(String entitlement, List benefits) {
        this.entitlement = entitlement;
        this.benefits = benefits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywalConfig)) {
            return false;
        }
        PaywalConfig paywalConfig = (PaywalConfig) obj;
        // Calls equals on this object's own fields directly, so a null entitlement, or a null
        // benefits list when the entitlements match, throws NullPointerException.
        return this.entitlement.equals(paywalConfig.entitlement) && this.benefits.equals(paywalConfig.benefits);
    }

    /**
     * 961 is 31 squared, which folds in a zero term, and 1237 is Boolean.hashCode(false); so the
     * result equals a five-field hash with a zero int and two false booleans, as toString shows.
     */
    @Override
    public final int hashCode() {
        // The constant terms stand for the fixed theme and test flags
        return ((((this.benefits.hashCode() + (this.entitlement.hashCode() * 31)) * 961) + 1237) * 31) + 1237;
    }

    @Override
    public final String toString() {
        return "PaywalConfig(entitlement=" + this.entitlement + ", benefits=" + this.benefits + ", resIdTheme=0, testSale=false, forceTrialButtonForTest=false)";
    }
}
