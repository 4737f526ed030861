/*
 * Holds the child elements thickness, spPr, pictureOptions and extLst of a surface container, each
 * kept as a single object in its own field. parseContent walks the children in any order, builds
 * each known one straight from the reader and skips the rest. The add* methods, also reachable
 * through the factory delegates from initDelegates, create an empty child and refuse a second one
 * of the same kind, while the set* methods replace a child. writeTo emits whichever children are
 * present, always in table order.
 */
package com.aspose.slides.internal.odf;

public class SurfaceElementData extends XmlElementBase
{
	public static abstract class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract SurfaceElementData create();
	}

	public static abstract class ElementHandler extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Positions here drive the switch in parseContent: 0 thickness, 1 spPr, 2 pictureOptions, 3
	 * extLst; a name not in the table goes to the default branch and is skipped.
	 */
	private static final com.aspose.slides.internal.util.NameTable childOrder = new com.aspose.slides.internal.util.NameTable("thickness", "spPr", "pictureOptions", "extLst");
	/**
	 * Delegate fields filled by initDelegates; each factory wraps one add* method, and spPrSetter,
	 * pictureOptionsSetter and extLstSetter wrap the matching set* method.
	 */
	private com.aspose.slides.internal.odf.SeriesIndexElement.Creator thicknessFactory;
	private com.aspose.slides.internal.odf.SeriesIndexElement.PtCountSetter thicknessSetter;
	private com.aspose.slides.internal.odf.ShapeProperties.Getter spPrFactory;
	private com.aspose.slides.internal.odf.ShapeProperties.Setter2 spPrSetter;
	private com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentAdder pictureOptionsFactory;
	private com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentSetter pictureOptionsSetter;
	private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory extLstFactory;
	private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter extLstSetter;

	public final com.aspose.slides.internal.odf.SeriesIndexElement.Creator getThicknessFactory()
	{
		return thicknessFactory;
	}

	public final com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentSetter getPictureOptionsSetter()
	{
		return pictureOptionsSetter;
	}

	public final com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}

	public final com.aspose.slides.internal.odf.ShapeProperties.Getter getSpPrFactory()
	{
		return spPrFactory;
	}

	public final com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentAdder getPictureOptionsFactory()
	{
		return pictureOptionsFactory;
	}

	@Override
	protected void initDelegates()
	{
		// Each anonymous delegate captures this instance, so children it creates or sets land in
		// this object's fields; getDelegateId returns a fixed identifier string per delegate.
		thicknessFactory = new com.aspose.slides.internal.odf.SeriesIndexElement.Creator()
		{
			@Override
			public final com.aspose.slides.internal.odf.SeriesIndexElement invoke()
			{
				return addThickness();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.AddThicknessInternal()";
			}
		};
		
		thicknessSetter = new com.aspose.slides.internal.odf.SeriesIndexElement.PtCountSetter()
		{			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.SetThicknessInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
			}
		};
		
		spPrFactory = new com.aspose.slides.internal.odf.ShapeProperties.Getter()
		{
			@Override
			public final com.aspose.slides.internal.odf.ShapeProperties invoke()
			{
				return addSpPr();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.AddSpPrInternal()";
			}
		};
		
		spPrSetter = new com.aspose.slides.internal.odf.ShapeProperties.Setter2()
		{			
			@Override
			public void invoke(com.aspose.slides.internal.odf.ShapeProperties properties)
			{
				setSpPr(properties);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		
		pictureOptionsFactory = new com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentAdder()
		{
			
			@Override
			public final com.aspose.slides.internal.odf.XmlFragmentElementData invoke()
			{
				return addPictureOptions();
			}
			
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.AddPictureOptionsInternal()";
			}
		};
		
		pictureOptionsSetter = new com.aspose.slides.internal.odf.XmlFragmentElementData.XmlFragmentSetter()
		{			
			@Override
			public void invoke(com.aspose.slides.internal.odf.XmlFragmentElementData pictureOptions)
			{
				setPictureOptions(pictureOptions);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.SetPictureOptionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedXmlDocumentElementDataParser)";
			}
		};
		
		extLstFactory = new com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public final com.aspose.slides.internal.odf.ExtensibleElementData create()
			{
				return addExtLst();
			}
			
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.AddExtLstInternal()";
			}
		};
		
		extLstSetter = new com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter()
		{						
			@Override
			public void set(com.aspose.slides.internal.odf.ExtensibleElementData extLst)
			{
				setExtLst(extLst);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	private com.aspose.slides.internal.odf.ShapeProperties spPr;

	public final com.aspose.slides.internal.odf.ShapeProperties getSpPr()
	{
		return spPr;
	}

	private KeywordTokenB pictureOptions;

	public final KeywordTokenB getPictureOptions()
	{
		return pictureOptions;
	}

	private com.aspose.slides.internal.odf.ExtensionListElement2 extLst;

	public final com.aspose.slides.internal.odf.ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	private com.aspose.slides.internal.odf.SeriesIndexElement thickness;

	public final com.aspose.slides.internal.odf.SeriesIndexElement getThickness()
	{
		return thickness;
	}

	public SurfaceElementData()
	{
		initialize();
	}

	/**
	 * The cast requires a KeywordTokenB; any other XmlFragmentElementData subtype throws
	 * ClassCastException here.
	 */
	private void setPictureOptions(com.aspose.slides.internal.odf.XmlFragmentElementData dom)
	{
		pictureOptions = (KeywordTokenB)dom;
	}

	public SurfaceElementData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	private void setSpPr(com.aspose.slides.internal.odf.ShapeProperties properties)
	{
		spPr = properties;
	}

	/**
	 * Same rule for extLst: only an ExtensionListElement2 passes the cast, while null clears the
	 * field.
	 */
	private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData e)
	{
		extLst = (com.aspose.slides.internal.odf.ExtensionListElement2)e;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		int i;
		// set when the reader already stands on the node after the last child
		int s = 0;
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		// A self-closed element has no end tag to stop on, so the method returns before reading
		// any further.
		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			// read() is called unless the flag is set and input remains; a false return means the
			// input ended before the matching end tag, and parsing stops.
			if (!((s != 0 && !reader.isEof()) || reader.read()))
			{
				return;
			}
			// node type 15 is an end element, 1 an element
			if ((reader.getNodeType() == 15) && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), parentName))
			{
				return;
			}
			s = 0;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// A repeated child replaces the earlier one, since each case assigns its field
			// directly; unlike the add* methods, no exception is raised here. Example: two spPr
			// children leave spPr holding the second.
			i = childOrder.indexOf(reader.getLocalName());
			switch (i)
			{
				// pictureOptions, like a skipped element, sets the flag so the next pass takes the
				// current node as is instead of calling read().
				case 2:
				{
					this.pictureOptions = new KeywordTokenB(reader);
					s = 1;
					break;
				}
				case 3:
				{
					this.extLst = new ExtensionListElement2(reader);
					break;
				}
				// For thickness, spPr and extLst the flag stays 0, so the next pass calls read()
				// to move on from where the child's own parse stopped.
				case 0:
				{
					this.thickness = new com.aspose.slides.internal.odf.SeriesIndexElement(reader);
					break;
				}
				case 1:
				{
					this.spPr = new com.aspose.slides.internal.odf.ShapeProperties(reader);
					break;
				}
				default:
				{
					reader.skip();
					s = 1;
					break;
				}
			}
		}
	}

	/**
	 * The new child is built before the check; if the slot is already filled the exception is
	 * thrown and the existing child stays. Example: a first call returns a fresh KeywordTokenB,
	 * and a second call fails with the "Only one <pictureOptions>" message.
	 */
	private XmlFragmentElementData addPictureOptions()
	{
		KeywordTokenB dom = new KeywordTokenB();
		if (pictureOptions != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <pictureOptions> element can be added.");
		}
		pictureOptions = dom;
		return dom;
	}

	/**
	 * The field has the concrete type ExtensionListElement2, hence the cast when storing the new
	 * child; getExtLst hands it back as the base type.
	 */
	private ExtensibleElementData addExtLst()
	{
		ExtensibleElementData child = new ExtensionListElement2();
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		this.extLst = (ExtensionListElement2)child;
		return child;
	}

	private com.aspose.slides.internal.odf.SeriesIndexElement addThickness()
	{
		com.aspose.slides.internal.odf.SeriesIndexElement child = new com.aspose.slides.internal.odf.SeriesIndexElement();
		if (thickness != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <thickness> element can be added.");
		}
		this.thickness = child;
		return child;
	}

	private com.aspose.slides.internal.odf.ShapeProperties addSpPr()
	{
		com.aspose.slides.internal.odf.ShapeProperties child = new com.aspose.slides.internal.odf.ShapeProperties();
		if (spPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}
		this.spPr = child;
		return child;
	}

	/**
	 * Children are written in the fixed order of childOrder, whatever order they were read in, and
	 * always with the "c" prefix; the given prefix and localName apply only to the outer element.
	 * Example: input with extLst before spPr comes out with spPr first.
	 */
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.thickness != null)
		{
			this.thickness.writeTo("c", writer, "thickness");
		}
		if (this.spPr != null)
		{
			this.spPr.writeTo("c", writer, "spPr");
		}
		if (this.pictureOptions != null)
		{
			this.pictureOptions.writeTo("c", writer, "pictureOptions");
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("c", writer, "extLst");
		}
		writer.writeEndElement();
	}
}
