/*
 * Builds in code a sideways-scrolling row of round swatch views, one per entry of PRESET_COLORS,
 * plus a "+" view that opens the bottom-sheet palette. selectedColor is the shared state:
 * setSelectedColor stores it, and refreshSwatches rings the swatch whose tag holds exactly that
 * colour. A colour picked in the sheet goes through setSelectedColor and then onColorSelected, so
 * the row and the listener stay in step. setSelectedColor on its own does not call the listener.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PositionClickListener;
import unnamed.StudioOptionAdapter;

/**
 * A row of round colour swatches for the studios' page, border and frame colours, ending with a
 * "more" swatch that opens a larger palette in a bottom sheet. The chosen colour is reported
 * through onColorSelected.
 */
public final class ColorPalettePickerView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;

    /** The swatches of the row, in this order. */
    public static final int[] PRESET_COLORS = {
            Color.WHITE, Color.BLACK, 0xFFF1F5F9, 0xFF94A3B8, 0xFFEF4444, 0xFFF97316, 0xFFFACC15,
            0xFF22C55E, 0xFF14B8A6, 0xFF3B82F6, 0xFF6366F1, 0xFFA855F7, 0xFFEC4899, 0xFFFDE68A
    };

    public final LinearLayout swatchRow;
    public final List<View> swatches = new ArrayList<>();
    /**
     * Starts as white, so the white swatch is ringed before any colour is chosen.
     */
    public int selectedColor = Color.WHITE;
    public Function1 onColorSelected;

    public ColorPalettePickerView(Context context) {
        this(context, null);
    }

    public ColorPalettePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        swatchRow = new LinearLayout(context);
        swatchRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its content, so the scroll view can move it sideways when the swatches are
        // wider than the view.
        scroll.addView(swatchRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // dp truncates: at density 2.625 the 32 dp swatch is 84 px and the 5 dp margin is 13 px.
        int size = dp(32);
        int margin = dp(5);
        for (int color : PRESET_COLORS) {
            View swatch = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            // The tag holds the swatch's colour as an Integer, and refreshSwatches reads it back,
            // so every view in swatches needs one.
            swatch.setTag(color);
            swatch.setOnClickListener(new PositionClickListener(this, color, 4));
            swatchRow.addView(swatch, lp);
            // swatches holds only the preset swatches and not the "+" view, so refreshSwatches
            // leaves the "+" view alone.
            swatches.add(swatch);
        }
        TextView more = new TextView(context);
        more.setText("+");
        more.setTextSize(18f);
        more.setGravity(android.view.Gravity.CENTER);
        more.setTextColor(0xFF334155);
        GradientDrawable moreBg = new GradientDrawable();
        moreBg.setShape(GradientDrawable.OVAL);
        moreBg.setColor(0xFFE2E8F0);
        more.setBackground(moreBg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(margin, margin, margin, margin);
        more.setOnClickListener(v -> showMoreColors());
        swatchRow.addView(more, lp);
        refreshSwatches();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        refreshSwatches();
    }

    public void setOnColorSelected(Function1 listener) {
        onColorSelected = listener;
    }

    /** Redraws the swatches; the selected one gets a thick blue ring. */
    public void refreshSwatches() {
        for (View swatch : swatches) {
            int color = (Integer) swatch.getTag();
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(color);
            // Only an exact match is ringed: a sheet colour that is not a preset leaves no swatch
            // ringed, while picking pure white or pure black from the sheet's greys rings the
            // preset one.
            if (color == selectedColor) {
                bg.setStroke(dp(3), 0xFF2563EB);
            } else {
                bg.setStroke(dp(1), 0xFFCBD5E1);
            }
            swatch.setBackground(bg);
        }
    }

    /** A bottom sheet with a grid of more colours; a tap selects one and closes the sheet. */
    public void showMoreColors() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        RecyclerView grid = new RecyclerView(getContext());
        // Six columns put two hues with their three shades in each row, and the six greys fill the
        // last row.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 6));
        int pad = dp(16);
        grid.setPadding(pad, pad, pad, pad);
        List<Integer> colors = new ArrayList<>();
        float[] hsv = new float[3];
        // Twelve hues 30° apart, each in three shades: values 0.45 and 0.75 at saturation 0.85,
        // and value 1 at saturation 0.35 for a pale tint; hue 0, for example, gives a dark red, a
        // red and a pale pink.
        for (int hue = 0; hue < 360; hue += 30) {
            for (float value : new float[]{0.45f, 0.75f, 1f}) {
                hsv[0] = hue;
                hsv[1] = value == 1f ? 0.35f : 0.85f;
                hsv[2] = value;
                colors.add(Color.HSVToColor(hsv));
            }
        }
        // Steps of 51 give six greys, from black (0) to white (255).
        for (int gray = 0; gray <= 255; gray += 51) {
            colors.add(Color.rgb(gray, gray, gray));
        }
        Function1 pick = color -> {
            // The raw Function1 receives the colour as an Object, and going through Number accepts
            // any boxed numeric type.
            int value = ((Number) color).intValue();
            setSelectedColor(value);
            if (onColorSelected != null) {
                onColorSelected.invoke(value);
            }
            return Unit.INSTANCE;
        };
        grid.setAdapter(new StudioOptionAdapter(grid, colors, pick, dialog));
        dialog.setContentView(grid);
        dialog.show();
    }
}
