/*
 * Holds a formula text, an optional string cache (a StrDataElement) and an optional extension
 * list. The reader constructor's parseContent reads the f text by joining node values up to the
 * first end tag, and it builds the cache and extension list from their elements. setFormula and
 * the adder delegates fill the same fields without a reader. writeTo emits f, strCache and extLst
 * in that order under the "c" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StrRefElement extends XmlElementBase
{
	/**
	 * Position 0 is f, 1 is strCache and 2 is extLst, matching the cases in parseContent.
	 */
	private static final NameTable childNames = new NameTable(new String[] {
						"f",
						"strCache",
						"extLst"
		});
	/**
	 * Stays null if no f child was parsed and setFormula was not called; writeTo passes it on as
	 * it is.
	 */
	private String formula;
	private ExtensionListElement2 extLst;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private StrDataElement strCache;
	private StrDataElement.StrDataAdder strCacheAdder;
	private StrDataElement.StrDataSetter strCacheSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;

	public StrRefElement()
	{
		initialize();
	}

	public StrRefElement(XmlReader reader)
	{
		parseElement(reader);
	}

	public final void setFormula(String value)
	{
		formula = value;
	}

	@Override
	protected void reset()
	{
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// strCacheAdder and extLstAdder create, store and return a new child through the private
		// add methods; strCacheSetter supplies only an identifier string.
		strCacheAdder = new StrDataElement.StrDataAdder()
		{
			@Override
			public StrDataElement create()
			{
				return StrRefElement.this.addStrCache();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrRefElementData.AddStrCacheInternal()";
			}
		};
		strCacheSetter = new StrDataElement.StrDataSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrRefElementData.SetStrCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData)";
			}
		};

		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return StrRefElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrRefElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extensionList)
			{
				StrRefElement.this.setExtLst(extensionList);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrRefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
	
	private void setExtLst(ExtensibleElementData extensionList)
	{
		// Throws ClassCastException for any other ExtensibleElementData type; null leaves no list,
		// so writeTo omits extLst.
		extLst = ((ExtensionListElement2)extensionList);
	}
	
	/**
	 * Empty: attributes of this element are ignored and the reader stays on the element node.
	 */
	private void consumeAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		// Captured before reading so the walk ends at this element's own end tag, not at a
		// child's.
		String endTagName = reader.getName();

		consumeAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node types: 1 = element start, 15 = element end
		outer: while (true) {
			boolean readChild = false;
			while ((readChild && !reader.isEof() || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), endTagName))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				switch (childNames.indexOf(reader.getName())) {
				case 0:
					// The first value comes from the f node itself. For <f>X</f>, the inner loop
					// reads the text node and appends its value, then reads the end tag and
					// appends its value too before seeing node type 15. Collection stops at the
					// first end tag reached, whatever its name, and continue outer then reads past
					// it.
					formula = reader.readValue();
					if (reader.isEmptyElement()) {
						continue outer;
					}
					// collect the text up to the end tag
					while (reader.getNodeType() != 15) {
						reader.read();
						formula = StringHelper.concat(formula, reader.readValue());
					}
					continue outer;
				case 1:
					// A repeated strCache or extLst in the input replaces the earlier one rather
					// than throwing as the add methods do.
					strCache = new StrDataElement(reader);
					continue outer;
				case 2:
					extLst = new ExtensionListElement2(reader);
					continue outer;
				// Unknown children are skipped; falling out of the switch with the flag set makes
				// the loop test the reader's current node instead of reading again.
				default:
					reader.skipUnknown();
					readChild = true;
				}
			}
			return;
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
	{
		xmlWriter.writeStartElement(prefix, tagName, null);
		// f is passed to writeText on every call, while strCache and extLst are written only when
		// present.
		writeText("c", xmlWriter, "f", formula, false);
		if (strCache != null) {
			strCache.writeTo("c", xmlWriter, "strCache");
		}
		if (extLst != null) {
			extLst.writeTo("c", xmlWriter, "extLst");
		}
		xmlWriter.writeEndElement();
	}
	
	private StrDataElement addStrCache()
	{
		// At most one cache can be added; the new cache is stored before it is returned, so
		// filling it changes this element.
		if (strCache != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <strCache> element can be added.");
		}
		strCache = new StrDataElement();
		return strCache;
	}
	
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListElement2();
		return extLst;
	}
	
	public final StrDataElement.StrDataAdder getStrCacheAdder()
	{
		return strCacheAdder;
	}
	
	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}
	
	public final String getFormula()
	{
		return formula;
	}
	
	public final StrDataElement getStrCache()
	{
		return strCache;
	}
}
