/*
 * Serializes an AnyElement tree back to SVG text, following the layout SvgParser builds. toXml
 * wraps a string sink in an indenting XmlTextWriter and hands the tree to writeElement.
 * writeElement recurses through the children and folds hyphenated attributes back into a style
 * attribute.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.StringSink;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgtext.RawText;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class SvgWriter
{
	public static String toXml(AnyElement anyElement, int depth)
	{
		StringSink sb = new StringSink();
		try
		{
			XmlTextWriter xmlTextWriter = new XmlTextWriter(sb);

			xmlTextWriter.setIndent(depth);
			SvgWriter.writeTree(anyElement, xmlTextWriter);
			xmlTextWriter.flush();

			return sb.toString();
		}
		finally
		{
			// The sink is disposed even when writing throws.
			sb.dispose();
		}
	}

	public static void writeTree(AnyElement anyElement, XmlTextWriter textWriter)
	{
		writeElement(anyElement, textWriter);
	}

	private static void writeElement(AnyElement anyElement, XmlWriter textWriter)
	{
		// The synthetic "root" container has no tag of its own; only its children are written.
		if ("root".equals(anyElement.name))
		{
			for (int i = 0; i < anyElement.children.size(); i++)
			{
				writeElement(anyElement.children.get_Item(i), textWriter);
			}
		}
		else if (TypeUtil.isOfType(anyElement, RawText.class))
		{
			RawText text = (RawText) anyElement;
			boolean trimmed = text.trimmed;
			String value = text.text;

			// Trimmed text goes through writeRaw, and all other text goes through writeString.
			if (trimmed)
			{
				textWriter.writeRaw(value);
			}
			else
			{
				textWriter.writeString(value);
			}
		}
		else
		{
			textWriter.writeStartElement(anyElement.name);

			if (anyElement.attributes.size() > 0)
			{
				CharBuilder sb = new CharBuilder();
				IGenericEnumerator<KeyValuePair<String, String>> iterator = anyElement.attributes.iterator();
				try
				{
					while (iterator.hasNext())
					{
						KeyValuePair<String, String> keyValuePair = iterator.next();

						if ("style".equals(keyValuePair.getKey()))
						{
							continue;
						}
						// Hyphenated names become style declarations: font-size=12px and
						// stroke-width=2 give "font-size:12px;stroke-width:2;". Names without a
						// hyphen, including xlink:href, stay as attributes.
						if (StringHelper.contains(keyValuePair.getKey(), "-"))
						{
							sb.appendFormatted("{0}:{1};", keyValuePair.getKey(), keyValuePair.getValue());
						}
						else
						{
							textWriter.writeAttribute(keyValuePair.getKey(), keyValuePair.getValue());
						}
					}
				}
				finally
				{
					if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
					{
						iterator.dispose();
					}
				}

				// Any stored style value is appended after the collected declarations, and the
				// style attribute is left out when the result is blank.
				String styles = StringHelper.concat(sb.toString(), anyElement.attributes.getOrDefault("style", ""));
				if (!StringHelper.isNullOrEmpty(StringHelper.trim(styles)))
				{
					textWriter.writeAttribute("style", styles);
				}
			}

			if (anyElement.hasChildren())
			{
				for (int i = 0; i < anyElement.children.size(); i++)
				{
					writeElement(anyElement.children.get_Item(i), textWriter);
				}
			}

			// The children are written before the element is closed.
			textWriter.writeEndElement();
		}
	}
}
