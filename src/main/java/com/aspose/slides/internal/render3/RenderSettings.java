/*
 * Holds the options a renderer reads while drawing: a pixel format, a scale, a viewport, and seven
 * optional integers that MetafileRenderer.applyHandles copies onto Graphics properties.
 * getInstance lazily creates one shared default instance, while the public constructors build
 * separate ones. The setters are copy methods that write the given value into the existing field
 * object, so the private field references stay the same after construction.
 */
package com.aspose.slides.internal.render3;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.ms.System.Nullable;

public class RenderSettings
{
    private static RenderSettings instance;
    /**
     * Default canvas of 1600 by 900, copied into scale by the private constructor.
     */
    private final Size2 canvasSize = new Size2(1600, 900);
    private Color2 pixelFormat;
    private Size2 scale;
    /**
     * Each of these starts with no value, and applyHandles skips any that stay unset.
     */
    private Nullable<Integer> brushHandles;
    private Nullable<Integer> penHandles;
    private Nullable<Integer> fontHandles;
    private Nullable<Integer> imageHandles;
    private Nullable<Integer> pathHandles;
    private Nullable<Integer> regionHandles;
    private Nullable<Integer> stateHandles;
    public SizeF viewport;

    private RenderSettings()
    {
        pixelFormat = Color2.Empty.copy();
        scale = Size2.EMPTY.copy();
        brushHandles = new Nullable<Integer>();
        penHandles = new Nullable<Integer>();
        fontHandles = new Nullable<Integer>();
        imageHandles = new Nullable<Integer>();
        pathHandles = new Nullable<Integer>();
        regionHandles = new Nullable<Integer>();
        stateHandles = new Nullable<Integer>();
        viewport = new SizeF(1f, 1f);
        // Without an explicit scale, scale starts as 1600 by 900, which WmfRenderer uses for its
        // state rectangle.
        canvasSize.copyTo(scale);
    }

    /**
     * The first call creates and stores the default instance, and later calls return that same
     * object. Changes made through its copy methods are therefore seen by every later create call.
     */
    public static RenderSettings getInstance()
    {
        RenderSettings value = instance;
        if (value == null)
        {
            value = new RenderSettings();
            instance = value;
        }

        return value;
    }


    public final Nullable<Integer> getFontHandles()
    {
        return this.fontHandles;
    }


    public final SizeF getViewport()
    {
        return this.viewport;
    }


    public final Color2 getPixelFormat()
    {
        return this.pixelFormat;
    }


    public final Size2 getScale()
    {
        return this.scale;
    }


    public final Nullable<Integer> getBrushHandles()
    {
        return this.brushHandles;
    }


    public final Nullable<Integer> getPenHandles()
    {
        return this.penHandles;
    }


    public final Nullable<Integer> getImageHandles()
    {
        return this.imageHandles;
    }


    public final Nullable<Integer> getPathHandles()
    {
        return this.pathHandles;
    }


    public final Nullable<Integer> getRegionHandles()
    {
        return this.regionHandles;
    }


    public final Nullable<Integer> getStateHandles()
    {
        return this.stateHandles;
    }


    public RenderSettings(Color2 pixelFormat)
    {
        this();
        // Copies into the field that this() created rather than keeping the caller's object.
        pixelFormat.copyTo(this.pixelFormat);
    }

    public final void copyStateHandles(Nullable<Integer> gType)
    {
        gType.copyTo(stateHandles);
    }

    public final void copyViewport(SizeF value)
    {
        value.copyTo(viewport);
    }

    public final void copyFontHandles(Nullable<Integer> gType)
    {
        gType.copyTo(fontHandles);
    }


    public final void copyPenHandles(Nullable<Integer> gType)
    {
        gType.copyTo(penHandles);
    }


    public final void copyImageHandles(Nullable<Integer> gType)
    {
        gType.copyTo(imageHandles);
    }


    public final void copyPathHandles(Nullable<Integer> gType)
    {
        gType.copyTo(pathHandles);
    }


    public final void copyRegionHandles(Nullable<Integer> gType)
    {
        gType.copyTo(regionHandles);
    }

    public RenderSettings(Color2 pixelFormat, Size2 scale)
    {
        // Passes a copy of the pixel format, then overwrites the default 1600 by 900 scale with
        // the given one.
        this(pixelFormat.copy());
        scale.copyTo(this.scale);
    }

    public final void copyBrushHandles(Nullable<Integer> gType)
    {
        gType.copyTo(brushHandles);
    }


}
