package com.aspose.slides.internal.pattern;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.conversion.NumberFormatter;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/// <summary>
/// Controls the PDF state produced by shape painting.
/// </summary>

public class ContentWriter {
    /// <summary>
    /// PDF rendering context.
    /// </summary>
    private final PdfContext context;

    /// <summary>
    /// Stack of saved graphics states.
    /// </summary>
    private final Stack<GraphicsState> stateStack = new Stack<GraphicsState>();

    /**
     * This is null until reset() is called, and every write and transform method dereferences it.
     * reset() must therefore run before anything is written.
     */
    private GraphicsState state;

    /**
     * Initializes the content writer with PDF context state.
     *
     * @param context PDF rendering context.
     */
    public ContentWriter(PdfContext context) {
        this.context = context;
    }

    /**
     * Converts a point from current coordinate space into page coordinates.
     *
     * @param point input point.
     * @return transformed point.
     */
    public final PointF2 transformPoint(PointF2 point) {
        // The point is copied into a one-element array because the matrix transforms arrays in
        // place. This leaves the caller's point unchanged.
        PointF2[] p = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 1));
        point.copyTo(p[0]);

        state.getCtm().transform(p);
        return p[0];
    }



    /**
     * Writes PDF line-width operator if value changed.
     *
     * @param value line width.
     * @param writer stream writer.
     */
    public final void writeLineWidth(float value, PdfStream writer) {
        // Every write method compares against the cached state and emits nothing on an exact float
        // match. The cache stays correct only while saveState and restoreState pair up with the q
        // and Q in the stream.
        if (value == state.getLineWidth())
            return;
        state.setLineWidth(value);
        writer.writeKeyValue("{0} w", PdfStreamWriter.formatReal(value));
    }

    /**
     * Exposes current graphics state.
     *
     * @return active graphics state.
     */
    public final GraphicsState getState() {
        return state;
    }

    /**
     * Converts a rectangle from current coordinate space into page coordinates.
     *
     * @param r input rectangle.
     * @return transformed rectangle.
     */
    public final RectangleF transformRect(RectangleF r) {
        PointF2[] rb = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 2));

        rb[0] = new PointF2(r.getLeft(), r.getTop());
        rb[1] = new PointF2(r.getRight(), r.getBottom());

        state.getCtm().transform(rb);

        // The matrix may flip an axis, as drawImage's inverted matrix does, so the corners can
        // swap. Min and abs rebuild a normalized rectangle. Example: corners (10,50) and (30,20)
        // give x 10, y 20, width 20, height 30.
        return new RectangleF
                (
                        MathHelper.min(rb[0].getX(), rb[1].getX()),
                        MathHelper.min(rb[0].getY(), rb[1].getY()),

                        MathHelper.abs(rb[0].getX() - rb[1].getX()),
                        MathHelper.abs(rb[0].getY() - rb[1].getY())
                );
    }



    /**
     * Writes line-join PDF operator if value changed.
     *
     * @param value join code.
     * @param writer stream writer.
     */
    public final void writeLineJoin(int value, PdfStream writer) {
        if (value == state.getLineJoin())
            return;

        state.setLineJoin(value);
        writer.writeKeyValue("{0} j", NumberFormatter.formatIntInvariant(value));
    }

    /**
     * Writes character spacing if value changed.
     *
     * @param value spacing in text units.
     * @param writer stream writer.
     */
    public final void writeCharSpacing(float value, PdfStream writer) {
        if (value == state.getCharSpacing()) return;
        state.setCharSpacing(value);
        writer.writeKeyValue("{0} Tc", PdfStreamWriter.formatReal(value));
    }

    /**
     * Resets state to PDF defaults.
     */
    public final void reset() {

        // This discards all cached values without touching the saved-state stack. Call it at the
        // start of a content stream, where the viewer's state is the PDF default.
        state = new GraphicsState();

    }


    /**
     * Returns whether current state uses alpha transparency.
     *
     * @return true when stroke/fill alpha is below opaque.
     */
    public final boolean hasTransparency() {

        return (state.getStrokeAlpha() < 1) || (state.getFillAlpha() < 1);

    }


    /**
     * Writes line-cap PDF operator if value changed.
     *
     * @param value cap code.
     * @param writer stream writer.
     */
    public final void writeLineCap(int value, PdfStream writer) {
        if (value == state.getLineCap())
            return;

        state.setLineCap(value);
        writer.writeKeyValue("{0} J", NumberFormatter.formatIntInvariant(value));
    }

    /**
     * Emits a matrix transformation operator and updates CTM.
     *
     * @param matrix transform matrix.
     * @param writer stream writer.
     */
    private void writeMatrix(PdfByteString matrix, PdfStream writer) {
        writer.writeByteString(matrix, "cm");
        // cm is cumulative, so it is never skipped as redundant. The cached matrix is updated so
        // that transformPoint, transformRect and pattern placement see the emitted transform.
        state.getCtm().concat(matrix, 0);
    }

    /**
     * Writes line-leading operator used by `TL`.
     *
     * @param value text leading.
     * @param writer stream writer.
     */
    public final void writeLeading(float value, PdfStream writer) {
        if (value == state.getLeading())
            return;

        state.setLeading(value);
        writer.writeKeyValue("{0} TL", PdfStreamWriter.formatReal(value));
    }

    /**
     * Writes text rendering mode if value changed.
     *
     * @param value rendering mode code.
     * @param writer stream writer.
     */
    public final void writeRenderingMode(int value, PdfStream writer) {
        if (value == state.getRenderingMode())
            return;

        state.setRenderingMode(value);
        writer.writeKeyValue("{0} Tr", NumberFormatter.formatIntInvariant(value));
    }

    /**
     * Restores previous graphics state from stack.
     *
     * @param writer graphics stream writer.
     */
    public final void restoreState(PdfStream writer) {
        writer.writeName("Q");
        // The popped copy replaces the live state, so cached values revert in step with the
        // viewer's Q. Each call must match an earlier saveState.
        state = stateStack.pop();
    }

    /**
     * Writes a transform, splitting a large translation into several smaller steps.
     *
     * @param matrix base affine transform.
     * @param writer stream writer.
     */
    public final void writeTiledMatrix(PdfByteString matrix, PdfStream writer) {
        int numPatterns = 0;

        if (matrix != null) {
            numPatterns = PdfStreamWriter.toIntegerScale(matrix.getE(), matrix.getF());
        }

        // A large translation is split into numPatterns equal cm steps, followed by the linear
        // part with zero translation. Under cm semantics the product maps p to p times [a b; c d]
        // plus (e,f), the same as the original matrix. Example: e = 60000 with a count of 2 gives
        // two steps of 30000.
        if (numPatterns > 1) {
            PdfByteString m = new PdfByteString();

            m.setTranslation(matrix.getE() / numPatterns, matrix.getF() / numPatterns);

            for (int i = 0; i < numPatterns; i++) {
                writeMatrix(m, writer);
            }

            m = new PdfByteString(matrix.getA(), matrix.getB(), matrix.getC(), matrix.getD(), 0, 0);

            writeMatrix(m, writer);
        } else {
            writeMatrix(matrix, writer);
        }
    }

    /**
     * Pushes current state and emits `q`.
     *
     * @param writer graphics stream writer.
     */
    public final void saveState(PdfStream writer) {
        writer.writeName("q");
        // A copy is pushed so later changes to the live state leave the saved one intact. The live
        // object itself stays current.
        stateStack.push(state.copy());
    }

    /**
     * Writes font resource activation and font size.
     *
     * @param value font definition.
     * @param size font size.
     * @param writer stream writer.
     */
    public final void writeFont(FontBase value, float size, PdfStream writer) {
        // Fonts are compared by reference, so an equal but distinct font object re-emits Tf.
        if ((value == state.getFont()) && (size == state.getFontSize()))
            return;

        state.setFont(value);
        state.setFontSize(size);

        writer.writeTriple("/{0} {1} Tf", value.getResourceName(), PdfStreamWriter.formatReal(size));
    }

    /**
     * Writes color-space operator and updates state cache.
     *
     * @param value color space.
     * @param stroke stroke target when true.
     * @param writer stream writer.
     */
    public final void writeColorSpace(ColorSpace value, boolean stroke, PdfStream writer) {
        GraphicsState state = this.state;
        if (stroke) {
            if (value == state.getStrokeColor())
                return;
            state.setStrokeColor(value);
        } else {
            if (value == state.getFillColor())
                return;
            state.setFillColor(value);
        }

        // Only name and operator are written. Colour components are written separately by the
        // caller, as applyColor does with scn.
        writer.writeTriple("/{0} {1}", value.getName(), stroke ? "CS" : "cs");
    }

    /**
     * Writes `gs` operator with extended graphics state object.
     *
     * @param object extended graphics state resource.
     * @param writer stream writer.
     */
    private static void writeExtGState(TransparencyState object, PdfStream writer) {
        writer.writeKeyValue("/{0} gs", object.getResourceName());
    }

    /**
     * Writes color operators for RGB values and optional alpha state.
     *
     * @param value source color.
     * @param stroke stroke target when true.
     * @param writer stream writer.
     */
    public final void writeColor(com.aspose.slides.internal.ms.Color2 value, boolean stroke, PdfStream writer) {

        GraphicsState state = this.state;
        if (stroke) {
            // rg and RG implicitly select DeviceRGB, so the colour space is cached as DeviceRGB
            // without emitting CS. The skip requires both the space and the value to match.
            if ((state.getStrokeColor() == ColorSpace.getDeviceRgb()) &&
                    Color2.isEqual(value, this.state.getStrokeColorValue()))
                return;

            this.state.setStrokeColor(ColorSpace.getDeviceRgb());
            this.state.setStrokeColorValue(value);
        } else {
            if ((state.getFillColor() == ColorSpace.getDeviceRgb()) &&
                    Color2.isEqual(value, this.state.getFillColorValue()))
                return;

            this.state.setFillColor(ColorSpace.getDeviceRgb());
            this.state.setFillColorValue(value);
        }

        // A new ExtGState is created each time and carries both alphas, because gs replaces CA and
        // ca together. Example: alpha 128 gives 128 / 255 ≈ 0.502 for this side, while the other
        // side keeps its cached alpha.
        if (value.getAlpha() < 255) {
            TransparencyState so = context.getZoom().createXObject();
            float alpha = value.getAlpha() / 255f;
            if (stroke)
                this.state.setStrokeAlpha(alpha);
            else
                this.state.setFillAlpha(alpha);
            so.setFillAlpha(this.state.getFillAlpha());
            so.setStrokeAlpha(this.state.getStrokeAlpha());

            writeExtGState(so, writer);

            this.transparencyUsed = true;
        } else if (this.hasTransparency()) {
            TransparencyState so = context.getZoom().createXObject();
            if (stroke)
                this.state.setStrokeAlpha(1);
            else
                this.state.setFillAlpha(1);
            so.setFillAlpha(this.state.getFillAlpha());
            so.setStrokeAlpha(this.state.getStrokeAlpha());

            writeExtGState(so, writer);
        }

        // Written after gs, so the colour is painted with the alpha just set.
        writer.writeTriple("{0} {1}", PdfStreamWriter.formatRgb(value), stroke ? "RG" : "rg");
    }

    /**
     * Writes miter-limit operator if value changed.
     *
     * @param value miter limit.
     * @param writer stream writer.
     */
    public final void writeMiterLimit(float value, PdfStream writer) {
        if (value == state.getMiterLimit())
            return;

        state.setMiterLimit(value);

        writer.writeKeyValue("{0} M", PdfStreamWriter.formatReal(value));
    }

    /**
     * Whether a transparency mode was used during rendering.
     */
    private boolean transparencyUsed;

}
