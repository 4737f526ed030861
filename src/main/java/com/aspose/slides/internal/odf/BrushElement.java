/*
 * Holds one brush element of ink markup: the xml:id and brushRef attributes plus three ordered
 * lists of brushProperty, annotation and annotationXML children. parseContent reads the attributes
 * through parseAttributes, then builds each known child from the same reader and skips unknown
 * ones. writeTo emits the attributes first and then each list in turn under the inkml prefix. The
 * lists are created in reset and are shared by parsing, the private add methods, the getters and
 * writeTo. initDelegates wraps the add methods in setter delegates so other code can append
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BrushElement extends XmlElementBase
{
	/**
	 * One lookup table serves two purposes: indexes 0 to 2 name child elements and indexes 3 and 4
	 * name attributes. A name outside the table gives an index no case handles, so it is ignored
	 * or skipped.
	 */
	private static final com.aspose.slides.internal.util.NameTable BRUSH_NAMES
		= new com.aspose.slides.internal.util.NameTable("brushProperty", "annotation", "annotationXML", "xml:id", "brushRef"
		);

	/**
	 * Callback type that receives a finished BrushElement through apply.
	 */
	public abstract static class BrushSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(BrushElement value);
	};

	/**
	 * Declares no method of its own and carries only the delegate identity.
	 */
	public abstract static class BrushAdder extends com.aspose.slides.ms.System.Delegate
	{
	};

	public BrushElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Fresh, empty lists. parseContent, the add methods, the getters and writeTo use them
		// without null checks, so they must exist before any of those run.
		brushProperties = new List < BrushPropertyElement >();
		annotations = new List < DspEncodedElement >();
		annotationXmls = new List < AnnotationXmlData >();
	}

	/**
	 * The setter delegates append through the private add methods, while the matching adder fields
	 * only report an identifier.
	 */
	private BrushPropertyElement.BrushPropertySetter brushPropertySetter;
	private DspEncodedElement.EncodedAdder annotationAdder;
	private DspEncodedElement.EncodedSetter annotationSetter;
	private String xmlId;
	private AnnotationXmlData.AnnotationXmlBase annotationXmlAdder;
	private List<BrushPropertyElement> brushProperties;
	private AnnotationXmlData.AnnotationXmlSetter annotationXmlSetter;
	private String brushRef;
	private List<DspEncodedElement> annotations;
	private List<AnnotationXmlData> annotationXmls;
	private BrushPropertyElement.BrushPropertyAdder brushPropertyAdder;
	public final BrushPropertyElement.BrushPropertySetter getBrushPropertySetter()
	{
		return brushPropertySetter;
	}

	public BrushElement(XmlReader reader0)
	{
		parseElement(reader0);
	}

	/**
	 * Appends at the end, so output order follows call order, and duplicates are kept.
	 */
	private void addAnnotationXml(AnnotationXmlData value)
	{
		annotationXmls.addItem(value);
	}

	private void parseAttributes(XmlReader reader0)
	{
		for (; reader0.moveToNextAttribute();)
		{
			if ("xmlns".equals(reader0.getName()))
			{
				continue;
			}

			// Match by local name first, then by qualified name.
			boolean isHandled = false;
			// xml:id has the local name id, which the table does not hold, so only the
			// qualified-name lookup below can match it. brushRef matches here by its local name.
			switch (BRUSH_NAMES.indexOf(reader0.getLocalName()))
			{
				case 3:
				{
					setXmlId(reader0.getValue());
					isHandled = true;
					break;
				}

				case 4:
				{
					setBrushRef(reader0.getValue());
					isHandled = true;
					break;
				}
			}

			if (!isHandled)
			{
				switch (BRUSH_NAMES.indexOf(readQualifiedName(reader0)))
				{
					case 3:
					{
						setXmlId(reader0.getValue());
						break;
					}

					case 4:
					{
						setBrushRef(reader0.getValue());
						break;
					}
				}
			}
		}

		// Returns the reader from the last attribute to the element node, so isEmptyElement and
		// read in parseContent act on the element itself.
		reader0.moveToElement();
	}

	public final void setBrushRef(String value)
	{
		brushRef = value;
	}

	private void addAnnotation(DspEncodedElement value)
	{
		annotations.addItem(value);
	}

	private void addBrushProperty(BrushPropertyElement value)
	{
		brushProperties.addItem(value);
	}

	@Override
	protected void parseContent(XmlReader reader0)
	{
		// Name of the start tag, kept so the matching end tag can be recognised.
		String string0 = reader0.getNodeName();
		parseAttributes(reader0);

		// A self-closing element has no children and no end tag, so reading on would consume nodes
		// that follow it.
		if (reader0.isEmptyElement())
		{
			return;
		}

		// Walk the child nodes until the element's end tag.
		outer:
		while (true)
		{
			// Runs while a node is available and it is not an end tag (type 15) named string0.
			// Every child element is consumed whole below, so an end tag with that name seen here
			// is this element's own. When flag is true and hasMoreNodes returns false, the
			// condition holds without calling read.
			for (boolean flag = false; (flag && !reader0.hasMoreNodes() || reader0.read()) && (reader0.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader0.getNodeName(), string0)); flag = true)
			{
				// Text, whitespace and other non-element nodes are passed over. continue outer
				// restarts the for with flag false, which reads the next node.
				if (reader0.getNodeType() != 1)
				{
					continue outer;
				}

				int index0 = BRUSH_NAMES.indexOf(reader0.getNodeName());
				switch (index0)
				{
					case 0:
					{
						// The child constructor consumes this child element from the reader.
						// Repeated children are all kept, in document order.
						brushProperties.addItem(new BrushPropertyElement(reader0));
						continue outer;
					}

					case 1:
					{
						annotations.addItem(new DspEncodedElement(reader0));
						continue outer;
					}

					case 2:
					{
						annotationXmls.addItem(new AnnotationXmlData(reader0));
						continue outer;
					}

					default:
					{
						// Unknown children are skipped together with their whole subtree.
						reader0.skip();
						break;
					}

				}
			}

			return;
		}
	}

	public final void setXmlId(String value)
	{
		xmlId = value;
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		// Attributes must be written before any child element, so both optional attributes come
		// first, and a null one is left out.
		writer0.writeStartElement(string0, string1, null);
		if (xmlId != null)
		{
			writer0.writeAttributeString("xml:id", xmlId);
		}

		if (brushRef != null)
		{
			writer0.writeAttributeString("brushRef", brushRef);
		}

		List.Enumerator<BrushPropertyElement> propertyEnumerator = brushProperties.iterator();
		try
		{
			while (propertyEnumerator.hasNext())
			{
				// Children are written in list order: properties, then annotations, then
				// annotation XML. Each uses the inkml prefix whatever prefix this element was
				// given.
				propertyEnumerator.next().writeTo("inkml", writer0, "brushProperty");
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and this still
			// happens if a write throws.
			if (TypeUtil.isInstanceOf(propertyEnumerator, IDisposable.class))
			{
				propertyEnumerator.dispose();
			}
		}

		List.Enumerator<DspEncodedElement> annotationEnumerator = annotations.iterator();
		try
		{
			while (annotationEnumerator.hasNext())
			{
				annotationEnumerator.next().writeTo("inkml", writer0, "annotation");
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(annotationEnumerator, IDisposable.class))
			{
				annotationEnumerator.dispose();
			}
		}

		List.Enumerator<AnnotationXmlData> annotationXmlEnumerator = annotationXmls.iterator();
		try
		{
			while (annotationXmlEnumerator.hasNext())
			{
				annotationXmlEnumerator.next().writeTo("inkml", writer0, "annotationXML");
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(annotationXmlEnumerator, IDisposable.class))
			{
				annotationXmlEnumerator.dispose();
			}
		}

		writer0.writeEndElement();
	}

	public final String getXmlId()
	{
		return xmlId;
	}

	public final String getBrushRef()
	{
		return brushRef;
	}

	public final BrushPropertyElement[] getBrushProperties()
	{
		// Returns the children as an array, which is empty when the element has none.
		return brushProperties.toArray(new BrushPropertyElement[0]);
	}

	public final DspEncodedElement[] getAnnotations()
	{
		return annotations.toArray(new DspEncodedElement[0]);
	}

	@Override
	protected void onInitialized()
	{
	}

	public final AnnotationXmlData[] getAnnotationXmls()
	{
		return annotationXmls.toArray(new AnnotationXmlData[0]);
	}

	public final DspEncodedElement.EncodedSetter getAnnotationSetter()
	{
		return annotationSetter;
	}

	public final AnnotationXmlData.AnnotationXmlSetter getAnnotationXmlSetter()
	{
		return annotationXmlSetter;
	}

	@Override
	protected void initDelegates()
	{
		// Adder delegates override only getDelegateId and add nothing themselves.
		brushPropertyAdder = new BrushPropertyElement.BrushPropertyAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddBrushPropertyInternal()";
			}
		};
		// Appending through this delegate goes to addBrushProperty, the same list that
		// parseContent fills.
		brushPropertySetter = new BrushPropertyElement.BrushPropertySetter()
		{
			@Override
			public void apply(BrushPropertyElement value)
			{
				addBrushProperty(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendBrushPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushPropertyElementData)";
			}
		};
		annotationAdder = new DspEncodedElement.EncodedAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddAnnotationInternal()";
			}
		};
		annotationSetter = new DspEncodedElement.EncodedSetter()
		{
			@Override
			public void apply(DspEncodedElement value)
			{
				addAnnotation(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendAnnotationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationElementData)";
			}
		};
		annotationXmlAdder = new AnnotationXmlData.AnnotationXmlBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddAnnotationXMLInternal()";
			}
		};
		annotationXmlSetter = new AnnotationXmlData.AnnotationXmlSetter()
		{
			@Override
			public void apply(AnnotationXmlData value)
			{
				addAnnotationXml(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendAnnotationXMLInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData)";
			}
		};
	}
}
