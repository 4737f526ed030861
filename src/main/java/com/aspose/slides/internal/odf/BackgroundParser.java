/*
 * Reads and writes a slide background element. It has one attribute, bwMode, held as a
 * pattern-type byte, and at most one child, either bgPr (a BackgroundPropertiesParser) or bgRef (a
 * StyleMatrixReference). The child is held as a NamedValue whose name selects the concrete type.
 * An instance is filled either by the reader constructor through parseElement, or built empty and
 * given its child through the factory from getBackgroundFactory. writeTo emits the same shape,
 * leaving bwMode out when it equals defaultBwMode and choosing the child's writer from the
 * NamedValue name.
 */
package com.aspose.slides.internal.odf;

public class BackgroundParser extends XmlElementBase {
    public static abstract class BackgroundSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class BackgroundProvider extends com.aspose.slides.ms.System.Delegate {
        public BackgroundParser provide() {
            return get();
        }

        public BackgroundParser get() {
            return provide();
        }
    }

    /**
     * Pattern-type byte from PatternTypeMap; writeTo leaves the attribute out while it equals
     * defaultBwMode.
     */
    private byte bwMode;
    private NamedValue background;
    /**
     * One table serves both child element names and the bwMode attribute. Positions 0 bgPr, 1
     * bgRef and 2 bwMode are the case labels in createBackground, readAttributes, parseContent and
     * writeTo, so reordering the array changes every switch.
     */
    private static final com.aspose.slides.internal.util.NameTable backgroundChildNames = new com.aspose.slides.internal.util.NameTable(
            new String[] { "bgPr", "bgRef", "bwMode" });

    /**
     * Value treated as absent on output and restored by reset.
     */
    public static final byte defaultBwMode = PatternTypeMap.parsePatternType("white");


    public BackgroundParser() {
        initialize();
    }

    public final NamedValue.NamedValueFactory getBackgroundFactory() {
        return backgroundFactory;
    }

    public BackgroundParser(com.aspose.slides.ms.System.Xml.XmlReader s) {
        parseElement(s);
    }

    /**
     * Creates an empty child for building in code and stores it as the single background. A second
     * call throws even for the other name. Any name other than bgPr or bgRef throws Wrong element,
     * for example bwMode, which maps to index 2.
     */
    private NamedValue createBackground(String elementName) {
        if (background != null) {
            throw new com.aspose.slides.exceptions.Exception("Background already is initialized.");
        }
        switch (backgroundChildNames.indexOf(elementName)) {
            case 0:
                background = new NamedValue("bgPr", new BackgroundPropertiesParser());
                break;
            case 1:
                background = new NamedValue("bgRef", new StyleMatrixReference());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
        }

        return background;
    }

    /**
     * Walks every attribute but skips those with the xmlns prefix. A name is matched first as the
     * reader reports it and, if that is not bwMode, again as readQualifiedName builds it.
     * moveToElement puts the reader back on the element so parseContent can test isEmptyElement
     * and read the children.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {

        while (r.moveToNextAttribute()) {
            if (!"xmlns".equals(r.getPrefix())) {
                boolean processed = false;

                switch (backgroundChildNames.indexOf(r.getName())) {
                    case 2:
                        bwMode = PatternTypeMap.parsePatternType(r.getValue());
                        processed = true;
                    break;
                }

                if (!processed) {
                    switch (backgroundChildNames.indexOf(readQualifiedName(r))) {
                        case 2:
                            bwMode = PatternTypeMap.parsePatternType(r.getValue());
                        break;
                    }
                }
            }
        }

        r.moveToElement();
    }

    /**
     * Only bwMode is restored; background keeps its value.
     */
    @Override
    protected void reset() {
        bwMode = defaultBwMode;
    }

    public final void setBwMode(byte value) {
        bwMode = value;
    }

    /**
     * Reads until the end tag whose local name matches the opening element; node type 15 is an end
     * element and 1 a start element. A bgPr or bgRef here is assigned directly, with no
     * single-instance check, so a later one replaces an earlier one; other elements are skipped
     * whole. Example: bg holding bgRef and then an unknown ext stores the StyleMatrixReference,
     * skips ext, and stops on the bg end tag.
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
                switch (backgroundChildNames.indexOf(r.getLocalName())) {
                    case 0:
                        background = new NamedValue("bgPr", new BackgroundPropertiesParser(r));
                        break;
                    case 1:
                        background = new NamedValue("bgRef", new StyleMatrixReference(r));
                        break;
                    default:
                        r.skip();
                        skipped = true;
                        break;
                }
            }

        }
    }

    /**
     * Children are written under the p prefix with their stored name; a background whose name is
     * neither bgPr nor bgRef writes no child.
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter w, String name) {
        w.writeStartElement(prefix, name, null);
        if (bwMode != defaultBwMode) {
            w.writeAttributeString("bwMode", PatternTypeMap.formatPatternType(bwMode));
        }

        if (background != null) {
            switch (backgroundChildNames.indexOf(background.getName())) {
            case 0:
                ((BackgroundPropertiesParser) background.getValue()).writeTo("p", w, background.getName());
                break;
            case 1:
                ((StyleMatrixReference) background.getValue()).writeTo("p", w, background.getName());
                break;
            }
        }

        w.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    private NamedValue.NamedValueFactory backgroundFactory;

    /**
     * The factory forwards to createBackground, so a caller holding only the delegate gets the
     * same single-instance and name checks.
     */
    @Override
    protected void initDelegates() {
        backgroundFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createBackground(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundElementData.AddBackgroundInternal(System.String)";
            }
        };
    }

    public final byte getBwMode() {
        return bwMode;
    }

    public final NamedValue getBackground() {
        return background;
    }
}
