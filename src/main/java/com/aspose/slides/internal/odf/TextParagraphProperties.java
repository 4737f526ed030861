/*
 * Reads a paragraph-properties XML element into fields and writes it back in the same shape. The
 * fields are numeric and flag attributes plus optional children: line and paragraph spacing, four
 * bullet groups (colour, size, typeface, kind), tab stops, default run properties and an extension
 * list. The reader constructor passes the reader to parseElement. parseContent takes attributes
 * first through readAttributes, then dispatches each child by its position in the shared name
 * table. writeTo walks the fields in a fixed order and skips any attribute still at its unset
 * marker and any null child. The delegates built in initDelegates expose the private add methods,
 * and each add method creates its child at most once.
 */
package com.aspose.slides.internal.odf;

public class TextParagraphProperties extends com.aspose.slides.internal.odf.XmlElementBase
{
	public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class ElementGetter extends com.aspose.slides.ms.System.Delegate
	{
		public TextParagraphProperties get() {
            return create();
        }

        public TextParagraphProperties create() {
            return get();
        }
	}

	/**
	 * Positions in this table drive every switch in the class: 0–16 are child element names and
	 * 17–27 are attribute names. For example, "buChar" is 12 and "algn" is 21. Inserting or
	 * reordering a name shifts these indexes and breaks parsing, the add methods and writeTo all
	 * at once.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("lnSpc", "spcBef", "spcAft", "buClrTx", "buClr", "buSzTx", "buSzPct", "buSzPts", "buFontTx", "buFont", "buNone", "buAutoNum", "buChar", "buBlip", "tabLst", "defRPr", "extLst", "marL", "marR", "lvl", "indent", "algn", "defTabSz", "rtl", "eaLnBrk", "fontAlgn", "latinLnBrk", "hangingPunct");
	private TabStopList tabLst;
	private CharacterProperties defRPr;
	private ExtensionList2 extLst;
	/**
	 * Lengths (marL, marR, indent, defTabSz) are held in points, not in the stored unit. NaN means
	 * the attribute was absent, and writeTo then omits it.
	 */
	private double marL;
	private double marR;
	/**
	 * -1 marks an absent level; writeTo leaves out the attribute while it holds -1.
	 */
	private int lvl;
	private double indent;
	/**
	 * Unlike the other markers, alignment uses 0 for absent, so a parsed alignment that maps to 0
	 * is never written back.
	 */
	private int algn;
	private double defTabSz;
	/**
	 * The byte flags here and below use -1 for absent and 1 for true. writeTo writes "1" for 1 and
	 * "0" for any other value that is not -1.
	 */
	private byte rtl;
	private byte eaLnBrk;
	private int fontAlgn;
	private byte latinLnBrk;
	private byte hangingPunct;
	private TextSpacing lnSpc;
	private TextSpacing spcBef;
	private TextSpacing spcAft;
	/**
	 * Each bullet group holds one chosen alternative: the element name is paired with the matching
	 * payload object, and writeTo later uses that name to pick the cast.
	 */
	private NamedValue textBulletColor;
	private NamedValue textBulletSize;
	private NamedValue textBulletTypeface;
	private NamedValue textBullet;
	/**
	 * The delegate fields below are filled by initDelegates; they stay null until it has run.
	 */
	private TextSpacing.SpacingSetter lnSpcSetter;
	private TextSpacing.SpacingFactory spcAftGetter;
	private TextSpacing.SpacingSetter spcAftSetter;
	private TextSpacing.SpacingFactory spcBefGetter;
	private TextSpacing.SpacingSetter spcBefSetter;
	private TextSpacing.SpacingFactory lnSpcGetter;
	private NamedValue.NamedValueFactory textBulletColorGetter;
	private NamedValue.NamedValueFactory textBulletSizeGetter;
	private NamedValue.NamedValueFactory textBulletTypefaceGetter;
	private NamedValue.NamedValueFactory textBulletGetter;
	private CharacterProperties.CharacterPropertiesGetter defRPrGetter;
	private CharacterProperties.CharacterPropertiesSetter defRPrSetter;
	private TabStopList.TabStopListAdder tabLstGetter;
	private TabStopList.TabStopListAppender tabLstSetter;
	private ExtensibleElementData.ExtensionListFactory extLstGetter;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	/**
	 * Creates an empty line-spacing child once. A second call throws, and so does a first call
	 * when parseContent already filled the field from XML.
	 */
	private TextSpacing addLnSpcInternal()
	{
		if (this.lnSpc != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <lnSpc> element can be added.");
		}

		this.lnSpc = new TextSpacing();
		return this.lnSpc;
	}

	/**
	 * Follows the same once-only rule as addLnSpcInternal, here for space-before.
	 */
	private TextSpacing addSpcBefInternal()
	{
		if (this.spcBef != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spcBef> element can be added.");
		}

		this.spcBef = new TextSpacing();
		return this.spcBef;
	}

	/**
	 * Follows the same once-only rule, here for space-after.
	 */
	private TextSpacing addSpcAftInternal()
	{
		if (this.spcAft != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spcAft> element can be added.");
		}

		this.spcAft = new TextSpacing();
		return this.spcAft;
	}

	public final TextSpacing getLnSpc()
	{
		return lnSpc;
	}

	public final TextSpacing getSpcBef()
	{
		return spcBef;
	}

	public final TextSpacing getSpcAft()
	{
		return spcAft;
	}

	/**
	 * Checks occupancy before it validates the name, so a bad name on a filled slot reports the
	 * "already" error. Only indexes 3 and 4 are accepted. Any other name, including one from
	 * another bullet group such as "buFont", falls to the default branch and throws.
	 */
	private NamedValue addTextBulletColorInternal(String localName)
	{
		if (this.textBulletColor != null)
		{
			throw new com.aspose.slides.exceptions.Exception("TextBulletColor already is initialized.");
		}

		int index = elementNames.indexOf(localName);

		switch (index)
		{
			case 3:
			 {
				this.textBulletColor = new NamedValue("buClrTx", new EmptyElementOne());
				break;
			}
			case 4:
			 {
				this.textBulletColor = new NamedValue("buClr", new ColorElement2());
				break;
			}
			default:
			 {
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
			}
		}

		return this.textBulletColor;
	}

	/**
	 * Follows the pattern of addTextBulletColorInternal but accepts only table indexes 5–7. For
	 * example, "buSzPct" is 6, which yields a NamedValue wrapping a PercentSpacingElement.
	 */
	private NamedValue addTextBulletSizeInternal(String localName)
	{
		if (this.textBulletSize != null)
		{
			throw new com.aspose.slides.exceptions.Exception("TextBulletSize already is initialized.");
		}

		int index = elementNames.indexOf(localName);

		switch (index)
		{
			case 5:
			 {
				this.textBulletSize = new NamedValue("buSzTx", new EmptyElementTwo());
				break;
			}
			case 6:
			 {
				this.textBulletSize = new NamedValue("buSzPct", new PercentSpacingElement());
				break;
			}
			case 7:
			 {
				this.textBulletSize = new NamedValue("buSzPts", new PointSpacingElement());
				break;
			}
			default:
			 {
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
			}
		}

		return this.textBulletSize;
	}

	/**
	 * Accepts only indexes 8 and 9: a text-following typeface or an explicit font payload.
	 */
	private NamedValue addTextBulletTypefaceInternal(String localName)
	{
		if (this.textBulletTypeface != null)
		{
			throw new com.aspose.slides.exceptions.Exception("TextBulletTypeface already is initialized.");
		}

		int index = elementNames.indexOf(localName);

		switch (index)
		{
			case 8:
			 {
				this.textBulletTypeface = new NamedValue("buFontTx", new EmptyElementThree());
				break;
			}
			case 9:
			 {
				this.textBulletTypeface = new NamedValue("buFont", new FontElement2());
				break;
			}
			default:
			 {
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
			}
		}

		return this.textBulletTypeface;
	}

	/**
	 * Accepts only indexes 10–13. For example, "buAutoNum" is 11, so the slot becomes a NamedValue
	 * named "buAutoNum" holding an AutoNumberBulletElementData; a later call throws.
	 */
	private NamedValue addTextBulletInternal(String localName)
	{
		if (this.textBullet != null)
		{
			throw new com.aspose.slides.exceptions.Exception("TextBullet already is initialized.");
		}

		int index = elementNames.indexOf(localName);

		switch (index)
		{
			case 10:
			 {
				this.textBullet = new NamedValue("buNone", new NoChildElementAlt());
				break;
			}
			case 11:
			 {
				this.textBullet = new NamedValue("buAutoNum", new AutoNumberBulletElementData());
				break;
			}
			case 12:
			 {
				this.textBullet = new NamedValue("buChar", new CharElement());
				break;
			}
			case 13:
			 {
				this.textBullet = new NamedValue("buBlip", new BlipFillElementData());
				break;
			}
			default:
			 {
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", localName));
			}
		}

		return this.textBullet;
	}

	/**
	 * This getter and the three below return null until the group is parsed or added.
	 */
	public final NamedValue getTextBulletColor()
	{
		return textBulletColor;
	}

	public final NamedValue getTextBulletSize()
	{
		return textBulletSize;
	}

	public final NamedValue getTextBulletTypeface()
	{
		return textBulletTypeface;
	}

	public final NamedValue getTextBullet()
	{
		return textBullet;
	}

	/**
	 * Returns the factory whose invoke runs addTabLstInternal, so calling it twice on one instance
	 * throws.
	 */
	public final TabStopList.TabStopListAdder getTabLstGetter()
	{
		return tabLstGetter;
	}

	/**
	 * Uses the same once-only rule as the spacing add methods.
	 */
	private TabStopList addTabLstInternal()
	{
		if (this.tabLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <tabLst> element can be added.");
		}

		this.tabLst = new TabStopList();
		return this.tabLst;
	}

	public final TabStopList getTabLst()
	{
		return tabLst;
	}

	/**
	 * Invoking the returned delegate creates defRPr once and throws on repeat.
	 */
	public final CharacterProperties.CharacterPropertiesGetter getDefRPrGetter()
	{
		return defRPrGetter;
	}

	private CharacterProperties addDefRPrInternal()
	{
		if (this.defRPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <defRPr> element can be added.");
		}

		this.defRPr = new CharacterProperties();
		return this.defRPr;
	}

	public final CharacterProperties getDefRPr()
	{
		return defRPr;
	}

	/**
	 * Returns the new ExtensionList2 through its base type so that it fits the extension-list
	 * factory delegate.
	 */
	private ExtensibleElementData addExtLstInternal()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionList2();
		return this.extLst;
	}

	/**
	 * Value in points; the stored unit is converted at the read and write boundaries.
	 */
	public final double getMarL()
	{
		return marL;
	}

	/**
	 * Setting NaN makes writeTo omit the attribute.
	 */
	public final void setMarL(double value)
	{
		marL = value;
	}

	public final double getMarR()
	{
		return marR;
	}

	public final void setMarR(double value)
	{
		marR = value;
	}

	public final int getLvl()
	{
		return lvl;
	}

	/**
	 * -1 makes writeTo omit the attribute.
	 */
	public final void setLvl(int value)
	{
		lvl = value;
	}

	public final double getIndent()
	{
		return indent;
	}

	public final void setIndent(double value)
	{
		indent = value;
	}

	public final int getAlgn()
	{
		return algn;
	}

	/**
	 * 0 makes writeTo omit the attribute.
	 */
	public final void setAlgn(int value)
	{
		algn = value;
	}

	public final double getDefTabSz()
	{
		return defTabSz;
	}

	public final void setDefTabSz(double value)
	{
		defTabSz = value;
	}

	public final byte getRtl()
	{
		return rtl;
	}

	/**
	 * 1 is written as "1", -1 is omitted, and any other value is written as "0". The other
	 * byte-flag setters below follow the same rule.
	 */
	public final void setRtl(byte value)
	{
		rtl = value;
	}

	public final byte getEaLnBrk()
	{
		return eaLnBrk;
	}

	public final void setEaLnBrk(byte value)
	{
		eaLnBrk = value;
	}

	public final int getFontAlgn()
	{
		return fontAlgn;
	}

	public final void setFontAlgn(int value)
	{
		fontAlgn = value;
	}

	public final byte getLatinLnBrk()
	{
		return latinLnBrk;
	}

	public final void setLatinLnBrk(byte value)
	{
		latinLnBrk = value;
	}

	public final byte getHangingPunct()
	{
		return hangingPunct;
	}

	public final void setHangingPunct(byte value)
	{
		hangingPunct = value;
	}

	public final TextSpacing.SpacingFactory getSpcAftGetter()
	{
		return spcAftGetter;
	}

	public final TextSpacing.SpacingFactory getSpcBefGetter()
	{
		return spcBefGetter;
	}

	public final TextSpacing.SpacingFactory getLnSpcGetter()
	{
		return lnSpcGetter;
	}

	public final NamedValue.NamedValueFactory getTextBulletColorGetter()
	{
		return textBulletColorGetter;
	}

	public final NamedValue.NamedValueFactory getTextBulletSizeGetter()
	{
		return textBulletSizeGetter;
	}

	public final NamedValue.NamedValueFactory getTextBulletTypefaceGetter()
	{
		return textBulletTypefaceGetter;
	}

	public final NamedValue.NamedValueFactory getTextBulletGetter()
	{
		return textBulletGetter;
	}

	/**
	 * Builds an instance through the inherited initialize step; every child field keeps its Java
	 * default of null.
	 */
	public TextParagraphProperties()
	{
		this.initialize();

	}

	/**
	 * Builds the instance by handing the reader to the inherited parseElement, which eventually
	 * reaches this class's parseContent.
	 */
	public TextParagraphProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Sets each attribute to the marker that writeTo tests, so an untouched instance writes only
	 * the bare element.
	 */
	@Override
	protected void reset()
	{
		marL = Double.NaN;
		marR = Double.NaN;
		lvl = -1;
		indent = Double.NaN;
		algn = 0;
		defTabSz = Double.NaN;
		rtl = -1;
		eaLnBrk = -1;
		fontAlgn = -1;
		latinLnBrk = -1;
		hangingPunct = -1;
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Binds anonymous delegate objects to this instance's private add and set methods. Each one
	 * also reports a fixed identifier string through getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		// Invoking this creates spcAft at most once, through addSpcAftInternal.
		spcAftGetter = new TextSpacing.SpacingFactory()
		{
			@Override
			public TextSpacing invoke()
			{
				return TextParagraphProperties.this.addSpcAftInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddSpcAftInternal()";
			}
		};
		lnSpcSetter = new TextSpacing.SpacingSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetLnSpcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
			}
		};
		lnSpcGetter = new TextSpacing.SpacingFactory()
		{
			@Override
			public TextSpacing invoke()
			{
				return TextParagraphProperties.this.addLnSpcInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddLnSpcInternal()";
			}
		};
		spcBefSetter = new TextSpacing.SpacingSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetSpcBefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
			}
		};
		spcBefGetter = new TextSpacing.SpacingFactory()
		{
			@Override
			public TextSpacing invoke()
			{
				return TextParagraphProperties.this.addSpcBefInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddSpcBefInternal()";
			}
		};
		spcAftSetter = new TextSpacing.SpacingSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetSpcAftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextSpacingElementData)";
			}
		};
		// Passes the element's local name through, so the caller chooses which colour alternative
		// is built.
		textBulletColorGetter = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue invoke(String localName)
			{
				return TextParagraphProperties.this.addTextBulletColorInternal(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletColorInternal(System.String)";
			}
		};
		textBulletSizeGetter = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue invoke(String localName)
			{
				return TextParagraphProperties.this.addTextBulletSizeInternal(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletSizeInternal(System.String)";
			}
		};
		textBulletTypefaceGetter = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue invoke(String localName)
			{
				return TextParagraphProperties.this.addTextBulletTypefaceInternal(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletTypefaceInternal(System.String)";
			}
		};
		textBulletGetter = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue invoke(String localName)
			{
				return TextParagraphProperties.this.addTextBulletInternal(localName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTextBulletInternal(System.String)";
			}
		};
		tabLstGetter = new TabStopList.TabStopListAdder()
		{
			@Override
			public TabStopList invoke()
			{
				return TextParagraphProperties.this.addTabLstInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddTabLstInternal()";
			}
		};
		tabLstSetter = new TabStopList.TabStopListAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetTabLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextTabStopListElementData)";
			}
		};
		defRPrGetter = new CharacterProperties.CharacterPropertiesGetter()
		{
			@Override
			public CharacterProperties invoke()
			{
				return TextParagraphProperties.this.addDefRPrInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddDefRPrInternal()";
			}
		};
		// Unlike defRPrGetter, this replaces defRPr with no once-only check.
		defRPrSetter = new CharacterProperties.CharacterPropertiesSetter()
		{
			@Override
			public void invoke(CharacterProperties value)
			{
				TextParagraphProperties.this.setDefRPrInternal(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetDefRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
			}
		};
		extLstGetter = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData invoke()
			{
				return TextParagraphProperties.this.addExtLstInternal();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.AddExtLstInternal()";
			}
		};
		// The value is cast to ExtensionList2 in setExtLstInternal, so any other
		// ExtensibleElementData subtype throws ClassCastException.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void invoke(ExtensibleElementData value)
			{
				TextParagraphProperties.this.setExtLstInternal(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Overwrites unconditionally; passing null clears the child, so writeTo skips it.
	 */
	private void setDefRPrInternal(CharacterProperties value)
	{
		defRPr = value;
	}

	/**
	 * null passes the cast and clears the list; a non-ExtensionList2 value fails the cast.
	 */
	private void setExtLstInternal(ExtensibleElementData value)
	{
		extLst = (ExtensionList2)value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// The name is captured before attributes are read so that the loop can recognise this
		// element's own end tag.
		String thisElementName = reader.getLocalName();
		this.readAttributes(reader);
		// A self-closing element has no end tag, so reading on would consume the sibling nodes
		// that follow.
		if (reader.isEmptyElement())
		{
			return;
		}

		// after a skip the reader already stands on the next node
		boolean readNext = false;
		// When readNext is set and the stream is not at EOF, read() is skipped so the node reached
		// by skip() is examined. Otherwise read() advances, and the loop ends when it returns
		// false.
		while ((readNext && !reader.isEof()) || reader.read())
		{
			// node type 15: end element
			if (!(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), thisElementName)))
			{
				// The flag is cleared on each node so that only the node directly after a skip
				// avoids the extra read.
				readNext = false;

				// node type 1: element
				if (reader.getNodeType() != 1)
				{
					continue;
				}

				// Each child constructor consumes its element from the reader. A repeated child
				// overwrites the earlier one here instead of throwing as the add methods do, so
				// the last occurrence wins. An element whose name matches an attribute entry
				// (17–27) reaches the default branch and is skipped.
				switch (elementNames.indexOf(reader.getLocalName()))
				{
					case 0:
					{
						this.lnSpc = new TextSpacing(reader);
						break;
					}
					case 1:
					{
						this.spcBef = new TextSpacing(reader);
						break;
					}
					case 2:
					{
						this.spcAft = new TextSpacing(reader);
						break;
					}
					case 3:
					{
						this.textBulletColor = new NamedValue("buClrTx", new EmptyElementOne(reader));
						break;
					}
					case 4:
					{
						this.textBulletColor = new NamedValue("buClr", new ColorElement2(reader));
						break;
					}
					case 5:
					{
						this.textBulletSize = new NamedValue("buSzTx", new EmptyElementTwo(reader));
						break;
					}
					case 6:
					{
						this.textBulletSize = new NamedValue("buSzPct", new PercentSpacingElement(reader));
						break;
					}
					case 7:
					{
						this.textBulletSize = new NamedValue("buSzPts", new PointSpacingElement(reader));
						break;
					}
					case 8:
					{
						this.textBulletTypeface = new NamedValue("buFontTx", new EmptyElementThree(reader));
						break;
					}
					case 9:
					{
						this.textBulletTypeface = new NamedValue("buFont", new FontElement2(reader));
						break;
					}
					case 10:
					{
						this.textBullet = new NamedValue("buNone", new NoChildElementAlt(reader));
						break;
					}
					case 11:
					{
						this.textBullet = new NamedValue("buAutoNum", new AutoNumberBulletElementData(reader));
						break;
					}
					case 12:
					{
						this.textBullet = new NamedValue("buChar", new CharElement(reader));
						break;
					}
					case 13:
					{
						this.textBullet = new NamedValue("buBlip", new BlipFillElementData(reader));
						break;
					}
					case 14:
					{
						this.tabLst = new TabStopList(reader);
						break;
					}
					case 15:
					{
						this.defRPr = new CharacterProperties(reader);
						break;
					}
					case 16:
					{
						this.extLst = new ExtensionList2(reader);
						break;
					}
					default:
					{
						// skip() discards the unknown element with its whole subtree and leaves
						// the reader past it, which is why the next iteration must not call
						// read().
						reader.skip();
						readNext = true;
						continue;

					}
				}

			}
			else
			{
				// Stops at this element's own end tag, leaving the reader positioned on it.
				break;
			}

		}
	}

	// lengths are stored in EMU (12700 per point)
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Walks every attribute on the element and dispatches each by name into the matching
		// field.
		while (reader.moveToNextAttribute())
		{
			// Only the exact name "xmlns" is filtered out here; every other attribute goes through
			// the lookup.
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}

			boolean wasReaded = true;
			// The first attempt matches on the attribute's local name.
			int index = elementNames.indexOf(reader.getAttributeLocalName());

			switch (index)
			{
				case 17:
				{
					// A value of 457200 is stored as 457200 / 12700 = 36.0 points.
					this.marL = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
					break;
				}
				case 18:
				{
					this.marR = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
					break;
				}
				case 19:
				{
					// The level is stored as parsed, with no unit conversion.
					this.lvl = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.readValue());
					break;
				}
				case 20:
				{
					this.indent = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
					break;
				}
				case 21:
				{
					// Mapping the alignment text to an int is delegated to AlignmentTypes; 0 is
					// kept as the absent marker.
					this.algn = AlignmentTypes.parseAlignment(reader.readValue());
					break;
				}
				case 22:
				{
					// Tab size goes through parseDoubleValue rather than parseDouble, then through
					// the same division by 12700.
					this.defTabSz = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDoubleValue(reader.readValue()) / 12700.0;
					break;
				}
				case 23:
				{
					// The result is kept as a byte; writeTo treats 1 as true and any other value
					// except -1 as false.
					this.rtl = parseBoolean(reader.readValue());
					break;
				}
				case 24:
				{
					this.eaLnBrk = parseBoolean(reader.readValue());
					break;
				}
				case 25:
				{
					this.fontAlgn = FontAlignment.parseFontAlignment(reader.readValue());
					break;
				}
				case 26:
				{
					this.latinLnBrk = parseBoolean(reader.readValue());
					break;
				}
				case 27:
				{
					this.hangingPunct = parseBoolean(reader.readValue());
					break;
				}
				default:
				{
					// No match on the local name, so a second lookup is tried with a different
					// name form.
					wasReaded = false;
					break;
				}
			}

			if (!wasReaded)
			{
				// The retry uses the inherited getAttributeName and performs the same assignments.
				// If this also finds nothing, the attribute is ignored.
				switch (elementNames.indexOf(this.getAttributeName(reader)))
				{
					case 17:
					{
						this.marL = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
						break;
					}
					case 18:
					{
						this.marR = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
						break;
					}
					case 19:
					{
						this.lvl = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.readValue());
						break;
					}
					case 20:
					{
						this.indent = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.readValue()) / 12700.0;
						break;
					}
					case 21:
					{
						this.algn = AlignmentTypes.parseAlignment(reader.readValue());
						break;
					}
					case 22:
					{
						this.defTabSz = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDoubleValue(reader.readValue()) / 12700.0;
						break;
					}
					case 23:
					{
						this.rtl = parseBoolean(reader.readValue());
						break;
					}
					case 24:
					{
						this.eaLnBrk = parseBoolean(reader.readValue());
						break;
					}
					case 25:
					{
						this.fontAlgn = FontAlignment.parseFontAlignment(reader.readValue());
						break;
					}
					case 26:
					{
						this.latinLnBrk = parseBoolean(reader.readValue());
						break;
					}
					case 27:
					{
						this.hangingPunct = parseBoolean(reader.readValue());
						break;
					}
				}
			}
		}

		// Returns the reader from the last attribute to the element node, so parseContent's
		// isEmptyElement and read() act on the element itself.
		reader.moveToElement();
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName)
	{
		// The element uses the caller's prefix, but every child below is written with the fixed
		// prefix "a". Attributes come first, then children in a fixed order that does not depend
		// on parse order.
		writer.writeStartElement(prefix, elementName, null);
		// Reverses the read conversion: points × 12700, rounded, passed through roundToPrecision
		// with 14, then formatted. For example, 36.0 points is written as 457200.
		if (com.aspose.slides.ms.System.DoubleUtils.isNaN(marL) == false)
		{
			writer.writeAttribute("marL", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.roundToPrecision(com.aspose.slides.ms.System.MathHelper.round(marL * 12700), 14)));
		}

		if (com.aspose.slides.ms.System.DoubleUtils.isNaN(marR) == false)
		{
			writer.writeAttribute("marR", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.roundToPrecision(com.aspose.slides.ms.System.MathHelper.round(marR * 12700), 14)));
		}

		// lvl is written as an integer without conversion.
		if (lvl != -1)
		{
			writer.writeAttribute("lvl", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatIntValue(lvl));
		}

		if (com.aspose.slides.ms.System.DoubleUtils.isNaN(indent) == false)
		{
			writer.writeAttribute("indent", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.roundToPrecision(com.aspose.slides.ms.System.MathHelper.round(indent * 12700), 14)));
		}

		// Only non-zero alignment values are emitted, through AlignmentTypes.formatAlignment.
		if (algn != 0)
		{
			writer.writeAttribute("algn", AlignmentTypes.formatAlignment(algn));
		}

		if (com.aspose.slides.ms.System.DoubleUtils.isNaN(defTabSz) == false)
		{
			// Same conversion as marL, applied to the tab size.
			writer.writeAttribute("defTabSz", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.roundToPrecision(com.aspose.slides.ms.System.MathHelper.round(defTabSz * 12700), 14)));
		}

		if (rtl != -1)
		{
			// Only 1 writes "1"; any other value that is not -1 writes "0".
			writer.writeAttribute("rtl", rtl == 1 ? "1" : "0");
		}

		if (eaLnBrk != -1)
		{
			writer.writeAttribute("eaLnBrk", eaLnBrk == 1 ? "1" : "0");
		}

		if (fontAlgn != -1)
		{
			// fontAlgn uses -1 as its marker, unlike algn.
			writer.writeAttribute("fontAlgn", FontAlignment.formatFontAlignment(fontAlgn));
		}

		if (latinLnBrk != -1)
		{
			writer.writeAttribute("latinLnBrk", latinLnBrk == 1 ? "1" : "0");
		}

		if (hangingPunct != -1)
		{
			writer.writeAttribute("hangingPunct", hangingPunct == 1 ? "1" : "0");
		}

		// The three spacing children are written in a fixed order: line, before, after.
		if (this.lnSpc != null)
		{
			this.lnSpc.writeTo("a", writer, "lnSpc");
		}

		if (this.spcBef != null)
		{
			this.spcBef.writeTo("a", writer, "spcBef");
		}

		if (this.spcAft != null)
		{
			this.spcAft.writeTo("a", writer, "spcAft");
		}

		if (this.textBulletColor != null)
		{
			// The stored name picks the cast, because the add methods and parseContent always pair
			// each name with one payload type. A name outside indexes 3–4 matches no case and
			// writes nothing.
			int index = elementNames.indexOf(textBulletColor.getName());
			switch (index)
			{
				case 3:
				{
					((EmptyElementOne)this.textBulletColor.getValue()).writeTo("a", writer, this.textBulletColor.getName());
					break;
				}
				case 4:
				{
					((ColorElement2)this.textBulletColor.getValue()).writeTo("a", writer, this.textBulletColor.getName());
					break;
				}
			}
		}

		if (this.textBulletSize != null)
		{
			// Size alternatives are indexes 5–7, with a cast per payload type as for colour.
			int index = elementNames.indexOf(textBulletSize.getName());
			switch (index)
			{
				case 5:
				{
					((EmptyElementTwo)this.textBulletSize.getValue()).writeTo("a", writer, this.textBulletSize.getName());
					break;
				}
				case 6:
				{
					((PercentSpacingElement)this.textBulletSize.getValue()).writeTo("a", writer, this.textBulletSize.getName());
					break;
				}
				case 7:
				{
					((PointSpacingElement)this.textBulletSize.getValue()).writeTo("a", writer, this.textBulletSize.getName());
					break;
				}
			}
		}

		if (this.textBulletTypeface != null)
		{
			// Typeface alternatives are indexes 8–9.
			int index = elementNames.indexOf(textBulletTypeface.getName());
			switch (index)
			{
				case 8:
				{
					((EmptyElementThree)this.textBulletTypeface.getValue()).writeTo("a", writer, this.textBulletTypeface.getName());
					break;
				}
				case 9:
				{
					((FontElement2)this.textBulletTypeface.getValue()).writeTo("a", writer, this.textBulletTypeface.getName());
					break;
				}
			}
		}

		if (this.textBullet != null)
		{
			// Bullet-kind alternatives are indexes 10–13; only the chosen one is written.
			int index = elementNames.indexOf(textBullet.getName());
			switch (index)
			{
				case 10:
				{
					((NoChildElementAlt)this.textBullet.getValue()).writeTo("a", writer, this.textBullet.getName());
					break;
				}
				case 11:
				{
					((AutoNumberBulletElementData)this.textBullet.getValue()).writeTo("a", writer, this.textBullet.getName());
					break;
				}
				case 12:
				{
					((CharElement)this.textBullet.getValue()).writeTo("a", writer, this.textBullet.getName());
					break;
				}
				case 13:
				{
					((BlipFillElementData)this.textBullet.getValue()).writeTo("a", writer, this.textBullet.getName());
					break;
				}
			}
		}

		// Tab stops, default run properties and extensions close the child sequence in that order.
		if (this.tabLst != null)
		{
			this.tabLst.writeTo("a", writer, "tabLst");
		}

		if (this.defRPr != null)
		{
			this.defRPr.writeTo("a", writer, "defRPr");
		}

		if (this.extLst != null)
		{
			this.extLst.writeTo("a", writer, "extLst");
		}

		// Closes the element only after every child has been written, so the children nest inside
		// it.
		writer.writeEndElement();
	}
}
