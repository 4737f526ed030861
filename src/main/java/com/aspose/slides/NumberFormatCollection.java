/*
 * An ordered list of number formats that can be loaded from and written to numFmt XML elements, or
 * filled directly by addFormat. Iteration follows the order in which the formats were added.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlElement;

class NumberFormatCollection implements IGenericEnumerable<NumberFormat>
{
    private List<NumberFormat> formats = new List<NumberFormat>();

    public final int getCount()
    {
        return formats.size();
    }
    
    @Override
    public final IGenericEnumerator<NumberFormat> iterator()
    {
    	return formats.iterator();
    }

    final void addFormat(NumberFormat format)
    {
        formats.addItem(format);
    }

    /**
     * Reading appends to the existing list and never clears it, so reading twice duplicates
     * entries; a null element adds nothing.
     */
    final void readFormats(DrawingXmlElement numberFormatsElement)
    {
        if (numberFormatsElement == null)
        {
            return;
        }
        for (DrawingXmlElement xe :
                numberFormatsElement.findElements("numFmt", "http://schemas.openxmlformats.org/spreadsheetml/2006/main"))
        {
            // The cast assumes each numFmt element was built as a NumberFormatElement, for example
            // by its factory.
            NumberFormatElement numFmt = (NumberFormatElement)xe;
            NumberFormat format = new NumberFormat();
            format.readFrom(numFmt);
            formats.addItem(format);
        }
    }

    private ChartDataWorkbook workbook;

    NumberFormatCollection(ChartDataWorkbook workbook)
    {
        this.workbook = workbook;
    }

    final void writeFormats(DrawingXmlElement numberFormatsElement)
    {
        List.Enumerator<NumberFormat> enumerator = formats.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NumberFormat format = enumerator.next();
                // One numFmt child is appended per format, in list order.
                final XmlElement elem = numberFormatsElement.appendNewElement("numFmt", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
                // The prefix is set to empty so the element is written without a namespace prefix.
                elem.setPrefix("");
                format.writeTo((NumberFormatElement)elem);
            }
        }
        finally
        {
            // The enumerator is disposed in finally, even when writing a format throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }
}
