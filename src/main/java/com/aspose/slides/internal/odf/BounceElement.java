/*
 * Holds a direction code and a hasBounce flag read from the "dir" and "hasBounce" attributes;
 * child elements are skipped. reset sets the defaults, a direction parsed from "in" and no bounce.
 * writeTo emits only the attributes that differ from those defaults, so a default instance writes
 * a bare element with a null namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BounceElement extends XmlElementBase {

    /**
     * Default direction code; writeTo compares dir against it to decide whether the attribute is
     * needed.
     */
    public static final int DEFAULT_DIR = DirectionCodes.parse("in");
    private static final NameTable attrNames = new NameTable("dir", "hasBounce");

    public BounceElement() {
        initialize();
    }

    protected void reset() {
        dir = DEFAULT_DIR;
        hasBounce = false;
    }

    private boolean hasBounce;
    public final boolean getHasBounce() { return hasBounce; }

    public final void setHasBounce(boolean value) { hasBounce = value; }

    private int dir;
    public final int getDir() { return dir; }

    public final void setDir(int value) { dir = value; }

    public BounceElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean hasValue = false;
            // Index 0 is dir and index 1 is hasBounce; any other local name leaves hasValue false
            // and gets a second lookup by qualified name below.
            switch (attrNames.indexOf(reader.getLocalName())) {
                case 0: {
                    dir = DirectionCodes.parse(reader.getValue());
                    hasValue = true;
                    break;
                }
                case 1: {
                    hasBounce = XmlIntegerConverter.parseBoolean(reader.getValue());
                    hasValue = true;
                    break;
                }
            }

            // The fallback sets the same fields, and a name that matches neither lookup is
            // ignored.
            if (!hasValue)
                switch (attrNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        dir = DirectionCodes.parse(reader.getValue());
                        break;
                    case 1:
                        hasBounce = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                }
        }

        reader.moveToElement();
    }

    protected void parseContent(XmlReader reader) {
        String expectedName = reader.getName();

        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set after a skip, which has already moved the reader on
        boolean canRead = false;

        // When a skip has set canRead, the reader already sits on the next node, so only atEnd is
        // checked; otherwise canRead() advances the reader.
        while ((canRead && !reader.atEnd()) || reader.canRead()) {
            canRead = false;

            if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getName(), expectedName))
                break;

            if (reader.getNodeType() != 1)
                continue;

            String tag = reader.getName();
            switch (attrNames.indexOf(tag)) {
                default: {
                    reader.skip();
                    canRead = true;
                    break;
                }
            }
        }
    }

    public void writeTo(String prefix, XmlWriter writer, String name) {
        String namespace = null;
        writer.writeStartElement(prefix, name, namespace);

        // A dir equal to DEFAULT_DIR is left out, so a parsed dir of "in" comes back out as no
        // attribute at all.
        if (dir != DEFAULT_DIR)
            writer.writeAttributeString("dir", DirectionCodes.format(dir));

        // Only a true flag is written, so the attribute appears as "1" or not at all.
        if (hasBounce)
            writer.writeAttributeString("hasBounce", hasBounce ? "1" : "0");

        writer.writeEndElement();
    }

    protected void onInitialized() {
    }

    protected void initDelegates() {
    }
}
