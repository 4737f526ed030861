/*
 * Models ten connector locking flags plus an optional extension list. The flags come from
 * attributes on the element, an "extLst" child becomes an ExtensionList2, and any other child is
 * skipped. reset() clears every flag to false, writeTo emits only the flags that are true, and the
 * extension list goes last when present. Besides parsing, initDelegates wires a factory that
 * creates the single extension list and an appender that stores one built elsewhere.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorLocking extends XmlElementBase {
	public static abstract class ConnectorLockingAppender extends Delegate {
			}
	public static abstract class ConnectorLockingFactory extends Delegate {
				public abstract ConnectorLocking create();
			}

	/**
	 * Each flag maps to one attribute name: noGroup to "noGrp", noRotation to "noRot", and each of
	 * the rest to its own name.
	 */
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

	/**
	 * Holds at most one list; it stays null when the element had no extLst child and nothing was
	 * added through the delegates.
	 */
	private ExtensionList2 extLst;

	private ExtensibleElementData.ExtensibleElementDataFactory factory;
	private ExtensibleElementData.ExtensibleElementDataAppender appender;

	/**
	 * Index 0 "extLst" is used only for child element names. Indexes 1 to 10 are used only for
	 * attribute names, in the order the flag cases below follow.
	 */
	private static final NameTable ATTRIBUTE_NAMES = new NameTable("extLst", "noGrp",
			"noSelect", "noRot", "noChangeAspect", "noMove", "noResize", "noEditPoints",
			"noAdjustHandles", "noChangeArrowheads", "noChangeShapeType");

	public ConnectorLocking() {
		initialize();
	}

	/**
	 * Every flag defaults to false, which matches writeTo: a false flag produces no attribute, so
	 * reading an element that lacks it gives false again. extLst is not cleared here.
	 */
	@Override
	protected void reset() {
		// noGrp
		noGroup = false;
		// noSelect
		noSelect = false;
		// noRot
		noRotation = false;
		// noChangeAspect
		noChangeAspect = false;
		// noMove
		noMove = false;
		// noResize
		noResize = false;
		// noEditPoints
		noEditPoints = false;
		// noAdjustHandles
		noAdjustHandles = false;
		// noChangeArrowheads
		noChangeArrowheads = false;
		// noChangeShapeType
		noChangeShapeType = false;
	}

	public boolean isNoAdjustHandles() {
		return noAdjustHandles;
	}

	public boolean isNoChangeArrowheads() {
		return noChangeArrowheads;
	}

	public boolean isNoChangeShapeType() {
		return noChangeShapeType;
	}

	public boolean isNoEditPoints() {
		return noEditPoints;
	}

	public boolean isNoGroup() {
		return noGroup;
	}

	public boolean isNoMove() {
		return noMove;
	}

	public boolean isNoResize() {
		return noResize;
	}

	public boolean isNoRotation() {
		return noRotation;
	}

	public boolean isNoSelect() {
		return noSelect;
	}

	public boolean isNoChangeAspect() {
		return noChangeAspect;
	}

	public ExtensibleElementData getExtLst() {
		return extLst;
	}

	/**
	 * Because of the cast, an item that is not an ExtensionList2 fails with ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData extLst) {
		this.extLst = (ExtensionList2) extLst;
	}

	public ConnectorLocking(XmlReader reader) {
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Ignore xmlns
			if ("xmlns".equals(reader.getPrefix()))
					continue;

			boolean handled = false;
			// The first lookup uses the name as the reader reports it. For example, noMove="1"
			// gives index 5, and noMove is set from XmlIntegerConverter.toBoolean of "1".
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
			case 1: {
				noGroup = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 2: {
				noSelect = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 3: {
				noRotation = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 4: {
				noChangeAspect = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 5: {
				noMove = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 6: {
				noResize = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 7: {
				noEditPoints = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 8: {
				noAdjustHandles = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 9: {
				noChangeArrowheads = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}
			case 10: {
				noChangeShapeType = XmlIntegerConverter.toBoolean(reader.getValue());
				handled = true;
				break;
			}

			}
			// If wasn't read, check names
			if (!handled) {
				// Reached only when the first lookup missed; the cases are the same, keyed on
				// readQualifiedName instead. An attribute that matches neither, including one
				// named extLst, is ignored.
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
				case 1: {
					noGroup = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 2: {
					noSelect = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 3: {
					noRotation = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 4: {
					noChangeAspect = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 5: {
					noMove = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 6: {
					noResize = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 7: {
					noEditPoints = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 8: {
					noAdjustHandles = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 9: {
					noChangeArrowheads = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				case 10: {
					noChangeShapeType = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				}
				}
			}
		}
		// Puts the reader back on the element, so isEmptyElement and the child loop below see the
		// element and not its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Read all subtree to current element
		String originalName = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
				return;

		// After a skipped element the reader already stands on the next node
		boolean skipped = false;
		// After skip() the reader already stands on the next node, so read() is not called then;
		// only end of input is checked.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), originalName))) {
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
			case 0: {
				// extLst
				this.extLst = new ExtensionList2(reader);
				break;
			}
			default: {
				// Skip unknown element
				reader.skip();
				skipped = true;
				break;
			}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		// Flags are written in table order. Each appears only when true, so its value is always
		// "1"; a lock with only noMove set writes just noMove="1".
		writer.writeStartElement(prefix, name, null);

		// Write attribute
		if (noGroup)
			writer.writeAttributeString("noGrp", noGroup ? "1" : "0");
		// Write attribute
		if (noSelect)
			writer.writeAttributeString("noSelect", noSelect ? "1" : "0");
		// Write attribute
		if (noRotation)
			writer.writeAttributeString("noRot", noRotation ? "1" : "0");
		// Write attribute
		if (noChangeAspect)
			writer.writeAttributeString("noChangeAspect", noChangeAspect ? "1" : "0");
		// Write attribute
		if (noMove)
			writer.writeAttributeString("noMove", noMove ? "1" : "0");
		// Write attribute
		if (noResize)
			writer.writeAttributeString("noResize", noResize ? "1" : "0");
		// Write attribute
		if (noEditPoints)
			writer.writeAttributeString("noEditPoints", noEditPoints ? "1" : "0");
		// Write attribute
		if (noAdjustHandles)
			writer.writeAttributeString("noAdjustHandles", noAdjustHandles ? "1" : "0");
		// Write attribute
		if (noChangeArrowheads)
			writer.writeAttributeString("noChangeArrowheads", noChangeArrowheads ? "1" : "0");
		// Write attribute
		if (noChangeShapeType)
			writer.writeAttributeString("noChangeShapeType", noChangeShapeType ? "1" : "0");

		// Written after all attributes, with prefix "a" whatever prefix was passed in for this
		// element.
		if (extLst != null) {
			// extLst
			extLst.writeTo("a", writer, "extLst");
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {

		// create() goes through addExtLst, so it throws once an extension list exists.
		factory = new ExtensibleElementData.ExtensibleElementDataFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData.AddExtLstInternal()";
			}
		};

		// append() stores an externally built list through setExtLst, which replaces any existing
		// list without the one-only check.
		appender = new ExtensibleElementData.ExtensibleElementDataAppender() {
			@Override
			public void append(ExtensibleElementData item) {
				setExtLst(item);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Guards the factory path: a second call throws instead of replacing the list.
	 */
	private ExtensibleElementData addExtLst() {
		// Only one element can be added
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

		extLst = new ExtensionList2();
		return extLst;
	}

	/**
	 * The setters only store the value; writeTo reads the flags when it writes the element.
	 */
	public void setNoAdjustHandles(boolean noAdjustHandles) {
		this.noAdjustHandles = noAdjustHandles;
	}

	public void setNoChangeArrowheads(boolean noChangeArrowheads) {
		this.noChangeArrowheads = noChangeArrowheads;
	}

	public void setNoChangeAspect(boolean noChangeAspect) {
		this.noChangeAspect = noChangeAspect;
	}

	public void setNoChangeShapeType(boolean noChangeShapeType) {
		this.noChangeShapeType = noChangeShapeType;
	}

	public void setNoEditPoints(boolean noEditPoints) {
		this.noEditPoints = noEditPoints;
	}

	public void setNoGroup(boolean noGroup) {
		this.noGroup = noGroup;
	}

	public void setNoMove(boolean noMove) {
		this.noMove = noMove;
	}

	public void setNoResize(boolean noResize) {
		this.noResize = noResize;
	}

	public void setNoRotation(boolean noRotation) {
		this.noRotation = noRotation;
	}

	public void setNoSelect(boolean noSelect) {
		this.noSelect = noSelect;
	}

	/**
	 * Returns the appender built in initDelegates; the field stays null until initDelegates runs.
	 */
	public ExtensibleElementData.ExtensibleElementDataAppender getAppender() {
		return appender;
	}

}
