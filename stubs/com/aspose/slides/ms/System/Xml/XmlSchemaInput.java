package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's schema input reader (not in the tree): an XmlReader over a schema document's stream. */
public class XmlSchemaInput extends XmlReader {
    private final String baseUri;
    private final Stream stream;
    private boolean closeInput;

    public XmlSchemaInput(String uri, Stream stream) {
        super(stream);
        this.baseUri = uri;
        this.stream = stream;
    }

    /** With true, dispose also closes the stream read from. */
    public void setCloseInput(boolean value) {
        closeInput = value;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (closeInput) {
            stream.close();
        }
    }
}
