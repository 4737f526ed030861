package com.aspose.slides;

/** Stand-in for the library's IFontScheme interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFontScheme {
    IFonts getMajor();
    IFonts getMinor();
    String getName();
    ParentObject getParent_Immediate();
    default void onChanged() { throw new UnsupportedOperationException("IFontScheme.onChanged is not available here"); }
    void setName(String p0);
}
