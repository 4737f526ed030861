/*
 * Holds one group-shape element: its non-visual properties, its group properties and an ordered
 * list of child shapes, each kept as a NamedValue that pairs the element name with the parsed
 * object. The reader constructor fills everything through parseContent, which hands each known
 * child element to that child's own reader constructor, so nested groups recurse through further
 * GroupShape instances. Without XML, children are appended through the factory returned by
 * getDelegate. writeTo emits the two property elements first and then each child in list order,
 * using the stored name to pick the cast.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupShape extends ElementData
{
	@Override
	public ShapeElementBase getChild()
	{
		// Exposes the non-visual group properties as this element's child for the base class.
		return nonVisualProps;
	}
	/**
	 * Positions in this table are the case numbers used below: 0 and 1 are the two property
	 * elements and 2 to 7 the child shape kinds, so reordering it breaks every switch in the
	 * class.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "nvGrpSpPr", "grpSpPr", "sp", "grpSp", "graphicFrame", "cxnSp", "pic", "AlternateContent" });

	private NonVisualGroupProps2 nonVisualProps;
	/**
	 * Child shapes in document order, each tagged with the element name that decides its class
	 * when written.
	 */
	private List<NamedValue> children;
	private GroupShapePropertiesData groupProps;
	public GroupShape()
	{
		initialize();
	}

	/**
	 * Builds an empty child of the kind named by tag and appends it to children. Only indices 2 to
	 * 7 are accepted, so addShape("pic") adds a blank PictureShape while addShape("grpSpPr") or an
	 * unknown name throws.
	 */
	private NamedValue addShape(String tag)
	{
		NamedValue shape = null;
		switch (childTags.indexOf(tag))
		{
			case 2: shape = new NamedValue("sp", new ShapeElementData2()); break;
			case 3: shape = new NamedValue("grpSp", new GroupShape()); break;
			case 4: shape = new NamedValue("graphicFrame", new GraphicFrameElementData()); break;
			case 5: shape = new NamedValue("cxnSp", new ConnectionShapeElementData()); break;
			case 6: shape = new NamedValue("pic", new PictureShape()); break;
			case 7: shape = new NamedValue("AlternateContent", new AlternateContent3()); break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", tag));
		}
		children.addItem(shape);
		return shape;
	}
	public GroupShape(XmlReader reader)
	{
		parse(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
		// Starts the child list empty; parseContent and addShape both append to it without a null
		// check.
		children = new List<NamedValue>();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped = false;

		String name = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no content, so the child loop is not entered.
		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node, so it is not read again.
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			int type = reader.getNodeType();
			// Only the end tag carrying this element's own name ends the loop.
			if (type == 15 /*EndElement*/ && StringHelper.areEqual(reader.getLocalName(), name))
			{
				break;
			}
			skipped = false;
			if (type == 1 /*Element*/)
			{
				switch (childTags.indexOf(reader.getLocalName()))
				{
					case 0: /*nvGrpSpPr*/
						{
							// A repeated nvGrpSpPr or grpSpPr replaces the earlier one, whereas
							// shape children accumulate in order.
							nonVisualProps = new NonVisualGroupProps2(reader);
						}
						break;

					case 1: /*grpSpPr*/
						{
							groupProps = new GroupShapePropertiesData(reader);
						}
						break;

					case 2: /*sp*/
						{
							ShapeElementData2 e = new ShapeElementData2(reader);
							children.addItem(new NamedValue("sp", e));
						}
						break;

					case 3: /*grpSp*/
						{
							GroupShape e = new GroupShape(reader);
							children.addItem(new NamedValue("grpSp", e));
						}
						break;

					case 4: /*graphicFrame*/
						{
							GraphicFrameElementData e = new GraphicFrameElementData(reader);
							children.addItem(new NamedValue("graphicFrame", e));
						}
						break;

					case 5: /*cxnSp*/
						{
							ConnectionShapeElementData e = new ConnectionShapeElementData(reader);
							children.addItem(new NamedValue("cxnSp", e));
						}
						break;

					case 6: /*pic*/
						{
							PictureShape e = new PictureShape(reader);
							children.addItem(new NamedValue("pic", e));
						}
						break;

					case 7: /*AlternateContent*/
						{
							AlternateContent3 e = new AlternateContent3(reader);
							children.addItem(new NamedValue("AlternateContent", e));
						}
						break;

					// Unknown elements are skipped whole, including their subtree.
					default:
						reader.skip();
						skipped = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		// Write cdr elements.
		writer.writeStartElement(prefix, name, null);

		// Both property elements always come first, whatever their position in the source, and use
		// the cdr prefix whatever prefix the group itself was given.
		nonVisualProps.writeTo("cdr", writer, "nvGrpSpPr");
		groupProps.writeTo("cdr", writer, "grpSpPr");

		List.Enumerator<NamedValue> enumerator = children.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue shape = enumerator.next();
				switch (childTags.indexOf(shape.getName()))
				{
					case 2:
						((ShapeElementData2)shape.getValue()).writeTo("cdr", writer, shape.getName());
						break;
					case 3:
						((GroupShape)shape.getValue()).writeTo("cdr", writer, shape.getName());
						break;
					case 4:
						((GraphicFrameElementData)shape.getValue()).writeTo("cdr", writer, shape.getName());
						break;
					case 5:
						((ConnectionShapeElementData)shape.getValue()).writeTo("cdr", writer, shape.getName());
						break;
					case 6:
						((PictureShape)shape.getValue()).writeTo("cdr", writer, shape.getName());
						break;
					// AlternateContent is the one child written with the mc prefix.
					case 7:
						((AlternateContent3)shape.getValue()).writeTo("mc", writer, shape.getName());
						break;
					// addShape and parseContent only store names from indices 2 to 7, so nothing
					// is written here.
					default:
						break;
				}
			}
		}
		finally
		{
			// Disposal sits in a finally block so an exception from a child's writeTo still
			// releases the enumerator.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	@Override
	public NamedValue[] getChildren()
	{
		// Returns the children as an array in list order.
		return children.toArray(new NamedValue [0]);
	}
	@Override
	public GroupShapePropertiesData getParser()
	{
		// getParser hands back the grpSpPr properties.
		return groupProps;
	}

	private NamedValue.NamedValueFactory shapeFactory;

	@Override
	protected void onInitialized()
	{
		// Default objects for the two property elements that writeTo always emits.
		nonVisualProps = new NonVisualGroupProps2();
		groupProps = new GroupShapePropertiesData();
	}

	@Override
	protected void initDelegates()
	{
		// create(tag) routes to addShape, so a holder of getDelegate can add children of any shape
		// kind; the id string only labels the delegate.
		shapeFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String tag)
			{
				return addShape(tag);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_GroupShapeElementData.AddShapeInternal(System.String)";
			}
		};
	}

	@Override
	public NamedValue.NamedValueFactory getDelegate()
	{
		return shapeFactory;
	}
}
