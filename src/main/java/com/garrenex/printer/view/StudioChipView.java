/*
 * Inflates a card holding an icon and a text view into this frame and turns it into a chip with
 * three layouts and two color states. The XML attributes, or the setters later, write chipMode and
 * selected. setChipMode reapplies icon and text visibility through updateLayoutForMode, and
 * setSelectedChip repaints the card, text and icon through updateColors. The inner card is made
 * non-interactive so that this frame alone takes focus and clicks.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;


public final class StudioChipView extends FrameLayout {
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final TextView textView;

    /**
     * Holds 0, 1 or 2 as read by updateLayoutForMode; any other value leaves the icon and text
     * visibility unchanged. Writing the field directly skips the relayout that setChipMode does.
     */
    public int chipMode;
    public boolean selected;

    public StudioChipView(Context context) {
        this(context, null);
    }

    public StudioChipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudioChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(
            R.layout.view_studio_chip,
            this,
            true
        );

        cardView = root.findViewById(R.id.cardContainer);
        iconView = root.findViewById(R.id.ivChipIcon);
        textView = root.findViewById(R.id.tvChipText);

        // With the inner card neither clickable nor focusable, touches fall through to this frame,
        // so pressed and focused states belong to the chip as a whole.
        cardView.setClickable(false);
        cardView.setFocusable(false);
        setClickable(true);
        setFocusable(true);

        // The chip itself consumes clicks
        setOnClickListener(v -> {
        });

        // The attributes are R.styleable.StudioChipView (res/values/attrs_C6b.xml): icon, text,
        // mode and selected.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.StudioChipView,
                defStyleAttr,
                0
            );
            // Mode and selection go through their setters, so layout and colors are already
            // applied here. The two calls after this block apply them again and also cover the
            // case with no attributes, which gives a text-only, unselected chip.
            setChipMode(typedArray.getInt(R.styleable.StudioChipView_scMode, 0));
            String chipText = typedArray.getString(R.styleable.StudioChipView_scText);
            int chipIcon = typedArray.getResourceId(R.styleable.StudioChipView_scIcon, 0);
            boolean isSelected = typedArray.getBoolean(R.styleable.StudioChipView_scSelected, false);
            setSelectedChip(isSelected);
            if (chipText != null && !chipText.isEmpty()) {
                textView.setText(chipText);
            }
            if (chipIcon != 0) {
                iconView.setImageResource(chipIcon);
            }

            typedArray.recycle();
        }

        updateLayoutForMode();
        updateColors();
    }

    // Mode 0: text only, 1: icon only, 2: icon and text
    public void updateLayoutForMode() {
        switch (chipMode) {
            case 0:
                iconView.setVisibility(GONE);
                textView.setVisibility(VISIBLE);
                break;
            case 1:
                iconView.setVisibility(VISIBLE);
                textView.setVisibility(GONE);
                // Mode 1 clears the icon's end margin so no gap is left after a lone icon. Mode 2
                // sets the margin back, so switching from 1 to 2 restores the spacing. The cast
                // expects the layout to give the icon margin-capable params.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                params.setMarginEnd(0);
                iconView.setLayoutParams(params);
                break;
            case 2:
                iconView.setVisibility(VISIBLE);
                textView.setVisibility(VISIBLE);
                ViewGroup.MarginLayoutParams paramsBoth = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                paramsBoth.setMarginEnd(getResources().getDimensionPixelSize(R.dimen._5sdp));
                iconView.setLayoutParams(paramsBoth);
                break;
        }
    }

    public void updateColors() {
        // Colors are read from resources on every call rather than cached, so each repaint uses
        // the current resource values. When selected, the fill and stroke share the primary color,
        // so the border blends into the fill.
        int primary = getContext().getColor(R.color.colorPrimary);
        int textColor = getContext().getColor(R.color.textColor);
        int bgCard = getContext().getColor(R.color.bg_card);
        int mutedBorder = getContext().getColor(R.color.colorPrimary50);

        if (selected) {
            cardView.setCardBackgroundColor(primary);
            cardView.setStrokeColor(primary);
            textView.setTextColor(Color.WHITE);
            iconView.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            cardView.setCardBackgroundColor(bgCard);
            cardView.setStrokeColor(mutedBorder);
            textView.setTextColor(textColor);
            iconView.setImageTintList(ColorStateList.valueOf(textColor));
        }
    }

    public int getChipMode() {
        return chipMode;
    }

    public void setChipMode(int chipMode) {
        this.chipMode = chipMode;
        updateLayoutForMode();
    }

    public void setChipText(CharSequence value) {
        // A null value clears the text instead of leaving the old label.
        textView.setText(value != null ? value : "");
    }

    public void setChipIcon(int resId) {
        // A zero id is ignored, so the previous image stays; this method cannot clear the icon.
        if (resId != 0) {
            iconView.setImageResource(resId);
        }
    }

    public void setSelectedChip(boolean value) {
        selected = value;
        updateColors();
    }
}
