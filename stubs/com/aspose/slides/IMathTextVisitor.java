package com.aspose.slides;

/** Stand-in for the library's IMathTextVisitor interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathTextVisitor {
    String visit(MathTextElement p0);
    String visitAccent(MathAccent p0);
    String visitBar(MathBar p0);
    String visitFraction(MathFraction p0);
    String visitFunction(MathFunction p0);
    String visitGroupingCharacter(MathGroupingCharacter p0);
    String visitLeftSubSuperscript(MathLeftSubSuperscriptElement p0);
    String visitLimit(MathLimit p0);
    String visitRadical(MathRadical p0);
    String visitRightSubSuperscript(MathRightSubSuperscriptElement p0);
    String visitSubscript(MathSubscriptElement p0);
}
