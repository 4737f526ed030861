/*
 * Holds the Target and Id attributes and at most one SignedProperties child of a signature's
 * qualifying-properties element. Reading goes through parseElement to parseContent, which reads
 * the attributes and then the first-level children. It keeps SignedProperties and skips every
 * other child. Building in code goes through the SignedPropertiesAdder from
 * getSignedPropertiesFactory, whose create calls createSignedProperties and refuses a second
 * child. writeTo always uses the ETSI namespace with the xd prefix. When no prefix is bound to the
 * xmldsig namespace, it also declares that namespace as the default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class QualifyingPropertiesData extends XmlElementBase {
    /**
     * Index 0 is the only child element handled. Indexes 1 and 2 are attribute names, so a child
     * element named Target or Id is skipped like any unknown one.
     */
    private static final NameTable elementNames = new NameTable("SignedProperties", "Target", "Id");

    public QualifyingPropertiesData() {
        initialize();
    }

    public final SignedProperties.SignedPropertiesAdder getSignedPropertiesFactory() {
        return this.signedPropertiesFactory;
    }

    /**
     * Factory class for the QualifyingProperties element.
     */
    public abstract static class QualifyingPropertiesFactory extends Delegate {
        /**
         * Creates and returns a new QualifyingProperties element.
         * 
         * @return QualifyingProperties
         */
        public QualifyingPropertiesData create() {
            return invoke();
        }

        public QualifyingPropertiesData invoke() {
            return create();
        }
    }

    /**
     * Appender class for the QualifyingProperties element.
     */
    public abstract static class QualifyingPropertiesAppender extends Delegate {
    }

    public QualifyingPropertiesData(XmlReader xr) {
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
        // When skip has already moved the reader to the next node, needToRead processes that node
        // rather than calling read again.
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
                            // A later SignedProperties child replaces an earlier one while
                            // parsing. The one-child check in createSignedProperties is not
                            // applied here.
                            signedProperties = new SignedProperties(xr);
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
        // Namespace declarations are ignored. Other attributes are matched by local name first and
        // then by readQualifiedName's result, setting target for index 1 and id for index 2.
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getPrefix()))
                continue;

            boolean done = false;
            switch (elementNames.indexOf(xr.getLocalName())) {
                case 1:
                    target = xr.getValue();
                    done = true;
                    break;
                case 2:
                    id = xr.getValue();
                    done = true;
                default:
                    break;
            }
            if (done)
                continue;

            switch (elementNames.indexOf(readQualifiedName(xr))) {
                case 1:
                    target = xr.getValue();
                    continue;
                case 2:
                    id = xr.getValue();
                    continue;
                default:
                    continue;
            }
        }
        // Puts the reader back on the element so the isEmptyElement check in parseContent refers
        // to it.
        xr.moveToElement();
    }

    @Override
    protected void reset() {
    }

    private String target;

    /**
     * Target has no null check when written, so the value set here goes straight into
     * writeAttributeString.
     */
    public final void setTarget(String value) {
        this.target = value;
    }

    private SignedProperties signedProperties;

    /**
     * An identifier that can be used to reference this element from within the
     * same document.
     */
    private String id;

    @Override
    public void writeTo(String xmlPrefix, XmlWriter xw, String elementName) {
        // The xmlPrefix argument is not used. The prefix is always xd, and the namespace URI is
        // passed so the writer binds xd to it.
        xw.writeStartElement("xd", elementName, "http://uri.etsi.org/01903/v1.3.2#");
        // lookupPrefix returns null when no prefix is in scope for the xmldsig namespace. Only
        // then is a default declaration for it written, so one already provided by an enclosing
        // element is not repeated.
        if (xw.lookupPrefix("http://www.w3.org/2000/09/xmldsig#") == null)
            xw.writeAttribute("xmlns", "", null, "http://www.w3.org/2000/09/xmldsig#");

        // Target is written unconditionally, unlike Id.
        xw.writeAttributeString("Target", target);
        if (id != null)
            xw.writeAttributeString("Id", id);

        // The child is omitted when none was parsed or created.
        if (signedProperties != null)
            signedProperties.writeTo("xd", xw, "SignedProperties");

        xw.writeEndElement();
    }

    /**
     * Throws when a SignedProperties child already exists, whether it came from parsing or from an
     * earlier call. Through this path at most one is ever held.
     */
    private SignedProperties createSignedProperties() {
        if (signedProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signedProperties> element can be added.");

        }
        signedProperties = new SignedProperties();
        return signedProperties;
    }

    @Override
    protected void onInitialized() {
    }

    private SignedProperties.SignedPropertiesAdder signedPropertiesFactory;
    private SignedProperties.SignedPropertiesSetter signedPropertiesAppender;

    @Override
    protected void initDelegates() {
        // create forwards to createSignedProperties on the enclosing instance, so its one-child
        // rule applies to delegate callers too.
        signedPropertiesFactory = new SignedProperties.SignedPropertiesAdder() {
            @Override
            public SignedProperties create() {
                return QualifyingPropertiesData.this.createSignedProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData.AddSignedPropertiesInternal()";
            }
        };
        // The setter delegate only overrides getDelegateId.
        signedPropertiesAppender = new SignedProperties.SignedPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData.SetSignedPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData)";
            }
        };
    }
}
