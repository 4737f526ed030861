/*
 * Holds a template string and a value map and passes both, with the view size, to
 * PrintTemplates.drawTemplate on every draw, while measuring itself at a 595:842 ratio.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PrintTemplates;

/**
 * View that renders a page preview, sized to A4 portrait proportions.
 */
public final class PrintablePreviewView extends View {
    public String text = "";
    /**
     * Insertion-ordered copy of the last map given to setContent.
     */
    public final LinkedHashMap values;

    public PrintablePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.values = new LinkedHashMap();
    }

    public PrintablePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PrintablePreviewView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PrintablePreviewView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Replaces the text and all values, copying the entries so later changes to the caller's map
     * don't show until the next call.
     */
    public final void setContent(String templateText, Map map) {
        this.text = templateText;
        this.values.clear();
        this.values.putAll(map);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Empty text draws nothing.
        if (this.text.length() > 0) {
            PrintTemplates.drawTemplate(this.text, canvas, getWidth(), getHeight(), this.values);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keep A4 portrait proportions (595 x 842)
        int maxW = MeasureSpec.getSize(widthMeasureSpec);
        // Sizes are read whatever the measure mode: for 1000x1000 the height the width allows is
        // 1415, too tall, so the width becomes 1000*595/842 = 706; for 500x1000 that height is
        // 707, which fits, so the result is 500x707.
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        int wByH = (int) ((maxH * 595.0f) / 842.0f);
        int wByW = (int) (maxW * 842.0f / 595.0f);
        if (wByW > maxH) {
            maxW = wByH;
        } else {
            maxH = wByW;
        }
        setMeasuredDimension(maxW, maxH);
    }
}
