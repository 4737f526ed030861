/*
 * Holds raw font bytes with the text Encoding used for them, plus an optional name and error set
 * later. The single-argument constructor defaults the encoding to code page 1252.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.encoding.Encoding;

public class FontData
{
    private com.aspose.slides.exceptions.Exception error;
    private String name;
    private byte[] data;
    private Encoding encoding;

    public FontData(byte[] data)
    {
        this(data, Encoding.getEncoding(1252));
        this.data = data;
    }

    public final void setError(com.aspose.slides.exceptions.Exception value)
    {
        error = value;
    }

    /**
     * Stores the bytes and encoding as given. The name and error stay null until their setters
     * run.
     */
    public FontData(byte[] data, Encoding encoding)
    {
        this.data = data;
        this.encoding = encoding;
    }

    public final void setName(String value)
    {
        this.name = value;
    }

    public final byte[] getData()
    {
        return data;
    }

    public final Encoding getEncoding()
    {
        return encoding;
    }
}
