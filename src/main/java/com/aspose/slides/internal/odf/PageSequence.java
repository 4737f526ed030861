/*
 * Reads and writes a container element whose children named page become MasterPageRefElement
 * objects, kept in document order. Other children are skipped, and text is ignored. parseContent
 * builds each page by handing the reader to the MasterPageRefElement constructor and then appends
 * it to pages. writeTo writes each stored page back as text:page inside the container, in list
 * order. The container has no attributes, so readAttributes leaves the reader untouched.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageSequence  extends XmlElementBase
{
	/**
	 * Despite the field name, the single entry is matched against child element local names in
	 * parseContent, not against attributes.
	 */
	private static final NameTable attributeNames = new NameTable("page");

	private List<MasterPageRefElement> pages;

	private MasterPageRefElement.SetDelegate appendPage;
	private MasterPageRefElement.GetDelegate addPage;

	public PageSequence()
	{
		initialize();
	}
	
	@Override
	protected void reset() {
		// Each reset starts with a fresh, empty list.
		pages = new List<MasterPageRefElement>();
	}

	public PageSequence(XmlReader reader)
	{
		parseElement(reader);
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		
		if (reader.isEmptyElement())
			return;

		// after a skipped child element the reader already stands on the next node
		boolean isListStarted = false;
		while ((isListStarted && !reader.isEOF()) || reader.read())
		{
			// 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), startName))
				break;

			// 1: element
			if (reader.getNodeType() == 1)
			{
				int ordinal = attributeNames.lookup(reader.getLocalName());

				switch (ordinal)
				{
					// page
					case 0:
						// The child's constructor consumes the page element from the current
						// reader position.
						MasterPageRefElement page = new MasterPageRefElement(reader);
						pages.addItem(page);
						// Cleared so that the next iteration calls read again, rather than
						// treating the reader as already advanced the way skip does.
						isListStarted = false;
						continue;
					default:
						// Any child whose local name is not page is skipped whole, including its
						// content.
						isListStarted = true;
						reader.skip();
						continue;
				}
			}
			// Text and other non-element nodes fall through here without being stored.
			isListStarted = false;
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		
		List.Enumerator<MasterPageRefElement> pages_enumerator = pages.iterator();
		try
		{
			while (pages_enumerator.hasNext())
			{
				MasterPageRefElement item = pages_enumerator.next();
				// Every page is written with prefix text and local name page, whatever prefix it
				// had in the input.
				item.writeTo("text", writer, "page");
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable. This runs even if
			// writing a page throws.
			if (TypeUtil.isInstanceOf(pages_enumerator, IDisposable.class))
			{
				pages_enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}
	
	private void readAttributes(XmlReader reader)
	{
		
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate only reports a fixed identifier string through getDelegateId.
		this.addPage = new MasterPageRefElement.GetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageSequenceElementData.AddPageInternal()";
			}
		};
		this.appendPage = new MasterPageRefElement.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageSequenceElementData.AppendPageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageElementData)";
			}
		};
	}

	@Override
	protected void onInitialized()
	{
	}
	}
