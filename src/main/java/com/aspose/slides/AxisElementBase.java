/*
 * Base for elements of the axis layout engine, each tied to an owning AxisLayout that supplies the
 * axis settings, scale and text pane. Labels are measured by briefly adding an AxisLabelFormatter
 * child, measuring it in a 500 by 500 area and removing it again. Elements form a parent chain
 * through setParentElement. The label-state and label-size methods compare this element's tick
 * label position with the parent's crossing type, plot order and label extent, and they write
 * crossCoordinate on the parent. Subclasses supply tick positions, screen mapping, bounds and the
 * hook called from updateTickLabelState.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

/**
 Root element in axes layout engine. provides basic layout functions and features like text measuring
*/
abstract class AxisElementBase extends LayoutNode2
{

	final AxisLayout getOwner()
	{
		return owner;
	}
	private AxisLayout owner;

	// The series layouts name the owner getAxis.
	final AxisLayout getAxis()
	{
		return owner;
	}

	final int getAxisPosition()
	{
		return owner.getAxis().getPosition();
	}

	/**
	 Determines if element is special
	*/
	final boolean isSpecialAxis()
	{
		// True only for CategoryAxisLayout, AxisTickLayout, DateAxisLayout and ValueAxisLayout
		// instances. It selects between paired tick label states and between the offset divisors.
		return com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this, CategoryAxisLayout.class) || com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this, AxisTickLayout.class) || com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this, DateAxisLayout.class) || com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this, ValueAxisLayout.class);
	}

	/**
	 Adds an internal element for the given source.
	*/
	protected final AxisLabelFormatter addElement(Object source)
	{
		AxisLabelFormatter element = new AxisLabelFormatter(source, this);
		// The element is added both to children2 and to the layout node's children; removeElement
		// undoes both, so the two always change together.
		children2.addItem(element);
		addChild(element);
		return element;
	}

	@Override
	protected void applyBounds(PointF2 pixelPoint)
	{
	}
	//Measures single char.
	final com.aspose.slides.internal.color.SizeF measureChar(char c)
	{
		// The value from getPlotValue is saved and the rotation is forced to 0, so the character
		// is measured unrotated before the value is restored. Unlike measureText, the result is
		// not cached.
		int orientation = getOwner().getPlotValue();
		getOwner().setRotation(0);

		AxisLabelFormatter formatter = addElement(c);
		com.aspose.slides.internal.color.SizeF size = formatter.measureCurrent(new PointF2(500, 500)).copy();
		removeElement(formatter);

		getOwner().setRotation(orientation);
		return size;
	}

	//Measures string.
	protected final com.aspose.slides.internal.color.SizeF measureText(String text)
	{
		// Entries are keyed by the exact string and are only ever added, so the first measured
		// size of a string is reused for this element's lifetime.
		if (cachedLabels.containsKey(text))
		{
			return cachedLabels.get_Item(text);
		}

		AxisLabelFormatter formatter = addElement(text);
		com.aspose.slides.internal.color.SizeF size = formatter.measureCurrent(new PointF2(500, 500)).copy();
		removeElement(formatter);

		cachedLabels.addItem(text, size.copy());
		return size;
	}
	private Dictionary<String, com.aspose.slides.internal.color.SizeF> cachedLabels = new Dictionary<String, com.aspose.slides.internal.color.SizeF>();

	final void setParentElement(AxisElementBase value)
	{
		parentElement = value;
	}

	final AxisElementBase getParentElement()
	{
		return parentElement;
	}
	private AxisElementBase parentElement;

	List<AxisLabelFormatter> children2 = new List<AxisLabelFormatter>();
	/**
	 * The label-state and label-position methods read the first entry of this list, so it must be
	 * non-empty when they run.
	 */
	List<SeriesAdapter> seriesList = new List<SeriesAdapter>();
	float extent = 0;
	float minSpan = 0;
	//Removes element from internal collection.

	protected final void removeElement(AxisLabelFormatter element)
	{
		children2.removeItem(element);
		removeChild(element);
	}

	protected final void adjustElements(com.aspose.slides.internal.color.SizeF textSize)
	{
		// Steps by the owner's tick label spacing, so with a spacing of 2 only labels 0, 2, 4 and
		// so on are laid out.
		for (int i = 0; i < children2.size(); i += getOwner().getTickLabelSpacing())
		{
			//labels rotated by an angle that is not a multiple of 90 get a large layout area
			if (getOwner().getPlotValue() == 0 || getOwner().getPlotValue() % 90 == 0)
			{
				// For ValueAxisLayout2, labels of at most two characters get the same 1000 by 1000
				// area as rotated labels instead of the measured text size.
				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this, ValueAxisLayout2.class))
				{
					if (children2.get_Item(i).getLabelText().length() > 2)
					{
						children2.get_Item(i).layout(new PointF2(textSize.getWidth(), textSize.getHeight()));
					}
					else
					{
						children2.get_Item(i).layout(new PointF2(1000, 1000));
					}
				}
				else
				{
					children2.get_Item(i).layout(new PointF2(textSize.getWidth(), textSize.getHeight()));
				}
			}
			else
			{
				children2.get_Item(i).layout(new PointF2(1000, 1000));
			}
		}
	}
	protected double crossCoordinate = 0;

	protected AxisElementBase(AxisLayout owner)
	{
		this.owner = owner;

		if (getOwner().getAxis().getTickLabelPosition() == 3 || !getOwner().getAxis().isVisible())
		{
			setVisible(false);
		}
	}

	protected final float computeLabelSpacing()
	{
		// Adds the leading and trailing spans, each scaled by the scale's getAxis value over the
		// total span. Leading 10, trailing 10, total 200 and getAxis 100 give 5 + 5 = 10.
		float plotAreaLength = owner.getScale().getSpans().getTotal(0);

		return owner.getScale().getSpans().getLeading(0) * owner.getScale().getAxis() / plotAreaLength + owner.getScale().getSpans().getTrailing(0) * owner.getScale().getAxis() / plotAreaLength;
	}

	protected final void updateTickLabelState()
	{
		// Sets tickLabelState to a value from 0 to 3, with special axes getting 1 or 2 where other
		// elements get 0 or 3. Positions 0 and 1 mirror each other by the parent's plot order and
		// read the parent without a null check, so they require a parent.
		int positionType = getOwner().getAxis().getTickLabelPosition();

		switch(positionType)
		{
			case 0:

				tickLabelState = (getParentElement().getOwner().getAxis().isPlotOrderReversed()) ? (isSpecialAxis() ? 1 : 0) : (isSpecialAxis() ? 2 : 3);
				break;
			case 1:
				tickLabelState = (getParentElement().getOwner().getAxis().isPlotOrderReversed()) ? (isSpecialAxis() ? 2 : 3) : (isSpecialAxis() ? 1 : 0);
				break;
			case 2:

				if (getParentElement() == null)
				{
					//first handle special case with axis having no parent
					tickLabelState = 1;
				}
				else
				{
					tickLabelState = (isSpecialAxis() ? 1 : 0);

					if (getParentElement().getOwner().getAxis().getCrossType() == 1)
					{
						tickLabelState = getParentElement().getOwner().getAxis().isPlotOrderReversed() ? (isSpecialAxis() ? 1 : 0) : (isSpecialAxis() ? 2 : 3);
					}
				}

				// Only position 2 calls the subclass hook, and it does so after the generic state
				// is set.
				updateAxisSpecific();
				break;
			case 3:

				tickLabelState = (isSpecialAxis() ? 1 : 0);
				break;
			default:
				break;
		}
	}
	protected abstract void updateAxisSpecific();

	//Determines position of labels relative to axis for special case
	protected final void updateValueLabelState()
	{
		if (getParentElement() == null)
		{
			return;
		}

		if ((seriesList.get_Item(0).getSeries()).getType() == 77)
		{
			tickLabelState = 2;
			return;
		}

		// Crossing type 0 resets the parent's crossing to 0. Crossing type 2 moves the labels to
		// state 1, or to state 2 for a reversed parent, when the stored crossing is at or below
		// the parent's raw minimum, for example crossing -5 with minimum 0.
		if (getParentElement().getOwner().getAxis().getCrossType() == 0)
		{
			getParentElement().crossCoordinate = 0;
		}
		else if (getParentElement().getOwner().getAxis().getCrossType() == 2)
		{
			//this is an edge case with:
			//cross at value set beyond axis min value
			double temp = getParentElement().getOwner().getMinValueRaw();
			if (getParentElement().crossCoordinate <= temp)
			{
				tickLabelState = getParentElement().getOwner().getAxis().isPlotOrderReversed() ? 2 : 1;
			}
		}
	}

	protected final com.aspose.slides.internal.color.SizeF computeLabelBounds()
	{
		if (!isVisible2())
		{
			return new com.aspose.slides.internal.color.SizeF(getWidth2(), 0);
		}

		// With position 2 and a parent, only the part of the label height that extends past the
		// parent counts.
		if (getOwner().getAxis().getTickLabelPosition() == 2 && getParentElement() != null)
		{
			float tempH = getParentElement().getHeight2();
			float lblExtent = getParentElement().getLabelExtent();

			if (!getParentElement().getOwner().getAxis().isPlotOrderReversed())
			{
				if (getOwner().getAxis().getPosition() == 0)
				{
					// Label extent 10 and height 30 against a parent height of 35 give 5, and a
					// result at or below 0 gives 0.
					float size = (lblExtent + getHeight2()) - tempH;
					return (size > 0) ? new com.aspose.slides.internal.color.SizeF(getWidth2(), size) : new com.aspose.slides.internal.color.SizeF(getWidth2(), 0);
				}
				else
				{
					// Returns how far the height exceeds the label extent: extent 10 with height
					// 25 gives 15.
					float size = lblExtent - getHeight2();
					return (size < 0) ? new com.aspose.slides.internal.color.SizeF(getWidth2(), -1 * size) : new com.aspose.slides.internal.color.SizeF(getWidth2(), 0);
				}
			}
			else
			{
				if (getOwner().getAxis().getPosition() == 3)
				{
					float size = lblExtent - getHeight2();
					return (size < 0) ? new com.aspose.slides.internal.color.SizeF(getWidth2(), -size) : new com.aspose.slides.internal.color.SizeF(getWidth2(), 0);
				}
			}
		}

		return new com.aspose.slides.internal.color.SizeF(getWidth2(), getHeight2());
	}
	//Computes labels size with respect to the parent axis position.

	protected final com.aspose.slides.internal.color.SizeF computeLabelPosition()
	{
		if (!isVisible2())
		{
			// Works like computeLabelBounds along the width: a hidden element reports zero width.
			return new com.aspose.slides.internal.color.SizeF(0, getHeight2());
		}

		if (getParentElement() == null)
		{
			return new com.aspose.slides.internal.color.SizeF(getWidth2(), getHeight2());
		}

		if ((seriesList.get_Item(0).getSeries()).getType() == 77)
		{
			return new com.aspose.slides.internal.color.SizeF(getWidth2(), getHeight2());
		}

		if (getOwner().getAxis().getTickLabelPosition() == 2)
		{
			float tempW = getParentElement().getWidth2();
			float lblExtent = getParentElement().getLabelExtent();

			if (getParentElement().getOwner().getAxis().isPlotOrderReversed())
			{
				if (getOwner().getAxis().getPosition() == 2)
				{
					// Extent 10 plus width 20 against a parent width of 25 overhang by 5, and no
					// overhang gives width 0.
					float size = lblExtent + getWidth2();
					return (size <= tempW) ? new com.aspose.slides.internal.color.SizeF(0, getHeight2()) : new com.aspose.slides.internal.color.SizeF(size - tempW, getHeight2());
				}
			}
			else
			{
				if (getOwner().getAxis().getPosition() == 1)
				{
					// Extent 10 with width 18 gives 8, and a width within the extent gives 0.
					float size = lblExtent - getWidth2();
					return (size >= 0) ? new com.aspose.slides.internal.color.SizeF(0, getHeight2()) : new com.aspose.slides.internal.color.SizeF(-size, getHeight2());
				}
				else if (tempW - lblExtent - getWidth2() < 0)
				{
					return new com.aspose.slides.internal.color.SizeF(getWidth2(), getHeight2());
				}
			}
		}

		return new com.aspose.slides.internal.color.SizeF(getWidth2(), getHeight2());
	}

	/**
	 Resets the cross position of the parent element and adjusts the tick label state
	*/

	protected final void updateCategoryLabelState()
	{
		boolean flag = false;

		// Requires a parent. Crossing type 0 sets the parent's crossing to 0 for a ValueAxisBase
		// parent, otherwise to its raw minimum, and then proceeds as for type 2.
		if (getParentElement().getOwner().getAxis().getCrossType() == 0)
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(getParentElement(), ValueAxisBase.class))
			{
				getParentElement().crossCoordinate = 0;
			}
			else
			{
				getParentElement().crossCoordinate = getParentElement().getOwner().getMinValueRaw();
			}
			flag = true;
		}

		if (getParentElement().getOwner().getAxis().getCrossType() == 2 || flag)
		{
			// The upper bound is the largest category count, plus one when the parent crosses
			// between categories or the chart has a data table, and at least 2. For example, 4
			// categories with crossBetween give 5.
			int defaultCrossing = ChartRenderContext.getMaxCategoryCount(seriesList);
			if (getParentElement().getOwner().isCrossBetween() || getParentElement().getOwner().getChartRef().getChart().hasDataTable())
			{
				defaultCrossing++;
			}

			if (defaultCrossing <= 1)
			{
				defaultCrossing = 2;
			}

			double computeCrossCoordinate = getParentElement().crossCoordinate;

			if (getParentElement().getOwner().getAxis().getCrossType() == 1)
			{
				computeCrossCoordinate = defaultCrossing;
			}

			// The crossing is clamped into the range from 1 to the bound, so 0.5 becomes 1. Only a
			// crossing of 1 changes the state: to 0 normally, or to 3 for a reversed parent.
			if (computeCrossCoordinate > defaultCrossing)
			{
				computeCrossCoordinate = defaultCrossing;
			}
			else if (computeCrossCoordinate < 1)
			{
				computeCrossCoordinate = 1;
			}

			if (!getParentElement().getOwner().getAxis().isPlotOrderReversed())
			{
				if (computeCrossCoordinate == 1)
				{
					tickLabelState = 0;
				}
			}
			else
			{
				if (computeCrossCoordinate == 1)
				{
					tickLabelState = 3;
				}
			}
		}
	}

	final float computeLabelOffset()
	{
		if (!isVisible2())
		{
			return 0;
		}

		// Divides the text pane size by 2.8 for special axes or by 4 otherwise, then adds the low
		// 16 bits of the label offset as a percent. Size 20, a non-special axis and offset 100
		// give 5 + 5 = 10.
		float coef = isSpecialAxis() ? (float)2.8 : (float)4;

		float lblOffset = getOwner().createTextPane().getSize() / coef;

		return lblOffset + (float)((getOwner().getAxis().getLabelOffset() & 0xffff) / 100.0) * lblOffset;
	}

	public final int getTickLabelState()
	{
		return tickLabelState;
	}
	private int tickLabelState;

	/**
	 Converts given value to screen coordinate
	*/
	abstract float toScreenCoordinate(double value);

	/**
	 Computes distance between labels and axis after rotation
	*/
	protected final float computeRotationOffset()
	{
		// Half the text size, scaled by the angle over 90, as an absolute value: angle -45 with
		// size 20 gives 5.
		return com.aspose.slides.ms.System.MathHelper.abs((getOwner().getPlotValue() / 90.0F) * (getOwner().createTextPane().getSize() / 2.0F));
	}

	/**
	 Returns position of major ticks on screen
	*/
	public abstract List<Float> getMajorTicks();
	/**
	 Returns position of minor ticks on screen
	*/
	public abstract List<Float> getMinorTicks();
	/**
	 Moves axis to given position on screen
	*/
	protected abstract void layoutAt(PointF2 point);

	protected final boolean resetLayout(PointF2 pixelSize)
	{
		// Any zero dimension fails. Otherwise both dimensions must reach the measured size of "0",
		// using its height as the X limit and its width as the Y limit when getPlotValue is 0, and
		// the reverse otherwise.
		if ((pixelSize.getY() != 0) && (pixelSize.getX() != 0))
		{
			//only check min values
			com.aspose.slides.internal.color.SizeF charSize = measureText("0").copy();

			float minHeight = getOwner().getPlotValue() == 0 ? charSize.getWidth() : charSize.getHeight();
			float maxWidth = getOwner().getPlotValue() == 0 ? charSize.getHeight() : charSize.getWidth();


			if (!(pixelSize.getX() < maxWidth) && !(pixelSize.getY() < minHeight))
			{
				return true;
			}
		}

		return false;
	}

	// The axis layouts implement the crossing value as getValueOffset; the series layouts also read it as getCrossValue.
	public abstract double getValueOffset();

	public final double getCrossValue()
	{
		return getValueOffset();
	}

	/**
	 Updates bounds to fit all labels.
	*/
	protected abstract com.aspose.slides.internal.color.SizeF updateBounds(PointF2 sizeSpan);
	/**
	 Updates labels margin to fit bounding box.
	*/
	public abstract com.aspose.slides.internal.color.SizeF measureLabels();
	/**
	 Maximum label extent in points
	*/
	public abstract float getLabelExtent();

	/**
	 * The static block registers each of the six constants by name and value with EnumHelper.
	 */
	public static final class TickLabelsPositionEnum extends com.aspose.slides.ms.System.EnumHelper
	{
		private TickLabelsPositionEnum()
		{

		}

		public static final int None = 0;
		public static final int Left = 1;
		public static final int Right = 2;
		public static final int Bottom = 3;
		public static final int Top = 4;
		public static final int NextTo = 5;

		static
		{
			com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TickLabelsPositionEnum.class, Integer.class)
			{
				{
					addConstant("None", 0L);
					addConstant("Left", 1L);
					addConstant("Right", 2L);
					addConstant("Bottom", 3L);
					addConstant("Top", 4L);
					addConstant("NextTo", 5L);
				}
			});
		}
	}


	/** The element's total extent (its labels plus their offset), as its layouts set it. */
	final void setTotalExtent(float value)
	{
		extent = value;
	}

	final float getExtent()
	{
		return extent;
	}
}
