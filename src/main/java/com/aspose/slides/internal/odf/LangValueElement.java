package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a val string and an optional lang string.
 */
public class LangValueElement extends XmlElementBase {
    public LangValueElement() {
        {
            init();
        }
    }

    ///#region Constructors
    /// <summary>
    /// Initializes a new instance of the <see cref="LangValueElement"/> class from an <see cref="XmlReader"/>.
    /// </summary>
    /// <param name="reader">The <see cref="XmlReader"/> from which initialization should occur.</param>
    public LangValueElement(XmlReader reader) {
        {
            parseElement(reader);
        }
    }

    /////#endregion

    /// <summary>
    /// Overridden to reset element data to default state.
    /// </summary>
    @Override
    protected void reset() {
        // Only lang gets a default. The empty string marks it as absent, and val is left unset
        // here.
        lang = "";
    }

    /// <summary>
    /// Initializes the element data from an <see cref = "XmlReader" /> .
    /// </summary>
    /// <param name = "reader" >The<see cref = "XmlReader" /> to initialize from.</param>
    @Override
    protected void parseContent(XmlReader reader) {
        String endName = reader.getLocalName();
        // readAttributes returns the reader to the element node, so isEmptyElement refers to this
        // element.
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
            // attrNames names attributes only, so every child element is skipped with its content.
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
        if (!"".equals(lang)) {
            // lang is written only when non-empty, so the reset default produces no lang
            // attribute.
            writer.writeAttributeString("lang", (lang));
        }
        // val is written unconditionally, even when no val attribute was read.
        writer.writeAttributeString("val", (value));
        writer.writeEndElement();
    }

    /// <summary>
    /// Reads the attributes. Called before processing the element's sub-elements.
    /// </summary>
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean anyAttrProcessed = false;
            // Matched by the reported name, then by the qualified name. Namespace declarations are
            // ignored, and the reader ends back on the element node.
            switch (attrNames.indexOf(reader.getName())) {
                case 0:
                    lang = (reader.getValue());
                    anyAttrProcessed = true;
                    break;
                case 1:
                    value = (reader.getValue());
                    anyAttrProcessed = true;
                    break;
            }
            if (anyAttrProcessed) {
                continue;
            }
            switch (attrNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    lang = (reader.getValue());
                    break;
                case 1:
                    value = (reader.getValue());
                    break;
            }
        }
        /* Move to element node */
        reader.moveToElement();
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

    /**
     * Empty abstract delegate types with no members of their own.
     */
    public abstract static class Setter extends Delegate {
    }

    public abstract static class Adder extends Delegate {
    }

    ///#region Fields
    private static final NameTable attrNames = new NameTable("lang", "val");

    private String lang;
    private String value;
    ///#endregion
}
