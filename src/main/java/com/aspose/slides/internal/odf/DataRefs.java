/*
 * Holds a list of DataRef entries plus a count attribute. parseContent turns each dataRef child
 * into a DataRef and appends it in document order. writeTo writes count and then every entry in
 * list order. count is stored exactly as read and is never derived from the size of the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataRefs extends XmlElementBase
{

	private static final NameTable attributeNames = new NameTable("dataRef", "count");


	public DataRefs()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		// 4294967295 is the largest unsigned 32-bit value; writeTo treats it as the default and
		// leaves count out when it holds this value.
		this.count = 4294967295L;
		this.dataRefs = new List<DataRef>();
	}

	private DataRef.DataRefAddDelegate addDataRef;

	private DataRef.DataRefAppendDelegate appendDataRef;

	private List<DataRef> dataRefs;

	private long count;


	public DataRefs(XmlReader reader)
	{
		this.parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String endElementName = reader.getElementName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean skipContentRead = false;
		// After a skip, short-circuit evaluation keeps the loop going without calling
		// hasMoreChildren as long as the element is not closed.
		while (skipContentRead && !reader.isElementClosed() || reader.hasMoreChildren())
		{
			skipContentRead = false;
			// node type 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getElementName(),
				endElementName))
			{
				return;
			}
			// node type 1: element
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// Only dataRef children are kept, and every other element is skipped whole.
			if (DataRefs.attributeNames.indexOf(reader.getElementName()) == 0)
			{
				DataRef dataRef = new DataRef(reader);
				dataRefs.addItem(dataRef);
			}
			else
			{
				reader.skip();
				skipContentRead = true;
			}
		}

	}

	@Override
	public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		// Example: a count parsed from "3" is written back as count="3" even when the list holds
		// some other number of entries.
		if ((this.count & 0xffffffffL) != 4294967295L)
		{
			writer.writeAttributeString("count", XmlIntegerConverter.formatUnsigned(this.count));
		}
		// The finally block disposes the enumerator even when a nested writeTo throws partway
		// through the list.
		List.Enumerator<DataRef> enumerator = this.dataRefs.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("ssml", writer, "dataRef");
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}
			boolean found;
			// Index 0 is the child element name, so count at index 1 is the only attribute read,
			// and every other name is ignored.
			switch (DataRefs.attributeNames.indexOf(reader.getLocalName()))
			{
				case 1:
					found = true;
					// The mask keeps the low 32 bits, so count always lies in 0..4294967295.
					this.count = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
				default:
					found = false;
			}
			if (found)
			{
				continue;
			}
			switch (DataRefs.attributeNames.indexOf(this.readQualifiedName(reader)))
			{
				case 1:
					this.count = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Both delegate objects only return a fixed identifier string from getDelegateId.
		this.addDataRef =
			new DataRef.DataRefAddDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData.AddDataRefInternal()";
				}

			};
		this.appendDataRef =
			new DataRef.DataRefAppendDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData.AppendDataRefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefElementData)";
				}

			};
	}


	public static abstract class DataRefsAppendDelegate extends Delegate
	{

	}


	public static abstract class DataRefsAddDelegate extends Delegate
	{

	}

}
