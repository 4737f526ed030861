/*
 * Serves as a do-nothing base for visitors over shape elements. Every void method has an empty
 * body and acceptClass answers true, so a subclass such as ScalingVisitor overrides only the
 * element kinds it changes. Several element types have more than one entry point; SizedGroup, for
 * example, has visitSuper, visitSuperNode, enterSizedGroup and leaveSizedGroup. Which entry runs
 * depends on the element's accept method: BezierShape calls visitNew and TextShape calls
 * visitNative.
 */
package com.aspose.slides.internal.geometry4;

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

    public void visitSuper(SizedGroup sn)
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

    public void visitWhile(ItemGroup p)
    {
    }

    public void visitFinal(FillShape wb)
    {
    }

    /**
     * TextShape's two-argument accept lands here, and ScalingVisitor keeps this empty version.
     */
    public void visitNative(TextShape e)
    {
    }

    /**
     * Both of BezierShape's accept methods call this; ScalingVisitor overrides it to scale the
     * curve.
     */
    public void visitNew(BezierShape bcc)
    {
    }

    public void visitStatic(LabelShape n)
    {
    }

    public void visitSuperNode(SizedGroup sn)
    {
    }

    public void visitThrowNode(TextLine ts)
    {
    }

    public void visitVoid(TextRun tn)
    {
    }

    public void visitWhileNode(ItemGroup p)
    {
    }

    /**
     * Answers true by default, so every named object is let through unless a subclass overrides
     * this.
     */
    public boolean acceptClass(NamedObject nameContainer)
    {
        return true;
    }

    // The names that the elements' accept methods call, and so the names the visitors override; they do nothing
    // here either.

    public void endTextLine(TextLine element)
    {
    }

    public void enterSizedGroup(SizedGroup element)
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

    public void visitFillShape(FillShape element)
    {
    }

    public void visitFontElement(FontElement element)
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

    public void visitPolyPath(PolyPath element)
    {
    }

    public void visitScalarElement(ScalarElement element)
    {
    }

    public void visitStyledElement(StyledElement element)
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
}
