package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with one optional boolean val attribute, false by default.
 */
public class BoolValueElement extends XmlElementBase {
    public BoolValueElement() {
        {
            init();
        }
    }

    /**
     * false unless a val attribute was read.
     */
    public final boolean getVal() {
        return value;
    }

    ///#region Constructors
    /// <summary>
    ///  Initializes a new instance of the <see cref="BoolValueElement"/> class from an <see cref="XmlReader"/>.
    /// </summary>
    /// <param name="reader">The <see cref="XmlReader"/> from which initialization should occur.</param>
    public BoolValueElement(XmlReader reader) {
        {
            parseElement(reader);
        }
    }

    /////#endregion

    /// <summary>
    ///  Reads the attributes. Called before processing the element's sub-elements.
    /// </summary>
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean anyAttrProcessed = false;
            // Matched by the reported name, then by the qualified name. Namespace declarations are
            // ignored, and the reader ends back on the element node.
            switch (valAttrNames.indexOf(reader.getName())) {
                case 0:
                    value = (XmlIntegerConverter.parseBoolean(reader.getValue()));
                    anyAttrProcessed = true;
                    break;
            }
            if (anyAttrProcessed) {
                continue;
            }
            switch (valAttrNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    value = (XmlIntegerConverter.parseBoolean(reader.getValue()));
                    break;
            }
        }
        /* Move to element node */
        reader.moveToElement();
    }

    /// <summary>
    ///  Overridden to reset element data to default state.
    /// </summary>
    @Override
    protected void reset() {
        // false is the default, and writeTo omits val for false. So false round-trips as an
        // element with no attributes.
        value = false;
    }

    /// <summary>
    ///  Initializes the element data from an <see cref = "XmlReader" /> .
    /// </summary>
    /// <param name = "reader" >The<see cref = "XmlReader" /> to initialize from.</param>
    @Override
    protected void parseContent(XmlReader reader) {
        String endName = reader.getLocalName();
        readAttributes(reader);
        // readAttributes has already returned the reader to the element, so this tests the element
        // itself.
        if (reader.isEmptyElement()) {
            return;
        }
        /* Node type 1 is an element, 15 an end element */
        boolean alreadyRead = false;
        // After skip() the reader already stands on the next node. alreadyRead prevents an extra
        // read() that would pass over a sibling.
        while ((alreadyRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
            /* Skip non-element nodes */
            if (reader.getNodeType() != 1) {
                alreadyRead = false;
                continue;
            }
            // valAttrNames holds only an attribute name, so every child element is skipped.
            switch (valAttrNames.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    alreadyRead = true;
                    break;
            }
        }
    }

    /// <summary>
    ///  Writes element to an <see cref="XmlWriter"/> instance.
    /// </summary>
    /// <param name="ns">Namespace prefix of the element.</param>
    /// <param name="writer"><see cref="XmlWriter"/> to write to.</param>
    /// <param name="name">Name of the element in the parent's namespace.</param>
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        /* Element */
        writer.writeStartElement(ns, name, (null));
        /* Attributes */
        {
            boolean value0 = value;
            // Only true is written, and always as "1".
            if (value0) {
                writer.writeAttributeString("val", ((value) ? ("1") : ("0")));
            }
        }
        writer.writeEndElement();
    }

    /// <summary>
    ///  Called when the element is successfully initialized.
    /// </summary>
    @Override
    protected void onInitialized() {
    }

    /// <summary>
    ///  Initializes the delegates to allow successful use.
    /// </summary>
    @Override
    protected void initDelegates() {
    }

    /**
     * Empty abstract delegate types with no members of their own.
     */
    public abstract static class Setter extends Delegate {
    }

    public abstract static class Adder extends Delegate {
    }

    ///#region Fields
    private static final NameTable valAttrNames = new NameTable("val");

    private boolean value;
    ///#endregion
}
