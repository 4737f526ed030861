/*
 * Holds one character taken from the m:val attribute, stored as a char in which 0 means not set.
 * parseContent reads the attribute and skips any child element. writeTo emits the attribute only
 * for a nonzero character. ChrSetter lets callers pass an element through invoke, which forwards
 * to apply.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathChrElement extends XmlElementBase
{
	/**
	 * The table holds the prefixed name m:val, whose local name is val. The local-name lookup
	 * therefore cannot match it, and matching is left to the qualified-name lookup.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.NameTable("m:val");

	public abstract static class ChrSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(MathChrElement value);
        public final void invoke(MathChrElement p) { apply(p); }
	};

	public abstract static class ChrAdder extends com.aspose.slides.ms.System.Delegate
	{
	};

	public MathChrElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// 0 marks the character as absent.
		chrValue = 0;
	}

	private char chrValue;
	public final char getChrValue()
	{
		return chrValue;
	}

	public MathChrElement(XmlReader reader)
	{
		parseElement(reader);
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
			switch (ATTRIBUTE_NAMES.indexOf(reader0.getLocalName()))
			{
				case 0:
				{
					// A null or empty value is not parsed and leaves chrValue as it was.
					if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(reader0.getValue()))
					{
						chrValue = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseChar(reader0.getValue());
					}

					isHandled = true;
					break;
				}
			}

			if (!isHandled)
			{
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader0)))
				{
					case 0:
					{
						if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(reader0.getValue()))
						{
							chrValue = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseChar(reader0.getValue());
						}
						break;
					}
				}
			}
		}

		reader0.moveToElement();
	}

	public final void setChrValue(char value)
	{
		chrValue = value;
	}

	@Override
	protected void parseContent(XmlReader reader0)
	{
		String string0 = reader0.getNodeName();
		parseAttributes(reader0);

		if (reader0.isEmptyElement())
		{
			return;
		}

		// Walk the child nodes until the element's end tag.
		outer:
		while (true)
		{
			for (boolean flag = false; (flag && !reader0.hasMoreNodes() || reader0.read()) && (reader0.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader0.getNodeName(), string0)); flag = true)
			{
				if (reader0.getNodeType() != 1)
				{
					continue outer;
				}

				// The lookup result is not used, because every child element is skipped whole.
				ATTRIBUTE_NAMES.indexOf(reader0.getNodeName());
				reader0.skip();
			}

			return;
		}
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		writer0.writeStartElement(string0, string1, null);
		// A stored 0 is treated as absent, so after setChrValue(0) writeTo emits the element with
		// no m:val.
		if (chrValue != 0)
		{
			writer0.writeAttributeString("m:val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatChar(chrValue));
		}

		writer0.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
