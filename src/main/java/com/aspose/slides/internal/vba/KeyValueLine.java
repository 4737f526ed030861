/*
 * Base for one text line of the form key=value ended by CR LF; subclasses supply the key, and the
 * value is fixed when the object is constructed.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.TextWriter;

abstract class KeyValueLine {
    private String value;

    /**
     * A key K with value V is written as K=V followed by CR and LF, with no escaping of '=' or
     * line breaks inside either part.
     */
    public void writeTo(TextWriter writer) {
        writer.write(getKey());
        writer.write("=");
        writer.write(getValue());
        writer.write("\r\n");
    }

    public KeyValueLine(String value0) {
        value = value0;
    }

    public abstract String getKey();

    public String getValue() {
        return value;
    }
}
