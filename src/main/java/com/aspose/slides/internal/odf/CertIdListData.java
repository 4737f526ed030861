/*
 * Keeps an ordered list of CertIdData entries, filled from Cert child elements during parsing or
 * through the factory delegate returned by getCertIdFactory. That delegate's create calls
 * createCert, which appends a fresh entry and returns it. writeTo emits the entries in list order,
 * each as an xd:Cert child inside one wrapping element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CertIdListData extends XmlElementBase {
    /**
     * Cert is the only recognized name, so every other child element is skipped whole.
     */
    private static final NameTable elementNames = new NameTable("Cert");

    public CertIdListData() {
        initialize();
    }

    public final CertIdData.CertIdFactory getCertIdFactory() {
        return this.certIdFactory;
    }

    public abstract static class CertIdListFactory extends Delegate {
        public abstract CertIdListData create();
    }

    public abstract static class CertIdListAppender extends Delegate {
    }

    public CertIdListData(XmlReader xr) {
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
        // After skip the reader already sits on the next node, so needToRead processes that node
        // without another read that would step over it.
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
                            // Each Cert child is parsed by the CertIdData reader constructor and
                            // appended. Repeated Cert children are all kept in document order.
                            certs.addItem(new CertIdData(xr));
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

    /**
     * No attributes are read, so the reader stays on the element for the isEmptyElement check.
     */
    private void readAttributes(XmlReader xr) {
    }

    @Override
    protected void reset() {
        // certs is null until reset runs. parseContent, writeTo and createCert all dereference it.
        certs = new List<CertIdData>();
    }

    private List<CertIdData> certs;

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        xw.writeStartElement(xmlPrefix, elementName, null);
        {
            // The finally block disposes the enumerator when it implements IDisposable, even if
            // writing an entry throws.
            List.Enumerator<CertIdData> enumerator = certs.iterator();
            try {
                while (enumerator.hasNext()) {
                    CertIdData item = enumerator.next();
                    item.writeTo("xd", xw, "Cert");
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }

        xw.writeEndElement();
    }

    /**
     * The entry is added before it is returned, so a caller filling it in is editing an item that
     * writeTo will already emit.
     */
    private CertIdData createCert() {
        CertIdData newCert = new CertIdData();
        certs.addItem(newCert);
        return newCert;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // create forwards to createCert on the enclosing instance, and getDelegateId returns a
        // fixed identifier string.
        certIdFactory = new CertIdData.CertIdFactory() {
            @Override
            public CertIdData create() {
                return CertIdListData.this.createCert();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData.AddCertInternal()";
            }
        };
        // The appender only overrides getDelegateId and adds no other behavior.
        certIdAppender = new CertIdData.CertIdAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData.AppendCertInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDElementData)";
            }
        };
    }

    private CertIdData.CertIdFactory certIdFactory;
    private CertIdData.CertIdAppender certIdAppender;
}
