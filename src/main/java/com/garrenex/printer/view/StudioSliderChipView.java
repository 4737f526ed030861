/*
 * Shows a numeric value inside a range, snapped to a step size, as a chip that opens a popup
 * slider or, in stepper mode, with inline minus and plus buttons. The constructor builds five
 * child views and reads range, step, default, label, suffix and mode from XML attributes. It then
 * lays the children out for the chosen mode. Every value setter clamps into the range and redraws
 * through updateLabel, while refreshState mirrors the value into the popup views that togglePopup
 * stores on the chip. A static reference to the chip whose popup is open lets a new popup close
 * the previous one. The dismiss handler clears the stored popup views and restores the chip's
 * look.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.StepTouchListener;
import unnamed.SliderChangeListener;
import android.graphics.Rect;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import unnamed.SliderChipClickListener;

public final class StudioSliderChipView extends LinearLayout {

    private static final int MODE_CHIP = 0;
    private static final int MODE_STEPPER = 1;

    /**
     * Static, so it spans every instance: it holds the chip whose popup was shown last, and
     * togglePopup dismisses that popup before showing another. onPopupDismissed clears it only if
     * it still points at the dismissed chip.
     */
    public static StudioSliderChipView activeChip;

    public final ImageView iconView;
    public final TextView valueText;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final ImageView arrowView;

    /**
     * After any setter, value and defaultValue lie within valueFrom..valueTo, which requires
     * valueFrom not to exceed valueTo because Kotlin's coerceIn throws when the bounds are
     * reversed.
     */
    public float value = 0f;
    public float valueFrom = 0f;
    public float valueTo = 100f;
    public float stepSize = 1f;
    public float defaultValue = 0f;

    public int mode;
    public int iconResId;
    public String sliderLabel = "";
    public String unitSuffix = "";
    public Function1 valueFormatter;
    public Function1 onValueChanged;
    public Function1 onValueChangeFinished;

    /**
     * Non-null only between togglePopup showing a popup and its dismiss listener running; the
     * popup* view fields below follow the same lifetime, so code reading them must allow null.
     */
    public PopupWindow popupWindow;
    /**
     * Uptime in milliseconds of the latest popup dismissal, compared against the next tap in
     * togglePopup.
     */
    public long lastDismissMillis;

    public AppCompatSeekBar popupSeekBar;
    public TextView popupValueText;
    public ImageView popupResetButton;
    public ImageView popupMinusButton;
    public ImageView popupPlusButton;

    public int popupProgress = -1;

    /**
     * Bound to the main looper so callbacks posted here run on the UI thread; cancelPendingHide
     * removes pendingHide from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingHide;

    public StudioSliderChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_chip_unselected);

        int paddingH = context.getResources().getDimensionPixelSize(R.dimen._9sdp);
        setPadding(paddingH, 0, paddingH, 0);

        int iconSize = context.getResources().getDimensionPixelSize(R.dimen._14sdp);
        int arrowSize = context.getResources().getDimensionPixelSize(R.dimen._13sdp);
        int stepperSize = context.getResources().getDimensionPixelSize(R.dimen._20sdp);
        int stepperPadding = context.getResources().getDimensionPixelSize(R.dimen._3sdp);
        int spacing = context.getResources().getDimensionPixelSize(R.dimen._4sdp);

        int textColor = context.getColor(R.color.textColor);
        int primaryColor = context.getColor(R.color.colorPrimary);

        iconView = new ImageView(context);
        iconView.setSaveEnabled(false);
        LayoutParams iconLp = new LayoutParams(iconSize, iconSize);
        iconLp.setMarginEnd(spacing);
        iconView.setLayoutParams(iconLp);
        iconView.setImageTintList(ColorStateList.valueOf(textColor));
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        minusButton = new ImageView(context);
        minusButton.setSaveEnabled(false);
        LayoutParams minusLp = new LayoutParams(stepperSize, stepperSize);
        minusLp.setMarginEnd(spacing);
        minusButton.setLayoutParams(minusLp);
        minusButton.setPadding(stepperPadding, stepperPadding, stepperPadding, stepperPadding);
        minusButton.setBackgroundResource(R.drawable.bg_stepper_btn);
        minusButton.setImageResource(R.drawable.ic_stepper_minus);
        minusButton.setImageTintList(ColorStateList.valueOf(primaryColor));
        minusButton.setClickable(true);
        minusButton.setFocusable(true);
        minusButton.setVisibility(GONE);

        valueText = new TextView(context);
        valueText.setSaveEnabled(false);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.setMarginEnd(spacing);
        valueText.setLayoutParams(textLp);
        valueText.setIncludeFontPadding(false);
        valueText.setMaxLines(1);
        valueText.setTextColor(textColor);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen._11ssp));
        // A failed font lookup is swallowed and the text keeps its default typeface.
        try {
            valueText.setTypeface(ResourcesCompat.getFont(context, R.font.font_semi_bold));
        } catch (Exception ignored) {}

        plusButton = new ImageView(context);
        plusButton.setSaveEnabled(false);
        LayoutParams plusLp = new LayoutParams(stepperSize, stepperSize);
        plusLp.setMarginStart(spacing);
        plusButton.setLayoutParams(plusLp);
        plusButton.setPadding(stepperPadding, stepperPadding, stepperPadding, stepperPadding);
        plusButton.setBackgroundResource(R.drawable.bg_stepper_btn);
        plusButton.setImageResource(R.drawable.ic_stepper_plus);
        plusButton.setImageTintList(ColorStateList.valueOf(primaryColor));
        plusButton.setClickable(true);
        plusButton.setFocusable(true);
        plusButton.setVisibility(GONE);

        arrowView = new ImageView(context);
        arrowView.setSaveEnabled(false);
        LayoutParams arrowLp = new LayoutParams(arrowSize, arrowSize);
        arrowView.setLayoutParams(arrowLp);
        arrowView.setImageResource(R.drawable.ic_arrow_down);
        arrowView.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.textSubColor)));
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        addView(iconView);
        addView(minusButton);
        addView(valueText);
        addView(plusButton);
        addView(arrowView);

        // Both stepper buttons share one listener class and differ only in the direction passed,
        // -1 or 1.
        minusButton.setOnTouchListener(new StepTouchListener(this, -1));
        plusButton.setOnTouchListener(new StepTouchListener(this, 1));

        if (attrs != null) {
            // The attributes are R.styleable.StudioSliderChipView (res/values/attrs_C6b.xml).
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StudioSliderChipView, defStyleAttr, 0);

            int iconRes = a.getResourceId(R.styleable.StudioSliderChipView_scIcon, 0);
            String label = a.getString(R.styleable.StudioSliderChipView_scLabel);
            if (label == null) label = "";
            String suffix = a.getString(R.styleable.StudioSliderChipView_scSuffix);
            if (suffix == null) suffix = "";
            float valFrom = a.getFloat(R.styleable.StudioSliderChipView_scFrom, 0f);
            float valTo = a.getFloat(R.styleable.StudioSliderChipView_scTo, 100f);
            float stepSize = a.getFloat(R.styleable.StudioSliderChipView_scStep, 1f);
            // With no default given, the default falls back to the lower bound of the range.
            float defVal = a.getFloat(R.styleable.StudioSliderChipView_scDefault, valFrom);
            mode = a.getInt(R.styleable.StudioSliderChipView_scMode, MODE_CHIP);

            a.recycle();

            setIcon(iconRes);
            setSliderLabel(label);
            setUnitSuffix(suffix);
            // valueTo is assigned before setValueFrom because setValueFrom clamps against the
            // current upper bound. A from of 150 checked against the initial 100 would leave
            // coerceIn with reversed bounds.
            valueTo = valTo;
            setValueFrom(valFrom);
            setValueTo(valTo);
            // Non-positive steps become 1 here, and setStepSize repeats the same guard.
            setStepSize(stepSize > 0 ? stepSize : 1f);
            defaultValue = RangesKt.coerceIn(defVal, valueFrom, valueTo);
            // notify is false, so no onValueChanged callback fires while the view is being
            // inflated.
            setValue(defVal, false);
        } else {
            // Without attributes the field defaults (0..100, step 1, value 0) are only clamped and
            // redrawn; mode stays MODE_CHIP.
            clampAll();
        }

        ImageView minus = minusButton;
        int plusLeftMargin = getContext().getResources().getDimensionPixelSize(R.dimen._4sdp);

        // In stepper mode the chip itself takes no clicks; the value text gets weight 1 and zero
        // width, so it fills the space between the two buttons and its text is centered.
        if (mode == MODE_STEPPER) {
            setClickable(false);
            setFocusable(false);
            setOnClickListener(null);
            arrowView.setVisibility(GONE);
            minus.setVisibility(VISIBLE);
            plusButton.setVisibility(VISIBLE);
            LayoutParams centeredLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            centeredLp.gravity = Gravity.CENTER;
            valueText.setLayoutParams(centeredLp);
            valueText.setGravity(Gravity.CENTER);
            updateStepperButtons(minus, plusButton);
        } else {
            setClickable(true);
            setFocusable(true);
            arrowView.setVisibility(VISIBLE);
            minus.setVisibility(GONE);
            plusButton.setVisibility(GONE);
            LayoutParams wrapLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            wrapLp.setMarginEnd(plusLeftMargin);
            valueText.setLayoutParams(wrapLp);
            valueText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            setOnClickListener(new SliderChipClickListener(this, 0));
        }

        updateLabel();
    }

    public static void togglePopup(StudioSliderChipView studioSliderChipView) {
        // FLAG_IGNORE_GLOBAL_SETTING makes the tick play even if the user turned touch feedback
        // off.
        studioSliderChipView.performHapticFeedback(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.KEYBOARD_TAP,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // A tap while the popup is open only closes it. The dismiss listener then records the time
        // and clears state, so the branch returns without building anything.
        if (studioSliderChipView.popupWindow != null && studioSliderChipView.popupWindow.isShowing()) {
            try {
                PopupWindow pw = studioSliderChipView.popupWindow;
                if (pw != null) {
                    pw.dismiss();
                    return;
                }
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        // Ignore taps arriving right after the popup was dismissed by an outside touch
        if (SystemClock.uptimeMillis() - studioSliderChipView.lastDismissMillis <= 220) {
            return;
        }
        // Scrolls any scrolling ancestors so the whole chip is on screen before its window
        // location is read below for placement.
        studioSliderChipView.requestRectangleOnScreen(new Rect(0, 0, studioSliderChipView.getWidth(), studioSliderChipView.getHeight()), true);
        // Without a window token showAtLocation cannot attach, so the tap is then ignored.
        if (studioSliderChipView.isAttachedToWindow() && studioSliderChipView.getWindowToken() != null) {
            StudioSliderChipView active = activeChip;
            // The static slot is cleared before the old popup is dismissed. Its listener only
            // resets the slot when it still names that chip, so the slot is already empty
            // whichever chip it was.
            activeChip = null;
            if (active != null) {
                try {
                    PopupWindow previousPopup = active.popupWindow;
                    if (previousPopup != null) {
                        previousPopup.dismiss();
                    }
                } catch (Exception ignored2) {}
            }
            View view = LayoutInflater.from(studioSliderChipView.getContext())
                    .inflate(R.layout.popup_studio_slider, null, false);
            ImageView iv = view.findViewById(R.id.ivPopupIcon);
            TextView tv = view.findViewById(R.id.tvPopupTitle);
            TextView tvValue = view.findViewById(R.id.tvPopupValue);
            ImageView resetView = view.findViewById(R.id.btnPopupReset);
            ImageView minusView = view.findViewById(R.id.btnPopupMinus);
            ImageView plusView = view.findViewById(R.id.btnPopupPlus);
            AppCompatSeekBar seekBar = view.findViewById(R.id.sbPopupSlider);

            if (studioSliderChipView.iconResId != 0) {
                iv.setImageResource(studioSliderChipView.iconResId);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(GONE);
            }

            // The title falls back from the label to the unit suffix and then to the fixed text
            // "Adjust".
            String title = studioSliderChipView.sliderLabel;
            if (title.length() == 0) {
                title = studioSliderChipView.unitSuffix.length() > 0 ?
                        studioSliderChipView.unitSuffix : "Adjust";
            }
            tv.setText(title);

            // Max is set before progress because a ProgressBar clamps progress to its current max.
            seekBar.setMax(studioSliderChipView.maxProgress());
            // Progress is set before the change listener is attached below, so placing the thumb
            // does not report a user change.
            seekBar.setProgress(studioSliderChipView.progressFor(studioSliderChipView.value));

            // Stores the seek bar's starting progress and the popup views on the chip, so
            // refreshState and stepBy can reach them while the popup lives.
            studioSliderChipView.popupProgress = seekBar.getProgress();
            studioSliderChipView.popupSeekBar = seekBar;
            studioSliderChipView.popupValueText = tvValue;
            studioSliderChipView.popupResetButton = resetView;
            studioSliderChipView.popupMinusButton = minusView;
            studioSliderChipView.popupPlusButton = plusView;

            // Flag 1 alone syncs the seek bar without the showing check, which is needed because
            // the popup window is not created yet and flag 2 would return early.
            refreshState(studioSliderChipView, 1);
            seekBar.setOnSeekBarChangeListener(new SliderChangeListener(studioSliderChipView, 3));

            minusView.setOnTouchListener(new StepTouchListener(studioSliderChipView, -1));
            plusView.setOnTouchListener(new StepTouchListener(studioSliderChipView, 1));

            resetView.setOnClickListener(new SliderChipClickListener(studioSliderChipView, 1));

            DisplayMetrics metrics = studioSliderChipView.getResources().getDisplayMetrics();
            // Sizes are in pixels from density. At density 2 and width 720: margin 20, wanted 760,
            // limit 680, so the popup is 680 wide, never narrower than 200.
            int sideMargin = MathKt.roundToInt(metrics.density * 10f);
            int popupW = MathKt.roundToInt(metrics.density * 380f);
            int maxW = metrics.widthPixels - (sideMargin * 2);
            int finalW = Math.min(popupW, maxW);
            if (finalW < 200) {
                finalW = 200;
            }

            // The exact width with unspecified height yields the content height before showing,
            // which is needed to place the popup above the chip.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(finalW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredH = view.getMeasuredHeight();

            // The last argument makes the popup non-focusable, and outside touches dismiss it; the
            // transparent background leaves only the inflated layout's own background visible.
            PopupWindow popup = new PopupWindow(view, finalW, LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setElevation(0f);

            // The dismiss listener gets this exact popup so onPopupDismissed can tell it apart
            // from a newer one.
            popup.setOnDismissListener(() -> onPopupDismissed(studioSliderChipView, popup));

            int[] loc = new int[2];
            studioSliderChipView.getLocationInWindow(loc);
            int x;

            // On large landscape screens the popup sits on the chip's side; otherwise it is centered
            Configuration cfg = studioSliderChipView.getContext().getResources().getConfiguration();
            if (cfg.smallestScreenWidthDp >= 600 && cfg.orientation == Configuration.ORIENTATION_LANDSCAPE && loc[0] > metrics.widthPixels / 2) {
                // Right-aligned with one side margin on large landscape screens when the chip's
                // left edge is in the right half; both branches keep x at least one margin from
                // the left.
                x = (metrics.widthPixels - finalW) - sideMargin;
                if (x < sideMargin) {
                    x = sideMargin;
                }
            } else {
                // Centered horizontally: width 720 and popup 680 give x = 20.
                x = (metrics.widthPixels - finalW) / 2;
                if (x < sideMargin) {
                    x = sideMargin;
                }
            }

            int spaceGap = MathKt.roundToInt(metrics.density * 4f);
            int y;
            // A chip whose top lies in the upper half gets the popup just below it with a 4 dp
            // gap. Otherwise the popup sits above it using the measured height, pushed down to the
            // side margin if that would go off the top.
            if (loc[1] < metrics.heightPixels / 2) {
                y = loc[1] + studioSliderChipView.getHeight() + spaceGap;
            } else {
                y = loc[1] - measuredH - spaceGap;
                if (y < sideMargin) {
                    y = sideMargin;
                }
            }

            // State is recorded before showing so the chip looks active and the static slot names
            // it while the popup is visible.
            studioSliderChipView.popupWindow = popup;
            activeChip = studioSliderChipView;
            studioSliderChipView.setChipActiveAppearance(true);

            // The content starts transparent at 96% scale and animates to full size and opacity
            // over 140 ms after being shown.
            view.setAlpha(0f);
            view.setScaleX(0.96f);
            view.setScaleY(0.96f);
            popup.showAtLocation(studioSliderChipView.getRootView(), Gravity.NO_GRAVITY, x, y);

            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(140L).start();
        }
    }

    /**
     * Runs whenever the popup closes, whether by tap, outside touch, detach, visibility change or
     * replacement by another chip's popup.
     */
    public static void onPopupDismissed(StudioSliderChipView studioSliderChipView, PopupWindow popup) {
        studioSliderChipView.lastDismissMillis = SystemClock.uptimeMillis();
        studioSliderChipView.cancelPendingHide();
        // Identity checks keep a late dismissal of an older popup from clearing a newer popup or
        // another chip's static slot.
        if (studioSliderChipView.popupWindow == popup) {
            studioSliderChipView.popupWindow = null;
        }
        if (activeChip == studioSliderChipView) {
            activeChip = null;
        }
        // Nulling the popup views makes refreshState and updateStepperButtons skip them from now
        // on.
        studioSliderChipView.popupSeekBar = null;
        studioSliderChipView.popupValueText = null;
        studioSliderChipView.popupResetButton = null;
        studioSliderChipView.popupMinusButton = null;
        studioSliderChipView.popupPlusButton = null;
        studioSliderChipView.setChipActiveAppearance(false);
    }

    private final void setChipActiveAppearance(boolean active) {
        // Stepper chips never open a popup, so their look is left unchanged.
        if (mode != MODE_CHIP) return;

        if (active) {
            setBackgroundResource(R.drawable.bg_chip_selected);
            int activeTint = getContext().getColor(R.color.white);
            iconView.setImageTintList(ColorStateList.valueOf(activeTint));
            valueText.setTextColor(activeTint);
            arrowView.setImageTintList(ColorStateList.valueOf(activeTint));
            // The arrow turns 180 degrees over 150 ms while the popup is open and turns back on
            // close.
            arrowView.animate().rotation(180f).setDuration(150L).start();
        } else {
            setBackgroundResource(R.drawable.bg_chip_unselected);
            int inactiveTint = getContext().getColor(R.color.textColor);
            int subTint = getContext().getColor(R.color.textSubColor);
            iconView.setImageTintList(ColorStateList.valueOf(inactiveTint));
            valueText.setTextColor(inactiveTint);
            arrowView.setImageTintList(ColorStateList.valueOf(subTint));
            arrowView.animate().rotation(0f).setDuration(150L).start();
        }
    }

    /**
     * Maps a value to a seek-bar position in whole steps. With range 0..100, step 5 and value 37:
     * 37/5 = 7.4 rounds to 7, within 0..20, so 7; out-of-range input is clamped first.
     */
    public final int progressFor(float sliderValue) {
        float clamped = RangesKt.coerceIn(sliderValue, valueFrom, valueTo);
        int step = stepSize > 0 ? MathKt.roundToInt((clamped - valueFrom) / stepSize) : 0;
        return RangesKt.coerceIn(step, 0, maxProgress());
    }

    // flags: bit 1 also syncs the seek bar, bit 2 skips the update unless the popup is showing
    public static void refreshState(StudioSliderChipView chip, int flags) {
        // togglePopup passes 1 while the popup is being built; setters pass 3, so closed popups
        // are skipped.
        boolean syncSeekBar = (flags & 1) != 0;
        boolean onlyWhenShowing = (flags & 2) != 0;

        if (onlyWhenShowing && (chip.popupWindow == null || !chip.popupWindow.isShowing())) {
            return;
        }

        TextView pTv = chip.popupValueText;
        if (pTv != null) {
            // The popup's value text is refreshed on every call, independent of bit 1.
            pTv.setText(chip.formatValue(chip.value));
        }

        if (syncSeekBar) {
            ProgressBar sb = chip.popupSeekBar;
            if (sb != null) {
                int max = chip.maxProgress();
                if (sb.getMax() != max) {
                    // setMax comes before setProgress because progress is clamped to the current
                    // max; raising max from 20 to 40 and then setting 30 works, the other order
                    // would stop at 20.
                    sb.setMax(max);
                }
                int prog = chip.progressFor(chip.value);
                if (sb.getProgress() != prog) {
                    sb.setProgress(prog);
                }
            }
        }

        // The reset control is enabled and fully opaque only when value differs from defaultValue
        // by more than 0.001; otherwise it is dimmed to 0.3 and tinted with the sub color.
        boolean showReset = Math.abs(chip.value - chip.defaultValue) > 0.001f;
        ImageView reset = chip.popupResetButton;
        if (reset != null) {
            reset.setEnabled(showReset);
            reset.setAlpha(showReset ? 1f : 0.3f);
            int tintColor = showReset ? R.color.colorPrimary : R.color.textSubColor;
            reset.setImageTintList(ColorStateList.valueOf(chip.getContext().getColor(tintColor)));
        }

        // Passes the popup's stepper buttons, which are null once the popup is gone.
        chip.updateStepperButtons(chip.popupMinusButton, chip.popupPlusButton);
    }

    /**
     * Number of whole steps in the range, at least 1 so an empty range still gives a usable seek
     * bar. Range 0..100 with step 5 gives 20; range 0..1 with step 0.3 gives 3.33, rounded to 3; a
     * reversed range counts as 0 and gives 1.
     */
    public final int maxProgress() {
        float diff = valueTo - valueFrom;
        if (diff < 0) {
            diff = 0f;
        }
        return stepSize > 0 ? Math.max(1, MathKt.roundToInt(diff / stepSize)) : 100;
    }

    /**
     * Clamps to the range, redraws the chip, and syncs the popup only while it shows. The flag
     * notify decides whether onValueChanged fires.
     */
    public final void setValue(float newValue, boolean notify) {
        // Clamping keeps the range invariant; the callback receives this clamped value, not the
        // one passed in.
        value = RangesKt.coerceIn(newValue, valueFrom, valueTo);
        updateLabel();
        refreshState(this, 3);
        if (notify) {
            Function1 callback = onValueChanged;
            if (callback != null) {
                callback.invoke(value);
            }
        }
    }

    /**
     * Moves one step along the seek-bar grid from the value's snapped position. From 37 with step
     * 5 upward: progress 7 becomes 8, giving 40. At the top, progress stays at the max and nothing
     * happens.
     */
    public final void stepBy(int dir) {
        int prog = RangesKt.coerceIn(progressFor(value) + dir, 0, maxProgress());
        float newVal = valueFrom + prog * stepSize;
        float clamped = RangesKt.coerceIn(newVal, valueFrom, valueTo);
        // Rounding to two decimals drops float noise from repeated addition, so steps of 0.1 land
        // on 0.3 rather than a nearby float.
        float roundedVal = MathKt.roundToInt(clamped * 100f) / 100.0f;

        // When the step changes nothing, as at either bound, no haptic tick, relabel or callback
        // happens.
        if (Math.abs(roundedVal - value) > 1.0E-4f) {
            value = roundedVal;
            performHapticFeedback(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            updateLabel();
            refreshState(this, 3);
            Function1 callback = onValueChanged;
            if (callback != null) {
                callback.invoke(value);
            }
        }
    }

    /**
     * Saves and restores only this view's own state, not its children's; the children also have
     * saving disabled in the constructor.
     */
    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> sparseArray) {
        dispatchThawSelfOnly(sparseArray);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> sparseArray) {
        dispatchFreezeSelfOnly(sparseArray);
    }

    public final ImageView getIvIcon() {
        return iconView;
    }

    public final Function1 getOnValueChangeFinished() {
        return onValueChangeFinished;
    }

    public final Function1 getOnValueChanged() {
        return onValueChanged;
    }

    public final String getSliderLabel() {
        return sliderLabel;
    }

    public final float getStepSize() {
        return stepSize;
    }

    public final TextView getTvValue() {
        return valueText;
    }

    public final String getUnitSuffix() {
        return unitSuffix;
    }

    public final float getValue() {
        return value;
    }

    public final Function1 getValueFormatter() {
        return valueFormatter;
    }

    public final float getValueFrom() {
        return valueFrom;
    }

    public final float getValueTo() {
        return valueTo;
    }

    /**
     * Removes the stored runnable from the main handler, if any, and forgets it; both popup
     * dismissal and detachment call this.
     */
    public final void cancelPendingHide() {
        Runnable runnable = pendingHide;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        pendingHide = null;
    }

    /**
     * Reclamps value and default after a bound or step change, then redraws both the chip and, if
     * showing, the popup.
     */
    public final void clampAll() {
        value = RangesKt.coerceIn(value, valueFrom, valueTo);
        defaultValue = RangesKt.coerceIn(defaultValue, valueFrom, valueTo);
        updateLabel();
        refreshState(this, 3);
    }

    /**
     * A set formatter replaces all built-in formatting, suffix included, and its result is cast to
     * String. Otherwise 12.0 prints as 12 and 12.25 as 12.3, using the default locale's decimal
     * separator. A suffix such as mm gives 12 mm.
     */
    public final String formatValue(float sliderValue) {
        Function1 callback = valueFormatter;
        if (callback != null) {
            return (String) callback.invoke(sliderValue);
        }
        String formatted = sliderValue % 1 == 0.0f ?
                String.valueOf((int) sliderValue) :
                String.format("%.1f", new Object[]{Float.valueOf(sliderValue)});
        if (unitSuffix.length() > 0) {
            return StringsKt.trim(formatted + " " + unitSuffix).toString();
        }
        return formatted;
    }

    public final void updateLabel() {
        String text = formatValue(value);
        // Chip mode prefixes a non-empty label, as in Width: 12 mm; stepper mode shows only the
        // value, and its buttons are re-evaluated after every redraw.
        String finalText = mode == MODE_CHIP && sliderLabel.length() > 0 ?
                sliderLabel + ": " + text : text;
        valueText.setText(finalText);

        if (mode == MODE_STEPPER) {
            updateStepperButtons(minusButton, plusButton);
        }
    }

    public final void updateStepperButtons(View minus, View plus) {
        // The 0.001 tolerance treats a value within float error of a bound as at the bound, so the
        // matching button is disabled and dimmed to 0.35.
        boolean canDecrement = value > valueFrom + 0.001f;
        boolean canIncrement = value < valueTo - 0.001f;

        // Null-tolerant so the same method serves the inline buttons and the popup buttons, which
        // exist only while the popup is open.
        if (minus != null) {
            minus.setEnabled(canDecrement);
        }
        if (minus != null) {
            float alpha = canDecrement ? 1f : 0.35f;
            minus.setAlpha(alpha);
        }
        if (plus != null) {
            plus.setEnabled(canIncrement);
        }
        if (plus != null) {
            float alpha = canIncrement ? 1f : 0.35f;
            plus.setAlpha(alpha);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dismissing here keeps the popup from outliving the chip's window; the dismiss listener
        // then clears the stored popup views.
        cancelPendingHide();
        try {
            PopupWindow pw = popupWindow;
            if (pw != null) {
                pw.dismiss();
            }
        } catch (Exception ignored) {}
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // INVISIBLE and GONE both close the popup, whether on this view or an ancestor.
        if (visibility != VISIBLE) {
            try {
                PopupWindow pw = popupWindow;
                if (pw != null) {
                    pw.dismiss();
                }
            } catch (Exception ignored) {}
        }
    }

    public final void setIcon(int resId) {
        // A resource id of 0 hides the icon; togglePopup reads iconResId to decide the popup
        // icon's visibility the same way.
        iconResId = resId;
        if (resId != 0) {
            iconView.setImageResource(resId);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public final void setOnValueChangeFinished(Function1 callback) {
        onValueChangeFinished = callback;
    }

    public final void setOnValueChanged(Function1 callback) {
        onValueChanged = callback;
    }

    public final void setSliderLabel(String label) {
        sliderLabel = label;
        updateLabel();
        refreshState(this, 3);
    }

    public final void setStepSize(float step) {
        // Zero or negative steps become 1, as in the constructor, and clampAll then redraws with
        // the new step.
        stepSize = step > 0 ? step : 1f;
        clampAll();
    }

    public final void setUnitSuffix(String suffix) {
        unitSuffix = suffix;
        updateLabel();
        refreshState(this, 3);
    }

    public final void setValueFormatter(Function1 callback) {
        valueFormatter = callback;
        updateLabel();
        refreshState(this, 3);
    }

    /**
     * The new bound is applied before clamping, so it must not exceed valueTo or coerceIn throws.
     */
    public final void setValueFrom(float from) {
        valueFrom = from;
        clampAll();
    }

    public final void setValueTo(float to) {
        valueTo = to;
        clampAll();
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the marker
     * argument is never read.
     */
    public StudioSliderChipView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StudioSliderChipView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public StudioSliderChipView(Context context) {
        // Mask 6 forces both attrs to null and defStyleAttr to 0, so the field defaults are only
        // clamped.
        this(context, null, 0, 6, null);
    }
}
