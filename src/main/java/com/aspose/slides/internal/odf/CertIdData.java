/*
 * Holds a certificate digest, an issuer-serial pair and an optional URI attribute, read from an
 * XmlReader and written back through an XmlWriter. The reader constructor calls parseElement,
 * which leads to parseContent: attributes are read first, then child elements up to the matching
 * end tag, each becoming a DigestInfo or DsigX509IssuerSerial. The no-argument constructor goes
 * through initialize, and onInitialized supplies empty children that writeTo emits
 * unconditionally.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CertIdData extends XmlElementBase {
    /**
     * Indexes 0 and 1 are child element names and index 2 is the URI attribute name. Both switches
     * below depend on these positions.
     */
    private static final NameTable elementNames = new NameTable("CertDigest", "IssuerSerial", "URI");

    public CertIdData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private DigestInfo certDigest;

    public final DigestInfo getCertDigest() {
        return this.certDigest;
    }

    public abstract static class CertIdFactory extends Delegate {
        public abstract CertIdData create();
    }

    public abstract static class CertIdAppender extends Delegate {
    }

    public CertIdData(XmlReader xr) {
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
        // skip leaves the reader on the node after the skipped subtree, so needToRead makes the
        // next pass examine that node instead of reading past it. For example, when an unknown
        // sibling comes just before CertDigest, CertDigest is still parsed.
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
                            certDigest = new DigestInfo(xr);
                            break;

                        case 1:
                            issuerSerial = new DsigX509IssuerSerial(xr);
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
        // Namespace declarations are ignored. Any other attribute is matched by local name first
        // and then by readQualifiedName's result, and only index 2 sets uri.
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getPrefix()))
                continue;

            boolean done = false;
            switch (elementNames.indexOf(xr.getLocalName())) {
                case 2:
                    uri = xr.getValue();
                    done = true;
                default:
                    break;
            }
            if (done)
                continue;

            switch (elementNames.indexOf(readQualifiedName(xr))) {
                case 2:
                    uri = xr.getValue();
                    continue;
                default:
                    continue;
            }
        }
        // Returns the reader from the attributes to the element, so the isEmptyElement check in
        // parseContent applies to the element.
        xr.moveToElement();
    }

    private DsigX509IssuerSerial issuerSerial;

    public final DsigX509IssuerSerial getIssuerSerial() {
        return this.issuerSerial;
    }

    private String uri;

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        if (uri != null)
            xw.writeAttributeString("URI", uri);

        // Both children must be non-null here, and they are written with the fixed xd prefix.
        certDigest.writeTo("xd", xw, "CertDigest");
        issuerSerial.writeTo("xd", xw, "IssuerSerial");

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized() {
        certDigest = new DigestInfo();
        issuerSerial = new DsigX509IssuerSerial();
    }

    @Override
    protected void initDelegates() {
    }
}
