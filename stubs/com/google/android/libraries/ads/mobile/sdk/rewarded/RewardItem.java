// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public final class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
