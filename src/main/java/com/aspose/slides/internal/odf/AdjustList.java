/*
 * Reads an adjustment-list element from an XML reader into an ordered list of AdjustValue entries,
 * and writes that list back out. Reading attributes does nothing here. parseContent builds one
 * AdjustValue for each child named adj and skips every other child, and writeTo emits each entry
 * as a dgm:adj child. The list exists only after reset has run, and both parsing and writing need
 * it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

public class AdjustList extends XmlElementBase
{
	public static abstract class AppendAdjDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	public static abstract class AddAdjDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	private static final NameTable adjNames = new NameTable("adj");
	/**
	 * Created empty by reset; parseContent appends to it, and writeTo and getAdjusts read it in
	 * insertion order.
	 */
	private List<AdjustValue> adjusts;
	private AdjustValue.AppendAdjDelegate appendAdjDelegate;
	private AdjustValue.AddAdjDelegate addAdjDelegate;
	
	public AdjustList()
	{
		initialize();
	}
	
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
	}
	
	@Override
	protected void reset()
	{
		adjusts = new List<AdjustValue>();
	}
	
	public AdjustList(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		String localName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		// The inner loop runs while the reader is on a start element, or on any non-end node after
		// its first pass, and stops at a node of type 15 whose name equals this element's name;
		// each continue outer resets isSelfEnded to false.
		outer:
		while (true)
		{
			for (boolean isSelfEnded = false; ((isSelfEnded && !xmlReader.isEndElement()) || xmlReader.isStartElement())
			              && (xmlReader.getNodeType() != 15 || !StringExtensions.equals(xmlReader.getName(), localName));
			     isSelfEnded = true)
			{
				if (xmlReader.getNodeType() != 1)
				{
					continue outer;
				}
				// A child named adj is handed to AdjustValue, which reads it from the reader, and
				// the scan restarts wherever that constructor leaves the reader.
				if (adjNames.indexOf(xmlReader.getName()) == 0)
				{
					AdjustValue element = new AdjustValue(xmlReader);
					adjusts.addItem(element);
					continue outer;
				}
				
				// Any other element is skipped together with its subtree.
				xmlReader.skip();
			}
			return;
		}
	}
	
	public final AdjustValue[] getAdjusts()
	{
		return adjusts.toArray(new AdjustValue[0]);
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		List.Enumerator<AdjustValue> enumerator = adjusts.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Children are always written with the dgm prefix and the name adj, whatever
				// prefix and name this list was given.
				enumerator.next().writeTo("dgm", xmlWriter, "adj");
			}
		}
		finally
		{
			// This check runs in finally, so the enumerator is disposed even when writing a child
			// throws.
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		xmlWriter.writeEndElement();
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		addAdjDelegate = new AdjustValue.AddAdjDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjLstElementData.AddAdjInternal()";
			}
		};
		
		appendAdjDelegate = new AdjustValue.AppendAdjDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjLstElementData.AppendAdjInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjElementData)";
			}
		};
	}
}
