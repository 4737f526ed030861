/*
 * Walks a shape tree as a visitor and turns each callback into output through the shared
 * PdfDocument session: its content writer, renderer, painter and render state. Sized groups
 * bracket a page, setting the page size on entry and flushing the session on exit. Text lines,
 * paths, beziers and item groups share the active flag: visitTextLine may switch it off, the
 * segment callbacks then write nothing, and endTextLine switches it back on. Text runs with
 * non-solid paint are rebuilt as text lines and sent back through this visitor, while all other
 * runs are written directly as text.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.eh.SpecificException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.NamedObject;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry5.ShapeCache;
import com.aspose.slides.internal.visiting.VisitContext;

public class ResourceVisitor extends ShapeVisitor {
    /**
     * Scratch cache handed to FillShape.render for every fill shape this visitor renders.
     */
    private final ShapeCache buffer = new ShapeCache();
    /**
     * While false, path, group and bezier output for the current text line is suppressed.
     * endTextLine sets it back to true.
     */
    private boolean active = true;
    
    public final void finish() {
        this.session.finish();
    }
    
    public final PdfDocument getSession() {
        return this.session;
    }
    
    public ResourceVisitor(Stream stream, PdfOptions options) {
        this(new PdfDocument(stream, options));
    }
    
    /**
     * The style is written on entry and the element itself on leave, so the style output comes
     * before the element's output.
     */
    @Override
    public void visitStyledElement(StyledElement element) {
        this.session.getContentWriter().writeStyle(element);
    }
    
    @Override
    public void leaveStyledElement(StyledElement element) {
        this.session.getContentWriter().writeStyledElement(element);
    }
    
    @Override
    public void visitScalarElement(ScalarElement element) {
        this.session.getRenderer().writeScalar(element, this.session.getContentWriter());
    }
    
    @Override
    public void leaveNamedObject(NamedObject namedObject) {
        this.session.getContentWriter().writeClass(namedObject);
    }
    
    @Override
    public void visitPolyPath(PolyPath path) {
        if (this.active) {
            this.session.getContentWriter().writeDouble(path);
        }
    }
    
    @Override
    public void leaveSizedGroup(SizedGroup element) {
        this.session.flush();
    }
    
    @Override
    public void visitTextLabel(TextLabel label) {
        this.session.getRenderer().writeElse(label, this.session.getContentWriter());
    }
    
    @Override
    public void visitTextLine(TextLine textLine) {
        // A line reached while output is suppressed is ignored completely, including its stroke
        // and fill cleanup.
        if (!this.active) {
            return;
        }
        // The assignment both stores and tests the result: when shouldSkip returns false, no line
        // start is written, and the segment callbacks and endTextLine write nothing for this line.
        if (this.active = this.shouldSkip(textLine)) {
            if (this.session.getRenderState().isEnabled()) {
                // Drop fully transparent solid strokes and fills before styling.
                Pen style = textLine.getStyle();
                // Paint kind 0 is handled as a solid brush, which the cast relies on; an ARGB of 0
                // has zero alpha.
                if (style != null && style.getBrush().getPaintKind() == 0
                        && ((SolidBrush) style.getBrush()).getBrush().getArgb() == 0) {
                    textLine.setStyle(null);
                }
                Paint2 format = textLine.getFormat();
                // style still holds the pen read before the stroke was cleared, so the fill is
                // dropped only when the line had no stroke at all.
                if (style == null && format != null && format.getPaintKind() == 0
                        && ((SolidBrush) format).getBrush().getArgb() == 0) {
                    textLine.setFormat(null);
                }
                // The styler runs after the transparent paints are removed, so it sees only paints
                // that can still draw.
                new RenderStyler(this.getSession().getRenderState()).transformTextLine(textLine);
                // If nothing is left to paint, only the clip is kept. The following segments are
                // skipped until endTextLine.
                if (textLine.getFormat() == null && textLine.getStyle() == null) {
                    if (textLine.getParent2() != null) {
                        // When the line has a parent, only that parent is written as a clip;
                        // without a parent nothing is written for the line.
                        this.session.getContentWriter().writeClip(textLine.getParent2());
                    }
                    this.active = false;
                    return;
                }
            }
            this.session.getContentWriter().writeTextLineStart(textLine);
        }
    }
    
    @Override
    public void visitFillShape(FillShape shape) {
        // The shape is rewritten through RenderStyler only when the render state is enabled,
        // needsRewrite is true, and either the data length is neither 1 nor 2 or encryption is
        // enabled. needsRewrite comes last, so the image is decoded only after the cheaper checks
        // pass. For example, a data length of 2 with encryption off keeps the shape unchanged.
        FillShape result = this.session.getRenderState().isEnabled() && (shape.getDataLength() != 1 && shape.getDataLength() != 2 || this.session.getRenderState().getOptions().isEncryptionEnabled()) && needsRewrite(shape) ? (new RenderStyler(this.session.getRenderState())).transform(shape) : shape;
        // render may return null, in which case nothing is written for this shape.
        result = result.render(this, this.buffer, false, this.getSession().getRenderState().getOptions().isEncryptionEnabled());
        if (result != null) {
            this.session.getContentWriter().writeFill(result);
        }
    }
    
    @Override
    public void visitItemGroupEnd(ItemGroup group) {
        if (this.active) {
            this.session.getContentWriter().writeItemGroup(group);
        }
    }
    
    private static boolean needsRewrite(FillShape shape) {
        // The shape's data is decoded into an image only to read its pixel format and pixel data.
        RasterImage image = new RasterImage(shape.getData());
        try {
            // Only non-indexed pixel formats are inspected, as in RasterImage.hasAlphaChannel. The image is disposed on every path,
            // including exceptions.
            if (PixelFormats.isIndexed(image.getCore().getPixelFormatValue())) {
                return false;
            }
            return RasterImage.getPixelData(image.getCore(), false, false).isCompressed();
        }
        finally {
            image.dispose();
        }
    }
    
    /**
     * Each element is handled starting with element.accept on this visitor. A SpecificException
     * stops that element's remaining callbacks without reaching the caller. The active flag is not
     * reset here, so a failure between visitTextLine and endTextLine leaves the flag as it was.
     */
    public final void dispatch(Element2 element, VisitContext context) {
        try {
            element.accept(this, context);
        }
        catch (SpecificException ignored) {
            // Elements failing with this exception are skipped.
        }
    }
    
    @Override
    public void visitNew(BezierShape shape) {
        if (this.active) {
            this.session.getContentWriter().writeBezier(shape);
        }
    }
    
    @Override
    public void visitLabelShape(LabelShape element) {
        this.session.getRenderer().writeStatic(element, this.session.getContentWriter());
    }
    
    @Override
    public void enterSizedGroup(SizedGroup element) {
        // The page size is set on entry, before the group's children are visited; leaveSizedGroup
        // flushes the session after them.
        this.session.setPageSize(element.getSize());
    }
    
    @Override
    public void endTextLine(TextLine textLine) {
        // The line end is written only if the line was started and not suppressed; the flag is
        // reset either way, so the next line starts active.
        if (this.active) {
            this.session.getContentWriter().writeTextLine(textLine);
        }
        this.active = true;
    }
    
    @Override
    public void visitTextRun(TextRun run) {
        // A run is converted when its fill or its border brush has a paint kind other than 0, that
        // is, not solid. A run with a null fill, border or brush falls through to the plain text
        // writer unless the other paint qualifies.
        if (run.getFill() != null && run.getFill().getPaintKind() != 0 || run.getBorder() != null && run.getBorder().getBrush() != null && run.getBorder().getBrush().getPaintKind() != 0) {
            this.session.getPainter().reset();
            TextLine line = TextLine.createFromTextRun(run);
            line.setParent(run.getMargin());
            line.setAttributes(new PdfByteString());
            // Attributes start from the run's width and height and are then multiplied by the
            // run's format when one is set.
            line.getAttributes().setSize(run.getSize().getWidth(), run.getSize().getHeight(), 1);
            if (run.getFormat() != null) {
                line.getAttributes().multiply(run.getFormat(), 1);
            }
            line.setSpacing(run.getDecoration());
            line.setLabel(run.getLabel());
            // The synthetic line passes through visitTextLine, its segments and endTextLine like
            // any other line, so the active flag and transparent-paint cleanup apply to it.
            line.accept(this);
        }
        else {
            this.session.getContentWriter().writeText(run);
        }
    }
    
    @Override
    public void visitItemGroupStart(ItemGroup group) {
        if (this.active) {
            this.session.getContentWriter().writeItemGroupNode(group);
        }
    }
    
    @Override
    public boolean acceptClass(NamedObject namedObject) {
        this.session.getContentWriter().writeObject(namedObject);
        return true;
    }
    
    // Returns false when the line's stroke would draw nothing.
    private boolean shouldSkip(TextLine textLine) {
        // The checks apply only when the render state is enabled, exactly one password entry
        // exists, and the line has a stroke but no fill. In every other case the line is kept. A
        // miter limit of 0, or a solid brush whose ARGB is 0, returns false.
        if (this.session.getRenderState().isEnabled() && this.session.getRenderState().getOptions().getPasswordInfo().getCount() == 1 && textLine.getStyle() != null && textLine.getFormat() == null) {
            Pen pen = textLine.getStyle();
            if (pen.getMiterLimit() == 0.0F) {
                return false;
            }
            if (pen.getBrush().getPaintKind() == 0 && ( (SolidBrush)pen.getBrush() ).getBrush().getArgb() == 0) {
                return false;
            }
        }
        return true;
    }
    
    public ResourceVisitor(PdfDocument session) {
        this.session = session;
    }
    
    /**
     * Set once by the constructor and shared through getSession; all output of this visitor goes
     * through it.
     */
    private final PdfDocument session;
}
