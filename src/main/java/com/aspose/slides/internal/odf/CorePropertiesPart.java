/*
 * Holds the package core document properties (title, creator, dates and the like), reads them from
 * the children of an XML element and writes them back as a cp-prefixed element with dc, cp and
 * dcterms children. parseContent matches each child's local name against the static name table and
 * stores its text, or its parsed date, in the matching field; children it does not handle are
 * skipped. reset sets every string to "" and every date to DateTime.MinValue, and writeTo relies
 * on that: it omits any string equal to "" and any date equal to MinValue, so untouched properties
 * produce no element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CorePropertiesPart extends XmlElementBase {
  private static final DateTime defaultDateTime;
  private static final DateTime minDateTime;
  private static final DateTime maxDateTime;
  private static final NameTable propertyNames;
  private String subject;
  private String creator;
  private String title;
  private String description;
  private String keywords;
  private String lastModifiedBy;
  private String category;
  private String contentStatus;
  private String contentType;
  private String revision;
  /**
   * The three date fields are only ever the targets of copyTo in reset, parseContent and the
   * setters, so each field keeps pointing at the object created here, and the getters return that
   * same object.
   */
  private DateTime created = new DateTime();
  private DateTime lastPrinted = new DateTime();
  private DateTime modified = new DateTime();

  static {
      // defaultDateTime, minDateTime and maxDateTime are separate clones of MinValue, so reset
      // puts MinValue into created, lastPrinted and modified alike, which is the value writeTo
      // reads as "not set".
      DateTime defaultValue = DateTime.MinValue;
      defaultDateTime = defaultValue.deepClone(); 
      minDateTime = defaultValue.deepClone();
      maxDateTime = defaultValue.deepClone();
      // Order matters: parseContent switches on a name's position in this list, e.g. 0 is
      // category, 3 created, 7 keywords and 14 title; identifier (6), language (8) and version
      // (15) have no case and are skipped when read.
      propertyNames = new NameTable("category", "contentStatus", "contentType", "created", "creator", "description", "identifier", "keywords", "language", "lastModifiedBy", "lastPrinted", "modified", "revision", "subject", "title", "version");
  }

  public CorePropertiesPart() {
      initialize();
  }

  /**
   * Returns the field's own object, the one that setCreated and parsing copy into, not a separate
   * instance.
   */
  public final DateTime getCreated() {
      return this.created;
  }

  public final String getCreator() {
      return this.creator;
  }

  public final String getDescription() {
      return this.description;
  }

    @Override
    protected void reset() {
    // All ten strings become "" rather than null, which writeTo treats as absent, and each date
    // receives MinValue through copyTo from the static defaults.
    this.category = "";
    this.contentStatus = "";
    this.contentType = "";
    defaultDateTime.copyTo(this.created);
    this.creator = "";
    this.description = "";
    this.keywords = "";
    this.lastModifiedBy = "";
    minDateTime.copyTo(this.lastPrinted);
    maxDateTime.copyTo(this.modified);
    this.revision = "";
    this.subject = "";
    this.title = "";
  }

  public final String getKeywords() {
      return this.keywords;
  }

    @Override
    protected void onInitialized() {
  }

    @Override
    protected void initDelegates() {
  }

  public final String getCategory() {
      return this.category;
  }

  public final String getContentStatus() {
      return this.contentStatus;
  }

  public final String getContentType() {
      return this.contentType;
  }

  /**
   * Fills the part from the reader via parseElement rather than calling initialize.
   */
  public CorePropertiesPart(XmlReader reader) {
      parseElement(reader);
  }

    /**
     * No attributes of the root element are read; the method returns without moving the reader.
     */
    private void readAttributes(XmlReader reader) {
  }

  public final void setLastModifiedBy(String value) {
      this.lastModifiedBy = value;
  }

  public final void setRevision(String value) {
      this.revision = value;
  }

  public final void setSubject(String value) {
      this.subject = value;
  }

    @Override
    protected void parseContent(XmlReader reader) {
    boolean executeReader;
    // The start tag's local name is kept so the loop can stop at its own end tag.
    String elName = reader.getLocalName();
    readAttributes(reader);
    // A self-closing root has no children, so every field keeps the value it already had.
    if (reader.isEmptyElement()) {
        return;
    }

    // The loop ends when read() reports no more input, or when the reader sits on an end element
    // (node type 15) whose local name equals elName.
    executeReader = false;
    // after a skipped element the reader already stands on the next node
    while ((executeReader && !reader.isEof() || reader.read())
            && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elName))) {
        executeReader = false;

        // Only element nodes (type 1) start a property; text, whitespace and the end tags of
        // properties are passed over.
        if (reader.getNodeType() != 1) {
            continue;
        }

        switch (propertyNames.indexOf(reader.getLocalName())) {
            case 0:
                // readString returns the text up to the first markup node, so if the element also
                // holds markup such as a comment, the inner loop steps past it and appends the
                // following text until the reader reaches an end element; the other text
                // properties below repeat this pattern.
                this.category = reader.readString();
                // A self-closing element has no end tag to wait for, so the inner loop is not
                // entered.
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.category = StringExtensions.concat(this.category, reader.readString());
                }
                continue;
            case 1:
                this.contentStatus = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.contentStatus = StringExtensions.concat(this.contentStatus, reader.readString());
                }
                continue;
            case 2:
                this.contentType = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.contentType = StringExtensions.concat(this.contentType, reader.readString());
                }
                continue;
            case 3: {
                // read() moves onto the first child, whose value is taken as the date text and
                // parsed with the invariant culture and the style flag shown; lastPrinted and
                // modified below are read the same way.
                reader.read();
                DateTime temp = DateTime.parseExact(reader.readValue(), CultureInfo.getInvariantCulture(), 16);
                temp.copyTo(this.created);
                continue;
            }
            case 4:
                this.creator = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.creator = StringExtensions.concat(this.creator, reader.readString());
                }
                continue;
            case 5:
                this.description = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.description = StringExtensions.concat(this.description, reader.readString());
                }
                continue;
            case 7:
                this.keywords = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.keywords = StringExtensions.concat(this.keywords, reader.readString());
                }
                continue;
            case 9:
                this.lastModifiedBy = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.lastModifiedBy = StringExtensions.concat(this.lastModifiedBy, reader.readString());
                }
                continue;
            case 10: {
                reader.read();
                DateTime temp = DateTime.parseExact(reader.readValue(), CultureInfo.getInvariantCulture(), 16);
                temp.copyTo(this.lastPrinted);
                continue;
            }
            case 11: {
                reader.read();
                DateTime temp = DateTime.parseExact(reader.readValue(), CultureInfo.getInvariantCulture(), 16);
                temp.copyTo(this.modified);
                continue;
            }
            case 12:
                this.revision = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.revision = StringExtensions.concat(this.revision, reader.readString());
                }
                continue;
            case 13:
                this.subject = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.subject = StringExtensions.concat(this.subject, reader.readString());
                }
                continue;
            case 14:
                this.title = reader.readString();
                if (reader.isEmptyElement()) {
                    continue;
                }

                while (reader.getNodeType() != 15) {
                    reader.read();
                    this.title = StringExtensions.concat(this.title, reader.readString());
                }
                continue;
            default:
                // Unknown children, including identifier, language and version, are skipped whole;
                // the flag stops the loop header from calling read() again and passing over the
                // node that skipElement left the reader on.
                reader.skipElement();
                executeReader = true;
        }
    }
}

  public final void setTitle(String value) {
      this.title = value;
  }

  public final void setModified(DateTime value) {
      value.copyTo(this.modified);
  }

  public final void setLastPrinted(DateTime value) {
      value.copyTo(this.lastPrinted);
  }

  public final void setDescription(String value) {
      this.description = value;
  }

  public final void setKeywords(String value) {
      this.keywords = value;
  }

  public final void setCreated(DateTime value) {
      value.copyTo(this.created);
  }

  public final void setContentType(String value) {
      this.contentType = value;
  }

  public final void setContentStatus(String value) {
      this.contentStatus = value;
  }

  public final void setCreator(String value) {
      this.creator = value;
  }

  public final void setCategory(String value) {
      this.category = value;
  }

  @Override
  public void writeTo(String prefix, XmlWriter writer, String elName) {
    // The root is written as cp:<elName> in the core-properties namespace, and the dc, dcterms,
    // dcmitype and xsi prefixes are declared on it so every child below can use them.
    writer.writeStartElement("cp", elName, "http://schemas.openxmlformats.org/package/2006/metadata/core-properties");
    writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
    writer.writeAttributeString("xmlns", "dcterms", null, "http://purl.org/dc/terms/");
    writer.writeAttributeString("xmlns", "dcmitype", null, "http://purl.org/dc/dcmitype/");
    writer.writeAttributeString("xmlns", "xsi", null, "http://www.w3.org/2001/XMLSchema-instance");
    
    // Each string property is written only when it is not equal to ""; children are named by
    // joining prefix and local name, e.g. "dc:" and "title" give dc:title.
    if (!"".equals(this.title)) {
        writer.writeElementString(StringExtensions.concatStrings("dc:", "title"), this.title);
    }

    if (!"".equals(this.category)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "category"), this.category);
    }

    if (!"".equals(this.contentStatus)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "contentStatus"), this.contentStatus);
    }

    if (!"".equals(this.contentType)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "contentType"), this.contentType);
    }

    if (!"".equals(this.creator)) {
        writer.writeElementString(StringExtensions.concatStrings("dc:", "creator"), this.creator);
    }

    if (!"".equals(this.description)) {
        writer.writeElementString(StringExtensions.concatStrings("dc:", "description"), this.description);
    }

    if (!"".equals(this.keywords)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "keywords"), this.keywords);
    }

    if (!"".equals(this.lastModifiedBy)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "lastModifiedBy"), this.lastModifiedBy);
    }

    if (!"".equals(this.revision)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "revision"), this.revision);
    }

    // Dates are written only when they differ from MinValue, the value reset gives them;
    // lastPrinted is a plain cp element formatted down to milliseconds (fff).
    if (DateTime.notEquals(this.lastPrinted, DateTime.MinValue)) {
        writer.writeElementString(StringExtensions.concatStrings("cp:", "lastPrinted"), XmlIntegerConverter.format(this.lastPrinted.deepClone(), "yyyy-MM-ddTHH:mm:ss.fff"));
    }

    if (DateTime.notEquals(this.created, DateTime.MinValue)) {
        // created and modified go out as dcterms elements typed dcterms:W3CDTF through xsi:type
        // and formatted to whole seconds, with the start tag, attribute, text and end tag written
        // as separate calls.
        writer.writeStartElement("dcterms", "created", null);
        writer.writeAttributeString("xsi", "type", null, "dcterms:W3CDTF");
        writer.writeString(XmlIntegerConverter.format(this.created.deepClone(), "yyyy-MM-ddTHH:mm:ssZ"));
        writer.writeEndElement();
    }
    
    if (DateTime.notEquals(this.modified, DateTime.MinValue)) {
        writer.writeStartElement("dcterms", "modified", null);
        writer.writeAttributeString("xsi", "type", null, "dcterms:W3CDTF");
        writer.writeString(XmlIntegerConverter.format(this.modified.deepClone(), "yyyy-MM-ddTHH:mm:ssZ"));
        writer.writeEndElement();
    }
    
    // The children's order is fixed by the sequence of these blocks, not by the name table:
    // subject is written last, after the dates.
    if (!"".equals(this.subject)) {
        writer.writeElementString(StringExtensions.concatStrings("dc:", "subject"), this.subject);
    }

    writer.writeEndElement();
}

  public final String getSubject() {
      return this.subject;
  }

  public final String getTitle() {
      return this.title;
  }

  public final String getLastModifiedBy() {
      return this.lastModifiedBy;
  }

  /**
   * Like the other date getters, returns the field's own object.
   */
  public final DateTime getLastPrinted() {
      return this.lastPrinted;
  }

  public final DateTime getModified() {
      return this.modified;
  }

  public final String getRevision() {
      return this.revision;
  }

}
