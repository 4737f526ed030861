/*
 * Holds the formatting of one table cell in DrawingML markup: four margins, text direction,
 * anchor, overflow, up to six border lines, a 3D block, one fill and an extension list. It is
 * filled either from an XmlReader, attributes first and then child elements up to the matching end
 * tag, or piece by piece through the adder and setter delegate objects that initDelegates builds
 * over private add and set methods. writeTo emits the same markup again. It leaves out every
 * attribute that still equals the value reset assigns and every child that is null. Attribute and
 * element names share one NameTable, so every switch index here must follow its order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCellProperties extends XmlElementBase
{
	/**
	 * Defaults for vert, anchor and horzOverflow, parsed once from their markup tokens; writeTo
	 * compares against these to decide whether an attribute is written.
	 */
	public final static byte defaultVertical = VertValue.parseValue("horz");
	public final static byte defaultAnchor = AnchorValue.parseValue("t");
	public final static byte defaultHorzOverflow = HorzOverflowValue.parseValue("clip");
	/**
	 * Positions matter: 0 to 5 are the border lines, 6 cell3D, 7 to 12 the six fill kinds, 13
	 * extLst, and 14 to 21 the attributes; the switches in readAttributes, parseContent,
	 * addFillProperties and writeTo all use these indices.
	 */
	private final static NameTable elementNames = new NameTable("lnL", "lnR",
		"lnT", "lnB", "lnTlToBr", "lnBlToTr", "cell3D", "noFill", "solidFill",
		"gradFill", "blipFill", "pattFill", "grpFill", "extLst", "marL", "marR", "marT", "marB",
		"vert", "anchor", "anchorCtr", "horzOverflow");

	/**
	 * Each ...Adder and ...Setter field is built in initDelegates and wraps one private add or set
	 * method, so code outside this class can create or assign a child; all stay null until
	 * initDelegates runs.
	 */
	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder cell3DAdder;
	private LineProperties bottomLine;
	/**
	 * The four margins are stored in points, not EMUs; readAttributes divides by 12700 and writeTo
	 * multiplies back.
	 */
	private double marginBottom;
	private byte vertical;
	private LineProperties diagonalDown;
	private byte anchor;
	private LineProperties diagonalUp;
	private Cell3D cell3D;
	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter cell3DSetter;
	private LineProperties.Factory topLineAdder;
	private boolean anchorCenter;
	private NamedValue.Factory fillAdder;
	private NamedValue fill;
	private ExtensibleElementData.Factory extLstAdder;
	private ExtensionList2 extLst;
	private byte horzOverflow;
	private LineProperties.Setter topLineSetter;
	private double marginLeft;
	private LineProperties leftLine;
	private LineProperties.Factory bottomLineAdder;
	private double marginRight;
	private ExtensibleElementData.Setter extLstSetter;
	private LineProperties.Setter bottomLineSetter;
	private LineProperties.Factory diagonalDownAdder;
	private LineProperties.Factory leftLineAdder;
	private LineProperties.Setter diagonalDownSetter;
	private LineProperties.Setter leftLineSetter;
	private LineProperties.Factory diagonalUpAdder;
	private LineProperties rightLine;
	private LineProperties.Factory rightLineAdder;
	private LineProperties.Setter diagonalUpSetter;
	private double marginTop;
	private LineProperties topLine;
	private LineProperties.Setter rightLineSetter;

	/**
	 * Runs the inherited initialize.
	 */
	public TableCellProperties()
	{
		initialize();
	}

	public final LineProperties.Factory getBottomLineAdder()
	{
		return bottomLineAdder;
	}

	public final LineProperties.Factory getLeftLineAdder()
	{
		return leftLineAdder;
	}

	public final LineProperties.Factory getRightLineAdder()
	{
		return rightLineAdder;
	}

	public final LineProperties.Factory getTopLineAdder()
	{
		return topLineAdder;
	}

	/**
	 * Builds the object from the element the reader is on through the inherited parseElement;
	 * initialize is not called by this constructor.
	 */
	public TableCellProperties(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Creates an empty fill of the named kind and stores it. The name must be noFill, solidFill,
	 * gradFill, blipFill, pattFill or grpFill (indices 7 to 12). A cell holds at most one fill, so
	 * calling with "solidFill" and then with "gradFill" throws on the second call. Any other name,
	 * such as "lnL", throws "Wrong element".
	 */
	private NamedValue addFillProperties(String name)
	{
		if (fill != null)
		{
			throw new Exception("FillProperties already is initialized.");
		}

		switch (elementNames.indexOf(name))
		{
			case 7: fill = new NamedValue("noFill", new DrawingMlElement()); break;
			case 8: fill = new NamedValue("solidFill", new ColorChoice()); break;
			case 9: fill = new NamedValue("gradFill", new GradientFill()); break;
			case 10: fill = new NamedValue("blipFill",
				new BlipFillProperties()); break;
			case 11: fill = new NamedValue("pattFill",
				new PatternFillElementData()); break;
			case 12: fill = new NamedValue("grpFill",
				new ReservedElementData()); break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ",
					name));
		}

		// The stored object is returned so the caller fills the same instance that writeTo later
		// emits.
		return fill;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		leftLineAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addLeftLine();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnLInternal()";
			}
		};
		leftLineSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setLeftLine(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnLInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		rightLineAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addRightLine();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnRInternal()";
			}
		};
		rightLineSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setRightLine(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnRInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		topLineAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addTopLine();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnTInternal()";
			}
		};
		topLineSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setTopLine(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnTInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		bottomLineAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addBottomLine();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnBInternal()";
			}
		};
		bottomLineSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setBottomLine(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnBInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		diagonalDownAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addDiagonalDown();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnTlToBrInternal()";
			}
		};
		diagonalDownSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setDiagonalDown(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnTlToBrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		diagonalUpAdder = new LineProperties.Factory()
		{
			@Override
			public LineProperties create()
			{
				return TableCellProperties.this.addDiagonalUp();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddLnBlToTrInternal()";
			}
		};
		diagonalUpSetter =
			new LineProperties.Setter()
			{
				@Override
				public void set(LineProperties element)
				{
					setDiagonalUp(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetLnBlToTrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
				}
			};
		// Overrides only getDelegateId; it creates no Cell3D in this class.
		cell3DAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddCell3DInternal()";
			}
		};
		cell3DSetter =
			new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
			{
				@Override
				public void invoke(UnsupportedOuterXmlElementData element)
				{
					// setCell3D casts, so an element that is not a Cell3D raises
					// ClassCastException.
					setCell3D(element);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetCell3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
				}
			};
		fillAdder = new NamedValue.Factory()
		{
			@Override
			public NamedValue create(String name)
			{
				return TableCellProperties.this.addFillProperties(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddFillPropertiesInternal(System.String)";
			}
		};
		extLstAdder = new ExtensibleElementData.Factory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return TableCellProperties.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.Setter() {
			@Override
			public void set(ExtensibleElementData list) {
				// setExtLst casts to ExtensionList2, so any other ExtensibleElementData raises
				// ClassCastException.
				setExtLst(list);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private void setDiagonalDown(LineProperties element)
	{
		diagonalDown = element;
	}

	private void setDiagonalUp(LineProperties element)
	{
		diagonalUp = element;
	}

	/**
	 * The enum setters store the raw byte unchecked; writeTo turns it back into a token through
	 * the matching formatValue.
	 */
	public final void setHorzOverflow(byte value)
	{
		horzOverflow = value;
	}

	public final void setAnchor(byte value)
	{
		anchor = value;
	}

	public final void setMarginBottom(double value)
	{
		marginBottom = value;
	}

	private void setBottomLine(LineProperties element)
	{
		bottomLine = element;
	}

	/**
	 * Default state: left and right margins 7.2 pt (91440 EMU), top and bottom 3.6 pt (45720 EMU),
	 * anchor center off, the enums at the static defaults. writeTo compares against the same
	 * literals, so changing one here also needs the matching literal there.
	 */
	@Override
	protected void reset()
	{
		marginLeft = 7.2;
		marginRight = 7.2;
		marginTop = 3.6;
		marginBottom = 3.6;
		vertical = defaultVertical;
		anchor = defaultAnchor;
		anchorCenter = false;
		horzOverflow = defaultHorzOverflow;
	}

	public final void setMarginTop(double value)
	{
		marginTop = value;
	}

	public final void setMarginRight(double value)
	{
		marginRight = value;
	}

	private void setTopLine(LineProperties element)
	{
		topLine = element;
	}

	private void setRightLine(LineProperties element)
	{
		rightLine = element;
	}

	public final void setVertical(byte value)
	{
		vertical = value;
	}

	/**
	 * Walks every attribute of the current element and stores the recognized ones; unknown
	 * attributes are ignored and leave the field unchanged. For example, marT="91440" gives 91440
	 * / 12700 = 7.2 points.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations carry no cell property.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			// Margins are kept in points; the XML holds EMUs (12700 per point).
			boolean handled = true;
			switch (elementNames.indexOf(reader.getName()))
			{
				case 14: marginLeft = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
				case 15: marginRight = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
				case 16: marginTop = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
				case 17:
					marginBottom = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0;
					break;
				case 18: vertical = VertValue.parseValue(reader.getValue()); break;
				case 19: anchor = AnchorValue.parseValue(reader.getValue()); break;
				case 20: anchorCenter =
					XmlIntegerConverter.toBoolean(reader.getValue()); break;
				case 21:
					horzOverflow = HorzOverflowValue.parseValue(reader.getValue());
					break;
				default: handled = false; break;
			}

			// When the plain name is not in the table, the name returned by readQualifiedName is
			// tried with the same mapping; a name unknown both ways is dropped.
			if (!handled)
			{
				switch (elementNames.indexOf(readQualifiedName(reader)))
				{
					case 14: marginLeft = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
					case 15: marginRight = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
					case 16: marginTop = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0; break;
					case 17:
						marginBottom = XmlIntegerConverter.toInteger(reader.getValue()) / 12700.0;
						break;
					case 18: vertical = VertValue.parseValue(reader.getValue()); break;
					case 19: anchor = AnchorValue.parseValue(reader.getValue()); break;
					case 20: anchorCenter =
						XmlIntegerConverter.toBoolean(reader.getValue()); break;
					case 21:
						horzOverflow = HorzOverflowValue.parseValue(reader.getValue());
						break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, where parseContent's
		// isEmptyElement check and its following read expect it.
		reader.moveToElement();
	}

	public final void setMarginLeft(double value)
	{
		marginLeft = value;
	}

	private void setCell3D(UnsupportedOuterXmlElementData element)
	{
		cell3D = (Cell3D)element;
	}

	private void setLeftLine(LineProperties element)
	{
		leftLine = element;
	}

	private void setExtLst(ExtensibleElementData list)
	{
		extLst = (ExtensionList2)list;
	}

	/**
	 * Reads attributes, then each child element until the end tag whose local name matches the
	 * start tag's. Known children are parsed by their own constructors. A kind seen twice replaces
	 * the earlier one, and a second fill of any kind replaces the first without the check
	 * addFillProperties makes. Unknown children are skipped whole.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		// Saved before readAttributes moves the reader, so the closing tag can be recognized.
		String elementName = reader.getLocalName();

		readAttributes(reader);
		// A self-closing element has no children and no end tag; reading on would consume nodes
		// that belong to the parent.
		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skipped child the reader already stands on the next node,
		// so it is only read on when the input has ended.
		// Node type 1 is an element, 15 an end element.
		boolean skipped = false;
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15
				|| !StringHelper.equals(reader.getLocalName(), elementName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1)
			{
				continue;
			}

			switch (elementNames.indexOf(reader.getLocalName()))
			{
				case 0: leftLine = new LineProperties(reader); break;
				case 1: rightLine = new LineProperties(reader); break;
				case 2: topLine = new LineProperties(reader); break;
				case 3: bottomLine = new LineProperties(reader); break;
				case 4: diagonalDown = new LineProperties(reader); break;
				case 5: diagonalUp = new LineProperties(reader); break;
				// Setting skipped makes the loop condition take the current node as the next one
				// instead of reading again, the same as after reader.skip().
				case 6: cell3D = new Cell3D(reader); skipped = true; break;
				case 7:
					fill = new NamedValue("noFill", new DrawingMlElement(reader));
					break;
				case 8:
					fill = new NamedValue("solidFill", new ColorChoice(reader));
					break;
				case 9:
					fill = new NamedValue("gradFill", new GradientFill(reader));
					break;
				case 10:
					fill = new NamedValue("blipFill",
						new BlipFillProperties(reader));
					break;
				case 11:
					fill = new NamedValue("pattFill",
						new PatternFillElementData(reader));
					break;
				case 12:
					fill = new NamedValue("grpFill",
						new ReservedElementData(reader));
					break;
				case 13: extLst = new ExtensionList2(reader); break;
				default: reader.skip(); skipped = true; break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		// The start tag uses the caller's prefix and name, while children always use prefix "a".
		// Attributes are written first because they belong to the start tag. Children follow in a
		// fixed order: lnL, lnR, lnT, lnB, lnTlToBr, lnBlToTr, cell3D, fill, extLst.
		writer.writeStartElement(prefix, localName, null);

		// Points go back to EMUs with rounding, e.g. 5 pt becomes 63500. The exact comparison is
		// safe for read values: 91440 / 12700.0 yields the same double as the literal 7.2, so an
		// unchanged default is omitted.
		if (marginLeft != 7.2)
		{
			writer.writeAttributeString("marL",
				XmlIntegerConverter.toString(TypeUtil.castToInteger(
				MathHelper.round(marginLeft * 12700.0), 14)));
		}

		if (marginRight != 7.2)
		{
			writer.writeAttributeString("marR",
				XmlIntegerConverter.toString(TypeUtil.castToInteger(
				MathHelper.round(marginRight * 12700.0), 14)));
		}

		if (marginTop != 3.6)
		{
			writer.writeAttributeString("marT",
				XmlIntegerConverter.toString(TypeUtil.castToInteger(
				MathHelper.round(marginTop * 12700.0), 14)));
		}

		if (marginBottom != 3.6)
		{
			writer.writeAttributeString("marB",
				XmlIntegerConverter.toString(TypeUtil.castToInteger(
				MathHelper.round(marginBottom * 12700.0), 14)));
		}

		if (vertical != defaultVertical)
		{
			writer.writeAttributeString("vert", VertValue.formatValue(vertical));
		}

		if (anchor != defaultAnchor)
		{
			writer.writeAttributeString("anchor", AnchorValue.formatValue(anchor));
		}

		// anchorCtr is written only when true, so its value is always "1"; false is the default
		// and is omitted.
		if (anchorCenter)
		{
			writer.writeAttributeString("anchorCtr", anchorCenter ? "1" : "0");
		}

		if (horzOverflow != defaultHorzOverflow)
		{
			writer.writeAttributeString("horzOverflow", HorzOverflowValue.formatValue(horzOverflow));
		}

		if (leftLine != null)
		{
			leftLine.writeTo("a", writer, "lnL");
		}

		if (rightLine != null)
		{
			rightLine.writeTo("a", writer, "lnR");
		}

		if (topLine != null)
		{
			topLine.writeTo("a", writer, "lnT");
		}

		if (bottomLine != null)
		{
			bottomLine.writeTo("a", writer, "lnB");
		}

		if (diagonalDown != null)
		{
			diagonalDown.writeTo("a", writer, "lnTlToBr");
		}

		if (diagonalUp != null)
		{
			diagonalUp.writeTo("a", writer, "lnBlToTr");
		}

		if (cell3D != null)
		{
			cell3D.writeTo("a", writer, "cell3D");
		}

		// Dispatches on the stored name to cast the value back to the type that addFillProperties
		// or parseContent paired with that name; a name outside 7 to 12 writes nothing.
		if (fill != null)
		{
			switch (elementNames.indexOf(fill.getName()))
			{
				case 7:
					((DrawingMlElement)fill.getValue()).writeTo(
						"a", writer, fill.getName());
					break;
				case 8: ((ColorChoice)fill.getValue()).writeTo("a", writer, fill.getName()); break;
				case 9: ((GradientFill)fill.getValue()).writeTo("a", writer, fill.getName()); break;
				case 10:
					((BlipFillProperties)fill.getValue()).writeTo(
						"a", writer, fill.getName());
					break;
				case 11:
					((PatternFillElementData)fill.getValue()).writeTo(
						"a", writer, fill.getName());
					break;
				case 12:
					((ReservedElementData)fill.getValue()).writeTo(
						"a", writer, fill.getName());
					break;
			}
		}

		if (extLst != null)
		{
			extLst.writeTo("a", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public final void setAnchorCenter(boolean value)
	{
		anchorCenter = value;
	}

	/**
	 * Creates an empty bottom border and returns it for the caller to fill; it throws if one
	 * already exists, since a cell has a single lnB. The other add methods below follow the same
	 * rule for their own element.
	 */
	private LineProperties addBottomLine()
	{
		if (bottomLine != null)
		{
			throw new Exception("Only one <lnB> element can be added.");
		}

		bottomLine = new LineProperties();
		return bottomLine;
	}

	private LineProperties addDiagonalDown()
	{
		if (diagonalDown != null)
		{
			throw new Exception("Only one <lnTlToBr> element can be added.");
		}

		diagonalDown = new LineProperties();
		return diagonalDown;
	}

	private LineProperties addDiagonalUp()
	{
		if (diagonalUp != null)
		{
			throw new Exception("Only one <lnBlToTr> element can be added.");
		}

		diagonalUp = new LineProperties();
		return diagonalUp;
	}

	/**
	 * Returns the new ExtensionList2 under its base type, the type the extLst factory delegate
	 * declares.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}

		extLst = new ExtensionList2();
		return extLst;
	}

	private LineProperties addLeftLine()
	{
		if (leftLine != null)
		{
			throw new Exception("Only one <lnL> element can be added.");
		}

		leftLine = new LineProperties();
		return leftLine;
	}

	private LineProperties addRightLine()
	{
		if (rightLine != null)
		{
			throw new Exception("Only one <lnR> element can be added.");
		}

		rightLine = new LineProperties();
		return rightLine;
	}

	private LineProperties addTopLine()
	{
		if (topLine != null)
		{
			throw new Exception("Only one <lnT> element can be added.");
		}

		topLine = new LineProperties();
		return topLine;
	}

	/**
	 * The margin getters return points, e.g. 7.2 for the default left margin, not the EMU value
	 * found in the markup.
	 */
	public final double getMarginTop()
	{
		return marginTop;
	}

	public final LineProperties.Factory getDiagonalDownAdder()
	{
		return diagonalDownAdder;
	}

	public final double getMarginBottom()
	{
		return marginBottom;
	}

	public final LineProperties.Factory getDiagonalUpAdder()
	{
		return diagonalUpAdder;
	}

	public final byte getVertical()
	{
		return vertical;
	}

	public final byte getAnchor()
	{
		return anchor;
	}

	public final LineProperties getDiagonalDown()
	{
		return diagonalDown;
	}

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getCell3DSetter()
	{
		return cell3DSetter;
	}

	public final boolean getAnchorCenter()
	{
		return anchorCenter;
	}

	public final byte getHorzOverflow()
	{
		return horzOverflow;
	}

	public final ExtensibleElementData.Setter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final LineProperties getDiagonalUp()
	{
		return diagonalUp;
	}

	public final NamedValue.Factory getFillAdder()
	{
		return fillAdder;
	}

	public final Cell3D getCell3D()
	{
		return cell3D;
	}

	public final NamedValue getFill()
	{
		return fill;
	}

	/**
	 * Returns the list under the base type; callers needing ExtensionList2 members must cast.
	 */
	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	public final LineProperties getLeftLine()
	{
		return leftLine;
	}

	public final LineProperties getRightLine()
	{
		return rightLine;
	}

	public final double getMarginLeft()
	{
		return marginLeft;
	}

	public final LineProperties getTopLine()
	{
		return topLine;
	}

	public final double getMarginRight()
	{
		return marginRight;
	}

	public final LineProperties getBottomLine()
	{
		return bottomLine;
	}

	/**
	 * Setter and SetterDelegate add no members to Delegate; Factory's create yields a
	 * TableCellProperties instance, and GetterDelegate's getTarget returns one held elsewhere.
	 */
	public abstract static class Setter extends Delegate
	{
	}

	public abstract static class Factory extends Delegate
	{
		public abstract TableCellProperties create();
	}

    public abstract static class GetterDelegate extends Delegate {
        public abstract TableCellProperties getTarget();
    }

    public abstract static class SetterDelegate extends Delegate {
    }
}
