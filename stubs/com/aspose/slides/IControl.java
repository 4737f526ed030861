package com.aspose.slides;

import java.util.UUID;

/** Stand-in for the library's IControl interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IControl extends ISlideComponent {
    byte[] getActiveXControlBinary();
    UUID getClassId();
    IShapeFrame getFrame();
    String getName();
    ParentObject getParent_Immediate();
    int getPersistence();
    default IPresentation getPresentation() { throw new UnsupportedOperationException("IControl.getPresentation is not available here"); }
    IControlPropertiesCollection getProperties();
    default IBaseSlide getSlide() { throw new UnsupportedOperationException("IControl.getSlide is not available here"); }
    IPictureFillFormat getSubstitutePictureFormat();
    void setFrame(IShapeFrame p0);
    void setName(String p0);
}
