/*
 * Keeps the computed layout box of one SmartArt layout node and pushes it into its SmartArtShape.
 * The box holds position, size, scale, rotation, size overrides, text extents and adjustment
 * values. Most setters that move, resize or rotate the box call updateShape, which rewrites the
 * shape frame bounds and flips, and also the separate text transform when there is a text frame
 * and a nonzero index. applyLayout must run first, because it creates the shape; until then
 * updateShape and updateRotation do nothing. Position changes travel down the LayoutNode child
 * tree, and the bounds queries walk that same tree recursively.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.Transform2D;
import com.aspose.slides.ms.System.IDisposable;

class SmartArtNode2 implements Comparable {
	// Maps adjustment indexes to whether their entry is named as an angle.
	private static Dictionary<Integer, Boolean> mapAngleGuides(GeometryGuide[] segments, int count)
	{
		Dictionary<Integer, Boolean> adjMap = new Dictionary<Integer, Boolean>();
		for (GeometryGuide s : segments)
		{
			// Only guides with operation code 11 contribute. A shape without such guides yields an
			// empty map, and applyLayout then writes every adjustment as a raw value.
			if (s.getOperation() == 11)
			{
				// operands are stored with a fixed offset
				int gdIndex = (int)(s.getFirst() - 27273042316901L);
				if (gdIndex > count)
				{
					gdIndex = (int)(-27273042329612L - s.getFirst() - 1L);
					if (segments.length > gdIndex && gdIndex > 0)
						gdIndex = (int)(segments[gdIndex].getFirst() - 27273042316901L);
				}
				// The flag comes only from the guide's name: any name containing "ang" marks it as
				// an angle, so applyLayout writes that adjustment in degrees rather than as a
				// scaled raw value.
				boolean isAngle = com.aspose.slides.ms.System.StringHelper.containsText(com.aspose.slides.ms.System.StringHelper.asString(s.getName()), "ang");
				adjMap.addItem(gdIndex, isAngle);
			}
		}
		return adjMap;
	}
	private double width;
	private double height;
	private SmartArtShape shape;
	private double x;
	private double y;
	/**
	 * The last value given to updateRotation, or the geometry rotation read in syncFromShape;
	 * computeLabelBounds uses it, not its rot argument, to choose the text orientation.
	 */
	private double angle;
	/**
	 * Only applyLayout writes this, normalized to [0,360); setRotation changes the shape and angle
	 * but leaves this field and rotateBounds unchanged.
	 */
	private double rotation;
	/**
	 * NaN means no override; getRenderWidth then uses the raw width, otherwise the larger of the
	 * two.
	 */
	private double widthOverride = Double.NaN;
	private double heightOverride = Double.NaN;
	/**
	 * Unlike the override, a set minimum replaces the raw width outright in getEffectiveWidth,
	 * even when it is smaller.
	 */
	private double minWidth = Double.NaN;
	private double minHeight = Double.NaN;
	/**
	 * NaN until captureDefaults runs; the getters then fall back to the live getLayoutX and
	 * getLayoutY values.
	 */
	private double textHeight = Double.NaN;
	private double defaultHeight = Double.NaN;
	private SmartArtNode2 parent;
	private double paddingX = Double.NaN;
	private double paddingY = Double.NaN;
	private double defaultWidth = Double.NaN;
	private boolean textOnly = false;
	private boolean textRotated = false;
	private int level;
	private boolean locked;
	private boolean mirrored;
	private int depth;
	private boolean autoSize = false;
	private LayoutNode node;
	/**
	 * Set by setIndex or from the fitter's wrap mode in syncFromShape; 0 skips the text transform
	 * in updateShape, and 2 limits the text rotation in computeLabelBounds to 0 or 180.
	 */
	private int index;
	/**
	 * Text extents written by updateShape; zero means not yet computed, and getLayoutX and
	 * getLayoutY then fall back to the scaled size.
	 */
	private double layoutX;
	private double layoutY;
	private List<SmartArtNode2> children;
	private byte anchor;
	private byte alignment;
	/**
	 * Keyed by adjustment index; getAdjustValue reads a missing key as 0.
	 */
	private Dictionary<Integer, Double> adjustValues;

	public final double getScaledWidth()
	{
		// For example, a raw width of 100 with an X scale of 0.5 gives 50.
		return getRawWidth() * getNode().getScale().getX();
	}

	public final double getRawWidth()
	{
		return width;
	}

	public final double getRenderWidth()
	{
		// The root node has no ancestor and always reports the SmartArt frame width, whatever its
		// own width is.
		if (node.getAncestor() == null)
		{
			return node.getContext().getContainer().getSmartArt().getFrame().getWidth();
		}

		// For example, raw 80 with override 120 gives 120, while override 50 gives 80.
		return com.aspose.slides.ms.System.NumberHelper.isNaN(widthOverride) ? getRawWidth() : com.aspose.slides.ms.System.MathHelper.max(getRawWidth(), widthOverride);
	}

	public final double getEffectiveWidth()
	{
		return com.aspose.slides.ms.System.NumberHelper.isNaN(minWidth) ? getRawWidth() : minWidth;
	}

	public final double getRotation()
	{
		return rotation;
	}

	public final double getScaledHeight()
	{
		return getRawHeight() * getNode().getScale().getY();
	}

	public final SmartArtShape getShape()
	{
		return shape;
	}

	public final double getX()
	{
		return x;
	}

	public final double getRawHeight()
	{
		return height;
	}

	public final double getY()
	{
		return y;
	}

	public final Vector2D getOffset()
	{
		// The offset is relative to the ancestor's layout origin: x 150 under an ancestor at x 100
		// gives 50. moveTo relies on this.
		LayoutNode ancestor = getNode().getAncestor();
		if (ancestor != null)
		{
			return new Vector2D(x - ancestor.getLayout().x, y - ancestor.getLayout().y);
		}

		return new Vector2D(x, y);
	}

	public SmartArtNode2(LayoutNode node)
	{
		this.node = node;
		this.index = 0;
		this.children = new List<SmartArtNode2>();
		// -1 marks anchor and alignment as unset until the setters run.
		this.anchor = -1;
		this.alignment = -1;
		this.adjustValues = new Dictionary<Integer, Double>();
	}

	private void updateShape()
	{
		if (shape != null)
		{
			ShapeGeometry geom = shape.getFrameDataValue();
			// The scaled bounds are widened by rotateBounds when rotation is nonzero, and the
			// shape frame takes that box.
			BoundingBox box = rotateBounds(getBounds().copy()).copy();
			geom.setBounds(box.getLeft(), box.getTop(), box.getWidth(), box.getHeight());
			// A custom flip of -1 leaves the shape's own flip as it is.
			if (node.getWrapper().getFrameData().getCustFlipHor() != -1)
			{
				geom.setFlipHorizontal(node.getWrapper().getFrameData().getCustFlipHor());
			}
			if (node.getWrapper().getFrameData().getCustFlipVert() != -1)
			{
				geom.setFlipVertical(node.getWrapper().getFrameData().getCustFlipVert());
			}
			// The text transform is written only when a text frame exists and the index is
			// nonzero.
			if (shape.getShapeTextFrame() != null && getIndex() != 0)
			{
				// NaN rotation counts as 0, and negative values wrap into [0,360): -30 becomes
				// 330.
				double rot = com.aspose.slides.ms.System.NumberHelper.isNaN(geom.getRotation()) ? 0 : geom.getRotation() % 360;
				if (rot < 0)
					rot += 360;

				BoundingBox bounds = new BoundingBox();
				float rt;
				// A rotated-text node places a raw-size box inside the scaled height according to
				// the anchor. For example, with scaled height 100 and raw height 60, anchoring
				// type 0 gives yy 0, type 2 gives 40, and any other type gives 20.
				if (textRotated)
				{
					double width = getRawWidth();
					double height = getRawHeight();
					double yy = 0;
					byte anchoringType = shape.getShapeTextFrame().format.getAnchoringType();
					if (anchoringType == 0)
						yy = 0;
					else if (anchoringType == 2)
						yy = getScaledHeight() - height;
					else
						yy = (getScaledHeight() - height) / 2;

					float[] rr = { 0 };
					computeLabelBounds(rotateBounds(new BoundingBox(getX(), getY() + yy, getX() + width, getY() + yy + height)).copy(), rot, geom.getFlipVertical() == 1, rr).copyTo(bounds);
					rt = rr[0];
				}
				else
				{
					float[] rr = { 0 };
					computeLabelBounds(box.copy(), rot, geom.getFlipVertical() == 1, rr).copyTo(bounds);
					rt = rr[0];
				}

				// The transform is created lazily with its offset and extent parts, so that the
				// writes below have targets.
				if (shape.getShapeProperties().getSource() == null)
				{
					shape.getShapeProperties().setSource(new Transform2D());
					shape.getShapeProperties().getSource().getAddOffDelegate().create();
					shape.getShapeProperties().getSource().getAddExtDelegate().create();
				}

				Transform2D t2D = shape.getShapeProperties().getSource();
				t2D.getExtent().setX(bounds.getWidth());
				t2D.getExtent().setY(bounds.getHeight());
				t2D.getOffset().setX(bounds.getLeft());
				t2D.getOffset().setY(bounds.getTop());
				t2D.setRotation(rt);
				// These extents feed getLayoutX and getLayoutY, and through them captureDefaults,
				// getTextHeight and getDefaultHeight.
				layoutX = bounds.getWidth();
				layoutY = bounds.getHeight();
			}
		}
	}

	public final void setHeightOverride(double value)
	{
		heightOverride = value;
	}

	public final void setMinHeight(double value)
	{
		minHeight = value;
	}

	public final void setPaddingX(double value)
	{
		this.paddingX = value;
	}

	public final LayoutNode getNode()
	{
		return node;
	}

	public final void setPaddingY(double value)
	{
		this.paddingY = value;
	}

	public final double getAdjustValue(int valueIndex)
	{
		// An index that was never set reads as 0 rather than failing.
		return adjustValues.containsKey(valueIndex) ? adjustValues.get_Item(valueIndex) : 0;
	}

	public final void setRotation(double value)
	{
		// The shape rotation and angle change, but the rotation field used by rotateBounds does
		// not.
		updateRotation(value);
		updateShape();
	}

	public final void setAlignment(byte value)
	{
		this.alignment = value;
	}

	public final void setWidthOverride(double value)
	{
		widthOverride = value;
	}

	public final void setMinWidth(double value)
	{
		minWidth = value;
	}

	public final void setHeight(double value)
	{
		height = value;
		updateShape();
	}

	private BoundingBox rotateBounds(BoundingBox bounds)
	{
		// The rotated box is recentered over the scaled size. For example, with scaled width 100
		// and a fitted box of width 120 and left -10, x = (100-120)/2 + 10 = 0, plus bounds.left.
		if (rotation != 0)
		{
			BoundingBox[] o = { new BoundingBox() };
			BoundingBox box = o[0];
			DoubleSize size = SmartArtMath.fitRotatedBox(new DoubleSize(bounds.getWidth(), bounds.getHeight()), rotation, o).copy();
			o[0].copyTo(box);
			double x = (getScaledWidth() - box.getWidth()) / 2 - box.getLeft();
			double y = (getScaledHeight() - box.getHeight()) / 2 - box.getTop();
			x += bounds.getLeft();
			y += bounds.getTop();
			return new BoundingBox(x, y, x + size.getWidth(), y + size.getHeight());
		}

		return bounds;
	}

	public final int compareOrder(SmartArtNode2 other)
	{
		// Nodes sort by depth plus level. When sums tie, the deeper node sorts later: depth 2 with
		// level 1 against depth 1 with level 2 returns 1.
		int sum = getDepth() + getLevel();
		int otherSum = other.getDepth() + other.getLevel();
		if (sum == otherSum)
		{
			if (getDepth() > other.getDepth())
				return 1;
			if (getDepth() < other.getDepth())
				return -1;
			if (getLevel() == other.getLevel())
				return 0;
			return getLevel() > other.getLevel() ? 1 : -1;
		}
		// negative orders of such nodes are compared in reverse
		if (sum < 0 && otherSum < 0 && hasTextFrame() && other.hasTextFrame())
			return sum < otherSum ? 1 : -1;
		// Otherwise the order is ascending by sum, so -3 comes before -1 unless both nodes pass
		// hasTextFrame.
		return sum > otherSum ? 1 : -1;
	}

	// Rotates the text area around the box center and returns its bounds; rt receives the text rotation.
	private BoundingBox computeLabelBounds(BoundingBox bounds, double rot, boolean flipV, float[] rt)
	{
		// rect is the geometry's own bounds computed at the box size, and its center becomes the
		// text center.
		com.aspose.slides.internal.color.RectangleF rect = shape.getGeometryPaths().computeBounds(shape, 0, 0, (float)bounds.getWidth(), (float)bounds.getHeight());
		com.aspose.slides.internal.drawing3.PdfByteString matr = new com.aspose.slides.internal.drawing3.PdfByteString();
		matr.rotateAt((float)rot, DoublePoint.toFloatPoint(bounds.getCenter()).copy().copy());
		double yAdj = 0;
		if (flipV)
		{
			// With a vertical flip, the center moves down by the height the geometry does not
			// fill.
			yAdj = bounds.getHeight() - rect.getHeight();
		}
		// The rect center in slide coordinates, rotated around the box center by rot.
		com.aspose.slides.internal.color.PointF2 pnt = matr.transform(new com.aspose.slides.internal.color.PointF2((float)(bounds.getLeft() + rect.getX() + rect.getWidth() / 2), (float)(bounds.getTop() + rect.getY() + rect.getHeight() / 2 + (float)yAdj))).copy();
		double halfY = rect.getHeight() / 2;
		double halfX = rect.getWidth() / 2;
		// A negative angle leaves rot2 negative, so none of the ranges below match and the
		// rotation stays 0.
		double rot2 = angle % 360;
		rt[0] = 0;
		if (getIndex() == 2)
		{
			rt[0] = (rot2 > 90 && rot2 < 270) ? 180 : 0;
		}
		else
		{
			double halfHeight;
			// Near-vertical angles swap the half extents: a 200×50 rect at angle 90 gets halfX 25
			// and halfY 100, with text rotation 270.
			if (rot2 > 45 && rot2 < 135)
			{
				halfHeight = rect.getHeight() / 2;
				halfY = halfX;
				halfX = halfHeight;
				rt[0] = 270;
			}
			else if (rot2 >= 135 && rot2 <= 225)
			{
				rt[0] = 180;
			}
			else if (rot2 > 225 && rot2 < 315)
			{
				halfHeight = rect.getHeight() / 2;
				halfY = halfX;
				halfX = halfHeight;
				rt[0] = 90;
			}
			// A vertical flip on a near-upright box turns the text 180 further.
			if (flipV && ((rot2 >= 0 && rot2 <= 45) || rot2 >= 315))
			{
				rt[0] += 180;
			}
		}
		return new BoundingBox(pnt.getX() - halfX, pnt.getY() - halfY, pnt.getX() + halfX, pnt.getY() + halfY);
	}

	public final DoubleSize getExtent(boolean scaled)
	{
		// Width and height maxima are taken independently, so they may come from different
		// children; with no children the result is 0 by 0.
		double maxWidth = 0;
		double maxHeight = 0;
		List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				LayoutNode childNode = enumerator.next();
				double width = scaled ? childNode.getLayout().getScaledWidth() : childNode.getLayout().getEffectiveWidth();
				double height = scaled ? childNode.getLayout().getScaledHeight() : childNode.getLayout().getEffectiveHeight();
				if (maxWidth < width)
				{
					maxWidth = width;
				}
				if (maxHeight < height)
				{
					maxHeight = height;
				}
			}
		}
		finally
		{
			// The enumerator is released in finally, so an exception inside the loop still
			// disposes it; the same pattern repeats in every loop below.
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		return new DoubleSize(maxWidth, maxHeight);
	}

	public final void translateChildren(double dx, double dy)
	{
		// This moves the nodes added through addChild, not the LayoutNode children that translate
		// walks; a zero shift is skipped.
		if (dx != 0 || dy != 0)
		{
			List.Enumerator<SmartArtNode2> enumerator = children.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().translate(dx, dy);
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}
	}

	public final void setAnchor(byte value)
	{
		this.anchor = value;
	}

	public final void setRawWidth(double value)
	{
		// The getter calls have no effect on state; only width and the shape update matter here.
		this.width = value;
		getLayoutX();
		getLayoutY();
		updateShape();
	}

	public final void setIndex(int value)
	{
		this.index = value;
	}

	public final void setX(double value)
	{
		x = value;

		List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Every layout child gets the same absolute x, not a shifted one, and recursively
				// so does the whole subtree, each node updating its own shape.
				enumerator.next().getLayout().setX(value);
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		updateShape();
	}

	public final void setY(double value)
	{
		y = value;

		List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().getLayout().setY(value);
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		updateShape();
	}

	public final void addChild(SmartArtNode2 node)
	{
		children.addItem(node);
		// The child's parent is set every time, and adding it twice lists it twice.
		node.parent = this;
	}

	public final void translate(double dx, double dy)
	{
		// A zero shift skips both the subtree walk and every shape update.
		if (dx != 0 || dy != 0)
		{
			x += dx;
			y += dy;
			List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().getLayout().translate(dx, dy);
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
			updateShape();
		}
	}

	public final void setTextOnly(boolean value)
	{
		this.textOnly = value;
	}

	public final void setAutoSize(boolean value)
	{
		this.autoSize = value;
	}

	public final void setLevel(int value)
	{
		this.level = value;
	}

	public final void setAdjustValue(int index, double value)
	{
		// Acts as an upsert, so setting the same index twice keeps the last value.
		if (adjustValues.containsKey(index))
			adjustValues.set_Item(index, value);
		else
			adjustValues.addItem(index, value);
	}

	public final void copyStyleFrom(AutoShape second)
	{
		if (shape != null)
		{
			// Text is always copied when the source has a text frame, and a frame is created first
			// if this shape lacks one.
			if (second.getTextFrame() != null)
			{
				if (shape.getShapeTextFrame() == null)
				{
					shape.setShapeTextFrame(new TextFrame(shape));
				}
				shape.getShapeTextFrame().copyFrom(second.getTextFrameInternal());
			}
			// Fill, line and 3D settings are taken over only when this shape has none of its own
			// and the source does.
			if (shape.getFillFormat().getFillType() == -1 && second.getFillFormat().getFillType() != -1)
			{
				((FillFormat)shape.getFillFormat()).do__5((FillFormat) second.getFillFormat());
			}
			if (shape.getLineFormat().isFormatNotDefined() && !second.getLineFormat().isFormatNotDefined())
			{
				((LineFormat)shape.getLineFormat()).do__5((LineFormat) second.getLineFormat());
			}
			if (!((ThreeDFormat)shape.getThreeDFormat()).do__7(true) && ((ThreeDFormat)second.getThreeDFormat()).do__7(true))
			{
				((ThreeDFormat)shape.getThreeDFormat()).do__5(second.getThreeDFormat());
			}

			// Geometry is always replaced, by saving the source's geometry into fresh properties
			// and applying them here.
			com.aspose.slides.internal.odf.ShapeProperties sp = new com.aspose.slides.internal.odf.ShapeProperties();
			GeometryConverter2.saveGeometry(second, sp);
			GeometryConverter2.applyProperties(shape, sp);

			shape.getShapeProperties().setSource(second.getAutoShapeData().getSource());
			shape.setFrameData(second.getFrameDataValue());
		}
	}

	public final void applyLayout(SmartArt smartArt, LayoutParams actually)
	{
		this.depth = actually.getDepth();
		double rot = actually.getRotation();
		// Rotation is normalized into [0,360): -90 becomes 270, and 450 becomes 90.
		this.rotation = rot % 360;
		if (rotation < 0)
			rotation += 360;

		this.locked = actually.isLocked();
		this.mirrored = actually.isMirrored();
		// The shape is built only on the first call; later calls refresh only depth, rotation,
		// locked and mirrored.
		if (shape == null)
		{
			shape = new SmartArtShape(smartArt, this);
			shape.getShapeProperties().setStyle(node.getStyleData());
			// The wrapper's shape type takes priority over the layout parameters, whose type is
			// used only when not ignored.
			if (node.getWrapper().getShapeType() != -1)
			{
				shape.applyShapeType(node.getWrapper().getShapeType());
				if (shape.getShapeType() == 8)
				{
					shape.getGeometryPaths().getFillStyles()[0].setStroke(false);
				}
			}
			else if (!actually.isShapeTypeIgnored())
			{
				shape.applyShapeType(actually.getShapeType());

				if (actually.getAdjustValues() != null)
				{
					Geometry2DPPTXUnsupportedProps unsupported = shape.getGeometryPaths();
					GeometryGuide[] segments = unsupported.getEntries();
					int cnt = unsupported.getDoubleValues().length;
					Dictionary<Integer, Boolean> adjMap = mapAngleGuides(segments, cnt);

					for (com.aspose.slides.internal.odf.AdjustValue av : actually.getAdjustValues())
					{
						// Adjust values carry 1-based indexes; any index beyond the shape's
						// adjustment count is skipped.
						int gdIndex = (int)av.getIndex() - 1;
						if (shape.getAdjustments().size() > gdIndex)
						{
							if (adjMap.containsKey(gdIndex) && adjMap.get_Item(gdIndex))
							{
								IAdjustValue adj = shape.getAdjustments().get_Item(gdIndex);
								// Angles are written in degrees with negatives wrapped: -45
								// becomes 315.
								adj.setAngleValue((float)(av.getValue() < 0 ? av.getValue() + 360 : av.getValue()));
							}
							else
							{
								// Non-angle values are scaled by 100000: 0.25 becomes 25000.
								shape.getAdjustments().get_Item(gdIndex).setRawValue(TypeUtil.castToInt64(av.getValue() * 100000, 14));
							}
						}
					}
				}
			}
			// Rotation is applied only when the shape is created, because updateRotation does
			// nothing without a shape.
			updateRotation(rotation);
		}
	}

	public final void moveTo(Vector2D position)
	{
		// The target is relative to the ancestor: with offset (50,20) and target (80,20), this
		// translates by (30,0).
		Vector2D offset = getOffset().deepCopy();
		translate(position.getX() - offset.getX(), position.getY() - offset.getY());
	}

	public final void fitToContent()
	{
		// The box is set in place and then the shape is updated once; children are not moved.
		BoundingBox b = getContentBounds().copy();
		width = b.getWidth();
		height = b.getHeight();

		x = b.getLeft();
		y = b.getTop();
		updateShape();
	}

	public final BoundingBox getContentBounds()
	{
		List<LayoutNode> children = node.getVisibleChildren();
		if (children.size() > 0)
		{
			List.Enumerator<LayoutNode> enumerator = children.iterator();
			boolean any = false;
			double right = -Double.MAX_VALUE;
			double bottom = -Double.MAX_VALUE;
			double top = Double.MAX_VALUE;
			double left = Double.MAX_VALUE;

			try
			{
				while (enumerator.hasNext())
				{
					BoundingBox bounds = enumerator.next().getLayout().getBounds().copy();
					// Children with zero width or height are left out; if all of them are, or
					// there are none visible, an empty box is returned.
					if (bounds.getWidth() != 0 && bounds.getHeight() != 0)
					{
						left = com.aspose.slides.ms.System.MathHelper.min(left, bounds.getLeft());
						top = com.aspose.slides.ms.System.MathHelper.min(top, bounds.getTop());
						right = com.aspose.slides.ms.System.MathHelper.max(right, bounds.getRight());
						bottom = com.aspose.slides.ms.System.MathHelper.max(bottom, bounds.getBottom());
						any = true;
					}
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}

			if (any)
			{
				return new BoundingBox(left, top, right, bottom);
			}
		}

		return new BoundingBox();
	}

	public final double getPaddingY()
	{
		return paddingY;
	}

	private static void collectViewBounds(SmartArtNodeView view, LayoutNode node, List<BoundingBox> bounds)
	{
		// Recursion enters only nodes whose source item is the view or one of its direct children,
		// and stops at any other node.
		if ((view == node.getSourceItem()) || view.getChildren().containsItem(node.getSourceItem()))
		{
			if (node.hasSizedContent())
			{
				bounds.addItem(node.getLayout().getBounds().copy());
			}
			List.Enumerator<LayoutNode> enumerator = node.getChildren().iterator();
			try
			{
				while (enumerator.hasNext())
				{
					collectViewBounds(view, enumerator.next(), bounds);
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}
	}

	public final BoundingBox[] getChildBounds()
	{
		List<BoundingBox> bounds = new List<BoundingBox>();
		collectViewBounds(node.getSourceItem(), node, bounds);

		return bounds.toArray(new BoundingBox[0]);
	}

	public final boolean hasTextFrame()
	{
		// True only when the return context is an ImageNode whose layout is not visible; any other
		// context gives false.
		ImageNode imageNode = TypeUtil.as(node.getReturnContext(), ImageNode.class);
		if (imageNode != null)
		{
			return !imageNode.isVisibleLayout();
		}

		return false;
	}

	private static void collectBounds(LayoutItemInfo layoutItemInfo, LayoutNode parent, List<BoundingBox> bounds)
	{
		// A null info collects every node with sized content. Otherwise only matching nodes are
		// added, but the recursion still covers the whole subtree.
		if (parent.hasSizedContent() && (layoutItemInfo == null || parent.getSourceItem() == layoutItemInfo))
		{
			bounds.addItem(parent.getLayout().getBounds().copy());
		}

		List.Enumerator<LayoutNode> enumerator = parent.getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				collectBounds(layoutItemInfo, enumerator.next(), bounds);
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	public final BoundingBox[] getAllBounds()
	{
		List<BoundingBox> bounds = new List<BoundingBox>();
		collectBounds(null, node, bounds);

		return bounds.toArray(new BoundingBox[0]);
	}

	public final boolean hasMultiLineText()
	{
		// The node needs references, a shape and a text frame, plus either text differing from the
		// empty string or more than one paragraph.
		return node.getReferences().size() > 0 && getShape() != null && getShape().getShapeTextFrame() != null &&
			(!com.aspose.slides.ms.System.StringHelper.areEqual(getShape().getShapeTextFrame().getText(), com.aspose.slides.ms.System.StringHelper.EMPTY) ||
			getShape().getShapeTextFrame().getParagraphs().getCount() > 1);
	}

	public final double getTextHeight()
	{
		// The captured value wins; before captureDefaults it tracks the current text width extent.
		return com.aspose.slides.ms.System.NumberHelper.isNaN(textHeight) ? getLayoutX() : textHeight;
	}

	public final void syncFromShape()
	{
		// Assumes applyLayout has already created the shape.
		ShapeGeometry geom = shape.getFrameDataValue();
		SmartArtTextFitter fitter = (SmartArtTextFitter)TypeUtil.as(node.getReturnContext(), SmartArtTextFitter.class);
		if (fitter != null)
		{
			// The index comes from the fitter's wrap mode, which changes later updateShape and
			// computeLabelBounds behaviour.
			index = ((TextBodyProperties)fitter.getLayoutData()).getWrapMode();
			BoundingBox box = new BoundingBox(geom.getLeft(), geom.getTop(), geom.getLeft() + geom.getWidth(), geom.getTop() + geom.getHeight());
			double rot = this.angle = com.aspose.slides.ms.System.NumberHelper.isNaN(geom.getRotation()) ? 0 : geom.getRotation();
			float[] rr = { 0 };
			BoundingBox bounds = computeLabelBounds(box.copy(), rot, geom.getFlipVertical() == 1, rr).copy();
			float rt = rr[0];
			Transform2D t2D = shape.getShapeProperties().getSource();
			if (t2D != null)
			{
				t2D.getExtent().setY(bounds.getHeight());
				t2D.getExtent().setX(bounds.getWidth());
				// A negative extent shifts the origin: width -20 with left 100 gives an offset of
				// 80.
				t2D.getOffset().setX(bounds.getLeft() + com.aspose.slides.ms.System.MathHelper.min(bounds.getWidth(), 0));
				t2D.getOffset().setY(bounds.getTop() + com.aspose.slides.ms.System.MathHelper.min(bounds.getHeight(), 0));
				// An existing rotation that differs from the geometry's is kept.
				if ((t2D.getRotation() == 0) || (t2D.getRotation() == rot))
				{
					t2D.setRotation(rt);
				}
			}
		}
		else
		{
			ShapeGeometry stub = new ShapeGeometry();
			Transform2DPPTXSerialization.applyTransformOf(stub, shape.getShapeProperties().getSource());
			// Without a fitter, only a zero transform rotation is replaced, by the negated
			// geometry rotation.
			if (stub.getRotation() == 0)
			{
				shape.getShapeProperties().getSource().setRotation(-geom.getRotation());
			}
		}
	}

	public final double getDefaultHeight()
	{
		return com.aspose.slides.ms.System.NumberHelper.isNaN(defaultHeight) ? getLayoutY() : defaultHeight;
	}

	public final BoundingBox getBounds()
	{
		Vector2D scale = getNode().getScale().deepCopy();
		BoundingBox bounds = new BoundingBox(getX(), getY(), getX() + getRawWidth(), getY() + getRawHeight());
		if (scale.getX() == 1 && scale.getY() == 1)
			return bounds;
		else
		{
			double width = getScaledWidth();
			double height = getScaledHeight();
			return new BoundingBox(bounds.getLeft(), bounds.getTop(), bounds.getLeft() + width, bounds.getTop() + height);
		}
	}

	@Override
	public int compareTo(Object other)
	{
		return compareOrder((SmartArtNode2)other);
	}

	private void updateRotation(double value)
	{
		if (shape != null)
		{
			angle = value;
			if (node.getWrapper().getFrameData().getCustAngle() != 0)
			{
				// The custom angle is divided by 60000: 5400000 adds 90, turning 30 into 120.
				value = (value + ((double)node.getWrapper().getFrameData().getCustAngle() / 60000)) % 360;
			}

			// Exactly one flip mirrors the angle (120 becomes 240); two flips cancel out.
			if ((node.getWrapper().getFrameData().getCustFlipHor() == 1) ^ (node.getWrapper().getFrameData().getCustFlipVert() == 1))
			{
				value = (360 - value) % 360;
			}

			shape.setRotation(value);
		}
	}

	public final void resetPosition()
	{
		// Only this node's own position is cleared; children are not moved.
		y = 0;
		x = 0;
		updateShape();
	}

	public final void reset()
	{
		// Size, overrides, flags, position, children and adjustments are cleared. Depth, level,
		// index, rotation, anchor, alignment, parent and the layout extents stay.
		if (shape != null)
			shape.setShapeTextFrame(null);

		height = 0;
		width = 0;
		heightOverride = Double.NaN;
		widthOverride = Double.NaN;
		minWidth = Double.NaN;
		minHeight = Double.NaN;
		defaultHeight = Double.NaN;
		textHeight = Double.NaN;
		autoSize = false;
		textOnly = false;
		textRotated = false;
		resetPosition();
		children.clear();
		adjustValues.clear();
	}

	public final SmartArtNode2 getParent()
	{
		return parent;
	}

	public final int getDepth()
	{
		return depth;
	}

	public final int getLevel()
	{
		return level;
	}

	public final boolean isLocked()
	{
		return locked;
	}

	public final boolean isMirrored()
	{
		return mirrored;
	}

	public final boolean hasText()
	{
		return textOnly;
	}

	public final boolean isAutoSize()
	{
		return autoSize;
	}

	public final int getIndex()
	{
		return index;
	}

	public final boolean isActive()
	{
		// Active means auto-sized or text-only.
		return autoSize || textOnly;
	}

	public final void captureDefaults()
	{
		// Snapshots the current text extents; the getters return this snapshot until reset clears
		// it.
		defaultHeight = getLayoutY();
		textHeight = getLayoutX();
	}

	public final double getLayoutX()
	{
		// Zero means unset, so an extent of exactly 0 falls back to the scaled width.
		return layoutX == 0 ? getScaledWidth() : layoutX;
	}

	public final byte getAnchor()
	{
		return anchor;
	}

	public final double getRenderHeight()
	{
		// As with getRenderWidth, the root takes the frame height, and other nodes take the larger
		// of raw height and the override.
		if (node.getAncestor() == null)
		{
			return node.getContext().getContainer().getSmartArt().getFrame().getHeight();
		}

		return com.aspose.slides.ms.System.NumberHelper.isNaN(heightOverride) ? getRawHeight() : com.aspose.slides.ms.System.MathHelper.max(getRawHeight(), heightOverride);
	}

	public final double getLayoutY()
	{
		return layoutY == 0 ? getScaledHeight() : layoutY;
	}

	public final byte getAlignment()
	{
		return alignment;
	}

	public final double getEffectiveHeight()
	{
		return com.aspose.slides.ms.System.NumberHelper.isNaN(minHeight) ? getRawHeight() : minHeight;
	}

	public final void markTextRotated()
	{
		// The flag spreads through the whole layout subtree, and only reset clears it.
		textRotated = true;

		List.Enumerator<LayoutNode> enumerator = getNode().getChildren().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().getLayout().markTextRotated();
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	public final double getPaddingX()
	{
		return paddingX;
	}

	public final boolean containsChild(SmartArtNode2 node)
	{
		// Only nodes added through addChild count, not LayoutNode children.
		return children.containsItem(node);
	}
}
