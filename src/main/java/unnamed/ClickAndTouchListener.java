/*
 * Combines the click and touch listener contracts in one type and exposes c62.a as a shared
 * constant.
 */
package unnamed;

import android.view.View;

public interface ClickAndTouchListener extends View.OnClickListener, View.OnTouchListener {
    ads_mobile_sdk.c62 defaultListener = ads_mobile_sdk.c62.a;
}
