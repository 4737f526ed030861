/*
 * Stores a pattern code and a direction code for an element's pattern and dir attributes, using
 * PatternCodes and DirectionCodes to convert between text and ints. reset puts both fields at the
 * "strip" and "in" defaults. Parsing overwrites only the attributes that are present, and writeTo
 * emits only values that differ from those defaults, so an element with neither attribute reads
 * and writes back the same. Child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class PatternDirElement extends XmlElementBase {
    /**
     * Defaults are computed once through the same parsers used for attribute text, so they compare
     * equal to parsed "strip" and "in" values.
     */
    public static final int defaultPattern = PatternCodes.parse("strip");
    public static final int defaultDir = DirectionCodes.parse("in");

    private static final NameTable attrNames = new NameTable("pattern", "dir");
    private int pattern;
    private int dir;

    public PatternDirElement() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Both fields start at the defaults so that attributes missing from the input leave them
        // at values writeTo will omit.
        this.pattern = defaultPattern;
        this.dir = defaultDir;

    }

    public PatternDirElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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

            // Each case ends with break, so a plain-name match never reaches the qualified-name
            // lookup in default.
            switch (attrNames.indexOf(xmlReader.getName())) {
                case 0:
                    pattern = PatternCodes.parse(xmlReader.getValue());
                    break;
                case 1:
                    dir = DirectionCodes.parse(xmlReader.getValue());
                    break;
                default:
                    switch (attrNames.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            pattern = PatternCodes.parse(xmlReader.getValue());
                            break;
                        case 1:
                            dir = DirectionCodes.parse(xmlReader.getValue());
                            break;
                        default:
                            // Attributes that match neither name, under either lookup, are
                            // ignored.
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
        // Because skip() has already moved to the next node, read() runs only when the previous
        // pass did not skip. The loop ends at the end tag named like the root, or at end of input.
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
        // An attribute is written only when its value differs from the default. With pattern
        // "strip" and dir "in" the output is a bare element with no attributes, and a dir other
        // than "in" adds only dir.
        if (pattern != defaultPattern)
            xmlWriter.writeAttribute("pattern", PatternCodes.format(pattern));
        if (dir != defaultDir)
            xmlWriter.writeAttribute("dir", DirectionCodes.format(dir));
        xmlWriter.writeEndElement();

    }

    public final int getPattern() {
        return pattern;
    }

    public final void setPattern(int value) {
        pattern = value;
    }

    public final int getDir() {
        return dir;
    }

    public final void setDir(int value) {
        dir = value;
    }
}
