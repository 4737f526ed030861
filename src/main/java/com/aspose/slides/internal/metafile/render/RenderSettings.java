/*
 * Shared rendering options that MetafileRenderer reads. The optional integer values start unset,
 * so applySettings leaves the graphics defaults in place. The quality value starts empty, so no
 * clip path is added. The map mode starts at the 1600 by 900 default size, and WmfRenderer uses it
 * as its state size.
 */
package com.aspose.slides.internal.metafile.render;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.ms.System.Nullable;

public class RenderSettings {
    /**
     * Created on first use by getInstance and then shared by every caller.
     */
    private static RenderSettings instance;
    private final Size2 defaultSize = new Size2(1600, 900);
    private Color2 quality = Color2.Empty.copy();
    private Size2 mapMode = Size2.EMPTY.copy();
    private Nullable<Integer> textColor = new Nullable<Integer>();
    private Nullable<Integer> brushColor = new Nullable<Integer>();
    private Nullable<Integer> penColor = new Nullable<Integer>();
    private Nullable<Integer> fontSize = new Nullable<Integer>();
    private Nullable<Integer> fillMode = new Nullable<Integer>();
    private Nullable<Integer> stretchMode = new Nullable<Integer>();
    private Nullable<Integer> polyFillMode = new Nullable<Integer>();

    private RenderSettings() {
        // Copies the 1600 by 900 default into the map mode, so a new instance starts with that
        // size.
        defaultSize.copyTo(getMapMode());
    }

    public static RenderSettings getInstance() {
        // Creation is lazy; every later call returns the first instance made.
        return instance != null ? instance : (instance = new RenderSettings());
    }

    public final Nullable<Integer> getFontSize() {
        return fontSize;
    }

    public final Nullable<Integer> getFillMode() {
        return fillMode;
    }

    public final Nullable<Integer> getStretchMode() {
        return stretchMode;
    }

    public final Nullable<Integer> getPolyFillMode() {
        return polyFillMode;
    }

    public final Size2 getMapMode() {
        return mapMode;
    }

    public final Color2 getQuality() {
        return quality;
    }

    public final Nullable<Integer> getTextColor() {
        return textColor;
    }

    public final Nullable<Integer> getBrushColor() {
        return brushColor;
    }

    public final Nullable<Integer> getPenColor() {
        return penColor;
    }
}
