// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk), which no
// registry here serves: only the members the app calls; ads are plain placeholders that say "Ad".
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shared parts of the stand-in: the main-thread post, the fake load and the placeholder views. */
public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    public static void post(Runnable action) {
        MAIN.post(action);
    }

    /** Every request with an ad unit id fills with a placeholder; a blank id fails like a bad unit. */
    public static <T> void load(BaseRequest request, AdLoadCallback<T> callback, T ad) {
        String id = request == null ? null : request.getAdUnitId();
        post(() -> {
            if (callback == null) return;
            if (id == null || id.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** A grey box with the word "Ad", [heightDp] high (wrap content when 0 or less). */
    public static TextView label(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#37474F"));
        view.setTextSize(14f);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#ECEFF1"));
        bg.setStroke(1, Color.parseColor("#90A4AE"));
        view.setBackground(bg);
        float density = context.getResources().getDisplayMetrics().density;
        if (heightDp > 0) view.setMinHeight((int) (heightDp * density));
        return view;
    }

    public interface FullScreenListener {
        void onShown();

        void onDismissed();

        void onFailed(FullScreenContentError error);
    }

    /** Shows a full-screen dialog that says "Ad" with a Close button. */
    public static void showFullScreen(Activity activity, FullScreenListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) listener.onFailed(new FullScreenContentError(1, "Activity unavailable"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#263238"));
        TextView text = label(activity, 160);
        root.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDismissed();
        });
        dialog.show();
        if (listener != null) listener.onShown();
    }
}
