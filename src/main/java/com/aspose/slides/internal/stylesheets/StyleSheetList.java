/*
 * Collects a document's style sheets once, when it is constructed. It takes each STYLE element's
 * parsed sheet and loads each LINK marked as a stylesheet that has a non-empty href. Both kinds
 * are read through the CSS engine the document exposes as a DocumentStyle. Elements with no usable
 * sheet are skipped, so the list can be shorter than the number of STYLE and LINK elements.
 */
package com.aspose.slides.internal.stylesheets;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.htmlelements.LinkElement;
import com.aspose.slides.internal.dom.DomDocument;
import com.aspose.slides.internal.dom.NodeSource;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.model.DocumentStyle;
import com.aspose.slides.internal.model.GuideValue;
import com.aspose.slides.internal.model.ShapePath;
import com.aspose.slides.internal.model.StyleSheetBase;
import com.aspose.slides.internal.model.StyleSheetCollection;
import com.aspose.slides.internal.style.CssEngine;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.StringHelper;

public class StyleSheetList implements StyleSheetCollection
{
	private static final String[] TAG_NAMES = {"STYLE", "LINK"};
	/**
	 * Position 0 is STYLE and position 1 is LINK; the switch below relies on this order.
	 */
	private static final NameTable TAG_LOOKUP = new NameTable("STYLE", "LINK");
	private List<StyleSheetBase> styleSheets;

	@Override
	public final long getLength()
	{
		return styleSheets.size();
	}

	@Override
	public final IGenericEnumerator<StyleSheetBase> iterator()
	{
		return styleSheets.iterator();
	}

	@Override
	public final ShapePath getStyleSheet(int index)
	{
		// Every entry added in the constructor comes from getSheet or loadLinkedSheet, so this
		// cast holds for the list built here.
		return (ShapePath)styleSheets.get_Item(index);
	}

	public StyleSheetList(XmlDocument2 document)
	{
		final CssEngine cssEngine = ((DocumentStyle)document).getCssEngine();
		final NodeSource nodes = document.selectByNames(SystemArray.asGenericList(TAG_NAMES));
		styleSheets = new List<StyleSheetBase>();

		IGenericEnumerator enumerator = nodes.iterator();
		while(enumerator.hasNext())
		{
			final Object item = enumerator.next();
			// Position 0 is handled as a style element and position 1 as a link. Any other lookup
			// result adds nothing.
			switch(TAG_LOOKUP.lookup(((DomDocument)item).getNamespace()))
			{
				case 0:
				{
					final GuideValue se = (GuideValue)item;
					// The first getSheet call may parse the sheet. A non-null result is cached by
					// the element, so the second call returns the same sheet.
					if(se.getSheet() == null)
					{
						break;
					}

					styleSheets.addItem(se.getSheet());
					break;

				}
				case 1:
				{
					final LinkElement link = (LinkElement)item;
					// Example: rel="alternate stylesheet" does not equal "stylesheet", so that
					// link is skipped.
					if(link.getRel() == null || !StringHelper.equalsWithComparison(link.getRel(), "stylesheet", (short)5))
					{
						break;
					}

					final String href = link.getHref();
					// An empty href is skipped without calling the engine.
					if(StringHelper.isNullOrEmpty(href))
					{
						break;
					}

					// getHref has already turned "&amp;" into "&". A link whose sheet cannot be
					// loaded (null result) is left out.
					final ShapePath ss = cssEngine.loadLinkedSheet(href, link);
					if(ss == null)
					{
						break;
					}

					styleSheets.addItem(ss);
					break;

				}
			}
		}
	}
}
