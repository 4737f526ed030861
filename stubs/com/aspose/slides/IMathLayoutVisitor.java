package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathLayoutVisitor interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathLayoutVisitor {
    XmlElementBase visit(MathTextElement p0);
    XmlElementBase visitAccent(MathAccent p0);
    XmlElementBase visitBar(MathBar p0);
    XmlElementBase visitFraction(MathFraction p0);
    XmlElementBase visitFunction(MathFunction p0);
    XmlElementBase visitGroupingCharacter(MathGroupingCharacter p0);
    XmlElementBase visitLeftSubSuperscript(MathLeftSubSuperscriptElement p0);
    XmlElementBase visitLimit(MathLimit p0);
    XmlElementBase visitRadical(MathRadical p0);
    XmlElementBase visitRightSubSuperscript(MathRightSubSuperscriptElement p0);
    XmlElementBase visitSubscript(MathSubscriptElement p0);
}
