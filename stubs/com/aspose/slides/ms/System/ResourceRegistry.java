package com.aspose.slides.ms.System;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's registry of process-wide resources (not in the tree): written from its callers under
 * com/aspose. The console's standard readers and writers are registered here and so stay reachable for the life of
 * the process.
 */
final class ResourceRegistry {
    private static final List<Object> RESOURCES = new ArrayList<>();

    private ResourceRegistry() {
    }

    static synchronized void register(Object resource) {
        if (resource != null && !RESOURCES.contains(resource)) {
            RESOURCES.add(resource);
        }
    }
}
