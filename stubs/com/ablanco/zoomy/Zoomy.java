/*
 * register does nothing without a target, and builder options left unset take the static default
 * config as it stands at that call. The touch listener passes every event to the detector. It
 * consumes an event only while a pinch runs, more than one finger is down or the view is above 1x,
 * so a single tap at normal size reaches the view's own click handling.
 */
package com.ablanco.zoomy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Stand-in for the Zoomy library (not served here): pinch-to-zoom on a view. While two fingers
 * pinch, the view is scaled around the pinch point (1x to 5x); when the fingers lift it returns to
 * its own size, animated or at once. Immersive mode hides the system bars during the zoom.
 */
public final class Zoomy {
    private static ZoomyConfig defaultConfig = new ZoomyConfig();

    private Zoomy() {
    }

    public static void setDefaultConfig(ZoomyConfig config) {
        defaultConfig = config;
    }

    public static final class Builder {
        private final Activity activity;
        private View target;
        private Boolean animateZooming;
        private Boolean immersiveMode;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder animateZooming(boolean animate) {
            this.animateZooming = animate;
            return this;
        }

        public Builder enableImmersiveMode(boolean enable) {
            this.immersiveMode = enable;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void register() {
            if (target == null) {
                return;
            }
            final View view = target;
            final boolean animate = animateZooming != null ? animateZooming : defaultConfig.isZoomAnimationEnabled();
            final boolean immersive = immersiveMode != null ? immersiveMode : defaultConfig.isImmersiveModeEnabled();
            final ScaleGestureDetector detector = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector d) {
                            view.setPivotX(d.getFocusX());
                            view.setPivotY(d.getFocusY());
                            if (immersive) {
                                activity.getWindow().getDecorView().setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            float scale = Math.max(1f, Math.min(5f, view.getScaleX() * d.getScaleFactor()));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }
                    });
            view.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (animate) {
                        v.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    } else {
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                    }
                    if (immersive) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
                return detector.isInProgress() || event.getPointerCount() > 1 || v.getScaleX() > 1f;
            });
        }
    }
}
