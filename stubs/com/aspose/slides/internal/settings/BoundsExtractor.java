package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.wmf.WmfMetafile;

/**
 * Stand-in for the metafile library's WMF bounds extractor (not in the tree): written from its callers,
 * wmf.WmfMetafile (ensureReader) and render3.WmfRenderer, which take from it the metafile's rectangles as a
 * ConstQuad, as layout4.SegmentBuilder does for metafile.WmfDocument. Playing the records to find them is not
 * available here.
 */
public class BoundsExtractor {
    private final WmfMetafile metafile;
    private final RenderSettings settings;

    public BoundsExtractor(WmfMetafile metafile, RenderSettings settings) {
        this.metafile = metafile;
        this.settings = settings;
    }

    public ConstQuad extract() {
        throw new UnsupportedOperationException("BoundsExtractor.extract is not available here");
    }
}
