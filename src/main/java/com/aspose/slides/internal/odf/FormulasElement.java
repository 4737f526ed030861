/*
 * Holds an ordered list of formula elements read from f children and writes them back as v:f
 * elements inside this element's tag. parseContent builds a FormulaElement from each f child and
 * appends it, skipping every other child. The delegate returned by getAddDelegate creates an empty
 * formula and appends it to the same list. The element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** CT_FormulasElementData */
public class FormulasElement extends XmlElementBase
{
	private static final NameTable fTag = new NameTable("f");
	private List<FormulaElement> formulas;
	
	public FormulasElement()
	{
		initialize();
	}
	
	public final FormulaElement.FormulaAddDelegate getAddDelegate()
	{
		return addDelegate;
	}
	
	public FormulasElement(XmlReader reader)
	{
		parseElement(reader);
	}
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void reset()
	{
		// parseContent, addFormula and writeTo all dereference this list, so it must exist before
		// any of them runs.
		formulas = new List<FormulaElement>();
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
					switch (fTag.indexOf(reader.getElementName()))
					{
						case 0:
						{
							// Each f child is parsed in place by the FormulaElement constructor
							// and appended, which keeps document order.
							FormulaElement child = new FormulaElement(reader);
							formulas.addItem(child);
						}
						break;
						default:
							reader.read();
							wasSkipped = true;
							break;
					}
					break;
			}
		}
	}
	
	@Override
	public void writeTo(String tagPrefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(tagPrefix, tagName, null);
		
		// Writes each formula in list order as v:f; the finally block disposes the enumerator when
		// it implements IDisposable.
		List.Enumerator<FormulaElement> enumerator = formulas.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("v", writer, "f");
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		
		writer.writeEndElement();
	}
	
	private FormulaElement addFormula()
	{
		FormulaElement formula = new FormulaElement();
		formulas.addItem(formula);
		return formula;
	}
	
	public final FormulaElement[] getFormulaArray()
	{
		// Returns the formulas in list order; an empty list yields an empty array.
		return formulas.toArray(new FormulaElement[0]);
	}
	
	private FormulaElement.FormulaAddDelegate addDelegate;
	private FormulaElement.FormulaAppendDelegate appendDelegate;
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// create appends a new empty formula before returning it, so the caller gets an element
		// that is already in the list.
		addDelegate = new FormulaElement.FormulaAddDelegate()
		{
			@Override
			public FormulaElement create()
			{
				return addFormula();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FormulasElementData.AddFInternal()";
			}
		};
		
		appendDelegate = new FormulaElement.FormulaAppendDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FormulasElementData.AppendFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FElementData)";
			}
			
		};
	}
	
}
