package com.aspose.slides;

/** Stand-in for the library's IField interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IField extends ISlideComponent {
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    IBaseSlide getSlide();
    IFieldType getType();
    void setType(IFieldType p0);
}
