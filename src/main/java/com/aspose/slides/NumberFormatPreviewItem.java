/*
 * Lays out a trendline's R-squared label as three side-by-side text parts: "R", a superscript "2",
 * and " = " followed by the formatted value. onLayoutTarget builds and measures the parts and sets
 * this node's size. layoutContent then positions them, so it must run after onLayoutTarget has
 * filled items.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Strings;

class NumberFormatPreviewItem extends LayoutNode2 {
	
	private List<ChartTextShape> items = new List<ChartTextShape>();
	private RegressionTrendline source;
	
	private List<String> buildPreviewTexts()
	{		
		List<String> res = new List<String>();
		// When R-squared display is off the list stays empty; onLayoutTarget reads three entries
		// and so relies on this flag being set.
		if (this.source.getTrendlineLabel().getTrendline().getDisplayRSquaredValue())
		{		
			res.addItem(Strings.concat("", "R"));			
			res.addItem("2");			
			
			// An empty or "General" format code falls back to "0.0000", and only output from that
			// fallback is trimmed afterwards.
			boolean isGeneral = "".equals(this.source.getTrendlineLabel().getTrendline().getRegressionData().getLineFormat().getFormatCode()) ||
					"General".equals(this.source.getTrendlineLabel().getTrendline().getRegressionData().getLineFormat().getFormatCode());
			
			String format = isGeneral ? "0.0000" : this.source.getTrendlineLabel().getTrendline().getRegressionData().getLineFormat().getFormatCode();
			String rsquared = DoubleUtils.formatDoubleWithFormat(this.source.getRSquared(), format);
			
			if (isGeneral)
			{
				// For a value that parses as zero but carries an exponent, the text is split on
				// 'E' and only the mantissa is trimmed. The E and the remaining pieces are then
				// joined back without their separators.
				if (DoubleUtils.parseDouble(rsquared) == 0.0)
				{
					String[] items = Strings.split(rsquared, 'E');
					if (items.length > 1)
					{
						rsquared = Strings.append(TrendlineEquationLabel.trimTrailingZeros(items[0]), "E");
						for (int i = 1; i < items.length; i++)
						{
							rsquared = Strings.concat(rsquared, items[i]);
						}
					}
				}
				else
				{
					rsquared = TrendlineEquationLabel.trimTrailingZeros(rsquared);
				}
			}
			
			
			res.addItem(Strings.concat(" = ", rsquared));			
		}
		
		return res;
	}
	
	@Override
	protected void applyBounds(com.aspose.slides.internal.color.PointF2 rt) {
		// No-need	
	}
	
	NumberFormatPreviewItem (RegressionTrendline source)
	{
		this.source = source;		
	}

	@Override
	protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 rt) {
		List<String> texts = buildPreviewTexts();

		this.items.addItem(new TrendlineLabelPart(this.source, texts.get_Item(0)));
		this.items.addItem(new TrendlineSuperscriptPart(this.source, texts.get_Item(1)));
		this.items.addItem(new TrendlineLabelPart(this.source, texts.get_Item(2)));
		
		this.addChild(items.get_Item(0));
		this.addChild(items.get_Item(1));
		this.addChild(items.get_Item(2));
		this.items.get_Item(0).layout(rt);		
		this.items.get_Item(1).layout(rt);
		this.items.get_Item(2).layout(rt);
		
		// Height ignores the superscript and takes the taller of the two normal-text parts, while
		// width is the sum of all three.
		this.setHeight(MathHelper.max(this.items.get_Item(0).getHeight2(), this.items.get_Item(2).getHeight2()));
		this.setWidth(this.items.get_Item(0).getWidth2() + this.items.get_Item(1).getWidth2() + this.items.get_Item(2).getWidth2());
		
	}

	@Override
	protected void layoutContent(com.aspose.slides.internal.color.PointF2 rt) {
		// Parts are placed left to right: the superscript starts where "R" ends, and the value
		// starts where the superscript ends.
		this.items.get_Item(1).setOffsetX(this.items.get_Item(0).getWidth2());
		this.items.get_Item(2).setOffsetX(this.items.get_Item(1).getOffsetX() + this.items.get_Item(1).getWidth2());
		
		for (LayoutNode2 item : this.getChildrenArray())
		{
			item.invalidate();
		}
		
	}

}
