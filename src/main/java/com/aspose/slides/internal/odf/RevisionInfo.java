/*
 * Holds the author, date and id of a revision element and moves them between an XmlReader and an
 * XmlWriter. Parsing takes the attributes first through readChildren, then skips child elements up
 * to the matching end tag. The date lives in one DateTime instance that is updated in place with
 * copyTo rather than replaced, and defaultDate, the DateTime minimum, marks it as not set. On
 * output, author is checked and written, date is written only when it differs from defaultDate,
 * and id is always written.
 */
package com.aspose.slides.internal.odf;

public class RevisionInfo extends XmlElementBase{
    /**
     * A shared public marker for an unset date. reset copies from it and writeTo compares against
     * it, so changing it changes both behaviours.
     */
    public static final com.aspose.slides.ms.System.DateTime defaultDate = com.aspose.slides.ms.System.DateTime.minValue.copyValue();

    /**
     * Index 0 is author, 1 is date and 2 is id, matching the case labels in readChildren.
     */
    private static final com.aspose.slides.internal.util.NameTable authorDateIdNames = new com.aspose.slides.internal.util.NameTable(new String[] {"author", "date", "id"});

    //------------------------------------------------------------------------------
    /// <summary>
    ///Gets the value of the child 'w_Author' attribute element.</summary>
    //------------------------------------------------------------------------------
    private String author;

    /// <summary>
    ///Gets the value of the child 'w_Date' attribute element.</summary>
    private com.aspose.slides.ms.System.DateTime date = new com.aspose.slides.ms.System.DateTime();

    /// <summary>
    ///Gets the value of the child 'w_Id' attribute element.</summary>
    private int id;

    public RevisionInfo() {
        initialize();
    }

    @Override
    protected void reset() {
        // Copies the minimum date into the existing date object instead of assigning defaultDate
        // itself. This keeps the shared marker from being aliased, so a later parse that copies
        // into this.date cannot change it.
        defaultDate.copyTo(this.date);
    }

    public RevisionInfo(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so the skip loop can stop at this element's own end tag.
        String _localName = reader.getName();
        readChildren(reader);
        // Self-closing revision elements have no content, so parsing ends with the attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        // Skip child elements until the matching end tag (node type 1 = element, 15 = end element)
        boolean _read = false;
        // After skip() the reader already rests on the next node, and _read makes the loop look at
        // that node before calling read().
        while ((_read && !reader.isEOF()) || reader.read()) {
            if ((1 == reader.getNodeType())) {
                String _name = reader.getName();
                authorDateIdNames.lookup(_name);
                reader.skip();
                _read = true;
            } else if ((15 == reader.getNodeType())
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), _localName)) {
                break;
            } else {
                _read = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // author is treated as required, so writeTo asserts it is set before writing it.
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage((null != this.author), "Required property \"W_Author\" is uninitialized.");
        writer.writeAttributeString("w:author", this.author);
        com.aspose.slides.ms.System.DateTime _v1 = this.date;
        // A date equal to defaultDate is left out, so a revision with no parsed date writes no
        // w:date. Any other date uses a pattern with seven fractional-second digits followed by
        // the K offset designator.
        if ((com.aspose.slides.ms.System.DateTime.notEquals(_v1, defaultDate))) {
            writer.writeAttributeString("w:date", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatDate(_v1.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        }

        // id has no unset marker and is written every time, 0 included.
        writer.writeAttributeString("w:id", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(this.id));
        writer.writeEndElement();
    }

    /**
     * Reads author, date and id from the attributes, skipping xmlns declarations. Unknown names
     * are ignored, and a repeated name overwrites the earlier value.
     */
    private void readChildren(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (com.aspose.slides.ms.System.StringHelper.equals("xmlns", reader.getPrefix())) {
                continue;
            }
            boolean _processed = false;
            String _ln;
            _ln = reader.getLocalName();
            switch (authorDateIdNames.lookup(_ln)) {
            case 0:
                this.author = reader.getValue();
                _processed = true;
                break;
            case 1:
                // The parsed DateTime is copied into the existing date object, so the field keeps
                // its own instance. Parsing uses the invariant culture, so the text is read the
                // same way under any locale.
                com.aspose.slides.ms.System.DateTime.parseExact(reader.getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16).copyTo(this.date);
                _processed = true;
                break;
            case 2:
                this.id = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue());
                _processed = true;
                break;
            default:
                break;
            }
            if (!_processed) {
                // When the local name does not match, the name from readQualifiedName is tried
                // with the same three assignments.
                String _localName = readQualifiedName(reader);
                switch (authorDateIdNames.lookup(_localName)) {
                case 0:
                    this.author = reader.getValue();
                    break;
                case 1:
                    com.aspose.slides.ms.System.DateTime.parseExact(reader.getValue(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16).copyTo(this.date);
                    break;
                case 2:
                    this.id = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue());
                    break;
                }
            }
        }
        // Puts the reader back on the element so parseContent can check isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }
}
