/*
 * Holds a canvas element with optional xml:id and traceFormatRef attributes and at most one
 * traceFormat child, kept as an InkTraceFormat. parseContent reads the attributes, builds the
 * trace format from the reader when a traceFormat child appears, and skips any other child.
 * writeTo emits the set attributes followed by the trace format, if there is one, under the inkml
 * prefix. initDelegates exposes setTraceFormat through a handler delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CanvasElement extends XmlElementBase
{
	/**
	 * Index 0 is the traceFormat child element, and indexes 1 and 2 are the xml:id and
	 * traceFormatRef attributes.
	 */
	private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES
		= new com.aspose.slides.internal.util.NameTable("traceFormat", "xml:id", "traceFormatRef");

	public abstract static class CanvasSetter extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void apply(CanvasElement value);
	};

	public abstract static class CanvasAdder extends com.aspose.slides.ms.System.Delegate
	{
	};

	public CanvasElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	private String xmlId;
	private InkTraceFormat traceFormat;
	private String traceFormatRef;
	private InkTraceFormat.TraceFormatFilter traceFormatAdder;
	private InkTraceFormat.TraceFormatHandler traceFormatSetter;
	public CanvasElement(XmlReader reader0)
	{
		parseElement(reader0);
	}

	private void setTraceFormat(InkTraceFormat value)
	{
		traceFormat = value;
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

				int index0 = ATTRIBUTE_NAMES.indexOf(reader0.getNodeName());
				switch (index0)
				{
					case 0:
					{
						// A second traceFormat child replaces the first, so only the last one is
						// kept and written.
						setTraceFormat(new InkTraceFormat(reader0));
						continue outer;
					}

					default:
					{
						// Any other child is skipped together with its subtree.
						reader0.skip();
						break;
					}

				}
			}

			return;
		}
	}

	@Override
	public void writeTo(String string0, XmlWriter writer0, String string1)
	{
		writer0.writeStartElement(string0, string1, null);
		if (xmlId != null)
		{
			writer0.writeAttributeString("xml:id", xmlId);
		}

		if (traceFormatRef != null)
		{
			writer0.writeAttributeString("traceFormatRef", traceFormatRef);
		}

		// This child comes after the attributes, as XML writing requires. A canvas without a trace
		// format writes only its attributes.
		if (traceFormat != null)
		{
			traceFormat.writeTo("inkml", writer0, "traceFormat");
		}

		writer0.writeEndElement();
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
			// qualified-name lookup can match it. traceFormatRef matches here by its local name.
			switch (ATTRIBUTE_NAMES.indexOf(reader0.getLocalName()))
			{
				case 1:
				{
					xmlId = reader0.getValue();
					isHandled = true;
					break;
				}

				case 2:
				{
					traceFormatRef = reader0.getValue();
					isHandled = true;
					break;
				}
			}

			if (!isHandled)
			{
				switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader0)))
				{
					case 1:
					{
						xmlId = reader0.getValue();
						break;
					}

					case 2:
					{
						traceFormatRef = reader0.getValue();
						break;
					}
				}
			}
		}

		// Returns from the attributes to the element node before parseContent checks for an empty
		// element.
		reader0.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		traceFormatAdder = new InkTraceFormat.TraceFormatFilter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData.AddTraceFormatInternal()";
			}
		};
		// The handler routes to setTraceFormat, so a value passed through it replaces any parsed
		// trace format.
		traceFormatSetter = new InkTraceFormat.TraceFormatHandler()
		{
			@Override
			public void apply(InkTraceFormat value)
			{
				setTraceFormat(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData.SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData)";
			}
		};
	}
}
