/*
 * Holds a text list style: an optional defPPr entry, nine level entries lvl1pPr to lvl9pPr, and an
 * optional extLst, each in its own field. Parsing looks up each child name in childNames and
 * builds the matching TextParagraphProperties or ExtensionList2 straight from the reader, skipping
 * unknown children. Writing emits whichever children are present, in one fixed order, under the
 * DrawingML namespace. initDelegates builds adder delegates around the private add methods, which
 * create a child only when its slot is empty, plus setter delegates for the same slots.
 */
package com.aspose.slides.internal.odf;

public class TextListStyleElement extends XmlElementBase {
	/**
	 * The order here is the contract with the switch in parseContent: defPPr is index 0, lvl1pPr
	 * to lvl9pPr are 1 to 9, and extLst is 10. Inserting or reordering a name shifts every case
	 * label.
	 */
	private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable(
			"defPPr", "lvl1pPr", "lvl2pPr", "lvl3pPr", "lvl4pPr", "lvl5pPr", "lvl6pPr", "lvl7pPr", "lvl8pPr",
			"lvl9pPr", "extLst");
	/**
	 * Adder delegates stay null until initDelegates assigns them. Each create() calls the matching
	 * private addLvlNPr and returns the new, empty properties object.
	 */
	private TextParagraphProperties.ElementGetter lvl3PrAdder;
	private TextParagraphProperties.ElementGetter lvl4PrAdder;
	private TextParagraphProperties.ElementGetter lvl5PrAdder;
	private TextParagraphProperties.ElementGetter lvl6PrAdder;
	private TextParagraphProperties.ElementGetter defPPrAdder;
	/**
	 * Setter delegates for the paragraph-properties slots override only getDelegateId in
	 * initDelegates, so nothing in this class stores a value through them.
	 */
	private TextParagraphProperties.ElementSetter defPPrSetter;
	private TextParagraphProperties.ElementGetter lvl1PrAdder;
	private TextParagraphProperties.ElementSetter lvl1PrSetter;
	private TextParagraphProperties.ElementGetter lvl2PrAdder;
	private TextParagraphProperties.ElementSetter lvl2PrSetter;
	private TextParagraphProperties.ElementGetter lvl7PrAdder;
	private TextParagraphProperties.ElementSetter lvl3PrSetter;
	private TextParagraphProperties.ElementSetter lvl4PrSetter;
	private TextParagraphProperties.ElementSetter lvl5PrSetter;
	private TextParagraphProperties.ElementGetter lvl8PrAdder;
	private TextParagraphProperties.ElementSetter lvl6PrSetter;
	private TextParagraphProperties.ElementSetter lvl7PrSetter;
	private TextParagraphProperties.ElementGetter lvl9PrAdder;
	private TextParagraphProperties.ElementSetter lvl8PrSetter;
	private TextParagraphProperties.ElementSetter lvl9PrSetter;

	/**
	 * Unlike the paragraph-properties setters, this one overrides set and stores through
	 * setExtLst.
	 */
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;

	public TextListStyleElement() {
		initialize();
	}

	/**
	 * Child slots in which null means absent. writeTo skips every null slot, and the add methods
	 * refuse any slot that is already filled.
	 */
	private TextParagraphProperties lvl6Pr;
	private TextParagraphProperties lvl3Pr;
	private TextParagraphProperties lvl2Pr;
	private TextParagraphProperties lvl7Pr;
	private TextParagraphProperties lvl8Pr;
	private TextParagraphProperties defPPr;
	private TextParagraphProperties lvl4Pr;
	private ExtensionList2 extLst;
	private TextParagraphProperties lvl5Pr;
	private TextParagraphProperties lvl9Pr;
	private TextParagraphProperties lvl1Pr;

	/**
	 * Returns the delegate rather than a properties object. Calling create() on it adds a new
	 * lvl3pPr, or throws if one is already there.
	 */
	public final TextParagraphProperties.ElementGetter getLvl3PrAdder() {
		return lvl3PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl4PrAdder() {
		return lvl4PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl5PrAdder() {
		return lvl5PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl6PrAdder() {
		return lvl6PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getDefPPrAdder() {
		return defPPrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl1PrAdder() {
		return lvl1PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl2PrAdder() {
		return lvl2PrAdder;
	}

	public final TextParagraphProperties.ElementGetter getLvl7PrAdder() {
		return lvl7PrAdder;
	}

	/**
	 * Unlike the no-argument constructor, this one does not call initialize itself. It only passes
	 * the reader to the base parseElement.
	 */
	public TextListStyleElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void onInitialized() {
	}

	public final TextParagraphProperties.ElementGetter getLvl8PrAdder() {
		return lvl8PrAdder;
	}

	@Override
	protected void initDelegates() {
		// Each anonymous delegate pairs one private add or set method with a fixed id string from
		// getDelegateId. The getter and factory delegates forward create() to the add method,
		// which throws on a second add for the same slot.
		defPPrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addDefPPr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddDefPPrInternal()";
			}
		};
		defPPrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetDefPPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl1PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl1Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl1pPrInternal()";
			}
		};
		lvl1PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl1pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl2PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl2Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl2pPrInternal()";
			}
		};
		lvl2PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl2pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl3PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl3Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl3pPrInternal()";
			}
		};
		lvl3PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl3pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl4PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl4Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl4pPrInternal()";
			}
		};
		lvl4PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl4pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl5PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl5Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl5pPrInternal()";
			}
		};
		lvl5PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl5pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl6PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl6Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl6pPrInternal()";
			}
		};
		lvl6PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl6pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl7PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl7Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl7pPrInternal()";
			}
		};
		lvl7PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl7pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl8PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl8Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl8pPrInternal()";
			}
		};
		lvl8PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl8pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		lvl9PrAdder = new TextParagraphProperties.ElementGetter() {

			@Override
			public TextParagraphProperties create() {
				return addLvl9Pr();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddLvl9pPrInternal()";
			}
		};
		lvl9PrSetter = new TextParagraphProperties.ElementSetter() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetLvl9pPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextParagraphPropertiesElementData)";
			}
		};
		extLstAdder = new ExtensibleElementData.ExtensionListFactory() {

			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.AddExtLstInternal()";
			}
		};
		// set goes through setExtLst, which casts to ExtensionList2. Any other non-null
		// ExtensibleElementData subtype therefore fails with a ClassCastException, while null
		// passes the cast.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {

			@Override
			public void set(ExtensibleElementData value) {
				setExtLst(value);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextListStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
	/**
	 * Replaces extLst without the duplicate check that addExtLst makes. Passing null clears the
	 * slot, so writeTo then omits extLst.
	 */
	private void setExtLst(ExtensibleElementData value) {
		extLst = (ExtensionList2) value;
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// The name is kept so the loop stops at this element's own end element, and not merely at
		// the first end element it meets.
		String s = reader.super__2();
		readAttributes(reader);
		if (reader.short__2()) {
			return;
		}

		// flag is set after a skipped child element; node type 15 is an end element, 1 an element
		outerLoop: for (boolean flag = false; (flag && !reader.const__2()) || reader.case__2();) {
			flag = false;
			if (reader.import__2() == 15
					&& com.aspose.slides.ms.System.StringHelper.equals(reader.super__2(), s)) {
				break;
			}

			if (reader.import__2() != 1) {
				continue outerLoop;
			}

			// Every known name builds a new child from the reader and overwrites the slot. A
			// repeated lvl2pPr therefore keeps only the last one, unlike the add methods, which
			// throw on a duplicate.
			switch (childNames.indexOf(reader.super__2())) {
			case 0:
				// Known children continue with flag false, so the next test calls case__2. Only
				// the default branch sets flag after aA_.
				defPPr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 1:
				lvl1Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 2:
				lvl2Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 3:
				lvl3Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 4:
				lvl4Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 5:
				lvl5Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 6:
				lvl6Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 7:
				lvl7Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 8:
				lvl8Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 9:
				lvl9Pr = new TextParagraphProperties(reader);
				continue outerLoop;
			case 10:
				extLst = new ExtensionList2(reader);
				continue outerLoop;
			// Any index outside 0 to 10 is skipped with aA_, and nothing is stored.
			default:
				reader.aA_();
				flag = true;
				continue outerLoop;
			}
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer,
                        String localName) {
		// The DrawingML URI is passed only when lookupPrefix does not already map it to a, which
		// avoids declaring it twice. The element itself uses the caller's prefix.
		writer.writeStartElement(prefix, localName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
		// Children are always written in the order defPPr, lvl1pPr to lvl9pPr, extLst, whatever
		// order they were parsed or added in. Each child uses prefix a rather than the prefix
		// passed in.
		if (defPPr != null) {
			defPPr.writeTo("a", writer, "defPPr");
		}
		if (lvl1Pr != null) {
			lvl1Pr.writeTo("a", writer, "lvl1pPr");
		}
		if (lvl2Pr != null) {
			lvl2Pr.writeTo("a", writer, "lvl2pPr");
		}
		if (lvl3Pr != null) {
			lvl3Pr.writeTo("a", writer, "lvl3pPr");
		}
		if (lvl4Pr != null) {
			lvl4Pr.writeTo("a", writer, "lvl4pPr");
		}
		if (lvl5Pr != null) {
			lvl5Pr.writeTo("a", writer, "lvl5pPr");
		}
		if (lvl6Pr != null) {
			lvl6Pr.writeTo("a", writer, "lvl6pPr");
		}
		if (lvl7Pr != null) {
			lvl7Pr.writeTo("a", writer, "lvl7pPr");
		}
		if (lvl8Pr != null) {
			lvl8Pr.writeTo("a", writer, "lvl8pPr");
		}
		if (lvl9Pr != null) {
			lvl9Pr.writeTo("a", writer, "lvl9pPr");
		}
		if (extLst != null) {
			extLst.writeTo("a", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Creates the slot only when it is empty and returns the new object for the caller to fill. A
	 * second call throws instead of replacing the existing entry.
	 */
	private TextParagraphProperties addLvl9Pr() {
		if (lvl9Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl9pPr> element can be added.");
		}
		return lvl9Pr = new TextParagraphProperties();
	}

	/**
	 * Returns the new ExtensionList2 typed as ExtensibleElementData, and applies the same one-only
	 * rule as the level adders.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return extLst = new ExtensionList2();
	}

	private TextParagraphProperties addLvl1Pr() {
		if (lvl1Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl1pPr> element can be added.");
		}
		return lvl1Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl2Pr() {
		if (lvl2Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl2pPr> element can be added.");
		}
		return lvl2Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl3Pr() {
		if (lvl3Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl3pPr> element can be added.");
		}
		return lvl3Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl4Pr() {
		if (lvl4Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl4pPr> element can be added.");
		}
		return lvl4Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl5Pr() {
		if (lvl5Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl5pPr> element can be added.");
		}
		return lvl5Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl6Pr() {
		if (lvl6Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl6pPr> element can be added.");
		}
		return lvl6Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl7Pr() {
		if (lvl7Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl7pPr> element can be added.");
		}
		return lvl7Pr = new TextParagraphProperties();
	}

	private TextParagraphProperties addLvl8Pr() {
		if (lvl8Pr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <lvl8pPr> element can be added.");
		}
		return lvl8Pr = new TextParagraphProperties();
	}

	/**
	 * Same rule as the level adders: a second defPPr add throws, and the existing entry is left
	 * unchanged.
	 */
	private TextParagraphProperties addDefPPr() {
		if (defPPr != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <defPPr> element can be added.");
		}
		return defPPr = new TextParagraphProperties();
	}

	/**
	 * Each level getter returns null when that level was neither parsed nor added.
	 */
	public final TextParagraphProperties getLvl1Pr() {
		return lvl1Pr;
	}

	public final TextParagraphProperties getLvl2Pr() {
		return lvl2Pr;
	}

	public final TextParagraphProperties getLvl3Pr() {
		return lvl3Pr;
	}

	public final TextParagraphProperties getLvl4Pr() {
		return lvl4Pr;
	}

	public final TextParagraphProperties getLvl5Pr() {
		return lvl5Pr;
	}

	public final TextParagraphProperties getLvl6Pr() {
		return lvl6Pr;
	}

	public final TextParagraphProperties getLvl7Pr() {
		return lvl7Pr;
	}

	public final TextParagraphProperties getLvl8Pr() {
		return lvl8Pr;
	}

	/**
	 * Calling create() on this delegate runs addLvl9Pr, so it throws once lvl9pPr exists.
	 */
	public final TextParagraphProperties.ElementGetter getLvl9PrAdder() {
		return lvl9PrAdder;
	}

	public final TextParagraphProperties getLvl9Pr() {
		return lvl9Pr;
	}

	public final TextParagraphProperties getDefPPr() {
		return defPPr;
	}

	/**
	 * A nested delegate type of this class, separate from the
	 * TextParagraphProperties.ElementSetter held by the fields above despite sharing its simple
	 * name. It declares no members.
	 */
	public abstract static class ElementSetter extends com.aspose.slides.ms.System.MulticastDelegate {
	}

	/**
	 * Its create() returns a TextListStyleElement. This is a different type from
	 * TextParagraphProperties.ElementGetter, which the adder fields use.
	 */
	public abstract static class ElementGetter extends com.aspose.slides.ms.System.MulticastDelegate {
		public abstract TextListStyleElement create();
	}

    /**
     * It has the same create() signature as ElementGetter but extends Delegate rather than
     * MulticastDelegate.
     */
    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract TextListStyleElement create();
    }

    /**
     * A memberless counterpart to ElementSetter that extends Delegate rather than
     * MulticastDelegate.
     */
    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
