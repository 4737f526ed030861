/*
 * Holds a list of string points, together with an optional point count and an optional extension
 * list. An instance is filled either by parsing through the reader constructor, where parseContent
 * dispatches on child names, or through the adder delegates. Those delegates create an empty
 * child, store it and return it for the caller to fill. writeTo emits ptCount, then every point in
 * list order, then extLst, each under the "c" prefix. The stored count and the number of points
 * are kept separately, and nothing here makes them agree.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StrDataElement extends XmlElementBase
{
	/**
	 * Declares no members beyond Delegate; StrRefElement's instance supplies only an identifier
	 * string.
	 */
	public abstract static class StrDataSetter extends Delegate
	{
	}

	/**
	 * Subclasses supply create to build and register a new instance; StrRefElement's adder returns
	 * the one it has just stored.
	 */
	public abstract static class StrDataAdder extends Delegate
	{
		public abstract StrDataElement create();
	}

	/**
	 * Index order drives parseContent: case 0 is ptCount, case 1 is pt and case 2 is extLst.
	 */
	private static final NameTable ptNames = new NameTable(new String[] {
						"ptCount",
						"pt",
						"extLst"
	});
	private ExtensionListElement2 extLst;
	private SeriesIndexElement.Creator ptCountAdder;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private StrValElement.StrValSetter ptSetter;
	private SeriesIndexElement.PtCountSetter ptCountSetter;
	private SeriesIndexElement ptCount;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	/**
	 * Points in the order they were parsed or added; each point keeps its own idx, so list
	 * position and idx can differ.
	 */
	private List<StrValElement> pts;
	private StrValElement.StrValAdder ptAdder;

	public StrDataElement()
	{
		initialize();
	}

	public StrDataElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
		// Only the point list is recreated; ptCount and extLst are not touched here.
		pts = new List<StrValElement>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// ptCountAdder, ptAdder and extLstAdder forward create to the private add methods, while
		// ptCountSetter and ptSetter override only getDelegateId.
		ptCountAdder = new SeriesIndexElement.Creator()
		{
			@Override
			public SeriesIndexElement create()
			{
				return StrDataElement.this.addPtCount();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.AddPtCountInternal()";
			}
		};

		ptCountSetter = new SeriesIndexElement.PtCountSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
			}
		};
		ptAdder = new StrValElement.StrValAdder()
		{
			@Override
			public StrValElement create()
			{
				return StrDataElement.this.addPt();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.AddPtInternal()";
			}
		};

		ptSetter = new StrValElement.StrValSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrValElementData)";
			}
		};

		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return StrDataElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extensionList)
			{
				StrDataElement.this.setExtLst(extensionList);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private void setExtLst(ExtensibleElementData extensionList)
	{
		// The cast throws ClassCastException for any other ExtensibleElementData type; null leaves
		// no list, so writeTo omits extLst.
		extLst = ((ExtensionListElement2)extensionList);
	}

	private void consumeAttributes(XmlReader reader)
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Captured before reading so that the loop stops only at this element's own end tag; after
		// skipUnknown the flag makes the loop test the current node without another read.
		String endTagName = reader.getName();

		consumeAttributes(reader);
		// An empty element has no end-tag node, so the walk is skipped.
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
				// A second ptCount or extLst in the input replaces the first rather than throwing
				// as addPtCount and addExtLst do.
				switch (ptNames.indexOf(reader.getName())) {
				case 0:
					ptCount = new SeriesIndexElement(reader);
					break;
				case 1:
					StrValElement pt = new StrValElement(reader);
					pts.addItem(pt); break;
				case 2:
					extLst = new ExtensionListElement2(reader);
					break;
				default:
					reader.skipUnknown();
					readChild = true;
					continue;
				}
				continue outer;
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
	{
		xmlWriter.writeStartElement(prefix, tagName, null);

		// ptCount is written only when set; points follow even without it, and an empty list
		// writes no pt element.
		if (ptCount != null) {
			ptCount.writeTo("c", xmlWriter, "ptCount");
		}
		List.Enumerator<StrValElement> enumerator = pts.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("c", xmlWriter, "pt");
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		if (extLst != null) {
			extLst.writeTo("c", xmlWriter, "extLst");
		}
		xmlWriter.writeEndElement();
	}

	private SeriesIndexElement addPtCount()
	{
		// At most one ptCount can be added this way, while parsing assigns the field directly and
		// is not held to this rule.
		if (ptCount != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
		}
		ptCount = new SeriesIndexElement();
		return ptCount;
	}

	/**
	 * Unlimited, unlike ptCount and extLst; the new point is appended after all existing points
	 * and is filled by the caller.
	 */
	private StrValElement addPt()
	{
		StrValElement pt = new StrValElement();
		pts.addItem(pt);
		return pt;
	}

	private ExtensibleElementData addExtLst()
	{
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListElement2();
		return extLst;
	}

	public final SeriesIndexElement.Creator getPtCountAdder()
	{
		return ptCountAdder;
	}

	/**
	 * Points in list order, or an empty array when there are none.
	 */
	public final StrValElement[] getPts()
	{
		return pts.toArray(new StrValElement[0]);
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final StrValElement.StrValAdder getPtAdder()
	{
		return ptAdder;
	}

	public final SeriesIndexElement getPtCount()
	{
		return ptCount;
	}

    /** Alias of getPts() (c:pt). */ public final StrValElement[] getPoints() { return getPts(); }
}
