/*
 * Sets an empty LinearLayout as the ad activity's content view and then hands it to the subclass's
 * buildContent to fill.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public abstract class LayoutAdActivityCallback implements AdActivityDelegate {
    @Override
    public final void setUp(AdActivity adActivity) {
        LinearLayout linearLayout = new LinearLayout(adActivity);
        adActivity.setContentView(linearLayout);
        // Runs after setContentView, so buildContent receives a layout that is already the
        // activity's content.
        buildContent(adActivity, linearLayout);
    }

    public abstract void buildContent(AdActivity adActivity, LinearLayout linearLayout);
}
