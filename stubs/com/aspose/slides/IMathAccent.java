package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathAccent interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathAccent {
    IMathElement getBase();
    char getCharacter();
    void setCharacter(char p0);
}
