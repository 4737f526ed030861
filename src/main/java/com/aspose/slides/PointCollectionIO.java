/*
 * Copies animation points between an IPointCollection and the time/value/formula entries of an
 * AnimateValueList.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AnimateValue;
import com.aspose.slides.internal.odf.AnimateValueList;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class PointCollectionIO
{
	/**
	 * Does nothing when event is null. Otherwise the collection must be a PointCollection, because
	 * points are added through that class.
	 */
	public static void readPoints(IPointCollection points, AnimateValueList event)
    {
        if (event == null)
        {
            return;
        }

        for (AnimateValue listValue : event.getValueArray())
        {
            // The text "indefinite" becomes NaN and a missing time becomes 0. Any other time is
            // parsed as an integer and divided by 1000, so "1500" becomes 1.5.
            float time = "indefinite".equals(listValue.getTimeValue()) ? Float.NaN : listValue.getTimeValue() == null ? 0.0f : XmlIntegerConverter.parseLong(listValue.getTimeValue()) / 1000.0f;
            String formula = listValue.getFormula() == null ? "" : listValue.getFormula();
            // Entries without a value are skipped.
            if (listValue.getValue() != null)
                ((PointCollection) points).addPoint(new Point(time, PropertyValueConverter.readVariant(listValue.getValue()), formula));
        }
    }

	/**
	 * Requires a non-null event. A NaN time writes no time value at all, and any other time is
	 * multiplied by 1000 and rounded, so 1.5 becomes "1500".
	 */
	public static void writePoints(IPointCollection points, AnimateValueList event)
    {
        for (IPoint point : points)
        {
            AnimateValue listValue = event.getAddValue().createVal();
            if (!FloatHelper.isNaN(point.getTime()))
            {
                listValue.setTimeValue(XmlIntegerConverter.toXmlString((int)MathHelper.round(point.getTime() * 1000)));
            }
            listValue.setFormula(point.getFormula());
            PropertyValueConverter.writeVariant(point.getValue(), listValue.getValFactory().create());
        }
    }
}
