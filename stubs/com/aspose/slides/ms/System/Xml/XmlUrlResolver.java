package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Uri;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the library's .NET XmlUrlResolver (not in the tree): written from its callers under com/aspose.
 * A file URI opens the file as a stream; other schemes would need the network, which is not used here.
 */
public class XmlUrlResolver extends XmlResolver {
    public Object resolve(Uri absoluteUri, String role, ClrType ofObjectToReturn) {
        if (!absoluteUri.isFile()) {
            throw new UnsupportedOperationException("Fetching " + absoluteUri.getScheme() + " URIs is not available here");
        }
        try {
            return Stream.fromJava(new FileInputStream(absoluteUri.getLocalPath()));
        } catch (IOException e) {
            throw new com.aspose.slides.exceptions.IOException(e.getMessage());
        }
    }

    @Override
    public Object do__6(Uri absoluteUri, String role, ClrType ofObjectToReturn) {
        return resolve(absoluteUri, role, ofObjectToReturn);
    }

    public Object load(Uri absoluteUri, String role, ClrType ofObjectToReturn) {
        return resolve(absoluteUri, role, ofObjectToReturn);
    }

    /** The relative URI taken against the base. */
    public Uri resolveUri(Uri baseUri, String relativeUri) {
        return baseUri == null ? new Uri(relativeUri) : new Uri(baseUri, relativeUri);
    }
}
