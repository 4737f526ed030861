/*
 * Parses and writes a non-visual group properties element, which carries a cNvPr
 * drawing-properties child and a cNvGrpSpPr group-properties child. Each child is parsed by its
 * own class from the shared reader, and writeTo emits them in that fixed order under the cdr
 * prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupProps2 extends ShapeElementBase
{
	@Override
	protected void reset()
	{
	}
	/**
	 * Index 0 maps to shapeProps and 1 to groupProps in parseContent.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "cNvPr", "cNvGrpSpPr" });

	private NonVisualDrawingProps shapeProps;
	@Override
	public NonVisualDrawingProps getShapeProps()
	{
		return shapeProps;
	}

	private NonVisualGroupProps groupProps;
	public NonVisualGroupProps2()
	{
		initialize();
	}

	public NonVisualGroupProps2(XmlReader reader)
	{
		parse(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped = false;

		String name = reader.getLocalName();
		readAttributes(reader);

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
					case 0: /*cNvPr*/
						{
							// A repeated child element replaces the one parsed before it.
							shapeProps = new NonVisualDrawingProps(reader);
						}
						break;
					case 1: /*cNvGrpSpPr*/
						{
							groupProps = new NonVisualGroupProps(reader);
						}
						break;

					default:
						// Any other element is skipped together with its subtree.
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
		// Order is fixed, drawing properties then group properties, whatever order the source
		// used.
		shapeProps.writeTo("cdr", writer, "cNvPr");
		groupProps.writeTo("cdr", writer, "cNvGrpSpPr");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
		// Blank objects for both elements, since writeTo calls each without a null check.
		shapeProps = new NonVisualDrawingProps();
		groupProps = new NonVisualGroupProps();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	public NonVisualGroupProps getGroupProps()
	{
		return groupProps;
	}
}
