/*
 * Models an element with four optional string attributes (xml:id, traceDataRef, from and to) and
 * no stored children. parseContent stores the attributes through a two-pass name match, then
 * consumes and drops every child element up to its own end tag. writeTo emits the element with
 * only the attributes that are set, and the element is always empty. Its delegate types declare no
 * behaviour here, and initDelegates assigns nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TraceView extends XmlElementBase
{
    private String xmlId;
    private String traceDataRef;
    private String from;
    private String to;
	/**
	 * Index positions 0 to 3 are the case numbers in readAttributes, so this order must match the
	 * switches there.
	 */
	private static final NameTable knownAttributes = new NameTable(
            "xml:id",
            "traceDataRef",
            "from",
            "to");

    public TraceView()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public TraceView(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String elemName = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // skip() already moves the reader on, so no read() follows it
        boolean shouldSkip = false;
        // Every child element is skipped whole, so any content inside a traceView is not kept, and
        // writeTo never emits it.
        while ((shouldSkip && !reader.isEof()) || reader.read())
        {
            shouldSkip = false;
            if (reader.getNodeType() == 15 /* end element */ &&
                StringHelper.areEqual(reader.getLocalName(), elemName))
                break;
            if (reader.getNodeType() != 1 /* element */)
                continue;

            String name = reader.getLocalName();
            int nameIndex = knownAttributes.indexOf(name);
            reader.skip();
            shouldSkip = true;
        }
    }

    @Override
    public void writeTo(String uri, XmlWriter writer, String qualifiedName)
    {
        writer.writeStartElement(uri, qualifiedName, null);
        if (xmlId != null)
            writer.writeAttribute("xml:id", xmlId);
        if (traceDataRef != null)
            writer.writeAttribute("traceDataRef", traceDataRef);
        if (from != null)
            writer.writeAttribute("from", from);
        if (to != null)
            writer.writeAttribute("to", to);
        // No children are written, so the output element is always empty even when the input had
        // content.
        writer.writeEndElement();
    }

    /**
     * Uses the same two-pass match as TraceGroup: raw name first, then readQualifiedName.
     * Namespace declarations are skipped, repeated attributes overwrite earlier ones, and unknown
     * names are dropped.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int nameIndex = knownAttributes.indexOf(reader.getName());
            boolean name = true;
            switch (nameIndex)
            {
                case 0: //+"xml:id":
                    xmlId = reader.getValue();
                    break;
                case 1: //+"traceDataRef":
                    traceDataRef = reader.getValue();
                    break;
                case 2: //+"from":
                    from = reader.getValue();
                    break;
                case 3: //+"to":
                    to = reader.getValue();
                    break;
                default:
                    name = false;
                    break;
            }
            if (name)
                continue;

            nameIndex = knownAttributes.indexOf(readQualifiedName(reader));
            switch (nameIndex)
            {
                case 0: //+"xml:id":
                    xmlId = reader.getValue();
                    break;
                case 1: //+"traceDataRef":
                    traceDataRef = reader.getValue();
                    break;
                case 2: //+"from":
                    from = reader.getValue();
                    break;
                case 3: //+"to":
                    to = reader.getValue();
                    break;
            }
        }
        // Moving back makes isEmptyElement in parseContent test the element, not the last
        // attribute read.
        reader.moveToElement(); // move back to element
    }

	public abstract static class AddDelegate extends Delegate {
	}

	@Override
    protected void onInitialized()
    {
    }

    public abstract static class AppendDelegate extends Delegate {
        public abstract void accept(TraceView traceView);
    }
    @Override
    protected void initDelegates()
    {
    }
}
