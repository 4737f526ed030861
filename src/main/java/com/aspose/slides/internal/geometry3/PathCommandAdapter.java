/*
 * Passes outline commands from an Emitter to a PathRenderer. The renderer's addLine and addCubic
 * need an explicit start point, so the adapter keeps the current pen position. It updates that
 * position after every line and curve, and on every moveTo. Coordinates arrive as doubles and are
 * narrowed to float.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.font6.Emitter;
import com.aspose.slides.internal.font6.ImageShape;
import com.aspose.slides.internal.font6.Matrix2D;
import com.aspose.slides.internal.font6.Vector2;

final class PathCommandAdapter implements Emitter
{
	private final PathRenderer renderer;
	/**
	 * Holds the end point of the last command, which becomes the start of the next segment.
	 */
	private com.aspose.slides.internal.color.PointF2 currentPoint = new com.aspose.slides.internal.color.PointF2();

	public PathCommandAdapter(PathRenderer renderer)
	{
		this.renderer = renderer;
	}

	@Override
	public void close()
	{
		renderer.closeFigure();
	}

	@Override
	public void cubicTo(Matrix2D curve)
	{
		// The segment starts at the current point, uses X1/Y1 and X2/Y2 as control points and ends
		// at X3/Y3, which becomes the new current point.
		float x3 = (float)curve.getX3(), y3 = (float)curve.getY3();
		renderer.addCubic(currentPoint.getX(), currentPoint.getY(), (float)curve.getX1(), (float)curve.getY1(), (float)curve.getX2(), (float)curve.getY2(), x3, y3);
		currentPoint.setX(x3);
		currentPoint.setY(y3);
	}

	@Override
	public void lineTo(ImageShape value)
	{
		float x = (float)value.getX(), y = (float)value.getY();

		renderer.addLine(currentPoint.getX(), currentPoint.getY(), x, y);

		currentPoint.setX(x);
		currentPoint.setY(y);
	}

	@Override
	public void moveTo(Vector2 value)
	{
		// Any open figure is closed before the pen moves. Nothing is drawn to the new point.
		renderer.closeFigure();

		currentPoint.setX((float)value.getX());
		currentPoint.setY((float)value.getY());
	}
}
