/*
 * Runnable that hands its list to one of ActivityPremium's static binding methods, chosen by an
 * index fixed when the task is built. The two-argument constructor fixes index 6, so that form
 * always binds the SKU list.
 */
package unnamed;

import com.garrenex.printer.premium.ActivityPremium;

import java.util.List;

public final class PremiumUpdateTask implements Runnable {
    public final ActivityPremium activity;
    public final int index;
    public final List items;

    public PremiumUpdateTask(ActivityPremium activityPremium, List list) {
        // This constructor fixes index 6, so run always calls bindSkuList.
        this.index = 6;
        this.items = list;
        this.activity = activityPremium;
    }

    public PremiumUpdateTask(ActivityPremium activityPremium, List list, int i) {
        this.index = i;
        this.activity = activityPremium;
        this.items = list;
    }

    @Override
    public final void run() {
        // Nothing is checked before dispatch, so a null list reaches the binder as it is.
        int i = this.index;
        List list = this.items;
        ActivityPremium activityPremium = this.activity;
        // Indexes 0 to 6 each pick one binder; 7 and every other value, negatives included, fall
        // to bindHistoryList.
        switch (i) {
            case 0:
                ActivityPremium.bindPlanList(activityPremium, list);
                break;
            case 1:
                ActivityPremium.bindOfferList(activityPremium, list);
                break;
            case 2:
                ActivityPremium.bindPriceList(activityPremium, list);
                break;
            case 3:
                ActivityPremium.bindPurchaseList(activityPremium, list);
                break;
            case 4:
                ActivityPremium.bindProductList(activityPremium, list);
                break;
            case 5:
                ActivityPremium.bindFeatureList(activityPremium, list);
                break;
            case 6:
                ActivityPremium.bindSkuList(activityPremium, list);
                break;
            default:
                ActivityPremium.bindHistoryList(activityPremium, list);
                break;
        }
    }
}
