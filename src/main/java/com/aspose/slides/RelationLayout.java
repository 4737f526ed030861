/*
 * Places up to three children of a node relative to the first one. The second and third get
 * offsets from the record's type code, and the second also from its count mode. All three then
 * move so that no coordinate is negative, and the parent fits its content. When a child was laid
 * out by LayoutArranger, computeOffsetToCenter uses the gap midpoint stored as adjust values 4 and
 * 5. Children past the third are not moved.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

class RelationLayout extends SmartArtLayout
{
	/**
	 * Lines up second's stored gap midpoint with first's centre: with first 40 wide and a stored X
	 * of 16, the X offset is 20 - 16 = 4. The result is zero unless the return context is a
	 * LayoutArranger with a nonzero stored value.
	 */
	private static Vector2D computeOffsetToCenter(LayoutNode first, LayoutNode second)
	{
		LayoutArranger arranger = TypeUtil.asType(second.getReturnContext(), LayoutArranger.class);
		double offX = second.getLayout().getAdjustValue(4);
		double offY = second.getLayout().getAdjustValue(5);
		if (arranger != null && (offX != 0 || offY != 0))
		{
			return new Vector2D(first.getLayout().getScaledWidth() / 2.0 - offX, first.getLayout().getScaledHeight() / 2.0 - offY);
		}

		return new Vector2D();
	}

	protected static boolean hasContent(LayoutNode source)
	{
		return source.hasSizedContent() || source.getChildren().size() > 0;
	}

	/**
	 * Gives zero if either node is null or empty. The type code sets the main axis, separated by
	 * ratio: 1 places pixelGap2 below, 2 above, 3 right, 4 left. isHorizontal marks codes 1 and 2,
	 * whose cross axis is X. With done set, the cross axis comes from computeOffsetToCenter.
	 * Otherwise the count mode sets it, and modes 0 to 3 overwrite the axis they name, even one
	 * the type code set.
	 */
	private Vector2D computeRelativeOffset(LayoutNode pixelGap, LayoutNode pixelGap2, double ratio, double overlap, boolean done)
	{
		double offX = 0;
		double offY = 0;

		if (pixelGap != null && pixelGap2 != null && hasContent(pixelGap) && hasContent(pixelGap2))
		{
			int countMode = getOptions().getTypeCode();
			boolean isHorizontal = (countMode == 1 || countMode == 2);
			switch (countMode)
			{
				case 1:
					offY = pixelGap.getLayout().getScaledHeight() + ratio;
					break;
				case 2:
					offY = -pixelGap2.getLayout().getScaledHeight() - ratio;
					break;
				case 4:
					offX = -pixelGap2.getLayout().getScaledWidth() - ratio;
					break;
				case 3:
					offX = pixelGap.getLayout().getScaledWidth() + ratio;
					break;
			}

			if (done)
			{
				Vector2D center = computeOffsetToCenter(pixelGap, pixelGap2).deepCopy();
				if (isHorizontal)
				{
					offX = center.getX();
				}
				else
				{
					offY = center.getY();
				}
			}
			else
			{
				switch (getOptions().getCountMode())
				{
					case 0:
						offY = pixelGap.getLayout().getScaledHeight() * overlap;
						break;
					case 1:
						offY = pixelGap.getLayout().getScaledHeight() - (pixelGap2.getLayout().getScaledHeight() + pixelGap.getLayout().getScaledHeight() * overlap);
						break;
					case 2:
						offX = pixelGap.getLayout().getScaledWidth() * overlap;
						break;
					case 3:
						offX = -(pixelGap2.getLayout().getScaledWidth() - pixelGap.getLayout().getScaledWidth()) - pixelGap.getLayout().getScaledWidth() * overlap;
						break;
					case 5:
					{
						// first look for explicitly assigned offsets
						Vector2D center = computeOffsetToCenter(pixelGap, pixelGap2).deepCopy();
						if (center.getLength() > 0)
						{
							if (isHorizontal)
							{
								offX = center.getX();
							}
							else
							{
								offY = center.getY();
							}
						}
						else
						{
							// otherwise center the second node on the first
							SmartArtNode2 currentNode = pixelGap.getLayout();

							if (isHorizontal)
							{
								// Example: widths 40 and 20 give (40 - 20) / 2 = 10, which centres
								// pixelGap2 across pixelGap.
								offX = (currentNode.getScaledWidth() - pixelGap2.getLayout().getScaledWidth()) / 2.0;
							}
							else
							{
								offY = (currentNode.getScaledHeight() - pixelGap2.getLayout().getScaledHeight()) / 2.0;
							}
						}
						break;
					}
					case 4:
					{
						// first look for explicitly assigned offsets
						Vector2D center = computeOffsetToCenter(pixelGap, pixelGap2).deepCopy();
						if (center.getLength() > 0)
						{
							if (isHorizontal)
							{
								offX = center.getX();
							}
							else
							{
								offY = center.getY();
							}
						}
						else
						{
							// otherwise center the second node's child bounds on the first
							BoundingBox aggBounds = new BoundingBox(SystemArray.asGenericList(pixelGap2.getLayout().getChildBounds()));
							SmartArtNode2 currentNode = pixelGap2.getLayout();

							if (isHorizontal)
							{
								// This centres the bounds of pixelGap2's children, not the node
								// itself. With pixelGap2 at x 0, child bounds starting at x 5 and
								// 20 wide, and pixelGap 40 wide, offX is 0 - 5 + 10 = 5.
								offX = currentNode.getX() - aggBounds.getLeft() + (pixelGap.getLayout().getScaledWidth() - aggBounds.getWidth()) / 2.0;
							}
							else
							{
								offY = currentNode.getY() - aggBounds.getTop() + (pixelGap.getLayout().getScaledHeight() - aggBounds.getHeight()) / 2.0;
							}
						}
						break;
					}
				}
			}
		}

		return new Vector2D(offX, offY);
	}

	/**
	 * Keys 30 and 0 are the spacing and overlap values doLayout reads.
	 */
	@Override
	public boolean allowsOverlap(int type)
	{
		return type == 30 || type == 0;
	}

	/**
	 * Example with type code 2, spacing 5 and a second child 20 high: its Y offset is -25, so the
	 * first child moves down 25 and the second stays at 0.
	 */
	@Override
	public boolean doLayout(LayoutNode value)
	{
		double normalSpacing = value.getValue(30);
		double ratio = value.getValue(0);
		LayoutNode pixelGap;

		if (value.getChildren().size() > 0)
		{
			pixelGap = (LayoutNode)value.getChildren().get_Item(0);
		}
		else
		{
			pixelGap = null;
		}

		if (pixelGap != null)
		{
			LayoutNode currentNode;
			LayoutNode aggBounds;

			if (value.getChildren().size() > 1)
			{
				currentNode = (LayoutNode)value.getChildren().get_Item(1);
			}
			else
			{
				currentNode = null;
			}

			if (value.getChildren().size() > 2)
			{
				aggBounds = (LayoutNode)value.getChildren().get_Item(2);
			}
			else
			{
				aggBounds = null;
			}

			// get child bounds and compute offsets
			Vector2D pairwiseGap = new Vector2D();
			Vector2D center = computeRelativeOffset(pixelGap, currentNode, normalSpacing, ratio, false).deepCopy();
			Vector2D offsetToCenter = computeRelativeOffset(pixelGap, aggBounds, normalSpacing, ratio, true).deepCopy();

			// compute negative bound of layout
			double negativeX = Double.MAX_VALUE;
			double negativeY = Double.MAX_VALUE;

			// limit condition from second child
			if (currentNode != null && hasContent(currentNode))
			{
				if (negativeX > center.getX())
				{
					negativeX = center.getX();
				}
				if (negativeY > center.getY())
				{
					negativeY = center.getY();
				}
			}

			// limit condition from third child
			if (aggBounds != null && hasContent(aggBounds))
			{
				// The second child moves past the third by the third's size plus spacing, giving
				// the order first, third, second; only the second's existence is checked, not its
				// content.
				if (currentNode != null)
				{
					// shift the second child's offset past the third child
					int countMode = getOptions().getTypeCode();
					switch (countMode)
					{
						case 1:
							center = new Vector2D(center.getX(), center.getY() + aggBounds.getLayout().getScaledHeight() + normalSpacing);
							break;
						case 2:
							center = new Vector2D(center.getX(), center.getY() - aggBounds.getLayout().getScaledHeight() - normalSpacing);
							break;
						case 4:
							center = new Vector2D(center.getX() - normalSpacing - aggBounds.getLayout().getScaledWidth(), center.getY());
							break;
						case 3:
							center = new Vector2D(center.getX() + normalSpacing + aggBounds.getLayout().getScaledWidth(), center.getY());
							break;
					}

					if (negativeX > center.getX())
					{
						negativeX = center.getX();
					}
					if (negativeY > center.getY())
					{
						negativeY = center.getY();
					}
				}

				// minimum by both second & third child affec current negative bound of parent
				if (negativeX > offsetToCenter.getX())
				{
					negativeX = offsetToCenter.getX();
				}
				if (negativeY > offsetToCenter.getY())
				{
					negativeY = offsetToCenter.getY();
				}
			}

			// compare with first child coords
			if (negativeX > pairwiseGap.getX())
			{
				negativeX = pairwiseGap.getX();
			}
			if (negativeY > pairwiseGap.getY())
			{
				negativeY = pairwiseGap.getY();
			}

			// The first child sits at zero, so the minimum is at most 0 and every translation is
			// zero or positive.
			pixelGap.getLayout().translate(pairwiseGap.getX() - negativeX, pairwiseGap.getY() - negativeY);
			if (currentNode != null)
			{
				currentNode.getLayout().translate(center.getX() - negativeX, center.getY() - negativeY);
			}
			if (aggBounds != null)
			{
				aggBounds.getLayout().translate(offsetToCenter.getX() - negativeX, offsetToCenter.getY() - negativeY);
			}
		}

		value.getLayout().fitToContent();

		return true;
	}

	private RecordParams getOptions()
	{
		return (RecordParams)getLayoutData();
	}
}
