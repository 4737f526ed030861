package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the library's ODP loader (not in the tree): written from its caller, Presentation's load path.
 * isOdpPackage recognises an OpenDocument presentation package by its first zip entry, the uncompressed "mimetype"
 * (as the OpenDocument packaging rules place it); reading the package's content is not available here.
 */
class OdpDeserializer
{
    private static final String MIME_TYPE = "application/vnd.oasis.opendocument.presentation";

    /** Whether the stream is an ODP zip package; the stream's position is kept. */
    static boolean isOdpPackage(Stream stream)
    {
        long start = stream.getPosition();
        try
        {
            byte[] head = new byte[30 + 8 + MIME_TYPE.length()];
            int read = 0;
            while (read < head.length)
            {
                int n = stream.read(head, read, head.length - read);
                if (n <= 0)
                {
                    return false;
                }
                read += n;
            }
            if (head[0] != 'P' || head[1] != 'K' || head[2] != 3 || head[3] != 4)
            {
                return false;
            }
            int nameLength = (head[26] & 0xFF) | (head[27] & 0xFF) << 8;
            int extraLength = (head[28] & 0xFF) | (head[29] & 0xFF) << 8;
            if (nameLength != 8 || extraLength != 0
                    || !"mimetype".equals(new String(head, 30, 8, StandardCharsets.US_ASCII)))
            {
                return false;
            }
            // template (-template) and flat variants share this prefix
            return MIME_TYPE.equals(new String(head, 38, MIME_TYPE.length(), StandardCharsets.US_ASCII));
        }
        finally
        {
            stream.setPosition(start);
        }
    }

    void load(Presentation presentation, Stream stream, InterruptionToken interruptionToken, boolean flatXml)
    {
        if (interruptionToken != null)
        {
            interruptionToken.throwIfInterruptionRequested();
        }
        throw new UnsupportedOperationException("Reading ODP content is not available here");
    }
}
