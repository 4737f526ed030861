// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves: consent
// lives in local preferences; outside the (debug-forced) EEA it is not required, in it a plain dialog asks.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
