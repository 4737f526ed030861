/*
 * Holds an identifier and an optional description as text, read from Identifier and Description
 * child elements or set through the setters. It writes them back as xd-prefixed text children.
 * parseContent walks child elements until the end tag whose name matches the opening element and
 * gathers the text of each recognized child. Unknown children are skipped whole.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommitmentTypeIdData extends XmlElementBase {
    /**
     * Index 0 feeds identifier and index 1 feeds description in parseContent's switch.
     */
    private static final NameTable elementNames = new NameTable("Identifier", "Description");

    public CommitmentTypeIdData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private String identifier;
    private String description;

    public CommitmentTypeIdData(XmlReader xr) {
        parseElement(xr);
    }

    @Override
    protected void parseContent(XmlReader xr) {
        final String rootName = xr.getName();
        readAttributes(xr);
        if (xr.isEmptyElement()) {
            return;
        }

        boolean needToRead = false;
        // needToRead lets the loop handle the node that skip moved onto, instead of reading past
        // it.
        while ((needToRead && !xr.isEof()) || xr.read()) {
            // 15: end element
            if (xr.getNodeType() == 15) {
                if (StringHelper.isEqual(xr.getName(), rootName))
                    break;
            }
            needToRead = false;

            switch (xr.getNodeType()) {
                case 1: // element
                    switch (elementNames.indexOf(xr.getName())) {
                        case 0:
                            // Text is gathered in pieces. readString supplies the first piece, and
                            // while the reader is not on an end-element node it advances and
                            // appends the next readString result. Text split across several nodes
                            // ends up in one string.
                            identifier = xr.readString();
                            if (!xr.isEmptyElement()) {
                                while (xr.getNodeType() != 15) {
                                    xr.read();
                                    identifier = StringHelper.concat(identifier, xr.readString());
                                }
                            }
                            break;

                        case 1:
                            // Same accumulation as for the identifier. A repeated Description
                            // child overwrites the earlier value.
                            description = xr.readString();
                            if (!xr.isEmptyElement()) {
                                while (xr.getNodeType() != 15) {
                                    xr.read();
                                    description = StringHelper.concat(description, xr.readString());
                                }
                            }
                            break;

                        default:
                            xr.skip();
                            needToRead = true;
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void readAttributes(XmlReader xr) {
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final void setIdentifier(String value) {
        this.identifier = value;
    }

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        // Identifier is passed to writeText even when null, while Description is left out entirely
        // when null.
        writeText("xd", xw, "Identifier", identifier, false);
        if (description != null)
            writeText("xd", xw, "Description", description, false);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
