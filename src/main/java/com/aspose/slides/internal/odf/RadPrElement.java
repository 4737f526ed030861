/*
 * Models an element with up to two optional children, degHide and ctrlPr, which are matched by
 * name during parsing and written back in the fixed order degHide then ctrlPr. Delegates built in
 * initDelegates expose private mutators: the degHide setter calls setDegHide, and the ctrlPr adder
 * calls addCtrlPr. Parsing runs from the reader constructor into parseContent, which reads child
 * nodes until the element's own end node and passes over unknown children with skip().
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadPrElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void set(RadPrElement value);
	}
	public abstract static class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
	}
	/**
	 * A name's position in this table picks the parse branch: 0 for degHide and 1 for ctrlPr. Any
	 * other result from indexOf falls to the skip branch.
	 */
	private static final NameTable radPrTags = new NameTable(new String[] {
		"degHide",
		"ctrlPr"});
	private MathOnOff degHide;
	private CtrlPrElement ctrlPr;
	private MathOnOff.OnOffAdder degHideAdder;
	private MathOnOff.OnOffSetter degHideSetter;
	private CtrlPrElement.RPrAdder ctrlPrAdder;
	private CtrlPrElement.RPrSetter ctrlPrSetter;
	@Override
	protected void initDelegates()
	{
		degHideAdder = new MathOnOff.OnOffAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadPrElementData.AddDegHideInternal()";
			}
		};
		// Handed out by getDegHideSetter so other code can replace degHide. Passing null makes
		// writeTo omit the child, because writeTo checks for null.
		degHideSetter = new MathOnOff.OnOffSetter()
		{

			@Override
			public void apply(MathOnOff value)
			{
				setDegHide(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadPrElementData.SetDegHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
			}
		};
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
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadPrElementData.AddCtrlPrInternal()";
			}
		};
		ctrlPrSetter = new CtrlPrElement.RPrSetter()
		{

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RadPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
			}
		};
	}
	
	public final MathOnOff.OnOffSetter getDegHideSetter()
	{
		return degHideSetter;
	}
	
	public RadPrElement()
	{
		initialize();
	}
	
	public RadPrElement(XmlReader r)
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
	
	private void setDegHide(MathOnOff value)
	{
		degHide = value;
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
        // The loop stops at the type-15 node carrying this element's name, or when the reader runs
        // out. When skipCurrent is set and isContent() is false, the node left by skip() is
        // processed without calling moveToNext().
        while (((skipCurrent && !reader.isContent()) || reader.moveToNext()) &&
                (reader.getNodeType() != 15 ||
                        !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), endName)))
        {
            skipCurrent = false;
            switch (reader.getNodeType())
            {
                case 1:
                    switch (radPrTags.indexOf(reader.getName()))
                    {
                        case 0:
                        {
							// Repeated degHide children overwrite one another, so only the last
							// one read is kept and written.
							degHide = new MathOnOff(reader);
                            break;
                        }
                        case 1:
                        {
                            ctrlPr = new CtrlPrElement(reader);
                            break;
                        }
                        default:
                        {
                            // skip() consumes the unknown child together with its content. Setting
                            // skipCurrent tells the loop condition that the reader already sits on
                            // the following node.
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
		// Only children that were read or set are written, so an input holding just ctrlPr is
		// written back without a degHide element.
		if (degHide != null)
			degHide.writeTo("m", writer, "degHide");
		if (ctrlPr != null)
			ctrlPr.writeTo("m", writer, "ctrlPr");
		writer.writeEndElement();
	}
	
	private CtrlPrElement addCtrlPr()
	{
		// Throws on a second call instead of replacing the existing child, while parseContent
		// still lets a later ctrlPr overwrite an earlier one.
		if (ctrlPr != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
		return ctrlPr = new CtrlPrElement();
	}
	
	public final CtrlPrElement getCtrlPr()
	{
		return ctrlPr;
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	public final CtrlPrElement.RPrAdder getCtrlPrAdder()
	{
		return ctrlPrAdder;
	}
	
	public final MathOnOff getDegHide()
	{
		return degHide;
	}
	
}
