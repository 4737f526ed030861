/*
 * Reads and writes a line-numbering configuration element. It has ten attributes, such as
 * text:increment and text:number-position, plus an optional linenumbering-separator child parsed
 * as an IncrementElement. parseContent calls readAttributes to fill the fields, then handles child
 * elements until the end tag whose local name matches the start tag. writeTo emits each attribute
 * only when its value differs from what reset assigns, then the separator. A parse followed by a
 * write therefore drops attributes that restate those defaults.
 */
package com.aspose.slides.internal.odf;

public class LineNumberingElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Default number position, obtained by parsing "left". reset assigns it, and writeTo leaves
     * text:number-position out while the field still equals it.
     */
    public static final int DEFAULT_POSITION = com.aspose.slides.internal.odf.AlignmentSide.parseValue("left");

    /**
     * Index 0 is a child element local name, looked up only in parseContent. Indices 1 to 10 are
     * qualified attribute names used by readAttributes, whose case numbers follow this order, so
     * inserting or reordering entries shifts every case.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            "linenumbering-separator",
            "text:number-lines",
            "style:num-format",
            "style:num-letter-sync",
            "text:style-name",
            "text:increment",
            "text:number-position",
            "text:offset",
            "text:count-empty-lines",
            "text:count-in-text-boxes",
            "text:restart-on-page"
    );

    private int numberPosition;

    private String offset;

    private boolean countEmptyLines;

    private boolean countInTextBoxes;

    private String numFormat;

    private boolean restartOnPage;

    private boolean showNumbers;

    /**
     * Three-state value: -1 after reset means not set. Otherwise writeTo writes "true" for 1 and
     * "false" for anything else.
     */
    private byte numLetterSync;

    /**
     * Set only when a linenumbering-separator child is parsed, and a later such child replaces an
     * earlier one. While it is null, writeTo writes no separator.
     */
    private com.aspose.slides.internal.odf.IncrementElement separator;

    private String styleName;

    private com.aspose.slides.internal.odf.IncrementElement.AddDelegate addSeparatorDelegate;

    /**
     * Unsigned 32-bit value held in a long; 4294967295 is the not-set marker assigned by reset.
     */
    private long increment;

    private com.aspose.slides.internal.odf.IncrementElement.SetDelegate setSeparatorDelegate;

    public LineNumberingElement()
    {
        initialize();
    }

    /**
     * These values are the ones writeTo treats as defaults. Changing one here without changing its
     * matching check in writeTo would make that attribute appear or vanish on output.
     */
    @Override
    protected void reset()
    {
        showNumbers = true;
        numLetterSync = -1;
        increment = 4294967295L;
        numberPosition = DEFAULT_POSITION;
        countEmptyLines = true;
        countInTextBoxes = false;
        restartOnPage = false;
    }

    public LineNumberingElement(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        parseElement(aXmlReader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        String startName;

        String localName;

        // skip() already moves the reader on, so the next read() is left out
        boolean skipped = false;

        startName = aXmlReader.getLocalName();

        readAttributes(aXmlReader);

        if (aXmlReader.isEmptyElement()) {
            return;
        }

        // When skip() has just moved the reader, the loop uses the current node instead of reading
        // again. A false read() at the end of input also ends the loop.
        while (skipped && !aXmlReader.isEof() || aXmlReader.read()) {

            skipped = false;

            if (aXmlReader.getNodeType() == 1) {

                localName = aXmlReader.getLocalName();

                if (
                        com.aspose.slides.internal.odf.LineNumberingElement.attributeNames.indexOf(
                                localName) == 0
                ) {

                    separator = new com.aspose.slides.internal.odf.IncrementElement(aXmlReader);

                    continue;
                }

                // Any other child element is skipped with its subtree. Text nodes fall through
                // both checks and are ignored.
                aXmlReader.skip();

                skipped = true;

                continue;
            }

            if (aXmlReader.getNodeType() == 15 &&
                    com.aspose.slides.ms.System.StringHelper.areEqual(aXmlReader.getLocalName(), startName)) {
                break;
            }
        }

    }

    @Override
    public void writeTo(
            String aPrefix,
            com.aspose.slides.internal.imageutil.XmlWriter aXmlWriter,
            String localName)
    {
        boolean showNumbersValue;

        String numFormatValue;

        byte numLetterSyncValue;

        String stringValue;

        long incrementValue;

        int positionValue;

        boolean countEmptyLinesValue;

        boolean countInTextBoxesValue;

        boolean restartOnPageValue;

        com.aspose.slides.internal.odf.IncrementElement separatorValue;

        aXmlWriter.writeStartElement(aPrefix, localName, null);

        showNumbersValue = showNumbers;

        // Written only when false, because true is the reset default. For example,
        // number-lines="false" round-trips while "true" is dropped.
        if (!showNumbersValue) {
            aXmlWriter.writeAttributeString("text:number-lines", showNumbersValue ? "true" : "false");
        }

        numFormatValue = numFormat;

        if (numFormatValue != null) {
            aXmlWriter.writeAttributeString("style:num-format", numFormatValue);
        }

        numLetterSyncValue = numLetterSync;

        if (numLetterSyncValue != -1) {
            aXmlWriter.writeAttributeString("style:num-letter-sync", numLetterSyncValue == 1 ? "true" : "false");
        }

        stringValue = styleName;

        if (stringValue != null) {
            aXmlWriter.writeAttributeString("text:style-name", stringValue);
        }

        incrementValue = increment;

        // Example: increment parsed from "5" gives 5 and is written as text:increment="5". The
        // marker 4294967295 writes nothing.
        if ((incrementValue & 0xffffffffL) != 4294967295L) {
            aXmlWriter.writeAttributeString(
                    "text:increment",
                    com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(incrementValue));
        }

        positionValue = numberPosition;

        if (positionValue != com.aspose.slides.internal.odf.LineNumberingElement.DEFAULT_POSITION) {
            aXmlWriter.writeAttributeString(
                    "text:number-position",
                    com.aspose.slides.internal.odf.AlignmentSide.formatValue(positionValue));
        }

        stringValue = offset;

        if (stringValue != null) {
            aXmlWriter.writeAttributeString("text:offset", stringValue);
        }

        countEmptyLinesValue = countEmptyLines;

        // countEmptyLines defaults to true and is written only when false. countInTextBoxes and
        // restartOnPage default to false and are written only when true.
        if (!countEmptyLinesValue) {
            aXmlWriter.writeAttributeString("text:count-empty-lines", countEmptyLinesValue ? "true" : "false");
        }

        countInTextBoxesValue = countInTextBoxes;

        if (countInTextBoxesValue) {
            aXmlWriter.writeAttributeString("text:count-in-text-boxes", countInTextBoxesValue ? "true" : "false");
        }

        restartOnPageValue = restartOnPage;

        if (restartOnPageValue) {
            aXmlWriter.writeAttributeString("text:restart-on-page", !restartOnPageValue ? "false" : "true");
        }

        separatorValue = separator;

        // The separator is written after all attributes, under the text prefix with the
        // linenumbering-separator local name, whatever prefix it was read with.
        if (separatorValue != null) {
            separatorValue.writeTo("text", aXmlWriter, "linenumbering-separator");
        }

        aXmlWriter.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        while (aXmlReader.moveToNextAttribute()) {

            if ("xmlns".equals(aXmlReader.getPrefix())) {
                continue;
            }

            boolean handled = false;

            // The name as written is matched first. Case numbers are positions in attributeNames,
            // and index 0 has no case because it names the child element.
            switch (
                    com.aspose.slides.internal.odf.LineNumberingElement.attributeNames.indexOf(
                            aXmlReader.getName())) {
                case 1:

                    showNumbers = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                case 2:

                    numFormat = aXmlReader.getValue();

                    handled = true;
                    break;
                case 3:

                    numLetterSync = parseBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                case 4:

                    styleName = aXmlReader.getValue();

                    handled = true;
                    break;
                case 5:

                    // Masking keeps the low 32 bits, so the stored value lies between 0 and
                    // 4294967295.
                    increment =
                            com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(aXmlReader.getValue())
                                    &
                                    0xffffffffL;

                    handled = true;
                    break;
                case 6:

                    // AlignmentSide.parseValue turns the attribute text into the int code that
                    // writeTo converts back with formatValue.
                    numberPosition = com.aspose.slides.internal.odf.AlignmentSide.parseValue(aXmlReader.getValue());

                    handled = true;
                    break;
                case 7:

                    offset = aXmlReader.getValue();

                    handled = true;
                    break;
                case 8:

                    countEmptyLines =
                            com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                case 9:

                    countInTextBoxes =
                            com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                case 10:

                    restartOnPage =
                            com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                default:
                    break;
            }

            // Fallback for when the name as written matched nothing: the name from
            // readQualifiedName is looked up and the same assignments apply.
            if (!handled) {
                switch (
                        com.aspose.slides.internal.odf.LineNumberingElement.attributeNames.indexOf(
                                readQualifiedName(aXmlReader))) {
                    case 1:

                        showNumbers =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(aXmlReader.getValue());

                        break;
                    case 2:

                        numFormat = aXmlReader.getValue();

                        break;
                    case 3:

                        numLetterSync = parseBoolean(aXmlReader.getValue());

                        break;
                    case 4:

                        styleName = aXmlReader.getValue();

                        break;
                    case 5:

                        increment =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(aXmlReader.getValue())
                                        &
                                        0xffffffffL;

                        break;
                    case 6:

                        numberPosition =
                                com.aspose.slides.internal.odf.AlignmentSide.parseValue(aXmlReader.getValue());

                        break;
                    case 7:

                        offset = aXmlReader.getValue();

                        break;
                    case 8:

                        countEmptyLines =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(
                                        aXmlReader.getValue());

                        break;
                    case 9:

                        countInTextBoxes =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(
                                        aXmlReader.getValue());

                        break;
                    case 10:

                        restartOnPage =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(
                                        aXmlReader.getValue());

                        break;
                    default:
                        break;
                }
            }
        }

        // Moves back from the last attribute to the element, so the isEmptyElement check and child
        // reading in parseContent start from the element.
        aXmlReader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Both delegates only override getDelegateId with a fixed identifier string; they hold no
        // parsing or writing logic.
        addSeparatorDelegate = new com.aspose.slides.internal.odf.IncrementElement.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingConfigurationElementData.AddLinenumberingSeparatorInternal()";
            }
        };

        setSeparatorDelegate = new com.aspose.slides.internal.odf.IncrementElement.SetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingConfigurationElementData.SetLinenumberingSeparatorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_LinenumberingSeparatorElementData)";
            }
        };
    }
}
