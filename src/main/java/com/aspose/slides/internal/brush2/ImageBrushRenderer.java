/*
 * Renders a gradient brush into a small bitmap and wraps it as a texture brush placed in device
 * space. render folds the brush's own transform into the caller's matrix and transforms the path
 * with it. renderTransformed then measures the original and transformed bounds, picks a raster
 * size, and maps the original path into raster pixels. It rasterizes through BrushFactory using a
 * cloned brush whose transform is reset and whose center is moved into raster space. Finally it
 * undoes the raster mapping and applies the combined transformation through the texture transform.
 */
package com.aspose.slides.internal.brush2;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.geometry9.GeometryUtils;

public class ImageBrushRenderer
{

	/**
	 * Passing the identity matrix makes the factory sample image directly in raster pixel
	 * coordinates, with the same path used both for sampling and for segments.
	 */
	private Bitmap2 createBitmap(Size2 size, GradientBrush options, GraphicsPath image)
	{
		int w = size.getWidth();
		int h = size.getHeight();
		// 2498570: 32 bpp ARGB pixel format
		Bitmap2 bitmap = new Bitmap2(w, h, 2498570);
		BrushFactory factory = new BrushFactory(options, image, new Matrix2(), image);
		int[] pixels = factory.rasterize(0, 0, w, h);
		bitmap.getNativeImage().setPixels2(pixels, 0, 0, w, h);
		return bitmap;
	}

	// In clamp wrap mode the bounds are grown to include the center point.
	private RectangleF adjustBounds(GraphicsPath image, PointF2 center)
	{
		RectangleF bounds = image.getBounds();
		// The setters below act only on this local copy of the bounds.
		RectangleF bb = new RectangleF(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		if (options.getWrapMode() != 4)
			return bb;
		// For example, with x=10 and width=20, a center at x=4 gives x=4 and width 26, and a
		// center at x=35 gives width 25. A center inside the range leaves the axis unchanged.
		if (center.getX() < bb.getLeft())
		{
			float dx = bb.getX() - center.getX();
			bb.setX(center.getX());
			bb.setWidth(bb.getWidth() + dx);
		}
		else if (center.getX() > bb.getRight())
		{
			float dx = center.getX() - bb.getRight();
			bb.setWidth(bb.getWidth() + dx);
		}
		if (center.getY() < bb.getTop())
		{
			float dy = bb.getY() - center.getY();
			bb.setY(center.getY());
			bb.setHeight(bb.getHeight() + dy);
		}
		else if (center.getY() > bb.getBottom())
		{
			float dy = center.getY() - bb.getBottom();
			bb.setHeight(bb.getHeight() + dy);
		}
		return bb;
	}

	private GradientBrush options;
	private GraphicsPath image;

	private TextureBrush wrapResult(Bitmap2 bitmap, Matrix2 imageTransformation, Matrix2 transformation)
	{
		// The inverted raster mapping combined with the device transformation maps raster pixels
		// back to where the path sits in device space.
		Matrix2 d = imageTransformation.copy();
		d.invert();
		d.multiplyWithOrder(transformation, 1);
		TextureBrush result = new TextureBrush(bitmap, options.getWrapMode());
		result.setTransform(d);
		return result;
	}

	public ImageBrushRenderer(GradientBrush options, GraphicsPath image)
	{
		this.options = options;
		this.image = image;
	}

	public TextureBrush render(Matrix2 transformation)
	{
		Matrix2 beforeTransform = transformation.copy();
		beforeTransform.multiply(options.getTransform());
		GraphicsPath transformed = TransformUtil.transformImage(image, beforeTransform);
		return renderTransformed(beforeTransform, transformed);
	}

	private TextureBrush renderTransformed(Matrix2 transformation, GraphicsPath transformed)
	{
		PointF2 c0 = options.getCenter();
		// bounds1 is in the path's own coordinates and bounds2 in transformed coordinates, each
		// paired with the center expressed in the same space.
		RectangleF bounds1 = adjustBounds(image, c0);
		RectangleF bounds2 = adjustBounds(transformed, GeometryUtils.transformPoint(options.getCenter(), transformation));
		Size2 size = computeScale(bounds1, bounds2, transformation);
		Matrix2 rasterTransform = computeMatrix(bounds1, size);
		GraphicsPath img2 = TransformUtil.transformImage(image, rasterTransform);
		PointF2 c1 = GeometryUtils.transformPoint(c0, rasterTransform);
		// The clone takes the reset transform and the moved center, leaving options intact for
		// wrapResult, which still reads its wrap mode.
		GradientBrush tempOptions = (GradientBrush)options.deepClone();
		tempOptions.setTransform(new Matrix2());
		tempOptions.applyCenter(c1);
		Bitmap2 bitmap = createBitmap(size, tempOptions, img2);
		return wrapResult(bitmap, rasterTransform, transformation);
	}

	// Raster size: at most 256 px on the longer side, no larger than the transformed area.
	private Size2 computeScale(RectangleF area, RectangleF result, Matrix2 transformation)
	{
		// For example, a 200x100 area gives an aspect of 2, so w=256, h=128 and dImgSize 32768. If
		// the target is 80x60=4800, then scale=sqrt(32768/4800)≈2.61 and the size becomes 98x49.
		double aspectRatio = area.getWidth() / area.getHeight();
		double w;
		double h;
		double sw;
		if (aspectRatio > 1)
		{
			w = 256;
			h = w / aspectRatio;
		}
		else
		{
			h = 256;
			w = h * aspectRatio;
		}
		double dImgSize = w * h;
		// Without shear, the transformed bounds area is the target pixel count. With shear, it is
		// the product of the lengths of the two transformed edges leaving the top-left corner.
		if (transformation.getHandle().getShearX() == 0 && transformation.getHandle().getShearY() == 0)
		{
			sw = result.getWidth() * result.getHeight();
		}
		else
		{
			PointF2 source0 = new PointF2(area.getLeft(), area.getTop());
			PointF2 source1 = new PointF2(area.getRight(), area.getTop());
			PointF2 source2 = new PointF2(area.getLeft(), area.getBottom());
			source0 = GeometryUtils.transformPoint(source0, transformation);
			source1 = GeometryUtils.transformPoint(source1, transformation);
			source2 = GeometryUtils.transformPoint(source2, transformation);
			double d1 = GeometryUtils.distance(source0, source1);
			double d2 = GeometryUtils.distance(source0, source2);
			sw = d1 * d2;
		}
		if (dImgSize > sw)
		{
			double scale2 = dImgSize / sw;
			double scale = Math.sqrt(scale2);
			w = w / scale;
			h = h / scale;
		}
		// Each side is rounded and kept at no less than 1 pixel.
		int width = Math.max(1, (int) Math.round(w));
		int height = Math.max(1, (int) Math.round(h));
		return new Size2(width, height);
	}

	private Matrix2 computeMatrix(RectangleF area, Size2 size)
	{
		// One factor maps the longer side of the area onto the longer raster side; for example,
		// 200x100 into 98x49 gives 0.49. The int maximum is widened to float before the division.
		float scale = Math.max(size.getWidth(), size.getHeight()) / Math.max(area.getWidth(), area.getHeight());

		float dx = -area.getX();
		float dy = -area.getY();
		Matrix2 imageTransformation= new Matrix2();
		imageTransformation.scale(scale, scale);
		imageTransformation.translate(dx, dy);
		return imageTransformation;
	}
}
