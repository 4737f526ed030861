/*
 * Presents one drawn shape of a SmartArt diagram, tied to the layout node it was built from. Reads
 * of geometry and text first ask the SmartArt to update its layout, so they reflect the current
 * arrangement. applyFrameData turns a change of size, position, rotation or flip into relative
 * values on the layout node's frame data, using 100000 for ratios and 60000 for degrees, then
 * applies the geometry and asks the SmartArt to find its sketch geometry. renderShape draws the
 * base shape, then its text frame under a layout transform, with any click hyperlink active only
 * during this shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.ms.System.MathHelper;

public class SmartArtShape extends GeometryShape implements ISmartArtShape
{
	private TextFrame shapeTextFrame;
	/**
	 * The layout node behind this shape, fixed at construction.
	 */
	private final LayoutNode shapeData;

	/**
	 * Applies this shape to the wrapper of each target node: every reference of the layout node,
	 * or the layout node itself when it has none.
	 */
	final void bindToNodes()
	{
		for (LayoutItemInfo tNode : getTargetNodes())
		{
			tNode.getWrapper().applyShape(this);
		}
	}

	/**
	 * Writes only the shape's own geometry, as a float, leaving the layout frame data untouched.
	 */
	final void setRotation(double value)
	{
		super.getFrameDataValue().setRotation((float)value);
	}

	/**
	 * Sets the base shape type without the checks and wrapper update that setShapeType performs.
	 */
	final void applyShapeType(int value)
	{
		super.setShapeType(value);
	}

	final void setShapeTextFrame(TextFrame value)
	{
		shapeTextFrame = value;
	}

	@Override
	public void applyFrameData(ShapeGeometry shapeData)
	{
		ShapeGeometry oldData = getFrameDataValue();
		double oldWidth, oldHeight, newWidth, newHeight;

		this.shapeData.getContext().getContainer().getSmartArt().getFrameDataValue();

		// A changed geometry with a zero stored width, or any zero stored height, forces a
		// relayout so the old size read next can serve as a divisor.
		if ((oldData != shapeData && this.shapeData.getValue(61) == 0f) || (this.shapeData.getValue(15) == 0f))
		{
			this.shapeData.getContext().getContainer().updateLayout();
		}

		oldWidth = this.shapeData.getValue(61);
		oldHeight = this.shapeData.getValue(15);

		newWidth = shapeData.getWidth();
		newHeight = shapeData.getHeight();

		// Layout rotation is stored in 60000ths of a degree, so it is divided down before being
		// compared with the shape rotation in degrees.
		double gamma = oldData.getRotation() - this.shapeData.getWrapper().getFrameData().getRotation() / 60000.0;

		// exchange dimensions for some angles
		if (gamma > 45 && gamma < 135 || gamma > 225 && gamma < 315)
		{
			// At 90 degrees, for example, a new 200 by 100 frame is measured against the old size
			// as 100 by 200.
			double temp = newWidth;
			newWidth = newHeight;
			newHeight = temp;
		}

		// A ratio that rounds to 1.000 leaves the stored scale as it is and counts as exactly 1,
		// while a ratio of 1.5 is stored as 150000.
		double dx = newWidth / oldWidth;
		double dy = newHeight / oldHeight;

		if (MathHelper.roundDigits(dx,3) != 1)
		{
			this.shapeData.getWrapper().getFrameData().setScaleX(com.aspose.slides.internal.util.TypeUtil.castToInt(dx * 100000.0, 14));
		}
		else
		{
			dx = 1;
		}

		if (MathHelper.roundDigits(dy,3) != 1)
		{
			this.shapeData.getWrapper().getFrameData().setScaleY(com.aspose.slides.internal.util.TypeUtil.castToInt(dy * 100000.0, 14));
		}
		else
		{
			dy = 1;
		}

		Vector2D scale = new Vector2D(dx, dy);
		this.shapeData.applyScale(scale);

		// This is the shift of the top-left corner; shifts of 0.05 or less on both axes leave
		// offsets unchanged.
		double x = shapeData.getLeft() - oldData.getLeft();
		double y = shapeData.getTop() - oldData.getTop();

		if (MathHelper.abs(x) > 0.05 || MathHelper.abs(y) > 0.05)
		{

			// Non-image nodes under a radial layout are moved by changing their angle and radius
			// around the ring's centre rather than by plain offsets.
			if (!com.aspose.slides.internal.util.TypeUtil.isInstance(this.shapeData.getReturnContext(), ImageNode.class) && com.aspose.slides.internal.util.TypeUtil.isInstance(this.shapeData.getAncestor().getReturnContext(),RadialLayoutAlgorithm.class))
			{
				Vector2D ancestorScale = this.shapeData.getAncestor().getReturnContext().getScaledSize(this.shapeData).deepCopy();
				BoundingBox oldBB = this.shapeData.getLayout().getBounds().copy();
				BoundingBox resultBB = oldBB.offset(x, y).copy();

				// The old box is shifted back by the ancestor's scaled size before its centre
				// gives the old angle and distance.
				oldBB.offset(- ancestorScale.getX(), - ancestorScale.getY()).copyTo(oldBB);

				// The radial change is stored only when the moved box stays inside the root layout
				// bounds; otherwise nothing about the move is stored.
				if (this.shapeData.getRoot().getLayout().getBounds().copy().contains(resultBB.copy()))
				{
					SmartArtNode2 cFrag = this.shapeData.getAncestor().getLayout();
					BoundingBox cBB = cFrag.getBounds().copy();
					double refX = cFrag.getAdjustValue(6);
					double refY = cFrag.getAdjustValue(7);
					// Adjust values of zero fall back to the centre of the ancestor's bounds.
					refX = (refX == 0) ? cBB.getCenter().getX() : refX;
					refY = (refY == 0) ? cBB.getCenter().getY() : refY;

					DoublePoint center = new DoublePoint(refX, refY);
					double startAngle = ((RadialLayoutAlgorithm)this.shapeData.getAncestor().getReturnContext()).getStartAngle();

					double oldAngle = new BoundingBox(center.copy(), oldBB.getCenter().copy()).getAngle();
					double resultAngle = new BoundingBox(center.copy(), resultBB.getCenter().copy()).getAngle();

					double gamma2 = resultAngle - oldAngle;
					if (MathHelper.abs(gamma2) > 0.05)
					{
						double gammaFactor = 1;
						if (this.shapeData.getAncestor().getChildren().size() > 1)
						{
							float nodesCount = this.shapeData.getAncestor().getVisibleChildren().size();
							if (nodesCount > 0)
							{
								// The angle change is widened by the ratio of all children to
								// visible ones. For example, a 30 degree turn with a start angle
								// of 90 and 4 children, 2 of them visible, stores 30 / 90 * 2 *
								// 100000, about 66666.
								gammaFactor = this.shapeData.getAncestor().getChildren().size() / nodesCount;
							}
						}

						this.shapeData.getWrapper().getFrameData().setCustRadScaleInc(com.aspose.slides.internal.util.TypeUtil.castToInt(gamma2 / startAngle * gammaFactor * 100000.0, 14));
					}

					double oldDistance = SmartArtMath.distance(center.copy(), oldBB.getCenter().copy());
					double newDistance = SmartArtMath.distance(center.copy(), resultBB.getCenter().copy());

					// The radius scale is the ratio of new to old distance from the centre, stored
					// times 100000; a ratio of 0.001 or less is not stored.
					double factor = newDistance / oldDistance;
					if (MathHelper.abs(factor) > 0.001)
					{
						this.shapeData.getWrapper().getFrameData().setRadiusScale(com.aspose.slides.internal.util.TypeUtil.castToInt(factor * 100000.0, 14));
					}

					// Radial placement replaces any earlier plain or neighbour offsets, so all
					// four are reset.
					this.shapeData.getWrapper().getFrameData().setOffsetX(0);
					this.shapeData.getWrapper().getFrameData().setOffsetY(0);
					this.shapeData.getWrapper().getFrameData().setNeighborOffsetX(0);
					this.shapeData.getWrapper().getFrameData().setNeighborOffsetY(0);
				}
			}
			else
			{
				// Other nodes add their scaled size to the shift and store it as a fraction of the
				// old size times 100000, clearing that axis's neighbour offset. For example, 10
				// units on an old width of 200 stores 5000.
				Vector2D scaleCopy = this.shapeData.getReturnContext().getScaledSize(this.shapeData).deepCopy();
				x = x + scaleCopy.getX();
				y = y + scaleCopy.getY();

				if (MathHelper.abs(x) > 0.05)
				{
					this.shapeData.getWrapper().getFrameData().setNeighborOffsetX(0);
					this.shapeData.getWrapper().getFrameData().setOffsetX(com.aspose.slides.internal.util.TypeUtil.castToInt(x / oldWidth * 100000.0, 14));
				}

				if (MathHelper.abs(y) > 0.05)
				{
					this.shapeData.getWrapper().getFrameData().setNeighborOffsetY(0);
					this.shapeData.getWrapper().getFrameData().setOffsetY(com.aspose.slides.internal.util.TypeUtil.castToInt(y / oldHeight * 100000.0, 14));
				}
			}
		}

		if (shapeData.getRotation() != oldData.getRotation())
		{
			double angle = shapeData.getRotation();
			// When either the layout rotation or the old shape rotation is non-zero, gamma is
			// subtracted so only the layout's own part is stored, in 60000ths of a degree.
			if (this.shapeData.getWrapper().getFrameData().getRotation() != 0 || oldData.getRotation() != 0)
			{
				angle = angle - gamma;
			}

			this.shapeData.getWrapper().getFrameData().setRotation(com.aspose.slides.internal.util.TypeUtil.castToInt(angle * 60000.0, 14));
		}

		// Flip flags are written only when they change.
		if (oldData.getFlipHorizontal() != shapeData.getFlipHorizontal())
		{
			this.shapeData.getWrapper().getFrameData().setCustFlipHor(shapeData.getFlipHorizontal());
		}

		if (oldData.getFlipVertical() != shapeData.getFlipVertical())
		{
			this.shapeData.getWrapper().getFrameData().setCustFlipVert(shapeData.getFlipVertical());
		}

		// The base geometry is applied only after all layout values are stored, and the sketch
		// geometry search runs last.
		super.applyFrameData(shapeData);

		this.shapeData.getContext().getContainer().getSmartArt().findSketchGeometry();
	}

	@Override
	public void renderShape(ShapeRenderer2 renderer, BulletContext context, InterruptionToken token)
	{
		// The outer finally clears the hyperlink even when base rendering or text drawing throws.
		try
		{
			context.setHyperlink(getHyperlinkClick());
			super.renderShape(renderer, context, token);
			// Text is drawn only for visible shapes that have a text frame.
			if (!getHidden())
			{
				TextFrame tf = shapeTextFrame;
				if (tf != null)
				{
					PdfByteString matr = tf.computeLayoutTransform(context);
					try
					{
						// Bulleted text goes through a separate renderer that is disposed after
						// drawing; other text is laid out under the transform set on this
						// renderer.
						if (tf.hasBullets())
						{
							ShapeRenderer3 shapeRenderer = new ShapeRenderer3(null);
							try
							{
								shapeRenderer.drawShape(renderer, context, this, tf, matr);
							}
							finally
							{
								shapeRenderer.dispose();
							}

						}
						else
						{
							renderer.setTransform(matr);
							tf.applyLayout(renderer, context);
						}
					}
					finally
					{
						// The transform is popped only for text without bullets, matching the
						// setTransform call made only on that path.
						if (!tf.hasBullets())
						{
							renderer.popTransform();
						}
						// When a hyperlink is still set, it is cleared and the renderer is told
						// the hyperlinked part has ended.
						if (context.getHyperlink() != null)
						{
							context.setHyperlink(null);
							renderer.onEnd();
						}
					}
				}
			}
		}

		finally
		{
			context.setHyperlink(null);
		}
	}

	/**
	 * Throws on a null argument, and keeps the node returned by its getNode rather than the
	 * argument itself.
	 */
	SmartArtShape(ParentObject parent, SmartArtNode2 shapeData)
	{
		super(parent, new FormatItem());
		if (shapeData == null)
		{
			throw new ArgumentNullException();
		}
		this.shapeData = shapeData.getNode();
	}

	/**
	 * A layout node with references stands for them; without references, it stands for itself.
	 */
	private List<LayoutItemInfo> getTargetNodes()
	{
		List<LayoutItemInfo> tNodes = new List<LayoutItemInfo>();

		if (shapeData.getReferences().size() == 0)
		{
			tNodes.addItem(shapeData);
		}
		else
		{
			for (SmartArtNodeView node : shapeData.getReferences())
			{
				tNodes.addItem(node);
			}
		}
		return tNodes;
	}

	/**
	 * Brings the SmartArt layout up to date before returning geometry.
	 */
	@Override
	public ShapeGeometry getFrameDataValue()
	{
		shapeData.getContext().getContainer().getSmartArt().updateLayoutIfNeeded();
		return super.getFrameDataValue();
	}

	@Override
	public float[] getRotationAngles()
	{
		return null;
	}

	final LayoutNode getShapeData()
	{
		return shapeData;
	}

	final TextFrame getShapeTextFrame()
	{
		return shapeTextFrame;
	}

	@Override
	public int getShapeType()
	{
		return super.getShapeType();
	}

	/**
	 * Updates the layout first; the result is null when no text frame was assigned.
	 */
	@Override
	public final ITextFrame getTextFrame()
	{
		shapeData.getContext().getContainer().getSmartArt().updateLayoutIfNeeded();
		return shapeTextFrame;
	}

	/**
	 * Adds the shape's update count, the presentation's change count and the text frame format
	 * version, each taken as an unsigned 32-bit value, and the sum wraps around. For example,
	 * 0xFFFFFFFF plus 1 plus 0 gives 0, and a missing text frame contributes 0.
	 */
	@Override
	public long getVersion()
	{
		long tfChangeCount = (getShapeTextFrame() != null) ? getShapeTextFrame().format.getVersion() : 0L;
		return ((((updateCount & 0xffFFffFFL) + (((Presentation) getPresentation()).getChangeCount() & 0xffFFffFFL)) & 0xffFFffFFL) + (((tfChangeCount) & 0xffFFffFFL))) & 0xffFFffFFL;
	}
	/**
	 * Both state getters return the same FormatItem taken from the base format state.
	 */
	@Override
	public FrameState getFormatState()
	{
		return getShapeProperties();
	}

	@Override
	public ShapeSerializationState getFrameState()
	{
		return getShapeProperties();
	}

	/**
	 * The values -1 and 0 are rejected with ArgumentException; an accepted type is set on the
	 * shape and passed on to the layout node's wrapper.
	 */
	@Override
	public void setShapeType(int value)
	{

		if (value == -1)
		{
			throw new ArgumentException("Can't set a NotDefined type for SmartArtShape");
		}

		if (value == 0)
		{
			throw new ArgumentException("Can't set a Custom type for SmartArtShape");
		}

		super.setShapeType(value);

		shapeData.getWrapper().setShapeType(value);

	}
	@Override
	public com.aspose.slides.internal.color.PointF2[] getCornerPoints()
	{
		return null;
	}

	final FormatItem getShapeProperties()
	{
		return (FormatItem)super.getFormatState();
	}

	/**
	 * Text comes from the wrapper of the first reference, or of the layout node itself when it has
	 * no references.
	 */
	final SmartArtShapeWrapper getTextData()
	{
		LayoutItemInfo nodeItem = shapeData;
		if (shapeData.getReferences().size() > 0)
		{
			nodeItem = shapeData.getReferences().get_Item(0);
		}
		return nodeItem.getWrapper();
	}
}
