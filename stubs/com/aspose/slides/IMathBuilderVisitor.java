package com.aspose.slides;


/** Stand-in for the library's IMathBuilderVisitor interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathBuilderVisitor {
    LayoutElement visit(MathTextElement p0);
    LayoutElement visitAccent(MathAccent p0);
    LayoutElement visitBar(MathBar p0);
    LayoutElement visitFraction(MathFraction p0);
    LayoutElement visitFunction(MathFunction p0);
    LayoutElement visitGroupingCharacter(MathGroupingCharacter p0);
    LayoutElement visitLeftSubSuperscript(MathLeftSubSuperscriptElement p0);
    LayoutElement visitLimit(MathLimit p0);
    LayoutElement visitRadical(MathRadical p0);
    LayoutElement visitRightSubSuperscript(MathRightSubSuperscriptElement p0);
    LayoutElement visitSubscript(MathSubscriptElement p0);
}
