/*
 * Holds one formula element whose only data is its eqn attribute string, reading it from an
 * XmlReader and writing it back. readAttributes tries the attribute's local name and then its
 * qualified name against a one-entry table. parseContent keeps nothing from child elements and
 * steps over each one, and writeTo emits eqn only when a formula is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** CT_FElementData */
public class FormulaElement extends XmlElementBase
{
	private static final NameTable formulaTag = new NameTable("eqn");
	private String formula;
	
	public FormulaElement()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
	}
	
	public final String getFormula()
	{
		return formula;
	}
	
	public FormulaElement(XmlReader reader)
	{
		parseElement(reader);
	}
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			boolean isHandled = false;
			
			// A match at index 0 is the eqn attribute; any other attribute is ignored by both
			// passes.
			switch (formulaTag.indexOf(reader.getLocalName()))
			{
				case 0:
					formula = reader.getValue();
					isHandled = true;
					break;
			}
			
			if (!isHandled)
			{
				switch (formulaTag.indexOf(readQualifiedName(reader)))
				{
					case 0:
						formula = reader.getValue();
						break;
				}
			}
		}
		
		reader.moveToElement();
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean wasSkipped = false;
		
		// after a skip the reader already stands on the next node
		while (wasSkipped && !reader.atEnd() || reader.hasNext())
		{
			wasSkipped = false;
			if (reader.getNodeType() == 15
					&& StringHelper.sameString(reader.getElementName(), name))
			{
				break;
			}
			switch (reader.getNodeType())
			{
				case 1:
					// The table holds no child element names, so every child element takes the
					// default branch and is skipped.
					switch (formulaTag.indexOf(reader.getElementName()))
					{
						default:
							reader.read();
							wasSkipped = true;
							break;
					}
					break;
			}
		}
	}
	
	public final void setFormula(String value)
	{
		formula = value;
	}
	
	@Override
	public void writeTo(String tagPrefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(tagPrefix, tagName, null);
		if (formula != null)
		{
			writer.writeAttributeString("eqn", formula);
		}
		writer.writeEndElement();
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	/**
	 * Factory delegate returning a formula element; FormulasElement implements create by appending
	 * a new empty formula to its list.
	 */
	public abstract static class FormulaAddDelegate extends Delegate
	{
		public abstract FormulaElement create();
	}
	
	public abstract static class FormulaAppendDelegate extends Delegate
	{
	}
}
