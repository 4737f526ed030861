/*
 * Reads a table cell style element from an XmlReader and writes it back as XML. It keeps at most
 * one border set (tcBdr), one fill choice (either fill or fillRef) and one cell3D child. Child
 * names are looked up by position in a shared NameTable, and each switch branches on that index.
 * Delegate objects built in initDelegates send outside create or set calls back into this
 * instance's guarded add and set methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCellStyleParser extends XmlElementBase {
	/**
	 * Positions 0 to 3 are the case labels used in addThemeableFillStyle, parseContent and
	 * writeTo, so reordering this array changes which branch each name takes.
	 */
	private static final NameTable ELEMENT_NAMES = new NameTable(new String[] {
		"tcBdr", "fill", "fillRef", "cell3D" });

	public abstract static class AddHandler extends Delegate {
		public abstract TableCellStyleParser create();
	}

	public abstract static class SetHandler extends Delegate {
	}

	private TableCellBorderStyleData.BorderAdder tcBordersFactory;

	private TableCellBorderStyleData.BorderSetter tcBordersSetter;

	private NamedValue.NamedValueFactory themeableFillFactory;

	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder cell3DFactory;

	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter cell3DSetter;

	public final TableCellBorderStyleData.BorderAdder getTcBordersFactory() {
		return tcBordersFactory;
	}

	/**
	 * Set either by addTcBorders, which guards against a second one, or directly by parseContent,
	 * where a repeated tcBdr silently replaces the earlier one.
	 */
	private TableCellBorderStyleData tcBorders;

	private NamedValue themeableFill;

	private Cell3D cell3D;

	/**
	 * The no-argument constructor calls initialize, while the reader constructor calls
	 * parseElement instead.
	 */
	public TableCellStyleParser() {
		initialize();
	}

	public TableCellStyleParser(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Throws when borders already exist, so the delegate path can create them only once.
	 */
	private TableCellBorderStyleData addTcBorders() {
		if (tcBorders != null) {
			throw new Exception("Only one <tcBdr> element can be added.");
		}

		return tcBorders = new TableCellBorderStyleData();
	}

	public final TableCellBorderStyleData getTcBorders() {
		return tcBorders;
	}

	/**
	 * For example, "fill" resolves to index 1 and yields a FillPropertiesElement, and "fillRef"
	 * resolves to 2 and yields a StyleMatrixReference. "tcBdr" (0), "cell3D" (3) and unknown names
	 * all throw.
	 */
	private NamedValue addThemeableFillStyle(String name) {
		if (themeableFill != null) {
			throw new Exception("ThemeableFillStyle already is initialized.");
		}

		NamedValue namedValue;

		switch (ELEMENT_NAMES.indexOf(name)) {
			case 1:
				namedValue = new NamedValue("fill", new FillPropertiesElement());
				break;
			case 2:
				namedValue = new NamedValue("fillRef", new StyleMatrixReference());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}

		return themeableFill = namedValue;
	}

	public final NamedValue getThemeableFill() {
		return themeableFill;
	}

	/**
	 * The cast throws ClassCastException if the element is not a Cell3D.
	 */
	private void setCell3D(UnsupportedOuterXmlElementData element) {
		cell3D = (Cell3D)element;
	}

	public final Cell3D getCell3D() {
		return cell3D;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		// Each delegate reports an id string naming the method it stands for. tcBordersSetter and
		// cell3DFactory override only getDelegateId.
		this.tcBordersFactory = new TableCellBorderStyleData.BorderAdder() {
			@Override
			public TableCellBorderStyleData create() {
				return addTcBorders();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddTcBdrInternal()";
			}
		};

		this.tcBordersSetter = new TableCellBorderStyleData.BorderSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.SetTcBdrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData)";
			}
		};

		this.themeableFillFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String name) {
				return addThemeableFillStyle(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddThemeableFillStyleInternal(System.String)";
			}
		};

		this.cell3DFactory = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddCell3DInternal()";
			}
		};

		this.cell3DSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
			@Override
			public void invoke(UnsupportedOuterXmlElementData element) {
				setCell3D(element);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.SetCell3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};
	}

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSetCell3DHandler() {
		return cell3DSetter;
	}

	public final NamedValue.NamedValueFactory getAddFillStyleHandler() {
		return themeableFillFactory;
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// The parent's local name is kept so the loop can stop at its matching end element (node
		// type 15).
		String parentElementName = reader.getLocalName();
		readAttributes(reader);
		// An empty element has no children and no end tag, so looping here would read into the
		// siblings.
		if (reader.isEmptyElement()) {
			return;
		}
		// set when the reader already stands on the next node and must not be advanced again
		boolean innerXml = false;
		// When innerXml is true, short-circuiting skips hasNextNode, so the node already under the
		// reader is examined on this pass.
		while ((innerXml && !reader.isEof() || reader.hasNextNode())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(),
						parentElementName))) {
			innerXml = false;
			// Only element nodes (type 1) are handled; text, whitespace and other nodes go
			// straight back to the loop condition.
			if (reader.getNodeType() != 1) {
				continue;
			}

			NamedValue namedValue;

			switch (ELEMENT_NAMES.indexOf(reader.getLocalName())) {
				case 0:
					tcBorders = new TableCellBorderStyleData(reader);
					break;
				case 1:
					namedValue = new NamedValue("fill", new FillPropertiesElement(reader));
					themeableFill = namedValue;
					break;
				case 2:
					namedValue = new NamedValue("fillRef", new StyleMatrixReference(reader));
					themeableFill = namedValue;
					break;
				// Only this branch and the default set innerXml; the other branches leave the
				// reader for hasNextNode to move on.
				case 3:
					cell3D = new Cell3D(reader);
					innerXml = true;
					break;
				default:
					// Unknown children are skipped with their whole subtree, not parsed.
					reader.skip();
					innerXml = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter writer, String elementName) {
		// Children are always written under the "a" prefix in the fixed order tcBdr, fill or
		// fillRef, cell3D, whatever nsPrefix the outer element uses.
		writer.writeStartElement(nsPrefix, elementName, null);
		if (this.tcBorders != null) {
			tcBorders.writeTo("a", writer, "tcBdr");
		}

		if (this.themeableFill != null) {
			// The stored name selects the cast; a name resolving to neither 1 nor 2 writes no
			// fill.
			switch (ELEMENT_NAMES.indexOf(this.themeableFill.getName())) {
				case 1:
					((FillPropertiesElement) this.themeableFill.getValue())
							.writeTo("a", writer, this.themeableFill.getName());
					break;
				case 2:
					((StyleMatrixReference) this.themeableFill.getValue())
							.writeTo("a", writer, this.themeableFill.getName());
					break;
			}
		}

		if (this.cell3D != null) {
			cell3D.writeTo("a", writer, "cell3D");
		}

		writer.writeEndElement();
	}

	/**
	 * Empty, so any attributes on the element are ignored.
	 */
	private void readAttributes(XmlReader reader) {
	}
}
