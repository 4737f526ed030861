/*
 * Adapts a raster renderer to the Graphics surface held by the graphics state. It converts regions
 * to rounded rectangles, builds the device-space clip path, maps rectangles through the surface's
 * native matrix, and forwards image, brush and fill calls to the surface. For each record,
 * afterRead runs prepareRender, which sets up a container, origin, pen and point clip and then
 * calls the renderer's readWithRetry. beforeRead does nothing, and updateImage stores the
 * surface's current brush data in the image field.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;
import com.aspose.slides.internal.j7.RenderHandlerBase;

public class RenderHandler extends RenderHandlerBase
{
	/**
	 * Holds the brush data captured by the latest updateImage call, and is null until that call is
	 * made.
	 */
	protected BrushData image = null;

	public RenderHandler(RasterRenderer renderer)
	{
		super(renderer);
	}

	@Override
	public Rectangle toRect(Region path, GraphicsState state)
	{
		// The surface's float bounds for the region are rounded to an integer rectangle.
		return Rectangle.roundFrom(path.getBounds((Graphics)state.getSurface()).cloneRect());
	}

	@Override
	public Region createPath(GraphicsState state)
	{
		Graphics graphics = (Graphics)state.getSurface();
		Region boundsPath = graphics.getClipBounds();
		boundsPath.transform(graphics.getNativeGraphics());
		// Mapping the clip bounds through the native matrix puts the clip path in device
		// coordinates.
		return boundsPath;
	}

	@Override
	public RectangleF getBounds(Rectangle rect, GraphicsState state)
	{
		return transformBounds(rect.cloneRect(), state, (Graphics)state.getSurface());
	}

	@Override
	public BrushData getBrushData(GraphicsState state)
	{
		BrushData bd = ((Graphics)state.getSurface()).getTextContrast();
		return bd;
	}

	@Override
	public void drawBitmap(Bitmap2 bitmap, Rectangle rect, Rectangle dest,
		ImageAttributes imageAttributes, GraphicsState state)
	{
		Graphics surface = (Graphics)state.getSurface();
		surface.setClipMode(2);
		surface.setFlushMode(7);
		// This handler draws with the float-rectangle overload, while the renderers in this
		// package call drawImageIntRect directly.
		surface.drawImageFloatRect(bitmap, rect.cloneRect(), dest.getX(), dest.getY(), dest.getWidth(),
			dest.getHeight(), 2, imageAttributes);
	}

	@Override
	public void fillWithBrush(Blend gradient, Rectangle rectangle, GraphicsState state)
	{
		((Graphics)state.getSurface()).fillPathWithBrush(gradient, rectangle.cloneRect());
	}

	@Override
	public void setBrush(BrushData bd, GraphicsState state)
	{
		((Graphics)state.getSurface()).setBrushObject(bd);
	}

	/**
	 * Order matters here. The native matrix is read before the container begins, the origin is set
	 * from the host path, and the pen is set first from that matrix and then to identity. The host
	 * dimension path is then given as point clip before the renderer runs. The surface state read
	 * first is put back afterwards, so what is set here lasts for this record only.
	 */
	private void prepareRender(RecordInfo recordInfo, Graphics g, GraphicsState state)
	{
		BrushData savedState = g.getTextContrast();
		Matrix2 matrix = g.getNativeGraphics();
		g.beginContainer();
		g.setOrigin(state.getHostState().copy());
		g.drawPenObject(matrix);
		Matrix2 identity = state.createIdentityTransform();
		g.setPenObject(identity);

		Region hostDimensionsBlob = state.getHostDimensions().copy();

		identity = state.createIdentityTransform();

		// The transform from createIdentityTransform is inverted before it is applied, so the host
		// dimensions reach setPointClip in the coordinates that transform maps from.
		identity.invert();
		hostDimensionsBlob.transform(identity);

		g.setPointClip(hostDimensionsBlob);

		renderer.readWithRetry(recordInfo, state);
		g.setBrushObject(savedState);
	}

	@Override
	public void updateImage(RecordInfo recordInfo, GraphicsState state)
	{
		this.image = ((Graphics)state.getSurface()).getTextContrast();
	}

	@Override
	public void afterRead(RecordInfo recordInfo, GraphicsState state)
	{
		prepareRender(recordInfo, (Graphics)state.getSurface(), state);
	}

	@Override
	public void beforeRead(RecordInfo recordInfo, GraphicsState state)
	{
	}

	/**
	 * Static helper shared by getBounds. It maps the rectangle through g's native matrix and
	 * returns the float bounds of the mapped region as computed by g.
	 */
	public static RectangleF transformBounds(Rectangle rectangle, GraphicsState state, Graphics g)
	{
		Region path = new Region(rectangle.cloneRect());
		path.transform(g.getNativeGraphics());
		return path.getBounds(g);
	}
}
