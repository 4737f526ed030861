package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A category with a string type attribute and an unsigned 32-bit pri attribute.
 */
public class CategoryElement extends XmlElementBase {
    public CategoryElement() {
        {
            init();
        }
    }

    /// <summary>
    /// The category type.
    /// </summary>
    /// <attr ref="type"/>
    public final String getType() {
        // Returns the attribute text unconverted. reset assigns no default to type.
        return type;
    }

    ///#region Constructors
    /// <summary>
    /// Initializes a new instance of the <see cref="CategoryElement"/> class from an <see cref="XmlReader"/>.
    /// </summary>
    /// <param name="reader">The <see cref="XmlReader"/> from which initialization should occur.</param>
    public CategoryElement(XmlReader reader) {
        {
            parseElement(reader);
        }
    }

    /////#endregion

    /// <summary>
    /// Reads the attributes. Called before processing the element's sub-elements.
    /// </summary>
    private void readAttributes(XmlReader reader) {
        // Matched by the reported name, then by the qualified name. Namespace declarations are
        // ignored, and the reader ends back on the element node.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean anyAttrProcessed = false;
            switch (attrNames.indexOf(reader.getName())) {
                case 0:
                    type = (reader.getValue());
                    anyAttrProcessed = true;
                    break;
                case 1:
                    // The mask keeps pri unsigned in a long. An int result of -1 is stored as
                    // 4294967295.
                    pri = ((XmlIntegerConverter.parseUnsignedInt(reader.getValue())) & 0xFFFFFFFFL);
                    anyAttrProcessed = true;
                    break;
            }
            if (anyAttrProcessed) {
                continue;
            }
            switch (attrNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    type = (reader.getValue());
                    break;
                case 1:
                    pri = ((XmlIntegerConverter.parseUnsignedInt(reader.getValue())) & 0xFFFFFFFFL);
                    break;
            }
        }
        /* Move to element node */
        reader.moveToElement();
    }

    /// <summary>
    /// Overridden to reset element data to default state.
    /// </summary>
    @Override
    protected void reset() {
    }

    /// <summary>
    /// Initializes the element data from an <see cref = "XmlReader" /> .
    /// </summary>
    /// <param name = "reader" >The<see cref = "XmlReader" /> to initialize from.</param>
    @Override
    protected void parseContent(XmlReader reader) {
        String endName = reader.getLocalName();
        readAttributes(reader);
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
            // attrNames lists only attribute names, so no child element matches and all of them
            // are skipped.
            switch (attrNames.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    alreadyRead = true;
                    break;
            }
        }
    }

    /// <summary>
    /// Writes element to an <see cref="XmlWriter"/> instance.
    /// </summary>
    /// <param name="ns">Namespace prefix of the element.</param>
    /// <param name="writer"><see cref="XmlWriter"/> to write to.</param>
    /// <param name="name">Name of the element in the parent's namespace.</param>
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        /* Element */
        writer.writeStartElement(ns, name, (null));
        /* Attributes */
        writer.writeAttributeString("type", (type));
        // Both attributes are always written. pri is written even when it is 0, which is its value
        // when no pri attribute was read, because reset assigns nothing.
        writer.writeAttributeString("pri", XmlIntegerConverter.formatUnsignedInt(pri));
        writer.writeEndElement();
    }

    /// <summary>
    /// Called when the element is successfully initialized.
    /// </summary>
    @Override
    protected void onInitialized() {
    }

    /// <summary>
    /// Initializes the delegates to allow successful use.
    /// </summary>
    @Override
    protected void initDelegates() {
    }

    public abstract static class Setter extends Delegate {
    }

    public abstract static class Adder extends Delegate {
    }

    ///#region Fields
    private static final NameTable attrNames = new NameTable("type", "pri");

    private String type;
    private long pri;
    ///#endregion
}
