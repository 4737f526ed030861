/*
 * Models an element that pairs a source colour with a target colour and a useA flag. The XmlReader
 * constructor parses the flag from the attributes and builds a ColorElement2 for each clrFrom or
 * clrTo child. writeTo writes the flag only when it is false, then writes both colours under the
 * "a" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorChangeData extends XmlElementBase {
    private boolean useA;
    private ColorElement2 clrTo;
    private ColorElement2 clrFrom;
    /**
     * Index 2 names the only attribute that is read; indexes 0 and 1 name the child elements
     * handled in parseContent.
     */
    private static final NameTable attrNames = new NameTable("clrFrom", "clrTo", "useA");

    public ColorChangeData() {
        initialize();
    }

    /**
     * Looks each attribute up by local name first, and falls back to readQualifiedName only when
     * the first lookup found nothing.
     */
    private void readAttributes(XmlReader xml) {
        while (xml.moveToNextAttribute()) {
            if ("xmlns".equals(xml.getPrefix())) continue;
            boolean setAttribute = false;

            switch (attrNames.indexOf(xml.getLocalName())) {
                case 2:
                    useA = XmlIntegerConverter.toBoolean(xml.getValue());
                    setAttribute = true;
                    break;
            }
            if (!setAttribute)
                switch (attrNames.indexOf(readQualifiedName(xml))) {
                    case 2:
                        useA = XmlIntegerConverter.toBoolean(xml.getValue());
                        break;
                }
        }
        xml.moveToElement();
    }

    @Override
    protected void reset() {
        // useA starts true and writeTo writes the attribute only when it differs, so a parsed "0"
        // survives a round trip but a "1" is dropped.
        useA = true;
    }

    @Override
    protected void onInitialized() {
        // Gives both colours an empty value, so writeTo, which does not check them for null, has
        // something to write when the object is built without a reader.
        clrFrom = new ColorElement2();
        clrTo = new ColorElement2();
    }

    public ColorChangeData(XmlReader xml) {
        parseElement(xml);
    }

    @Override
    protected void parseContent(XmlReader xml) {
        String elementTo = xml.getName();
        readAttributes(xml);

        if (xml.isEmptyElement())
            return;

        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        while (((skipped && !xml.isEof()) || xml.read())
                && (xml.getNodeType() != 15 || !StringHelper.areEqual(xml.getName(), elementTo))) {
            skipped = false;
            if (xml.getNodeType() != 1)
                continue;
            switch (attrNames.indexOf(xml.getName())) {
                case 0:
                    // A repeated clrFrom or clrTo child replaces the earlier one.
                    clrFrom = new ColorElement2(xml);
                    break;
                case 1:
                    clrTo = new ColorElement2(xml);
                    break;
                default:
                    xml.skip();
                    skipped = true;
                    break;
            }
        }
    }

    public final boolean getUseA() {
        return useA;
    }

    @Override
    public void writeTo(String pfx, XmlWriter xml, String elementName) {
        xml.writeStartElement(pfx, elementName, null);
        // Inside this branch useA is always false, so the value written is always "0".
        if (!useA)
            xml.writeAttribute("useA", useA ? "1" : "0");
        clrFrom.writeTo("a", xml, "clrFrom");
        clrTo.writeTo("a", xml, "clrTo");
        xml.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    public final void setUseA(boolean value) {
        useA = value;
    }

    public final ColorElement2 getClrFrom() {
        return clrFrom;
    }

    public final ColorElement2 getClrTo() {
        return clrTo;
    }
}
