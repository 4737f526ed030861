/*
 * Reads and writes a shape build element with five attributes: the shape id in spid, an unsigned
 * 32-bit group id in grpId, the uiExpand and animBg flags, and a build kind in bld. readAttributes
 * decodes each attribute by plain name, then by qualified name when the plain one is not in the
 * table. parseContent skips any child elements. writeTo always writes spid and grpId, but omits
 * uiExpand, bld and animBg when they equal the values reset assigns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeBuildNode extends XmlElementBase
{
	/**
	 * The switch cases in readAttributes follow these positions, from 0 for spid through 4 for
	 * animBg.
	 */
	private static final NameTable buildKeys = new NameTable(new String[] { "spid", "grpId", "uiExpand", "bld", "animBg" });

	/**
	 * This is the build kind assumed when bld is absent, and writeTo leaves bld out when the build
	 * equals it.
	 */
	public static final int DEFAULT_BUILD = ChartBuildType.parse("allAtOnce");

	private String shapeId;

	private long groupId;

	private boolean uiExpand;

	private int build;

	private boolean animateBackground;

	public final String getShapeId()
	{
		return this.shapeId;
	}

	public final void setShapeId(String shapeId)
	{
		this.shapeId = shapeId;
	}

	public ShapeBuildNode()
	{
		super.initialize();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final String rootName = reader.getLocalName();
		boolean isContinue = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is not read again
		while ((isContinue && !reader.isEof()) || reader.read())
		{
			// closing tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), rootName))
				return;
			if (reader.getNodeType() == 1)
			{
				final String localName = reader.getLocalName();
				buildKeys.indexOf(localName);
				reader.skip();
				isContinue = true;
			}
			else
				isContinue = false;
		}
	}

	@Override
	protected void reset()
	{
		
		// These three defaults match what writeTo leaves out, while spid and grpId are not reset
		// here.
		uiExpand = false;
		
		setBuild(ShapeBuildNode.DEFAULT_BUILD);
		
		animateBackground = true;
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);


		writer.writeAttribute("spid", this.getShapeId());

		// groupId holds the unsigned value, so it is formatted with formatUInt32 rather than as a
		// signed int.
		writer.writeAttribute("grpId", XmlIntegerConverter.formatUInt32(groupId));

		if (this.uiExpand)
			writer.writeAttribute("uiExpand", (uiExpand) ? "1" : "0");

		if (this.getBuild() != ShapeBuildNode.DEFAULT_BUILD)
			writer.writeAttribute("bld", ChartBuildType.toName(getBuild()));

		// Only a false flag reaches this write, so it always writes "0".
		if (!this.animateBackground)
			writer.writeAttribute("animBg", (animateBackground) ? "1" : "0");
		writer.writeEndElement();
	}

	public ShapeBuildNode(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String prevAttr = reader.getPrefix();
			if ("xmlns".equals(prevAttr))
				continue;

			boolean handled = true;
            switch (buildKeys.indexOf(reader.getName()))
			{			
				case 0:
				{
					
					setShapeId(reader.getValue());
				}
				break;				case 1:
				{
					
					// Masking with 0xFFFFFFFF reads the 32-bit integer as unsigned, so "-1"
					// becomes 4294967295.
					groupId = XmlIntegerConverter.toInt32(reader.getValue()) & 0xFFFFFFFFL;
				}
				break;				case 2:
				{
					
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
				}
				break;				case 3:
				{
					
					setBuild(ChartBuildType.parse(reader.getValue()));
				}
				break;				case 4:
				{
					
					animateBackground = XmlIntegerConverter.toBoolean(reader.getValue());
				}
				break;
				default:
					handled = false;
					break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (handled)
				continue;
			// Reached only for names not found by plain name, and it decodes the same five
			// attributes in the same way.
			switch (buildKeys.indexOf(this.readQualifiedName(reader)))
			{
				case 0:
				{
					
					this.setShapeId(reader.getValue());
				}
				break;				case 1:
				{
					
					groupId = XmlIntegerConverter.toInt32(reader.getValue()) & 0xFFFFFFFFL;
				}
				break;				case 2:
				{
					
					uiExpand = XmlIntegerConverter.toBoolean(reader.getValue());
				}
				break;				case 3:
				{
					
					setBuild(ChartBuildType.parse(reader.getValue()));
				}
				break;				case 4:
				{
					
					animateBackground = XmlIntegerConverter.toBoolean(reader.getValue());
				}
				break;
			}
		}
		reader.moveToElement();
	}

	public final int getBuild()
	{
		return this.build;
	}

	public final void setBuild(int build)
	{
		this.build = build;
	}
}
