/*
 * Represents an element with an optional sPrePr properties child and three argument children: sub,
 * sup and e. parseContent matches children by name into these fields. writeTo emits sPrePr if it
 * is set, followed by sub, sup and e in that order, whatever order the input used. onInitialized
 * gives the three arguments empty values, and the sPrePr factory delegate built in initDelegates
 * lets other code create the properties child through addSPrePr, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SubSupElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * Index 0 is sPrePr, 1 is sub, 2 is sup and 3 is e; names outside the table go to the skip
	 * branch.
	 */
	private static final NameTable subSupTags = new NameTable(new String[] {
		"sPrePr",
		"sub",
		"sup",
		"e"});
	private MathArgument e;
	private MathArgument sub;
	private MathArgument sup;
	private MathPrePropertiesElement sPrePr;
	private MathPrePropertiesElement.ElementFactory sPrePrAdder;
	private MathPrePropertiesElement.ElementSetter sPrePrSetter;
	@Override
	protected void initDelegates()
	{
		// Returned by getSPrePrAdder. create() forwards to addSPrePr, so it throws if sPrePr
		// already exists, whether that child was parsed or added.
		sPrePrAdder = new MathPrePropertiesElement.ElementFactory()
		{
			@Override
			public MathPrePropertiesElement create()
			{
				return addSPrePr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SPreElementData.AddSPrePrInternal()";
			}
		};
		sPrePrSetter = new MathPrePropertiesElement.ElementSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SPreElementData.SetSPrePrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SPrePrElementData)";
			}
		};
	}
	
	public final MathPrePropertiesElement.ElementFactory getSPrePrAdder()
	{
		return sPrePrAdder;
	}
	
	public SubSupElement()
	{
		initialize();
	}
	
	public SubSupElement(XmlReader r)
	{
		parseElement(r);
	}
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void reset()
	{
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
        // Unless the previous pass skipped a child and isContent() is false, each pass starts with
        // moveToNext(). The loop stops at the type-15 node carrying this element's name.
        while (((skipCurrent && !reader.isContent()) || reader.moveToNext()) &&
                (reader.getNodeType() != 15 ||
                        !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName)))
        {
            skipCurrent = false;
            switch (reader.getNodeType())
            {
                case 1:
                    switch (subSupTags.indexOf(reader.getName()))
                    {
                        case 0:
                        {
							// A repeated sPrePr in the input replaces the earlier one, rather than
							// throwing as addSPrePr does.
							sPrePr = new MathPrePropertiesElement(reader);
                            break;
                        }
                        case 1:
                        {
							sub = new MathArgument(reader);
                            break;
                        }
                        case 2:
                        {
							sup = new MathArgument(reader);
                            break;
                        }
                        case 3:
                        {
                            e = new MathArgument(reader);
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
		writer.writeStartElement(__nodeName, qName, null);
		if (sPrePr != null)
			sPrePr.writeTo("m", writer, "sPrePr");
		// sub, sup and e are written without null checks, so each must hold a value before writeTo
		// runs. parseContent assigns them only when the input contains them.
		sub.writeTo("m", writer, "sub");
		sup.writeTo("m", writer, "sup");
		e.writeTo("m", writer, "e");
		writer.writeEndElement();
	}
	
	private MathPrePropertiesElement addSPrePr()
	{
		if (sPrePr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <sPrePr> element can be added.");
		// The new properties element is stored before it is returned, so changes the caller makes
		// to it appear in the next writeTo.
		return sPrePr = new MathPrePropertiesElement();
	}
	
	public final MathArgument getSup()
	{
		return sup;
	}
	
	public final MathArgument getE()
	{
		return e;
	}
	
	@Override
	protected void onInitialized()
	{
		// Gives all three argument children empty values, so a newly built element can be written
		// without parsing any input.
		sub = new MathArgument();
		sup = new MathArgument();
		e = new MathArgument();
	}
	
	public final MathPrePropertiesElement getSPrePr()
	{
		return sPrePr;
	}
	
	public final MathArgument getSub()
	{
		return sub;
	}
	
}
