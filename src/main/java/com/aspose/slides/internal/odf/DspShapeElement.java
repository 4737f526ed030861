/*
 * Models a shape element that carries a modelId attribute and the children nvSpPr, spPr, style,
 * txBody, txXfrm and extLst, read from an XmlReader and written back under the dsp prefix.
 * parseContent dispatches each child start element by local name to that child's reader
 * constructor, and writeTo emits them in a fixed order. The optional children style, txBody,
 * txXfrm and extLst can also be created through delegate objects built in initDelegates, whose add
 * methods refuse a second instance. The overridden accessor methods hand out these children and
 * delegates under general names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspShapeElement extends ViewPropertiesBase
{
	/**
	 * One table serves both lookups: positions 0 to 5 are child element names used by
	 * parseContent, and position 6 is the modelId attribute used by parseAttributes, so an
	 * attribute named like a child is ignored.
	 */
	private static final NameTable elementNames = new NameTable("nvSpPr", "spPr", "style", "txBody", "txXfrm", "extLst", "modelId");

	private String modelId;
	private DspNonVisualShapeProps nonVisualProps;
	private ShapeProperties shapeProps;
	private StyleReferences style;
	private TextBodyElementData txBody;
	private Transform2D txXfrm;
	private ExtensionList2 extLst;
	/**
	 * The adder and setter delegates wrap the private add and set methods below; several of them
	 * are returned by the accessor methods at the end of the class.
	 */
	private StyleReferences.Getter styleAdder;
	private StyleReferences.Setter styleSetter;

	private TextBodyElementData.TextBodyFactory txBodyAdder;
	private TextBodyElementData.TextBodySetter txBodySetter;
	private Transform2D.Transform2DProvider txXfrmAdder;
	private Transform2D.Transform2DSetter txXfrmSetter;

	private ExtensibleElementData.ExtensionListFactory extLstAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	public DspShapeElement()
	{
		initialize();
	}

	@Override
	public NonVisualBase2 getItems()
	{
		return nonVisualProps;
	}

	public DspShapeElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override protected void reset()
	{
	}

	@Override protected void onInitialized()
	{
		// nvSpPr and spPr get empty instances because writeTo writes both without a null check;
		// the other children stay null until parsed or added.
		nonVisualProps = new DspNonVisualShapeProps();
		shapeProps = new ShapeProperties();
	}

	@Override protected void initDelegates()
	{
		// The style getter creates the style child through addStyle, so calling it a second time
		// throws.
		styleAdder = new StyleReferences.Getter() {@Override public StyleReferences get()
		{
			return addStyle();
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddStyleInternal()";
		}};
		styleSetter = new StyleReferences.Setter() {@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
		}};
		txBodyAdder = new TextBodyElementData.TextBodyFactory() {@Override public TextBodyElementData create()
		{
			return addTxBody();
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddTxBodyInternal()";
		}};
		txBodySetter = new TextBodyElementData.TextBodySetter() {@Override public void set(TextBodyElementData txBody)
		{
			setTxBody(txBody);
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetTxBodyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
		}};
		txXfrmAdder = new Transform2D.Transform2DProvider() {@Override public Transform2D create()
		{
			return addTxXfrm();
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddTxXfrmInternal()";
		}};
		txXfrmSetter = new Transform2D.Transform2DSetter() {@Override public void apply(Transform2D txXfrm)
		{
			setTxXfrm(txXfrm);
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetTxXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
		}};
		extLstAdder = new ExtensibleElementData.ExtensionListFactory() {@Override public ExtensibleElementData create()
		{
			return addExtLst();
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.AddExtLstInternal()";
		}};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter() {@Override public void set(ExtensibleElementData extLst)
		{
			setExtLst(extLst);
		}

		@Override public String getDelegateId()
		{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsp_CT_ShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
		}};
	}

	private void setExtLst(ExtensibleElementData extLst)
	{
		// The cast means any ExtensibleElementData that is not an ExtensionList2 raises a
		// ClassCastException here.
		this.extLst = (ExtensionList2)extLst;
	}

	private void parseAttributes(XmlReader reader)
	{
		int i;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The raw attribute name is tried first, then the qualified form from
			// readQualifiedName; only position 6, modelId, sets i to 1, and every other attribute
			// is dropped.
			switch (elementNames.indexOf(reader.getName()))
			{
				case 6:
					i = 1;
					break;
				default:
					i = 0;
					break;
			}

			if (i == 0)
			{
				switch (elementNames.indexOf(readQualifiedName(reader)))
				{
					case 6:
						i = 1;
						break;
				}
			}

			switch (i)
			{
				case 1:
					modelId = reader.getValue();
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * setTitle and getLabel are the overridden names under which modelId is stored and read.
	 */
	@Override public void setTitle(String modelId)
	{
		this.modelId = modelId;
	}

	private void setTxBody(TextBodyElementData txBody)
	{
		this.txBody = txBody;
	}

	private void setTxXfrm(Transform2D txXfrm)
	{
		this.txXfrm = txXfrm;
	}

	@Override protected void parseContent(XmlReader reader)
	{
		// The local name lets the loop stop at this element's own end tag.
		String name = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		int i = 0;

		// after a skip the reader already stands on the next node, so it is not read again
		while (((i != 0) && false == reader.isEOF()) || reader.read())
		{
			// node type 15 is an end element, 1 a start element
			if (reader.getNodeType() != 15 || false == StringExtensions.equals(reader.getLocalName(), name))
			{
				i = 0;
				switch (reader.getNodeType())
				{
					case 1:
						{
							switch (elementNames.indexOf(reader.getLocalName()))
							{
								// Positions 0 to 5 build the matching child from the reader and
								// leave i at 0 so the loop reads on; a child that appears twice
								// replaces the first, unlike the add methods, which throw.
								case 0:
								{
									nonVisualProps = new DspNonVisualShapeProps(reader);
								}
								break;
								case 1:
								{
									shapeProps = new ShapeProperties(reader);
								}
								break;
								case 2:
								{
									style = new StyleReferences(reader);
								}
								break;
								case 3:
								{
									txBody = new TextBodyElementData(reader);
								}
								break;
								case 4:
								{
									txXfrm = new Transform2D(reader);
								}
								break;
								case 5:
								{
									extLst = new ExtensionList2(reader);
								}
								break;

								// Unknown children, including one named modelId at position 6, are
								// skipped whole with i set to 1.
								default:
								{
									i = 1;
									reader.skip();
								}
								break;
							}
						}
						break;
				}
			}
			else
			{
				break;
			}
		}
	}

	@Override public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// modelId is written without a null check, unlike the optional children, and the children
		// follow in fixed order whatever order they were read in, all with the dsp prefix.
		writer.writeAttributeString("modelId", modelId);
		nonVisualProps.writeTo("dsp", writer, "nvSpPr");
		shapeProps.writeTo("dsp", writer, "spPr");
		if (style != null)
		{
			style.writeTo("dsp", writer, "style");
		}
		if (txBody != null)
		{
			txBody.writeTo("dsp", writer, "txBody");
		}
		if (txXfrm != null)
		{
			txXfrm.writeTo("dsp", writer, "txXfrm");
		}
		if (extLst != null)
		{
			extLst.writeTo("dsp", writer, "extLst");
		}

		writer.writeEndElement();
	}

	private StyleReferences addStyle()
	{
		// Each add method allows one instance: the new child is stored before it is returned, so a
		// caller fills it in place and a later call, for example a second txBodyAdder.create(),
		// throws.
		if (null != (style))
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
		}

		return (style = new StyleReferences());
	}

	private TextBodyElementData addTxBody()
	{
		if (null != (txBody))
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <txBody> element can be added.");
		}

		return (txBody = new TextBodyElementData());
	}

	private Transform2D addTxXfrm()
	{
		if (null != (txXfrm))
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <txXfrm> element can be added.");
		}

		return (txXfrm = new Transform2D());
	}

	private ExtensibleElementData addExtLst()
	{
		if (null != (extLst))
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		return (extLst = new ExtensionList2());
	}


	/**
	 * Returns the style delegate, not the style itself, which getLayoutAccessor returns.
	 */
	@Override public StyleReferences.Getter getRecordAccessor()
	{
		return styleAdder;
	}


	@Override public TextBodyElementData getPageAccessor()
	{
		return txBody;
	}


	/**
	 * Pairs with getPageAccessor: this one returns the txBody factory, that one the current txBody
	 * or null.
	 */
	@Override public TextBodyElementData.TextBodyFactory getPageAccessorFactory()
	{
		return txBodyAdder;
	}


	@Override public String getLabel()
	{
		return modelId;
	}


	@Override public Transform2D getNodeAccessor()
	{
		return txXfrm;
	}


	@Override public ExtensibleElementData getExtensionList()
	{
		return extLst;
	}


	@Override public Transform2D.Transform2DSetter getNodeSetter()
	{
		return txXfrmSetter;
	}


	@Override public ExtensibleElementData.ExtensionListSetter getExtensionListSetter()
	{
		return extLstSetter;
	}


	@Override public ShapeProperties getGroupAccessor()
	{
		return shapeProps;
	}


	@Override public StyleReferences getLayoutAccessor()
	{
		return style;
	}
}
