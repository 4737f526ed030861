/*
 * Models one signature-property element: Id and Target attributes plus optional SignatureTime and
 * SignatureInfoV1 children. readAttributes and parseContent fill these from a reader. The add
 * methods, reached through signatureTimeAdder and infoV1Adder, create each child at most once.
 * writeTo writes everything back, with Target always present and the other parts only when set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureProperty extends XmlElementBase {
    /**
     * Indexes 0 and 1 are child element names handled in parseContent, and 2 and 3 are attribute
     * names handled in readAttributes; the case numbers in both methods depend on this order.
     */
    private static final NameTable knownNames = new NameTable("SignatureTime", "SignatureInfoV1", "Id", "Target");
    /**
     * These delegate fields are built in initDelegates and are null until it runs.
     */
    private SignatureInfoV1Element.SignatureInfoV1Getter infoV1Adder;
    private SignatureInfoV1Element.SignatureInfoV1Setter infoV1Setter;
    private DigitalSignatureInfo.SignatureInfoFactory signatureTimeAdder;
    private DigitalSignatureInfo.SignatureInfoBase signatureTimeSetter;
    private String id;
    private String target;
    private DigitalSignatureInfo signatureTime;
    private SignatureInfoV1Element signatureInfoV1;

    public SignatureProperty() {
        initialize();
    }

    public final DigitalSignatureInfo.SignatureInfoFactory getSignatureTimeAdder() {
        return signatureTimeAdder;
    }

    public SignatureProperty(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.prefix())) {
                continue;
            } else {
                // Tries the local name first and falls back to the qualified name only when
                // neither Id nor Target matched.
                int nameId = knownNames.indexOf(reader.localName());
                boolean parsed = false;

                switch (nameId) {
                    case 2: {
                        id = reader.value();
                        parsed = true;
                        break;
                    }
                    case 3: {
                        target = reader.value();
                        parsed = true;
                        break;
                    }
                }
                if (!parsed) {
                    nameId = knownNames.indexOf(readQualifiedName(reader));
                    switch (nameId) {
                        case 2: {
                            id = reader.value();
                            parsed = true;
                            break;
                        }
                        case 3: {
                            target = reader.value();
                            parsed = true;
                            break;
                        }
                    }
                }
            }
        }
        // Returns to the element node so parseContent's empty-element check and read loop see the
        // element, not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
        // The adder delegates route to addSignatureTime and addSignatureInfoV1, which throw if the
        // child already exists.
        signatureTimeAdder = new DigitalSignatureInfo.SignatureInfoFactory() {
            @Override
            public DigitalSignatureInfo create() {
                return addSignatureTime();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData"
                                + ".AddSignatureTimeInternal()";
            }
        };

        signatureTimeSetter = new DigitalSignatureInfo.SignatureInfoBase() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData"
                                + ".SetSignatureTimeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                                + ".mdssi_CT_SignatureTimeElementData)";
            }
        };

        infoV1Adder = new SignatureInfoV1Element.SignatureInfoV1Getter() {
            @Override
            public SignatureInfoV1Element create() {
                return addSignatureInfoV1();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData"
                                + ".AddSignatureInfoV1Internal()";
            }
        };

        infoV1Setter = new SignatureInfoV1Element.SignatureInfoV1Setter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData"
                                + ".SetSignatureInfoV1Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                                + ".dsig_CT_SignatureInfoV1ElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String propertyName = reader.name();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while ((((skipped && (!reader.isEof())) || (reader.read()))) && (((((reader.nodeType()) != 15) || (!StringHelper.areEqual(reader.name(), propertyName)))))) {
            // a skip has already moved the reader, so only the check right after it omits read()
            skipped = false;
            switch (reader.nodeType()) {
                case 1: {
                    int nameId = knownNames.indexOf(reader.name());
                    switch (nameId) {
                        case 0: {
                            // A second SignatureTime while parsing replaces the first, without the
                            // one-only check the adder applies.
                            signatureTime = new DigitalSignatureInfo(reader);
                            break;
                        }
                        case 1: {
                            signatureInfoV1 = new SignatureInfoV1Element(reader);
                            break;
                        }
                        default: {
                            // Unknown children are skipped whole; skipped keeps the loop from
                            // reading past the node that skip() moved to.
                            skipped = true;
                            reader.skip();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    public final void setTarget(String a_target) {
        target = a_target;
    }

    public final void setId(String a_id) {
        id = a_id;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (id != null) {
            writer.writeAttribute("Id", id);
        }

        // Target is written unconditionally, unlike Id; a property built through an adder with no
        // setTarget call still reaches this line with target null.
        writer.writeAttribute("Target", target);
        if (signatureTime != null) {
            // Children are written with an empty prefix and fixed names, always SignatureTime
            // before SignatureInfoV1.
            signatureTime.writeTo("", writer, "SignatureTime");
        }
        if (signatureInfoV1 != null) {
            signatureInfoV1.writeTo("", writer, "SignatureInfoV1");
        }
        writer.writeEndElement();
    }

    private DigitalSignatureInfo addSignatureTime() {
        if (signatureTime != null) {
            // Enforces at most one SignatureTime through the delegate path; a second call throws
            // and keeps the first.
            throw new Exception("Only one <signatureTime> element can be added.");
        }
        return signatureTime = new DigitalSignatureInfo();
    }

    private SignatureInfoV1Element addSignatureInfoV1() {
        if (signatureInfoV1 != null) {
            throw new Exception("Only one <signatureInfoV1> element can be added.");
        }
        // Stores the new element before returning it, so the caller fills the same object that
        // writeTo emits.
        return signatureInfoV1 = new SignatureInfoV1Element();
    }


    /**
     * Returns the held children, or null when absent.
     */
    public final DigitalSignatureInfo getSignatureTime() {
        return signatureTime;
    }

    public final SignatureInfoV1Element getSignatureInfoV1() {
        return signatureInfoV1;
    }

    @Override
    protected void onInitialized() {
    }

    public final SignatureInfoV1Element.SignatureInfoV1Getter getInfoV1Adder() {
        return infoV1Adder;
    }

    public final String getId() {
        return id;
    }

    /**
     * Delegate returning a SignatureProperty; SignatureProperties' propertyAdder is one, and each
     * of its calls appends a new empty property to that list.
     */
    public abstract static class SignatureFactory extends Delegate {
        public abstract SignatureProperty create();
    }

    public abstract static class SignatureTimeSetter extends Delegate {
    }

}
