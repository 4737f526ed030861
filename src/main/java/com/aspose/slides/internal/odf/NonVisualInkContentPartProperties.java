/*
 * Holds the non-visual properties of an ink content part: an isComment flag and optional cpLocks
 * (a ContentPartLocking) and extLst children. readAttributes reads isComment, parseContent builds
 * the two children, and writeTo writes the flag, then cpLocks, then extLst, with both children
 * under "a14". childNames covers both lookups, with cpLocks at 0, extLst at 1 and the isComment
 * attribute at 2. initDelegates sets up four delegates, but only the extLst pair calls back into
 * this class.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class NonVisualInkContentPartProperties extends XmlElementBase {
	public NonVisualInkContentPartProperties() {
		initialize();
	}

	public NonVisualInkContentPartProperties(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.byte__4()) {
			if ("xmlns".equals(reader.public__2()))
				continue;

			// Only index 2 is handled, so attributes named cpLocks or extLst are ignored like any
			// unmatched name.
			int index = childNames.indexOf(reader.throw__2());
			switch (index) {
			case 2:
				isComment = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			default:
				break;
			}

			// not matched by its own name: try the name resolved by the base class
			index = childNames.indexOf(resolveAttributeName(reader));
			switch (index) {
			case 2:
				isComment = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			}
		}

		reader.new__4();
	}

	@Override
	protected void reset() {
		// isComment starts as true. writeTo relies on this, since it writes the attribute only
		// when the value is false.
		isComment = true;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.super__2();
		readAttributes(reader);
		if (reader.short__2())
			return;
		// reads child elements until the end tag of this element; skipped marks a child passed over with aA_()
		outer:
		while (true) {
			boolean skipped = false;
			while ((skipped && !reader.const__2() || reader.case__2())
					&& (reader.import__2() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), elementName))) {
				if (reader.import__2() != 1)
					continue outer;

				int index = childNames.indexOf(reader.super__2());
				// Each known child replaces the previous one, so with two cpLocks children only
				// the last is kept. Other children are passed to aA_() and skipped.
				switch (index) {
				case 0:
					cpLocks = new ContentPartLocking(reader);
					continue outer;
				case 1:
					extLst = new ExtensionList2(reader);
					continue outer;
				default:
					reader.aA_();
					skipped = true;
					break;
				}
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String newEname) {
		writer.writeStartElement(prefix, newEname, null);

		String boolValue;
		// True is the default and is left out; a false value is written as isComment="0".
		if (isComment == false) {
			boolValue = false ? "1" : "0";
			writer.writeAttributeString("isComment", boolValue);
		}

		// Children follow the attribute and come out in a fixed order, cpLocks before extLst,
		// whatever the input order.
		if (cpLocks != null) {
			cpLocks.writeTo("a14", writer, "cpLocks");
		}

		if (extLst != null) {
			extLst.writeTo("a14", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private boolean isComment;
	private static final NameTable childNames = new NameTable(new String[] {
		"cpLocks",
		"extLst",
		"isComment"
	});
	private ContentPartLocking cpLocks;
	private ExtensionList2 extLst;
	private ContentPartLocking.ExtLstAdder cpLocksAdder;
	private ContentPartLocking.ExtLstSetter cpLocksSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	/**
	 * A second call throws. parseContent and setExtLst bypass this check and overwrite extLst.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList2();
		return extLst;
	}

	private void setExtLst(ExtensibleElementData element) {
		extLst = (ExtensionList2) element;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// These two anonymous subclasses override only getDelegateId, so they carry an identifier
		// string and no adding or setting logic of their own.
		cpLocksAdder = new ContentPartLocking.ExtLstAdder(){
			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.AddCpLocksInternal()";
			}
		};

		cpLocksSetter = new ContentPartLocking.ExtLstSetter(){
			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.SetCpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_ContentPartLockingElementData)";
			}
		};

		// extLstAdder and extLstSetter forward to addExtLst and setExtLst in this class.
		extLstAdder = new ExtensibleElementData.ExtensionListFactory(){
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensibleElementData.ExtensionListSetter(){
			@Override
			public void set(ExtensibleElementData element) {
				setExtLst(element);
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_NonVisualInkContentPartPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public abstract static class CpLocksAdder extends com.aspose.slides.ms.System.MulticastDelegate {
	}

	public abstract static class CpLocksSetter extends com.aspose.slides.ms.System.MulticastDelegate {
	}
}
