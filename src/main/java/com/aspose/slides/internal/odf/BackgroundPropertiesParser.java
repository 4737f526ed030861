/*
 * Reads and writes the background properties element: an optional shadeToTitle flag, at most one
 * fill choice, at most one effect choice and an optional extension list. Fill and effect are each
 * held as a NamedValue. Its name (noFill, solidFill, gradFill, blipFill, pattFill or grpFill for
 * the fill; effectLst or effectDag for the effect) picks the class when parsing and the cast when
 * writing. Parsing runs through the reader constructor, readAttributes and the parseContent loop.
 * Building in code uses the delegates made in initDelegates, which refuse a second fill, effect or
 * extLst. writeTo emits the attribute, then fill, effect and extLst in that order.
 */
package com.aspose.slides.internal.odf;

public class BackgroundPropertiesParser extends XmlElementBase {
    /**
     * Written only when true; reset sets it back to false.
     */
    private boolean shadeToTitle;
    /**
     * Holds one of the six fill children; writeTo emits it only when its name is one of the first
     * six table entries.
     */
    private NamedValue fillProps;
    /**
     * Holds effectLst or effectDag; writeTo emits nothing for any other name.
     */
    private NamedValue effectProps;
    /**
     * Set by parsing, addExtLst or the extLst setter; written last under the p prefix.
     */
    private com.aspose.slides.internal.odf.ExtensionListElement extLst;
    /**
     * Indices 0 to 5 are fills, 6 and 7 effects, 8 extLst and 9 the shadeToTitle attribute; every
     * switch in the class relies on these positions.
     */
    private static final com.aspose.slides.internal.util.NameTable propertiesChildNames = new com.aspose.slides.internal.util.NameTable(
            new String[] { "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst",
                    "effectDag", "extLst", "shadeToTitle" });


    public BackgroundPropertiesParser() {
        initialize();
    }

    public BackgroundPropertiesParser(com.aspose.slides.ms.System.Xml.XmlReader s) {
        parseElement(s);
    }

    /**
     * Builds an empty effect child for content built in code. Throws if an effect is already
     * present or if the name is not effectLst or effectDag; solidFill, at index 1, is rejected
     * here even though it is a valid fill name.
     */
    private NamedValue createEffectProps(String elementName) {
        if (effectProps != null) {
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
        }

        switch (propertiesChildNames.indexOf(elementName)) {
            case 6:
            {
                effectProps = new NamedValue("effectLst", new EffectList());
                break;
            }

            case 7:
            {
                effectProps = new NamedValue("effectDag", new EffectDagElement());
                break;
            }

            default:
            {
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
            }
        }

        return effectProps;
    }

    /**
     * Same pattern for fills: only indices 0 to 5 are accepted, so effectLst (6) or extLst (8)
     * throws Wrong element. A second call throws even when its name differs from the stored one.
     */
    private NamedValue createFillProps(String elementName) {
        if (fillProps != null) {
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
        }

        switch (propertiesChildNames.indexOf(elementName)) {
            case 0:
            {
                fillProps = new NamedValue("noFill", new DrawingMlElement());
                break;
            }

            case 1:
            {
                fillProps = new NamedValue("solidFill", new ColorChoice());
                break;
            }

            case 2:
            {
                fillProps = new NamedValue("gradFill", new GradientFill());
                break;
            }

            case 3:
            {
                fillProps = new NamedValue("blipFill", new BlipFillProperties());
                break;
            }

            case 4:
            {
                fillProps = new NamedValue("pattFill", new PatternFillElementData());
                break;
            }

            case 5:
            {
                fillProps = new NamedValue("grpFill", new ReservedElementData());
                break;
            }

            default:
            {
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
            }
        }

        return fillProps;
    }

    /**
     * Matches shadeToTitle first by the raw attribute name and, failing that, by
     * readQualifiedName. Attributes with the xmlns prefix are namespace declarations and are
     * passed over. The reader is moved back to the element before parseContent continues.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {

        while (r.moveToNextAttribute()) {
            if (!"xmlns".equals(r.getPrefix())) {
                boolean processed = false;

                switch (propertiesChildNames.indexOf(r.getName())) {
                    case 9:
                    {
                        shadeToTitle = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
                        processed = true;
                        break;
                    }
                }

                if (!processed) {
                    switch (propertiesChildNames.indexOf(readQualifiedName(r))) {
                        case 9:
                        {
                            shadeToTitle = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(r.getValue());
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

    private NamedValue.NamedValueFactory fillPropsFactory;
    private NamedValue.NamedValueFactory effectPropsFactory;

    public final NamedValue.NamedValueFactory getEffectPropsFactory() {
        return effectPropsFactory;
    }

    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Wraps the private create, add and set methods in delegate objects. Outside builders can then
     * create children while the single-instance checks stay in this class; each getDelegateId
     * string identifies its delegate.
     */
    @Override
    protected void initDelegates() {
        fillPropsFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createFillProps(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddFillPropertiesInternal(System.String)";
            }
        };
        effectPropsFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createEffectProps(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Only the flag is reset; fill, effect and extLst keep their values.
     */
    @Override
    protected void reset() {
        shadeToTitle = false;
    }

    /**
     * The cast means a value of another ExtensibleElementData subtype fails with
     * ClassCastException; null is stored as is.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (com.aspose.slides.internal.odf.ExtensionListElement) value;
    }

    /**
     * Each recognised child is built straight from the reader and assigned, replacing any earlier
     * one in the same group with no single-instance check. Unknown children are skipped whole,
     * including a child element named shadeToTitle. Example: solidFill followed by effectLst sets
     * fillProps to solidFill with a ColorChoice and effectProps to effectLst with an EffectList,
     * then stops on the matching end tag.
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

            // Text, whitespace and comment nodes fall through with no effect; only start elements
            // are dispatched.
            if (r.getNodeType() == 1) {
                switch (propertiesChildNames.indexOf(r.getLocalName())) {
                    case 0:
                    {
                        fillProps = new NamedValue("noFill", new DrawingMlElement(r));
                        break;
                    }

                    case 1:
                    {
                        fillProps = new NamedValue("solidFill", new ColorChoice(r));
                        break;
                    }

                    case 2:
                    {
                        fillProps = new NamedValue("gradFill", new GradientFill(r));
                        break;
                    }

                    case 3:
                    {
                        fillProps = new NamedValue("blipFill", new BlipFillProperties(r));
                        break;
                    }

                    case 4:
                    {
                        fillProps = new NamedValue("pattFill", new PatternFillElementData(r));
                        break;
                    }

                    case 5:
                    {
                        fillProps = new NamedValue("grpFill", new ReservedElementData(r));
                        break;
                    }

                    case 6:
                    {
                        effectProps = new NamedValue("effectLst", new EffectList(r));
                        break;
                    }

                    case 7:
                    {
                        effectProps = new NamedValue("effectDag", new EffectDagElement(r));
                        break;
                    }

                    case 8:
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
     * Output order is fixed as fill, effect, extLst, whatever order the input had. Fill and effect
     * use the a prefix and extLst the p prefix. The attribute is written only when shadeToTitle is
     * true, so its value is always 1.
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        if (shadeToTitle) {
            w.writeAttributeString("shadeToTitle", shadeToTitle ? "1" : "0");
        }

        if (fillProps != null) {
            switch (propertiesChildNames.indexOf(fillProps.getName())) {
                case 0:
                {
                    ((DrawingMlElement) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }

                case 1:
                {
                    ((ColorChoice) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }

                case 2:
                {
                    ((GradientFill) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }

                case 3:
                {
                    ((BlipFillProperties) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }

                case 4:
                {
                    ((PatternFillElementData) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }

                case 5:
                {
                    ((ReservedElementData) fillProps.getValue()).writeTo("a", w, fillProps.getName());
                    break;
                }
            }
        }

        if (effectProps != null) {
            switch (propertiesChildNames.indexOf(effectProps.getName())) {
                case 6:
                {
                    ((EffectList) effectProps.getValue()).writeTo("a", w, effectProps.getName());
                    break;
                }

                case 7:
                {
                    ((EffectDagElement) effectProps.getValue()).writeTo("a", w, effectProps.getName());
                    break;
                }
            }
        }

        if (extLst != null) {
            extLst.writeTo("p", w, "extLst");
        }

        w.writeEndElement();
    }

    public final void setShadeToTitle(boolean value) {
        shadeToTitle = value;
    }

    /**
     * Creates the only extension list and returns the stored instance, so the caller fills it in
     * place; a second call throws.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new com.aspose.slides.internal.odf.ExtensionListElement();
        return extLst;
    }

    public final boolean isShadeToTitle() {
        return shadeToTitle;
    }

    /**
     * Callers check the NamedValue name before casting getValue, as writeTo does.
     */
    public final NamedValue getFillProps() {
        return fillProps;
    }

    public final NamedValue getEffectProps() {
        return effectProps;
    }

    /**
     * Hands out the delegate that routes to setExtLst and its cast.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final NamedValue.NamedValueFactory getFillPropsFactory() {
        return fillPropsFactory;
    }
}
