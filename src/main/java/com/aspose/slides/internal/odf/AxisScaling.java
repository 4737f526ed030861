/*
 * Holds the four axis-scaling attributes max, min, majorUnit and minorUnit as raw strings, read
 * from an XML element and written back. The reader constructor hands the reader to parseElement.
 * parseContent copies the attributes through parseAttributes and then walks the children, skipping
 * each one because the name switch has no case. writeTo emits a single element that carries only
 * the attributes that are non-null, so an attribute absent on read is also absent on write. The
 * setters and getters read and replace the same four fields with no checks.
 */
package com.aspose.slides.internal.odf;

public class AxisScaling extends XmlElementBase
{
	/**
	 * The table order fixes the indices the attribute switches use: 0 max, 1 min, 2 majorUnit, 3
	 * minorUnit.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("max", "min", "majorUnit", "minorUnit");
	
	/**
	 * Each of the four values stays null until its attribute is read or its setter is called, and
	 * null tells writeTo to leave the attribute out.
	 */
	private String maxValue;
	private String minValue;
	private String majorUnitValue;
	private String minorUnitValue;
	
	@Override 
	protected void reset()
	{
	}
	
	public AxisScaling()
	{
		initialize();
	}
	
	@Override protected void onInitialized()
	{
		
	}
	
	@Override protected void initDelegates()
	{

	}
	
	public String getMaxValue()
	{
		return maxValue;
	}
	
	public AxisScaling(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		
		while (xmlReader.moveToNextAttribute())
		{
			// Namespace declarations are passed over, so an xmlns-prefixed attribute never reaches
			// the name lookup.
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
				continue;
			}
			
			boolean found = false;
			
			switch (elementNames.indexOf(xmlReader.getName()))
			{
				case 0:
					maxValue = xmlReader.getValue();
					found = true;
					break;
				
				case 1:
					minValue = xmlReader.getValue();
					found = true;
					break;
				
				case 2:
					majorUnitValue = xmlReader.getValue();
					found = true;
					break;
				
				case 3:
					minorUnitValue = xmlReader.getValue();
					found = true;
					break;
				
				default:
					break;
			}
			
			if (!found)
			{
				// When the plain name matched nothing, the lookup is retried with the name from
				// readQualifiedName; a name that misses both leaves all four fields unchanged.
				switch (elementNames.indexOf(readQualifiedName(xmlReader)))
				{
					case 0:
						maxValue = xmlReader.getValue();
						break;
					
					case 1:
						minValue = xmlReader.getValue();
						break;
					
					case 2:
						majorUnitValue = xmlReader.getValue();
						break;
					
					case 3:
						minorUnitValue = xmlReader.getValue();
						break;
					
					default:
						break;
				}
			}
		}
		
		// Puts the reader back on the element itself, so that the isEmptyElement check and the
		// child loop in parseContent start from the element rather than from its last attribute.
		xmlReader.moveToElement();
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		
		// The local name is captured before the attribute walk, so the loop below can recognise
		// this element's own end tag and stop there.
		String elementName = xmlReader.getLocalName();
		
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !xmlReader.getEos()) || xmlReader.read())
		{
			skipped = false;
			
			// node type 15: end element
			if (xmlReader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getLocalName(), elementName))
			{
				break;
			}
			
			// node type 1: element
			if (xmlReader.getNodeType() != 1)
			{
				continue;
			}
			
			// With only a default branch, every child element is skipped together with its
			// subtree, and no child content is kept.
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				default:
					xmlReader.skip();
					skipped = true;
					break;
			}
		}
	}
	
	public void setMajorUnitValue(String majorUnitValue)
	{
		this.majorUnitValue = majorUnitValue;
	}
	
	public void setMinValue(String minValue)
	{
		this.minValue = minValue;
	}
	
	public void setMaxValue(String maxValue)
	{
		this.maxValue = maxValue;
	}
	
	public void setMinorUnitValue(String minorUnitValue)
	{
		this.minorUnitValue = minorUnitValue;
	}
	
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
	{
		// Attributes go out in the fixed order max, min, majorUnit, minorUnit, whatever order they
		// had on input; with all four null the result is an empty element named localName.
		xmlWriter.writeStartElement(prefix, localName, null);
		
		if (maxValue != null)
		{
			xmlWriter.writeAttributeString("max", maxValue);
		}
		
		if (minValue != null)
		{
			xmlWriter.writeAttributeString("min", minValue);
		}
		
		if (majorUnitValue != null)
		{
			xmlWriter.writeAttributeString("majorUnit", majorUnitValue);
		}
		
		if (minorUnitValue != null)
		{
			xmlWriter.writeAttributeString("minorUnit", minorUnitValue);
		}
		xmlWriter.writeEndElement();
	}
	
	public String getMinorUnitValue()
	{
		return minorUnitValue;
	}
	
	public String getMinValue()
	{
		return minValue;
	}
	
	public String getMajorUnitValue()
	{
		return majorUnitValue;
	}
}
