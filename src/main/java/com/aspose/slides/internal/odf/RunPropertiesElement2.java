/*
 * Holds a set of optional children: lit, scr, sty, brk and aln as typed fields, plus the nor child
 * stored as a NamedValue named "nor" that wraps a MathOnOff. Parsing through the reader
 * constructor matches each child by name against childTags and builds the matching object. writeTo
 * emits the children that are set in the fixed order lit, nor, scr, sty, brk, aln. initDelegates
 * wires setter delegates to the private setters and an rPr factory to addRPr, and the public
 * getters hand these delegates out so other code can change fields it cannot reach directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RunPropertiesElement2 extends com.aspose.slides.internal.odf.XmlElementBase
{
	public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate
	{
	}
	public abstract static class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract RunPropertiesElement2 create();
	}
	/**
	 * Array order fixes the parse indexes: lit 0, nor 1, scr 2, sty 3, brk 4, aln 5. addRPr and
	 * writeTo also rely on index 1 meaning "nor", so reordering the array changes the behaviour of
	 * all three.
	 */
	private static final NameTable childTags = new NameTable(new String[] {
		"lit",
		"nor",
		"scr",
		"sty",
		"brk",
		"aln"});
	/**
	 * Despite its name, this field carries the nor child. writeTo emits it only when its name is
	 * "nor" and its value is a MathOnOff.
	 */
	private NamedValue rPr;
	private MathOnOff aln;
	private MathOnOff lit;
	private AlignAtElementData brk;
	private OptionalIntAttr sty;
	private ValElementData2 scr;
	private OptionalIntAttr.Builder styAdder;
	private MathOnOff.OnOffAdder litAdder;
	private MathOnOff.OnOffAdder alnAdder;
	private ValElementData2.Adder scrAdder;
	private MathOnOff.OnOffSetter alnSetter;
	private MathOnOff.OnOffSetter litSetter;
	private OptionalIntAttr.Setter stySetter;
	private AlignAtElementData.ValueSetter brkSetter;
	private ValElementData2.Setter scrSetter;
	private NamedValue.NamedValueFactory rPrAdder;
	private AlignAtElementData.ValueAdder brkAdder;
	@Override
	protected void initDelegates()
	{
		litAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddLitInternal()";
			}
		};
		litSetter = new MathOnOff.OnOffSetter()
		{

			@Override
			public void apply(MathOnOff value)
			{
				setLit(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetLitInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};
		scrAdder = new ValElementData2.Adder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddScrInternal()";
			}
		};
		scrSetter = new ValElementData2.Setter()
		{
			@Override
			public void set(ValElementData2 value)
			{
				setScr(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetScrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ScriptElementData)";
			}
		};
		styAdder = new OptionalIntAttr.Builder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddStyInternal()";
			}
		};
		stySetter = new OptionalIntAttr.Setter()
		{

			@Override
			public void set(OptionalIntAttr value)
			{
				setSty(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetStyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_StyleElementData)";
			}
		};
		// Routes create(qName) to addRPr, so this factory can only ever yield a nor entry.
		rPrAdder = new NamedValue.NamedValueFactory()
		{

			@Override
			public NamedValue create(String qName)
			{
				return addRPr(qName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddrPrInternal(System.String)";
			}
		};
		brkAdder = new AlignAtElementData.ValueAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddBrkInternal()";
			}
		};
		brkSetter = new AlignAtElementData.ValueSetter()
		{
			@Override
			public void set(AlignAtElementData value)
			{
				setBrk(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetBrkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ManualBreakElementData)";
			}
		};
		alnAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddAlnInternal()";
			}
		};
		alnSetter = new MathOnOff.OnOffSetter()
		{

			@Override
			public void apply(MathOnOff value)
			{
				setAln(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetAlnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};
	}
	
	public final MathOnOff.OnOffSetter getLitSetter()
	{
		return litSetter;
	}
	
	public RunPropertiesElement2()
	{
		initialize();
	}
	
	public RunPropertiesElement2(XmlReader r)
	{
		parseElement(r);
	}
	
	private NamedValue addRPr(String qName)
	{
		// The duplicate check runs first, so a second call throws "already is initialized" even
		// when the name is valid.
		if (rPr != null)
			throw new com.aspose.slides.exceptions.Exception("rPr already is initialized.");
		// Only "nor" passes. For example, qName "lit" has index 0 and is rejected with "Wrong
		// element: lit"; names absent from the table are rejected the same way.
		if (childTags.indexOf(qName) != 1)
			throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", qName));
		// The stored name is the literal "nor", so the entry matches index 1 in writeTo and is
		// written. The wrapped MathOnOff starts out new and empty.
		return rPr = new NamedValue("nor", new MathOnOff());
	}
	
	private void setAln(MathOnOff value)
	{
		aln = value;
	}
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void reset()
	{
	}
	
	/**
	 * Public, unlike the other setters, and unchecked. A value whose name is not "nor" is kept,
	 * but writeTo then leaves it out. A value under "nor" that is not a MathOnOff fails the cast
	 * in writeTo.
	 */
	public final void setRPr(NamedValue value)
	{
		rPr = value;
	}
	
	private void setLit(MathOnOff value)
	{
		lit = value;
	}
	
	private void setBrk(AlignAtElementData value)
	{
		brk = value;
	}
	
	private void setScr(ValElementData2 value)
	{
		scr = value;
	}
	
	private void setSty(OptionalIntAttr value)
	{
		sty = value;
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String endName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipCurrent = false;
        // moveToNext() is called on every pass except one that follows a skip() where isContent()
        // is false. The loop ends at the type-15 node that has this element's name.
        while (((skipCurrent && !reader.isContent()) || reader.moveToNext()) &&
                (reader.getNodeType() != 15 ||
                        !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName)))
        {
            skipCurrent = false;
            switch (reader.getNodeType())
            {
                case 1:
                    switch (childTags.indexOf(reader.getName()))
                    {
                        case 0:
                        {
							lit = new MathOnOff(reader);
                            break;
                        }
                        case 1:
                        {
							// Wraps the parsed nor child in the same NamedValue shape that addRPr
							// builds, so writeTo treats parsed and added values alike. A second
							// nor in the input replaces the first.
							rPr = new NamedValue("nor",new MathOnOff(reader));
                            break;
                        }
                        case 2:
                        {
							scr = new ValElementData2(reader);
                            break;
                        }
                        case 3:
                        {
							sty = new OptionalIntAttr(reader);
                            break;
                        }
                        case 4:
                        {
							brk = new AlignAtElementData(reader);
                            break;
                        }
                        case 5:
                        {
                            // As with the other cases, a repeated aln child overwrites the earlier
                            // one, so only the last one read is written.
                            aln = new MathOnOff(reader);
                            break;
                        }
                        default:
                        {
                            reader.skip();
                            skipCurrent = true;
							break;
						}
                    }
					break;
            }
        }
    }
	
	@Override
	public void writeTo(String __nodeName, XmlWriter writer, String qName)
	{
		// The child calls below pass "m" first and the tag name last, so __nodeName serves as the
		// prefix and qName as the local name.
		writer.writeStartElement(__nodeName, qName, null);
		if (lit != null)
			lit.writeTo("m", writer, "lit");
		// The name check filters out entries set through setRPr under any other name. For example,
		// a NamedValue named "lit" gives index 0 and is not written; a passing entry is written
		// under its own name, which is "nor".
		if (rPr != null && childTags.indexOf(rPr.getName()) == 1)
			((MathOnOff)rPr.getValue()).writeTo("m", writer, rPr.getName());
		if (scr != null)
			scr.writeTo("m", writer, "scr");
		if (sty != null)
			sty.writeTo("m", writer, "sty");
		if (brk != null)
			brk.writeTo("m", writer, "brk");
		if (aln != null)
			aln.writeTo("m", writer, "aln");
		writer.writeEndElement();
	}
	
	public final AlignAtElementData.ValueSetter getBrkSetter()
	{
		return brkSetter;
	}
	
	public final MathOnOff.OnOffSetter getAlnSetter()
	{
		return alnSetter;
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	public final ValElementData2.Setter getScrSetter()
	{
		return scrSetter;
	}
	
	public final OptionalIntAttr.Setter getStySetter()
	{
		return stySetter;
	}
	
}
