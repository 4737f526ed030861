/*
 * Holds the common timing data of an animation time node: about two dozen scalar attributes plus
 * up to six child elements, read from XML and written back to XML. Parsing runs parseAttributes
 * first, then a loop that passes the reader to the constructor of each recognized child and skips
 * every other child. An absent value is kept as a sentinel set in reset (-1, one below the int
 * range, all ones, NaN or null), and writeTo emits an attribute only when its field differs from
 * that sentinel. Adder delegates create each child at most once, while setter delegates replace it
 * without that check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommonTimeNodeData extends XmlElementBase
{
	/**
	 * One lookup table serves both child element names (indices 0–5) and attribute names (6–29).
	 * parseContent and parseAttributes switch on these positions, so inserting or reordering an
	 * entry shifts every case label after it. The last entry includes its prefix, so it matches
	 * only through the prefixed-name retry in parseAttributes.
	 */
	private static final NameTable attributeNames = new NameTable(new String[]
		{
		"stCondLst",
		"endCondLst",
		"endSync",
		"iterate",
		"childTnLst",
		"subTnLst",
		"id",
		"presetID",
		"presetClass",
		"presetSubtype",
		"dur",
		"repeatCount",
		"repeatDur",
		"spd",
		"accel",
		"decel",
		"autoRev",
		"restart",
		"fill",
		"syncBehavior",
		"tmFilter",
		"evtFilter",
		"display",
		"masterRel",
		"bldLvl",
		"grpId",
		"afterEffect",
		"nodeType",
		"nodePh",
		"p14:presetBounceEnd"
	});
	/**
	 * Child elements. Each stays null until it is read from XML, created through its adder or set.
	 * writeTo emits only the non-null ones, in the fixed order of these declarations.
	 */
	private TimeConditionList stCondLst; // <stCondLst>
	private TimeConditionList endCondLst; // <endCondLst>
	private TimeConditionElement endSync; // <endSync>
	private IterateData iterate; // <iterate>
	private TimeNodeList childTnLst; // <childTnLst>
	private TimeNodeList subTnLst; // <subTnLst>
	/**
	 * Scalar attributes. reset gives the sentinel or default that each one holds when its
	 * attribute is absent.
	 */
	private int id;
	/**
	 * Held as long. The sentinel -2147483649L is one below Integer.MIN_VALUE, so no value from the
	 * int-returning parseInt (the same call that fills the int id) can ever equal it.
	 */
	private long presetId;
	private byte presetClass;
	private long presetSubtype;
	/**
	 * dur, repeatCount and repeatDur keep the raw attribute text, unparsed, and writeTo writes
	 * that text back unchanged.
	 */
	private String dur;
	private String repeatCount;
	private String repeatDur;
	/**
	 * spd, accel, decel and presetBounceEnd hold plain numbers (150 for 150%). They are converted
	 * from and to thousandths or percent text only at the XML boundary.
	 */
	private float spd;
	private float accel;
	private float decel;
	private boolean autoRev;
	private byte restart;
	private byte fill;
	private byte syncBehavior;
	private String tmFilter;
	private String evtFilter;
	private byte display;
	private byte masterRel;
	private int bldLvl;
	/**
	 * A long, so it can hold the full unsigned 32-bit range; all ones in the low 32 bits marks it
	 * as absent.
	 */
	private long grpId;
	private byte afterEffect;
	private byte nodeType;
	private byte nodePh;
	private float presetBounceEnd;
	/**
	 * Delegates created in initDelegates and returned by the getters below. Every adder forwards
	 * to a private add method that refuses a second child of the same kind. Each setter that
	 * overrides set forwards to the matching private setter.
	 */
	private TimeConditionList.ConditionFactory stCondLstAdder;
	private TimeConditionList.ConditionSetter stCondLstSetter;
	private TimeConditionList.ConditionFactory endCondLstAdder;
	private TimeConditionList.ConditionSetter endCondLstSetter;
	private TimeConditionElement.TriggerFactory endSyncAdder;
	private TimeConditionElement.ParseDelegateBase endSyncSetter;
	private IterateData.AddIntervalDelegate iterateAdder;
	private IterateData.IntervalSetterDelegate iterateSetter;
	private TimeNodeList.ChildFactory childTnLstAdder;
	private TimeNodeList.ChildVisitor childTnLstSetter;
	private TimeNodeList.ChildFactory subTnLstAdder;
	private TimeNodeList.ChildVisitor subTnLstSetter;

	/**
	 * Builds an instance with no XML input, through the base class's initialize.
	 */
	public CommonTimeNodeData()
	{
		initialize();
	}

	/**
	 * Builds an instance from the element under the reader, through the base class's parseElement.
	 */
	public CommonTimeNodeData(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
		// Sentinels meaning "attribute absent". writeTo compares against exactly these values, so
		// any change here needs the matching change there. repeatCount "1000", spd 100 and
		// accel/decel 0 act as defaults: a value read from XML that equals them is also left out
		// on write.
		this.id = -1;
		this.presetId = -2147483649L;
		this.presetClass = -1;
		this.presetSubtype = -2147483649L;
		this.repeatCount = "1000";
		this.spd = 100f;
		this.accel = 0f;
		this.decel = 0f;
		this.autoRev = false;
		this.restart = -1;
		this.fill = -1;
		this.syncBehavior = -1;
		this.display = -1;
		this.masterRel = -1;
		this.bldLvl = -1;
		this.grpId = 0xFFFFFFFFL;
		this.afterEffect = -1;
		this.nodeType = -1;
		this.nodePh = -1;
		// NaN marks presetBounceEnd as absent. writeTo must test it with isNaN, because NaN never
		// compares equal to itself.
		this.presetBounceEnd = Float.NaN;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// create() stores a new empty list in this instance and returns it, or throws if stCondLst
		// is already present.
		stCondLstAdder = new TimeConditionList.ConditionFactory()
		{
			@Override
			public TimeConditionList create()
			{
				return addStCondLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddStCondLstInternal()";
			}
		};
		// Replaces stCondLst with the given list, null included, without the one-only check that
		// the adder makes.
		stCondLstSetter = new TimeConditionList.ConditionSetter()
		{
			@Override
			public void set(TimeConditionList stCondLst)
			{
				setStCondLst(stCondLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetStCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
			}
		};
		endCondLstAdder = new TimeConditionList.ConditionFactory()
		{
			@Override
			public TimeConditionList create()
			{
				return addEndCondLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddEndCondLstInternal()";
			}
		};
		endCondLstSetter = new TimeConditionList.ConditionSetter()
		{
			@Override
			public void set(TimeConditionList endCondLst)
			{
				setEndCondLst(endCondLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetEndCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
			}
		};
		endSyncAdder = new TimeConditionElement.TriggerFactory()
		{
			@Override
			public TimeConditionElement create()
			{
				return addEndSync();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddEndSyncInternal()";
			}
		};
		endSyncSetter = new TimeConditionElement.ParseDelegateBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetEndSyncInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData)";
			}
		};
		iterateAdder = new IterateData.AddIntervalDelegate()
		{
			@Override
			public IterateData invoke()
			{
				return addIterate();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddIterateInternal()";
			}
		};
		iterateSetter = new IterateData.IntervalSetterDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetIterateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLIterateDataElementData)";
			}
		};
		childTnLstAdder = new TimeNodeList.ChildFactory()
		{
			@Override
			public TimeNodeList create()
			{
				return addChildTnLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddChildTnLstInternal()";
			}
		};
		childTnLstSetter = new TimeNodeList.ChildVisitor()
		{
			@Override
			public void set(TimeNodeList childTnLst)
			{
				setChildTnLst(childTnLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetChildTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)";
			}
		};
		subTnLstAdder = new TimeNodeList.ChildFactory()
		{
			@Override
			public TimeNodeList create()
			{
				return addSubTnLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddSubTnLstInternal()";
			}
		};
		subTnLstSetter = new TimeNodeList.ChildVisitor()
		{
			@Override
			public void set(TimeNodeList subTnLst)
			{
				setSubTnLst(subTnLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetSubTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The name is captured before parseAttributes and read move the reader, because the loop
		// stops at the end tag that carries this same name.
		String elementName = reader.getName();
		parseAttributes(reader);
		// A self-closing element has no content and no end tag, so reading on would consume the
		// nodes that follow it in the parent.
		if (reader.isEmptyElement())
		{
			return;
		}
		// after skip() the reader already stands on the next node, so no read is needed
		boolean skipped = false;
		// Node type 1 is a start element and 15 an end element (XmlNodeType values). The loop ends
		// at the first end tag whose name equals elementName, or when input runs out.
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName)))
		{
			skipped = false;
			if (reader.getNodeType() == 1)
			{
				// Only indices 0–5 are child names here. An element named like an attribute (index
				// 6 and above) falls to default and is skipped. A repeated child replaces the
				// earlier one.
				switch (attributeNames.indexOf(reader.getName()))
				{
				case 0:
					// The child's constructor receives the reader while it stands on the child's
					// start tag.
					stCondLst = new TimeConditionList(reader);
					break;
				case 1:
					endCondLst = new TimeConditionList(reader);
					break;
				case 2:
					endSync = new TimeConditionElement(reader);
					break;
				case 3:
					iterate = new IterateData(reader);
					break;
				case 4:
					childTnLst = new TimeNodeList(reader);
					break;
				case 5:
					subTnLst = new TimeNodeList(reader);
					break;
				default:
					// Unrecognized children, with their whole subtrees, are dropped and not kept
					// for writing.
					reader.skip();
					skipped = true;
					break;
				}
			}
		}
	}
	private void parseAttributes(XmlReader reader)
	{
		// Each attribute is matched by name. An unknown attribute falls through the switch with no
		// effect, and a repeated one overwrites the earlier value.
		while (reader.moveToNextAttribute())
		{
			// Only an attribute named exactly xmlns is passed over here; prefixed declarations
			// still go through the lookup.
			if (!"xmlns".equals(reader.getAttributeName()))
			{
				int index = attributeNames.indexOf(reader.getLocalName());
				// not a known attribute by its local name: retry with the prefixed name
				if (index < 6 || index > 29)
				{
					// Indices 0–5 are child elements, so an attribute with one of those names
					// counts as unknown unless its prefixed form matches. For example,
					// p14:presetBounceEnd has the local name presetBounceEnd, which is not in the
					// table, so only this retry finds index 29.
					index = attributeNames.indexOf(getPrefixedName(reader));
				}
				switch (index)
				{
				case 6:
					// An absent id stays -1, so a real id of -1 cannot be told apart from absence
					// and is not written back.
					id = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 7:
					presetId = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 8:
					// Enumerated attributes are mapped to byte codes by their converter classes.
					// writeTo maps them back with the matching format call and skips the code -1.
					presetClass = PresetClassConverter.parse(reader.getValue());
					break;
				case 9:
					presetSubtype = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 10:
					dur = reader.getValue();
					break;
				case 11:
					repeatCount = reader.getValue();
					break;
				case 12:
					repeatDur = reader.getValue();
					break;
				case 13:
					// A trailing '%' means the number is already a percentage, so "150%" gives
					// 150. Otherwise the signed integer is in thousandths, so "150000" also
					// gives 150. An empty value fails at charAt(-1).
					spd = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) (XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : (XmlIntegerConverter.parseInt(reader.getValue()) / 1000f);
					break;
				case 14:
					// Same rule as spd but read as unsigned: "25%" gives 25, and "25000" also
					// gives 25.
					accel = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) (XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) / 1000f);
					break;
				case 15:
					decel = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) (XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) / 1000f);
					break;
				case 16:
					autoRev = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				case 17:
					restart = RestartConverter.parse(reader.getValue());
					break;
				case 18:
					fill = FillConverter.parse(reader.getValue());
					break;
				case 19:
					syncBehavior = SyncBehaviorConverter.parse(reader.getValue());
					break;
				case 20:
					tmFilter = reader.getValue();
					break;
				case 21:
					evtFilter = reader.getValue();
					break;
				case 22:
					// display, afterEffect and nodePh go through the base class's parseBoolean
					// into a byte. writeTo writes "1" for 1 and "0" for any other value except -1.
					display = parseBoolean(reader.getValue());
					break;
				case 23:
					masterRel = MasterRelConverter.parse(reader.getValue());
					break;
				case 24:
					bldLvl = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 25:
					// The mask keeps only the low 32 bits, giving 0 to 4294967295. A value of
					// 4294967295 equals the absent marker, so it is dropped on write.
					grpId = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 26:
					afterEffect = parseBoolean(reader.getValue());
					break;
				case 27:
					nodeType = NodeTypeConverter.parse(reader.getValue());
					break;
				case 28:
					nodePh = parseBoolean(reader.getValue());
					break;
				case 29:
					// Uses the same percent-or-thousandths rule as accel, so "50000" gives 50.
					presetBounceEnd = (reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float) (XmlIntegerConverter.parseDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1))) : (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) / 1000f);
					break;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String tag)
	{
		// Every attribute has to be written before the first child element, which is why the whole
		// scalar section comes before the child writes.
		writer.writeStartElement(prefix, tag, (String) null);
		int id = this.id;
		if (id != -1)
		{
			// Each attribute below is emitted only when its field differs from the reset value.
			// The output order is fixed and does not depend on the input order.
			writer.writeAttributeString("id", XmlIntegerConverter.toString(id));
		}
		long presetId = this.presetId;
		if (presetId != -2147483649L)
		{
			writer.writeAttributeString("presetID", XmlIntegerConverter.toString(presetId));
		}
		byte presetClass = this.presetClass;
		if (presetClass != -1)
		{
			writer.writeAttributeString("presetClass", PresetClassConverter.format(presetClass));
		}
		long presetSubtype = this.presetSubtype;
		if (presetSubtype != -2147483649L)
		{
			writer.writeAttributeString("presetSubtype", XmlIntegerConverter.toString(presetSubtype));
		}
		String dur = this.dur;
		if (dur != null)
		{
			writer.writeAttributeString("dur", dur);
		}
		// The literal is the receiver, so a null repeatCount does not throw at this comparison.
		if (!"1000".equals(repeatCount))
		{
			writer.writeAttributeString("repeatCount", repeatCount);
		}
		String repeatDur = this.repeatDur;
		if (repeatDur != null)
		{
			writer.writeAttributeString("repeatDur", repeatDur);
		}
		float spd = this.spd;
		if (spd != 100f)
		{
			// With percentValues the value is written as percent text, so 150 becomes "150%".
			// Otherwise it is scaled to thousandths and rounded, so 150 becomes 150000, which
			// reverses the parsing in parseAttributes.
			writer.writeAttributeString("spd", writer.percentValues ? (StringHelper.concat(XmlIntegerConverter.toString(spd), "%")) : (XmlIntegerConverter.toString(TypeUtil.format(Double.valueOf(MathHelper.round(spd * 1000f)), 14))));
		}
		float accel = this.accel;
		if (accel != 0f)
		{
			writer.writeAttributeString("accel", writer.percentValues ? (StringHelper.concat(XmlIntegerConverter.toString(accel), "%")) : (XmlIntegerConverter.toString(TypeUtil.format(Double.valueOf(MathHelper.round(accel * 1000f)), 14))));
		}
		float decel = this.decel;
		if (decel != 0f)
		{
			writer.writeAttributeString("decel", writer.percentValues ? (StringHelper.concat(XmlIntegerConverter.toString(decel), "%")) : (XmlIntegerConverter.toString(TypeUtil.format(Double.valueOf(MathHelper.round(decel * 1000f)), 14))));
		}
		boolean autoRev = this.autoRev;
		if (autoRev)
		{
			// Reached only when autoRev is true, so "1" is the only value written. false is the
			// default and is left out.
			writer.writeAttributeString("autoRev", autoRev ? "1" : "0");
		}
		byte restart = this.restart;
		if (restart != -1)
		{
			writer.writeAttributeString("restart", RestartConverter.format(restart));
		}
		byte fill = this.fill;
		if (fill != -1)
		{
			writer.writeAttributeString("fill", FillConverter.format(fill));
		}
		byte syncBehavior = this.syncBehavior;
		if (syncBehavior != -1)
		{
			writer.writeAttributeString("syncBehavior", SyncBehaviorConverter.format(syncBehavior));
		}
		String tmFilter = this.tmFilter;
		if (tmFilter != null)
		{
			writer.writeAttributeString("tmFilter", tmFilter);
		}
		String evtFilter = this.evtFilter;
		if (evtFilter != null)
		{
			writer.writeAttributeString("evtFilter", evtFilter);
		}
		byte display = this.display;
		if (display != -1)
		{
			writer.writeAttributeString("display", display == 1 ? "1" : "0");
		}
		byte masterRel = this.masterRel;
		if (masterRel != -1)
		{
			writer.writeAttributeString("masterRel", MasterRelConverter.format(masterRel));
		}
		int bldLvl = this.bldLvl;
		if (bldLvl != -1)
		{
			writer.writeAttributeString("bldLvl", XmlIntegerConverter.toString(bldLvl));
		}
		long grpId = this.grpId;
		// Only the low 32 bits are compared, so any stored long whose low half is all ones also
		// counts as absent.
		if ((grpId & 0xFFFFFFFFL) != 0xFFFFFFFFL)
		{
			writer.writeAttributeString("grpId", XmlIntegerConverter.toUnsignedString(grpId));
		}
		byte afterEffect = this.afterEffect;
		if (afterEffect != -1)
		{
			writer.writeAttributeString("afterEffect", afterEffect == 1 ? "1" : "0");
		}
		byte nodeType = this.nodeType;
		if (nodeType != -1)
		{
			writer.writeAttributeString("nodeType", NodeTypeConverter.format(nodeType));
		}
		byte nodePh = this.nodePh;
		if (nodePh != -1)
		{
			writer.writeAttributeString("nodePh", nodePh == 1 ? "1" : "0");
		}
		if (!FloatHelper.isNaN(presetBounceEnd))
		{
			// Same percent-or-thousandths output as spd, and skipped while the field is NaN.
			writer.writeAttributeString("p14:presetBounceEnd", writer.percentValues ? (StringHelper.concat(XmlIntegerConverter.toString(presetBounceEnd), "%")) : (XmlIntegerConverter.toString(TypeUtil.format(Double.valueOf(MathHelper.round(presetBounceEnd * 1000f)), 14))));
		}
		// <stCondLst>
		if (stCondLst != null)
		{
			// Children are always written with prefix "p", whatever prefix this element itself was
			// given.
			stCondLst.writeTo("p", writer, "stCondLst");
		}
		// <endCondLst>
		if (endCondLst != null)
		{
			endCondLst.writeTo("p", writer, "endCondLst");
		}
		// <endSync>
		if (endSync != null)
		{
			endSync.writeTo("p", writer, "endSync");
		}
		// <iterate>
		if (iterate != null)
		{
			iterate.writeTo("p", writer, "iterate");
		}
		// <childTnLst>
		if (childTnLst != null)
		{
			childTnLst.writeTo("p", writer, "childTnLst");
		}
		// <subTnLst>
		if (subTnLst != null)
		{
			subTnLst.writeTo("p", writer, "subTnLst");
		}
		writer.writeEndElement();
	}
	/**
	 * These getters return fields filled in by initDelegates; if initDelegates has not run, they
	 * return null.
	 */
	public final TimeConditionList.ConditionFactory getStCondLstAdder()
	{
		return stCondLstAdder;
	}
	public final TimeConditionList.ConditionSetter getStCondLstSetter()
	{
		return stCondLstSetter;
	}
	public final TimeConditionList.ConditionFactory getEndCondLstAdder()
	{
		return endCondLstAdder;
	}
	public final TimeConditionList.ConditionSetter getEndCondLstSetter()
	{
		return endCondLstSetter;
	}
	public final TimeConditionElement.TriggerFactory getEndSyncAdder()
	{
		return endSyncAdder;
	}
	public final IterateData.AddIntervalDelegate getIterateAdder()
	{
		return iterateAdder;
	}
	public final TimeNodeList.ChildFactory getChildTnLstAdder()
	{
		return childTnLstAdder;
	}
	public final TimeNodeList.ChildVisitor getChildTnLstSetter()
	{
		return childTnLstSetter;
	}
	public final TimeNodeList.ChildVisitor getSubTnLstSetter()
	{
		return subTnLstSetter;
	}
	/**
	 * Keeps stCondLst to at most one: throws if a list is already present, otherwise stores a new
	 * empty list and returns it. The five adders below follow the same pattern for their own
	 * child.
	 */
	private TimeConditionList addStCondLst()
	{
		if (stCondLst != null)
		{
			throw new Exception("Only one <stCondLst> element can be added.");
		}
		return stCondLst = new TimeConditionList();
	}
	private TimeConditionList addEndCondLst()
	{
		if (endCondLst != null)
		{
			throw new Exception("Only one <endCondLst> element can be added.");
		}
		return endCondLst = new TimeConditionList();
	}
	private TimeConditionElement addEndSync()
	{
		if (endSync != null)
		{
			throw new Exception("Only one <endSync> element can be added.");
		}
		return endSync = new TimeConditionElement();
	}
	private IterateData addIterate()
	{
		if (iterate != null)
		{
			throw new Exception("Only one <iterate> element can be added.");
		}
		return iterate = new IterateData();
	}
	private TimeNodeList addChildTnLst()
	{
		if (childTnLst != null)
		{
			throw new Exception("Only one <childTnLst> element can be added.");
		}
		return childTnLst = new TimeNodeList();
	}
	private TimeNodeList addSubTnLst()
	{
		if (subTnLst != null)
		{
			throw new Exception("Only one <subTnLst> element can be added.");
		}
		return subTnLst = new TimeNodeList();
	}
	/**
	 * A plain replacement with no one-only check, reached through the setter delegates. Passing
	 * null clears the child, and writeTo then leaves it out.
	 */
	private void setStCondLst(TimeConditionList value)
	{
		stCondLst = value;
	}
	private void setEndCondLst(TimeConditionList value)
	{
		endCondLst = value;
	}
	private void setChildTnLst(TimeNodeList value)
	{
		childTnLst = value;
	}
	private void setSubTnLst(TimeNodeList value)
	{
		subTnLst = value;
	}
	/**
	 * Each child getter returns the current child, or null while it is absent.
	 */
	public final TimeConditionList getStCondLst()
	{
		return stCondLst;
	}
	public final TimeConditionList getEndCondLst()
	{
		return endCondLst;
	}
	public final IterateData getIterate()
	{
		return iterate;
	}
	public final TimeNodeList getChildTnLst()
	{
		return childTnLst;
	}
	public final TimeNodeList getSubTnLst()
	{
		return subTnLst;
	}
	public final int getId()
	{
		return id;
	}
	/**
	 * Setters store the raw value. Setting a field to its reset sentinel makes writeTo leave that
	 * attribute out; for example, setId(-1) removes id from the output.
	 */
	public final void setId(int value)
	{
		id = value;
	}
	public final long getPresetId()
	{
		return presetId;
	}
	public final void setPresetId(long value)
	{
		presetId = value;
	}
	public final byte getPresetClass()
	{
		return presetClass;
	}
	public final void setPresetClass(byte value)
	{
		presetClass = value;
	}
	public final long getPresetSubtype()
	{
		return presetSubtype;
	}
	public final void setPresetSubtype(long value)
	{
		presetSubtype = value;
	}
	public final String getDur()
	{
		return dur;
	}
	public final void setDur(String value)
	{
		dur = value;
	}
	public final String getRepeatCount()
	{
		return repeatCount;
	}
	public final void setRepeatCount(String value)
	{
		repeatCount = value;
	}
	public final String getRepeatDur()
	{
		return repeatDur;
	}
	public final void setRepeatDur(String value)
	{
		repeatDur = value;
	}
	public final float getSpd()
	{
		return spd;
	}
	/**
	 * The value is in plain units (100 for 100%), not in thousandths.
	 */
	public final void setSpd(float value)
	{
		spd = value;
	}
	public final float getAccel()
	{
		return accel;
	}
	public final void setAccel(float value)
	{
		accel = value;
	}
	public final float getDecel()
	{
		return decel;
	}
	public final void setDecel(float value)
	{
		decel = value;
	}
	public final boolean getAutoRev()
	{
		return autoRev;
	}
	public final void setAutoRev(boolean value)
	{
		autoRev = value;
	}
	public final byte getRestart()
	{
		return restart;
	}
	public final void setRestart(byte value)
	{
		restart = value;
	}
	public final byte getFill()
	{
		return fill;
	}
	public final void setFill(byte value)
	{
		fill = value;
	}
	public final byte getSyncBehavior()
	{
		return syncBehavior;
	}
	public final String getTmFilter()
	{
		return tmFilter;
	}
	public final void setTmFilter(String value)
	{
		tmFilter = value;
	}
	public final String getEvtFilter()
	{
		return evtFilter;
	}
	public final void setEvtFilter(String value)
	{
		evtFilter = value;
	}
	public final byte getDisplay()
	{
		return display;
	}
	public final void setDisplay(byte value)
	{
		display = value;
	}
	public final byte getMasterRel()
	{
		return masterRel;
	}
	public final void setMasterRel(byte value)
	{
		masterRel = value;
	}
	public final long getGrpId()
	{
		return grpId;
	}
	public final void setGrpId(long value)
	{
		// Unlike parsing, this does not mask the value, but writeTo looks only at the low 32 bits
		// when deciding whether to write it.
		grpId = value;
	}
	public final byte getAfterEffect()
	{
		return afterEffect;
	}
	public final void setAfterEffect(byte value)
	{
		afterEffect = value;
	}
	public final byte getNodeType()
	{
		return nodeType;
	}
	public final void setNodeType(byte value)
	{
		nodeType = value;
	}
	public final byte getNodePh()
	{
		return nodePh;
	}
	public final void setNodePh(byte value)
	{
		nodePh = value;
	}

    /** getAutoRev under the name the root package calls it by. */
    public final boolean isAutoRev() {
        // Returns the same value as getAutoRev.
        return getAutoRev();
    }

    /** Alias of setFill(byte). */ public final void setFillMode(byte value) { setFill(value); }

    /** Alias of setDur(String). */ public final void setDuration(String value) { setDur(value); }

    /** Alias of getDur(). */ public final String getDurationText() { return getDur(); }

    /** Alias of setAccel(float). */ public final void setAccelerate(int value) { setAccel(value); }

    /** Alias of setDecel(float). */ public final void setDecelerate(int value) { setDecel(value); }

    /** Alias of getStCondLst(). */ public final TimeConditionList getStartConditions() { return getStCondLst(); }

    /** Alias of getEndCondLst(). */ public final TimeConditionList getEndCondition() { return getEndCondLst(); }

    /** Alias of getStCondLstAdder(). */ public final TimeConditionList.ConditionFactory getStCondLstFactory() { return getStCondLstAdder(); }

    /** Alias of getEndCondLstAdder(). */ public final TimeConditionList.ConditionFactory getEndCondLstFactory() { return getEndCondLstAdder(); }

    /** The p:stCondLst child as a property (get, set, getOrAdd), over getStCondLst and its setter and adder. */ public final ElementProperty<TimeConditionList> getConditionList() { return new ElementProperty<TimeConditionList>(this::getStCondLst, v -> getStCondLstSetter().set(v), () -> getStCondLstAdder().create()); }
}
