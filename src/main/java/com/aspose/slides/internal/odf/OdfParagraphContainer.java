/*
 * Holds an ordered list of paragraph elements. Parsing creates one ErrorParagraphElement for each
 * matching child and appends it. writeTo writes the paragraphs back in the same order as text:p
 * children between the container's own start and end tags. Both parseContent and writeTo rely on
 * the list that reset creates. The container's own attributes are not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;

/// <summary>
/// Container of text:p paragraph elements.
/// </summary>
public class OdfParagraphContainer extends XmlElementBase
{
	private List<ErrorParagraphElement> paragraphs;

	private static final com.aspose.slides.internal.util.NameTable paragraphTag = new com.aspose.slides.internal.util.NameTable("p");

		
	public OdfParagraphContainer()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Starts each reset with a fresh empty list, so any paragraphs from earlier are dropped.
		paragraphs = new List<ErrorParagraphElement>();
	}

	public OdfParagraphContainer(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void initDelegates()
	{
		addDelegate = new ErrorParagraphElement.AddParagraphDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_RegionContentElementData.AddPInternal()";
			}
		};
		appendDelegate = new ErrorParagraphElement.AppendParagraphDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_RegionContentElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
			}
		};
	}

	private ErrorParagraphElement.AddParagraphDelegate addDelegate;

	public abstract static class AddParagraphDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	private ErrorParagraphElement.AppendParagraphDelegate appendDelegate;

	public abstract static class AppendParagraphDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		boolean isReaded;
		String endName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		isReaded = false;
		while ((isReaded && !reader.isEof()) || reader.read())
		{
			isReaded = false;
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), endName))
			{
				break;
			}

			switch (reader.getNodeType())
			{
				case 1:
				{
					// Only a child whose name is found at index 0 of the one-entry table becomes a
					// paragraph. The reader is handed to the new element, which parses that child
					// itself before it is appended.
					if (paragraphTag.indexOf(reader.getName()) == 0)
					{
						ErrorParagraphElement result = new ErrorParagraphElement(reader);
						paragraphs.addItem(result);
						break;
					}
					
					// Any other child is reported as unknown. isReaded stops the loop from calling
					// read() past the position the reader is left at.
					reader.unknownElementInSchema();
					isReaded = true;
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(elementPrefix, elementName, null);

		List.Enumerator<ErrorParagraphElement> enumerator = paragraphs.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Each paragraph writes itself under the text prefix with local name p, whatever
				// name it was parsed from.
				enumerator.next().writeTo("text", writer, "p");
			}
		}
		finally
		{
			// The finally block disposes the enumerator even when a paragraph's write throws, but
			// only if the enumerator is an IDisposable.
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Container attributes are ignored, and the reader is not moved.
	 */
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}
}
