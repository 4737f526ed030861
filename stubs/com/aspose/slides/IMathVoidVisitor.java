package com.aspose.slides;

/** Stand-in for the library's IMathVoidVisitor interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathVoidVisitor {
    void visit(MathTextElement p0);
    void visitAccent(MathAccent p0);
    void visitBar(MathBar p0);
    void visitFraction(MathFraction p0);
    void visitFunction(MathFunction p0);
    void visitGroupingCharacter(MathGroupingCharacter p0);
    void visitLeftSubSuperscript(MathLeftSubSuperscriptElement p0);
    void visitLimit(MathLimit p0);
    void visitRadical(MathRadical p0);
    void visitRightSubSuperscript(MathRightSubSuperscriptElement p0);
    void visitSubscript(MathSubscriptElement p0);
}
