package com.aspose.slides.internal.cleanup;

/**
 * Stand-in for the metafile library's ResourceCleaner (not in the tree): written from its callers, the WMF and EMF
 * record players (metafile.render), which call cleanup() after the last record. It would free the drawing objects
 * that playing the records cached on a graphics device; no device caches any here, so there is nothing to free.
 */
public final class ResourceCleaner {
    private ResourceCleaner() {
    }

    public static void cleanup() {
    }
}
