/*
 * Reads and writes a locking element made of ten boolean attributes and an optional extLst child.
 * readAttributes maps each attribute onto a flag, parseContent picks up extLst and skips other
 * children, and writeTo emits the flags that are true, followed by extLst under the "a14" prefix.
 * lockAttributeNames serves both lookups: index 0 is the child name, and indices 1 to 10 are the
 * attribute names in the same order as the fields. extLst can also be created or replaced through
 * the extLstAdder and extLstSetter delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class ContentPartLocking extends XmlElementBase {
	@Override
	protected void initDelegates() {
		// extLstAdder routes to addExtLst, which refuses a second list. extLstSetter routes to
		// setExtLst, which replaces whatever is stored without any check.
		extLstAdder = new ExtensibleElementData.ExtensionListFactory(){
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_ContentPartLockingElementData.AddExtLstInternal()";
			}
		};
			
		extLstSetter = new ExtensibleElementData.ExtensionListSetter(){

			@Override
			public void set(ExtensibleElementData element) {
				setExtLst(element);
			}

			@Override
			public final String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a14_CT_ContentPartLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public ContentPartLocking() {
		initialize();
	}

	public ContentPartLocking(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Each pass handles one attribute, and one whose public__2() equals "xmlns" is passed
		// over. Index 0 ("extLst") has no case in either switch, so an attribute with that name
		// changes nothing.
		while (reader.byte__4()) {
			if ("xmlns".equals(reader.public__2()))
				continue;

			int index = lockAttributeNames.indexOf(reader.throw__2());
			switch (index) {
			case 1:
				noGroup = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 2:
				noSelect = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 3:
				noRotation = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 4:
				noChangeAspect = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 5:
				noMove = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 6:
				noResize = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 7:
				noEditPoints = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 8:
				noAdjustHandles = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 9:
				noChangeArrowheads = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			case 10:
				noChangeShapeType = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				continue;
			default:
				break;
			}

			// not matched by its own name: try the name resolved by the base class
			index = lockAttributeNames.indexOf(resolveAttributeName(reader));
			switch (index) {
			case 1:
				noGroup = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 2:
				noSelect = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 3:
				noRotation = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 4:
				noChangeAspect = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 5:
				noMove = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 6:
				noResize = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 7:
				noEditPoints = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 8:
				noAdjustHandles = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 9:
				noChangeArrowheads = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			case 10:
				noChangeShapeType = com.aspose.slides.ms.System.Xml.XmlConvert.for__4(reader.switch__2());
				break;
			}
		}

		// Called once, after the attribute loop and before parseContent tests short__2().
		reader.new__4();
	}

	@Override
	protected void reset() {
		// Every flag is cleared to false here. Because writeTo omits false flags, an unset flag
		// and one read as false produce the same output.
		noGroup = false;
		noSelect = false;
		noRotation = false;
		noChangeAspect = false;
		noMove = false;
		noResize = false;
		noEditPoints = false;
		noAdjustHandles = false;
		noChangeArrowheads = false;
		noChangeShapeType = false;
	}

	private ExtensibleElementData addExtLst() {
		// This guards only the delegate path. parseContent assigns extLst directly, so a second
		// extLst child in the input replaces the first instead of throwing.
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList2();
		return extLst;
	}

	private void setExtLst(ExtensibleElementData element) {
		// The cast requires an ExtensionList2; any other ExtensibleElementData subtype raises
		// ClassCastException.
		extLst = (ExtensionList2) element;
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
			// The stopping rule matches the other parsers: case__2() is tested until a child is
			// skipped. After that, the for update has set skipped, and !const__2() is tested
			// instead.
			for (boolean skipped = false; (skipped && !reader.const__2() || reader.case__2())
					&& (reader.import__2() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), elementName)); skipped = true) {
				if (reader.import__2() != 1)
					continue outer;

				// Only index 0 is a child. A child element named like an attribute, such as noGrp,
				// gets index 1 and is skipped like any other child.
				if (lockAttributeNames.indexOf(reader.super__2()) == 0) {
					extLst = new ExtensionList2(reader);
					continue outer;
				}
				reader.aA_();
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String newEname) {
		writer.writeStartElement(prefix, newEname, null);

		String boolValue;
		// Each flag is written only when true, so its value is always "1". The attribute order is
		// fixed here and does not follow the input order. For noGroup and noMove both true, the
		// output carries noGrp="1" noMove="1" and nothing else.
		if (noGroup) {
			boolValue = noGroup ? "1" : "0";
			writer.writeAttributeString("noGrp", boolValue);
		}

		if (noSelect) {
			boolValue = noSelect ? "1" : "0";
			writer.writeAttributeString("noSelect", boolValue);
		}

		if (noRotation) {
			boolValue = noRotation ? "1" : "0";
			writer.writeAttributeString("noRot", boolValue);
		}

		if (noChangeAspect) {
			boolValue = noChangeAspect ? "1" : "0";
			writer.writeAttributeString("noChangeAspect", boolValue);
		}

		if (noMove) {
			boolValue = noMove ? "1" : "0";
			writer.writeAttributeString("noMove", boolValue);
		}

		if (noResize) {
			boolValue = noResize ? "1" : "0";
			writer.writeAttributeString("noResize", boolValue);
		}

		if (noEditPoints) {
			boolValue = noEditPoints ? "1" : "0";
			writer.writeAttributeString("noEditPoints", boolValue);
		}

		if (noAdjustHandles) {
			boolValue = noAdjustHandles ? "1" : "0";
			writer.writeAttributeString("noAdjustHandles", boolValue);
		}

		if (noChangeArrowheads) {
			boolValue = noChangeArrowheads ? "1" : "0";
			writer.writeAttributeString("noChangeArrowheads", boolValue);
		}

		if (noChangeShapeType) {
			boolValue = true ? "1" : "0";
			writer.writeAttributeString("noChangeShapeType", boolValue);
		}

		// extLst comes after all attributes, because an XmlWriter needs attributes written before
		// any child element.
		if (extLst != null) {
			extLst.writeTo("a14", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private boolean noGroup;
	private boolean noSelect;
	private boolean noRotation;
	private boolean noChangeAspect;
	private boolean noMove;
	private boolean noResize;
	private boolean noEditPoints;
	private boolean noAdjustHandles;
	private boolean noChangeArrowheads;
	private boolean noChangeShapeType;

	private static final NameTable lockAttributeNames = new NameTable(new String[] {
		"extLst",
		"noGrp",
		"noSelect",
		"noRot",
		"noChangeAspect",
		"noMove",
		"noResize",
		"noEditPoints",
		"noAdjustHandles",
		"noChangeArrowheads",
		"noChangeShapeType"
	});
	private ExtensionList2 extLst;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	@Override
	protected void onInitialized() {
	}

	public abstract static class ExtLstAdder extends com.aspose.slides.ms.System.MulticastDelegate {
	}

	public abstract static class ExtLstSetter extends com.aspose.slides.ms.System.MulticastDelegate {
	}
}
