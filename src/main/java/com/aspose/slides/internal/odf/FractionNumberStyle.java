/*
 * Holds the digit counts, fixed denominator and grouping flag of a fraction number format, parsed
 * from an XmlReader and serialized with an XmlWriter. The no-argument constructor calls
 * initialize(), and the reader constructor hands the reader to the base class's parseElement.
 * parseContent reads the five attributes through parseAttributes and then walks past any child
 * elements until the end tag with the element's own name. The integer fields use 0 and grouping
 * uses false to mean "not set", and writeTo leaves such values out. As a result, an attribute
 * given explicitly as "0" or "false" in the input is not written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FractionNumberStyle extends XmlElementBase {
    /**
     * Lookup table for the five attributes. The case numbers in parseAttributes are positions in
     * this list, so reordering entries requires renumbering both switch statements.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:min-numerator-digits", "number:min-denominator-digits", "number:denominator-value", "number:min-integer-digits", "number:grouping");

    private int minNumeratorDigits;
    private int denominatorValue;
    private int minDenominatorDigits;
    private int minIntegerDigits;
    private boolean grouping;

    public FractionNumberStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        // These are the same values the fields would hold as Java defaults, and they double as the
        // "omit on write" markers in writeTo.
        minNumeratorDigits = 0;
        minDenominatorDigits = 0;
        denominatorValue = 0;
        minIntegerDigits = 0;
        grouping = false;
    }

    public FractionNumberStyle(XmlReader reader) {
        parseElement(reader);
    }


    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skip = false;
        // Remembered so the loop ends only at the end tag whose name matches the opening element.
        String currElement = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no content or end tag, so reading further would step into the
        // parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Children are not interpreted. skip() moves past the whole subtree, and the
                    // flag stops the next pass from calling read() and losing the node that
                    // follows.
                    ATTRIBUTE_NAMES.indexOf(reader.getName());
                    reader.skip();
                    skip = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Each non-default value is preceded by a check for the text namespace. When lookupPrefix
        // finds no prefix for it, an xmlns:odftext declaration is written first. Example:
        // min-numerator-digits=2 and denominator-value=8 produce those two attributes, while the
        // zero-valued ones are absent.
        if (minNumeratorDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:min-numerator-digits", XmlIntegerConverter.formatInt(minNumeratorDigits));
        }
        if (minDenominatorDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:min-denominator-digits", XmlIntegerConverter.formatInt(minDenominatorDigits));
        }
        if (denominatorValue != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:denominator-value", XmlIntegerConverter.formatInt(denominatorValue));
        }
        if (minIntegerDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:min-integer-digits", XmlIntegerConverter.formatInt(minIntegerDigits));
        }
        // Grouping is written only when true, so the ternary below yields "true" on every path
        // that reaches it.
        if (grouping) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:grouping", grouping ? "true" : "false");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not settings and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // The attribute is looked up first by its local name. accepted records whether that
            // lookup hit a case, and only a miss triggers the second lookup by qualified name
            // below.
            switch (index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: // number:min-numerator-digits
                    minNumeratorDigits = XmlIntegerConverter.parseInt(reader.getValue());
                    accepted = true;
                    break;
                case 1:  // number:min-denominator-digits
                    minDenominatorDigits = XmlIntegerConverter.parseInt(reader.getValue());
                    accepted = true;
                    break;
                case 2:    // number:denominator-value
                    denominatorValue = XmlIntegerConverter.parseInt(reader.getValue());
                    accepted = true;
                    break;
                case 3:    // number:min-integer-digits
                    minIntegerDigits = XmlIntegerConverter.parseInt(reader.getValue());
                    accepted = true;
                    break;
                case 4:    // number:grouping
                    grouping = XmlIntegerConverter.parseBoolean(reader.getValue());
                    accepted = true;
                    break;
            }
            if (!accepted) {
                // Fallback lookup using readQualifiedName. Names found by neither lookup are
                // ignored, and a later duplicate overwrites an earlier value.
                switch (index = ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:min-numerator-digits
                        minNumeratorDigits = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 1:  // number:min-denominator-digits
                        minDenominatorDigits = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 2:  // number:denominator-value
                        denominatorValue = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 3:  // number:min-integer-digits
                        minIntegerDigits = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 4:  // number:grouping
                        grouping = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;

                }
            }
        }
        // Puts the reader back on the element node after the attribute scan, which the
        // isEmptyElement check in parseContent relies on.
        reader.moveToElement();
    }


}
