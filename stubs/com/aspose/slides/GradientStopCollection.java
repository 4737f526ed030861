package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's GradientStopCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientStopCollection {
    public IGradientStop addSchemeColor(float p0, int p1) {
        throw new UnsupportedOperationException("GradientStopCollection.addSchemeColor is not available here");
    }
    public void addStop(float p0, Color2 p1) {
        throw new UnsupportedOperationException("GradientStopCollection.addStop is not available here");
    }
    public IGradientStop get_Item(int p0) {
        throw new UnsupportedOperationException("GradientStopCollection.get_Item is not available here");
    }
    /** Callers walk either the stops (IGradientStop) or the effective stops (IGradientStopEffectiveData). */
    public <T> IGenericEnumerator<T> iterator() {
        throw new UnsupportedOperationException("GradientStopCollection.iterator is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("GradientStopCollection.size is not available here");
    }
}
