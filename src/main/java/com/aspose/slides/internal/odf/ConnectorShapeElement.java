/*
 * Collects connector shapes nested in a group. Each child tagged "sp" is parsed into a
 * ConnectorShape, wrapped in a NamedValue named "cxnSp" and appended to a list, which getChildren
 * returns as an array in document order; other children are skipped. onInitialized supplies the
 * non-visual and group property objects returned by getChild and getParser. initDelegates wraps
 * addShape, addExtLst and setExtLst in delegate objects that carry identifier strings, and at most
 * one extension list can be added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter;
import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorShapeElement extends ElementData {
	private static final NameTable shapeTags
	= new NameTable(new String[] {"sp"});
	public ConnectorShapeElement() {
		initialize();
	}

	@Override
	public ShapeElementBase getChild() {
		return shapeData;
	}

	private ExtensionListSetter extLstSetter;
	private NonVisualGroupShapeProps shapeData;

	/**
	 * Shapes in the order they were parsed or added; reset replaces the list with an empty one.
	 */
	private List<NamedValue> shapes;

	private GroupShapePropertiesData extraData;
	private ExtensionListModifyElement extLst;
	private NamedValueFactory shapeAdder;
	private ExtensionListFactory extLstCreator;
	public ConnectorShapeElement(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Builds an empty shape for a caller-supplied tag. Only "sp" (index 0) is accepted and
	 * anything else throws, so addShape("pic") fails with "Wrong element: pic".
	 */
	private NamedValue addShape(String name) {
		if (shapeTags.indexOf(name) != 0) {
			throw new Exception(StringHelper.concat("Wrong element: ", name));
		}

		NamedValue item = new NamedValue("cxnSp", new ConnectorShape());

		shapes.addItem(item);
		return item;
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void reset() {
		// Clears only the collected shapes; extLst and the property objects are not touched.
		shapes = new List<NamedValue>();
	}
	/**
	 * The cast needs an ExtensionListModifyElement, and any other ExtensibleElementData subtype
	 * raises ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData item) {
		extLst = (ExtensionListModifyElement)item;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String expectedName = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// set after a skip, which has already moved the reader on
		boolean canRead = false;

		while (canRead && !reader.atEnd() || reader.canRead()) {
			canRead = false;
			if (reader.getNodeType() == 15
					&& StringHelper.equals(reader.getName(), expectedName)) {
				break;
			} else {
				if (reader.getNodeType() != 1) {
					continue;
				}
			}

			String tag = reader.getName();
			// The ConnectorShape constructor consumes the whole child, so canRead stays false and
			// the next loop test advances with canRead().
			if (shapeTags.indexOf(tag) == 0) {
				{
					ConnectorShape item = new ConnectorShape(reader);

					shapes.addItem(new NamedValue("cxnSp", item));
					continue;
				}
			}

			reader.skip();
			canRead = true;
		}
	}


	@Override public void writeTo(String prefix,
			XmlWriter writer, String name) {

	}
	/**
	 * A second call throws instead of replacing the list that already exists.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new Exception("Only one <extLst> element can be added.");
		} else
			return (extLst = new ExtensionListModifyElement());
	}

	@Override
	public NamedValueFactory getDelegate() {
		return this.shapeAdder;
	}

	@Override
	public ExtensibleElementData getExtLst() {
		return this.extLst;
	}

	@Override
	public ExtensionListSetter getExtLstSetter() {
		return this.extLstSetter;
	}

	@Override
	protected void onInitialized() {
		shapeData = new NonVisualGroupShapeProps();
		extraData = new GroupShapePropertiesData();
	}

	@Override
	protected void initDelegates() {
		shapeAdder = new NamedValueFactory() {
			@Override public NamedValue create(String name) {
				return addShape(name);
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.AddShapeInternal(System.String)";
			}
		};

		extLstCreator = new ExtensionListFactory() {
			@Override public ExtensibleElementData create() {
				return addExtLst();
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.AddExtLstInternal()";
			}
		};

		extLstSetter = new ExtensionListSetter() {
			@Override public void set(ExtensibleElementData obj) {
				setExtLst(obj);
			}
			@Override public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public GroupShapePropertiesData getParser() {
		return this.extraData;
	}

	@Override
	public NamedValue[] getChildren() {
		// Returns the shapes in the order they were added.
		return shapes.toArray(new NamedValue[0]);
	}
}
