/*
 * Models a group shape in dsp drawing markup: its non-visual properties, its group shape
 * properties, an ordered list of child shapes and an optional extension list. Children are sp,
 * grpSp (recursively this class) or AlternateContent entries. Each is kept as a NamedValue, so the
 * tag name drives both parsing and writing. parseContent fills the object from an XmlReader, while
 * the delegates built in initDelegates let outside code add shapes or set the extension list.
 * writeTo emits everything with the dsp prefix, and with mc for AlternateContent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShapeElement extends ElementData {
	/**
	 * Indices 0-1 are the fixed property parts, 2-4 the child shape kinds and 5 the extension
	 * list. addShape, parseContent and writeTo all switch on these numbers, so reordering the
	 * names breaks all three.
	 */
	private static final NameTable cat = new NameTable("nvGrpSpPr", "grpSpPr", "sp", "grpSp", "AlternateContent",
			"extLst");
	private List<NamedValue> children;
	private ExtensionList2 extLst;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
	private NamedValue.NamedValueFactory addShapeDelegate;
	private NonVisualGroupProps3 nonVisualGroupProps;
	private GroupShapePropertiesData groupShapeProps;
	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

	public GroupShapeElement() {
		initialize();
	}

	@Override
	public ShapeElementBase getChild() {
		return nonVisualGroupProps;
	}

	public GroupShapeElement(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Creates an empty child for a tag name and appends it. For example, "grpSp" gives index 3 and
	 * a new GroupShapeElement in a NamedValue named "grpSp". Any name outside indices 2-4,
	 * including "nvGrpSpPr", throws.
	 */
	private NamedValue addShape(String tagName) {
		Object value;
		switch ((cat.idx(tagName))) {
			case 2:
				value = new NamedValue("sp", new DspShapeElement());
				break;
			case 3:
				value = new NamedValue("grpSp", new GroupShapeElement());
				break;
			case 4:
				value = new NamedValue("AlternateContent", new AlternateContent3());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concatenate("Wrong element: ", tagName));
		}

		this.children.addItem((NamedValue) value);
		return (NamedValue) value;
	}

	private void skipHeader(XmlReader reader) {
	}

	@Override
	protected void reset() {
		// parseContent and addShape both append to this list, so it must exist before either runs.
		children = new List<NamedValue>();
	}

	private void setExtLst(ExtensibleElementData list) {
		// The cast fails for any ExtensibleElementData that is not an ExtensionList2.
		extLst = (ExtensionList2) list;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String wrapper = reader.getLocalName();
		skipHeader(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read()) {
			skipped = false;

			// end tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), wrapper)) {
				break;
			}

			if (reader.getNodeType() != 1) {
				continue;
			}

			switch ((cat.idx(reader.getLocalName()))) {
				case 0:
					nonVisualGroupProps = new NonVisualGroupProps3(reader);
					continue;

				case 1:
					groupShapeProps = new GroupShapePropertiesData(reader);
					continue;

				case 2:
					// Child shapes keep document order. Each nested parser consumes its own
					// subtree, so the loop resumes after it.
					children.addItem(new NamedValue("sp", new DspShapeElement(reader)));
					continue;

				case 3:
					children.addItem(new NamedValue("grpSp", new GroupShapeElement(reader)));
					continue;

				case 4:
					children.addItem(new NamedValue("AlternateContent", new AlternateContent3(reader)));
					continue;

				case 5:
					extLst = new ExtensionList2(reader);
					continue;

				default:
					reader.skip();
					skipped = true;
					continue;
			}
		}

	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String wrapper) {
		writer.writeStartElement(prefix, wrapper, null);
		// Both property parts are written unconditionally, so they must be non-null. onInitialized
		// supplies default instances for them.
		nonVisualGroupProps.writeTo("dsp", writer, "nvGrpSpPr");
		groupShapeProps.writeTo("dsp", writer, "grpSpPr");
		// Entries are dispatched by their stored name to the matching type, and an entry with any
		// other name is not written.
		List.Enumerator<NamedValue> enumerator = children.iterator();
		try {
			while (enumerator.hasNext()) {
				NamedValue child = enumerator.next();
				switch ((cat.idx(child.getName()))) {
					case 2:
						(((DspShapeElement) child.getValue())).writeTo("dsp", writer, child.getName());
						break;
					case 3:
						(((GroupShapeElement) child.getValue())).writeTo("dsp", writer, child.getName());
						break;
					case 4:
						(((AlternateContent3) child.getValue())).writeTo("mc", writer, child.getName());
						break;
					default:
						break;
				}
			}
		} finally {
			// The enumerator is disposed only when it implements IDisposable, and this runs even
			// if a write throws.
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		if (extLst != null) {
			extLst.writeTo("dsp", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private ExtensibleElementData addExtLst() {
		// At most one extension list is allowed: a second add throws instead of replacing the
		// first.
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList2();
		return extLst;
	}

	@Override
	public NamedValue.NamedValueFactory getDelegate() {
		return addShapeDelegate;
	}

	@Override
	public ExtensibleElementData getExtLst() {
		return extLst;
	}

	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
		return setExtLstDelegate;
	}

	@Override
	protected void onInitialized() {
		nonVisualGroupProps = new NonVisualGroupProps3();
		groupShapeProps = new GroupShapePropertiesData();
	}

	@Override
	protected void initDelegates() {
		addShapeDelegate = new NamedValue.NamedValueFactory() {

			@Override
			public NamedValue create(String name) {
				return addShape(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.AddShapeInternal(System.String)";
			}

		};
		addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {

			@Override
			public ExtensibleElementData createExtensionList() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.AddExtLstInternal()";
			}

		};
		setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {

			@Override
			public void set(ExtensibleElementData value) {
				setExtLst(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_GroupShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}

		};
	}

	@Override
	public GroupShapePropertiesData getParser() {
		return groupShapeProps;
	}

	@Override
	public NamedValue[] getChildren() {
		// Returns the children as an array in the order they were parsed or added.
		return children.toArray(new NamedValue[0]);
	}

}
