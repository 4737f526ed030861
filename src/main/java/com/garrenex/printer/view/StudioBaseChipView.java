/*
 * Builds a chip from an icon and a label laid out side by side, and holds its selection and
 * display mode as fields. Selection swaps the background drawable and the label colour, and
 * updateIconTint reuses that colour for the icon when tintIcon is set. chipMode decides which of
 * the two children are shown. The constructor reads these settings from XML attributes when they
 * are given, and later setters change them, each one re-running its matching update method. A
 * selected chip set up in the constructor or through selectChip, and each click, also posts a
 * ChipRefreshTask to the view's message queue.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.ChipRefreshTask;
import unnamed.ResourceSupplier;
import android.graphics.Color;
import android.graphics.Rect;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ChipPressTouchListener;

public class StudioBaseChipView extends LinearLayout {
    public final TextView labelView;
    public final ImageView iconView;
    public boolean tintIcon;
    public int chipMode;
    public boolean selected;

    /**
     * These are the values stored in chipMode and read from the scMode attribute;
     * updateLayoutForMode handles only these three, so any other value leaves visibility as it
     * was.
     */
    public static final int DEFAULT_MODE = 0, ICON_ONLY = 2, TEXT_ONLY = 1;

    public final int selectedTextColor = Color.WHITE;
    /**
     * The ResourceSupplier produces the colour on the first getValue call, and the result is then
     * cached. Field initializers run after the LinearLayout constructor, so getContext is already
     * set here.
     */
    public final Lazy unselectedColorLazy = LazyKt.lazy(new ResourceSupplier(getContext(), 4));
    public final int getUnselectedTextColor() {
        return ((Number) unselectedColorLazy.getValue()).intValue();
    }


    public StudioBaseChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before setTintIcon or updateIconTint can run, so the path without attributes tints
        // the icon by default.
        tintIcon = true;

        // Container setup
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_chip_unselected);
        setClickable(true);
        setFocusable(true);

        int spacing = context.getResources().getDimensionPixelSize(R.dimen._10sdp);
        setPadding(spacing, 0, spacing, 0);

        int iconSize =  context.getResources().getDimensionPixelSize(R.dimen._14sdp);
        int iconMargin = context.getResources().getDimensionPixelSize(R.dimen._4sdp);

        // Icon
        iconView = new ImageView(context);
        // Saving is turned off for both children, matching the self-only save and restore at the
        // end of the class.
        iconView.setSaveEnabled(false);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconView.setLayoutParams(iconParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Label
        labelView = new TextView(context);
        labelView.setSaveEnabled(false);
        LayoutParams labelParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // updateLayoutForMode later resets this margin to the same _4sdp value or to 0, depending
        // on the mode.
        labelParams.setMarginStart(iconMargin);
        labelView.setLayoutParams(labelParams);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        labelView.setIncludeFontPadding(false);
        labelView.setTextColor(getUnselectedTextColor());
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._11ssp));

        // Typeface
        try {
            labelView.setTypeface(ResourcesCompat.getFont(context, R.font.font_semi_bold));
        } catch (Exception e) {
            // font not found — system default used
        }

        addView(iconView);
        addView(labelView);


        if (attrs != null) {
            // The attributes are R.styleable.StudioBaseChipView (res/values/attrs_C6b.xml): icon,
            // mode, text, tint and selected.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StudioBaseChipView, defStyleAttr, 0);

            String textValue = a.getString(R.styleable.StudioBaseChipView_scText);
            int iconResId = a.getResourceId(R.styleable.StudioBaseChipView_scIcon, 0);
            // Selection is read here but applied after the text and icon, through setSelectedChip,
            // which also refreshes the icon tint.
            boolean isSelected = a.getBoolean(R.styleable.StudioBaseChipView_scSelected, false);
            setTintIcon(a.getBoolean(R.styleable.StudioBaseChipView_scTintIcon, true));
            // setChipMode already runs updateLayoutForMode; the later call at the end of the
            // constructor covers the case without attributes.
            setChipMode(a.getInt(R.styleable.StudioBaseChipView_scMode, DEFAULT_MODE));

            // Apply
            if (textValue != null && !textValue.isEmpty()) {
                labelView.setText(textValue);
            }

            // A resource id of 0 means the attribute was absent, so the icon is left empty.
            if (iconResId != 0) {
                iconView.setImageResource(iconResId);
            }

            // Apply selection
            setSelectedChip(isSelected);

            // Trigger proper updates after layout
            if (isSelected) {
                post(new ChipRefreshTask(this, 1));
            }

            // Returns the TypedArray to the framework's pool; it must not be read after this.
            a.recycle();
        } else {
            // Without attributes, selected is still false, so this gives the icon the unselected
            // colour.
            updateIconTint();
        }

        updateLayoutForMode();

        setOnTouchListener(new ChipPressTouchListener());
    }

    public StudioBaseChipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public StudioBaseChipView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bit 2 of defaultsMask drops the attribute set, bit 4 resets the style attribute
    public StudioBaseChipView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // The attrs-only constructor passes 4, which keeps attrs and sets the style to 0; the
        // context-only one passes 6, which clears both.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setChipText(CharSequence value){
        // Null becomes an empty string, so the label is cleared rather than left unchanged.
        labelView.setText(value != null ? value : "");
    }

    public CharSequence getChipText() {
        return labelView.getText();
    }

    public void setChipIcon(int resId) {
        // Example: in TEXT_ONLY mode, a real id switches to DEFAULT_MODE, which shows the icon and
        // restores the label margin; id 0 clears the image and keeps the current mode.
        if (resId != 0) {
            iconView.setImageResource(resId);
            // If mode is TEXT_ONLY but icon is set, switch to DEFAULT so icon is visible
            if (chipMode == TEXT_ONLY) setChipMode(DEFAULT_MODE);
        } else {
            iconView.setImageDrawable(null);
        }
    }

    /**
     * Unlike the resource overload, this leaves chipMode alone, so a drawable set in TEXT_ONLY
     * mode stays hidden.
     */
    public void setChipIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public final int getChipMode() {
        return chipMode;
    }

    /**
     * Any int is stored; values other than 0, 1 and 2 are kept but change no visibility.
     */
    public final void setChipMode(int chipMode) {
        this.chipMode = chipMode;
        updateLayoutForMode();
    }

    public final void setTintIcon(boolean tintIcon) {
        this.tintIcon = tintIcon;
        updateIconTint();
    }

    public final boolean getTintIcon() {
        return tintIcon;
    }

    public final ImageView getIvIcon() {
        return iconView;
    }

    public final TextView getTvLabel() {
        return labelView;
    }

    public final int getSelectedTextColor() {
        return selectedTextColor;
    }

    /**
     * Background, label colour and icon tint all derive from selected, so calling this with the
     * current value simply reapplies them.
     */
    public final void setSelectedChip(boolean selected) {
        this.selected = selected;

        int bgRes = selected
                ? R.drawable.bg_chip_selected
                : R.drawable.bg_chip_unselected;

        int textColor = selected
                ? selectedTextColor
                : getUnselectedTextColor();

        setBackgroundResource(bgRes);

        labelView.setTextColor(textColor);

        updateIconTint();
    }

    public final void updateIconTint() {
        if (this.tintIcon) {
            // Uses the same colour as the label: white when selected, and the lazily loaded
            // unselected colour otherwise.
            int color = selected ? selectedTextColor : getUnselectedTextColor();
            iconView.setImageTintList(ColorStateList.valueOf(color));
        } else {
            // A null tint list shows the drawable in its own colours.
            iconView.setImageTintList(null);
        }
    }

    public static void relayout(StudioBaseChipView view) {
        // Asks ancestor views, such as a scrolling container, to bring the whole chip on screen;
        // immediate is true, so the scroll is not animated.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /**
     * Programmatic helper so callers can select a chip;
     * a selected chip also gets a posted refresh.
     */
    public static void selectChip(StudioBaseChipView view, boolean selected) {
        view.setSelectedChip(selected);
        if (selected) {
            // The task runs later from the UI thread's message queue, not during this call.
            view.post(new ChipRefreshTask(view, 1));
        }
    }

    @Override
    public final boolean performClick() {
        // FLAG_IGNORE_GLOBAL_SETTING asks the feedback to disregard the global haptic setting.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        // Posted before super.performClick, so the click listener runs synchronously first and the
        // task runs afterwards from the queue.
        post(new ChipRefreshTask(this, 0));
        return super.performClick();
    }

    public final void updateLayoutForMode() {
        switch (chipMode) {
            case DEFAULT_MODE -> {
                // Show both icon and text (default behavior)
                iconView.setVisibility(View.VISIBLE);
                labelView.setVisibility(View.VISIBLE);
                // Ensure label has margin when icon is visible
                LayoutParams labelParams = (LayoutParams) labelView.getLayoutParams();
                // Restores the margin that TEXT_ONLY sets to 0, so switching back from text-only
                // brings back the gap beside the icon.
                labelParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen._4sdp));
                labelView.setLayoutParams(labelParams);
            }
            case ICON_ONLY -> {
                // Show only icon, centered (no text)
                iconView.setVisibility(View.VISIBLE);
                // The label's margin is left untouched here, because a GONE label takes no space.
                labelView.setVisibility(View.GONE);
            }
            case TEXT_ONLY -> {
                // Show only text, centered (no icon)
                iconView.setVisibility(View.GONE);
                labelView.setVisibility(View.VISIBLE);
                // Remove margin when icons not present
                LayoutParams labelParams = (LayoutParams) labelView.getLayoutParams();
                labelParams.setMarginStart(0);
                labelView.setLayoutParams(labelParams);
            }
        }
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is saved and restored; the children are skipped, so the label
        // text and icon are not brought back from saved state.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
