/*
 * Collects XML output options and converts them into an XmlWriterSettings. A fresh instance has
 * indentation off, the declaration kept, a tab as indent string and UTF-8 in the field named
 * namespaceHandling. createDefault switches indentation on, omits the declaration and replaces
 * that field. toXmlWriterSettings copies all four values as they stand when it is called.
 */
package com.aspose.slides.internal.html2;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.ShapePath;
import com.aspose.slides.ms.System.Xml.XmlWriterSettings;

public class XmlFormatOptions {
    private boolean indent;
    private boolean omitXmlDeclaration;
    private Encoding namespaceHandling = Encoding.getUtf8();
    private String indentChars = "\t";

    public final Encoding getNamespaceHandling() {
        return namespaceHandling;
    }

    public final void setOmitXmlDeclaration(boolean value) {
        omitXmlDeclaration = value;
    }

    public final void setNamespaceHandling(Encoding value) {
        namespaceHandling = value;
    }

    public final boolean isIndent() {
        return indent;
    }

    public final void setIndentChars(String value) {
        indentChars = value;
    }

    public final void setIndent(boolean value) {
        indent = value;
    }

    public static XmlFormatOptions createDefault() {
        XmlFormatOptions xmlFormatOptions = new XmlFormatOptions();
        xmlFormatOptions.setIndent(true);
        xmlFormatOptions.setIndentChars("\t");
        xmlFormatOptions.setOmitXmlDeclaration(true);
        // The ShapePath instance is held as the Encoding in namespaceHandling and is later handed
        // to the writer settings through setNamespaceHandling.
        xmlFormatOptions.setNamespaceHandling(new ShapePath(false));
        return xmlFormatOptions;
    }

    public final String getIndentChars() {
        return indentChars;
    }

    public final boolean isOmitXmlDeclaration() {
        return omitXmlDeclaration;
    }

    /**
     * Package-private; later setter calls on this object do not change a settings instance already
     * built.
     */
    final XmlWriterSettings toXmlWriterSettings() {
        XmlWriterSettings result = new XmlWriterSettings();
        result.setIndent(isIndent());
        result.setIndentChars(getIndentChars());
        result.setOmitXmlDeclaration(isOmitXmlDeclaration());
        result.setNamespaceHandling(getNamespaceHandling());
        return result;
    }
}
