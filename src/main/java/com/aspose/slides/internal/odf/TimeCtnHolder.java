/*
 * Wraps one common time node and reads and writes it as a cTn child of the element named by the
 * caller. For objects built in code, onInitialized supplies an empty CommonTimeNodeData. Parsing
 * replaces it with the parsed cTn child and skips other children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeCtnHolder extends XmlElementBase 
{
	private CommonTimeNodeData ctn;

	public final CommonTimeNodeData getCtn()
	{
		return this.ctn;
	}

	private static final NameTable ctnKeys = new NameTable("cTn");

	public TimeCtnHolder() 
	{
		initialize();
	}

	public TimeCtnHolder(XmlReader reader) 
	{
		parseElement(reader);
	}

	@Override
	protected void reset() 
	{
	}

	@Override
	protected void onInitialized() 
	{
		// Gives writeTo a node to emit even when nothing has been parsed.
		this.ctn = new CommonTimeNodeData();
	}

	@Override
	protected void initDelegates() 
	{
	}

	private void parseAttributes(XmlReader reader) 
	{
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String startTag = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node, so no read is needed.
		boolean handled = false;
		while (true) 
		{
			// A skip already advanced the reader, so the current node is used without reading; end
			// of input stops the loop.
			if ((handled && !reader.isEof()) || reader.read()) 
			{
				handled = false;
				if (reader.getNodeType() == 15)
				{
					String tag = reader.getLocalName();
					if (StringHelper.equals(tag, startTag))
						break;
				}
				if (reader.getNodeType() != 1)
					continue;

				String tag = reader.getLocalName();
				switch (ctnKeys.indexOf(tag)) 
				{
				// A repeated cTn child replaces the earlier one, so the last one wins.
				case 0:
					this.ctn = new CommonTimeNodeData(reader);
					break;
				default:
					reader.skip();
					handled = true;
					break;
				}
			}
			else 
			{
				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) 
	{
		writer.writeStartElement(prefix, name, null);
		// The cTn child is always written with prefix p, whatever prefix the wrapper uses.
		this.ctn.writeTo("p", writer, "cTn");
		writer.writeEndElement();
	}
}
