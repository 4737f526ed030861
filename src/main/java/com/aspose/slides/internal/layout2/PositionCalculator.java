/*
 * Derives an outer box size and an inner content rectangle from a measured size and the width and
 * height rules of an XmlStyleContext, resolved against a MeasureContext. The constructor copies
 * the size and runs calculate once, and the getters return what that run stored. calculate
 * resolves an outer size per axis and applies each axis's spec kind. It may clamp the measured
 * size through computeFitBoth, then scales it with computeFitSize, and finally offsets the content
 * inside the outer box by alignment. A value of -1 means unset throughout.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.FontRecord.SizeConstraints;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.sizing.MeasureContext;
import com.aspose.slides.internal.sizing.SizeSpec;
import com.aspose.slides.internal.sizing.SizeValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.XmlStyleContext;
import com.aspose.slides.ms.System.MathHelper;

public class PositionCalculator
{
	private XmlStyleContext context;
	/**
	 * Copy of the measured content size; calculate reads it but never writes to it.
	 */
	private Size2 sizeResult = new Size2();
	/**
	 * Content rectangle (alignment offset plus fitted size) filled by calculate and returned by
	 * getLayoutHint.
	 */
	private RectangleF gridSize = new RectangleF();
	/**
	 * Starts at -1 x -1 and is replaced by the outer width and height each time calculate runs.
	 */
	private Size2 outputSize = new Size2( -1,  -1);
	/**
	 * Set by calculate only when the overflow mode is 57 or 42.
	 */
	private boolean recalcNeeded;

	private MeasureContext owner;

	/**
	 * a is the outer extent and b the content extent: value 23 returns half the slack and 39 the
	 * whole slack, so a = 100, b = 40 gives 30 or 60; integer division truncates toward zero, so a
	 * negative slack of -5 gives -2.
	 */
	public final int getHorizontalOffset(int a, int b)
	{
		int alignValue = context.getHorizontalAlignment();
		{
			switch (alignValue)
			{
				case 23 :
					return (a - b) / 2;
				case 39 :
					return a - b;
				default :
					return 0;
			}
		}
	}

	/**
	 * Same as the horizontal case, except that value 3 takes the whole slack.
	 */
	public final int getVerticalOffset(int a, int b)
	{
		int alignValue = context.getVerticalAlignment();
		{
			switch (alignValue)
			{
				case 3 :
					return a - b;
				case 23 :
					return (a - b) / 2;
				default :
					return 0;
			}
		}
	}

	/**
	 * Caps bound by the resolved max rule and then raises it to the resolved min rule, skipping
	 * rules of kind 9 or that resolve to -1. Spec kind 187 disables the raise and 188 the cap;
	 * since the raise comes last, the floor wins when the rules conflict. E.g. 120 with max 100
	 * and min 50 gives 100.
	 */
	private int adjustForAlignment(int bound, SizeConstraints useFor, SizeSpec alignTo)
	{
		boolean applyMin = true;
		boolean applyMax = true;

		if (alignTo.getKind() == 187)
		{
			applyMax = false;
		}

		if (alignTo.getKind() == 188)
		{
			applyMin = false;
		}

		{
			SizeValue minRule = useFor.getMaxRule(owner).getValue();

			if (minRule.getKind() != 9)
			{
				int minCandidate = minRule.resolve(owner);
				if ((minCandidate != -1) && applyMin)
				{
					bound = MathHelper.min(bound, minCandidate);
				}
			}
		}
		{
			SizeValue maxRule = useFor.getMinRule(owner).getValue();

			if (maxRule.getKind() != 9)
			{
				int maxCandidate = maxRule.resolve(owner);
				if ((maxCandidate != -1) && applyMax)
				{
					bound = MathHelper.max(bound, maxCandidate);
				}
			}
		}

		return bound;
	}

	public final RectangleF getLayoutHint()
	{
		return gridSize;
	}

	/**
	 * Unless fit mode is 154, two set sides are returned as given. Otherwise a single missing side
	 * is derived from result's aspect ratio, e.g. result 200x100 with height 50 gives width 100.
	 * Two set sides scale by the smaller ratio, so 100x100 gives 100x50.
	 */
	private Size2 computeFitSize(int requestedWidth, int requestedHeight, Size2 result)
	{
		Size2 constraint = new Size2(requestedWidth, requestedHeight);
		if (context.getFitMode() != 154)
		{
			if ((requestedWidth != -1) && (requestedHeight != -1))
			{
				return constraint;
			}
		}

		int computedWidth = -1;
		int computedHeight = -1;

		// With nothing requested, the measured size is used as is.
		if ((requestedWidth == -1) && (requestedHeight == -1))
		{
			computedWidth = result.getWidth();
			computedHeight = result.getHeight();
		}
		else if (requestedWidth == -1)
		{
			// A zero-height measurement gives width 0 instead of dividing by zero; the height
			// branch below does the same for width.
			if (result.getHeight() != 0)
			{
				double prod = (((double)result.getWidth()) * requestedHeight) / result.getHeight();
				{
					computedWidth = TypeUtil.roundToInt(prod, 14);
				}
			}
			else
			{
				computedWidth = 0;
			}

			computedHeight = constraint.getHeight();
		}
		else if (requestedHeight == -1)
		{
			if (result.getWidth() != 0)
			{
				double prod1 = (((double)result.getHeight()) * requestedWidth) / result.getWidth();
				{
					computedHeight = TypeUtil.roundToInt(prod1, 14);
				}
			}
			else
			{
				computedHeight = 0;
			}

			computedWidth = constraint.getWidth();
		}
		else
		{
			// If either measured side is 0, both outputs become 0.
			if ((result.getWidth() != 0) && (result.getHeight() != 0))
			{
				double ratioX = ((double)requestedWidth) / result.getWidth();
				double ratioY = ((double)requestedHeight) / result.getHeight();

				if (ratioX < ratioY)
				{
					double heightNum = ratioX * result.getHeight();
					{
						computedHeight = TypeUtil.roundToInt(heightNum, 14);
					}
					computedWidth = requestedWidth;
				}
				else if (ratioX > ratioY)
				{
					double widthNum = ratioY * result.getWidth();
					{
						computedWidth = TypeUtil.roundToInt(widthNum, 14);
					}
					computedHeight = requestedHeight;
				}
				else
				{
					computedWidth = requestedWidth;
					computedHeight = requestedHeight;
				}
			}
			else
			{
				computedWidth = 0;
				computedHeight = 0;
			}
		}

		constraint.setWidth(computedWidth);
		constraint.setHeight(computedHeight);
		return constraint;
	}

	/**
	 * Clamps both sides with adjustForAlignment. In fit mode 154 the smaller ratio scales the
	 * other side, keeping the aspect ratio. Equal ratios return both clamped sides.
	 */
	private Size2 computeFitBoth(Size2 result)
	{
		// Both ratios are taken against the unclamped size, e.g. 200x100 clamped to 100x80 gives
		// ratios 0.5 and 0.8.
		Size2 constraint = new Size2(result.getWidth(), result.getHeight());

		int adjustedWidth = adjustForAlignment(result.getWidth(), context.getWidthRules(), context.getWidthSpec());
		int adjustedHeight = adjustForAlignment(result.getHeight(), context.getHeightRules(), context.getHeightSpec());

		if (context.getFitMode() == 154)
		{
			double ratioX = ((double)adjustedWidth) / result.getWidth();
			double ratioY = ((double)adjustedHeight) / result.getHeight();

			if (ratioX < ratioY)
			{
				double heightNum = ratioX * result.getHeight();
				constraint.setWidth(adjustedWidth);
				// The early return keeps the scaled height, which the assignment after the
				// branches would otherwise overwrite with the clamped height.
				constraint.setHeight(TypeUtil.roundToInt(heightNum, 14));
				return constraint;
			}
			else if (ratioX > ratioY)
			{
				double widthNum = ratioY * result.getWidth();
				constraint.setWidth(TypeUtil.roundToInt(widthNum, 14));
			}
			else
			{
				constraint.setWidth(adjustedWidth);
			}
		}
		else
		{
			constraint.setWidth(adjustedWidth);
		}

		// Every path that reaches here uses the clamped height; only the width differs by branch.
		constraint.setHeight(adjustedHeight);

		return constraint;
	}

	protected final void calculate()
	{
		// Height axis: the size rule is tried first and the min rule only if that yields -1; the
		// result goes into maxConstraint. The width block below fills minConstraint the same way.
		SizeValue heightConstraint = context.getHeightRules().getSizeRule(owner).getValue();
		SizeValue widthConstraint = context.getHeightRules().getMinRule(owner).getValue();

		int maxConstraint = -1;

		if (heightConstraint.getKind() != 9)
		{
			maxConstraint = heightConstraint.resolve(owner);
		}

		if ((maxConstraint == -1) && (widthConstraint.getKind() != 9))
		{
			maxConstraint = widthConstraint.resolve(owner);
		}

		SizeValue heightHint = context.getWidthRules().getSizeRule(owner).getValue();
		SizeValue widthHint = context.getWidthRules().getMinRule(owner).getValue();

		int minConstraint = -1;

		if (heightHint.getKind() != 9)
		{
			minConstraint = heightHint.resolve(owner);
		}

		if ((minConstraint == -1) && (widthHint.getKind() != 9))
		{
			minConstraint = widthHint.resolve(owner);
		}

		SizeValue lockWidth = context.getWidthSpec();

		int finalWidth = -1;
		int finalHeight = -1;

		{
			boolean containByWidth = false;

			// Kinds 187, 188 and 125 use minConstraint (187 only if the measured width is larger,
			// 188 only if smaller, 125 whenever it is set) and turn on clamping; any other kind
			// resolves the spec itself as the width.
			if (lockWidth.getKind() != 9)
			{
				switch (lockWidth.getKind())
				{
					case 187 :
						containByWidth = true;
						if ((minConstraint != -1) && (sizeResult.getWidth() > minConstraint))
						{
							finalWidth = minConstraint;
						}
						break;
					case 188 :
						containByWidth = true;
						if ((minConstraint != -1) && (sizeResult.getWidth() < minConstraint))
						{
							finalWidth = minConstraint;
						}
						break;
					case 125 :
						containByWidth = true;
						if (minConstraint != -1)
						{
							finalWidth = minConstraint;
						}
						break;
					default :
						finalWidth = lockWidth.resolve(owner);
						break;
				}
			}

			SizeValue lockHeight = context.getHeightSpec();

			if (lockHeight.getKind() != 9)
			{
				switch (lockHeight.getKind())
				{
					case 187 :
						containByWidth = true;
						if ((maxConstraint != -1) && (sizeResult.getHeight() > maxConstraint))
						{
							finalHeight = maxConstraint;
						}
						break;
					case 188 :
						containByWidth = true;
						if ((maxConstraint != -1) && (sizeResult.getHeight() < maxConstraint))
						{
							finalHeight = maxConstraint;
						}
						break;
					case 125 :
						containByWidth = true;
						if (maxConstraint != -1)
						{
							finalHeight = maxConstraint;
						}
						break;
					default :
						finalHeight = lockHeight.resolve(owner);
						break;
				}
			}

			Size2 adjusted = new Size2();

			// If either axis used one of those three kinds, the measured size is clamped through
			// computeFitBoth before fitting.
			if (containByWidth)
			{
				computeFitBoth(sizeResult.copy()).copyTo(adjusted);
			}
			else
			{
				sizeResult.copyTo(adjusted);
			}

			Size2 fitSize = computeFitSize(finalWidth, finalHeight, adjusted.copy()).copy();

			int measuredWidth = fitSize.getWidth();
			int measuredHeight = fitSize.getHeight();

			// When the rules gave no outer width, the fitted content width, clamped by the rules,
			// is used instead; the height works the same way.
			if (minConstraint == -1)
			{
				minConstraint = adjustForAlignment(measuredWidth, context.getWidthRules(), context.getWidthSpec());
			}

			if (maxConstraint == -1)
			{
				maxConstraint = adjustForAlignment(measuredHeight, context.getHeightRules(), context.getHeightSpec());
			}

			// Reset on each call so the flag reflects only the current overflow mode.
			recalcNeeded = false;

			int boundsMode = context.getOverflowMode();
			{
				switch (boundsMode)
				{
					case 57 :
					case 42 :
					{
						recalcNeeded = true;
						break;
					}
					default :
						break;
				}
			}

			// Positions the content inside the outer box, e.g. outer width 300, content 200 and
			// alignment 23 give offsetX 50.
			int offsetX = getHorizontalOffset(minConstraint, measuredWidth);
			int offsetY = getVerticalOffset(maxConstraint, measuredHeight);

			outputSize = new Size2(minConstraint, maxConstraint);
			RectangleF.fromRectangleF(new Rectangle(offsetX, offsetY, measuredWidth, measuredHeight)).copyTo(gridSize);
		}
	}

	/**
	 * Everything is computed here; the getters only return the stored fields and do not recompute.
	 */
	public PositionCalculator(XmlStyleContext cxt, MeasureContext owner, Size2 size)
	{
		context = cxt;
		this.owner = owner;

		size.copyTo(sizeResult);
		calculate();
	}

	public final Size2 getSize()
	{
		return outputSize;
	}

	public final boolean isBoundsChanged()
	{
		return recalcNeeded;
	}
}
