/*
 * Draws a shape tree onto a Graphics target by visiting it. renderWithMode prepares the target and
 * a FontContext, then starts the traversal. Text elements push values onto three stacks on entry
 * and pop them on exit. Poly-paths, Bezier curves and item groups go to an inner PathVisitorBase
 * that builds the current line's path, which endTextLine then fills and strokes. Fill shapes are
 * drawn from decoded bitmaps, and text runs as strings plus outlined glyph paths. In one line mode
 * on one pixel format, fills are batched in a cached bitmap and XOR-merged into currentBitmap.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.converters.BrushConverter;
import com.aspose.slides.internal.converters.FontContext;
import com.aspose.slides.internal.compression.FontResolver;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.compression.TextStyleConverter;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.imaging.ColorRemap;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.interop.NativeMemory;
import com.aspose.slides.internal.binary.LayoutHelper;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementChecks;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class RenderingVisitor extends ShapeVisitor {
    private Graphics graphics;
    private FontContext fontContext;
    private Bitmap2 currentBitmap;
    private Graphics wrappedGraphics;
    /**
     * One inner visitor serves every text line; its current path is the one endTextLine fills and
     * strokes.
     */
    private final PathVisitorBase pathVisitor = new PathVisitorBase();
    /**
     * saveState pushes onto these stacks and restoreState pops them. Matrix and origin entries are
     * pushed only for elements with items or a styled value, while hintStack gets one entry per
     * element, so every save must be matched by a restore on the same element.
     */
    private final Stack<Matrix2> matrixStack = new Stack<Matrix2>();
    private final Stack<Region> originStack = new Stack<Region>();
    private final Stack<Integer> hintStack = new Stack<Integer>();
    /**
     * Layer that collects batched fills. It is created lazily in endTextLine and set back to null
     * after each merge.
     */
    private Bitmap2 cachedBitmap;
    /**
     * Being static, this count is shared by all instances; it resets to 0 whenever the cache is
     * merged.
     */
    private static int pendingCount;
    private static final StringFormat typographicFormat = new StringFormat(StringFormat.getGenericTypographic());

    static {
        // Runs once at class load, adding flag 0x0800 to the typographic format that
        // drawStringAtPoint and addString use.
        typographicFormat.setFormatFlags(typographicFormat.getFormatFlags() | 0x0800);
    }

    @Override
    public void visitStyledElement(StyledElement container) {
        // An element without items adds nothing, but it still saves state so that
        // leaveStyledElement can restore it.
        if (container.getItems() != null) {
            graphics.addPath(container.getItems().getPath().copy());
        }
        saveState(container);
    }

    @Override
    public void leaveStyledElement(StyledElement container) {
        restoreState(container);
    }

    private void renderFillShape(FillShape shape) {
        Bitmap2 fillBitmap = null;
        try {
            // The shape data is decoded into a bitmap, which the finally block disposes whether or
            // not layoutRun throws.
            fillBitmap = new Bitmap2(new ByteBufferStream(shape.getData()));
            if (shape.getFillRule() == 1) {
                fillBitmap.syncLastPixel();
            }

            ImageResource image = shape.getPattern();
            ColorRemap colorSpec = null;

            // Without a paint, colorSpec stays null and layoutRun gets no colour key.
            if (shape.getPaint() != null) {
                colorSpec = new ColorRemap();
                colorSpec.setColorKey(
                        shape.getPaint().getStartColor().toNativeColor().copy(),
                        shape.getPaint().getEndColor().toNativeColor().copy());
            }

            // format is read back from the array after getBounds, so getBounds may replace the 2
            // passed in.
            int[] formatOut = new int[] { 2 };
            RectangleF bounds = fillBitmap.getBounds(formatOut).cloneRect();
            int format = formatOut[0];

            RectangleF shapeRect = shape.getBounds().cloneRect();
            // Top-left, top-right and bottom-left corners of the shape bounds; e.g. a rect at
            // (10,20) sized 30x40 gives (10,20), (40,20) and (10,60).
            PointF2[] corners = { shapeRect.getLocation(), new PointF2(shapeRect.getX() + shapeRect.getWidth(), shapeRect.getY()),
                    new PointF2(shapeRect.getX(), shapeRect.getY() + shapeRect.getHeight()) };

            // A non-empty pattern overwrites bounds in place with its reverse-transformed copy.
            if (!ImageResource.isNullOrEmpty(image)) {
                image.reverseTransformRectF(bounds.cloneRect()).copyTo(bounds);
            }

            LayoutHelper.layoutRun(fillBitmap, corners, bounds.cloneRect(), format, colorSpec, graphics);
        } finally {
            if (fillBitmap != null) {
                fillBitmap.dispose();
            }
        }
    }

    @Override
    public void visitPolyPath(PolyPath line) {
        pathVisitor.visitPolyPath(line);
    }

    private void restoreState(TextElement container) {
        // Pops in reverse of saveState's push order and tests the same conditions, so those checks
        // must give the same answers at save and at restore.
        if (ElementChecks.hasStyledValue(container)) {
            graphics.setOrigin(originStack.pop());
        }
        if (ElementChecks.hasItems(container)) {
            graphics.drawPenObject(matrixStack.pop());
        }
        // Popped unconditionally because saveState always pushes a hint.
        graphics.setPageUnit(hintStack.pop().intValue());
    }

    @Override
    public void visitFillShape(FillShape fillShape) {
        try {
            renderFillShape(fillShape);
        } catch (RuntimeException e) {
            // A RuntimeException triggers one retry with a duplicate of the shape; if the retry
            // fails, that exception propagates.
            renderFillShape(FillShape.duplicate(fillShape));
        }
    }

    public final void render(Element2 node, Graphics graphics) {
        renderWithMode(node, graphics, 3);
    }

    /**
     * State is saved before the new path starts. endTextLine restores it after the fill and the
     * stroke.
     */
    @Override
    public void visitTextLine(TextLine multilineText) {
        saveState(multilineText);
        pathVisitor.visitTextLine(multilineText);
    }

    public final void renderWithMode(Element2 element, Graphics graphics, int unit) {
        if (element == null) {
            throw new ArgumentNullException("node");
        }
        if (graphics == null) {
            throw new ArgumentNullException("graphics");
        }

        // The rendering origin and gamma are saved before they are changed and written back after
        // traversal. The writes back are not in a finally block, so they happen only when accept
        // returns normally.
        int savedRenderingOrigin = graphics.getRenderingOrigin();
        graphics.endContainer(unit);
        float savedGamma = graphics.getGamma();
        graphics.rotateTransform(1f);
        this.graphics = graphics;

        // Each render gets a new FontContext, which visitTextRun uses for font lookup and which is
        // disposed even if traversal throws.
        FontContext oldContext = new FontContext();
        fontContext = oldContext;
        try {
            element.accept(this);
        } finally {
            oldContext.dispose();
        }
        graphics.rotateTransform(savedGamma);
        graphics.endContainer(savedRenderingOrigin);
    }

    @Override
    public void visitItemGroupEnd(ItemGroup shape) {
        pathVisitor.visitItemGroupEnd(shape);
    }

    @Override
    public void visitNew(BezierShape bezier) {
        pathVisitor.visitNew(bezier);
    }

    private void saveState(TextElement element) {
        if (ElementChecks.hasItems(element)) {
            // restoreState hands the pushed value back to drawPenObject. The element's attribute
            // matrix goes through processSized and is disposed right away.
            matrixStack.push(graphics.getNativeGraphics());
            Matrix2 m = MatrixConverter.fromMatrix(element.getAttributes());
            try {
                LayoutHelper.processSized(graphics, m, 0);
            } finally {
                if (m != null) {
                    m.dispose();
                }
            }

        }

        if (ElementChecks.hasStyledValue(element)) {
            // The clip-bounds height saved here is passed to setOrigin in restoreState.
            originStack.push(graphics.getClipBounds().getHeight());

            // The layout's merged region and its last outer path, collected by a PathStackVisitor,
            // are passed to processWithIndex.
            PathStackVisitor pathVisitor = new PathStackVisitor();
            element.getLayout().accept(pathVisitor);
            LayoutHelper.processWithIndex(graphics, pathVisitor.getResult(), pathVisitor.getPath(), 1);
        }
        hintStack.push(graphics.getTextRenderingHint());
    }

    @Override
    public void endTextLine(TextLine multilineText) {
        pathVisitor.endTextLine(multilineText);
        Bitmap2 bmp2;

        if (multilineText.getFormat() != null) {
            Blend brush = BrushConverter.toBlend(multilineText.getFormat());
            try {
                // Mode 7 on a 2498570-format target fills into a cached layer that is merged after every 90 fills.
                if (multilineText.getHeight() == 7 && currentBitmap != null && currentBitmap.getPixelFormat() == 2498570) {
                    // Example: the 91st batched fill raises the count to 91, which exceeds 90, so
                    // the cache is merged and cleared.
                    pendingCount += 1;
                    if (cachedBitmap == null) {
                        // The cache takes the current bitmap's size and format, plus the main
                        // target's rendering origin and getNativeGraphics value.
                        cachedBitmap = new Bitmap2(currentBitmap.getWidth(), currentBitmap.getHeight(), 2498570);
                        wrappedGraphics = Graphics.wrapGraphics(cachedBitmap);
                        wrappedGraphics.endContainer(graphics.getRenderingOrigin());
                        wrappedGraphics.drawPenObject(graphics.getNativeGraphics());
                    }

                    wrappedGraphics.fillRegion(brush, pathVisitor.getPath());
                    if (pendingCount > 90) {
                        mergeIntoCurrent(cachedBitmap);
                        cachedBitmap = null;
                        pendingCount = 0;
                    }
                } else {
                    // Any other fill first flushes pending cached fills, so that earlier batched
                    // fills are merged before this one is drawn.
                    bmp2 = cachedBitmap;
                    if (bmp2 != null) {
                        mergeIntoCurrent(bmp2);
                        cachedBitmap = null;
                        pendingCount = 0;
                    }
                    graphics.fillRegion(brush, pathVisitor.getPath());
                }
            } finally {
                if (brush != null) {
                    brush.dispose();
                }
            }
        }

        if (multilineText.getStyle() != null) {
            Pen pen = TextStyleConverter.convertCharacter(multilineText.getStyle());
            try {
                // Strokes in this mode are never batched; each goes to its own temporary bitmap,
                // which is merged at once and disposed.
                if (multilineText.getHeight() == 7 && currentBitmap != null && currentBitmap.getPixelFormat() == 2498570) {
                    Bitmap2 temp = null;
                    try {
                        temp = new Bitmap2(currentBitmap.getWidth(), currentBitmap.getHeight(), currentBitmap.getPixelFormat());
                        Graphics tempGraphics = Graphics.wrapGraphics(temp);
                        tempGraphics.endContainer(graphics.getRenderingOrigin());
                        tempGraphics.drawPenObject(graphics.getNativeGraphics());
                        tempGraphics.drawRegion(pen, pathVisitor.getPath());
                        mergeIntoCurrent(temp);
                    } finally {
                        if (temp != null) {
                            temp.dispose();
                        }
                    }
                } else {
                    // Same flush as for fills, which keeps the merged output in drawing order.
                    bmp2 = cachedBitmap;
                    if (bmp2 != null) {
                        mergeIntoCurrent(bmp2);
                        cachedBitmap = null;
                        pendingCount = 0;
                    }
                    graphics.drawRegion(pen, pathVisitor.getPath());
                }
            } finally {
                if (pen != null) {
                    pen.dispose();
                }
            }
        }
        restoreState(multilineText);
    }

    @Override
    public void visitTextRun(TextRun fragment) {
        saveState(fragment);
        // The text is drawn at getWidth as x and getRemainingWidth as y.
        PointF2 align = new PointF2(fragment.getWidth(), fragment.getRemainingWidth());
        // A fill is drawn when its kind is not 0 or, for kind 0, when its colour is not
        // Color2.Empty; the cast to SolidBrush is reached only for kind 0.
        if (fragment.getFill() != null && (fragment.getFill().getKind() != 0 || Color2.isNotEqual(((SolidBrush) fragment.getFill()).getBrush(), Color2.Empty))) {
            Blend brush = BrushConverter.toBlend(fragment.getFill());
            try {
                Font font = FontResolver.resolveFont(fragment.getFont(), fontContext);
                try {
                    graphics.drawStringAtPoint(fragment.getText(), font, brush, align.copy(), typographicFormat);
                } finally {
                    if (font != null) {
                        font.dispose();
                    }
                }
            } finally {
                if (brush != null) {
                    brush.dispose();
                }
            }
        }

        // The border uses the same test as the fill. Its outline is built as a glyph path and
        // stroked with a pen converted from the border.
        if (fragment.getBorder() != null && fragment.getBorder().getBrush() != null && (fragment.getBorder().getBrush().getKind() != 0 || Color2.isNotEqual(((SolidBrush) fragment.getBorder().getBrush()).getBrush(), Color2.Empty))) {
            GraphicsPath path = new GraphicsPath();
            Font font = FontResolver.resolveFont(fragment.getFont(), fontContext);
            try {
                // Family and style come from the resolved font, but the size comes from the
                // fragment's own font.
                path.addString(fragment.getText(), font.getFamily(), font.getStyle(), fragment.getFont().getSize(), align.copy(), typographicFormat);
            } finally {
                if (font != null)
                    font.dispose();
            }
            Pen pen = TextStyleConverter.convertCharacter(fragment.getBorder());
            try {
                graphics.drawRegion(pen, path);
            } finally {
                if (pen != null) {
                    pen.dispose();
                }
            }
        }
        restoreState(fragment);
    }

    @Override
    public void visitItemGroupStart(ItemGroup shape) {
        pathVisitor.visitItemGroupStart(shape);
    }

    // XORs the colour channels of every non-transparent pixel of the given bitmap into the current bitmap.
    private void mergeIntoCurrent(Bitmap2 bmp2) {
        PixelOptions newOpt = null;
        PixelOptions oldOpt = null;
        byte[] newPixels = null;
        byte[] oldPixels = null;

        // The source is locked in mode 1 and the current bitmap in mode 3, both in format 2498570.
        // Each is copied to a byte array before its addFrame call, and only the current bitmap's
        // bytes are written back.
        newOpt = bmp2.lockBits(new Rectangle(0, 0, bmp2.getWidth(), bmp2.getHeight()), 1, 2498570);
        int newLength = newOpt.getStride() * bmp2.getHeight();
        newPixels = new byte[newLength];
        NativeMemory.copy(newOpt.getScan0(), newPixels, 0, newLength);

        bmp2.addFrame(newOpt);

        oldOpt = currentBitmap.lockBits(new Rectangle(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight()), 3, 2498570);
        int oldLength = oldOpt.getStride() * currentBitmap.getHeight();
        oldPixels = new byte[oldLength];
        NativeMemory.copy(oldOpt.getScan0(), oldPixels, 0, oldLength);

        // The loop steps 4 bytes per pixel over the current bitmap's length; callers build the
        // source with the same width, height and format. Example: bytes 0x0F over 0xF0 give 0xFF,
        // and a source pixel whose byte 3 is 0 leaves the target unchanged.
        for (int i = 0; i < oldLength; i += 4) {
            if ((newPixels[i + 3] & 0xFF) != 0) {
                oldPixels[i] = (byte) (oldPixels[i] & 0xFF ^ newPixels[i] & 0xFF);
                oldPixels[i + 1] = (byte) (oldPixels[i + 1] & 0xFF ^ newPixels[i + 1] & 0xFF);
                oldPixels[i + 2] = (byte) (oldPixels[i + 2] & 0xFF ^ newPixels[i + 2] & 0xFF);
            }
        }

        NativeMemory.write(oldPixels, 0, oldOpt.getScan0(), oldLength);
        currentBitmap.addFrame(oldOpt);

    }
}
