/*
 * Holds one text value, read from a SignaturePolicyImplied child element or set with
 * setSignaturePolicyImplied. writeTo emits it inside the wrapping element as an xd-prefixed text
 * child. Parsing walks child elements until the matching end tag, accumulating that child's text
 * and skipping any other child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignaturePolicyImpliedData extends XmlElementBase {
    /**
     * The single name at index 0 is the only child element parseContent keeps.
     */
    private static final NameTable elementNames = new NameTable("SignaturePolicyImplied");

    public SignaturePolicyImpliedData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private String signaturePolicyImplied;

    public SignaturePolicyImpliedData(XmlReader xr) {
        parseElement(xr);
    }

    public abstract static class SignaturePolicyImpliedFactory extends Delegate {
        public abstract SignaturePolicyImpliedData create();
    }

    @Override
    protected void parseContent(XmlReader xr) {
        final String rootName = xr.getName();
        readAttributes(xr);
        if (xr.isEmptyElement()) {
            return;
        }

        boolean needToRead = false;
        // After skip the reader is already on the following node, and needToRead makes the loop
        // examine it before reading again.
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
                            // Text arrives in pieces: readString gives the first, and further
                            // pieces are appended until an end-element node is reached. A repeated
                            // child overwrites the earlier text.
                            signaturePolicyImplied = xr.readString();
                            if (!xr.isEmptyElement()) {
                                while (xr.getNodeType() != 15) {
                                    xr.read();
                                    signaturePolicyImplied = StringHelper.concat(signaturePolicyImplied, xr.readString());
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

    public final void setSignaturePolicyImplied(String value) {
        this.signaturePolicyImplied = value;
    }

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        // Written even when the value is null, which is passed on to writeText.
        writeText("xd", xw, "SignaturePolicyImplied", signaturePolicyImplied, false);

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class SignaturePolicyImpliedAppender extends Delegate {
    }
}
