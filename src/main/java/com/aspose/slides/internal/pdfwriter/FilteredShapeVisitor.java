/*
 * Produces raster replacements for page elements by re-rendering the whole page tree into a bitmap
 * and cutting out the area that belongs to one element. Every visit override forwards to
 * RenderingVisitor only while the stopped flag is clear, so a call to render draws the tree in
 * order up to a target fill shape or text line and suppresses the rest. rewriteShape turns a
 * FillShape into a new FillShape holding an image of the page under it. visitLine sends a
 * TextLine, by its paint kind, to renderFill or renderLine, which add an ImageSource shape to the
 * line. targetShape, targetLine, stopped and matched are instance state shared by these calls, so
 * calls on one instance must not overlap.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.rendering.RenderingVisitor;
import com.aspose.slides.internal.visitors.ShapeCollector;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TransformStackVisitor;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.drawing3.TransformBase;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.drawing.Image2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.color.StringFormatCache;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.imaging.ImageCodec;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.raster.CachedRasterImage;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.raster.BrushFactory;
import com.aspose.slides.internal.binary.BinaryUtils;

public class FilteredShapeVisitor extends RenderingVisitor
{
	/**
	 * Set by visitTextLine for each line visited before the stop and cleared by endTextLine; it
	 * lets endTextLine still close the line whose visit raised the stopped flag, because that
	 * line's end arrives after stopping.
	 */
	public boolean matched;

	/**
	 * Line at which rendering of the tree stops; renderFill clears it again before drawing the
	 * line on its own, while renderLine leaves it set.
	 */
	private TextLine targetLine;
	/**
	 * Fill shape after which rendering stops; set by rewriteShape, and visitFillShape still draws
	 * this shape before stopping.
	 */
	private FillShape targetShape;
	/**
	 * Once true, every gated override skips its super call. renderLine and renderFill reset it to
	 * false right after their first render; rewriteShape leaves it set.
	 */
	private boolean stopped;

	/**
	 * Leaving styled elements is gated too, so after the stop these calls no longer reach the
	 * renderer.
	 */
	@Override
	public void leaveStyledElement(StyledElement sty)
	{
		if (!stopped)
			super.leaveStyledElement(sty);
	}

	/**
	 * Rasterizes the page area covered by fs and returns a new FillShape carrying that image, or
	 * fs itself when its clipped bounds are under 0.5 in width or height. The walk to the top
	 * ancestor must end at a SizedGroup, because root's size is read without a check.
	 */
	public final FillShape rewriteShape(FillShape fs) {
            FillShape newShape = null;
            SizedGroup root = null;

            // With the target set before render, visitFillShape stops the walk right after fs is
            // drawn, so the bitmap shows fs and what lies beneath it but nothing painted later.
            targetShape = fs;

            // The topmost ancestor's size defines the page used for clipping and scaling.
            Element2 elt = fs;
            while (elt.getParent() != null)
                elt = elt.getParent();

            root = TypeUtil.cast(elt, SizedGroup.class);

            // Falls back to a fresh PdfByteString when the parent is not a StyledElement or
            // carries no matrix bytes.
            PdfByteString mat = new PdfByteString();
            StyledElement styled = TypeUtil.cast(fs.getParent(), StyledElement.class);
            if (styled != null && styled.getPdfBytes() != null)
                mat = styled.getPdfBytes();
            // Only the linear a, b, c, d part of the parent matrix is kept and translation is
            // dropped, so matrix is identity exactly when the parent neither rotates, scales nor
            // skews.
            Matrix2 matrix = new Matrix2(mat.getA(), mat.getB(), mat.getC(), mat.getD(), 0f, 0f);

            // create new rect to not change original rectangle
            RectangleF newRect = fs.toFinalShape().cloneRect();

            // Without a linear part the rect is taken as is, or moved by the parent matrix when
            // that matrix only translates; with a rotation or scale the untransformed rect is kept
            // and the transform is applied later while cropping.
            if (matrix.isIdentity()) {
                if (mat.isIdentity())
                    fs.toFinalShape().copyTo(newRect);
                else
                    mat.transformRect(fs.toFinalShape().cloneRect()).copyTo(newRect);
            }

            RectangleF pageRect = new RectangleF(
                0,
                0,
                TypeUtil.convert(Float.valueOf(root.getWidth()), 13),
                TypeUtil.convert(Float.valueOf(root.getHeight()), 13));

            // Example: a rect at x = -10 with width 10.3 keeps only 0.3 after clipping to the
            // page, under the 0.5 limit, so fs comes back unchanged.
            newRect.intersectWith(pageRect.cloneRect());
            // if the rect lies outside the page or is too small, the shape is left as is
            if (newRect.getWidth() < 0.5F || newRect.getHeight() < 0.5F)
                return fs;

            // The page is drawn at five times its size, and every rectangle below is multiplied by
            // the same 5 so it matches the bitmap's pixels.
            Bitmap2 pageBmp = new Bitmap2(TypeUtil.convert(Float.valueOf(root.getWidth() * 5.0F), 13),
                    TypeUtil.convert(Float.valueOf(root.getHeight() * 5.0F), 13));
            try {
                Graphics g = Graphics.wrapGraphics(pageBmp);

                try {
                    g.setCompositingQuality(3);
                    g.setClipMode(2);
                    g.addPath(Color2.getWhite().copy());

                    // Maps root units to the enlarged bitmap: page width over the root's pixel
                    // width, times 5, and the same for height.
                    Matrix2 translateMatrix = new Matrix2(pageRect.getWidth() / root.getPixelWidth() * 5, 0, 0, pageRect.getHeight() / root.getPixelHeight() * 5, 0, 0);
                    g.drawPenObject(translateMatrix);
                    // Draws the tree up to and including fs; stopped is still true when this
                    // returns.
                    render(root, g);

                    // get rect cell coordinates with scale factor
                    RectangleF rect = new RectangleF(newRect.getX() * 5, newRect.getY() * 5, newRect.getWidth() * 5, newRect.getHeight() * 5);
                    Image2 cropped;

                    // For a rotated or scaled parent, a bitmap the size of the scaled rect is
                    // filled by drawing the whole page through the inverse of that transform taken
                    // about the rect's centre, offset so the rect's corner lands at the origin.
                    if (!matrix.isIdentity()) {
                        // Ceiling makes the bitmap cover fractional edges; a scaled width of 52.4
                        // gives 53 pixels.
                        Bitmap2 rotatedBmp = new Bitmap2(TypeUtil.convert(Double.valueOf(MathHelper.ceiling(rect.getWidth())), 14),
                                TypeUtil.convert(Double.valueOf(MathHelper.ceiling(rect.getHeight())), 14));

                        Graphics rg = Graphics.wrapGraphics(rotatedBmp);
                        try {
                            rg.setClipMode(2);
                            rg.setPageScale(4);
                            Matrix2 matrixRotation = new Matrix2();

                            float centerX = rect.getX() + rect.getWidth() / 2;
                            float centerY = rect.getY() + rect.getHeight() / 2;

                            // These steps compose the parent's linear matrix around the centre
                            // point (centerX, centerY); inverting the result maps page pixels back
                            // into the unrotated rect, and the last step offsets by the rect's
                            // corner.
                            matrixRotation.scaleWithOrder(centerX, centerY, 0);
                            matrixRotation.multiplyWithOrder(matrix, 0);
                            matrixRotation.scaleWithOrder(-centerX, -centerY, 0);
                            matrixRotation.invert();
                            matrixRotation.scaleWithOrder(-rect.getX(), -rect.getY(), 1);
                            rg.drawPenObject(matrixRotation);
                            rg.drawImageAtPoint(pageBmp, new PointF2(0, 0));
                        } finally {
                            rg.dispose();
                        }

                        cropped = rotatedBmp;
                    } else {
                        // With no linear transform the scaled rect is simply cut out of the page
                        // bitmap in the bitmap's own pixel format.
                        cropped = pageBmp.convertPixelFormat(rect.cloneRect(), pageBmp.getPixelFormat());
                    }

                    MemoryStream mem = new MemoryStream();
                    try {
                        // cropped is disposed right after encoding; only the encoded bytes in mem
                        // are used afterwards.
                        ImageCodec.save(cropped, mem, 100);
                        cropped.dispose();
                        mem.seek(0L, 0);
                        // The new shape keeps fs's id, style and z-order but takes its size from
                        // the clipped rect, so a shape partly off the page shrinks to its visible
                        // part.
                        newShape = new FillShape(fs.getLocation().getIdValue(), newRect.getSize().getDataLength(), mem.toArray(), null, fs.getStyle());
                        newShape.setLocation(fs.getZOrder());
                    } finally {
                        mem.dispose();
                    }
                } finally {
                    g.dispose();
                }
            } finally {
                pageBmp.dispose();
            }

            return newShape;
        }

	@Override
	public void visitScalarElement(ScalarElement scalar)
	{
		if (!stopped)
			super.visitScalarElement(scalar);
	}

	@Override
	public void visitStyledElement(StyledElement comp)
	{
		if (!stopped)
			super.visitStyledElement(comp);
	}

	@Override
	public void visitPolyPath(PolyPath op)
	{
		if (!stopped)
			super.visitPolyPath(op);
	}

	@Override
	public void enterSizedGroup(SizedGroup cpt)
	{
		if (!stopped)
			super.enterSizedGroup(cpt);
	}

	@Override
	public void visitTextLabel(TextLabel lbl)
	{
		if (!stopped)
			super.visitTextLabel(lbl);
	}

	/**
	 * Kind 0 (solid) counts as visible unless its brush value equals 255; kind 2 (image) counts
	 * only when the image's pixel format is supported and its pixel data is indexed; every other
	 * kind is treated as not visible.
	 */
	private static boolean isVisiblePaint(Paint2 paint) {
            boolean visible = true;
            switch (paint.getKind()) {
                case 0:
                    SolidBrush sb = (SolidBrush)paint;
                    if (sb.getBrush().getValue() == 255)
                        visible = false;
                    break;
                case 2:
                    ImageSource img = (ImageSource) paint;
                    // The image is decoded here only to test its format and is disposed before the
                    // method returns.
                    RasterImage rasterImage = new RasterImage(img.getData());
                    try {
                        if (Image2.isSupportedFormat(rasterImage.getCore().getPixelFormat())) {
                            visible = RasterImage.getPixelData(rasterImage.getCore(), false, false).isIndexed();
                        } else {
                            visible = false;
                        }
                    } finally {
                        rasterImage.dispose();
                    }
                break;
                default:
                    visible = false;
                    break;
            }
            return visible;
	}
        
        /**
         * The context is used by renderLine to choose a cached raster image when the image bytes
         * load through it.
         */
        public FilteredShapeVisitor(final PdfContext _context)
        {
            this.context = _context;
        }

        private final PdfContext context;

        /**
         * For an image-painted line whose image is supported and indexed, builds an ImageSource
         * showing the page under the line filled with the line's texture, and adds it to the line;
         * other images leave the line unchanged.
         */
        private void renderLine(TextLine line) {
            Element2 elt = line;

            ImageSource imageSource = (ImageSource) line.getFormat();

            Bitmap2[] img = new Bitmap2[] { null };
            RasterImage positiveImg;
            if (context.tryLoadFromBytes(imageSource.getData(), img))
                positiveImg = new CachedRasterImage(imageSource);
            else
                positiveImg = new RasterImage(imageSource);

            try {
                    if (Image2.isSupportedFormat(positiveImg.getCore().getPixelFormat())) {
                        if (RasterImage.getPixelData(positiveImg.getCore(), false, false).isIndexed()) {

                            // With targetLine set, the render below draws the page content up to
                            // this line and then stops.
                            this.targetLine = line;
                            while (elt.getParent() != null)
                                    elt = elt.getParent();

                            SizedGroup realRootOrigin = TypeUtil.cast(elt, SizedGroup.class);

                            Bitmap2 bitmap = new Bitmap2(realRootOrigin.getPixelWidth(), realRootOrigin.getPixelHeight());
                            try {
                                Graphics graphics = Graphics.wrapGraphics(bitmap);
                                try {
                                    render(realRootOrigin, graphics);
                                    // Clearing stopped lets later renders on this instance draw
                                    // again.
                                    stopped = false;
                                    graphics.beginContainer();
                                    graphics.endContainer(3);
                                    graphics.rotateTransform(1f);

                                    PdfByteString matrix = imageSource.getTransformData();
                                    // firstMat is the line's own matrix and secondMat the image's;
                                    // both are inverted so the path and the brush go from page
                                    // space back into image space.
                                    Matrix2 firstMat = MatrixConverter.toMatrix(line.getPdfBytes());
                                    Matrix2 secondMat = MatrixConverter.toMatrix(matrix);

                                    firstMat.invert();
                                    secondMat.invert();

                                    ShapeCollector collector = new ShapeCollector();
                                    line.accept(collector);
                                    GraphicsPath path = collector.getCollectedPath();
                                    path.applyTransform(secondMat);
                                    // Example of the extra scale: a path point at (40, 80) after
                                    // secondMat becomes (30, 60).
                                    path.applyTransform(new Matrix2(0.75f, 0f, 0f, 0.75f, 0f, 0f));

                                    TextureBrush brush = (TextureBrush)BrushFactory.createBrush(line.getFormat());
                                    brush.multiplyTransform(secondMat);
                                    brush.scale(0.75f, 0.75f);
                                    float x = 0;
                                    float y = 0;
                                    float right = 0;
                                    float bottom = 0;

                                    int i = 0;
                                    if (path.getPointCount() > 0) {
                                        x = path.getPoints()[i].getX();
                                        right = x;
                                        y = path.getPoints()[i].getY();
                                        bottom = y;
                                    }

                                    // Minimum and maximum over all points give the path's bounding
                                    // box; with no points all four values stay 0.
                                    for (i = 0; i < path.getPointCount(); i++) {
                                        PointF2 p = path.getPoints()[i].copy();

                                        if (x > p.getX()) x = p.getX();
                                        if (y > p.getY()) y = p.getY();

                                        if (right < p.getX())
                                            right = p.getX();
                                        if (bottom < p.getY())
                                            bottom = p.getY();
                                    }

                                    // Multiplying by 4/3 undoes the 0.75 applied to the path, so x
                                    // = 30 becomes 40 again.
                                    x = x * 4 / 3;
                                    right = right * 4 / 3;
                                    y = y * 4 / 3;
                                    bottom = bottom * 4 / 3;

                                    // Combined diagonal scale of both inverted matrices and the
                                    // 0.75 factor, per axis.
                                    float scaleX = MathHelper.abs(secondMat.getElements()[0] * firstMat.getElements()[0] * 0.75f);
                                    float scaleY = MathHelper.abs(secondMat.getElements()[3] * firstMat.getElements()[3] * 0.75f);

                                    float scaleXFactor = 1f;
                                    float scaleYFactor = 1f;

                                    // Scales below 1 are compensated by enlarging the bitmap by
                                    // their reciprocal, while 0 or anything of at least 1 keeps
                                    // factor 1; scaleX 0.25 gives factor 4, so a box 40 wide
                                    // becomes a 160-pixel-wide bitmap.
                                    if ((scaleX != 0) && (scaleX < 1)) {
                                        scaleXFactor = 1 / scaleX;
                                    }
                                    if ((scaleY != 0) && (scaleY < 1)) {
                                        scaleYFactor = 1 / scaleY;
                                    }

                                    int w = TypeUtil.convert((right - x) * scaleXFactor, 13);
                                    int h = TypeUtil.convert((bottom - y) * scaleYFactor * 1, 13);

                                    RasterImage positiveBmp = new RasterImage(w, h);
                                    try {
                                        Graphics g = Graphics.wrapGraphics(positiveBmp.getCore());
                                        try {
                                            g.endContainer(3);
                                            g.rotateTransform(1f);
                                            g.translateTransform(-1f, 0f);

                                            // The page bitmap is drawn through both inverted
                                            // matrices, the 0.75 scale and the compensation
                                            // factors, so it lines up with the path in image
                                            // space.
                                            g.setPenObject(secondMat);
                                            g.setPenObject(firstMat);

                                            g.scaleTransformOrdered(0.75f, 0.75f, 1);
                                            g.scaleTransformOrdered(scaleXFactor, scaleYFactor, 1);
                                            g.drawImageAt(bitmap, 0, 0);

                                            g.beginContainer();

                                            // Path and brush get the same factors as the drawing
                                            // so the fill covers the enlarged page image.
                                            path.applyTransform(new Matrix2(scaleXFactor, 0f, 0f, scaleYFactor, 0f, 0f));
                                            brush.scaleWithOrder(scaleXFactor, scaleYFactor, 1);

                                            g.fillRegion(brush, path);

                                            MemoryStream mem = new MemoryStream();
                                            try {
                                                // The result is encoded in the colour space of the
                                                // source image.
                                                positiveBmp.saveAs(mem, positiveImg.getColorSpace());

                                                ImageSource result = new ImageSource(BinaryUtils.copyStream(mem));
                                                result.setMinValue(imageSource.getMinValue());
                                                // The transform handed to result is scaled by
                                                // 1/factor, so the enlarged bitmap still covers the
                                                // same page area; factor 4 scales it by 0.25.
                                                imageSource.getTransformData().scale(1/scaleXFactor, 1/scaleYFactor, 0);
                                                result.setTransformData(imageSource.getTransformData());
                                                result.setPaletteData(imageSource.getPaletteData());
                                                line.addShape(result);
                                            } finally {
                                                mem.dispose();
                                            }
                                        } finally {
                                            g.dispose();
                                        }
                                    } finally {
                                        positiveBmp.dispose();
                                    }
                                } finally {
                                    graphics.dispose();
                                }
                            } finally {
                                bitmap.dispose();
                            }
                        }
                    }
            } finally {
                positiveImg.dispose();
            }
        }

        /**
         * For a solid-painted line, renders the page up to the line and then the line alone on
         * top, cuts out a bitmap of about 95% of the line's bounds, and adds it to the line as an
         * ImageSource placed at the line's rect. Returns early when that rect has zero width or
         * height.
         */
        private void renderFill(TextLine line) {
            Element2 elt = line;

            TransformStackVisitor tmp = new TransformStackVisitor();
            RectangleF rect = tmp.collectPoints(line).cloneRect();
            if (rect.getSize().getWidth() == 0 || rect.getSize().getHeight() == 0)
                return;

            while (elt.getParent() != null)
                    elt = elt.getParent();

            SizedGroup realRootOrigin = TypeUtil.cast(elt, SizedGroup.class);

            Bitmap2 bitmap = new Bitmap2(realRootOrigin.getPixelWidth(), realRootOrigin.getPixelHeight());
            try {
                Graphics graphics = Graphics.wrapGraphics(bitmap);
                try {
                    graphics.setFlushMode(7);
                    graphics.setClipMode(2);
                    graphics.setCompositingQuality(3);

                    Rectangle graphicsRect = new Rectangle(PointI.EMPTY.copy(), bitmap.getSize().getHeight());
                    graphics.fillPathWithBrush(StringFormatCache.getCachedTypographic(), graphicsRect);

                    // The first render draws all content before the line; the stop flag and target
                    // are then cleared so the second render draws the line itself in full.
                    this.targetLine = line;

                    render(realRootOrigin, graphics);

                    stopped = false;
                    this.targetLine = null;

                    render(line, graphics);

                    ShapeCollector collector = new ShapeCollector();
                    line.accept(collector);
                    GraphicsPath path = collector.getCollectedPath();
                    float x = 0;
                    float y = 0;
                    float right = 0;
                    float bottom = 0;

                    int i = 0;
                    if (path.getPointCount() > 0) {
                        x = path.getPoints()[i].getX();
                        right = x;
                        y = path.getPoints()[i].getY();
                        bottom = y;
                    }

                    for (i = 0; i < path.getPointCount(); i++) {
                        PointF2 p = path.getPoints()[i].copy();

                        if (x > p.getX()) x = p.getX();
                        if (y > p.getY()) y = p.getY();

                        if (right < p.getX())
                            right = p.getX();
                        if (bottom < p.getY())
                            bottom = p.getY();
                    }

                    // A zero extent is widened by one unit so the divisions below never divide by
                    // zero; a single point gives a 1 by 1 box.
                    if (right - x == 0)
                        right++;

                    if (bottom - y == 0)
                        bottom++;

                    PointF2[] outPoint = new PointF2[] { new PointF2(right - x, bottom - y) };

                    Matrix2 scaleShear = new Matrix2();
                    // Example: an extent of 75 by 30 becomes 100 by 40 after the 4/3 scale.
                    scaleShear.scale(4f/3f, 4f/3f);
                    scaleShear.transformPointsInPlace(outPoint);
                    double outWidth = MathHelper.ceiling(outPoint[0].getX());
                    double outHeight = MathHelper.ceiling(outPoint[0].getY());

                    // Shrinks each side to 95% with rounding, so 100 by 40 becomes 95 by 38.
                    int ceilW = TypeUtil.convert(MathHelper.roundByMode(outWidth * 0.949999988079071, (short) 1), 14);
                    int ceilH = TypeUtil.convert(MathHelper.roundByMode(outHeight * 0.949999988079071, (short) 1), 14);

                    // If shrinking removes more than 12 pixels on either axis, both axes revert to
                    // full size; a width of 300 would lose 15, so 300 and the full height are
                    // used.
                    if (outWidth - ceilW > 12 || outHeight - ceilH > 12) {
                        ceilW = TypeUtil.convert(outWidth, 14);
                        ceilH = TypeUtil.convert(outHeight, 14);
                    }

                    // Half the removed pixels go on each side to centre the crop; (100 - 95) / 2
                    // gives 2 with integer division.
                    int dX = (TypeUtil.convert(MathHelper.ceiling(outPoint[0].getX()), 14) - ceilW) / 2;
                    int dY = (TypeUtil.convert(MathHelper.ceiling(outPoint[0].getY()), 14) - ceilH) / 2;

                    // Fraction removed per axis, 5 / 100 = 0.05 in the example; used below to
                    // stretch the image back.
                    float scaleX1 = (outPoint[0].getX() - ceilW) / outPoint[0].getX();
                    float scaleY1 = (outPoint[0].getY() - ceilH) / outPoint[0].getY();

                    Bitmap2 b = new Bitmap2(ceilW, ceilH);
                    try {
                        Graphics g = Graphics.wrapGraphics(b);
                        try {
                            MemoryStream ms = new MemoryStream();
                            try {
                                g.setFlushMode(5);
                                g.setClipMode(3);

                                // The bitmap transform is shifted so the rect's scaled top-left
                                // corner, plus the centring offset, lands at pixel 0, 0.
                                Matrix2 m = g.getNativeGraphics();
                                PointF2[] p = new PointF2[] { rect.getLocation() };

                                scaleShear.transformPointsInPlace(p);

                                m.translate(-p[0].getX() - dX, -p[0].getY() - dY);

                                g.drawPenObject(m);

                                g.drawImageAt(bitmap, 0, 0);
                                ImageCodec.save(b, ms, 100);

                                TransformBase img = new ImageSource(ms.toArray());

                                // When the line has a non-identity matrix, the image transform is
                                // set to its inverse so the image is placed in the line's own
                                // coordinates.
                                if (line.getPdfBytes() != null && !line.getPdfBytes().isIdentity()) {
                                    Matrix2 mtx1 = MatrixConverter.toMatrix(line.getPdfBytes());
                                    mtx1.invert();

                                    img.getTransformData().setTransform(MatrixConverter.fromMatrix(mtx1));
                                }

                                img.getTransformData().translate(rect.getX(), rect.getY());

                                // Scale is 0.75 times (1 + removed fraction); with 0.05 that is
                                // 0.7875, and 95 pixels times 0.7875 gives about 75, the line's
                                // original width.
                                Matrix2 mtx = new Matrix2();
                                mtx.scale(scaleX1 * 0.75F + 0.75F, 0.75F + scaleY1 * 0.75F);

                                img.getTransformData().scale(mtx.getElements()[0], mtx.getElements()[3], 0);

                                line.addShape(img);
                            } finally {
                                ms.dispose();
                            }

                        } finally {
                            g.dispose();
                        }
                    } finally {
                        b.dispose();
                    }

                } finally {
                    graphics.dispose();
                }
            } finally {
                bitmap.dispose();
            }
        }

	/**
	 * matched is set on every line visited before the stop, including the target line, which
	 * raises stopped before its own super call so its later content is no longer drawn.
	 */
	@Override
	public void visitTextLine(TextLine textLine)
	{
		if (!stopped) {
			if (textLine == targetLine)
				stopped = true;
			this.matched = true;
			super.visitTextLine(textLine);
		}

	}

	/**
	 * Unlike text lines, the target fill shape is drawn first and the stop is raised after it.
	 */
	@Override
	public void visitFillShape(FillShape fs)
	{
		if (!stopped) {
			super.visitFillShape(fs);

			if (fs == targetShape)
				stopped = true;
		}
	}

	/**
	 * Nothing happens for a null line, a null paint or a paint that isVisiblePaint rejects; only
	 * kinds 0 and 2 pass that test, so one of the two branches below always runs.
	 */
	public final void visitLine(TextLine textLine)
	{
		if (textLine == null)
			return;

		if (textLine.getFormat() == null)
			return;

		Paint2 paint = textLine.getFormat();

		if (!isVisiblePaint(paint))
			return;

		if (textLine.getFormat().getKind() == 0)
			renderFill(textLine);
		else if (textLine.getFormat().getKind() == 2)
			renderLine(textLine);
	}

	@Override
	public void visitItemGroupStart(ItemGroup item)
	{
		if (!stopped)
			super.visitItemGroupStart(item);
	}

	@Override
	public void visitNew(BezierShape op)
	{
		if (!stopped)
			super.visitNew(op);
	}

	@Override
	public void visitLabelShape(LabelShape cnt)
	{
		if (!stopped)
			super.visitLabelShape(cnt);
	}

	/**
	 * Closing groups is gated as well, so groups left after the stop never reach the renderer's
	 * leave handling.
	 */
	@Override
	public void leaveSizedGroup(SizedGroup node)
	{
		if (!stopped)
			super.leaveSizedGroup(node);
	}

	/**
	 * Runs while not stopped, or once more for the line whose visit set matched; clearing matched
	 * lets only that single end through after the stop, since no further line can set it again.
	 */
	@Override
	public void endTextLine(TextLine txt)
	{
		if (!stopped || this.matched) {
			this.matched = false;
			super.endTextLine(txt);
		}
	}

	@Override
	public void visitTextRun(TextRun txt)
	{
		if (!stopped)
			super.visitTextRun(txt);
	}

	@Override
	public void visitItemGroupEnd(ItemGroup item)
	{
		if (!stopped)
			super.visitItemGroupEnd(item);
	}
}
