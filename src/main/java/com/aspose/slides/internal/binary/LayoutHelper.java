/*
 * Static wrappers that forward region, brush, clip, transform and image drawing calls to Graphics,
 * Region and TextureBrush, with all state passed as arguments. Only updateState has an order of
 * steps, and it shares a flag with its caller that it clears on first use.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.metafile4.ImageAttributes;

public class LayoutHelper {
	/**
	 * Copies defaultValue into path; if that copy throws a RuntimeException, defaultValue itself
	 * is returned instead of path.
	 */
	public static Region coalesce(Region path, Region defaultValue) {
		try {
			path.copyFrom(defaultValue);
		} catch (RuntimeException ex) {
			path = defaultValue;
		}
		return path;
	}

	public static Region createFloat(
		com.aspose.slides.internal.brush.GraphicsPath path,
		com.aspose.slides.internal.brush.Matrix2 transform
	) {
		Region result = new Region(path);
		result.transform(transform);
		return result;
	}

	public static TextureBrush createTextureBrush(PixelFormats bitmap) {
		return new TextureBrush(bitmap);
	}

	/**
	 * The brush rectangle keeps only the width and height of orientation and sits at the origin,
	 * so a 50x20 rectangle at (10,10) becomes (0,0,50,20).
	 */
	public static TextureBrush createTextureBrush(PixelFormats bitmap, int dashStyle, Rectangle orientation, boolean antiBanding) {
		return new TextureBrush(
			bitmap,
			dashStyle,
			new Rectangle(0, 0, orientation.getWidth(), orientation.getHeight()));
	}

	public static void process(Graphics distination, Region path) {
		distination.setPointClip(path);
	}

	public static void processWithIndex(
		Graphics distination,
		Region g, com.aspose.slides.internal.brush.GraphicsPath path,
		int combineMode
	) {
		distination.setPointClipMode(g, combineMode);
	}

	public static void updateState(
		Graphics distination,
		Region path,
		com.aspose.slides.internal.brush.Matrix2 transform,
		boolean[] isGCGroupNeeded
	) {
		// Read before beginContainer, then passed to drawPenObject before setPenObject applies the
		// new transform.
		com.aspose.slides.internal.brush.Matrix2 previousTransform = distination.getNativeGraphics();
		distination.beginContainer();
		// The flag is a one-element array so clearing it reaches the caller, and setOrigin runs
		// only on the first call after the caller sets it.
		if (isGCGroupNeeded[0] == true) {
			distination.setOrigin(path);
			isGCGroupNeeded[0] = false;
		}
		distination.drawPenObject(
			previousTransform
		);
		distination.setPenObject(
			transform
		);
	}

	public static void processSized(Graphics distination, com.aspose.slides.internal.brush.Matrix2 g, int combineMode) {
		distination.setPenObjectMode(g, combineMode);
	}

	public static void layoutRun(
		PixelFormats bitmap,
		PointF2[] viewports,
		RectangleF clip,
		int unit,
		ImageAttributes attributes,
		Graphics destRender
	) {
		destRender.drawImageRegion(bitmap, viewports, clip.cloneRect(), unit, attributes);
	}
}
