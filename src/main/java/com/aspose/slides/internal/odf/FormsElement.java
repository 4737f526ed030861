/*
 * Models a forms container holding two flags, automatic focus and design mode, plus an ordered
 * list of children, each a name paired with form or model data. parseContent reads the two
 * attributes, then builds one child per recognised child element, and writeTo writes the same
 * shape back while leaving out flags that hold their defaults. A single name table serves both
 * jobs: indices 0 and 1 are child element names and indices 2 and 3 are attribute names. The
 * factory set up in initDelegates adds empty children by name through addForm.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;

public class FormsElement extends XmlElementBase {

    /**
     * Order matters: 0 "form" and 1 "model" are child elements, 2 and 3 are attributes, and every
     * switch below depends on these indices.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames;

    static {
        childNames = new com.aspose.slides.internal.util.NameTable("form", "model", "form:automatic-focus",
                "form:apply-design-mode");
    }

    private boolean automaticFocus;

    /**
     * Kept in document order; a "form" entry always holds FormData and a "model" entry XFormsData,
     * and writeTo casts on that pairing.
     */
    private List<NamedValue> children;

    private boolean applyDesignMode;

    public FormsElement() {
        initialize();
    }

    public FormsElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Appends an empty child for the given name and returns it. Only "form" and "model" are
     * accepted; any other name throws, including the table's attribute entries, e.g.
     * "form:automatic-focus" gives index 2 and falls to the default branch.
     */
    private NamedValue addForm(String childName) {

        NamedValue child;
        switch (childNames.indexOf(childName)) {
            case 0:
                child = new NamedValue("form", new FormData());
                break;
            case 1:
                child = new NamedValue("model", new XFormsData());
                break;
            default:
                throw (new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", childName)));
        }

        children.addItem(child);
        return child;
    }

    @Override
    protected void reset() {
        // Defaults are automatic focus off and design mode on; writeTo emits each attribute only
        // when it differs from these.
        automaticFocus = false;
        applyDesignMode = true;
        children = new List<NamedValue>();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Remembered so the loop stops only at this element's own end tag.
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        // when set, the current node is processed again instead of reading the next one
        boolean skipRead = false;
        // reader.skip() already leaves the reader on the node after an unknown element, so the
        // next pass examines that node without reading again; the Eof test stops the loop if the
        // skip reached the end of input.
        while ((skipRead && !reader.isEof()) || reader.readNext()) {
            skipRead = false;

            // In the XmlNodeType numbering 15 is an end tag and 1 a start tag; text, comments and
            // other node kinds are ignored.
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                break;

            if (reader.getNodeType() != 1)
                continue;

            switch (childNames.indexOf(reader.getName())) {
                case 0: {
                    // The child's constructor consumes the whole child element from the reader.
                    FormData data = new FormData(reader);
                    children.addItem(new NamedValue("form", data));
                    break;
                }
                case 1: {
                    XFormsData data = new XFormsData(reader);
                    children.addItem(new NamedValue("model", data));
                    break;
                }
                default:
                    // Unknown child elements are discarded, so they do not survive a round trip.
                    reader.skip();
                    skipRead = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // Because of the defaults, automatic focus can only be written as "true" and design mode
        // below only as "false".
        if (automaticFocus)
            writer.writeAttribute("form:automatic-focus", automaticFocus ? "true" : "false");

        if (!applyDesignMode)
            writer.writeAttribute("form:apply-design-mode", !applyDesignMode ? "false" : "true");

        List.Enumerator<NamedValue> child = children.iterator();
        try {
            while (child.hasNext()) {
                NamedValue next = child.next();
                // The switch has no default, so a name outside the two child names would be
                // written out as nothing.
                switch (childNames.indexOf(next.getName())) {
                    case 0: {
                        ((FormData) next.getValue()).writeTo("form", writer, next.getName());
                        break;
                    }
                    case 1: {
                        ((XFormsData) next.getValue()).writeTo("xforms", writer, next.getName());
                        break;
                    }
                }
            }

        } finally {
            // Releases the enumerator only when it implements IDisposable, even if a child write
            // throws.
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(child, com.aspose.slides.ms.System.IDisposable.class))
                child.dispose();
        }

        writer.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Each attribute is looked up by local name first and, if that misses, by the name
        // readQualifiedName returns; a repeated attribute overwrites the earlier value, and xmlns
        // declarations are passed over.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean skip = true;
            switch (childNames.indexOf(reader.getAttributeLocalName())) {
                case 2:
                    automaticFocus = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 3:
                    applyDesignMode = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                default:
                    skip = false;
                    break;
            }

            if (!skip) {
                switch (childNames.indexOf(readQualifiedName(reader))) {
                    case 2:
                        automaticFocus = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                    case 3:
                        applyDesignMode = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                }
            }
        }

        // Returns the reader to the element node so parseContent can test for an empty element and
        // read the children.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    private NamedValue.NamedValueFactory childFactory;

    @Override
    protected void initDelegates() {
        // Wraps addForm so that a name passed to create appends and returns an empty child.
        childFactory = new NamedValue.NamedValueFactory() {
            @Override public NamedValue create(String name) {
                return FormsElement.this.addForm(name);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FormsElementData.AddFormsInternal(System.String)";
            }
        };
    }

    public abstract static class FormsFactory extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class FormsFactoryBase extends com.aspose.slides.ms.System.Delegate
    {
    }
}
