/*
 * Models a notes view properties element that holds one common slide view properties child and an
 * optional extension list, read from and written to XML. parseContent fills either child by tag
 * name and skips anything else. writeTo always writes cSldViewPr and adds extLst only when it is
 * present. The delegate fields let outside code create the extension list through addExtLst or
 * replace it through setExtLst. onInitialized supplies a default viewProperties, and writeTo
 * relies on that field being non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesViewProperties extends XmlElementBase
{
	private static final NameTable childTags = new NameTable("cSldViewPr", "extLst");
	private CommonSlideViewProperties viewProperties;

	public NotesViewProperties()
	{
		initialize();
	}

	public final CommonSlideViewProperties getViewProperties()
	{
		return viewProperties;
	}

	public NotesViewProperties(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
	}

	@Override
	protected void reset() {
	}

	private void setExtLst(ExtensibleElementData extensibleElementData) {
		// The cast throws a ClassCastException for any other ExtensibleElementData subtype. Unlike
		// addExtLst, this replaces an existing list without complaint.
		extLst = (ExtensionListElement) extensibleElementData;
	}

	@Override
	protected void parseContent(XmlReader xmlReader) {
		String tagName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement()) {
			return;
		}

		// After skip() the reader already stands on the next node, so no read is needed then
		boolean skipReading = false;
		while ((skipReading && !xmlReader.isEof() || xmlReader.read())
				&& (xmlReader.getNodeType() != 15
						|| !StringHelper.areEqual(xmlReader.getLocalName(), tagName))) {
			skipReading = false;

			if (xmlReader.getNodeType() != 1) {
				continue;
			}

			// A repeated child replaces the earlier one, so the last cSldViewPr or extLst in the
			// input wins. This path also bypasses the single-extLst check in addExtLst.
			switch (childTags.indexOf(xmlReader.getLocalName())) {
			case 0:
				viewProperties = new CommonSlideViewProperties(xmlReader);
				break;
			case 1:
				extLst = new ExtensionListElement(xmlReader);
				break;
			default:
				xmlReader.skip();
				skipReading = true;
			}
		}
	}

	@Override
	public void writeTo(String nsUri, XmlWriter xmlWriter, String tagName) {
		xmlWriter.writeStartElement(nsUri, tagName, null);
		// cSldViewPr is always written before extLst, which keeps the child order fixed.
		viewProperties.writeTo("p", xmlWriter, "cSldViewPr");
		if (extLst != null) {
			extLst.writeTo("p", xmlWriter, "extLst");
		}

		xmlWriter.writeEndElement();
	}

	public static abstract class ExtLstSetterBase extends Delegate {
	}

	public static abstract class ExtLstFactory extends Delegate {
		public abstract NotesViewProperties create();
	}

	private ExtensibleElementData.ExtensionListFactory extLstFactory;

	private ExtensionListElement extLst;

	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	private ExtensibleElementData addExtLst() {
		// A second call throws, so the factory yields at most one list per element, although
		// setExtLst can still replace that list.
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return (extLst = new ExtensionListElement());
	}

	@Override
	protected void onInitialized() {
		viewProperties = new CommonSlideViewProperties();
	}

	@Override
	protected void initDelegates() {
		extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesViewPropertiesElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData extLstData) {
				setExtLst(extLstData);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
