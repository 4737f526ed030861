/*
 * Abstract drawing surface over an image. createRendererFor gets one by asking the image for it,
 * and subclasses implement the abstract fill, draw, clip and setting operations. Graphics is the
 * implementation in this package.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.IDisposable;

public abstract class Renderer implements IDisposable
{
	/**
	 * Gets the renderer for the given image.
	 */
	public static Renderer createRendererFor(ImageBase image)
	{
		// A null image is rejected here with ArgumentNullException rather than failing on the call
		// below.
		if (image == null)
		{
			throw new ArgumentNullException();
		}

		// The concrete Renderer type depends on the image's class. A BitmapImage returns a
		// Graphics over its own native image.
		return image.createRenderer();
	}

	public abstract void fillRectangle(Paint2 brush, RectangleF rect);

	public abstract void fillPath(Paint2 brush, GraphicsPath path);

	public abstract void setTransform(Matrix2 matrix);

	public abstract void drawImage(ImageBase image, Rectangle destination, float srcX, float srcY, float srcWidth,
			float srcHeight, int srcUnit, Stroke imageAttrs);

	public abstract void setCompositeMode(int fillMode);

	public abstract void scale(Region clipPath, int op);

	public abstract void setQuality(int interpolationModeNearestNeighbor);

	public abstract int getTextQuality();

	public abstract Matrix2 getClip();

	public abstract Region getClipBounds();

	public abstract void drawRectangle(RectangleF rectF, int combineMode);

	public abstract void drawPath(Pen pen, GraphicsPath path);

	public abstract void rotate(Region clipPath);
}
