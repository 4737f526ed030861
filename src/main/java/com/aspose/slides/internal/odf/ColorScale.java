/*
 * Parses and writes an element that holds a list of cfvo children and a list of color children.
 * parseContent looks up each child start tag by name, builds a Cfvo or a Color2 from the reader,
 * and appends it to the matching list; any other child is skipped. writeTo writes all cfvo entries
 * before all color entries, whatever their order in the input, so interleaved children come out
 * regrouped. The element has no attributes of its own, and readAttributes does nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorScale extends XmlElementBase
{
	/**
	 * These are child element names, not attributes: index 0 selects the cfvo list and index 1 the
	 * color list.
	 */
	private static final NameTable attributeNames = new NameTable("cfvo", "color");

	private List<Cfvo> cfvos;

	private Cfvo.AddCfvoDelegate addCfvoDelegate;

	private List<Color2> colors;

	private Cfvo.AppendCfvoDelegate appendCfvoDelegate;

	private Color2.AddColorDelegate addColorDelegate;

	private Color2.AppendColorDelegate appendColorDelegate;

	public ColorScale()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Both lists start empty, so an element without children is written as an empty start and
		// end pair.
		cfvos = new List<Cfvo>();
		colors = new List<Color2>();
	}

	public ColorScale(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// isRead: skip() has already moved the reader to the next node
		boolean isRead = false;
		while ((isRead && !reader.isEof()) || reader.read())
		{
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(),
				elementName))
			{
				return;
			}
			if (reader.getNodeType() == 1)
			{
				// item and list are set together so that one addItem call below serves both cases.
				XmlElementBase item;
				List list;
				switch (attributeNames.indexOf(reader.getName()))
				{
					case 0:
						// The child constructor reads its element from the reader; isRead is
						// cleared afterwards, so the loop then calls read() to move on.
						item = new Cfvo(reader);
						list = cfvos;
						break;
					case 1:
						item = new Color2(reader);
						list = colors;
						break;
					default:
						// Unknown children are skipped with their subtree and discarded; isRead
						// stops the next iteration from calling read() and passing over the node
						// that skip() landed on.
						reader.skip();
						isRead = true;
						continue;
				}
				list.addItem(item);
				isRead = false;
				continue;
			}
			isRead = false;
		}
		return;

	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);

		// Each enumerator is disposed in a finally block when it implements IDisposable, so it is
		// released even if a child's writeTo throws.
		List.Enumerator<Cfvo> cfvoEnumerator = cfvos.iterator();
		try
		{
			while (cfvoEnumerator.hasNext())
				cfvoEnumerator.next().writeTo("ssml", writer, "cfvo");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(cfvoEnumerator, IDisposable.class))
				cfvoEnumerator.dispose();
		}

		List.Enumerator<Color2> colorEnumerator = colors.iterator();
		try
		{
			while (colorEnumerator.hasNext())
				colorEnumerator.next().writeTo("ssml", writer, "color");
		}
		finally
		{
			if (TypeUtil.isInstanceOf(colorEnumerator, IDisposable.class))
				colorEnumerator.dispose();
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{

	}

	public static abstract class ColorScaleAddDelegate extends Delegate
	{
	}

	public static abstract class ColorScaleAppendDelegate extends Delegate
	{
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate here only supplies an identifier string through getDelegateId; none of
		// them overrides an apply method in this class.
		addCfvoDelegate = new Cfvo.AddCfvoDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AddCfvoInternal()";
			}
		}

												;
		appendCfvoDelegate = new Cfvo.AppendCfvoDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AppendCfvoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfvoElementData)";
			}
		}

													;
		addColorDelegate = new Color2.AddColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AddColorInternal()";
			}
		}

												;
		appendColorDelegate = new Color2.AppendColorDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorScaleElementData.AppendColorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ColorElementData)";
			}
		}

													;
	}
}
