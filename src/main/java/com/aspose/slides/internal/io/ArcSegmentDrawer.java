/*
 * Emits closed cap outlines made of two cubic Bezier quarter arcs around a segment's location. The
 * bounds' offset and extent serve as the two radius vectors. The reversed form negates both
 * vectors, which mirrors the shape through the location.
 */
package com.aspose.slides.internal.io;

import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.layout.SegmentInfo;

public class ArcSegmentDrawer implements SegmentDrawer {

	/**
	 * The first arc runs from location+(dx1,dy1) to that vector turned a quarter turn,
	 * location+(-dy1,dx1), and the second arc ends at location+(dx2,dy2). For example, location
	 * (0,0) with (dx1,dy1)=(1,0) and (dx2,dy2)=(-1,0) goes (1,0) to (0,1) to (-1,0), which is a
	 * half circle closed by its diameter.
	 */
	private void drawBezierArc(PathSink sink, float x, float y, float dx1,
			float dy1, float dx2, float dy2) {
		// Control point distance for approximating a quarter circle with a cubic Bezier curve
		float kappa = 0.5522848F;
		sink.moveTo(x + dx1, y + dy1);
		sink.cubicTo(x + dx1 - dy1 * kappa,
				y + dy1 + dx1 * kappa,
				x - dy1 + dx1 * kappa,
				y + dx1 + dy1 * kappa, x - dy1,
				y + dx1);
		sink.cubicTo(x + dy2 + dx2 * kappa,
				y - dx2 + dy2 * kappa,
				x + dx2 + dy2 * kappa,
				y + dy2 - dx2 * kappa, x + dx2,
				y + dy2);
		sink.closeFigure();
	}

	@Override
	public void drawForward(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
		float x = segmentInfo.location.getX();
		float y = segmentInfo.location.getY();

		ItemBounds bounds = segmentInfo.bounds;
		drawBezierArc(sink, x, y,
				bounds.offsetX,
				bounds.offsetY,
				bounds.extentX,
				bounds.extentY);
	}

	@Override
	public void drawReversed(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
		float x = segmentInfo.location.getX();
		float y = segmentInfo.location.getY();

		ItemBounds bounds = segmentInfo.bounds;
		drawBezierArc(sink, x, y,
				-bounds.offsetX,
				-bounds.offsetY,
				-bounds.extentX,
				-bounds.extentY);
	}
}
