/*
 * Copies a chart legend to and from a serialized legend element. exportLegend writes nothing when
 * the chart has no legend. Otherwise it writes the shape and text format, alignment, overlay and
 * position, then the stored extension list. importLegend turns the legend on or off depending on
 * whether the element is null, then reads the same values back into the legend and its bounds
 * state.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class LegendConverter
{
	public static void exportLegend(IChart chart, com.aspose.slides.internal.odf.Legend.LegendAdder adder, SerializationContext context)
	{
		if (!chart.hasLegend())
		{
			return;
		}

		com.aspose.slides.internal.odf.Legend legend = adder.getLegend();

		LegendState bounds = ((Legend)chart.getLegend()).getBounds();

		ILegend legend1 = chart.getLegend();
		FormatSerializer.writeFormat(legend1.getFormat(), legend.getSpPrAdder(), context, null, false);

		PortionDefaults.writeTextFormat(legend1.getTextFormat(), legend.getTxPrAdder(), context);

		// Alignment comes from the bounds state first. Chart position 4 then overrides it with 1
		// and shares element position 3 with chart position 2.
		legend.setAlign(bounds.getLevel());
		legend.setOverlay(legend1.getOverlay());

		switch (legend1.getPosition())
		{
			case 0:
			{
				legend.setPos(4);
				break;
			}
			case 1:
			{
				legend.setPos(1);
				break;
			}
			case 2:
			{
				legend.setPos(3);
				break;
			}
			case 3:
			{
				legend.setPos(2);
				break;
			}
			case 4:
			{
				legend.setPos(3);
				legend.setAlign(1);
				break;
			}
		}

		legend.getExtLstSetter().apply(bounds.getFormat());
	}

	public static void importLegend(IChart chart, com.aspose.slides.internal.odf.Legend legend, ResourceRegistry registry)
	{
		if (legend == null)
		{
			chart.setLegend(false);
			return;
		}
		else
		{
			chart.setLegend(true);
		}

		LegendState bounds = ((Legend)chart.getLegend()).getBounds();

		ILegend legend1 = chart.getLegend();
		legend1.setOverlay(legend.isOverlay());

		switch (legend.getPos())
		{
			case 1:
				legend1.setPosition(1);
				break;
			case 2:
				legend1.setPosition(3);
				break;
			case 3:
				// Element position 3 is split back by alignment: 1 gives chart position 4 and
				// anything else gives 2. Any unlisted position throws.
				if (legend.getAlign() == 1)
				{
					legend1.setPosition(4);
				}
				else
				{
					legend1.setPosition(2);
				}
				break;
			case 4:
				legend1.setPosition(0);
			break;
			default:
				throw new NotImplementedException();
		}

		FormatSerializer.readFormat(legend1.getFormat(), legend.getSpPr(), registry);
		PortionDefaults.readTextFormat(legend1.getTextFormat(), legend.getTxPr(), registry);

		bounds.setLevel(legend.getAlign());
		bounds.setFormat(legend.getExtLst());
	}
}
