/*
 * Holds one direction attribute, stored as the int that ShowDirConverter produces. Reading takes
 * dir by local or qualified attribute name and passes over child elements. Writing emits an empty
 * element and adds dir only when it differs from defaultDir, formatting it back with the same
 * converter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowDirElement extends XmlElementBase {
    private int dir;


    private static final NameTable dirKey = new NameTable("dir");
    
    /**
     * This is the converter's result for "l". reset assigns it, and writeTo leaves the attribute
     * out while dir still equals it.
     */
    public static final int defaultDir = ShowDirConverter.parse("l");

    public ShowDirElement() {
        initialize();
    }

    @Override
    protected void reset() {
        dir = defaultDir;
    }

    public final int getDir() {
        return dir;
    }

    public ShowDirElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(final XmlReader reader) {
        boolean b;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            b = false;
            switch (dirKey.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    dir = ShowDirConverter.parse(reader.getAttributeValue());
                    b = true;
                    break;
            }

            // The qualified name is tried only when the local name found no match, so the
            // attribute is set at most once per attribute node.
            if (!b)
                switch (dirKey.indexOf(readQualifiedName(reader))) {
                    case 0:
                        dir = ShowDirConverter.parse(reader.getAttributeValue());
                        break;
                }
        }
        reader.moveToElement();
    }

    /**
     * No check is made here. Any int stored is later handed to ShowDirConverter.format when it
     * differs from the default.
     */
    public final void setDir(int value) {
        dir = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isB is true only while a skipped child has already left the reader on the next node
        for (boolean isB = false; (isB && !reader.isEof() || reader.isAtStart()); ) {
            isB = false;
            if (reader.getNodeType() == 15)
                if (StringHelper.equals(reader.getName(), name))
                    return;
            if (reader.getNodeType() != 1) continue;
            // The name table is consulted but no name has a case. Every child element therefore
            // reaches the moveNext below and nothing from it is stored.
            switch (dirKey.indexOf(reader.getName())) {
            }
            reader.moveNext();
            isB = true;
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        int dir1 = dir;
        if (dir1 != defaultDir)
            writer.writeAttributeString("dir", ShowDirConverter.format(dir1));
        writer.writeEndElement();
    }


    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {

    }
}
