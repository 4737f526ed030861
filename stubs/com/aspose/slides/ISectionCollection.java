package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's ISectionCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISectionCollection {
    ISection addEmptySection(String p0, int p1);
    ISection addSection(String p0, ISlide p1);
    ISection appendEmptySection(String p0);
    void clear();
    void copyTo(SystemArray p0, int p1);
    ParentObject getParent_Immediate();
    Object getSyncRoot();
    ISection get_Item(int p0);
    int indexOf(ISection p0);
    boolean isSynchronized();
    IGenericEnumerator<ISection> iterator();
    IGenericEnumerator<ISection> iteratorJava();
    void removeSection(ISection p0);
    void removeSectionWithSlides(ISection p0);
    void reorderSectionWithSlides(ISection p0, int p1);
    int size();
}
