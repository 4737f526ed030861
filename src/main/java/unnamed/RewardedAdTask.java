package unnamed;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.studioads.StudioAds;

public final class RewardedAdTask implements Action {
    public final Activity activity;
    public final Object ad;
    public final Object callback;
    public final qy2 tracker;
    public final int mode;

    public RewardedAdTask(Activity activity, RewardedAd ad, Action action, qy2 tracker) {
        this.mode = 1;
        this.activity = activity;
        this.ad = ad;
        this.callback = action;
        this.tracker = tracker;
    }

    public RewardedAdTask(PasswordViewHolder callback, qy2 tracker, sy2 ad, ActivityImageEditor activity) {
        this.mode = 0;
        this.activity = activity;
        this.ad = ad;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int callback = ActivityImageEditor.$r8$clinit;
                ActivityImageEditor activityImageEditor = (ActivityImageEditor) this.activity;
                sy2 sy2Var = (sy2) this.ad;
                PasswordViewHolder passwordViewHolder = (PasswordViewHolder) this.callback;
                activityImageEditor.showColorPicker(new o8(sy2Var, activityImageEditor, this.tracker, passwordViewHolder, 1));
                return pt3.a;
            default:
                return StudioAds.presentRewardedNow((Activity) this.activity, (RewardedAd) this.ad, (Action) this.callback, this.tracker);
        }
    }
}
