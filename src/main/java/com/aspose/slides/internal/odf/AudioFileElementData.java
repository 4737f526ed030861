/*
 * Models an audio file reference: an r:link relationship id plus an optional extension list.
 * readAttributes takes the link, parseContent reads an extLst child and skips any other child, and
 * writeTo emits the link attribute followed by any extLst. The extension list can also be created
 * once through extLstAdder or set through extLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioFileElementData extends XmlElementBase {
	/**
	 * This single table serves both attribute lookup (r:link at index 1) and child-element lookup
	 * (extLst at index 0).
	 */
	private static final NameTable attributeNames = new NameTable(new String[] { "extLst", "r:link" });
	private String link;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensionList2 extLst;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	public AudioFileElementData() {
		initialize();
	}

	public final String getLink() {
		return link;
	}

	public AudioFileElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			boolean done = false;
			NameTable nt = attributeNames;
			int idx = nt.indexOf(reader.getName());
			switch (idx) {
			// extLst is not taken as an attribute, so done stays false and the qualified-name
			// retry below runs, where it is ignored as well.
			case 0: {
				break;
			}
			case 1: {
				link = reader.getValue();
				done = true;
				break;
			}
			}

			// An attribute whose raw name did not match is retried under the name
			// readQualifiedName gives; only r:link is acted on.
			if (!done) {
				String qualName = readQualifiedName(reader);
				idx = nt.indexOf(qualName);
				switch (idx) {
				case 1: {
					link = reader.getValue();
					break;
				}
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void reset() {
	}

	private void setExtLst(ExtensibleElementData value) {
		extLst = (ExtensionList2) value;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String endElem = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node type 1 is a start element, 15 an end element; after a skip the reader already stands on the next node
		outer: while (true) {
			boolean skipped = false;
			while ((skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), endElem))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				// Index 0 here means an extLst child element, which is parsed into extLst and
				// replaces any earlier one.
				int idx = attributeNames.indexOf(reader.getLocalName());
				switch (idx) {
				case 0: {
					extLst = new ExtensionList2(reader);
					continue outer;
				}
				default: {
					reader.skip();
					skipped = true;
				}
				}
			}
			return;
		}
	}

	public final void setLink(String value) {
		link = value;
	}

	@Override
	public void writeTo(String alias, XmlWriter dst, String ns) {
		dst.writeStartElement(alias, ns, null);

		// Declares the relationships namespace on this element with the r prefix only when the
		// writer has no prefix bound to that namespace yet.
		if (dst.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
			dst.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		// link is written whether or not it was ever set.
		dst.writeAttribute("r:link", link);

		if (extLst != null) {
			extLst.writeTo("a", dst, "extLst");
		}
		dst.writeEndElement();
	}

	/**
	 * Allows one extension list per element; a second call throws.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList2();
		return extLst;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioFileElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData data) {
				setExtLst(data);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioFileElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
}
