/*
 * Reads and writes a notes-configuration element: numbering and style attributes plus a list of
 * forward and backward continuation notices. One name table serves both: indexes 0 and 1 name the
 * two notice elements, and indexes 2 to 13 name the attributes. parseChildren fills the attribute
 * fields, then parseContent collects notice children into continuationNotices and skips every
 * other child. writeTo emits the attributes followed by one text element per stored notice.
 * addContinuationNotice, reached through the factory built in initDelegates, adds an empty notice
 * by name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesConfiguration extends XmlElementBase {
    /**
     * Built in initDelegates. Its create method forwards to addContinuationNotice, so each notice
     * it creates is also appended to continuationNotices.
     */
    private NamedValue.NamedValueFactory   continuationNoticeFactory;

    private static final NameTable noteAttributeNames;

    private String numPrefix;

    private String numSuffix;

    private String numFormat;

    private int                  noteClass;

    /**
     * -1 means unset and is left out on write; 1 writes "true" and any other value writes "false".
     */
    private byte                 numLetterSync;

    private String        citationBodyStyleName;

    /**
     * startNumberingAt and footnotesPosition use 0 as "not given": reset stores 0, and writeTo
     * skips either field while it is 0.
     */
    private int                  startNumberingAt;

    private String        citationStyleName;

    private String        defaultStyleName;

    private int                  footnotesPosition;

    private String    masterPageName;

    /**
     * Notices in the order they were added; writeTo emits them in that same order.
     */
    private List<NamedValue>     continuationNotices;

    /**
     * The mask in parseChildren keeps this within 32 bits, so any stored value fits the 0xFFFFFFFF
     * test in writeTo.
     */
    private long                 startValue;

    public NotesConfiguration() {
        initialize();
    }

    public NotesConfiguration(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty-valued notice for index 0 (forward) or index 1 (backward) of the name
     * table, appends it and returns it. Any other name throws an Exception that includes the name,
     * including an attribute name such as "text:note-class" at index 2.
     */
    private NamedValue addContinuationNotice(String name) {
        NamedValue value;
        switch (noteAttributeNames.indexOf(name)) {
        default:
            throw new Exception(StringHelper.concatObjects("Wrong element: ", name));
        case 1:
            value = new NamedValue("note-continuation-notice-backward", StringHelper.EMPTY);
            break;
        case 0:
            value = new NamedValue("note-continuation-notice-forward", StringHelper.EMPTY);
            break;
        }

        continuationNotices.addItem(value);
        return value;
    }

    static {
        // The switch statements in this class match on these positions, so inserting or reordering
        // a name shifts every case.
        noteAttributeNames = new NameTable("note-continuation-notice-forward", "note-continuation-notice-backward",
                "text:note-class", "text:citation-style-name", "text:citation-body-style-name", "text:default-style-name",
                "text:master-page-name", "text:start-value", "style:num-prefix", "style:num-suffix", "style:num-format",
                "style:num-letter-sync", "text:start-numbering-at", "text:footnotes-position");
    }

    @Override protected void initDelegates() {
        // Anonymous factory bound to this instance; getDelegateId returns a fixed identifier
        // string for it.
        this.continuationNoticeFactory = new NamedValue.NamedValueFactory() {
            public NamedValue create(String name) {
                return NotesConfiguration.this.addContinuationNotice(name);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextNotesConfigurationContentElementData.AddContinuationNoticesInternal(System.String)";
            }
        };
    }

    @Override protected void onInitialized() {
    }

    @Override protected void reset() {
        this.noteClass = 0;
        // 4294967295 marks an unset start value
        this.startValue = 4294967295L;
        this.numLetterSync = -1;
        this.startNumberingAt = 0;
        this.footnotesPosition = 0;
        // Allocating the list here is what makes continuationNotices non-null;
        // addContinuationNotice, parseContent and writeTo all call into it without a null check.
        this.continuationNotices = new List<NamedValue>();
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean skipped = false;
        // skipped is true only right after reader.skip(), which already moved to the next node, so
        // the loop tests that node instead of reading past it.
        while ((skipped && !reader.isEof() || reader.read()) &&
            !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                switch (noteAttributeNames.indexOf(reader.getName())) {
                case 1:
                    // read() steps from the notice's start node into its content, so readValue
                    // picks up the notice text. skipped stays false, so the loop's own read moves
                    // on afterwards.
                    reader.read();
                    String value1 = reader.readValue();
                    this.continuationNotices.addItem(new NamedValue("note-continuation-notice-backward", value1));
                    skipped = false;
                    break;
                case 0:
                    reader.read();
                    String value0 = reader.readValue();
                    this.continuationNotices.addItem(new NamedValue("note-continuation-notice-forward", value0));
                    skipped = false;
                    break;
                default:
                    // Any other child is skipped whole, including one whose name matches an
                    // attribute entry such as index 2.
                    reader.skip();
                    skipped = true;
                    break;
                }
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        // note-class has no unset check and is emitted even at its reset value 0.
        writer.writeAttribute("text:note-class", NoteClass.format(this.noteClass));
        if (this.citationStyleName != null) {
            writer.writeAttribute("text:citation-style-name", this.citationStyleName);
        }
        if (this.citationBodyStyleName != null) {
            writer.writeAttribute("text:citation-body-style-name", this.citationBodyStyleName);
        }
        if (this.defaultStyleName != null) {
            writer.writeAttribute("text:default-style-name", this.defaultStyleName);
        }
        if (this.masterPageName != null) {
            writer.writeAttribute("text:master-page-name", this.masterPageName);
        }
        // Only the low 32 bits are compared. A start value of 5 writes "5", while 4294967295
        // counts as unset and is omitted.
        if ((this.startValue & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttribute("text:start-value",
                XmlIntegerConverter.formatUnsigned(this.startValue));
        }
        if (this.numPrefix != null) {
            writer.writeAttribute("style:num-prefix", this.numPrefix);
        }
        if (this.numSuffix != null) {
            writer.writeAttribute("style:num-suffix", this.numSuffix);
        }
        if (this.numFormat != null) {
            writer.writeAttribute("style:num-format", this.numFormat);
        }
        if (this.numLetterSync != -1) {
            writer.writeAttribute("style:num-letter-sync", this.numLetterSync == 1 ? "true" : "false");
        }
        if (this.startNumberingAt != 0) {
            writer.writeAttribute("text:start-numbering-at",
                NavigationScope.formatValue(this.startNumberingAt));
        }
        if (this.footnotesPosition != 0) {
            writer.writeAttribute("text:footnotes-position", ReferenceScope2.format(this.footnotesPosition));
        }

        // Each notice becomes a "text"-prefixed element named after its kind, with its value as
        // text. A notice whose name matches neither index 0 nor index 1 is not written.
        List.Enumerator<NamedValue> enumerator = this.continuationNotices.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue item = enumerator.next();
                switch (noteAttributeNames.indexOf(item.getName())) {
                case 1:
                    // The cast relies on the value being a String; every notice built in this
                    // class starts with a String value.
                    writeText("text", writer, "note-continuation-notice-backward", (String) item.getValue(), false);
                    break;
                case 0:
                    writeText("text", writer, "note-continuation-notice-forward", (String) item.getValue(), false);
                    break;
                }
            }
        } finally {
            // Disposal sits in finally and runs only when the enumerator implements IDisposable,
            // so an exception while writing still reaches it.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            // Each attribute is matched first by local name. If that finds none of indexes 2 to
            // 13, the name from readQualifiedName goes through the same switch, and an attribute
            // matching neither is ignored.
            switch (noteAttributeNames.indexOf(reader.getAttributeLocalName())) {
            case 2:
                this.noteClass = NoteClass.parse(reader.readValue());
                parsed = true;
                break;
            case 3:
                this.citationStyleName = reader.readValue();
                parsed = true;
                break;
            case 4:
                this.citationBodyStyleName = reader.readValue();
                parsed = true;
                break;
            case 5:
                this.defaultStyleName = reader.readValue();
                parsed = true;
                break;
            case 6:
                this.masterPageName = reader.readValue();
                parsed = true;
                break;
            case 7:
                String strValue = reader.readValue();
                // Masking to the low 32 bits keeps startValue within the unsigned 32-bit range the
                // writeTo check expects.
                long numValue = XmlIntegerConverter.parseUnsigned(strValue) & 0xffffffffL;
                this.startValue = numValue;
                parsed = true;
                break;
            case 8:
                this.numPrefix = reader.readValue();
                parsed = true;
                break;
            case 9:
                this.numSuffix = reader.readValue();
                parsed = true;
                break;
            case 10:
                this.numFormat = reader.readValue();
                parsed = true;
                break;
            case 11:
                String value = reader.readValue();
                this.numLetterSync = parseBoolean(value);
                parsed = true;
                break;
            case 12:
                this.startNumberingAt = NavigationScope.parseValue(reader.readValue());
                parsed = true;
                break;
            case 13:
                this.footnotesPosition = ReferenceScope2.parse(reader.readValue());
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (noteAttributeNames.indexOf(qName)) {
                case 2:
                    this.noteClass = NoteClass.parse(reader.readValue());
                    break;
                case 3:
                    this.citationStyleName = reader.readValue();
                    break;
                case 4:
                    this.citationBodyStyleName = reader.readValue();
                    break;
                case 5:
                    this.defaultStyleName = reader.readValue();
                    break;
                case 6:
                    this.masterPageName = reader.readValue();
                    break;
                case 7:
                    String value11 = reader.readValue();
                    long value21 = XmlIntegerConverter.parseUnsigned(value11) & 0xffffffffL;
                    this.startValue = value21;
                    break;
                case 8:
                    this.numPrefix = reader.readValue();
                    break;
                case 9:
                    this.numSuffix = reader.readValue();
                    break;
                case 10:
                    this.numFormat = reader.readValue();
                    break;
                case 11:
                    String value12 = reader.readValue();
                    this.numLetterSync = parseBoolean(value12);
                    break;
                case 12:
                    this.startNumberingAt = NavigationScope.parseValue(reader.readValue());
                    break;
                case 13:
                    this.footnotesPosition = ReferenceScope2.parse(reader.readValue());
                    break;
                }
            }
        }
        reader.finishElement();
    }
}
