/*
 * Holds one level of graphics state: line, dash, colour, colour-space, pattern, text and clipping
 * values that the content-stream handlers read and change. The constructor installs defaults, and
 * duplicate builds a new level by copying every field onto a fresh instance. getMatrix,
 * getTextState and the two Color2 getters return copies, so changing what they return has no
 * effect until it goes back through a setter; the other object-valued fields are shared by
 * reference between a state and its duplicate.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.colorspacetype.ColorSpaceMap;
import com.aspose.slides.internal.colorspace.ColorSpaceBase;
import com.aspose.slides.internal.colorspace.ColorSpaceRange;
import com.aspose.slides.internal.colorspace.DeviceGrayColorSpace;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.pattern2.PatternData;
import com.aspose.slides.internal.fills.PatternFill;
import com.aspose.slides.internal.paint.LinearGradient;
import com.aspose.slides.internal.paint.RadialGradient;
import com.aspose.slides.internal.paint.StyledShape;
import com.aspose.slides.internal.pdfname.Operand;

public class GraphicsState
{
    private int lineJoin;
    private float lineWidth;
    /**
     * Null until setDashArray is called; the array is stored and returned as the same reference,
     * so a duplicate shares it with its source.
     */
    private float[] dashArray;
    private boolean fill;
    private ColorSpaceMap colorSpace;
    /**
     * Starts as a new Matrix2; getMatrix returns a copy, so a changed matrix has to be passed back
     * through setMatrix.
     */
    private Matrix2 matrix = new Matrix2();
    private PatternFill fillPattern;
    /**
     * Replaced by a copy in the constructor; both the getter and the setter go through copy, so
     * each GraphicsState owns its own TextState.
     */
    private TextState textState = new TextState();
    private Operand clipPath;
    private ColorSpaceRange strokeColor;
    private ColorSpaceRange fillColor;
    private StyledShape transform;
    private String fontName;
    private float miterLimit;
    private float flatness;
    private float strokeAlpha;
    private double smoothness;
    private boolean strokeAdjust;
    private float wordSpacing;
    private boolean knockout;
    private LinearGradient glyph;
    private FormatImage shading;
    private RadialGradient softMask;
    /**
     * Both Color2 fields are copied on the way in and on the way out, so no caller holds the
     * stored instance.
     */
    private Color2 clipMatrix = new Color2();
    private Color2 softClipMatrix = new Color2();
    private double dashLength;
    private boolean evenOdd;
    private ColorSpaceBase strokeColorSpace;
    private ColorSpaceBase fillColorSpace;
    private PatternData pattern;
    private int blendMode;
    private int renderingIntent;
    private double dashOffset;

    public final Matrix2 getMatrix()
    {
        return this.matrix.copy();
    }

    /**
     * Returns the stored range itself, which a duplicate also shares; replace it through
     * setFillColor rather than changing it in place.
     */
    public final ColorSpaceRange getFillColor()
    {
        return this.fillColor;
    }

    public final StyledShape getTransform()
    {
        return this.transform;
    }

    public final ColorSpaceRange getStrokeColor()
    {
        return this.strokeColor;
    }

    public final ColorSpaceBase getFillColorSpace()
    {
        return this.fillColorSpace;
    }

    public final void setSmoothness(double value)
    {
        this.smoothness = value;
    }

    public final void setDashLength(double value)
    {
        this.dashLength = value;
    }

    public final void setDashOffset(double value)
    {
        this.dashOffset = value;
    }

    public final void setFlatness(float value)
    {
        this.flatness = value;
    }

    public final void setStrokeAlpha(float value)
    {
        this.strokeAlpha = value;
    }

    public final void setLineWidth(float value)
    {
        this.lineWidth = value;
    }

    public final void setWordSpacing(float value)
    {
        this.wordSpacing = value;
    }

    public final void setMiterLimit(float value)
    {
        this.miterLimit = value;
    }

    public final void setKnockout(boolean value)
    {
        this.knockout = value;
    }

    public final void setRenderingIntent(int value)
    {
        this.renderingIntent = value;
    }

    public final void setLineJoin(int value)
    {
        this.lineJoin = value;
    }

    public final void setBlendMode(int value)
    {
        this.blendMode = value;
    }

    /**
     * Kept apart from fillColorSpace and strokeColorSpace; the constructor sets this to deviceRgb
     * while both of those start as device gray.
     */
    public final void setColorSpace(ColorSpaceMap value)
    {
        this.colorSpace = value;
    }

    public final void setEvenOdd(boolean value)
    {
        this.evenOdd = value;
    }

    public final void setStrokeColor(ColorSpaceRange value)
    {
        this.strokeColor = value;
    }

    public final void setFillColor(ColorSpaceRange value)
    {
        this.fillColor = value;
    }

    public final void setStrokeColorSpace(ColorSpaceBase value)
    {
        this.strokeColorSpace = value;
    }

    public final void setFillColorSpace(ColorSpaceBase value)
    {
        this.fillColorSpace = value;
    }

    public final void setSoftClipMatrix(Color2 value)
    {
        this.softClipMatrix = value.copy();
    }

    public final void setShading(FormatImage value)
    {
        this.shading = value;
    }

    public final void setStrokeAdjust(boolean value)
    {
        this.strokeAdjust = value;
    }

    public final void setPattern(PatternData value)
    {
        this.pattern = value;
    }

    public final void setClipPath(Operand value)
    {
        this.clipPath = value;
    }

    public final void setFillPattern(PatternFill value)
    {
        this.fillPattern = value;
    }

    public final void setGlyph(LinearGradient value)
    {
        this.glyph = value;
    }

    public final void setTransform(StyledShape value)
    {
        this.transform = value;
    }

    public final void setSoftMask(RadialGradient value)
    {
        this.softMask = value;
    }

    /**
     * Stores a copy, so later changes to value do not reach this state.
     */
    public final void setTextState(TextState value)
    {
        this.textState = value.copy();
    }

    public final void setClipMatrix(Color2 value)
    {
        this.clipMatrix = value.copy();
    }

    /**
     * Unlike getMatrix, keeps the passed instance itself, so later changes to value show up in
     * this state.
     */
    public final void setMatrix(Matrix2 value)
    {
        this.matrix = value;
    }

    public final void setFontName(String value)
    {
        this.fontName = value;
    }

    public final void setFill(boolean value)
    {
        this.fill = value;
    }

    public final void setDashArray(float[] value)
    {
        this.dashArray = value;
    }

    /**
     * Defaults: device gray and its parameters for both fill and stroke, a fresh TextState and
     * PatternData, deviceRgb as colorSpace, miter limit, flatness and stroke alpha of 1, word
     * spacing 10, dash offset 1 and dash length 0. Fields not set here keep Java defaults, so line
     * width, line join, blend mode and rendering intent start at 0, and dash array, font name,
     * fill pattern, transform, glyph, shading and soft mask start null.
     */
    public GraphicsState()
    {
        DeviceGrayColorSpace deviceColor = DeviceGrayColorSpace.instance;
        this.setFillColor(deviceColor.getParams());
        this.setStrokeColor(deviceColor.getParams());
        this.setFillColorSpace(deviceColor);
        this.setStrokeColorSpace(deviceColor);
        this.setTextState(new TextState());
        this.setMiterLimit(1F);
        this.setWordSpacing(10F);
        this.setPattern(new PatternData());
        this.setFill(false);
        this.setColorSpace(ColorSpaceMap.deviceRgb);
        this.setFlatness(1F);
        this.setStrokeAlpha(1F);
        this.setStrokeAdjust(false);
        this.setEvenOdd(false);
        this.setKnockout(false);
        this.setSmoothness(0D);
        this.setClipPath(null);
        this.setDashOffset(1D);
        this.setDashLength(0D);
    }

    public final Color2 getSoftClipMatrix()
    {
        return this.softClipMatrix.copy();
    }

    public final int getLineJoin()
    {
        return this.lineJoin;
    }

    public final float getLineWidth()
    {
        return this.lineWidth;
    }

    public final float[] getDashArray()
    {
        return this.dashArray;
    }

    public final boolean getFill()
    {
        return this.fill;
    }

    /**
     * Returns a copy; edits to the result are lost unless passed back through setTextState.
     */
    public final TextState getTextState()
    {
        return this.textState.copy();
    }

    public final ColorSpaceMap getColorSpace()
    {
        return this.colorSpace;
    }

    public final PatternFill getFillPattern()
    {
        return this.fillPattern;
    }

    /**
     * Starts from a default-constructed state and then overwrites all 33 fields, so no constructor
     * default survives. The matrix, text state and Color2 values come from copy calls, while
     * colours, colour spaces, dash array, pattern, fill pattern, clip path, transform, glyph,
     * shading and soft mask are the same objects as in this state.
     */
    public GraphicsState duplicate()
    {
        GraphicsState result = new GraphicsState();

        result.setFlatness(this.getFlatness());
        result.setStrokeAdjust(this.getStrokeAdjust());
        result.setColorSpace(this.getColorSpace());
        result.setTransform(this.getTransform());
        result.setLineWidth(this.getLineWidth());
        result.setDashArray(this.getDashArray());
        result.setClipMatrix(this.getClipMatrix().copy());
        result.setFontName(this.getFontName());
        result.setShading(this.getShading());
        result.setGlyph(this.getGlyph());
        result.setSoftMask(this.getSoftMask());
        result.setDashOffset(this.getDashOffset());
        result.setRenderingIntent(this.getRenderingIntent());
        result.setSoftClipMatrix(this.getSoftClipMatrix().copy());
        result.setPattern(this.getPattern());
        result.setBlendMode(this.getBlendMode());
        result.setMiterLimit(this.getMiterLimit());
        result.setWordSpacing(this.getWordSpacing());
        result.setStrokeAlpha(this.getStrokeAlpha());
        result.setStrokeColor(this.getStrokeColor());
        result.setStrokeColorSpace(this.getStrokeColorSpace());
        result.setKnockout(this.getKnockout());
        result.setEvenOdd(this.getEvenOdd());
        result.setSmoothness(this.getSmoothness());
        result.setLineJoin(this.getLineJoin());
        result.setDashLength(this.getDashLength());
        result.setFillPattern(this.getFillPattern());
        result.setFill(this.getFill());
        result.setFillColor(this.getFillColor());
        result.setFillColorSpace(this.getFillColorSpace());
        result.setTextState(this.getTextState().copy());
        result.setClipPath(this.getClipPath());
        // getMatrix already returns a copy, which is why setMatrix can store it here without
        // another copy.
        result.setMatrix(this.getMatrix());

        return result;
    }

    public final Operand getClipPath()
    {
        return this.clipPath;
    }

    public final float getMiterLimit()
    {
        return this.miterLimit;
    }

    public final float getFlatness()
    {
        return this.flatness;
    }

    public final float getStrokeAlpha()
    {
        return this.strokeAlpha;
    }

    public final double getDashOffset()
    {
        return this.dashOffset;
    }

    public final int getRenderingIntent()
    {
        return this.renderingIntent;
    }

    public final int getBlendMode()
    {
        return this.blendMode;
    }

    public final double getDashLength()
    {
        return this.dashLength;
    }

    public final String getFontName()
    {
        return this.fontName;
    }

    public final Color2 getClipMatrix()
    {
        return this.clipMatrix.copy();
    }

    public final boolean getStrokeAdjust()
    {
        return this.strokeAdjust;
    }

    public final LinearGradient getGlyph()
    {
        return this.glyph;
    }

    public final boolean getEvenOdd()
    {
        return this.evenOdd;
    }

    public final RadialGradient getSoftMask()
    {
        return this.softMask;
    }

    public final float getWordSpacing()
    {
        return this.wordSpacing;
    }

    public final boolean getKnockout()
    {
        return this.knockout;
    }

    public final FormatImage getShading()
    {
        return this.shading;
    }

    public final ColorSpaceBase getStrokeColorSpace()
    {
        return this.strokeColorSpace;
    }

    public final PatternData getPattern()
    {
        return this.pattern;
    }

    public final double getSmoothness()
    {
        return this.smoothness;
    }
}
