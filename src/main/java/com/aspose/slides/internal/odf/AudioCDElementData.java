/*
 * Models an audio CD clip with a start track, an end track and an optional extension list.
 * parseContent fills start, end and extLst from the child elements st, end and extLst, and skips
 * any other element. writeTo emits st and end before extLst and uses start and end without a null
 * check, so both must be present before writing; onInitialized creates them. extLst can instead be
 * created once through the extLstAdder delegate or replaced through extLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioCDElementData extends XmlElementBase {
	private static final NameTable childNames = new NameTable(new String[] { "st", "end", "extLst" });
	private AudioCDTrackElementData start;
	private ExtensionList2 extLst;
	private AudioCDTrackElementData end;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	public AudioCDElementData() {
		initialize();
	}

	public final AudioCDTrackElementData getStart() {
		return start;
	}

	public AudioCDElementData(XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void reset() {
	}

	/**
	 * The cast requires an ExtensionList2; any other ExtensibleElementData subtype throws
	 * ClassCastException.
	 */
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
				// A repeated st, end or extLst child replaces the one read earlier.
				int idx = childNames.indexOf(reader.getLocalName());
				switch (idx) {
				case 0: {
					start = new AudioCDTrackElementData(reader);
					continue outer;
				}
				case 1: {
					end = new AudioCDTrackElementData(reader);
					continue outer;
				}
				case 2: {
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

	@Override
	public void writeTo(String alias, XmlWriter dst, String ns) {
		dst.writeStartElement(alias, ns, null);
		// The fixed order st, end, extLst is written whatever order the source used.
		start.writeTo("a", dst, "st");
		end.writeTo("a", dst, "end");

		if (extLst != null) {
			extLst.writeTo("a", dst, "extLst");
		}
		dst.writeEndElement();
	}

	/**
	 * Allows one extension list per element; a second call throws instead of replacing the first.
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
		start = new AudioCDTrackElementData();
		end = new AudioCDTrackElementData();
	}

	@Override
	protected void initDelegates() {
		// Both delegates forward to the private methods and identify themselves by fixed id
		// strings.
		extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioCDElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData data) {
				setExtLst(data);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AudioCDElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final AudioCDTrackElementData getEnd() {
		return end;
	}
}
