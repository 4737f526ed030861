/*
 * Stores a layout mode code and an add-empty-lines flag taken from two attributes, and writes both
 * back. SubtotalsLayoutConverter.parse turns the mode string into an int and its format method
 * turns it back; the flag is parsed with XmlIntegerConverter.toBoolean. Child elements are
 * skipped. OdfDataPilotLevelElement creates one of these for its data-pilot-layout-info child and
 * writes it back under that name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfTableLayoutElement extends XmlElementBase
{
    /**
     * Index 0 is the layout mode and index 1 is the add-empty-lines flag, matching the case
     * numbers in readAttributes.
     */
    private static final com.aspose.slides.internal.util.NameTable layoutAttributes = new com.aspose.slides.internal.util.NameTable("table:layout-mode", "table:add-empty-lines");
    /**
     * Mode code from SubtotalsLayoutConverter. reset puts it back to 0, and writeTo still formats
     * and writes that value.
     */
    private int layoutMode;
    /**
     * A plain boolean, not tri-state like the flags in the sibling elements, so writeTo always
     * writes the attribute, as "false" when it was never read.
     */
    private boolean addEmptyLines;

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void parseContent(XmlReader r)
    {
        int k = 0;
        String elementName = r.getLocalName();
        readAttributes(r);
        if ((r.isEmptyElement()))
        {
            return;
        }

        // k is set only right after a skip, which already moved the reader forward
        for (; k != 0 && !r.isEof() || (r.read()); )
        {
            int b = r.getNodeType();
            k = 0;
            // 15: end element, 1: element
            if (b == 15)
            {
                if (com.aspose.slides.ms.System.Strings.areEqual(r.getLocalName(), elementName))
                {
                    return;
                }
            }
            else if (b == 1)
            {
                String nameX = r.getLocalName();
                // Only the default branch exists, so every child element is skipped.
                b = layoutAttributes.indexOf(nameX);
                switch (b)
                {
                    default:
                    {
                        r.skip();
                        k = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void reset()
    {
        layoutMode = 0;
    }

    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            boolean flag = false;
            String attrName = r.getName();
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }

            int b = layoutAttributes.indexOf(attrName);
            switch (b)
            {
                case 0:
                {
                    // Looks up the written name first; if this finds nothing, the lookup with the
                    // readQualifiedName form below is tried.
                    layoutMode = SubtotalsLayoutConverter.parse(r.getValue());
                    flag = true;
                    break;
                }
                case 1:
                {
                    addEmptyLines = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                    flag = true;
                    break;
                }
            }
            if (flag)
            {
                continue;
            }

            switch (layoutAttributes.indexOf(readQualifiedName(r)))
            {
                case 0:
                {
                    layoutMode = SubtotalsLayoutConverter.parse(r.getValue());
                    break;
                }
                case 1:
                {
                    addEmptyLines = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                    break;
                }
            }
        }
        r.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter w, String name)
    {
        w.writeStartElement(prefix, name, null);
        // Both attributes are always written, layout mode first and then add-empty-lines.
        w.writeAttributeString("table:layout-mode", SubtotalsLayoutConverter.format(layoutMode));
        w.writeAttributeString("table:add-empty-lines", addEmptyLines ? "true" : "false");
        w.writeEndElement();
    }

    public OdfTableLayoutElement()
    {
        initialize();
    }

    public OdfTableLayoutElement(XmlReader r)
    {
        parseElement(r);
    }

    /**
     * Empty Delegate types. OdfDataPilotLevelElement subclasses both anonymously in initDelegates,
     * supplying only getDelegateId.
     */
    public static abstract class OdfTableLayoutSetDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
    public static abstract class OdfTableLayoutAddDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
}
