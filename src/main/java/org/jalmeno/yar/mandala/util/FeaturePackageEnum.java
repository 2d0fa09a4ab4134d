/*
 * Names each purchasable feature package with its product identifier string through toString and
 * with its billing type through toBillingType.
 */
package org.jalmeno.yar.mandala.util;

public enum FeaturePackageEnum {
    PRO,
    DISABLE_ADVERTISEMENT,
    MEDICATION; // medication subscription

    @Override
    public String toString() {
        switch (this) {
            case PRO:
                return "pro_features";
            case DISABLE_ADVERTISEMENT:
                return "disable_advertisement";
            case MEDICATION:
                return "medication_subscription";
            default:
                return "";
        }
    }

    /**
     * Returns the billing type of the product: in-app item or subscription.
     */
    public String toBillingType() {
        // PRO and DISABLE_ADVERTISEMENT are one-time in-app items and MEDICATION is a
        // subscription; the empty default is unreachable while every constant has a case.
        switch (this) {
            case PRO:
            case DISABLE_ADVERTISEMENT:
                return "inapp";
            case MEDICATION:
                return "subs";
            default:
                return "";
        }
    }
}
