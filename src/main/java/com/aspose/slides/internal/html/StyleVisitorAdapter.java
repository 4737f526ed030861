/*
 * Base visitor in which every method is empty, with these exceptions: the three methods that
 * return a visitor return this one, acceptsExtra returns false, and visitElement and visitStyled
 * choose a more specific callback from the element's constant-pool entry tag. Subclasses override
 * only the callbacks they need. visitElement runs before an element's children and visitStyled
 * after them, so each tag maps to a pair. Tags 0 and 3 give visitNew then visitTry, tag 1 gives
 * enterFor then enterInt, tag 6 gives enterChar then enterElse, tag 11 gives enterGoto then
 * enterLong, and tag 14 gives enterThis then enterVoid. Tag 2 with two pool arguments gives
 * visitItem then visitItemChild, and every other case falls back to visitNew and visitTry.
 */
package com.aspose.slides.internal.html;

import com.aspose.slides.internal.htmlelements.AnchorElement;
import com.aspose.slides.internal.elements.AttributeNode;
import com.aspose.slides.internal.elements.ButtonElement;
import com.aspose.slides.internal.elements.ColorValue;
import com.aspose.slides.internal.elements.CssStyleDeclaration;
import com.aspose.slides.internal.elements.DivElement;
import com.aspose.slides.internal.elements.ExtraAttribute;
import com.aspose.slides.internal.elements.FormElement;
import com.aspose.slides.internal.elements.FrameElement;
import com.aspose.slides.internal.elements.GuideValue;
import com.aspose.slides.internal.htmlelements.ImageElement;
import com.aspose.slides.internal.elements.ImageMapElement;
import com.aspose.slides.internal.elements.InputElement;
import com.aspose.slides.internal.elements.ItemElement;
import com.aspose.slides.internal.elements.LengthUnit;
import com.aspose.slides.internal.elements.MetaElement;
import com.aspose.slides.internal.htmlelements.OrderedListElement;
import com.aspose.slides.internal.elements.ParagraphElement;
import com.aspose.slides.internal.elements.PathCoordinate;
import com.aspose.slides.internal.elements.RangeElement;
import com.aspose.slides.internal.htmlelements.ScriptElement;
import com.aspose.slides.internal.htmlelements.SelectElement;
import com.aspose.slides.internal.elements.StyleOwner;
import com.aspose.slides.internal.elements.StylesheetNode;
import com.aspose.slides.internal.elements.TableCell;
import com.aspose.slides.internal.elements.TableElement;
import com.aspose.slides.internal.htmlelements.TextAreaElement;
import com.aspose.slides.internal.svgnodes.SvgGroupNode;
import com.aspose.slides.internal.svgnodes.SvgImageNode;
import com.aspose.slides.internal.svgnodes.SvgRootElement;
import com.aspose.slides.internal.svgnodes.SvgTextNode;
import com.aspose.slides.internal.svgshapes.SvgShapeElement;
import com.aspose.slides.internal.api.IFootnote;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Declared abstract even though every StyleVisitor method has a body here, so a subclass can
 * compile without overriding anything.
 */
public abstract class StyleVisitorAdapter implements StyleVisitor {
    @Override
    public void enterBreak(StyledElement element) {
    }

    @Override
    public void enterByte(StyledElement element) {
    }

    @Override
    public void enterCase(StyledElement element) {
    }

    @Override
    public void enterCatch(StyledElement element) {
    }

    @Override
    public StyleVisitor enterChar(StyledElement element) {
        // By default the current visitor is kept; visitElement discards this result in any case.
        return this;
    }

    @Override
    public void enterClass(StyledElement element) {
    }

    @Override
    public StyleVisitor visitSelect(SelectElement select) {
        // Returns the receiver, so a caller that continues with the returned visitor keeps using
        // this same instance unless a subclass overrides this.
        return this;
    }

    @Override
    public void enterElse(StyledElement element) {
    }

    @Override
    public void enterFor(StyledElement element) {
    }

    @Override
    public void enterGoto(StyledElement element) {
    }

    @Override
    public void visitStyled(StyledElement element) {
        // Runs after the children of non-inline elements; each branch closes the branch with the
        // same tag in visitElement.
        switch (element.constantPool().getEntry().getTag()) {
            case 3:
            case 0:
                visitTry(element);
                return;
            case 1:
                enterInt(element);
                return;
            case 2:
                // Only a tag-2 entry whose pool reports exactly two arguments goes to
                // visitItemChild; with three arguments, for example, it falls through to visitTry
                // like tags 0 and 3.
                if (element.constantPool().getArgCount() == 2) {
                    visitItemChild(TypeUtil.as(element, ItemElement.class));
                    return;
                }
                visitTry(element);
                return;
            case 6:
                enterElse(element);
                return;
            case 11:
                enterLong(element);
                return;
            case 14:
                enterVoid(element);
                return;
            // Every unlisted tag, such as 4, 5 or 12, ends in visitTry; tag 21 never reaches this
            // point because accept stops before visiting.
            default:
                visitTry(element);
                return;
        }
    }

    @Override
    public void enterInt(StyledElement element) {
    }

    @Override
    public void enterLong(StyledElement element) {
    }

    /**
     * Not part of StyleVisitor: this is the before-children fallback that visitElement uses for
     * tags 0 and 3, for a tag 2 without two arguments and for any unlisted tag.
     */
    public void visitNew(StyledElement element) {
    }

    @Override
    public void enterThis(StyledElement element) {
    }

    /**
     * Not part of StyleVisitor: this is the after-children counterpart of visitNew, reached from
     * visitStyled for the same tags.
     */
    public void visitTry(StyledElement element) {
    }

    @Override
    public void enterVoid(StyledElement element) {
    }

    @Override
    public void enterBreakAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterByteAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterCaseAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterCatchAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterCharAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterClassAttribute(AttributeNode attribute) {
    }

    @Override
    public StyleVisitor visitTextArea(TextAreaElement textArea) {
        return this;
    }

    @Override
    public void enterElseAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterForAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterGotoAttribute(AttributeNode attribute) {
    }

    @Override
    public void visitOrderedListItem(OrderedListElement orderedList) {
    }

    @Override
    public void enterIntAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterLongAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterNewAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterThisAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterTryAttribute(AttributeNode attribute) {
    }

    @Override
    public void enterVoidAttribute(AttributeNode attribute) {
    }

    @Override
    public void visitElement(StyledElement element) {
        // accept calls this only after checking that constantPool() is non-null and its tag is not
        // 21.
        switch (element.constantPool().getEntry().getTag()) {
            case 3:
            case 0:
                visitNew(element);
                return;
            case 1:
                enterFor(element);
                return;
            case 2:
                // Uses the same two-argument test as visitStyled, so an element that takes
                // visitItem before its children takes visitItemChild after them, provided the
                // pool's argument count does not change in between.
                if (element.constantPool().getArgCount() == 2) {
                    visitItem(TypeUtil.as(element, ItemElement.class));
                    return;
                }
                visitNew(element);
                return;
            case 6:
                // The visitor returned by enterChar is dropped, and the traversal keeps the
                // visitor that was passed to accept.
                enterChar(element);
                return;
            case 11:
                enterGoto(element);
                return;
            case 14:
                enterThis(element);
                return;
            default:
                visitNew(element);
                return;
        }
    }

    @Override
    public void visitFormField(FormElement form) {
    }

    @Override
    public void visitScript(ScriptElement script) {
    }

    @Override
    public void visitButtonChild(ButtonElement button) {
    }

    @Override
    public void visitOrderedList(OrderedListElement orderedList) {
    }

    @Override
    public void visitExtraAttribute(ExtraAttribute extra) {
    }

    @Override
    public void visitSelectWith(SelectElement select, StyleVisitor visitor) {
    }

    @Override
    public void visitInputChild(InputElement input) {
    }

    @Override
    public void visitAnchor(AnchorElement anchor) {
    }

    @Override
    public void visitGuideChild(GuideValue guide) {
    }

    @Override
    public void visitForm(FormElement form) {
    }

    @Override
    public void visitParagraphChild(ParagraphElement paragraph) {
    }

    @Override
    public void visitButton(ButtonElement button) {
    }

    @Override
    public void visitTableCellChild(TableCell cell) {
    }

    @Override
    public void visitInput(InputElement input) {
    }

    @Override
    public void visitDivChild(DivElement div) {
    }

    @Override
    public void visitGuide(GuideValue guide) {
    }

    @Override
    public void visitAttributeChild(AttributeNode attribute) {
    }

    @Override
    public void visitMeta(MetaElement meta) {
    }

    @Override
    public void visitStylesheetChild(StylesheetNode stylesheet) {
    }

    @Override
    public void visitParagraph(ParagraphElement paragraph) {
    }

    @Override
    public void visitStyleOwnerChild(StyleOwner owner) {
    }

    @Override
    public void visitTable(TableElement table) {
    }

    @Override
    public void visitItemChild(ItemElement item) {
    }

    @Override
    public void visitTableCell(TableCell cell) {
    }

    @Override
    public void visitLengthChild(LengthUnit length) {
    }

    @Override
    public void visitDiv(DivElement div) {
    }

    @Override
    public void visitColorChild(ColorValue color) {
    }

    @Override
    public void visitPath(PathCoordinate path) {
    }

    @Override
    public void visitRangeChild(RangeElement range) {
    }

    @Override
    public void visitFrame(FrameElement frame) {
    }

    @Override
    public void visitSvgShapeChild(SvgShapeElement shape) {
    }

    @Override
    public void visitImage(ImageElement image) {
    }

    @Override
    public void visitTextAreaWith(TextAreaElement textArea, StyleVisitor visitor) {
    }

    @Override
    public void visitAttribute(AttributeNode attribute) {
    }

    @Override
    public void visitStylesheet(StylesheetNode stylesheet) {
    }

    @Override
    public void visitStyleOwner(StyleOwner owner) {
    }

    @Override
    public void visitItem(ItemElement item) {
    }

    @Override
    public void visitStyleDeclaration(CssStyleDeclaration declaration) {
    }

    @Override
    public void visitLength(LengthUnit length) {
    }

    @Override
    public void visitColor(ColorValue color) {
    }

    @Override
    public void visitImageMap(ImageMapElement imageMap) {
    }

    @Override
    public void visitRange(RangeElement range) {
    }

    @Override
    public void visitSvgGroup(SvgGroupNode group) {
    }

    @Override
    public void visitSvgRoot(SvgRootElement root) {
    }

    @Override
    public void visitSvgText(SvgTextNode text) {
    }

    @Override
    public void visitSvgImage(SvgImageNode image) {
    }

    @Override
    public void visitSvgShape(SvgShapeElement shape) {
    }

    @Override
    public void visitFootnote(IFootnote footnote) {
    }

    @Override
    public boolean acceptsExtra(ExtraAttribute extra) {
        // Declines every ExtraAttribute by default; a subclass overrides this to accept some.
        return false;
    }

    @Override
    public void enterConst(StyledElement element) {
    }

    @Override
    public void enterFinal(StyledElement element) {
    }

    @Override
    public void enterFloat(StyledElement element) {
    }

    @Override
    public void enterShort(StyledElement element) {
    }

    @Override
    public void enterSuper(StyledElement element) {
    }
}
