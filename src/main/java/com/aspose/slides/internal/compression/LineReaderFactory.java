package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.io.TextChannel;
import com.aspose.slides.ms.System.Xml.XmlLineReader;

public class LineReaderFactory {
    /**
     * Wraps the stream in a text channel using the given encoding, with CR LF set as its line
     * separator.
     */
    public static XmlLineReader createLineReader(Stream stream,Encoding encoding){
        TextChannel cr = new FileTransfer(stream, encoding);
        cr.setLineSeparator("\r\n");
        return new XmlLineReader(cr);
    }
}
