/*
 * Models the link child of an OLE object: an updateAutomatic flag and an optional extension list.
 * It follows the same read and write cycle as the embed element. parseContent reads attributes
 * through parseAttributes, then scans child nodes until the matching end tag and keeps only
 * extLst. writeTo writes the flag only when it is set. The factory delegate wraps addExtLst, which
 * refuses a second list. The setter delegate wraps setExtLst, which overwrites the list.
 */
package com.aspose.slides.internal.odf;

public class OleLink extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Defaults to false. Only true reaches the output, as the attribute text "1".
     */
    private boolean updateAutomatic;
    private com.aspose.slides.internal.odf.ExtensionListElement extLst;
    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory extLstFactory;
    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter extLstSetter;

    public OleLink()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates()
    {
        // Creates the extension list via addExtLst, so a second call throws while one already
        // exists.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return OleLink.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectLinkElementData.AddExtLstInternal()";
            }
        };
        // Assigns through setExtLst with no duplicate check.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                OleLink.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectLinkElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public OleLink(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    public final boolean getUpdateAutomatic()
    {
        return updateAutomatic;
    }

    public final void setUpdateAutomatic(boolean updateAutomatic)
    {
        this.updateAutomatic = updateAutomatic;
    }

    @Override
    protected void reset()
    {
        // False is the value writeTo omits, so after a reset this element writes no
        // updateAutomatic attribute.
        updateAutomatic = false;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Name of the element being parsed; the loop stops at the end tag carrying this same name.
        String elementName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        while (true)
        {
            // After a skipElement this is true. read() is then called only while hasMoreNodes()
            // reports more nodes; if it reports none, the current node is tested without reading.
            boolean skipped = false;
            // node type 15 is an end element, 1 is an element
            while ((skipped && !reader.hasMoreNodes() || reader.read())
                    && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)))
            {
                if (reader.getNodeType() != 1)
                {
                    // Any non-element node restarts the outer loop, which resets skipped and
                    // advances with read().
                    continue outer;
                }
                // This table lists both child and attribute names. Only index 0, extLst, is
                // handled as a child; updateAutomatic used as an element name is skipped.
                switch (com.aspose.slides.internal.odf.OleLink.extLstAttributeNames.indexOf(reader.getElementName()))
                {
                    case 0:
                        // The extension list reads its own subtree from the reader positioned
                        // here. A second extLst in the input replaces the first.
                        extLst = new ExtensionListElement(reader);
                        continue outer;
                    default:
                        // Skips the whole unknown subtree, so its end tags cannot be mistaken for
                        // this element's end.
                        reader.skipElement();
                        skipped = true;
                        continue;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String parentNamespace)
    {
        // The third argument is written as this element's local name. OleObject passes "link" for
        // it.
        writer.writeStartElement(prefix, parentNamespace, null);
        boolean updateAutomaticValue = updateAutomatic;
        // Inside this branch the value is always true, so the attribute is written as "1".
        if (updateAutomaticValue)
        {
            writer.writeAttribute("updateAutomatic", updateAutomaticValue ? "1" : "0");
        }
        if (extLst != null)
        {
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean handled = false;
            switch (com.aspose.slides.internal.odf.OleLink.extLstAttributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 1:
                    // Both lookups call the same parseBoolean converter, so the local-name match
                    // and the qualified-name match give identical results.
                    updateAutomatic = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    handled = true;
                    break;
            }
            if (handled)
            {
                continue;
            }
            // Reached only when the local name did not match. This retries the lookup with the
            // name readQualifiedName builds for the current attribute.
            switch (com.aspose.slides.internal.odf.OleLink.extLstAttributeNames.indexOf(readQualifiedName(reader)))
            {
                case 1:
                    updateAutomatic = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
            }
        }
        // Returns the reader to the element node after the attribute walk, as parseContent
        // expects.
        reader.moveToElement();
    }

    private com.aspose.slides.internal.odf.ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            // Only the factory path guards against duplicates; direct parsing overwrites.
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListElement();
        return extLst;
    }

    private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData value)
    {
        // Expects an ExtensionListElement or null; any other subtype of ExtensibleElementData
        // fails the cast.
        extLst = (ExtensionListElement)value;
    }

    /**
     * Index 0 is the child extLst and index 1 the attribute updateAutomatic; the switches in this
     * class depend on that order.
     */
    private static final com.aspose.slides.internal.util.NameTable extLstAttributeNames = new com.aspose.slides.internal.util.NameTable("extLst", "updateAutomatic");
}
