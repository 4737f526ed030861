/*
 * Draws a custom cap by replaying the cap style's fill path through a sink that places every point
 * in a frame rotated and scaled by the segment offset. The offset is first scaled by a width that
 * the stroke geometry derives from the style. The mapped commands go straight to the caller's
 * sink, so no intermediate path is built.
 */
package com.aspose.slides.internal.renderers;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.stroke.StrokeGeometry;

public class GeometryRenderer extends ShapeRenderer {
	private final StrokeGeometry geometry;

	/**
	 * Each point (x,y) becomes (baseX + x*offsetX - y*offsetY, baseY + x*offsetY + y*offsetX). The
	 * finish call is not forwarded to the caller's sink.
	 */
	private void transformPoints(GraphicsPath path, final PathSink sink, final float baseX, final float baseY, final float offsetX, final float offsetY) {
		PathDispatcher.dispatchClipPath(path, new PathSink() {
			@Override
			public void closeFigure() {
				sink.closeFigure();
			}

			@Override
			public void finish() {
			}

			@Override
			public void moveTo(float x, float y) {
				sink.moveTo(
						transformX(baseX, offsetX, offsetY, x, y),
						transformY(baseY, offsetX, offsetY, x, y));
			}

			@Override
			public void lineTo(float x, float y) {
				sink.lineTo(
						transformX(baseX, offsetX, offsetY, x, y),
						transformY(baseY, offsetX, offsetY, x, y));
			}

			@Override
			public void quadTo(float x1, float y1,
							   float x2, float y2) {
				sink.quadTo(
						transformX(baseX, offsetX, offsetY, x1, y1),
						transformY(baseY, offsetX, offsetY, x1, y1),
						transformX(baseX, offsetX, offsetY, x2, y2),
						transformY(baseY, offsetX, offsetY, x2, y2));
			}

			@Override
			public void cubicTo(float x1, float y1,
								float x2, float y2, float x3,
								float y3) {
				sink.cubicTo(
						transformX(baseX, offsetX, offsetY, x1, y1),
						transformY(baseY, offsetX, offsetY, x1, y1),
						transformX(baseX, offsetX, offsetY, x2, y2),
						transformY(baseY, offsetX, offsetY, x2, y2),
						transformX(baseX, offsetX, offsetY, x3, y3),
						transformY(baseY, offsetX, offsetY, x3, y3));
			}
		});
	}

	@Override
	protected void drawSegment(PathSink sink, PathStyle style, float x, float y, float offsetX, float offsetY) {
		// The offset vector is multiplied by this width, so the width sets the cap's size while
		// the offset sets its direction.
		float factor = geometry.getWidth(style);
		transformPoints(style.getFillPath(), sink, x, y, factor
				* offsetX, factor * offsetY);
	}

	public GeometryRenderer(Matrix2 matrix, ClampedPath context) {
		super(context);
		this.geometry = new StrokeGeometry(matrix, context);
	}
}
