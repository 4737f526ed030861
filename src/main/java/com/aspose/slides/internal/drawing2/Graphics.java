/*
 * Concrete Renderer, and the one BitmapImage.createRenderer returns. Before anything reaches the
 * native graphics, arguments are unwrapped: Paint2 through getNative, Pen through getStrokeStyle,
 * BitmapImage through getNativeImage, and Stroke through getPathData.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;

/**
 * Renderer over a native color.Graphics. Each call forwards to it, and no drawing state is kept here.
 */
public class Graphics extends Renderer
{
	/**
	 * Set only by the constructor; no method replaces it, and dispose releases it.
	 */
	private com.aspose.slides.internal.color.Graphics nativeGraphics;

	/**
	 * Initializes a new instance of the {@link Graphics} class.
	 */
	public Graphics(com.aspose.slides.internal.color.Graphics graphics)
	{
		nativeGraphics = graphics;
	}

	@Override
	public void setCompositeMode(int fillMode)
	{
		nativeGraphics.setClipMode(fillMode);
	}

	@Override
	public void setQuality(int interpolationModeNearestNeighbor)
	{
		nativeGraphics.setPageScale(interpolationModeNearestNeighbor);
	}

	@Override
	public Region getClipBounds()
	{
		return nativeGraphics.getClipBounds();
	}

	@Override
	public void drawImage(ImageBase image, Rectangle destination, float srcX, float srcY, float srcWidth,
			float srcHeight, int srcUnit, Stroke imageAttrs)
	{
		// A null image is rejected before the cast. Any ImageBase other than BitmapImage throws
		// ClassCastException at the cast below.
		if (image == null)
		{
			throw new ArgumentNullException("image");
		}

		// Passes a copy of destination. When imageAttrs is null, a null path is passed; otherwise
		// the Stroke's PathData is passed.
		nativeGraphics.drawImageFloatRect(((BitmapImage) image).getNativeImage(), destination.copy(), srcX, srcY,
				srcWidth, srcHeight, srcUnit, imageAttrs == null ? null : imageAttrs.getPathData());
	}

	@Override
	public void fillRectangle(Paint2 solidBrush, RectangleF rectangle)
	{
		if (solidBrush == null)
		{
			throw new ArgumentNullException("brush");
		}

		// Only the brush is null-checked. A null rectangle fails at cloneRect.
		nativeGraphics.fillRectWithBrush(solidBrush.getNative(), rectangle.cloneRect());
	}

	@Override
	public void fillPath(Paint2 brush, GraphicsPath path)
	{
		if (brush == null)
		{
			throw new ArgumentNullException("brush");
		}

		// path is passed through unchecked and uncopied.
		nativeGraphics.fillRegion(brush.getNative(), path);
	}

	@Override
	public void drawPath(Pen pen, GraphicsPath path)
	{
		if (pen == null)
		{
			throw new ArgumentNullException("pen");
		}

		// Only the pen's native pen reaches the native graphics. Its Paint2 and regions are not
		// used when drawing.
		nativeGraphics.drawRegion(pen.getStrokeStyle(), path);
	}

	@Override
	public void drawRectangle(RectangleF rectF, int combineMode)
	{
		// Nothing is drawn here. The copied rectangle and combineMode go to the native
		// setRectClipMode.
		nativeGraphics.setRectClipMode(rectF.cloneRect(), combineMode);
	}

	@Override
	public void rotate(Region path)
	{
		// Forwards the region unchanged to the native setOrigin.
		nativeGraphics.setOrigin(path);
	}

	@Override
	public void scale(Region graphicsPath, int combineMode)
	{
		// Forwards the region and combineMode to the native setPointClipMode.
		nativeGraphics.setPointClipMode(graphicsPath, combineMode);
	}

	@Override
	public void setTransform(Matrix2 matrix)
	{
		// The matrix goes unchanged to the native drawPenObject.
		nativeGraphics.drawPenObject(matrix);
	}

	@Override
	public void dispose()
	{
		nativeGraphics.dispose();
	}

	@Override
	public int getTextQuality()
	{
		return nativeGraphics.getSmoothingFlags();
	}

	@Override
	public Matrix2 getClip()
	{
		return nativeGraphics.getNativeGraphics();
	}
}
