/*
 * Holds a list of channel child elements, each kept as a ChannelElement in document order.
 * parseContent builds every channel child through ChannelElement's reader constructor and skips
 * other content. writeTo writes the channels back as inkml-prefixed channel elements inside a
 * start and end tag named by the caller. The channelAppender handler forwards to the private
 * appendChannel, which is how outside code adds a channel.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntermittentChannels extends XmlElementBase
{
	/**
	 * Index 0, channel, is the only case; any other element name falls to the skip branch.
	 */
	private static final NameTable elementName = new NameTable("channel");

	private List<ChannelElement> channels;

	private ChannelElement.SetMappingHandler channelAppender;

	private ChannelElement.AddMappingHandler channelAdder;

	public IntermittentChannels()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Each reset gives a fresh list; getChannels, appendChannel and writeTo use it without a
		// null check.
		channels = new List<ChannelElement>();
	}



	public final ChannelElement.SetMappingHandler getChannelAppender()
	{
		return channelAppender;
	}

	public IntermittentChannels(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Appends at the end, so channels keep the order in which they arrive.
	 */
	private void appendChannel(ChannelElement value)
	{
		channels.addItem(value);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{

		String endName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// true right after skip(), which has already moved the reader on
		boolean res = false;
		do
		{
			if (res && !reader.isDone() || reader.read())
			{
				res = false;
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() != 15 ||
						!StringHelper.equals(reader.getName(), endName))
				{
					if (reader.getNodeType() != 1)
					{
						continue;
					}
					// Each channel child is appended in document order; any other element is
					// skipped with its whole subtree.
					switch (elementName.indexOf(reader.getName()))
					{
						case 0:
							ChannelElement channel = new ChannelElement(reader);
							channels.addItem(channel);
							continue;
						default:
							reader.skip();
							res = true;
							continue;
					}
				}
			}
			return;
		} while (true);
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{

		writer.writeStartElement(prefix,name, null);

		List.Enumerator<ChannelElement> enumerator = channels.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// The inkml prefix is fixed for children, whatever prefix this element itself was
				// written with.
				enumerator.next().writeTo("inkml", writer, "channel");
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {
		channelAdder = new ChannelElement.AddMappingHandler() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_IntermittentChannelsElementData.AddChannelInternal()";
			}
		};
		channelAppender = new ChannelElement.SetMappingHandler() {

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_IntermittentChannelsElementData"
						+ ".AppendChannelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
						+ "ink_CT_ChannelElementData)";
			}

			@Override
			public void invoke(ChannelElement value) {
				appendChannel(value);
				
			}
		};

	}
	public final ChannelElement[] getChannels()
	{
		return channels.toArray(new ChannelElement[0]);
	}

	public static abstract class IntermittentChannelsAppender
            extends Delegate {
		public abstract void accept(IntermittentChannels value);
        /**
         * add forwards straight to accept.
         */
        public final void add(IntermittentChannels p) { accept(p); }
	}

	public static abstract class IntermittentChannelsAdder
            extends Delegate {
	}
}
