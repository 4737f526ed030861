/*
 * Represents an ink trace format: an optional xml:id, an ordered list of channel elements and at
 * most one intermittent-channels element. parseContent reads xml:id from the attributes and then
 * walks the children, building a ChannelElement for each channel child and an IntermittentChannels
 * for the intermittentChannels child, skipping everything else. initDelegates builds handler
 * objects, two of which feed a channel or an intermittent-channels element back into this object
 * through addChannel and setIntermittentChannels. writeTo writes xml:id, then the channels in list
 * order, then the intermittent channels if present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class InkTraceFormat extends XmlElementBase {

    public static abstract class TraceFormatHandler
            extends
            com.aspose.slides.ms.System.Delegate {
        public void handle(InkTraceFormat value) {
            apply(value);
        }

        public void apply(InkTraceFormat value) {
            handle(value);
        }
    }

    public static abstract class TraceFormatFilter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * One table serves both attributes and child elements: parseContent matches indices 0 and 1 as
     * child element names, and readAttributes matches index 2 as the attribute name.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"channel", "intermittentChannels", "xml:id"});
    private ChannelElement.AddMappingHandler addChannelHandler;
    /**
     * Channels in document order; parsing and the append handler add to the end, and writeTo
     * follows this order.
     */
    private List<ChannelElement> channels;
    /**
     * A single slot, so a later intermittentChannels child or handler call replaces the earlier
     * one.
     */
    private IntermittentChannels intermittentChannels;
    private ChannelElement.SetMappingHandler appendChannelHandler;
    private IntermittentChannels.IntermittentChannelsAdder addIntermittentChannelsHandler;
    private IntermittentChannels.IntermittentChannelsAppender intermittentChannelsHandler;
    private String xmlId;

    @Override
    protected void reset() {
        // Only the channel list starts over empty; xmlId and intermittentChannels keep their
        // values.
        channels = new List();
    }

    public final ChannelElement.SetMappingHandler getAppendChannelHandler() {
        return appendChannelHandler;
    }

    public InkTraceFormat() {
        initialize();
    }

    public InkTraceFormat(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void addChannel(ChannelElement item) {
        channels.addItem(item);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean done = true;
            switch (attributeNames.indexOf(reader.getName())) {
                // Only xml:id is read as an attribute; an attribute called channel or
                // intermittentChannels misses both switches and is ignored.
                case 2:
                    xmlId = reader.getValue();
                    break;

                default:
                    done = false;
                    break;
            }
            if (done)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    xmlId = reader.getValue();
                    break;
            }
        }
        reader.moveToElement();
    }

    private void setIntermittentChannels(IntermittentChannels value) {
        intermittentChannels = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read() is needed then
        boolean skipped = false;
        while ((skipped && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
                return;
            skipped = false;
            if (reader.getNodeType() == 1) {
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // The ChannelElement constructor parses the channel from the reader;
                        // skipped stays false, so the loop's next read() moves on from where that
                        // parse stopped.
                        ChannelElement item = new ChannelElement(reader);
                        channels.addItem(item);
                        break;

                    case 1:
                        // A second intermittentChannels child overwrites the first rather than
                        // being kept alongside it.
                        intermittentChannels = new IntermittentChannels(reader);
                        break;

                    default:
                        // Unknown children are skipped whole, and skipped tells the loop the
                        // reader already stands on the next node.
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }

    public final void setXmlId(String value) {
        xmlId = value;
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (xmlId != null)
            writer.writeAttributeString("xml:id", xmlId);
        List.Enumerator<ChannelElement> enumerator = channels.iterator();
        try {
            while (enumerator.hasNext()) {
                ChannelElement record = enumerator.next();
                // Each channel is written with the inkml prefix and the element name channel,
                // whatever prefix this element itself was given.
                record.writeTo("inkml", writer, "channel");
            }
        } finally {
            // Disposal sits in finally, so the enumerator is released even when writing a channel
            // throws, and only when it implements IDisposable.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (intermittentChannels != null)
            intermittentChannels.writeTo("inkml", writer, "intermittentChannels");
        writer.writeEndElement();
    }

    public final ChannelElement[] getChannels() {
        return channels.toArray(new ChannelElement[0]);
    }

    public final IntermittentChannels getIntermittentChannels() {
        return intermittentChannels;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addChannelHandler = new ChannelElement.AddMappingHandler() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AddChannelInternal()";
            }
        };
        // invoke appends the given channel through addChannel, to the same list that parseContent
        // fills.
        appendChannelHandler = new ChannelElement.SetMappingHandler() {

            @Override
            public void invoke(ChannelElement channel) {
                addChannel(channel);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AppendChannelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData)";
            }
        };
        addIntermittentChannelsHandler = new IntermittentChannels.IntermittentChannelsAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.AddIntermittentChannelsInternal()";
            }
        };
        // accept stores the given element through setIntermittentChannels, replacing any current
        // one.
        intermittentChannelsHandler = new IntermittentChannels.IntermittentChannelsAppender() {

            @Override
            public void accept(IntermittentChannels intermittentChannels) {
                setIntermittentChannels(intermittentChannels);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData.SetIntermittentChannelsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_IntermittentChannelsElementData)";
            }
        };
    }

    public final IntermittentChannels.IntermittentChannelsAppender getSetIntermittentChannelsHandler() {
        return intermittentChannelsHandler;
    }

    public final String getXmlId() {
        return xmlId;
    }

}
