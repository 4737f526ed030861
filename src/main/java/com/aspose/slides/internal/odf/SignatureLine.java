/*
 * Reads and writes one element whose data is held entirely in attributes. These are an integer
 * v:ext, four toggle values, two GUIDs under id and provid, and six strings: three with the o:
 * prefix, signinginstructions, addlxml and sigprovurl. readAttributes looks up each attribute in
 * ATTRIBUTE_NAMES and parses it by kind: ExtValueConverter for v:ext, ToggleValueParser for the
 * toggles, the Guid constructor for the two identifiers, and the raw text for the strings. writeTo
 * writes the same set back in table order and leaves out a toggle or ext of 0, a GUID equal to its
 * default, and a null string. Child elements are skipped without being stored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Represents the signature line element.
 */
public class SignatureLine extends XmlElementBase {
    /// <summary>
    /// Default value for <strong>id</strong> attribute;
    /// </summary>
    public static final Guid DEFAULT_ID = Guid.EMPTY.copy();

    /// <summary>
    /// Default value for <strong>provid</strong> attribute;
    /// </summary>
    public static final Guid DEFAULT_PROVID = Guid.EMPTY.copy();

    /**
     * Indexes 0 to 12 are the case labels of both switches in readAttributes, so the order of this
     * array and those cases must change together.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[]{"v:ext", "issignatureline", "id", "provid", "signinginstructionsset", "allowcomments", "showsigndate", "o:suggestedsigner", "o:suggestedsigner2", "o:suggestedsigneremail", "signinginstructions", "addlxml", "sigprovurl"});

    private String addlXml;

    private int allowComments;

    /**
     * Starts as a new Guid that reset overwrites in place with DEFAULT_ID. Reading the id
     * attribute replaces it with a different Guid object.
     */
    private Guid id = new Guid();

    private int ext;

    private int isSignatureLine;

    /**
     * Handled like id: reset copies DEFAULT_PROVID into this object, and reading provid replaces
     * the object.
     */
    private Guid provid = new Guid();

    /**
     * This string and the other string fields below stay null unless their attribute is read, and
     * null keeps them out of the written element.
     */
    private String sigProvUrl;

    private int showSignDate;

    private int signingInstructionsSet;

    private String signingInstructions;

    private String suggestedSigner;

    private String suggestedSigner2;

    private String suggestedSignerEmail;

    /// <summary>
    /// Creates <see cref="SignatureLine" /> instance.
    /// </summary>
    public SignatureLine() {
        initialize();
    }

    @Override
    protected void reset() {
        this.ext = 0;
        this.isSignatureLine = 0;
        // copyTo writes the default value into the existing Guid, so this.id never refers to the
        // shared DEFAULT_ID object.
        DEFAULT_ID.copyTo(this.id);
        DEFAULT_PROVID.copyTo(this.provid);
        this.signingInstructionsSet = 0;
        this.allowComments = 0;
        // reset does not clear the six string fields, so they keep any earlier values.
        this.showSignDate = 0;
    }

    public SignatureLine(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so reading on would leave this element.
        if (reader.isEmptyElement()) {
            return;
        }
        // A node that is not of type 1 restarts this loop, and the new for loop reads again. A
        // type 15 node with this element's local name, or a failed read, ends parsing.
        nextNode:
        while (true) {
            // After a skip the reader already stands on the next node and is only read again once the input has ended.
            for (boolean skipped = false; (skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // The lookup result is discarded, so every child element is skipped with its
                // subtree whatever its name.
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String parentPrefix, XmlWriter writer, String elementPrefix) {
        writer.writeStartElement(parentPrefix, elementPrefix, null);
        if (this.ext != 0)
            writer.writeAttributeString("v:ext", ExtValueConverter.format(this.ext));
        if (this.isSignatureLine != 0)
            writer.writeAttributeString("issignatureline", ToggleValueParser.format(this.isSignatureLine));
        // An id that Guid.notEquals finds equal to DEFAULT_ID counts as absent. Otherwise
        // formatGuid receives a copy of the field, and its text is upper-cased and wrapped in
        // braces.
        if (Guid.notEquals(this.id, DEFAULT_ID))
            writer.writeAttributeString("id", StringHelper.concat("{", StringHelper.toUpper(XmlIntegerConverter.formatGuid(this.id.copy())), "}"));
        // provid follows the same rule, compared against DEFAULT_PROVID.
        if (Guid.notEquals(this.provid, DEFAULT_PROVID))
            writer.writeAttributeString("provid", StringHelper.concat("{", StringHelper.toUpper(XmlIntegerConverter.formatGuid(this.provid.copy())), "}"));
        if (this.signingInstructionsSet != 0)
            writer.writeAttributeString("signinginstructionsset", ToggleValueParser.format(this.signingInstructionsSet));
        if (this.allowComments != 0)
            writer.writeAttributeString("allowcomments", ToggleValueParser.format(this.allowComments));
        if (this.showSignDate != 0)
            writer.writeAttributeString("showsigndate", ToggleValueParser.format(this.showSignDate));
        // Only null is checked here, so an empty string still produces the attribute with an empty
        // value.
        if (this.suggestedSigner != null)
            writer.writeAttributeString("o:suggestedsigner", this.suggestedSigner);
        if (this.suggestedSigner2 != null)
            writer.writeAttributeString("o:suggestedsigner2", this.suggestedSigner2);
        if (this.suggestedSignerEmail != null)
            writer.writeAttributeString("o:suggestedsigneremail", this.suggestedSignerEmail);
        if (this.signingInstructions != null)
            writer.writeAttributeString("signinginstructions", this.signingInstructions);
        if (this.addlXml != null)
            writer.writeAttributeString("addlxml", this.addlXml);
        if (this.sigProvUrl != null)
            writer.writeAttributeString("sigprovurl", this.sigProvUrl);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix declare namespaces and are not data of this
            // element.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean parsed = true;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0:
                    this.ext = ExtValueConverter.parse(reader.getValue());
                    break;
                case 1:
                    this.isSignatureLine = ToggleValueParser.parse(reader.getValue());
                    break;
                case 2:
                    // The Guid constructor parses the attribute text, and the new object replaces
                    // the one that reset filled.
                    this.id = new Guid(reader.getValue());
                    break;
                case 3:
                    this.provid = new Guid(reader.getValue());
                    break;
                case 4:
                    this.signingInstructionsSet = ToggleValueParser.parse(reader.getValue());
                    break;
                case 5:
                    this.allowComments = ToggleValueParser.parse(reader.getValue());
                    break;
                case 6:
                    this.showSignDate = ToggleValueParser.parse(reader.getValue());
                    break;
                case 7:
                    // String attributes are stored exactly as read, without trimming or any check.
                    this.suggestedSigner = reader.getValue();
                    break;
                case 8:
                    this.suggestedSigner2 = reader.getValue();
                    break;
                case 9:
                    this.suggestedSignerEmail = reader.getValue();
                    break;
                case 10:
                    this.signingInstructions = reader.getValue();
                    break;
                case 11:
                    this.addlXml = reader.getValue();
                    break;
                case 12:
                    this.sigProvUrl = reader.getValue();
                    break;
                default:
                    parsed = false;
                    break;
            }
            // This second lookup uses the name from readQualifiedName. An attribute that matches
            // neither name is ignored.
            if (!parsed)
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        this.ext = ExtValueConverter.parse(reader.getValue());
                        break;
                    case 1:
                        this.isSignatureLine = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 2:
                        this.id = new Guid(reader.getValue());
                        break;
                    case 3:
                        this.provid = new Guid(reader.getValue());
                        break;
                    case 4:
                        this.signingInstructionsSet = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 5:
                        this.allowComments = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 6:
                        this.showSignDate = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 7:
                        this.suggestedSigner = reader.getValue();
                        break;
                    case 8:
                        this.suggestedSigner2 = reader.getValue();
                        break;
                    case 9:
                        this.suggestedSignerEmail = reader.getValue();
                        break;
                    case 10:
                        this.signingInstructions = reader.getValue();
                        break;
                    case 11:
                        this.addlXml = reader.getValue();
                        break;
                    case 12:
                        this.sigProvUrl = reader.getValue();
                        break;
                }
        }
        // Returns the reader from the attributes to the element node, which isEmptyElement in
        // parseContent relies on.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
