/*
 * Reads and writes an element whose content is a sequence of rgbColor children, kept as RgbColor
 * objects in document order. parseContent turns each rgbColor child into an RgbColor that reads
 * itself from the reader, and it skips every other child. writeTo writes the list back in the same
 * order under the ssml prefix. The element has no attributes of its own, so readAttributes does
 * nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the CT_IndexedColors complex type.
 * 
 */

public class IndexedColors extends XmlElementBase
{
	/**
	 * Despite the field name, this table matches child element names, and parseContent treats
	 * rgbColor at index 0 as the only known child.
	 */
	private static final NameTable attributeNames = new NameTable(new String[] { 
		"rgbColor" //$NON-NLS-1$
	});

	private List<RgbColor> colors;

	public IndexedColors()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// The list stays empty until parsing or other code fills it, and writeTo on an empty list
		// produces an element with no children.
		colors = new List<RgbColor>();
	}

	private RgbColor.AppendRgbColorDelegate appendRgbColorDelegate;
	
	private RgbColor.AddRgbColorDelegate addRgbColorDelegate;
	public IndexedColors(XmlReader r)
	{
		parseElement(r);
	}

	

	

	@Override
	protected void parseContent(XmlReader r)
	{
		String tagName = r.getLocalName();
		boolean tagAlreadyRead = false;
		readAttributes(r);

		// A self-closing element has no children, so returning here keeps the loop from reading
		// into the next sibling.
		if (r.isEmptyElement())
		{
			return;
		}

		while (true)
		{
			if (!(tagAlreadyRead && !r.isEof() || r.read()))
			{
				break;
			}

			tagAlreadyRead = false;
			// node type 15: end element; 1: element
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
			{
				break;
			}

			if (r.getNodeType() == 1)
			{
				switch (attributeNames.indexOf(r.getLocalName()))
				{
					case 0:
						RgbColor rgbColor = new RgbColor(r);
						// Appending keeps document order. For example, three rgbColor children end
						// up at positions 0, 1 and 2 and are written back in that order.
						this.colors.addItem(rgbColor);
						break;
					default:
						// skip() leaves the reader on the node after the unknown child, and the
						// flag makes the loop examine that node instead of reading past it.
						r.skip();
						tagAlreadyRead = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String parentName, XmlWriter w, String elemName)
	{
		w.writeStartElement(parentName, elemName, null);

		List.Enumerator<RgbColor> enumerator = colors.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("ssml", w, "rgbColor"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		finally
		{
			// The enumerator is disposed in finally only when it implements IDisposable, so it is
			// released even if an RgbColor's writeTo throws.
			if (TypeHelper.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		w.writeEndElement();
	}

	private void readAttributes(XmlReader r)
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		addRgbColorDelegate = new RgbColor.AddRgbColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData.AddRgbColorInternal()";
			}
		};

		appendRgbColorDelegate = new RgbColor.AppendRgbColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IndexedColorsElementData.AppendRgbColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RgbColorElementData)";
			}
		};


	}

	public static abstract class AddRgbColorDelegate extends Delegate
	{
	}

	public static abstract class AppendRgbColorDelegate extends Delegate
	{
	}
}
