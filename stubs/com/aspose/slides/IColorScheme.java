package com.aspose.slides;

/** Stand-in for the library's IColorScheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IColorScheme {
    default void execute() { throw new UnsupportedOperationException("IColorScheme.execute is not available here"); }
    IColorFormat getAccent1();
    IColorFormat getAccent2();
    IColorFormat getAccent3();
    IColorFormat getAccent4();
    IColorFormat getAccent5();
    IColorFormat getAccent6();
    IColorFormat getByColorSchemeIndex(byte p0);
    IColorFormat getDark1();
    IColorFormat getDark2();
    IColorFormat getFollowedHyperlink();
    IColorFormat getHyperlink();
    IColorFormat getLight1();
    IColorFormat getLight2();
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    IBaseSlide getSlide();
    default void onChanged() { throw new UnsupportedOperationException("IColorScheme.onChanged is not available here"); }
}
