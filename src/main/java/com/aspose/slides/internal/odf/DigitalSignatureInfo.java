/*
 * Reads and writes a digital-signature element whose Format and Value children carry text.
 * parseContent walks the children until it reaches the end tag whose name matches the start tag.
 * Along the way it stores the text of Format and Value and skips any other child element together
 * with its subtree. writeTo writes the mdssi start tag, then Format and Value as text children in
 * that order, whatever order they were read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;

public class DigitalSignatureInfo extends /*XmlElementBase*/com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Index 0 is Format and 1 is Value; they are matched against the full child name as returned
     * by getName.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("Format", "Value");

    private String format;

    public final String getFormat()
    {
        return this.format;
    }

    public final void setFormat(String value)
    {
        this.format = value;
    }

    private String value;

    public final String getValue()
    {
        return this.value;
    }

    public final void setValue(String value)
    {
        this.value = value;
    }

    public DigitalSignatureInfo()
    {
        initialize();
    }


    public abstract static class SignatureInfoBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public DigitalSignatureInfo(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        parseElement(xmlr);
    }

    private void readAttributes(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(/*XmlReader*/com.aspose.slides.ms.System.Xml.XmlReader xmlr)
    {
        String name = xmlr.getName();
        readAttributes(xmlr);
        if (xmlr.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // read is called only when the previous pass did not skip, because skip already leaves the
        // reader on the node after the skipped subtree. If the reader isDone after a skip, read is
        // tried anyway and ends the loop when it returns false. The loop stops on the end tag
        // named like this element, so end tags of children do not end it.
        while ((skipped && !xmlr.isDone() || xmlr.read()) && !(xmlr.getNodeType() == 15 /*XmlNodeType.EndElement*/ && StringHelper.equals(xmlr.getName(), name)))
        {
            skipped = false;
            // Text, whitespace and end nodes between children are passed over.
            if (xmlr.getNodeType() != 1 /*XmlNodeType.Element*/)
            {
                continue;
            }

            int index = elementNames.idx(xmlr.getName());
            switch (index)
            {
                case 0 /*Format*/:
                {
                    // The first text read starts the stored format. If the element is not empty,
                    // the inner loop appends each further node's text until the reader sits on an
                    // end tag, so pieces "a" then "b" give "ab".
                    setFormat(xmlr.readText());
                    if (xmlr.isEmptyElement())
                    {
                        continue;
                    }
                    while (xmlr.getNodeType() != 15 /*XmlNodeType.EndElement*/)
                    {
                        xmlr.read();
                        format = StringHelper.concatStrings(format, xmlr.readText());
                    }
                    // The reader now stands on an end tag, and the outer loop's read moves past
                    // it.
                    continue;
                }
                case 1 /*Value*/:
                {
                    // Same accumulation as for Format, stored into value.
                    setValue(xmlr.readText());
                    if (xmlr.isEmptyElement())
                    {
                        continue;
                    }
                    while (xmlr.getNodeType() != 15 /*XmlNodeType.EndElement*/)
                    {
                        xmlr.read();
                        value = StringHelper.concatStrings(value, xmlr.readText());
                    }
                    continue;
                }
                default:
                {
                    // Unknown children, for example one named Hash, are discarded with their whole
                    // subtree.
                    xmlr.skip();
                    skipped = true;
                    continue;
                }
            }
        }
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    public void writeTo(String prefix, /*XmlWriter*/com.aspose.slides.internal.imageutil.XmlWriter xmlw, String localname)
    {
        xmlw.writeStartElement("mdssi", localname, "http://schemas.openxmlformats.org/package/2006/digital-signature");
        writeText("mdssi", xmlw, "Format", format, false);
        writeText("mdssi", xmlw, "Value", value, false);
        xmlw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class SignatureInfoFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract DigitalSignatureInfo create();
    }
}
