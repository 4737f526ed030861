/*
 * Holds one line-properties element read from or written to XML. Its attributes are width, cap,
 * compound type and alignment, and its children are at most one fill, one dash and one join
 * choice, a head end, a tail end and an extension list. An instance is filled in one of two ways:
 * the XmlReader constructor, where parseContent reads the attributes and then walks the children,
 * or the factory delegates built in initDelegates, which create an empty child and refuse a second
 * one. Attributes left unset keep the sentinels from reset, and writeTo omits them before writing
 * the children in a fixed order under the "a" prefix.
 */
package com.aspose.slides.internal.odf;

public class LineProperties extends XmlElementBase {
	public static abstract class Appender extends com.aspose.slides.ms.System.Delegate
	{
	}
	/**
	 * Each default method calls the other, so a subclass has to override invoke or create;
	 * LineStyleList overrides invoke, and a call to create then reaches that override.
	 */
	public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
	{
		public LineProperties invoke() {
            return create();
        }

        public LineProperties create() {
            return invoke();
        }
	}
	/**
	 * Works like Factory: set and invoke forward to each other, so a subclass must override one of
	 * them.
	 */
	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{
		public void invoke(LineProperties value) {
            set(value);
        }

        public void set(LineProperties value) {
            invoke(value);
        }
	}

	/**
	 * One lookup table serves both child element names and attribute names: indexes 0 to 3 are
	 * fills, 4 and 5 dashes, 6 to 8 joins, 9 to 11 headEnd, tailEnd and extLst, and 12 to 15 the
	 * w, cap, cmpd and algn attributes. Every switch in this class depends on these positions, so
	 * reordering the array changes parsing and writing.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable(new String[] {
		"noFill",
		"solidFill",
		"gradFill",
		"pattFill",
		"prstDash",
		"custDash",
		"round",
		"bevel",
		"miter",
		"headEnd",
		"tailEnd",
		"extLst",
		"w",
		"cap",
		"cmpd",
		"algn"
	});

	private LineEnd.LineEndSource headEndSetter;
	/**
	 * join, dash and fill each pair the chosen element name with its value object; writeTo uses
	 * the stored name to decide which cast to apply.
	 */
	private NamedValue join;
	private LineEnd headEnd;
	private LineEnd.LineEndFactory tailEndFactory;
	private LineEnd tailEnd;
	private LineEnd.LineEndSource tailEndSetter;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	/**
	 * Raw w attribute divided by 12700.0; NaN means absent, and writeTo multiplies by the same
	 * factor.
	 */
	private double width;
	private ExtensionList2 extLst;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	/**
	 * cap, compoundType and alignment hold bytes from their converters, with -1 meaning the
	 * attribute is absent.
	 */
	private byte compoundType;
	private NamedValue.NamedValueFactory fillFactory;
	private byte cap;
	private byte alignment;
	private NamedValue.NamedValueFactory dashFactory;
	private NamedValue fill;
	private NamedValue.NamedValueFactory joinFactory;
	private NamedValue dash;
	private LineEnd.LineEndFactory headEndFactory;

	public final LineEnd.LineEndFactory getHeadEndFactory()
	{
		return headEndFactory;
	}

	/**
	 * Starts an empty element that is built in code; its children are added through the factory
	 * delegates, which throw on a second fill, dash, join, head end, tail end or extension list.
	 */
	public LineProperties()
	{
		initialize();
	}

	public LineProperties(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		super();
		parseElement(_reader);
	}

	/**
	 * Creates the dash choice by name: "prstDash" (index 4) gets a PrstDash and "custDash" (index
	 * 5) a DashStopListData. Any other name, or any call once a dash is stored, throws before
	 * anything is assigned.
	 */
	private NamedValue addLineDashProperties(String name)
	{
		if (this.dash != null)
		{
			throw new com.aspose.slides.exceptions.Exception("LineDashProperties already is initialized.");
		}
		int inx = elementNames.indexOf(name);
		NamedValue _StructTemp0 = null;
		switch (inx)
		{
		case 5:
			_StructTemp0 = new NamedValue("custDash", new DashStopListData());
			break;

		case 4:
			_StructTemp0 = new NamedValue("prstDash", new PrstDash());
			break;

		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));

		}
		this.dash = _StructTemp0;
		return this.dash;
	}

	/**
	 * Works like the dash method for joins: "round", "bevel" and "miter" (indexes 6, 7, 8) map to
	 * PlaceholderElement, GenericElement and SpacingLimit; a repeated call or any other name
	 * throws.
	 */
	private NamedValue addLineJoinProperties(String name)
	{
		if (this.join != null)
		{
			throw new com.aspose.slides.exceptions.Exception("LineJoinProperties already is initialized.");
		}
		int inx = elementNames.indexOf(name);
		NamedValue _StructTemp0 = null;
		switch (inx)
		{
		case 7:
			_StructTemp0 = new NamedValue("bevel", new GenericElement());
			break;

		case 8:
			_StructTemp0 = new NamedValue("miter", new SpacingLimit());
			break;

		case 6:
			_StructTemp0 = new NamedValue("round", new PlaceholderElement());
			break;

		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));

		}
		this.join = _StructTemp0;
		return this.join;
	}

	/**
	 * Works like the dash method for fills, covering "noFill" through "pattFill" (indexes 0 to 3).
	 * For example, "gradFill" finds index 2 and stores a new GradientFill under that name, while
	 * any other name throws "Wrong element".
	 */
	private NamedValue addLineFillProperties(String name)
	{
		if (this.fill != null)
		{
			throw new com.aspose.slides.exceptions.Exception("LineFillProperties already is initialized.");
		}
		int inx = elementNames.indexOf(name);
		NamedValue _StructTemp0 = null;
		switch (inx)
		{
		case 0:
			_StructTemp0 = new NamedValue("noFill", new DrawingMlElement());
			break;

		case 1:
			_StructTemp0 = new NamedValue("solidFill", new ColorChoice());
			break;

		case 2:
			_StructTemp0 = new NamedValue("gradFill", new GradientFill());
			break;

		case 3:
			_StructTemp0 = new NamedValue("pattFill", new PatternFillElementData());
			break;

		default:
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));

		}
		this.fill = _StructTemp0;
		return this.fill;
	}

	/**
	 * Reads w, cap, cmpd and algn, matching first on the local name and, when that fails, on the
	 * name from readQualifiedName; unmatched attributes are ignored. Example: w="25400" sets width
	 * to 25400 / 12700.0 = 2.0.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		while (_reader.moveToNextAttribute())
		{
			// Namespace declarations carry no line data and are passed over.
			if ("xmlns".equals(_reader.getAttributeName()))
			{
				continue;
			}

			boolean _result = false;
			switch (elementNames.indexOf(_reader.getLocalName()))
			{
			case 12:
				_result = true;
				this.width = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLength(_reader.getAttributeValue()) / 12700.0;
				break;
			case 13:
				_result = true;
				this.cap = com.aspose.slides.internal.odf.ShapeKindConverter.parseKind(_reader.getAttributeValue());
				break;
			case 14:
				_result = true;
				this.compoundType = com.aspose.slides.internal.odf.CompoundLineType.parseCompoundType(_reader.getAttributeValue());
				break;
			case 15:
				_result = true;
				this.alignment = com.aspose.slides.internal.odf.ByteEnumConverter.parse(_reader.getAttributeValue());
				break;
			}
			// This second attempt runs only when the local name matched none of the four; its
			// cases are the same as in the first switch.
			if (!_result)
			{
				switch (elementNames.indexOf(readQualifiedName(_reader)))
				{
				case 12:
					_result = true;
					this.width = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLength(_reader.getAttributeValue()) / 12700.0;
					break;
				case 13:
					_result = true;
					this.cap = com.aspose.slides.internal.odf.ShapeKindConverter.parseKind(_reader.getAttributeValue());
					break;
				case 14:
					_result = true;
					this.compoundType = com.aspose.slides.internal.odf.CompoundLineType.parseCompoundType(_reader.getAttributeValue());
					break;
				case 15:
					_result = true;
					this.alignment = com.aspose.slides.internal.odf.ByteEnumConverter.parse(_reader.getAttributeValue());
					break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so the isEmptyElement
		// check in parseContent tests the element itself.
		_reader.moveToElement();
	}

	/**
	 * Sets the sentinels that writeTo tests: NaN for width and -1 for the three byte attributes;
	 * the child fields are left as they are.
	 */
	@Override
	protected void reset()
	{
		width = Double.NaN;
		cap = -1;
		compoundType = -1;
		alignment = -1;
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * The factories route to the private add and create methods, so each keeps its single-instance
	 * rule; extLstSetter instead replaces extLst outright.
	 */
	@Override
	protected void initDelegates()
	{
		this.fillFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return LineProperties.this.addLineFillProperties(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineFillPropertiesInternal(System.String)";
			}
		};
		this.dashFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return LineProperties.this.addLineDashProperties(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineDashPropertiesInternal(System.String)";
			}
		};
		this.joinFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return LineProperties.this.addLineJoinProperties(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddLineJoinPropertiesInternal(System.String)";
			}
		};
		this.headEndFactory = new LineEnd.LineEndFactory()
		{
			@Override
			public LineEnd create()
			{
				return LineProperties.this.createHeadEnd();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddHeadEndInternal()";
			}
		};
		this.headEndSetter = new LineEnd.LineEndSource()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetHeadEndInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineEndPropertiesElementData)";
			}
		};
		this.tailEndFactory = new LineEnd.LineEndFactory()
		{
			@Override
			public LineEnd create()
			{
				return LineProperties.this.createTailEnd();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddTailEndInternal()";
			}
		};
		this.tailEndSetter = new LineEnd.LineEndSource()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetTailEndInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LineEndPropertiesElementData)";
			}
		};
		this.extLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return LineProperties.this.createExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.AddExtLstInternal()";
			}
		};
		this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void invoke(ExtensibleElementData extLst)
			{
				LineProperties.this.setExtLst(extLst);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final void setCap(byte value)
	{
		this.cap = value;
	}

	public final void setAlignment(byte value)
	{
		this.alignment = value;
	}

	public final void setCompoundType(byte value)
	{
		this.compoundType = value;
	}

	/**
	 * Takes the value after division, so writeTo multiplies it by 12700.0; NaN makes writeTo omit
	 * the attribute.
	 */
	public final void setWidth(double value)
	{
		this.width = value;
	}

	/**
	 * Casts to ExtensionList2, so any other ExtensibleElementData subtype throws
	 * ClassCastException; unlike createExtLst, it replaces a list that is already there.
	 */
	private void setExtLst(ExtensibleElementData _extLst)
	{
		this.extLst = (ExtensionList2)_extLst;
	}

	/**
	 * Reads the attributes, returns at once for an empty element, then walks the children until
	 * the end tag that carries the start tag's name. Each known child is parsed by its own reader
	 * constructor and stored, and any other child is skipped. Children assigned here bypass the
	 * duplicate checks, so a second fill, dash, join or end element replaces the first.
	 */
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader _reader)
	{
		String startElementName = _reader.getName();
		readAttributes(_reader);
		if (_reader.isEmptyElement())
		{
			return;
		}

		boolean _wasSkipped = false;
		for (;;)
		{
			// check whether it is really fresh start and not a trash left after skipElement()
			if (_wasSkipped && !_reader.isEndOfElement())
			{
				// nop
			}
			else if (!_reader.hasNextNode())
			{
				return;
			}

			// The loop ends only on node type 15 that carries the start element's name.
			if (_reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(_reader.getName(), startElementName))
			{
				break;
			}

			_wasSkipped = false;
			// Only node type 1 goes on to the name dispatch; any other node type is passed over.
			if (_reader.getNodeType() != 1)
			{
				continue;
			}

			NamedValue _StructTemp0 = null;
			// The names at indexes 12 to 15 are attribute names, so elements with those names fall
			// to default and are skipped like unknown ones.
			switch (elementNames.indexOf(_reader.getName()))
			{
			case 10:
				this.tailEnd = new LineEnd(_reader);
				break;

			case 11:
				this.extLst = new ExtensionList2(_reader);
				break;

			case 6:
				_StructTemp0 = new NamedValue("round", new PlaceholderElement(_reader));
				this.join = _StructTemp0;
				break;

			case 7:
				_StructTemp0 = new NamedValue("bevel", new GenericElement(_reader));
				this.join = _StructTemp0;
				break;

			case 8:
				_StructTemp0 = new NamedValue("miter", new SpacingLimit(_reader));
				this.join = _StructTemp0;
				break;

			case 4:
				_StructTemp0 = new NamedValue("prstDash", new PrstDash(_reader));
				this.dash = _StructTemp0;
				break;

			case 5:
				_StructTemp0 = new NamedValue("custDash", new DashStopListData(_reader));
				this.dash = _StructTemp0;
				break;

			case 2:
				_StructTemp0 = new NamedValue("gradFill", new GradientFill(_reader));
				this.fill = _StructTemp0;
				break;

			case 0:
				_StructTemp0 = new NamedValue("noFill", new DrawingMlElement(_reader));
				this.fill = _StructTemp0;
				break;

			case 1:
				_StructTemp0 = new NamedValue("solidFill", new ColorChoice(_reader));
				this.fill = _StructTemp0;
				break;

			case 3:
				_StructTemp0 = new NamedValue("pattFill", new PatternFillElementData(_reader));
				this.fill = _StructTemp0;
				break;

			case 9:
				this.headEnd = new LineEnd(_reader);
				break;

			default:
				// The flag stops the next pass from advancing past the node that skipElement left
				// the reader on, unless that node is an end tag.
				_reader.skipElement();
				_wasSkipped = true;
				break;

			}
		}

	}

	/**
	 * Writes the start tag, then only the attributes that differ from their sentinels, then the
	 * children in the order fill, dash, join, headEnd, tailEnd, extLst, whatever order they were
	 * read in. Children always use the "a" prefix, even when nsPrefix differs.
	 */
	@Override
	public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter _writer, String _localName)
	{
		// Passes a null namespace when "a" already maps to the DrawingML main namespace in the
		// writer; otherwise it passes that namespace URI.
		_writer.writeStartElement(nsPrefix, _localName, "a".equals(_writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
		if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(width))
		{
			// Undoes the read scaling with rounding: width 2.0 becomes round(2.0 * 12700.0) =
			// 25400, and 0.5 becomes 6350.
			_writer.writeAttributeString("w", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.round(width * 12700.0), 14)));
		}

		if (this.cap != -1)
		{
			_writer.writeAttributeString("cap", com.aspose.slides.internal.odf.ShapeKindConverter.formatKind(this.cap));
		}

		if (this.compoundType != -1)
		{
			_writer.writeAttributeString("cmpd", com.aspose.slides.internal.odf.CompoundLineType.formatCompoundType(this.compoundType));
		}

		if (this.alignment != -1)
		{
			_writer.writeAttributeString("algn", com.aspose.slides.internal.odf.ByteEnumConverter.format(this.alignment));
		}

		if (this.fill != null)
		{
			// The stored name picks the cast; both the parse path and the add methods create the
			// value type that matches its name.
			switch (elementNames.indexOf(this.fill.getName()))
			{
			case 2:
				((GradientFill)this.fill.getValue()).writeTo("a", _writer, this.fill.getName());
				break;

			case 0:
				((DrawingMlElement)this.fill.getValue()).writeTo("a", _writer, this.fill.getName());
				break;

			case 1:
				((ColorChoice)this.fill.getValue()).writeTo("a", _writer, this.fill.getName());
				break;

			case 3:
				((PatternFillElementData)this.fill.getValue()).writeTo("a", _writer, this.fill.getName());
				break;

			}
		}

		if (this.dash != null)
		{
			switch (elementNames.indexOf(this.dash.getName()))
			{
			case 5:
				((DashStopListData)this.dash.getValue()).writeTo("a", _writer, this.dash.getName());
				break;

			case 4:
				((PrstDash)this.dash.getValue()).writeTo("a", _writer, this.dash.getName());
				break;

			}
		}

		if (this.join != null)
		{
			switch (elementNames.indexOf(this.join.getName()))
			{
			case 7:
				((GenericElement)this.join.getValue()).writeTo("a", _writer, this.join.getName());
				break;

			case 8:
				((SpacingLimit)this.join.getValue()).writeTo("a", _writer, this.join.getName());
				break;

			case 6:
				((PlaceholderElement)this.join.getValue()).writeTo("a", _writer, this.join.getName());
				break;

			}
		}

		if (this.headEnd != null)
		{
			this.headEnd.writeTo("a", _writer, "headEnd");
		}

		if (this.tailEnd != null)
		{
			this.tailEnd.writeTo("a", _writer, "tailEnd");
		}

		if (this.extLst != null)
		{
			this.extLst.writeTo("a", _writer, "extLst");
		}

		_writer.writeEndElement();
	}

	/**
	 * Refuses a second head end whether the first came from parsing or from an earlier call; the
	 * new LineEnd is stored before it is returned, so the caller fills the stored object.
	 */
	private LineEnd createHeadEnd()
	{
		if (this.headEnd != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <headEnd> element can be added.");
		}
		this.headEnd = new LineEnd();
		return this.headEnd;
	}

	/**
	 * Applies the same single-instance rule to the tail end.
	 */
	private LineEnd createTailEnd()
	{
		if (this.tailEnd != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <tailEnd> element can be added.");
		}
		this.tailEnd = new LineEnd();
		return this.tailEnd;
	}

	/**
	 * Applies the same single-instance rule to the extension list; the stored ExtensionList2 is
	 * the object returned.
	 */
	private ExtensibleElementData createExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		this.extLst = new ExtensionList2();
		return this.extLst;
	}

	public final NamedValue getDash()
	{
		return this.dash;
	}

	public final NamedValue.NamedValueFactory getDashFactory()
	{
		return this.dashFactory;
	}

	public final NamedValue.NamedValueFactory getFillFactory()
	{
		return this.fillFactory;
	}

	public final NamedValue getJoin()
	{
		return this.join;
	}

	public final NamedValue.NamedValueFactory getJoinFactory()
	{
		return this.joinFactory;
	}

	public final LineEnd getHeadEnd()
	{
		return this.headEnd;
	}

	public final LineEnd getTailEnd()
	{
		return this.tailEnd;
	}

	/**
	 * Returns NaN when no width was read or set.
	 */
	public final double getWidth()
	{
		return this.width;
	}

	public final ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}

	/**
	 * Returns -1 when no cap was read or set; the same holds for getCompoundType and getAlignment.
	 */
	public final byte getCap()
	{
		return this.cap;
	}

	public final byte getCompoundType()
	{
		return this.compoundType;
	}

	public final LineEnd.LineEndFactory getTailEndFactory()
	{
		return this.tailEndFactory;
	}

	public final byte getAlignment()
	{
		return this.alignment;
	}

	public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return this.extLstSetter;
	}

	public final NamedValue getFill()
	{
		return this.fill;
	}
}
