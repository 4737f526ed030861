/*
 * Reads and writes the non-visual part of a picture: a cNvPr drawing-properties child and a
 * cNvPicPr picture-properties child, each parsed by its own class from the same reader. writeTo
 * always writes them in that order with the cdr prefix, whatever order they had in the source.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureNonVisualProps extends PictureElementBase
{
	@Override
	protected void reset()
	{
	}
	/**
	 * Index 0 is cNvPr and 1 is cNvPicPr; the switch in parseContent depends on this order.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "cNvPr", "cNvPicPr" });

	/** 
	 Non-Visual Drawing Properties.
	*/
	private NonVisualDrawingProps drawingProps;
	/** 
	 Non-Visual Picture Drawing Properties.
	*/
	private NonVisualPictureProperties picProps;

	@Override
	public NonVisualDrawingProps getDrawingProps()
	{
		return drawingProps;
	}

	public PictureNonVisualProps()
	{
		initialize();
	}

	@Override
	public NonVisualPictureProperties getPicProps()
	{
		return picProps;
	}

	public PictureNonVisualProps(XmlReader reader)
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
							// A second cNvPr replaces the first rather than adding to it, and the
							// same holds for cNvPicPr.
							this.drawingProps = new NonVisualDrawingProps(reader);
						}
						break;
					case 1: /*cNvPicPr*/
						{
							picProps = new NonVisualPictureProperties(reader);
						}
						break;

					default:
						// Unrecognised children are skipped with everything inside them.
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
		drawingProps.writeTo("cdr", writer, "cNvPr");
		picProps.writeTo("cdr", writer, "cNvPicPr");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
		// Empty defaults for both elements, since writeTo calls writeTo on each without a null
		// check.
		drawingProps = new NonVisualDrawingProps();
		picProps = new NonVisualPictureProperties();
	}

	@Override
	protected void initDelegates()
	{
	}
}
