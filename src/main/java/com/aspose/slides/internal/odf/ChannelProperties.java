package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

/**
 * Holds an ordered list of ChannelProperty children. parseContent fills it from each
 * channelProperty element, the append delegate adds more from outside, and writeTo emits them in
 * list order inside one start and end tag. Attributes of this element itself are not read, and
 * other children are skipped.
 */
public class ChannelProperties extends XmlElementBase
{

	public static abstract class AddChannelPropertyHandler extends Delegate
	{
	}

	public static abstract class AppendChannelPropertyHandler extends Delegate
	{
		public abstract void invoke(ChannelProperties channelProperties);
        public final void add(ChannelProperties p) { invoke(p); }
	}

	/**
	 * A single-entry table, so index 0 is the only child name this class reads.
	 */
	private final static NameTable appendDelegate2;

	static 
	{
		appendDelegate2 = new NameTable(new String[] { "channelProperty" });
	}

	private com.aspose.slides.internal.odf.ChannelProperty.ChannelPropertyAddHandler addDelegate;

	private com.aspose.slides.internal.odf.ChannelProperty.ChannelPropertyHandler appendDelegate;

	private List<ChannelProperty> channelProperties;

	public ChannelProperties()
	{
		initialize();
	}

	/**
	 * Gives each initialized instance an empty list, which parseContent and the append delegate
	 * then add to.
	 */
	@Override
	protected void reset()
	{
		this.channelProperties = new List<ChannelProperty>();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.addDelegate = new com.aspose.slides.internal.odf.ChannelProperty.ChannelPropertyAddHandler() 
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertiesElementData.AddChannelPropertyInternal()";
			}
		};

		// Calling invoke appends the given property to the end of the list; duplicates are kept.
		this.appendDelegate = new com.aspose.slides.internal.odf.ChannelProperty.ChannelPropertyHandler()
		{
			@Override
			public void invoke(com.aspose.slides.internal.odf.ChannelProperty channelProperty)
			{
				ChannelProperties.this.addChannelProperty(channelProperty);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertiesElementData.AppendChannelPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertyElementData)";
			}
		};
	}

	public final com.aspose.slides.internal.odf.ChannelProperty.ChannelPropertyHandler getAppendDelegate()
	{
		return this.appendDelegate;
	}

	public ChannelProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Empty, so attributes on this element are not stored, and writeTo never writes any.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	private void addChannelProperty(ChannelProperty channelProperty)
	{
		this.channelProperties.addItem(channelProperty);
	}

	/**
	 * Stops at the end tag carrying this element's local name and skips unknown children. Each
	 * channelProperty child is appended, so three such children give a list of three in document
	 * order.
	 */
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// after a skip the reader already stands on the next node, so it is not read again
		boolean flag = false;
		while ((flag && !reader.isEOF()) || reader.read())
		{
			flag = false;
			switch (reader.getNodeType())
			{
			case 15:
				if ((StringExtensions.equals(reader.getLocalName(), localName)))
				{
					return;
				}

				break;

			case 1:
				switch (appendDelegate2.getIndex(reader.getLocalName()))
				{
				case 0:
					ChannelProperty channelProperty = new ChannelProperty(reader);
					this.channelProperties.addItem(channelProperty);
					break;

				default:
					reader.skip();
					flag = true;
					break;
				}

				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// The finally block disposes the enumerator when it implements IDisposable, even if a
		// child's writeTo throws.
		List.Enumerator<ChannelProperty> enumerator = this.channelProperties.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Children are always written with prefix "inkml" and local name
				// "channelProperty", not with the prefix passed in.
				enumerator.next().writeTo("inkml", writer, "channelProperty");
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	public final ChannelProperty[] getChannelProperties()
	{
		return channelProperties.toArray(new ChannelProperty[0]);
	}

}
