/*
 * Reads and writes the non-visual application properties of a drawing. It holds the isPhoto and
 * userDrawn flag attributes, an optional placeholder (ph), at most one media child, an optional
 * customer data list and an optional extension list. The media choice is a NamedValue; its name
 * (audioCd, wavAudioFile, audioFile, videoFile or quickTimeFile) picks the class to parse into and
 * the cast used on output. The reader constructor drives readAttributes and the parseContent loop.
 * For building in code, initDelegates exposes delegates that create each child once and throw on a
 * repeat. writeTo emits flags, ph, media, custDataLst and extLst in that order.
 */
package com.aspose.slides.internal.odf;

public class NvPrElementParser extends XmlElementBase {
    /**
     * Serialized as isPhoto, and only when true.
     */
    private boolean photo;
    /**
     * Serialized only when true; reset clears it together with photo.
     */
    private boolean userDrawn;
    private PlaceholderElementData ph;
    /**
     * One of the five media children, keyed by element name.
     */
    private NamedValue media;
    private com.aspose.slides.internal.odf.CustomerDataList custDataList;
    private com.aspose.slides.internal.odf.ExtensionListElement extLst;
    /**
     * Index 0 is ph, 1 to 5 the media choices, 6 custDataLst, 7 extLst, and 8 and 9 the isPhoto
     * and userDrawn attributes; every switch depends on this order.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable(
            new String[] { "ph", "audioCd", "wavAudioFile", "audioFile", "videoFile", "quickTimeFile", "custDataLst",
                    "extLst", "isPhoto", "userDrawn" });


    public NvPrElementParser() {
        initialize();
    }

    public NvPrElementParser(com.aspose.slides.ms.System.Xml.XmlReader s) {
        parseElement(s);
    }

    /**
     * Reads isPhoto and userDrawn by the raw name, then by readQualifiedName when the raw name
     * matched neither. Namespace declarations are ignored and unrecognised attributes are dropped.
     * The final moveToElement puts the reader back on the element for the empty-element test in
     * parseContent.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {

        while (r.moveToNextAttribute()) {
            if (!"xmlns".equals(r.getPrefix())) {
                boolean processed = false;

                switch (elementNames.indexOf(r.getName())) {
                    case 8:
                    {
                        photo = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                        processed = true;
                        break;
                    }

                    case 9:
                    {
                        userDrawn = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                        processed = true;
                        break;
                    }
                }

                if (!processed) {
                    switch (elementNames.indexOf(readQualifiedName(r))) {
                        case 8:
                        {
                            photo = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                            break;
                        }

                        case 9:
                        {
                            userDrawn = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                            break;
                        }
                    }
                }
            }
        }

        r.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Delegate that creates the placeholder through addPh.
     */
    private PlaceholderElementData.PlaceholderExtLstAdder phFactory;

    public final PlaceholderElementData.PlaceholderExtLstAdder getPhFactory() {
        return phFactory;
    }

    private PlaceholderElementData.PlaceholderExtLstSetter phSetter;
    private NamedValue.NamedValueFactory mediaFactory;
    private CustomerDataList.CustomerDataFactory custDataListFactory;

    public final CustomerDataList.CustomerDataFactory getCustDataListFactory() {
        return custDataListFactory;
    }

    private CustomerDataList.CustomerDataAppender custDataListSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Builds the delegate wrappers around addPh, createMedia, addCustDataList, addExtLst and
     * setExtLst, so code holding a delegate goes through the same once-only checks.
     */
    @Override
    protected void initDelegates() {
        phFactory = new PlaceholderElementData.PlaceholderExtLstAdder() {
            @Override
            public PlaceholderElementData getPlaceholder() {
                return addPh();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddPhInternal()";
            }
        };
        // This delegate and custDataListSetter override only getDelegateId here.
        phSetter = new PlaceholderElementData.PlaceholderExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetPhInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData)";
            }
        };
        mediaFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createMedia(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddMediaInternal(System.String)";
            }
        };
        custDataListFactory = new CustomerDataList.CustomerDataFactory() {
            @Override
            public CustomerDataList create() {
                return addCustDataList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddCustDataLstInternal()";
            }
        };
        custDataListSetter = new CustomerDataList.CustomerDataAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetCustDataLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ApplicationNonVisualDrawingPropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Creates an empty media child. Throws if media is already set, and accepts only indices 1 to
     * 5, so ph (0) or custDataLst (6) throws Wrong element. Example: createMedia("videoFile")
     * stores a MediaLinkElement under videoFile and returns that NamedValue.
     */
    private NamedValue createMedia(String elementName) {
        if (media != null) {
            throw new com.aspose.slides.exceptions.Exception("Media already is initialized.");
        }

        switch (elementNames.indexOf(elementName)) {
            case 1:
            {
                media = new NamedValue("audioCd", new AudioCDElementData());
                break;
            }

            case 2:
            {
                media = new NamedValue("wavAudioFile", new EmbeddedBlip());
                break;
            }

            case 3:
            {
                media = new NamedValue("audioFile", new AudioFileElementData());
                break;
            }

            case 4:
            {
                media = new NamedValue("videoFile", new MediaLinkElement());
                break;
            }

            case 5:
            {
                media = new NamedValue("quickTimeFile", new QuickTimeFileElementData());
                break;
            }

            default:
            {
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
            }
        }

        return media;
    }

    public final void setUserDrawn(boolean value) {
        userDrawn = value;
    }

    /**
     * Clears both flags only; the child elements keep their values.
     */
    @Override
    protected void reset() {
        photo = false;
        userDrawn = false;
    }

    /**
     * Assigns with no single-instance check; writeTo emits the value only if its name is one of
     * the five media names.
     */
    public final void setMedia(NamedValue value) {
        media = value;
    }

    /**
     * The cast means a value of another ExtensibleElementData subtype fails with
     * ClassCastException; null is stored as is.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (com.aspose.slides.internal.odf.ExtensionListElement) value;
    }

    /**
     * Dispatches each start element to its parser, and a repeated ph, media, custDataLst or extLst
     * replaces the earlier one. Unknown children are skipped whole, including elements named like
     * the isPhoto or userDrawn attributes. Example: ph followed by videoFile stores a
     * PlaceholderElementData and a videoFile NamedValue, then stops at the matching end tag.
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean skipped = false;

        while (skipped && !r.isEOF() || r.read()) {
            if (r.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(r.getLocalName(), name)) {
                break;
            }

            skipped = false;

            if (r.getNodeType() == 1) {
                switch (elementNames.indexOf(r.getLocalName())) {
                    case 0:
                    {
                        ph = new PlaceholderElementData(r);
                        break;
                    }

                    case 1:
                    {
                        media = new NamedValue("audioCd", new AudioCDElementData(r));
                        break;
                    }

                    case 2:
                    {
                        media = new NamedValue("wavAudioFile", new EmbeddedBlip(r));
                        break;
                    }

                    case 3:
                    {
                        media = new NamedValue("audioFile", new AudioFileElementData(r));
                        break;
                    }

                    case 4:
                    {
                        media = new NamedValue("videoFile", new MediaLinkElement(r));
                        break;
                    }

                    case 5:
                    {
                        media = new NamedValue("quickTimeFile", new QuickTimeFileElementData(r));
                        break;
                    }

                    case 6:
                    {
                        custDataList = new CustomerDataList(r);
                        break;
                    }

                    case 7:
                    {
                        extLst = new com.aspose.slides.internal.odf.ExtensionListElement(r);
                        break;
                    }

                    default:
                    {
                        r.skip();
                        skipped = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Output order is fixed: attributes, ph, media, custDataLst, extLst. ph, custDataLst and
     * extLst use the p prefix while media uses a. The flags are written only when true, so each
     * one appears as 1.
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        if (photo) {
            w.writeAttributeString("isPhoto", photo ? "1" : "0");
        }

        if (userDrawn) {
            w.writeAttributeString("userDrawn", userDrawn ? "1" : "0");
        }

        if (ph != null) {
            ph.writeTo("p", w, "ph");
        }

        if (media != null) {
            switch (elementNames.indexOf(media.getName())) {
                case 1:
                {
                    ((AudioCDElementData) media.getValue()).writeTo("a", w, media.getName());
                    break;
                }

                case 2:
                {
                    ((EmbeddedBlip) media.getValue()).writeTo("a", w, media.getName());
                    break;
                }

                case 3:
                {
                    ((AudioFileElementData) media.getValue()).writeTo("a", w, media.getName());
                    break;
                }

                case 4:
                {
                    ((MediaLinkElement) media.getValue()).writeTo("a", w, media.getName());
                    break;
                }

                case 5:
                {
                    ((QuickTimeFileElementData) media.getValue()).writeTo("a", w, media.getName());
                    break;
                }
            }
        }

        if (custDataList != null) {
            custDataList.writeTo("p", w, "custDataLst");
        }

        if (extLst != null) {
            extLst.writeTo("p", w, "extLst");
        }

        w.writeEndElement();
    }

    public final void setPhoto(boolean value) {
        photo = value;
    }

    /**
     * Creates the sole placeholder and returns the stored instance for the caller to fill; a
     * second call throws.
     */
    private PlaceholderElementData addPh() {
        if (ph != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ph> element can be added.");
        }

        ph = new PlaceholderElementData();
        return ph;
    }

    /**
     * Same once-only rule for the customer data list; the returned list is the stored one.
     */
    private CustomerDataList addCustDataList() {
        if (custDataList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <custDataLst> element can be added.");
        }

        custDataList = new CustomerDataList();
        return custDataList;
    }

    /**
     * Same once-only rule for the extension list, which writeTo emits last.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new com.aspose.slides.internal.odf.ExtensionListElement();
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final NamedValue.NamedValueFactory getMediaFactory() {
        return mediaFactory;
    }

    public final boolean isPhoto() {
        return photo;
    }

    public final boolean isUserDrawn() {
        return userDrawn;
    }

    public final PlaceholderElementData getPh() {
        return ph;
    }

    /**
     * Callers check the name before casting getValue, as writeTo does.
     */
    public final NamedValue getMedia() {
        return media;
    }

    public final CustomerDataList getCustDataList() {
        return custDataList;
    }

    public final ExtensibleElementData.ExtensionListFactory getExtLstFactory() {
        return extLstFactory;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }
}
