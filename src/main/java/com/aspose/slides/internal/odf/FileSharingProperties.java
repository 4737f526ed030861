/*
 * Holds the file-sharing settings of an element: a read-only-recommended flag, a user name and a
 * 16-bit reservation password value. All three come only from attributes; every child element is
 * skipped. writeTo writes an attribute only when its value differs from the default (false, null
 * or 65535). The password is written as four or more hex digits, which is the same form that
 * readAttributes parses.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IntExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.UnsignedShortExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FileSharingProperties
        extends XmlElementBase {
    /**
     * The lookup indices follow this order: 0 readOnlyRecommended, 1 userName, 2
     * reservationPassword.
     */
    private static final NameTable attributeNames =
            new NameTable("readOnlyRecommended",
                    "userName", "reservationPassword");
    private
    boolean readOnlyRecommended;
    /**
     * An unsigned 16-bit value held in an int; 65535 means not given and keeps the attribute out
     * of the output.
     */
    private
    int reservationPassword;
    private
    String userName;

    public FileSharingProperties() {
        initialize();
    }

    @Override
    protected void reset() {
        readOnlyRecommended = false;
        // userName gets no default here; it is written only once it is non-null.
        reservationPassword = 65535;
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public FileSharingProperties(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop stops at the matching end tag or when read() finds no more input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // No index has a case, so every child element is skipped and only the attributes carry
            // data.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name,
                null);
        // Only true is written, and always as "1"; false is the default and is left out.
        if (readOnlyRecommended != false) {
            writer.writeAttributeString(
                    "readOnlyRecommended",
                    readOnlyRecommended ? "1" : "0");
        }
        if (userName != null) {
            writer.writeAttributeString("userName", userName);
        }
        int value2 = reservationPassword;
        // Only the low 16 bits are compared with 65535, so a stored value of exactly 65535 is
        // never written.
        if ((value2 & 65535) != 65535) {
            writer.writeAttributeString(
                    "reservationPassword",
                    IntExtensions.format(
                            ((value2 & 65535) & 65535),
                            "X4"));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isImported = false;
            if (!isImported) {
                // The first lookup uses the name as written; a match sets isImported so that the
                // qualified-name fallback below does not run.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        readOnlyRecommended =
                                XmlIntegerConverter.parseBoolean(
                                        reader.getValue());
                        isImported = true;
                        break;
                    case 1:
                        userName = reader.getValue();
                        isImported = true;
                        break;
                    case 2:
                        // 515: hexadecimal number style
                        reservationPassword = UnsignedShortExtensions.parse(
                                reader.getValue(), 515);
                        isImported = true;
                        break;
                }
            }
            if (!isImported) {
                // Reached only when the name as written matched nothing; the name from
                // readQualifiedName is tried against the same table.
                switch (
                        attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        readOnlyRecommended =
                                XmlIntegerConverter.parseBoolean(
                                        reader.getValue());
                        break;
                    case 1:
                        userName = reader.getValue();
                        break;
                    case 2:
                        reservationPassword = UnsignedShortExtensions.parse(
                                reader.getValue(), 515);
                        break;
                }
            }
        }
        // Moves the reader back to the element node, which parseContent needs for its
        // isEmptyElement check and its read loop.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Callback type that receives a FileSharingProperties through apply.
     */
    public static abstract class AppendSharingDelegate extends Delegate {
        public abstract void apply(FileSharingProperties element);
    }

    public static abstract class AddSharingDelegate extends Delegate {
    }
}
