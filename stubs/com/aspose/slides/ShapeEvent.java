package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.PtElementData;
import com.aspose.slides.internal.odf.PtListElementData;

/** Stand-in for the library's SmartArt point index (the name its callers in SmartArt use; not in the tree): one
 *  SmartArtShapeWrapper for each point of a data model's point list, found by model id and point type. */
class ShapeEvent {
    private final List<SmartArtShapeWrapper> wrappers = new List<SmartArtShapeWrapper>();

    ShapeEvent(PtListElementData points, SmartArt owner, ResourceRegistry registry) {
        if (points != null)
            for (PtElementData pt : points.getPoints())
                wrappers.addItem(new SmartArtShapeWrapper(pt, owner, registry));
    }

    /** The wrapper of the point with this model id and type; with a null id, the first point of the type. */
    SmartArtShapeWrapper getShape(String modelId, int type) {
        for (SmartArtShapeWrapper w : wrappers) {
            if (w.getNodeType() != type) continue;
            if (modelId == null || modelId.equals(w.getLayoutId())) return w;
        }
        return null;
    }

    /** The wrapper of the point with model id name, else the one with model id fallback (null if neither). */
    SmartArtShapeWrapper resolve(String name, String fallback) {
        SmartArtShapeWrapper found = null;
        for (SmartArtShapeWrapper w : wrappers) {
            if (name != null && name.equals(w.getLayoutId())) return w;
            if (found == null && fallback != null && fallback.equals(w.getLayoutId())) found = w;
        }
        return found;
    }

    IGenericEnumerator<SmartArtShapeWrapper> iterator() {
        return wrappers.iterator();
    }
}
