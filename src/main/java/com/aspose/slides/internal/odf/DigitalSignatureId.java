/*
 * Reads and writes one element in the OOXML package digital-signature namespace that holds a
 * SourceId attribute and a text body. Building from a reader hands control to parseElement. The
 * parseContent override first takes SourceId from the attributes. Then, unless the element is
 * empty, it steps onto the first child node and keeps that node's value as the body. writeTo emits
 * the same shape back: start tag, SourceId attribute, body text, end tag.
 */
package com.aspose.slides.internal.odf;

public class DigitalSignatureId extends /*XmlElementBase*/com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * The table has a single name, so index 0 means SourceId in both lookups in readAttributes.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("SourceId");

    private String sourceId;

    public final String getSourceId()
    {
        return this.sourceId;
    }

    public final void setSourceId(String value)
    {
        this.sourceId = value;
    }

    public DigitalSignatureId()
    {
        initialize();
    }

    public abstract static class SignatureIdBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public DigitalSignatureId(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        parseElement(xmlr);
    }

    /**
     * Body text captured in parseContent; it stays null when the element is empty.
     */
    private String signature;
    private void readAttributes(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        while (xmlr.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlr.getAttributeName()))
            {
                continue;
            }

            // The local name is tried first, so an attribute written as prefix:SourceId still
            // matches without the qualified-name fallback below.
            String localName = xmlr.getLocalName();
            int skip = elementNames.idx(localName);

            if (skip == 0 /*SourceId*/)
            {
                setSourceId(xmlr.readValue());
                continue;
            }

            // fall back to the prefixed attribute name
            String qualifName = readQualifiedName(xmlr);
            int num = elementNames.idx(qualifName);

            if (num == 0 /*SourceId*/)
            {
                setSourceId(xmlr.readValue());
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and read in parseContent act on the element itself.
        xmlr.moveToElement();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        xmlr.getName();
        readAttributes(xmlr);
        if (xmlr.isEmptyElement())
        {
            return;
        }
        xmlr.read();
        signature = xmlr.readValue();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    public void writeTo(String prefix, /*XmlWriter*/com.aspose.slides.internal.imageutil.XmlWriter xmlw, String localname)
    {
        // The prefix argument is not used here; the prefix is always mdssi and the namespace is
        // always the digital-signature URI.
        xmlw.writeStartElement("mdssi", localname, "http://schemas.openxmlformats.org/package/2006/digital-signature");
        xmlw.writeAttributeString("SourceId", sourceId);
        xmlw.writeString(signature);
        xmlw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class SignatureIdFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract DigitalSignatureId create();
    }
}
