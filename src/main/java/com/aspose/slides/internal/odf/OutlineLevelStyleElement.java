/*
 * Models one outline level style: numbering attributes such as level, style name, format, prefix,
 * suffix, display levels and start value, plus a list-level-properties child and a text-properties
 * child. The reader constructor parses the attributes through readAttributes and hands those two
 * child elements to their own reader constructors, skipping any other child. writeTo writes the
 * attributes, leaving out unset or default ones, and then the two children under the style prefix.
 * initDelegates wraps the add methods in factory objects tagged with fixed id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineLevelStyleElement extends XmlElementBase {
    /**
     * The list-level-properties child, set by parseContent or addListLevelProperties; null when
     * absent, and then writeTo writes no such child.
     */
    private ListLevelPropertiesElementData listLevelProperties;
    /**
     * One table serves two lookups: indexes 0 and 1 are child element local names used by
     * parseContent, and indexes 2 to 9 are attribute names used by readAttributes.
     */
    private static final NameTable attributeNames = new NameTable(
        "list-level-properties",
        "text-properties",
        "text:level",
        "text:style-name",
        "style:num-format",
        "style:num-letter-sync",
        "style:num-prefix",
        "style:num-suffix",
        "text:display-levels",
        "text:start-value"
    );

    public OutlineLevelStyleElement() {
        initialize();
    }

    /**
     * Creates and stores the child, and throws if one is already present, so a caller gets the
     * same instance that writeTo will output.
     */
    private ListLevelPropertiesElementData addListLevelProperties() {
        if (listLevelProperties != null) throw new Exception("Only one <list_level_properties> element can be added.");
        return listLevelProperties = new ListLevelPropertiesElementData();
    }
    /**
     * Assigned in initDelegates to a factory whose create() calls addListLevelProperties.
     */
    private ListLevelPropertiesElementData.ListLevelPropertiesFactory addListLevelPropertiesDelegate;
    private ListLevelPropertiesElementData.ListLevelPropertiesSetter setListLevelPropertiesDelegate;

    /**
     * level, displayLevels and startValue hold unsigned 32-bit values in long fields, so every
     * value from 0 to 4294967295 stays non-negative.
     */
    private long level;
    private String styleName;
    private String numFormat;
    private byte numLetterSync;
    private String numPrefix;
    private String numSuffix;
    private long displayLevels;
    private long startValue;
    private TextStyleProperties textProperties;

    public OutlineLevelStyleElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        for (;reader.moveToNextAttribute();) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean handled = false;
            switch (attributeNames.indexOf(reader.getName())) {
                case 2:
                    handled = true;
                    // The mask keeps only the low 32 bits as a non-negative long; if parseUInt32
                    // returns the int -1 for "4294967295", the result is 4294967295.
                    level =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                    break;
                case 3:
                    handled = true;
                    styleName = reader.getValue();
                    break;
                case 4:
                    handled = true;
                    numFormat = reader.getValue();
                    break;
                case 5:
                    handled = true;
                    // parseBoolean yields a byte; writeTo treats 1 as true, -1 as absent and any
                    // other value as false.
                    numLetterSync = parseBoolean(reader.getValue());
                    break;
                case 6:
                    handled = true;
                    numPrefix = reader.getValue();
                    break;
                case 7:
                    handled = true;
                    numSuffix = reader.getValue();
                    break;
                case 8:
                    handled = true;
                    displayLevels =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                    break;
                case 9:
                    handled = true;
                    startValue =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                    break;
            }

            // Runs a fallback lookup on readQualifiedName's form of the name, only for attributes
            // whose written name matched no case above.
            if (handled != true){
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 2:
                        level =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                        break;
                    case 3:
                        styleName = reader.getValue();
                        break;
                    case 4:
                        numFormat = reader.getValue();
                        break;
                    case 5:
                        numLetterSync = parseBoolean(reader.getValue());
                        break;
                    case 6:
                        numPrefix = reader.getValue();
                        break;
                    case 7:
                        numSuffix = reader.getValue();
                        break;
                    case 8:
                        displayLevels =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                        break;
                    case 9:
                        startValue =  (XmlIntegerConverter.parseUInt32((reader.getValue())) & 0xffffffffL);
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element, so isEmptyElement and the
        // content loop see the element node.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Sets the defaults that writeTo checks: -1 suppresses num-letter-sync, and 1 suppresses
        // display-levels and start-value. level gets no default here and is written whatever its
        // value.
        numLetterSync = -1;
        displayLevels =  1;
        startValue =  1;
    }

    @Override
    protected void initDelegates() {
        // Each factory's create() goes through its add method, so creating a child this way also
        // enforces the one-child limit.
        addListLevelPropertiesDelegate = new ListLevelPropertiesElementData.ListLevelPropertiesFactory() {
            @Override
            public ListLevelPropertiesElementData create() {
                return addListLevelProperties();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.AddListLevelPropertiesInternal()";
            }
        };
        // The setter objects carry only an id string; no behaviour is attached to them here.
        setListLevelPropertiesDelegate = new ListLevelPropertiesElementData.ListLevelPropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
            }
        };
        addTextPropertiesDelegate = new TextStyleProperties.TextPropertiesFactory() {
            @Override
            public TextStyleProperties create() {
                return addTextProperties();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.AddTextPropertiesInternal()";
            }
        };
        setTextPropertiesDelegate = new TextStyleProperties.TextPropertiesBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // True right after skip(), which has already advanced the reader, so the loop condition
        // skips read() for that pass.
        boolean skipped = false;
        // node type 1 is an element start, 15 an element end
        for (;(skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), elementName));) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1:
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0:
                            // Assigned directly rather than through addListLevelProperties, so a
                            // second list-level-properties child replaces the first instead of
                            // throwing.
                            listLevelProperties = new ListLevelPropertiesElementData(reader);
                            break;
                        case 1:
                            // skipped stays false after a known child, so the next pass calls
                            // read() and moves on from wherever the child's parser left the
                            // reader.
                            textProperties = new TextStyleProperties(reader);
                            break;
                        default:
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;
            }
        }
    }


    @Override
    public void writeTo(String name, XmlWriter writer, String tagName) {
        writer.writeStartElement(name, tagName, null);
        do /*attribs*/ {
            // Written on every call, even when level is 0.
            writer.writeAttributeString("text:level", XmlIntegerConverter.formatUInt32(level));
            if (styleName != null) writer.writeAttributeString("text:style-name", styleName);
            if (numFormat != null) writer.writeAttributeString("style:num-format", numFormat);
            if (numLetterSync != -1) writer.writeAttributeString("style:num-letter-sync", numLetterSync == (byte)1 ? "true" : "false");
            if (numPrefix != null) writer.writeAttributeString("style:num-prefix", numPrefix);
            if (numSuffix != null) writer.writeAttributeString("style:num-suffix", numSuffix);
            // For values already in range the mask changes nothing; for example, displayLevels 1
            // writes nothing and 3 writes "3".
            if ( (displayLevels & 0xffffffffL) != 1 ) writer.writeAttributeString("text:display-levels", XmlIntegerConverter.formatUInt32(displayLevels));
            if ( (startValue & 0xffffffffL) != 1 ) writer.writeAttributeString("text:start-value", XmlIntegerConverter.formatUInt32(startValue));
        } while (false);
        // Children follow the attributes in a fixed order, list-level-properties and then
        // text-properties, whatever order they had in the source.
        if (listLevelProperties != null) {
            listLevelProperties.writeTo("style", writer, "list-level-properties");
        }
        if (textProperties != null) {
            textProperties.writeTo("style", writer, "text-properties");
        }

        writer.writeEndElement();
    }

    /**
     * Mirrors addListLevelProperties: throws if text-properties already exists, otherwise stores
     * and returns a new empty instance.
     */
    private TextStyleProperties addTextProperties() {
        if (textProperties != null) throw new Exception("Only one <text_properties> element can be added.");
        return textProperties = new TextStyleProperties();
    }
    private TextStyleProperties.TextPropertiesFactory addTextPropertiesDelegate;
    private TextStyleProperties.TextPropertiesBase setTextPropertiesDelegate;


    @Override
    protected void onInitialized() {
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }
}
