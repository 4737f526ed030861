package com.aspose.slides.internal.settings;

/**
 * Stand-in for the table of WMF record handlers of the render3 player (not in the tree): written from its caller,
 * render3.WmfRenderer, which looks up the handler for each record type code, as layout4.TokenTable does for the
 * metafile.render player. The table of render2 handlers by code is not in the tree: not available here.
 */
public final class RecordHandlerRegistry {
    private RecordHandlerRegistry() {
    }

    public static RecordHandler find(int recordType) {
        throw new UnsupportedOperationException("RecordHandlerRegistry.find is not available here");
    }
}
