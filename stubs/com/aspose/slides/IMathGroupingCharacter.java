package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathGroupingCharacter interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathGroupingCharacter {
    IMathElement getBase();
    char getCharacter();
    int getPosition();
    int getVerticalJustification();
    void setCharacter(char p0);
    void setPosition(int p0);
    void setVerticalJustification(int p0);
}
