// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves: consent
// lives in local preferences; outside the (debug-forced) EEA it is not required, in it a plain dialog asks.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Info info;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) info = new Info(context.getApplicationContext());
        return info;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        Info i = (Info) getConsentInformation(context);
        MAIN.post(() -> {
            if (i.isConsentFormAvailable()) {
                if (onSuccess != null) onSuccess.onConsentFormLoadSuccess(new Form(i));
            } else if (onFailure != null) {
                onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
            }
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info i = (Info) getConsentInformation(activity);
        if (i.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            new Form(i).show(activity, listener);
        } else {
            MAIN.post(() -> {
                if (listener != null) listener.onConsentFormDismissed(null);
            });
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info i = (Info) getConsentInformation(activity);
        if (i.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            new Form(i).show(activity, listener);
        } else {
            MAIN.post(() -> {
                if (listener != null) listener.onConsentFormDismissed(new FormError(2, "Privacy options form is not required."));
            });
        }
    }

    /** Consent state kept in the app's preferences, like the real library keeps it on the device. */
    static final class Info implements ConsentInformation {
        private final SharedPreferences prefs;

        Info(Context context) {
            prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Only the debug geography decides the EEA case in this stub: unlike the real library,
            // the device's location is never looked up, and the debug setting takes effect even
            // when no test device id was added.
            boolean eea = params != null && params.debugSettings != null
                    && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            int status = getConsentStatus();
            if (status != ConsentStatus.OBTAINED) {
                status = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            }
            prefs.edit().putInt("status", status).putBoolean("eea", eea).apply();
            MAIN.post(() -> {
                if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("status", ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return prefs.getBoolean("eea", false);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) return PrivacyOptionsRequirementStatus.UNKNOWN;
            return isConsentFormAvailable() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            prefs.edit().clear().apply();
        }

        void setStatus(int status) {
            prefs.edit().putInt("status", status).apply();
        }
    }

    /** A plain dialog: "Consent" stores OBTAINED; "Not now" leaves the status as it was. */
    static final class Form implements ConsentForm {
        private final Info info;

        Form(Info info) {
            this.info = info;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            if (activity == null || activity.isFinishing()) {
                if (listener != null) listener.onConsentFormDismissed(new FormError(1, "Activity unavailable"));
                return;
            }
            // Choosing "Not now" leaves the stored status as it was, so after REQUIRED,
            // canRequestAds stays false; in the real library, any choice the user makes in the
            // form sets the status to OBTAINED.
            new AlertDialog.Builder(activity)
                    .setTitle("Ads consent")
                    .setMessage("This app shows ads. Do you consent to ad personalisation?")
                    .setPositiveButton("Consent", (d, w) -> info.setStatus(ConsentInformation.ConsentStatus.OBTAINED))
                    .setNegativeButton("Not now", null)
                    .setOnDismissListener(d -> {
                        if (listener != null) listener.onConsentFormDismissed(null);
                    })
                    .show();
        }
    }
}
