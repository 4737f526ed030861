package com.aspose.slides.internal.geometry4;

/**
 * Base visitor whose methods all do nothing. Subclasses override only the element types they
 * handle.
 */
public class ShapeVisitor
{
    public void visitByte(FontElement tf)
    {
    }

    public void visitCaseBase(StyledElement tb)
    {
    }

    public void visitCase(StyledElement tb)
    {
    }

    public void visitClass(NamedObject nameContainer)
    {
    }

    public void visitChar(ScalarElement sz)
    {
    }

    public void visitSuper(SuperNode sn)
    {
    }

    public void visitDouble(PolyPath p)
    {
    }

    public void visitThrow(TextLine ts)
    {
    }

    public void visitElse(TextLabel tb)
    {
    }

    public void visitWhile(ShapePath p)
    {
    }

    public void visitFinal(FillShape wb)
    {
    }

    public void visitNative(TextShape e)
    {
    }

    public void visitNew(BezierShape bcc)
    {
    }

    public void visitStatic(StaticNode n)
    {
    }

    public void visitSuperNode(SuperNode sn)
    {
    }

    public void visitThrowNode(TextLine ts)
    {
    }

    public void visitVoid(TextRun tn)
    {
    }

    public void visitWhileNode(ShapePath p)
    {
    }

    /**
     * By default every named object is accepted.
     */
    public boolean acceptClass(NamedObject nameContainer)
    {
        return true;
    }

    // The element names that the elements' accept methods call and the visitors override; they do nothing here
    // either (canVisit accepts every named object, as acceptClass does).

    public boolean canVisit(NamedObject element)
    {
        return true;
    }

    public void endItemGroup(ItemGroup element)
    {
    }

    public void endStyledElement(StyledElement element)
    {
    }

    public void endSuperShape(SuperShape element)
    {
    }

    public void endTextLine(TextLine element)
    {
    }

    public void enterItemGroup(ItemGroup element)
    {
    }

    public void enterSizedGroup(SizedGroup element)
    {
    }

    public void enterStyledElement(StyledElement element)
    {
    }

    public void enterTextLine(TextLine element)
    {
    }

    public void leaveItemGroup(ItemGroup element)
    {
    }

    public void leaveNamedObject(NamedObject element)
    {
    }

    public void leaveSizedGroup(SizedGroup element)
    {
    }

    public void leaveStyledElement(StyledElement element)
    {
    }

    public void leaveTextLine(TextLine element)
    {
    }

    public void visitBezier(BezierShape element)
    {
    }

    public void visitBezierShape(BezierShape element)
    {
    }

    public void visitFillShape(FillShape element)
    {
    }

    public void visitFontElement(FontElement element)
    {
    }

    public void visitGroupEnd(ItemGroup element)
    {
    }

    public void visitGroupStart(ItemGroup element)
    {
    }

    public void visitItemGroup(ItemGroup element)
    {
    }

    public void visitItemGroupEnd(ItemGroup element)
    {
    }

    public void visitItemGroupStart(ItemGroup element)
    {
    }

    public void visitLabelShape(LabelShape element)
    {
    }

    public void visitNamedObject(NamedObject element)
    {
    }

    public void visitPolyPath(PolyPath element)
    {
    }

    public void visitScalarElement(ScalarElement element)
    {
    }

    public void visitStatic(StaticElement element)
    {
    }

    public void visitStatic(TextBox element)
    {
    }

    public void visitStaticNode(StaticNode element)
    {
    }

    public void visitStaticShape(StaticShape element)
    {
    }

    public void visitStyledElement(StyledElement element)
    {
    }

    public void visitSuper(PageNode element)
    {
    }

    public void visitSuper(SuperElement element)
    {
    }

    public void visitSuperNode(PageNode element)
    {
    }

    public void visitSuperNode(SuperElement element)
    {
    }

    public void visitSuperShape(SuperShape element)
    {
    }

    public void visitTextLabel(TextLabel element)
    {
    }

    public void visitTextLine(TextLine element)
    {
    }

    public void visitTextRun(TextRun element)
    {
    }

    public void visitTextShape(TextShape element)
    {
    }

    public void visitWhile(ItemGroup element)
    {
    }

    public void visitWhileNode(ItemGroup element)
    {
    }
}
