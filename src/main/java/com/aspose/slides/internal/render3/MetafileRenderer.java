/*
 * Chooses a WMF or EMF renderer from the metafile's version and provides the shared drawing paths.
 * renderBitmap and renderRegion build a Matrix2 that maps the metafile's left, top, width and
 * height box onto the target, then pass it to the subclass's renderMetafile. renderBitmap also
 * wraps a new bitmap in a Graphics, copies the optional settings onto it, and disposes the
 * Graphics when drawing ends. prepareBitmap is a hook that runs before drawing into a bitmap. The
 * protected state, DPI, transform and viewport fields get defaults here for subclasses to use.
 */
package com.aspose.slides.internal.render3;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.wmf.WmfMetafile;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;

public abstract class MetafileRenderer
{
    private MetafileBase metafile;
    private final RenderSettings settings;

    public static MetafileRenderer create(MetafileBase metafile)
    {
        return createRenderer(metafile, RenderSettings.getInstance());
    }

    public final MetafileBase getMetafile()
    {
        return metafile;
    }

    /**
     * Versions 1 and 2 get a WmfRenderer and versions 3 to 5 an EmfRenderer, with the metafile
     * cast to the matching subtype. Any other version throws ArgumentException.
     */
    public static MetafileRenderer createRenderer(MetafileBase metafile, RenderSettings settings)
    {
        int version = metafile.getVersion();
        switch (version)
        {
            case 1:
            case 2:
                return new WmfRenderer((WmfMetafile)(metafile), settings);
            case 3:
            case 4:
            case 5:
                return new EmfRenderer((EmfMetafile)(metafile), settings);
            default:
                throw new ArgumentException("Invalid metafile type");
        }
    }

    /**
     * Each settings value is applied only when it holds a value, so unset entries leave the
     * Graphics defaults as they are. For example, a set brush-handles value becomes the page unit
     * and a set state-handles value becomes the text rendering hint.
     */
    private void applyHandles(Graphics graphics)
    {
        if (Nullable.notEquals(getSettings().getBrushHandles(), null))
        {
            graphics.setPageUnit(getSettings().getBrushHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getPenHandles(), null))
        {
            graphics.setClipCombine(getSettings().getPenHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getFontHandles(), null))
        {
            graphics.setFlushMode(getSettings().getFontHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getImageHandles(), null))
        {
            graphics.setClipMode(getSettings().getImageHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getPathHandles(), null))
        {
            graphics.setPageScale(getSettings().getPathHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getRegionHandles(), null))
        {
            graphics.setCompositingQuality(getSettings().getRegionHandles().getValue());
        }

        if (Nullable.notEquals(getSettings().getStateHandles(), null))
        {
            graphics.setTextRenderingHint(getSettings().getStateHandles().getValue());
        }
    }

    protected final Rectangle createDefaultState()
    {
        return new Rectangle(metafile.getLeft(), metafile.getTop(), metafile.getWidth(), metafile.getHeight());
    }

    public Bitmap2 renderBitmap(float finalImageWidth, float finalImageHeight)
    {
        Bitmap2 bmp = new Bitmap2(TypeUtil.toInt(MathHelper.round(finalImageWidth), 14), TypeUtil.toInt(MathHelper.round(finalImageHeight), 14));
        prepareBitmap(bmp);
        Matrix2 matrix = new Matrix2();
        // Scale is the target size over the metafile size, so a 200-unit-wide metafile drawn 400
        // wide gets an x factor of 2. The translate moves the metafile's left and top to the
        // origin.
        matrix.scale(finalImageWidth / this.getMetafile().getWidth(), finalImageHeight / this.getMetafile().getHeight());
        matrix.translate(-this.getMetafile().getLeft(), -this.getMetafile().getTop());
        Graphics graphics = Graphics.wrapGraphics(bmp);
        // The Graphics is disposed even if drawing throws, while the bitmap is returned to the
        // caller.
        try
        {
            if (!getSettings().getPixelFormat().isEmpty())
            {
                graphics.addPath(getSettings().getPixelFormat().copy());
            }
            graphics.setPageScale(3);
            applyHandles(graphics);
            renderMetafile(graphics, matrix);
        }
        finally
        {
            if (graphics != null) graphics.dispose();
        }
        return bmp;
    }

    /**
     * Returns identity when the clip equals the destination, or when the destination has zero
     * width or height, so no mapping is built from a degenerate rectangle. Otherwise builds a
     * Matrix2 from dstRect and three clip corners.
     */
    protected final Matrix2 createClip(RectangleF dstRect, RectangleF clipRect)
    {
        if (clipRect.equals(dstRect.cloneRect()))
        {
            return new Matrix2();
        }

        if (dstRect.getWidth() == 0 || dstRect.getHeight() == 0)
        {
            return new Matrix2();
        }

        // Top-left, top-right and bottom-left corners of the clip, in that order.
        PointF2[] points = new PointF2[]{new PointF2(clipRect.getX(), clipRect.getY()), new PointF2(clipRect.getX() + clipRect.getWidth(), clipRect.getY()), new PointF2(clipRect.getX(), clipRect.getY() + clipRect.getHeight())};
        return new Matrix2(dstRect.cloneRect(), points);
    }

    /**
     * Hook that runs before drawing into a bitmap; RecordRenderer overrides it to point its
     * drawing state at the bitmap.
     */
    public void prepareBitmap(Bitmap2 bitmap)
    {
        //do nothing
    }

    public final void render(Graphics surface)
    {
        renderMetafile(surface, new Matrix2());
    }

    public abstract void renderMetafile(Object surface, Matrix2 matrix);

    public void renderRegion(Graphics surface, com.aspose.slides.internal.color.Bitmap2 bitmap, com.aspose.slides.internal.color.RectangleF area)
    {
        prepareBitmap(bitmap);
        Matrix2 matrix = new Matrix2();
        // Translates to the area's corner, scales by area size over metafile size, then shifts by
        // minus left and top. Unlike renderBitmap, the drawing therefore lands at the area's
        // position on an existing surface.
        matrix.translate(area.getLeft(), area.getTop());
        matrix.scale(area.getWidth() / this.getMetafile().getWidth(), area.getHeight() / this.getMetafile().getHeight());
        matrix.translate(-this.getMetafile().getLeft(), -this.getMetafile().getTop());
        renderMetafile(surface, matrix);
    }

    /**
     * Defaults, including 96 for both DPI fields, are set before the null checks. A null metafile
     * or null settings throws ArgumentNullException.
     */
    protected MetafileRenderer(MetafileBase metafile, RenderSettings settings)
    {
        this.viewport = new SizeF();
        this.transform = new Size2();
        this.dpiY = 96;
        this.dpiX = 96;
        this.state = new Rectangle();
        if (metafile == null)
        {
            throw new ArgumentNullException("metafile");
        }

        if (settings == null)
        {
            throw new ArgumentNullException("settings");
        }

        this.metafile = metafile;
        this.settings = settings;
    }

    protected RenderSettings getSettings()
    {
        return settings;
    }

    /**
     * Renders at the metafile's own width and height, so both scale factors in renderBitmap are 1.
     */
    public Bitmap2 renderPage()
    {
        return renderBitmap(getMetafile().getWidth(), getMetafile().getHeight());
    }

    protected Rectangle state;
    protected int dpiX;
    protected int dpiY;
    protected Size2 transform;
    protected SizeF viewport;
}
