/*
 * Wraps a stream in a text writer that uses the given encoding and CRLF line endings, and returns
 * an XML text writer built over it.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

public class LineReaderFactory {
    public static XmlTextWriter createLineReader(Stream stream,Encoding encoding){
        TextWriter cr = new FileTransfer(stream, encoding);
        cr.setLineSeparator("\r\n");
        return new XmlTextWriter(cr);
    }
}
