/*
 * Resolves resource URIs and streams through the default built-in resolver first. The optional
 * external resolver is consulted only when the built-in one yields null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

class ResourceResolver {
    public String resolveUri(String baseUri, String relativeUri) {
        String strResolveUri = this.baseResolver.resolveUri(baseUri, relativeUri);
        if (strResolveUri == null && this.externalResolver != null) {
            strResolveUri = this.externalResolver.resolveUri(baseUri, relativeUri);
        }
        return strResolveUri;
    }

    public Stream resolveEntity(String uri) {
        // The built-in resolver claims a URI when it resolves it with no base. Otherwise the
        // external resolver must be an ExternalResourceResolver or the cast throws; with no
        // external resolver configured, the result is null.
        if (this.baseResolver.resolveUri(null, uri) != null) {
            return this.baseResolver.getEntity(uri);
        }
        if (this.externalResolver != null) {
            return ((ExternalResourceResolver) this.externalResolver).getEntityInternal(uri);
        }
        return null;
    }

    private final IExternalResourceResolver externalResolver;
    private final ResourceUriResolver baseResolver;

    public ResourceResolver(IExternalResourceResolver externalResolver) {
        this.externalResolver = externalResolver;
        this.baseResolver = ResourceUriResolver.DEFAULT;
    }
}
