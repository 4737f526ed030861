/*
 * Represents an element with an optional radPr properties child and two argument children, deg and
 * e. The reader constructor parses children by name into these fields. writeTo emits radPr if it
 * is set, then deg and e with no checks. onInitialized supplies empty deg and e arguments, and the
 * radPr setter delegate from initDelegates lets other code replace radPr through setRadPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadicalElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * Indexes 0, 1 and 2 map to radPr, deg and e in parseContent; any other name is skipped.
	 */
	private static final NameTable radicalTags = new NameTable(new String[] {
		"radPr",
		"deg",
		"e"});
	private RadPrElement radPr;
	private MathArgument e;
	private MathArgument deg;
	private RadPrElement.ElementFactory radPrAdder;
	private RadPrElement.ElementSetter radPrSetter;
	@Override
	protected void initDelegates()
	{
		radPrAdder = new RadPrElement.ElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadElementData.AddRadPrInternal()";
			}
		};
		// Exposed by getRadPrSetter. Passing null removes radPr from the output, because writeTo
		// checks radPr for null.
		radPrSetter = new RadPrElement.ElementSetter()
		{

			@Override
			public void set(RadPrElement value)
			{
				setRadPr(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadElementData.SetRadPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadPrElementData)";
			}
		};
	}
	
	@Override
	protected void reset()
	{
	}
	
	public final RadPrElement.ElementSetter getRadPrSetter()
	{
		return radPrSetter;
	}
	
	public RadicalElement()
	{
		initialize();
	}
	
	public RadicalElement(XmlReader r)
	{
		parseElement(r);
	}
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	private void setRadPr(RadPrElement value)
	{
		radPr = value;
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
        // The loop advances with moveToNext() unless the previous pass skipped a child and
        // isContent() is false. It stops at the type-15 node named like this element.
        while (((skipCurrent && !reader.isContent()) || reader.moveToNext()) &&
                (reader.getNodeType() != 15 ||
                        !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName)))
        {
            skipCurrent = false;
            switch (reader.getNodeType())
            {
                case 1:
                    switch (radicalTags.indexOf(reader.getName()))
                    {
                        case 0:
                        {
							// A repeated radPr replaces the earlier one, so only the last one read
							// is written.
							radPr = new RadPrElement(reader);
                            break;
                        }
                        case 1:
                        {
							// Matching is by name, so an input that lists e before deg still fills
							// both fields, but writeTo always emits deg first.
							deg = new MathArgument(reader);
                            break;
                        }
                        case 2:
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
		if (radPr != null)
			radPr.writeTo("m", writer, "radPr");
		// deg and e are written without null checks, so both must hold a value before writeTo
		// runs. parseContent itself assigns them only when the input contains them.
		deg.writeTo("m", writer, "deg");
		e.writeTo("m", writer, "e");
		writer.writeEndElement();
	}
	
	public final MathArgument getE()
	{
		return e;
	}
	
	@Override
	protected void onInitialized()
	{
		// Gives both argument children an empty value, so that a newly built element has something
		// to write for deg and e.
		deg = new MathArgument();
		e = new MathArgument();
	}
	
	public final RadPrElement getRadPr()
	{
		return radPr;
	}
	
	public final MathArgument getDeg()
	{
		return deg;
	}
	
}
