/*
 * Draws a custom cap as a stroked outline. The cap style's stroke path is mapped into the segment
 * frame, outlined with a pen built from pathContext and the style, and the resulting pieces are
 * replayed into the caller's sink. A private GraphicsState copy is reconfigured on every call
 * before an OutlineBuilder is created from it, so those setters must come first. Caps whose pen is
 * too thin for the threshold produce no output.
 */
package com.aspose.slides.internal.renderers;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.curvepoints.ControlPoints;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.GraphicsState;
import com.aspose.slides.internal.outline.PathCollector;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.outline.OutlineBuilder;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.stroke.StrokeGeometry;

public class StrokeRenderer extends ShapeRenderer {
	/**
	 * This is the renderer's own copy of the caller's state. drawSegment overwrites its transform,
	 * clip, path and closed flag on each call.
	 */
	private final GraphicsState transformer;
	private final StrokeGeometry strokeGeometry;

	/**
	 * Builds a new pen on every call. For example, |M11| 0.5 and |M22| 2 give the scale (2,2) and
	 * skip the setWidth call. Only when both scales are at least 1 is the width set to
	 * originalValue times the style's miter limit.
	 */
	private Pen computeScaleMatrix(PathStyle style) {
		final Pen pen = new Pen(pathContext.getPath().getBrush());
		Matrix2 matrix = pathContext.getPath().getTransform();

		float scaleX = (float) Math.abs(matrix.getM11());
		float scaleY = (float) Math.abs(matrix.getM22());
		Math.abs(matrix.getM21());
		Math.abs(matrix.getM32());

		// Scales below 1 are inverted so the pen never shrinks
		Matrix2 scale;
		scale = new Matrix2( scaleX < 1.0f ? 1/scaleX : scaleX,
							 0.0f,
							 0.0f,
							 scaleY < 1.0f ? 1/scaleY : scaleY,
							 0.0f,
							 0.0f);

		pen.applyTransform(scale);

		if ((scaleX >= 1.0D) && (scaleY >= 1.0D)) {
			pen.setWidth(pathContext.getOriginalValue() * style.getMiterLimit());
		}

		pen.setLineJoin(style.getSegmentCount());
		int[] cap1 = new int[1];
		int[] cap2 = new int[1];
		// getPoint fills the two single-element arrays, which act as out parameters for the start
		// and end cap codes.
		style.getPoint(cap1, cap2);

		pen.setStartCap(cap1[0]);
		pen.setEndCap(cap2[0]);

		return pen;
	}

	@Override
	protected void drawSegment(PathSink sink, PathStyle style, float x, float y, float offsetX, float offsetY) {
		Pen pen = computeScaleMatrix(style);

		// For example, width 0.4 with threshold 1 gives 0.8 < 1, so this cap adds nothing to the
		// sink.
		if (pen.getWidth() * 2.0F < pathContext.getThreshold()) {
			return;
		}

		float factor = strokeGeometry.getWidth(style);

		// The stroke path's points are mapped into the segment frame with the width-scaled offset
		// and then wrapped as a GraphicsPath for the outliner.
		GraphicsPath path = GraphicsPath.fromNative(
				buildShapePath(style.getStrokePath(), x,
						y, factor * offsetX, factor * offsetY));

		transformer.setTransform(path);
		// The new clip carries this call's pen but keeps the threshold of the clip already in
		// place.
		transformer.setClip(new ClampedPath(pen, transformer.getClip().getThreshold()));
		transformer.setPath(Matrix2.identity.copy());

		transformer.setClosed(false);
		OutlineBuilder strokeBuilder = new OutlineBuilder(transformer);

		// Each item's start, control and end parts are sent in that order, so the sink receives
		// them grouped per item.
		for (ControlPoints controlPoints : strokeBuilder.getResult().getItems()) {
			PathDispatcher.dispatchPath(controlPoints.start, sink);
			PathDispatcher.dispatchPath(controlPoints.control, sink);
			PathDispatcher.dispatchPath(controlPoints.end, sink);
		}
	}

	/**
	 * Uses the same point mapping as GeometryRenderer, but writes into a PathCollector and returns
	 * the collected path. The finish call is not forwarded.
	 */
	private Point buildShapePath(GraphicsPath path, final float baseX, final float baseY, final float offsetX, final float offsetY) {
		final PathCollector collector = new PathCollector();

		PathDispatcher.dispatchClipPath(path, new PathSink() {
			@Override
			public void closeFigure() {
				collector.closeFigure();
			}

			@Override
			public void finish() {
			}

			@Override
			public void moveTo(float x, float y) {
				collector.moveTo(
						transformX(baseX, offsetX, offsetY, x, y),
						transformY(baseY, offsetX, offsetY, x, y));
			}

			@Override
			public void lineTo(float x, float y) {
				float pX = transformX(baseX, offsetX, offsetY, x, y);
				float pY = transformY(baseY, offsetX, offsetY, x, y);
				collector.lineTo(pX, pY);
			}

			@Override
			public void quadTo(float x1, float y1,
							   float x2, float y2) {
				collector.quadTo(
						transformX(baseX, offsetX, offsetY, x1, y1),
						transformY(baseY, offsetX, offsetY, x1, y1),
						transformX(baseX, offsetX, offsetY, x2, y2),
						transformY(baseY, offsetX, offsetY, x2, y2));
			}

			@Override
			public void cubicTo(float x1, float y1,
								float x2, float y2, float x3,
								float y3) {

				collector.cubicTo(
						transformX(baseX, offsetX, offsetY, x1, y1),
						transformY(baseY, offsetX, offsetY, x1, y1),
						transformX(baseX, offsetX, offsetY, x2, y2),
						transformY(baseY, offsetX, offsetY, x2, y2),
						transformX(baseX, offsetX, offsetY, x3, y3),
						transformY(baseY, offsetX, offsetY, x3, y3));
			}
		});
		return collector.getPath();
	}

	/**
	 * pathContext becomes the given state's clip, while the stroke geometry is built from that
	 * state's path and clip.
	 */
	public StrokeRenderer(GraphicsState context) {
		super(context.getClip());
		this.transformer = new GraphicsState(context);

		this.strokeGeometry = new StrokeGeometry(context.getPath(), context.getClip());
	}
}
