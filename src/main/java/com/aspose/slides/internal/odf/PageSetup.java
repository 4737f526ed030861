/*
 * Maps a page-setup XML element's nine attributes onto typed fields and back. Parsing works
 * attribute by attribute: each name is looked up in attributeKeys, first by local name and then by
 * qualified name, and its value goes through an unsigned, signed, boolean or PageOrientation
 * parser into the matching field. Child elements are skipped. reset sets the defaults (paper size,
 * first page number and copies 1, 600 dpi in each direction, default orientation, all flags
 * false), and writeTo writes only the attributes that differ from them, so an element with no
 * attributes is written back with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageSetup extends XmlElementBase {
    /**
     * Parsed once, when the class loads, from the text "default". reset assigns it, and writeTo
     * compares against it to decide whether to write orientation.
     */
    public static final int defaultOrientation = PageOrientation.parse("default");
    /**
     * The switch cases 0 to 8 in readAttributes follow this order, so inserting or reordering a
     * name shifts the meaning of every case after it.
     */
    private static final NameTable attributeKeys = new NameTable(
        "paperSize",
        "firstPageNumber",
        "orientation",
        "blackAndWhite",
        "draft",
        "useFirstPageNumber",
        "horizontalDpi",
        "verticalDpi",
        "copies"
    );
    private boolean useFirstPageNumber;
    private int horizontalDpi;
    private int verticalDpi;
    /**
     * The three unsigned attributes are held in longs, so values up to 4294967295 fit without
     * turning negative.
     */
    private long copies;
    private long firstPageNumber;
    private long paperSize;
    private int orientation;
    private boolean blackAndWhite;
    private boolean draft;

    @Override
    protected void reset() {
        this.paperSize = 1L;
        this.firstPageNumber = 1L;
        this.orientation = defaultOrientation;
        this.blackAndWhite = false;
        this.draft = false;
        this.useFirstPageNumber = false;
        // These 600s must match the literals that writeTo compares against. If only one side
        // changes, a default dpi gets written, or a stored 600 is dropped and reads back as the
        // new default.
        this.horizontalDpi = 600;
        this.verticalDpi = 600;
        this.copies = 1L;
    }

    public PageSetup() {
        initialize();
    }

    public PageSetup(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Child elements are not stored; they are skipped up to the closing tag.
        boolean reading = false;
        // The loop runs while the reader can read, or while a child was just skipped and the
        // reader is not at the end of a node. It stops at the node of type 15 named like this
        // element.
        while ((reading && !reader.isEndOfNode() || reader.canRead()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                reading = false;
                continue;
            }
            this.attributeKeys.indexOf(reader.getName());
            reading = true;
            reader.skip();
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are skipped, so they never reach the
            // key lookup.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean foundInStatic = false;
            switch (this.attributeKeys.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    // The mask keeps only the low 32 bits, so the stored value always lies between
                    // 0 and 4294967295; an int result of -1, for example, becomes 4294967295L.
                    this.paperSize = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                    foundInStatic = true;
                    break;
                case 1:
                    this.firstPageNumber = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                    foundInStatic = true;
                    break;
                case 2:
                    // The orientation text becomes an int through PageOrientation.parse, and
                    // writeTo converts it back with PageOrientation.format.
                    this.orientation = PageOrientation.parse(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 3:
                    this.blackAndWhite = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 4:
                    this.draft = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 5:
                    this.useFirstPageNumber = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 6:
                    // The dpi values are signed ints, so they are stored without the 32-bit mask.
                    this.horizontalDpi = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 7:
                    this.verticalDpi = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                case 8:
                    this.copies = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                    foundInStatic = true;
                    break;
                default:
                    break;
            }

            // Unknown local name: retry the lookup with the qualified attribute name.
            if (!foundInStatic) {
                // This fallback repeats the conversions of the first switch case for case, so any
                // change to one case must be made in both places.
                switch (this.attributeKeys.indexOf(this.readQualifiedName(reader))) {
                    case 0:
                        this.paperSize = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                        break;
                    case 1:
                        this.firstPageNumber = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                        break;
                    case 2:
                        this.orientation = PageOrientation.parse(reader.getAttributeValue());
                        break;
                    case 3:
                        this.blackAndWhite = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case 4:
                        this.draft = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case 5:
                        this.useFirstPageNumber = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case 6:
                        this.horizontalDpi = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                        break;
                    case 7:
                        this.verticalDpi = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                        break;
                    case 8:
                        this.copies = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 4294967295L;
                        break;
                    default:
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element, so parseContent's
        // isEmptyElement check refers to the element.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        String ns = null;
        writer.writeStartElement(prefix, name, ns);
        // Only attributes that differ from their defaults are written.
        if ((this.paperSize & 4294967295L) != 1L) {
            writer.writeAttributeString("paperSize", XmlIntegerConverter.formatLong(this.paperSize));
        }

        if ((this.firstPageNumber & 4294967295L) != 1L) {
            writer.writeAttributeString("firstPageNumber", XmlIntegerConverter.formatLong(this.firstPageNumber));
        }

        if (this.orientation != defaultOrientation) {
            writer.writeAttributeString("orientation", PageOrientation.format(this.orientation));
        }

        // boolval only carries a flag into the ternary. Because each flag is written only when it
        // is true, every boolean attribute that is written has the value "1".
        boolean boolval = false;
        if (this.blackAndWhite) {
            boolval = this.blackAndWhite;
            writer.writeAttributeString("blackAndWhite", boolval ? "1" : "0");
        }

        if (this.draft) {
            boolval = this.draft;
            writer.writeAttributeString("draft", boolval ? "1" : "0");
        }

        if (this.useFirstPageNumber) {
            boolval = this.useFirstPageNumber;
            writer.writeAttributeString("useFirstPageNumber", boolval ? "1" : "0");
        }

        // A horizontalDpi of 300 writes horizontalDpi="300", while 600 writes nothing because it
        // equals the value reset assigns.
        if (this.horizontalDpi != 600) {
            writer.writeAttributeString("horizontalDpi", XmlIntegerConverter.formatInt(this.horizontalDpi));
        }

        if (this.verticalDpi != 600) {
            writer.writeAttributeString("verticalDpi", XmlIntegerConverter.formatInt(this.verticalDpi));
        }

        if ((this.copies & 4294967295L) != 1L) {
            writer.writeAttributeString("copies", XmlIntegerConverter.formatLong(this.copies));
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Both delegate classes are empty, and nothing in this class creates an instance of either.
     */
    public abstract static class PageSetupGetter extends Delegate {
    }

    public abstract static class PageSetupSetter extends Delegate {
    }
}
