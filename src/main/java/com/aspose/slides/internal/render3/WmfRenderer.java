/*
 * Draws WMF records through a WmfRenderState instead of the EMF record players. The constructor
 * extracts the metafile bounds and stores them as the metafile's reader. It then derives the
 * state, clip, millimetre viewport and scale ratios from the settings scale and the DPI. Each
 * render path builds a matrix from the extracted bounds and calls renderMetafile, which hands each
 * record to the handler registered for its flags until a terminating record, then finishes any
 * deferred drawing.
 */
package com.aspose.slides.internal.render3;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.deferred.DeferredDrawing;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.RecordHandlerRegistry;
import com.aspose.slides.internal.settings.BoundsExtractor;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.internal.wmf.WmfMetafile;
import com.aspose.slides.internal.wmftypes.WmfRecordType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class WmfRenderer extends MetafileRenderer
{
    /**
     * Created in the constructor and shared by every render call; renderBitmap and renderRegion
     * point its brush object at the target bitmap.
     */
    private WmfRenderState context;

    @Override
    public Bitmap2 renderBitmap(float finalImageWidth, float finalImageHeight)
    {
        Bitmap2 bmp = new Bitmap2(TypeUtil.toInt(MathHelper.round(finalImageWidth), 14), TypeUtil.toInt(MathHelper.round(finalImageHeight), 14));
        // Unlike the base version, this puts the bitmap on the render state instead of calling
        // prepareBitmap, and it does not apply the optional handle settings.
        context.setBrushObject(bmp);
        // The source box is the extracted bounds' size placed at the origin; it is mapped to
        // (0,0), (width,0) and (0,height) of the target size.
        RectangleF boundRectangle = new RectangleF(0, 0, ((WmfMetafile)getMetafile()).getReader().getFourth().getWidth(), ((WmfMetafile)getMetafile()).getReader().getFourth().getHeight());
        PointF2[] imageMatrix = new PointF2[]{new PointF2(0, 0), new PointF2(finalImageWidth, 0), new PointF2(0, finalImageHeight)};
        Matrix2 renderMatrix = new Matrix2(boundRectangle.cloneRect(), imageMatrix);
        Graphics graphics = com.aspose.slides.internal.color.Graphics.wrapGraphics(bmp);
        try
        {
            if (!getSettings().getPixelFormat().isEmpty())
            {
                graphics.addPath(getSettings().getPixelFormat().copy());
            }
            graphics.setPageScale(3);
            renderMetafile(graphics, renderMatrix);
        }
        finally
        {
            if (graphics != null) graphics.dispose();
        }
        return bmp;
    }

    private SizeF convertSize(Size2 value)
    {
        // Divides by dpi and multiplies by 25.4. For example, 960 at 96 dpi gives 254.
        return new SizeF(value.getWidth() * 25.4F / dpiX, value.getHeight() * 25.4F / dpiY);
    }

    public WmfRenderer(WmfMetafile metafile, RenderSettings settings)
    {
        super(metafile, settings);
        context = new WmfRenderState(this);
        context.setObjectTable(new Object[metafile.getRecordSet().getColorsUsed()]);
        // setReader has to run before the viewport choice below and before any render path,
        // because those read the bounds it stores.
        metafile.setReader(new BoundsExtractor(metafile, getSettings()).extract());
        // The state rectangle sits at the origin and takes the settings scale as its size, 1600 by
        // 900 by default.
        state = new Rectangle(new PointI(), settings.getScale().copy());
        // Text position gets the clip matrix from the metafile's own box to the page bounds. It is
        // identity when the two are equal or when the box has zero width or height.
        context.setTextPosition(this.createClip(RectangleF.fromRectangleF(this.createDefaultState()).cloneRect(), getPageBounds().cloneRect()));
        transform = new Size2(state.getWidth(), state.getHeight());
        // With the default 1600 by 900 scale at 96 dpi, the viewport is about 423.33 by 238.13, so
        // both ratios below are about 3.78.
        convertSize(transform.copy()).copyTo(viewport);
        context.setPosY((float)transform.getWidth() / viewport.getWidth());
        context.setPosX((float)transform.getHeight() / viewport.getHeight());
        context.setMapModeCode(8);
        // The viewport comes from the default state when a world transform is already set,
        // otherwise from the first extracted bounds when the metafile has image chunks, otherwise
        // from the state rectangle.
        if (context.isWorldTransformSet())
        {
            context.applyViewport(createDefaultState().copy());
        }
        else if (metafile.getImageChunks().length > 0)
        {
            context.applyViewport(metafile.getReader().getFirst().copy());
        }
        else
        {
            context.applyViewport(state.copy());
        }

        context.applyClipRect(state.copy());
    }

    private int getSourceDpi()
    {
        // Uses the low 16 bits of the source flags as the DPI only for version 2 metafiles where
        // those bits are nonzero; otherwise the DPI is 96.
        return getMetafile().getVersion() == 2 && (((WmfMetafile)getMetafile()).getSource().getFlags() & 0x0FFFF) > 0 ? (((WmfMetafile)getMetafile()).getSource().getFlags() & 0x0FFFF) : 96;
    }

    @Override
    public Bitmap2 renderPage()
    {
        return renderBitmap(((WmfMetafile)getMetafile()).getReader().getFourth().getWidth(), ((WmfMetafile)getMetafile()).getReader().getFourth().getHeight());
    }

    @Override
    public void renderRegion(Graphics surface, com.aspose.slides.internal.color.Bitmap2 bitmap, com.aspose.slides.internal.color.RectangleF area)
    {
        context.setBrushObject(bitmap);
        WmfMetafile metafile = (WmfMetafile)this.getMetafile();
        // Starts from the surface's current transform, adds the area's corner plus the extracted
        // bounds' left and top, and scales by area size over the extracted bounds' size. For
        // example, a 200-wide area over 800-wide bounds scales x by 0.25.
        Matrix2 matrix = surface.getNativeGraphics().copy();
        matrix.translate(area.getLeft() + metafile.getReader().getThird().getLeft(), area.getTop() + metafile.getReader().getThird().getTop());
        matrix.scale(area.getWidth() / metafile.getReader().getFourth().getWidth(), area.getHeight() / metafile.getReader().getFourth().getHeight());
        this.renderMetafile(surface, matrix);
    }

    @Override
    public void renderMetafile(Object surface, Matrix2 matrix)
    {
        context.setFontObject(getSettings());
        Graphics graphics = TypeUtil.asType(surface, Graphics.class);
        // The surface's transform and clip height go onto the state before the matrix, and only
        // then is the graphics flushed and given a copy of the matrix.
        context.setCurrentSize(graphics.getNativeGraphics());
        context.setTransformMatrix(graphics.getClipBounds().getHeight());
        context.setWindowOrigin(matrix);
        graphics.flush();
        graphics.setPenObject(matrix.copy());
        // This outer finally completes deferred drawing even when a handler throws or no handler
        // is found.
        try
        {
            IGenericEnumerator<ImageRecord> enumerator = getMetafile().getState().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    RecordBase record = (RecordBase)enumerator.next();
                    RecordHandler handler = RecordHandlerRegistry.find(record.getFlags());
                    if (handler == null)
                    {
                        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Player for ", EnumHelper.getName(WmfRecordType.class, record.getFlags()), " was not found."));
                    }

                    handler.handle(record, graphics, context);

                    // stop at a terminating record
                    if (record.getFlags() == 0 || record.getFlags() == 65535)
                    {
                        break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstance(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }
        }
        finally
        {
            // finish drawing that is still pending after the last record
            if (context.getDeferredObject() != null && context.isDeferred())
            {
                DeferredDrawing.finish(context);
            }
        }
    }

    protected final RectangleF getPageBounds()
    {
        // Scales the metafile size by 96 over the source DPI; a version 2 metafile 400 wide with a
        // source DPI of 192 gives a page width of 200.
        return new RectangleF(0, 0, (float)getMetafile().getWidth() * dpiX / getSourceDpi(), (float)getMetafile().getHeight() * dpiY / getSourceDpi());
    }
}
