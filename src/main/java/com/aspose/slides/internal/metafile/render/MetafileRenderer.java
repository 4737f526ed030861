/*
 * Base for drawing a loaded metafile onto a new bitmap. forMetafileWithSettings picks the WMF or
 * EMF renderer from the metafile's kind. render rounds the requested size into a canvas, builds a
 * matrix from the metafile's bounds to that size, wraps the canvas in a Graphics, adds the
 * optional clip path and settings, and hands the surface to the subclass's renderRecords. The
 * Graphics is disposed in a finally block, and the bitmap is returned even when no records draw
 * anything.
 */
package com.aspose.slides.internal.metafile.render;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.WmfDocument;
import com.aspose.slides.ms.System.MathHelper;

// Base class for metafile renderers.
public abstract class MetafileRenderer {
    /**
     * state, dpiX, dpiY, viewport and origin are filled in by subclasses; WmfRenderer sets all
     * five from its render settings and metafile size.
     */
    protected Rectangle state = new Rectangle();
    protected int dpiX = 96;
    protected int dpiY = 96;
    protected Size2 viewport = new Size2();
    protected SizeF origin = new SizeF();
    private MetafileBase metafile;
    private final RenderSettings settings;

    /**
     * Both arguments are required; a null in either throws ArgumentNullException before any field
     * is set.
     */
    protected MetafileRenderer(MetafileBase metafile, RenderSettings settings) {
        if (metafile == null) {
            throw new ArgumentNullException("metafile");
        }

        if (settings == null) {
            throw new ArgumentNullException("settings");
        }

        this.metafile = metafile;
        this.settings = settings;
    }

    protected final Rectangle buildState() {
        // X and Y are cast to int, so fractional offsets are cut off.
        return new Rectangle((int) metafile.getX(), (int) metafile.getY(), metafile.getWidth(), metafile.getHeight());
    }

    public Bitmap2 render(float width, float height) {
        // Width and height are rounded to whole pixels, so a request of 100.6 by 50.2 gives a 101
        // by 50 canvas, while the matrix below still scales by the unrounded values.
        Bitmap2 canvas = new Bitmap2(TypeUtil.convert(Double.valueOf(MathHelper.round(width)), 14),
                TypeUtil.convert(Double.valueOf(MathHelper.round(height)), 14));
        // The base setCanvas does nothing; PlayerRenderer overrides it to store the bitmap in its
        // graphics state.
        setCanvas(canvas);
        Matrix2 matrix = new Matrix2();
        // The scale maps the metafile's size to the requested size, for example a 200-wide
        // metafile drawn 100 wide scales x by 0.5; the translate takes away the metafile's X and Y
        // offset.
        matrix.scale(width / metafile.getWidth(), height / metafile.getHeight());
        matrix.translate(-metafile.getX(), -metafile.getY());
        Graphics graphics = Graphics.wrapGraphics(canvas);
        try {
            // A non-empty quality value is copied and added to the graphics as a path.
            if (!settings.getQuality().isEmpty()) {
                Color2 clip = settings.getQuality().copy();
                graphics.addPath(clip);
            }

            // The page scale is set before applySettings so that a FillMode setting can replace
            // it.
            graphics.setPageScale(3);
            applySettings(graphics);
            renderRecords(graphics, matrix);
        } finally {
            if (graphics != null) {
                graphics.dispose();
            }
        }
        return canvas;
    }

    protected final Matrix2 clipRegion(RectangleF metafile, RectangleF canvas) {
        // When the two rectangles are equal, or the source has zero width or height, the identity
        // matrix is returned, so a zero-sized source never reaches the rectangle-to-points
        // constructor.
        if (canvas.equals(metafile.cloneRect())) {
            return new Matrix2();
        }

        if (metafile.getWidth() == 0 || metafile.getHeight() == 0) {
            return new Matrix2();
        }

        // The three points are the canvas's top-left, top-right and bottom-left corners, which map
        // the source rectangle onto the canvas.
        PointF2[] destPoints = new PointF2[]{new PointF2(canvas.getX(), canvas.getY()),
                new PointF2(canvas.getX() + canvas.getWidth(), canvas.getY()), new PointF2(canvas.getX(), canvas.getY() + canvas.getHeight())};
        return new Matrix2(metafile.cloneRect(), destPoints);
    }

    public static MetafileRenderer forMetafile(MetafileBase data) {
        // Uses the shared RenderSettings instance, so every renderer built this way sees the same
        // settings object.
        return forMetafileWithSettings(data, RenderSettings.getInstance());
    }

    public static MetafileRenderer forMetafileWithSettings(MetafileBase data, RenderSettings settings) {
        // Kinds 1-2 are WMF, kinds 3-5 are EMF.
        switch (data.getKind()) {
            case 1:
            case 2:
                // The casts need the metafile object to match its kind: WmfDocument for kinds 1
                // and 2, LayoutInfo for kinds 3 to 5. Any other kind throws ArgumentException.
                return new WmfRenderer((WmfDocument) data, settings);
            case 3:
            case 4:
            case 5:
                return new EmfRenderer((LayoutInfo) data, settings);
            default:
                throw new ArgumentException("Invalid metafile type");
        }
    }

    public abstract <TSurface> void renderRecords(TSurface g, Matrix2 matrix);

    public Bitmap2 renderAtNativeSize() {
        // Draws at the metafile's own width and height; WmfRenderer overrides this to use its
        // bounds size instead.
        return render(metafile.getWidth(), metafile.getHeight());
    }

    private void applySettings(Graphics graphics) {
        // Each setting is applied only when it holds a value, and its value is unboxed as an
        // Integer; unset settings leave the graphics as they were.
        if (getSettings().getTextColor().hasValue()) {
            graphics.setPageUnit((Integer) getSettings().getTextColor().getValue());
        }

        if (getSettings().getBrushColor().hasValue()) {
            graphics.setClipCombine((Integer) getSettings().getBrushColor().getValue());
        }

        if (getSettings().getPenColor().hasValue()) {
            graphics.setFlushMode((Integer) getSettings().getPenColor().getValue());
        }

        if (getSettings().getFontSize().hasValue()) {
            graphics.setClipMode((Integer) getSettings().getFontSize().getValue());
        }

        if (getSettings().getFillMode().hasValue()) {
            graphics.setPageScale((Integer) getSettings().getFillMode().getValue());
        }

        if (getSettings().getStretchMode().hasValue()) {
            graphics.setCompositingQuality((Integer) getSettings().getStretchMode().getValue());
        }

        if (getSettings().getPolyFillMode().hasValue()) {
            graphics.setTextRenderingHint((Integer) getSettings().getPolyFillMode().getValue());
        }
    }

    protected RenderSettings getSettings() {
        return settings;
    }

    /**
     * Hook called with the new canvas before any drawing in render.
     */
    public void setCanvas(Bitmap2 value) {
    }

    public final MetafileBase getMetafile() {
        return metafile;
    }

}
