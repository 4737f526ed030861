/*
 * Builds one drawable path together with its paint state. A constructor starts the GraphicsPath
 * either with a rectangle or at a current point; renderTo and appendCurve then extend it from the
 * tracked current point, and fillTo moves that point. setStrokeStyle and setFillStyle record
 * colors, width, layer codes, pattern data and gradients. render maps the path and any gradient
 * endpoints through one matrix. Several getters read a field other than the one their name
 * matches, so each getter must be paired with the setter that writes the same field.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.pattern2.PatternData;

public class StyledShape
{
	private GraphicsPath context;
	private float strokeWidth;
	private boolean stroked;
	private boolean clipped;
	private int index;
	private int order;
	private int level;
	private boolean filled;
	private int depth;
	private FormatImage transform;
	private int layer;
	private LinearGradient linearGradient;
	private RadialGradient radialGradient;
	private PatternData path;
	private PointF2 currentPoints;
	private Color2 fillBrush;
	private Color2 strokeBrush;

	/**
	 * The layer argument is stored in the level field and read back through getIndex, not
	 * getLayer. The current point stays at the origin.
	 */
	public StyledShape(PointF2 p, float w, float h, int layer)
	{
		this.currentPoints = new PointF2();
		this.fillBrush = new Color2();
		this.strokeBrush = new Color2();
		this.setLevelValue(layer);
		this.setContext(new GraphicsPath());
		this.appendSegment(p.copy(), w, h);
	}

	/**
	 * Starts an empty path and places the current point at p through fillTo.
	 */
	public StyledShape(PointF2 p, int layer)
	{
		this.currentPoints = new PointF2();
		this.fillBrush = new Color2();
		this.strokeBrush = new Color2();
		this.setLevelValue(layer);
		this.setContext(new GraphicsPath());
		this.fillTo(p.copy());
	}

	private void setIndex(int value)
	{
		this.index = value;
	}

	private void setLevelValue(int value)
	{
		this.level = value;
	}

	public final GraphicsPath getContext()
	{
		return this.context;
	}

	public final Color2 getStrokeBrush()
	{
		return this.strokeBrush.copy();
	}

	public final Color2 getFillBrush()
	{
		return this.fillBrush.copy();
	}

	private void setStrokeWidth(float value)
	{
		this.strokeWidth = value;
	}

	private void setDepth(int value)
	{
		this.order = value;
	}

	private void setLevel(int value)
	{
		this.depth = value;
	}

	public final boolean isClipped()
	{
		return this.clipped;
	}

	public final boolean isStroked()
	{
		return this.stroked;
	}

	private void setLayer(int value)
	{
		this.layer = value;
	}

	private void setFilled(boolean value)
	{
		this.filled = value;
	}

	/**
	 * Draws a straight line from the current point to p and makes p the new current point, so
	 * consecutive calls form a connected polyline.
	 */
	public final void renderTo(PointF2 p)
	{
		this.getContext().addLine(this.currentPoints.copy(), p.copy());
		p.copyTo(this.currentPoints);
	}

	private void setTransform(FormatImage value)
	{
		this.transform = value;
	}

	private void setStrokeBrush(Color2 value)
	{
		this.strokeBrush = value.copy();
	}

	private void setPath(PatternData value)
	{
		this.path = value;
	}

	private void setClipped(boolean value)
	{
		this.clipped = value;
	}

	private void setLinearGradient(LinearGradient value)
	{
		this.linearGradient = value;
	}

	private void setRadialGradient(RadialGradient value)
	{
		this.radialGradient = value;
	}

	/**
	 * Moves the current point without drawing, so the next renderTo or appendCurve starts from
	 * value.
	 */
	public final void fillTo(PointF2 value)
	{
		this.getContext().markDirty();
		value.copyTo(this.currentPoints);
	}

	/**
	 * The frame spans from position.y minus h up to position.y. For example, p (10, 50), w 20, h
	 * 30 gives a rectangle at (10, 20) sized 20 by 30. The current point is not moved.
	 */
	public final void appendSegment(PointF2 position, float w, float h)
	{
		RectangleF frame = new RectangleF(position.getX(), position.getY() - h, w, h);
		this.getContext().addRectangle2(frame.cloneRect());
	}

	/**
	 * Cubic Bezier from the current point, with p and q as control points and r as the end point;
	 * r becomes the current point.
	 */
	public final void appendCurve(PointF2 p, PointF2 q, PointF2 r)
	{
		this.getContext().addBezier(this.currentPoints.copy(), p.copy(), q.copy(), r.copy());
		r.copyTo(this.currentPoints);
	}

	private void setFillBrush(Color2 value)
	{
		this.fillBrush = value.copy();
	}

	/**
	 * Stores fillPaint as the fill brush and sets filled. The level code comes from layer: 0 stays
	 * 0, 2 stays 2 and any other value becomes 3, so layer 1 gives 3. spacing must be non-null;
	 * the index is 1 when its coefficients are non-empty and 0 otherwise.
	 */
	public final void setStrokeStyle(Color2 fillPaint, float w, int layer, int order,
									 PatternData spacing)
	{
		this.setFillBrush(fillPaint.copy());
		this.setFilled(true);
		this.setStrokeWidth(w);
		this.setLayer(layer);
		this.setDepth(order);
		this.setLevel((this.getLayer() == 0) ? (0)
				: (this.getLayer() == 2) ? (2)
				: (3));
		this.setIndex(GradientMath.hasItems(spacing.getCoefficients()));
		this.setPath(spacing);
	}

	/**
	 * Stores strokePaint as the stroke brush, passes fillRule to the path and sets clipped. Either
	 * gradient may be null.
	 */
	public final void setFillStyle(Color2 strokePaint, int fillRule, LinearGradient linearGrad,
								   RadialGradient radialGrad, FormatImage gradientTransform)
	{
		this.setStrokeBrush(strokePaint.copy());
		this.getContext().setFillMode(fillRule);
		this.setClipped(true);
		this.setLinearGradient(linearGrad);
		this.setRadialGradient(radialGrad);
		this.setTransform(gradientTransform);
	}

	private void setContext(GraphicsPath value)
	{
		this.context = value;
	}

	/**
	 * Applies the same matrix to the path and to the endpoints of each gradient, which keeps the
	 * gradients aligned with the geometry. Calling it twice applies m twice.
	 */
	public final void render(Matrix2 m)
	{
		this.getContext().applyTransform(m);
		if (this.getRadialGradient() != null)
		{
			this.getRadialGradient().applyTo(m);
		}
		if (this.getLinearGradient() != null)
		{
			this.getLinearGradient().applyTo(m);
		}
	}

	public final void setStroked(boolean value)
	{
		this.stroked = value;
	}

	/**
	 * Closes the path's current figure; the current point is not reset.
	 */
	public final void flush()
	{
		this.getContext().closeFigure();
	}

	public final RadialGradient getRadialGradient()
	{
		return this.radialGradient;
	}

	public final float getStrokeWidth()
	{
		return this.strokeWidth;
	}

	public final int getLayer()
	{
		return this.layer;
	}

	public final FormatImage getTransform()
	{
		return this.transform;
	}

	/**
	 * Returns the 0, 2 or 3 code computed in setStrokeStyle.
	 */
	public final int getLevel()
	{
		return this.depth;
	}

	/**
	 * Returns the order argument passed to setStrokeStyle.
	 */
	public final int getDepth()
	{
		return this.order;
	}

	/**
	 * Returns the 0/1 flag from GradientMath.hasItems.
	 */
	public final int getOrder()
	{
		return this.index;
	}

	public final PatternData getPath()
	{
		return this.path;
	}

	/**
	 * Returns the layer argument passed to a constructor.
	 */
	public final int getIndex()
	{
		return this.level;
	}

	public final boolean isFilled()
	{
		return this.filled;
	}

	public final LinearGradient getLinearGradient()
	{
		return this.linearGradient;
	}
}
