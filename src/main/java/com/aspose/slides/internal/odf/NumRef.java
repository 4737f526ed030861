/*
 * Models a numeric reference: a formula text f, an optional cached value set numCache and an
 * optional extension list extLst. Parsing fills these from the child elements, keeping the last of
 * each kind and skipping unknown ones. The factory delegates let an empty instance gain at most
 * one numCache and one extLst. writeTo emits them in the fixed order f, numCache, extLst, whatever
 * order they were read or added in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumRef extends XmlElementBase
{
	private static final NameTable childNames = new NameTable("f", "numCache", "extLst");

	private ExtensionListElement2 extList;

	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	private String formula;

	private NumDataElement numCache;

	private NumDataElement.Creator numCacheFactory;
	private NumDataElement.Setter numCacheSetter;

	public final NumDataElement.Creator getNumCacheFactory()
	{
		return numCacheFactory;
	}

	public NumRef()
	{
		initialize();
	}

	private void readAttributes(XmlReader reader)
	{
	}

	public NumRef(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
	}

	// ----------- XmlElementBase method's overrides
	@Override
	protected void parseContent(XmlReader reader)
	{
		// startName identifies the closing tag that ends this element's content.
		String startName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		outer:
		while (true)
		{
			// after a skipped child the reader already stands on the next node
			boolean skipped = false;
			while (((skipped && !reader.isEof()) || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), startName)))
			{
				if (reader.getNodeType() != 1)
					continue outer;

				switch (childNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// The formula may arrive in several text pieces. After the first read,
						// further reads run until an end tag and each piece is appended, so f
						// split into two text nodes yields their concatenation.
						formula = reader.readString();
						if (!reader.isEmptyElement())
						{
							while (reader.getNodeType() != 15)
							{
								reader.read();
								formula = StringHelper.append(formula, reader.readString());
							}
						}
						continue outer;
					case 1:
						// Each numCache or extLst child replaces any earlier one of its kind.
						numCache = new NumDataElement(reader);
						continue outer;
					case 2:
						extList = new ExtensionListElement2(reader);
						continue outer;
					default:
						// Unknown children are dropped along with their content.
						reader.skip();
						skipped = true;
						continue;
				}
			}
			return;
		}
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(ns, elementName, null);
		// f is written on every call, before the optional children.
		writeText("c", writer, "f", formula, false);
		if (numCache != null)
			numCache.writeTo("c", writer, "numCache");
		if (extList != null)
			extList.writeTo("c", writer, "extLst");
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{

		// Only numCacheFactory is exposed through a getter; it hands out a new empty cache once
		// and fails after that.
		numCacheFactory = new NumDataElement.Creator()
		{
			@Override
			public NumDataElement create()
			{
				return addNumCache();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.AddNumCacheInternal()";
			}
		};
		numCacheSetter = new NumDataElement.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.SetNumCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData)";
			}
		};
		extLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData value)
			{
				// The value must be an ExtensionListElement2, since setExtList casts to that type.
				setExtList(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final String getFormula()
	{
		return formula;
	}

	public final NumDataElement getNumCache()
	{
		return numCache;
	}

	public final ExtensibleElementData getExtList()
	{
		return extList;
	}

	public final void setFormula(String value)
	{
		formula = value;
	}

	private void setExtList(ExtensibleElementData value)
	{
		extList = (ExtensionListElement2) value;
	}

	private NumDataElement addNumCache()
	{
		// A second creation call fails, whether the first cache came from parsing or from this
		// factory.
		if (numCache != null)
			throw new Exception("Only one <numCache> element can be added.");

		numCache = new NumDataElement();
		return numCache;
	}

	private ExtensibleElementData addExtLst()
	{
		// Same single-instance rule as addNumCache, applied to the extension list.
		if (extList != null)
			throw new Exception("Only one <extLst> element can be added.");

		extList = new ExtensionListElement2();
		return extList;
	}
}
