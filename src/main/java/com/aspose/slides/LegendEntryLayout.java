/*
 * Lays out one legend entry as a key graphic followed by text, inside a LegendLayout parent.
 * onLayoutTarget sizes the key from the legend and gives the text the remaining width.
 * layoutContent places the key after one gap and the text after a second gap. applyBounds sets the
 * width from the text extent and the height from the taller of the key and the text. The entry is
 * visible only when neither its properties nor setHidden hide it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

abstract class LegendEntryLayout extends LayoutNode2
{
	private ChartElementLayout2 elementLayout;
	private LegendTextLayout textLayout;
	private boolean hidden;
	private LegendEntryProperties properties;

	static float entryHeight(int legendType)
	{
		return (legendType == 2) ? 25.2f : 18.5f;
	}

	public final LegendEntryProperties resetFlags()
	{
		return this.properties;
	}

	/**
	 * Layouts 1 and 2 use a fixed gap of 2.16. Others use 12% of the legend width, for example 150
	 * * 0.12 = 18.
	 */
	static float entryWidth(int legendLayout, float legendWidth1)
	{
		switch (legendLayout)
		{
			case 1: 
			case 2: 
				return 2.16f;
			default: 
				return legendWidth1 * 0.12f;
		}
	}

	@Override
	protected void applyBounds(PointF2 size1)
	{
		this.setWidth(this.textLayout.getWidth2() + this.textLayout.getOffsetX());
		this.setHeight(MathHelper.max(this.elementLayout.getHeight2(), this.textLayout.getOffsetY() + this.textLayout.getHeight2()));
	}

	@Override
	protected void onLayoutTarget(PointF2 desired)
	{ 
		LayoutNode2 content = null;
		PointF2 size2 = null;

		// With priority 0, the key is a square of the scaled extent and the text width loses the
		// key and two gaps: desired 150, gap 18 and key 10 give 150 - 36 - 10 = 104. Otherwise the
		// key width comes from entryHeight and no gaps are subtracted.
		if (getLegendLayout().getMaxPriority() == 0)
		{
			this.elementLayout.layout(new PointF2(getLegendLayout().getScaledExtent(), getLegendLayout().getScaledExtent()));
			content = this.textLayout;
			size2 = new PointF2((desired.getX() - computeWidth() * 2.0f - this.elementLayout.getWidth2()), desired.getY());
		}
		else
		{
			this.elementLayout.layout(new PointF2(entryHeight(getLegendLayout().getMaxPriority()), getLegendLayout().getScaledExtent()));
			content = this.textLayout;
			size2 = new PointF2((desired.getX() - this.elementLayout.getWidth2()), desired.getY());
		}

		content.layout(size2);
	}

	protected final void setElementLayout(ChartElementLayout2 value)
	{
		this.elementLayout = value;
	}

	protected final void setElementBounds(LegendTextLayout value)
	{
		this.textLayout = value;
	}

	public final void setHidden(boolean value)
	{
		this.hidden = value;
	}

	public LegendEntryLayout(LegendEntryProperties elementProperties)
	{
		this.properties = elementProperties;
	}

	private float computeWidth()
	{
		return entryWidth(getLegendLayout().getMaxPriority(), getLegendLayout().getTotalSize());
	}

	@Override
	public boolean isVisible2()
	{
		return !this.properties.getHide() && !this.hidden;
	}

	public final LegendTextLayout collectSorted()
	{	
		return this.textLayout;	
	}

	public final ChartElementLayout2 isEffectivelyVisible()
	{ 
		return this.elementLayout;	
	}

	/**
	 * Assumes the parent is a LegendLayout; any other parent fails the cast.
	 */
	final LegendLayout getLegendLayout()
	{
		return (LegendLayout)getParent();
	}

	@Override
	protected void layoutContent(PointF2 size1)
	{ 
		RectangleF[] textBounds = this.textLayout.getLines();
		// With no text lines, the offsets keep their earlier values and both children are only
		// invalidated.
		if (textBounds.length > 0)
		{
			// Centre the element vertically on the first text line
			this.elementLayout.setOffsetY(textBounds[0].getHeight() / 2.0f - this.elementLayout.getHeight2() / 2.0f);
			this.textLayout.setOffsetY(0);
			this.elementLayout.setOffsetX(computeWidth());
			this.textLayout.setOffsetX(computeWidth() + this.elementLayout.getWidth2() + computeWidth());
		}

		this.elementLayout.invalidate();
		this.textLayout.invalidate();
	}
};
