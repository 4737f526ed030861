/*
 * Reads and writes an element whose only recognised child is ctrlPr, which is held in a single
 * field. Parsing runs through the reader constructor into parseElement and then parseContent.
 * Writing emits the element and then ctrlPr, if one is present. The adder delegate built in
 * initDelegates lets other code create the ctrlPr child through addCtrlPr, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathPrePropertiesElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	public abstract static class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract MathPrePropertiesElement create();
	}
	public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate
	{
	}
	/**
	 * Single-entry lookup: indexOf returns 0 only when the current name is "ctrlPr".
	 */
	private static final NameTable ctrlPrTag = new NameTable(new String[] {"ctrlPr"});
	private CtrlPrElement ctrlPr;
	private CtrlPrElement.RPrSetter ctrlPrSetter;
	private CtrlPrElement.RPrAdder ctrlPrAdder;
	@Override
	protected void initDelegates()
	{
		// Forwards add() to the private addCtrlPr, so holders of getCtrlPrAdder can create the
		// child without reaching the field directly.
		ctrlPrAdder = new CtrlPrElement.RPrAdder()
		{

			@Override
			public CtrlPrElement add()
			{
				return addCtrlPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SPrePrElementData.AddCtrlPrInternal()";
			}
		};
		ctrlPrSetter = new CtrlPrElement.RPrSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SPrePrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}
	
	public final CtrlPrElement.RPrAdder getCtrlPrAdder()
	{
		return ctrlPrAdder;
	}
	
	public MathPrePropertiesElement()
	{
		initialize();
	}
	
	public MathPrePropertiesElement(XmlReader r)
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
        // The loop ends when the reader has no more nodes or stands on the type-15 node named like
        // this element. After a skip, the node the reader was left on is examined as it is, unless
        // isContent() reports true, in which case moveToNext() advances first.
        while (((skipCurrent && !reader.isContent()) || reader.moveToNext()) &&
                (reader.getNodeType() != 15 ||
                        !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName)))
        {
            skipCurrent = false;
            switch (reader.getNodeType())
            {
                case 1:
                    if (ctrlPrTag.indexOf(reader.getName()) == 0)
					{
						// A second ctrlPr in the input replaces the first here, unlike addCtrlPr,
						// which throws.
						ctrlPr = new CtrlPrElement(reader);
						break;
					}
                    reader.skip();
                    skipCurrent = true;
					break;
            }
        }
    }
	
	@Override
	public void writeTo(String __nodeName, XmlWriter writer, String qName)
	{
		// Child calls pass "m" first and the tag name last, so __nodeName serves as the prefix and
		// qName as the local name.
		writer.writeStartElement(__nodeName, qName, null);
		if (ctrlPr != null)
			ctrlPr.writeTo("m", writer, "ctrlPr");
		writer.writeEndElement();
	}
	
	private CtrlPrElement addCtrlPr()
	{
		// Keeps at most one ctrlPr when the element is built in code; a second call throws instead
		// of replacing the existing child.
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		return ctrlPr = new CtrlPrElement();
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	public final CtrlPrElement getCtrlPr()
	{
		return ctrlPr;
	}
	
}
