/*
 * Represents an anchor that places one shape between two corner points, from and to, each a
 * LabelLayout of x and y. Parsing fills the corners and the single shape from child elements, each
 * shape kind being parsed by its own class; the NamedValue keeps the element name so writeTo can
 * cast back to the right class. writeTo always emits from and to, then the shape if one is set.
 * Without XML, the shape is added through the factory from getShapeFactory, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class RelSizeAnchor extends XmlElementBase
{
	// Private fields ------------------------------------------------------------

	/** 
	 Layout information for the top-left corner of the shape.
	*/
	private LabelLayout from;
	/** 
	 Layout information for the bottom-right corner of the shape.
	*/
	private LabelLayout to;
	/** Anchored shape. */
	private NamedValue shape;
	/**
	 * Holds the anchored shape with its element name; within this class only parseContent and
	 * addShape assign it.
	 */
	public final NamedValue getShape()
	{
		return shape;
	}

	// Private delegates ---------------------------------------------------------
	private NamedValue.NamedValueFactory shapeFactory;
	public final NamedValue.NamedValueFactory getShapeFactory()
	{
		return shapeFactory;
	}
	/**
	 * Indices 0 and 1 are the corners and 2 to 6 the shape kinds; unlike the table in GroupShape
	 * there is no AlternateContent entry, so such a child is skipped.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "from", "to", "sp", "grpSp", "graphicFrame", "cxnSp", "pic" });

	public RelSizeAnchor()
	{
		initialize();
	}

	public RelSizeAnchor(XmlReader reader)
	{
		parse(reader);
	}

	// Private functionality ------------------------------------------------------
	private NamedValue addShape(String tag)
	{
		if (shape != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Shape already is initialized.");
		}

		switch (childTags.indexOf(tag))
		{
			case 3: /*grpSp*/
				{
					shape = new NamedValue("grpSp", new GroupShape());
				}
				break;
			case 4: /*graphicFrame*/
				{
					shape = new NamedValue("graphicFrame", new GraphicFrameElementData());
				}
				break;
			case 5: /*cxnSp*/
				{
					shape = new NamedValue("cxnSp", new ConnectionShapeElementData());
				}
				break;
			case 6: /*pic*/
				{
					shape = new NamedValue("pic", new PictureShape());
				}
				break;
			case 2: /*sp*/
				{
					shape = new NamedValue("sp", new ShapeElementData2());
				}
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", tag));
		}

		return shape;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped = false;

		String name = reader.getLocalName();
		readAttributes(reader);

		// An empty anchor element has no children to read, so the loop is not entered.
		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node, so it is not read again.
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			int type = reader.getNodeType();
			if (type == 15 /*EndElement*/ && StringHelper.areEqual(reader.getLocalName(), name))
			{
				break;
			}
			skipped = false;
			if (type == 1 /*Element*/)
			{
				switch (childTags.indexOf(reader.getLocalName()))
				{
					case 0: /*from*/
						{
							// Each corner is parsed by LabelLayout, which keeps the x and y values
							// found inside it.
							from = new LabelLayout(reader);
						}
						break;
					case 1: /*to*/
						{
							to = new LabelLayout(reader);
						}
						break;

					case 3: /*grpSp*/
						{
							GroupShape e = new GroupShape(reader);
							// Parsing assigns shape directly without the check in addShape, so
							// when several shape elements appear the last one is kept.
							shape = new NamedValue("grpSp", e);
						}
						break;
					case 4: /*graphicFrame*/
						{
							GraphicFrameElementData e = new GraphicFrameElementData(reader);
							shape = new NamedValue("graphicFrame", e);
						}
						break;
					case 5: /*cxnSp*/
						{
							ConnectionShapeElementData e = new ConnectionShapeElementData(reader);
							shape = new NamedValue("cxnSp", e);
						}
						break;
					case 6: /*pic*/
						{
							PictureShape e = new PictureShape(reader);
							shape = new NamedValue("pic", e);
						}
						break;
					case 2: /*sp*/
						{
							ShapeElementData2 e = new ShapeElementData2(reader);
							shape = new NamedValue("sp", e);
						}
						break;
					default:
						// Other elements, AlternateContent among them, are skipped whole.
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
		writer.writeStartElement(prefix, name, null);

		// Corners come first and are always written; the shape follows only when set, and a name
		// outside 2 to 6 writes nothing for it.
		from.writeTo("cdr", writer, "from");
		to.writeTo("cdr", writer, "to");
		if (shape != null)
		{
			switch (childTags.indexOf(shape.getName()))
			{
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
				case 2:
					((ShapeElementData2)shape.getValue()).writeTo("cdr", writer, shape.getName());
					break;
				default:
					break;
			}
		}

		writer.writeEndElement();
	}

	public final LabelLayout getFrom()
	{
		return from;
	}

	public final LabelLayout getTo()
	{
		return to;
	}

	@Override
	protected void onInitialized()
	{
		// Blank corners, so writeTo has both elements to emit on an anchor built without XML.
		from = new LabelLayout();
		to = new LabelLayout();
	}

	@Override
	protected void initDelegates()
	{
		// create(tag) runs addShape, so a holder of getShapeFactory can set the one shape; the id
		// string only names the delegate.
		shapeFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String tag)
			{
				return addShape(tag);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cdr_CT_RelSizeAnchorElementData.AddShapeInternal(System.String)";
			}
		};
	}
}
