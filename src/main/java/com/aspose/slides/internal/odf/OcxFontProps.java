/*
 * Holds an element with an optional ax:persistence attribute, an optional r:id relationship id and
 * a list of ocxPr children kept in document order. Parsing reads both attributes, collects every
 * ocxPr child through OcxProperties and skips other children up to this element's closing tag.
 * writeTo writes the attributes, declaring the r prefix when needed, then writes each ocxPr child
 * in list order with prefix ax. reset sets persistence to -1, the not-set value that writeTo
 * checks, and creates the list that parsing and addOcxProps append to.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OcxFontProps extends XmlElementBase
{
	/**
	 * Index 0 is the child element name; 1 and 2 are the attribute names as written, prefixes
	 * included.
	 */
	private static final NameTable OCX_NAMES = new NameTable(new String[] { "ocxPr", "ax:persistence", "r:id" });

	private int persistence;
	private com.aspose.slides.Collections.Generic.List<OcxProperties> ocxProps;
	private String relId;
	private OcxProperties.FontOrPictureAdder ocxPropsFactory;
	private OcxProperties.FontOrPictureSetter ocxPropsAppender;



	public OcxFontProps()
	{
		initialize();
	}

	/**
	 * Backs ocxPropsFactory and, unlike the one-instance adders of the sketch classes, appends a
	 * new empty entry on every call. It needs the list that reset creates.
	 */
	private OcxProperties addOcxProps()
	{
		OcxProperties addScope1 = new OcxProperties();
		ocxProps.addItem(addScope1);
		return addScope1;
	}

	public OcxFontProps(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{

		while (reader.hasMoreAttributes())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			boolean recognized = true;

			int ord = OCX_NAMES.indexOf(reader.getLocalName());
			switch (ord)
			{
				case 2:
					{
						relId = reader.getValue();
						break;
					}
				case 1:
					{
						persistence = AxisInfo.parse(reader.getValue());
						break;
					}

				default:
					{
						recognized = false;
						break;
					}


			}

			if (recognized)
				continue;

			// Fallback lookup using the name from readQualifiedName, handled by the same two cases
			// as the local-name switch.
			ord = OCX_NAMES.indexOf(readQualifiedName(reader));
			switch (ord)
			{
				case 2:
					relId = reader.getValue();
					break;
				case 1:
					persistence = AxisInfo.parse(reader.getValue());
					break;
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset()
	{

		// -1 marks persistence as absent; any other value is written through AxisInfo.format.
		persistence = -1;
		ocxProps = new List<OcxProperties>();

	}

	/**
	 * Call after current node is opening tag. Do not read Name.EndTag of the element at final
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// true right after skipElement(), which already leaves the reader on the following node
		boolean needsRead = false;
		while ((needsRead && !reader.needsRead()) || reader.hasNext())
		{
			switch (reader.getNodeType())
			{
				case 15:
					if (StringHelper.equals(reader.getName(), rootName))
						return;
					needsRead = false;
					break;

				case 1:
					// Each ocxPr child is parsed by its own constructor and appended, so repeated
					// children are all kept in order.
					if (OCX_NAMES.indexOf(reader.getName()) == 0)
					{
						ocxProps.addItem(new OcxProperties(reader));
						needsRead = false;
					}
					else
					{
						reader.skipElement();
						needsRead = true;
					}
					break;

				default:
					needsRead = false;
					break;
			}
		}
	}

	/**
	 * Writes the current XML element to the specified <see cref="XmlWriter"> instance.</see>
	 */
	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// Attributes are written before any child element.
		if (persistence != -1)
			writer.writeAttributeString("ax:persistence", AxisInfo.format(persistence));
		if (relId != null)
		{
			// The r prefix is declared only when the writer has no prefix in scope for the
			// relationships namespace, so it is not declared twice.
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
				writer.writeFullAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

			writer.writeAttributeString("r:id", relId);
		}

		List.Enumerator<OcxProperties> enumerator = ocxProps.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("ax", writer, "ocxPr");
			}
		}
		finally
		{
			// Runs even if writing a child throws, and disposes the enumerator only when it
			// implements IDisposable.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}
	@Override
	protected void initDelegates()
	{
		ocxPropsFactory = new OcxProperties.FontOrPictureAdder()
		{
			@Override
			public OcxProperties create()
			{
				return addOcxProps();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_FontElementData.AddOcxPrInternal()";
			}
		};

		ocxPropsAppender = new OcxProperties.FontOrPictureSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_FontElementData.AppendOcxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_OcxPrElementData)";
			}
		};

	}
}
