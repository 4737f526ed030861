/*
 * Collects annotatable handlers and two font lookup tables. writeAll passes the same two tables to
 * each handler's writeWithResources, in insertion order. registerFont keys a font by the
 * invariant-culture text of its index, so index 3 is stored under "3", and a second registration
 * with the same index replaces the first. fontsByName starts empty and nothing in this class adds
 * to it.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.conversion.DictionaryFactory;
import com.aspose.slides.ms.System.IntFormatter2;

public class RenderStepList
{
	private final IGenericDictionary<String, PageDestination> fontsByName;
	private final IGenericDictionary<String, PageDestination> fontsByIndex;
	private final List<PdfAnnotatable> handlers;

	public final void registerFont(int index, PageDestination font)
	{
		fontsByIndex.set_Item(IntFormatter2.toStringWith(index, CultureInfo.getInvariant()), font);
	}

	public final void addHandler(PdfAnnotatable handler)
	{
		handlers.addItem(handler);
	}

	public final void writeAll(PdfWriter writer)
	{
		for (int i = 0; i < handlers.size(); ++i)
		{
			handlers.get_Item(i).writeWithResources(writer, fontsByName, fontsByIndex);
		}
	}

	public RenderStepList()
	{
		fontsByName = DictionaryFactory.newDictionary();
		fontsByIndex = DictionaryFactory.newDictionary();
		handlers = new List<PdfAnnotatable>();
	}
}
