/*
 * Holds a page name and a point on that page, and writes them as a PDF /XYZ destination array.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.conversion.NumberFormatter;
import com.aspose.slides.internal.util.TypeUtil;

public class PageDestination
{
	public PageDestination(String name, PointF2 reference)
	{
		this.pageName = name;
		// The point goes through copyTo into a PointF2 owned by this instance, rather than keeping
		// the caller's object.
		reference.copyTo(this.pageReference);
	}

	public final void writeDestination(PdfStreamWriter writer)
	{
    	final String FORMAT_LABELLED_4 = "[{0} /XYZ {1} {2} 0]";

    	// Each coordinate is scaled to an integer and formatted invariantly; if they come out as
    	// 72 and 700, the output is [name /XYZ 72 700 0], where the trailing 0 leaves the zoom
    	// unchanged.
    	String x = NumberFormatter.formatIntInvariant(TypeUtil.scaleToInt(this.pageReference.getX(), 13));
		String y = NumberFormatter.formatIntInvariant(TypeUtil.scaleToInt(this.pageReference.getY(), 13));
		writer.writeLabelled4(FORMAT_LABELLED_4, pageName, x, y);
	}

	private PointF2 pageReference = PointF2.empty.copy();
	private final String pageName;
}
