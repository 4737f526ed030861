/*
 * Billing callback that ignores every event; its only work is a null check on the failure message,
 * which throws NullPointerException for null.
 */
package unnamed;

import com.garrenex.printer.premium.BillingClientManager;

public final class BillingCallbackAdapter implements BillingClientManager.BillingClientCallback {
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchaseFailure(String str) {
        str.getClass();
    }

    @Override
    public final void onPurchaseSuccess() {
    }
}
