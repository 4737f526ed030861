/*
 * Carries a preset name and two inversion flags parsed from the prst, invX and invY attributes.
 * Parsing reads the attributes, trying the plain name and then the qualified name, and skips every
 * child element. writeTo emits prst only when a preset is set, and each flag only when it is true.
 * Accessors cover the preset and invertX.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class PresetGeometry extends XmlElementBase {
    private static final NameTable attrNames = new NameTable("prst", "invX", "invY");
    /**
     * When null, writeTo leaves out prst entirely.
     */
    private String preset;
    private boolean invertY;
    private boolean invertX;

    public PresetGeometry() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Only the two flags are cleared here, and preset keeps whatever value it held.
        this.invertX = false;
        this.invertY = false;
    }

    public PresetGeometry(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void onInitialized() {
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            // Index order in attrNames fixes the cases: 0 is prst, 1 is invX, 2 is invY. Each case
            // breaks, so the qualified-name lookup runs only for names that found no plain match.
            switch (attrNames.indexOf(xmlReader.getName())) {
                case 0:
                    preset = xmlReader.getValue();
                    break;
                case 1:
                    invertX = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    break;
                case 2:
                    invertY = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    break;
                default:
                    switch (attrNames.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            preset = xmlReader.getValue();
                            break;
                        case 1:
                            invertX = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                            break;
                        case 2:
                            invertY = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                            break;
                        default:
                            // Unrecognized attributes are passed over without changing any field.
                            continue;
                    }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String rootName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        // node types: 1 = element, 15 = end element; after skip() the reader already stands on the next node
        boolean skipped = false;
        // After skip(), the reader already stands on the next node, so read() is skipped on that
        // pass. The loop stops at the end tag whose local name matches the root's.
        while ((skipped && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringHelper.areEqual(xmlReader.getLocalName(), rootName))) {
            skipped = false;
            if (xmlReader.getNodeType() != 1)
                continue;
            attrNames.indexOf(xmlReader.getLocalName()); // skip unknown
            xmlReader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String nodeName) {
        xmlWriter.writeStartElement(prefix, nodeName, null);
        if (preset != null)
            xmlWriter.writeAttribute("prst", preset);
        // Writing happens only when the flag is true, so the written value is always "1". A false
        // flag is represented by leaving the attribute out.
        if (invertX)
            xmlWriter.writeAttribute("invX", invertX ? "1" : "0");
        // invY follows the same rule as invX: it is present only when true, and then always as
        // "1".
        if (invertY)
            xmlWriter.writeAttribute("invY", invertY ? "1" : "0");
        xmlWriter.writeEndElement();
    }

    public final String getPreset() {
        return preset;
    }

    public final void setPreset(String value) {
        preset = value;
    }

    public final boolean isInvertX() {
        return invertX;
    }

    public final void setInvertX(boolean value) {
        invertX = value;
    }
}
