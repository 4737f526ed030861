/*
 * A list of name strings that writes itself as a PDF array, each item followed by a space; an
 * empty list writes "[]".
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.List;

public class PdfNameArray extends List<String>
{
	public final void writeArray(PdfStreamWriter writer)
	{
		writer.writeRaw("[");
		for (int i = 0; i < super.size(); ++i)
		{
			writer.writeRaw(get_Item(i));
			writer.writeRaw(" ");
		}
		writer.writeRaw("]");
	}
}
