/*
 * Holds the parsed content of a diagram style-definition element and writes it back as
 * dgm-prefixed XML. parseContent reads the uniqueId and minVer attributes. It then dispatches each
 * child element by local name, either into a list (title, desc, styleLbl) or into a single slot
 * (catLst, scene3d, extLst), and skips unknown children. The anonymous delegates built in
 * initDelegates let outside code create or set the scene3d and extLst children on this instance.
 * writeTo emits the same children in a fixed order and leaves out attributes that still hold their
 * reset values.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StyleDefElementData extends XmlElementBase
{
	private Scene3d.Scene3dFactory scene3dCreator;
	private List<StyleLabelData> styleLabels;
	private ExtensionList2 extLst;
	private Scene3d.Scene3dSetter2 scene3dSetter;
	private TitleElementData.Factory titleCreator;
	private StyleLabelData.StyleLabelFactoryBase styleLblCreator;
	private StyleLabelData.StyleLabelSetterBase styleLblAppender;
	/**
	 * uniqueId and minVer come from attributes; reset gives them the values that writeTo treats as
	 * defaults and leaves out.
	 */
	private String uniqueId;
	private TitleElementData.Setter titleAppender;
	private ExtensibleElementData.ExtensionListFactory extLstCreator;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private List<TitleElementData> titles;
	private DescElementData.Factory descCreator;
	private String minVer;
	private List<DescElementData> descs;
	private DescElementData.Setter descAppender;
	private SDCategoriesElementData catLst;
	private SDCategoriesElementData.CategoriesAdder catLstCreator;
	private Scene3d scene3d;
	private SDCategoriesElementData.CategoriesAppender catLstSetter;

	/**
	 * Builds an empty instance through initialize, without reading any XML.
	 */
	public StyleDefElementData()
{
		initialize();
	}

	public final String getUniqueId()
	{
		return uniqueId;
	}

	/**
	 * Builds the instance from the element the reader stands on, by way of parseElement.
	 */
	public StyleDefElementData(XmlReader reader)
{
		parseElement(reader);
	}


	/**
	 * Reads uniqueId and minVer, matching each attribute first by its name as written and then, if
	 * that misses, by the name readQualifiedName returns. Namespace declarations (prefix xmlns)
	 * are passed over. Indices 6 and 7 are the positions of these two names in childNames, which
	 * also lists the child elements, so an attribute named like a child element hits an index no
	 * case handles and is ignored.
	 */
	private void readAttributes(XmlReader reader)
{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean done = false;
			{
				switch (StyleDefElementData.childNames.indexOf(reader.getName()))
				{
					case 6://uniqueId
					{
						done = true;
						uniqueId = reader.getValue();

						break;
					}
					case 7://minVer
					{
						done = true;
						minVer = reader.getValue();

						break;
					}
				}
			}
			if (!done)
			{
				{
					switch (StyleDefElementData.childNames.indexOf(readQualifiedName(reader)))
					{
						case 6://uniqueId
						{
							uniqueId = reader.getValue();

							break;
						}
						case 7://minVer
						{
							minVer = reader.getValue();

							break;
						}
					}
				}
			}
		}

		// Moves the reader from the last attribute back to the element itself, so parseContent can
		// test isEmptyElement and read the children.
		reader.moveToElement();
	}

	/**
	 * Restores defaults: an empty uniqueId, a minVer equal to the diagram namespace URI, and three
	 * empty child lists; catLst, scene3d and extLst are not touched here.
	 */
	@Override
	protected void reset()
	{
		uniqueId = "";
		minVer = "http://schemas.openxmlformats.org/drawingml/2006/diagram";
		titles = new List<TitleElementData>();
		descs = new List<DescElementData>();
		styleLabels = new List<StyleLabelData>();
	}

	/**
	 * Only scene3dCreator, scene3dSetter, extLstCreator and extLstSetter override create or set to
	 * reach this instance; the other delegates supply just a fixed delegate id string.
	 */
	@Override
	protected void initDelegates()
{
		titleCreator = new TitleElementData.Factory()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddTitleInternal()"; }
		};
		titleAppender = new TitleElementData.Setter()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDNameElementData)"; }
		};
		descCreator = new DescElementData.Factory()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddDescInternal()"; }
		};
		descAppender = new DescElementData.Setter()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDDescriptionElementData)"; }
		};
		catLstCreator = new SDCategoriesElementData.CategoriesAdder()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddCatLstInternal()"; }
		};
		catLstSetter = new SDCategoriesElementData.CategoriesAppender()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetCatLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData)"; }
		};
		scene3dCreator = new Scene3d.Scene3dFactory()
		{ @Override public Scene3d create()
		{
			return createScene3d();
		}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddScene3dInternal()"; }
		};
		scene3dSetter = new Scene3d.Scene3dSetter2()
		{ @Override public void set(Scene3d dgm)
		{
				setScene3d(dgm);
			}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)"; }
		};
		styleLblCreator = new StyleLabelData.StyleLabelFactoryBase()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddStyleLblInternal()"; }
		};
		styleLblAppender = new StyleLabelData.StyleLabelSetterBase()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendStyleLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData)"; }
		};
		extLstCreator = new ExtensibleElementData.ExtensionListFactory()
		{ @Override public ExtensibleElementData create()
		{
			return createExtLst();
		}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddExtLstInternal()"; }
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{ @Override public void set(ExtensibleElementData extLst)
		{
				setExtLst(extLst);
			}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)"; }
		};
	}

	/**
	 * Casts to ExtensionList2, so any other ExtensibleElementData subtype passed through
	 * extLstSetter fails with ClassCastException; a null is stored as is and empties the slot.
	 */
	private void setExtLst(ExtensibleElementData extLst)
{
		this.extLst = (ExtensionList2)extLst;
	}

	private void setScene3d(Scene3d scene3d)
{
		this.scene3d = scene3d;
	}

	@Override
	protected void parseContent(XmlReader reader)
{
		// Records the element's own local name before attributes are read, so the loop can
		// recognise the matching closing node.
		String tag = reader.getLocalName();
		readAttributes(reader);

		// An empty element has no children, so parsing ends right after its attributes.
		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		boolean skipReading = false;
		// After reader.skip() the reader already stands on the following node, so skipReading
		// makes the condition test isEof instead of calling read() again, which would step over a
		// sibling. The loop ends when read() returns false or at a node of type 15 whose local
		// name equals tag.
		while (skipReading && !reader.isEof() || reader.read())
		{
			if (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), tag))
			{
				skipReading = false;
				// Only nodes of type 1 are dispatched; nodes of any other type are passed over.
				if (reader.getNodeType() != 1)
					continue;

				switch (StyleDefElementData.childNames.indexOf(reader.getLocalName()))
				{
					case 0://title
					{
						List<TitleElementData> target = this.titles;
						TitleElementData data = new TitleElementData(reader);
						target.addItem(data);

						break;
					}
					case 1://desc
					{
						List<DescElementData> target = this.descs;
						DescElementData data = new DescElementData(reader);
						target.addItem(data);

						break;
					}
					case 2://catLst
					{
						// A repeated catLst, and likewise scene3d or extLst below, replaces the
						// earlier one without error, unlike the creator methods, which throw.
						this.catLst = new SDCategoriesElementData(reader);

						break;
					}
					case 3://scene3d
					{
						this.scene3d = new Scene3d(reader);

						break;
					}
					case 4://styleLbl
					{
						List<StyleLabelData> target = this.styleLabels;
						StyleLabelData data = new StyleLabelData(reader);
						target.addItem(data);

						break;
					}
					case 5://extLst
					{
						this.extLst = new ExtensionList2(reader);

						break;
					}
					default:
						reader.skip();
						skipReading = true;
						break;
				}
			}
			else
				break;
		}
	}

	@Override
	public void writeTo(String p, XmlWriter writer, String name)
{
		// Always uses the dgm prefix and the diagram namespace, whatever p holds; an xmlns:a
		// declaration is added only when the writer has no prefix in scope for the drawingml main
		// namespace.
		writer.writeStartElement("dgm", name, "http://schemas.openxmlformats.org/drawingml/2006/diagram");
		String prefix = writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main");
		if (prefix == null)
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");

		// Attributes equal to their reset values are left out, so an element read without uniqueId
		// or minVer is written back without them.
		if (!"".equals(uniqueId))
			writer.writeAttribute("uniqueId", uniqueId);
		if (!"http://schemas.openxmlformats.org/drawingml/2006/diagram".equals(minVer))
			writer.writeAttribute("minVer", minVer);

		{
			// Children go out in a fixed order (titles, descs, catLst, scene3d, style labels,
			// extLst), whatever order they were read in; each enumerator is disposed in finally
			// when it implements IDisposable.
			List.Enumerator<TitleElementData> enumerator = titles.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					TitleElementData child = enumerator.next();
					child.writeTo("dgm", writer, "title");
				}
			}
			finally
			{
				if (TypeUtil.isInstance(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}
		{
			List.Enumerator<DescElementData> enumerator = descs.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					DescElementData child = enumerator.next();
					child.writeTo("dgm", writer, "desc");
				}
			}
			finally
			{
				if (TypeUtil.isInstance(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}

		if (this.catLst != null)
			this.catLst.writeTo("dgm", writer, "catLst");
		if (this.scene3d != null)
			this.scene3d.writeTo("dgm", writer, "scene3d");

		{
			List.Enumerator<StyleLabelData> enumerator = styleLabels.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					StyleLabelData child = enumerator.next();
					child.writeTo("dgm", writer, "styleLbl");
				}
			}
			finally
			{
				if (TypeUtil.isInstance(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}
		if (this.extLst != null)
			this.extLst.writeTo("dgm", writer, "extLst");

		writer.writeEndElement();
	}

	/**
	 * Reached through scene3dCreator; it throws if a scene3d is already present, and otherwise
	 * stores a new empty one and returns it for the caller to fill.
	 */
	private Scene3d createScene3d()
{
		if (this.scene3d != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
		}
		this.scene3d = new Scene3d();
		return this.scene3d;
	}

	/**
	 * Reached through extLstCreator, with the same one-only rule as createScene3d.
	 */
	private ExtensibleElementData createExtLst()
{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		this.extLst = new ExtensionList2();
		return this.extLst;
	}

	@Override
	protected void onInitialized()
{
	}

	/**
	 * One table serves both child element names (indices 0 to 5) and attribute names (6 and 7);
	 * the case labels in readAttributes and parseContent depend on this order, so inserting a name
	 * shifts them.
	 */
	private static final NameTable childNames = new NameTable("title", "desc", "catLst", "scene3d", "styleLbl", "extLst", "uniqueId", "minVer");
	public final SDCategoriesElementData getCatLst()
	{
		return catLst;
	}

	/**
	 * Returns the style labels as an array, in the order they were read or added.
	 */
	public final StyleLabelData[] getStyleLabels()
	{
		return styleLabels.toArray(new StyleLabelData[0]);
	}
}
