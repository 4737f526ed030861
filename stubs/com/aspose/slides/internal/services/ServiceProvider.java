package com.aspose.slides.internal.services;

/** Stand-in for the library's service provider (internal.services, not in the tree): written from its callers under com/aspose (fontmetrics.GlyphDrawerResolver, LazyGlyphDrawer). */
public interface ServiceProvider {
    Object getService(com.aspose.slides.ms.System.ClrType serviceType);
}
