package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

class ResourceResolver {
    public String resolveUri(String str, String str2) {
        String strResolveUri = this.baseResolver.resolveUri(str, str2);
        if (strResolveUri == null && this.externalResolver != null) {
            strResolveUri = this.externalResolver.resolveUri(str, str2);
        }
        return strResolveUri;
    }

    public Stream resolveEntity(String str) {
        if (this.baseResolver.resolveUri(null, str) != null) {
            return this.baseResolver.getEntity(str);
        }
        if (this.externalResolver != null) {
            return ((ExternalResourceResolver) this.externalResolver).getEntityInternal(str);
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
