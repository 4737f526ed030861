/*
 * Copies up/down bar settings between an IUpDownBarsManager and the chart markup element: the gap
 * width, the up and down bar formats, and the extension list. Both methods cast the manager to
 * UpDownBarsManager to reach its extension.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class UpDownBarsConverter
{

    /**
     * Writes nothing when the chart has no up/down bars. The up or down format is written only
     * when FormatSerializer reports it as defined, so an unset format leaves that format holder
     * untouched.
     */
    public static void writeUpDownBars(IUpDownBarsManager chart, com.aspose.slides.internal.odf.UpDownBars.UpDownBarsAdder upDownBarsAdder, SerializationContext context)
    {
        if (!chart.hasUpDownBars())
        {
            return;
        }
        com.aspose.slides.internal.odf.UpDownBars upDownBars = upDownBarsAdder.getUpDownBars();

        // The gap width is converted with TypeUtil.toFixed to 9 digits.
        upDownBars.getGapWidthElement().getValue().setVal(TypeUtil.toFixed(chart.getGapWidth(), 9));

        if (FormatSerializer.isFormatDefined(chart.getUpBarsFormat(), null))
        {
            FormatSerializer.writeFormat(chart.getUpBarsFormat(), upDownBars.getUpBarsElement().getValue().getFormatHolder(), context, null, false);
        }
        if (FormatSerializer.isFormatDefined(chart.getDownBarsFormat(), null))
        {
            FormatSerializer.writeFormat(chart.getDownBarsFormat(), upDownBars.getDownBarsElement().getValue().getFormatHolder(), context, null, false);
        }

        UpDownBarsExtension ext = ((UpDownBarsManager) chart).getExtension();
        upDownBars.getExtensionElement().setExtensionList(ext.getExtensionList());
    }

    /**
     * A null element means the chart has no up/down bars. Otherwise each part that is present is
     * read, absent parts keep the manager's current values, and the bars are switched on.
     */
    public static void readUpDownBars(IUpDownBarsManager chart, com.aspose.slides.internal.odf.UpDownBars upDownBars, ResourceRegistry resources)
    {
        if (upDownBars == null)
        {
            chart.setUpDownBars(false);
            return;
        }

        if (upDownBars.getGapWidthValue() != null)
            chart.setGapWidth(upDownBars.getGapWidthValue().getVal());
        if (upDownBars.getUpBarsValue() != null)
            FormatSerializer.readFormat(chart.getUpBarsFormat(), upDownBars.getUpBarsValue().getFormatHolder(), resources);
        if (upDownBars.getDownBarsValue() != null)
            FormatSerializer.readFormat(chart.getDownBarsFormat(), upDownBars.getDownBarsValue().getFormatHolder(), resources);

        chart.setUpDownBars(true);

        ((UpDownBarsManager) chart).getExtension().setExtensionList(upDownBars.getExtensionList());
    }
}
