/*
 * Handles the result of a Play in-app review request: if the request succeeded and the activity is
 * still alive, it stores the current time under "last_review_prompt_ms" in preferences and then
 * opens the review flow.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class BackgroundTask2 implements OnCompleteListener {
    public final int kind;

    public final Object payload;

    public final Object source;

    public final Object target;

    /**
     * The roles are fixed by the casts in onComplete: target must be an Activity, source a
     * SharedPreferences and payload a ReviewManager, or onComplete throws ClassCastException.
     */
    public BackgroundTask2(int kind,
                           Object target,
                           Object source,
                           Object payload) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task asyncResult) {
        Activity activity = (Activity) this.target;
        SharedPreferences sharedPreferences = (SharedPreferences) this.source;
        ReviewManager reviewManager = (ReviewManager) this.payload;
        // Throws NullPointerException right away if the task is null.
        asyncResult.getClass();
        // A failed request, or one finishing after the activity began closing, is dropped without
        // touching the stored timestamp.
        if (asyncResult.isSuccessful() && !activity.isFinishing() && !activity.isDestroyed()) {
            ReviewInfo reviewInfo = (ReviewInfo) asyncResult.getResult();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The timestamp is saved before the flow is launched, so it is recorded even if Play
            // then shows no sheet; apply() writes it asynchronously.
            edit.putLong("last_review_prompt_ms", System.currentTimeMillis());
            edit.apply();
            // The review flow opens Play's own review sheet over the activity.
            reviewManager.launchReviewFlow(activity, reviewInfo);
        }
    }
}
