/*
 * Wraps a billing client for feature purchases; the context is used only for the failure toast.
 */
package org.jalmeno.yar.mandala.purchase;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;

import org.jalmeno.yar.mandala.R;
import org.jalmeno.yar.mandala.util.FeaturePackageEnum;

/**
 * Buys feature packages through the billing service. One instance per app graph, provided by
 * PurchaseManagerSettingsModule.
 */
public class GooglePlayBillingManager {
    private final Context context;
    private final BillingClient billingClient;

    public GooglePlayBillingManager(Context context) {
        this.context = context;
        this.billingClient = new BillingClient();
    }

    /**
     * Asks the billing service for the feature's product; when it is not paid, a toast tells the
     * user that the purchase did not go through.
     */
    public void startPurchase(FeaturePackageEnum feature) {
        // The feature's string form is the product id, and toBillingType gives its product type.
        // The call's boolean says whether the purchase was paid, and nothing else from it is kept.
        boolean paid = billingClient.launchPurchase(feature.toString(), feature.toBillingType());
        if (!paid) {
            Toast.makeText(context, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
