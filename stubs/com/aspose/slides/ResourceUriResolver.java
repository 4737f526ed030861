package com.aspose.slides;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's default URI resolver (the base resolver of ResourceResolver, not in the tree): written from
 *  its caller. Resolves a relative URI against a base one and reads a local file's bytes; other schemes give null. */
class ResourceUriResolver {
    static final ResourceUriResolver DEFAULT = new ResourceUriResolver();

    /** The absolute URI of relative against base (base may be null); null when the text is no URI. */
    String resolveUri(String base, String relative) {
        try {
            java.net.URI rel = new java.net.URI(relative);
            if (base == null || rel.isAbsolute()) return rel.isAbsolute() ? rel.toString() : new java.io.File(relative).toURI().toString();
            return new java.net.URI(base).resolve(rel).toString();
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }

    /** The bytes of a file: URI (or a plain path) as a stream; null for other schemes or a missing file. */
    Stream getEntity(String uri) {
        try {
            java.net.URI u = new java.net.URI(uri);
            java.io.File f = u.isAbsolute() ? ("file".equals(u.getScheme()) ? new java.io.File(u) : null) : new java.io.File(uri);
            if (f == null || !f.isFile()) return null;
            return new MemoryStream(java.nio.file.Files.readAllBytes(f.toPath()));
        } catch (java.net.URISyntaxException | java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
