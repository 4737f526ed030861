/*
 * Every tap first logs an analytics event with an empty parameter map, then hands control to the
 * activity.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.onboarding.ActivityOnboarding;

import kotlin.collections.MapsKt;

/** Buttons of the onboarding screen: kind 0 Skip ends onboarding, kind 1 Next goes on. */
public final class OnboardingClickListener implements View.OnClickListener {
    public final ActivityOnboarding activity;
    public final int kind;

    public OnboardingClickListener(ActivityOnboarding activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Analytics.logEvent("onboarding_skip", MapsKt.emptyMap());
                activity.completeOnboarding();
                return;
            // Any kind other than 0 behaves as Next.
            default:
                Analytics.logEvent("onboarding_next_click", MapsKt.emptyMap());
                activity.continueOnboarding();
        }
    }
}
