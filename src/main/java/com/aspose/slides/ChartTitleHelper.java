/*
 * Copies a chart title's formatting between the title object and an AxisTitleData record:
 * populateTitleProperties fills a record made by the getter factory from the title, and
 * applyTitleFields loads a record back into the title. Both also carry the title state's fill and
 * effect formats through the record's ext list and tx slots.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AxisTitleData;

class ChartTitleHelper {

	public static void populateTitleProperties(IChartTitle title, AxisTitleData.Getter getterFactory, SerializationContext context) {
		AxisTitleData rec = getterFactory.create();
		ChartTitleState titleState = ((ChartTitle)title).getTitleState();
		FormatSerializer.writeFormat(title.getFormat(), rec.getSpPrGetter(), context, null, false);
		com.aspose.slides.PortionDefaults.writeTextFormat(title.getTextFormat(), rec.getTxPrGetter(), context);
		rec.getExtLstSetter().apply(titleState.getFillFormat());
		rec.getTxSetter().set(titleState.getEffectFormat());
	}
	
	public static void applyTitleFields(IChartTitle title, AxisTitleData axisTitle, ResourceRegistry context) {
		// A missing record leaves the title and its state untouched.
		if (null == axisTitle) {
			return;
		}

		ChartTitleState titleState = ((ChartTitle)title).getTitleState();		
		titleState.setFillFormat(axisTitle.getExtLst());
		titleState.setEffectFormat(axisTitle.getTx());

		FormatSerializer.readFormat(title.getFormat(), axisTitle.getSpPr(), context);
		com.aspose.slides.PortionDefaults.loadDefaults(title.getTextFormat(), axisTitle.getTxPr(), context);
	}
}
