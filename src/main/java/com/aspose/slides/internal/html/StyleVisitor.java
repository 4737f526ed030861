/*
 * Declares the callbacks that a traversal over StyledElement trees invokes, so one visitor object
 * receives every element, attribute, SVG or footnote node it meets. StyledElement.accept calls
 * enterByte before an element's children and enterCase after them when the element is inline, and
 * visitElement and visitStyled otherwise. Children that are ScopeNode go to visitFootnote.
 * StyleVisitorAdapter gives every method a default and routes visitElement and visitStyled to
 * other methods here by the element's constant-pool tag.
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

/**
 * The same visitor instance is passed to every child during a walk, so any state an implementation
 * keeps builds up across the whole subtree.
 */
public interface StyleVisitor {
    void enterBreak(StyledElement element);

    void enterBreakAttribute(AttributeNode attribute);

    /**
     * Called by StyledElement.accept for an inline element before its children; not called when
     * the element has no constant pool or its tag is 21.
     */
    void enterByte(StyledElement element);

    void enterByteAttribute(AttributeNode attribute);

    /**
     * Closing partner of enterByte, called for the same inline element after all of its children
     * have been visited.
     */
    void enterCase(StyledElement element);

    void enterCaseAttribute(AttributeNode attribute);

    void enterCatch(StyledElement element);

    void enterCatchAttribute(AttributeNode attribute);

    /**
     * Returns a visitor; the adapter's default returns itself, and the adapter's visitElement,
     * which calls this for tag 6, discards the result.
     */
    StyleVisitor enterChar(StyledElement element);

    void enterCharAttribute(AttributeNode attribute);

    void enterClass(StyledElement element);

    void enterClassAttribute(AttributeNode attribute);

    void enterConst(StyledElement element);

    /**
     * Like enterChar, this returns a visitor, and the adapter's default returns the receiver;
     * visitTextArea follows the same pattern.
     */
    StyleVisitor visitSelect(SelectElement select);

    StyleVisitor visitTextArea(TextAreaElement textArea);

    /**
     * Called before the children of an element that is not inline; the adapter's version maps the
     * tag to visitNew, enterFor, visitItem, enterChar, enterGoto or enterThis.
     */
    void visitElement(StyledElement element);

    void visitScript(ScriptElement script);

    void visitOrderedList(OrderedListElement orderedList);

    void visitSelectWith(SelectElement select, StyleVisitor visitor);

    void visitAnchor(AnchorElement anchor);

    void visitForm(FormElement form);

    void visitButton(ButtonElement button);

    void visitInput(InputElement input);

    void visitGuide(GuideValue guide);

    void visitMeta(MetaElement meta);

    void visitParagraph(ParagraphElement paragraph);

    void visitTable(TableElement table);

    void visitTableCell(TableCell cell);

    void visitDiv(DivElement div);

    void visitPath(PathCoordinate path);

    void visitFrame(FrameElement frame);

    void visitImage(ImageElement image);

    void visitTextAreaWith(TextAreaElement textArea, StyleVisitor visitor);

    void visitAttribute(AttributeNode attribute);

    void visitStylesheet(StylesheetNode stylesheet);

    void visitStyleOwner(StyleOwner owner);

    void visitItem(ItemElement item);

    void visitStyleDeclaration(CssStyleDeclaration declaration);

    void visitLength(LengthUnit length);

    void visitColor(ColorValue color);

    void visitImageMap(ImageMapElement imageMap);

    void visitRange(RangeElement range);

    void visitSvgGroup(SvgGroupNode group);

    void visitSvgRoot(SvgRootElement root);

    void visitSvgText(SvgTextNode text);

    void visitSvgImage(SvgImageNode image);

    void visitSvgShape(SvgShapeElement shape);

    /**
     * Receives child nodes that are ScopeNode rather than StyledElement, in sibling order among
     * the other children's callbacks.
     */
    void visitFootnote(IFootnote footnote);

    /**
     * A query rather than a callback; the adapter answers false for every extra attribute.
     */
    boolean acceptsExtra(ExtraAttribute extra);

    void enterElse(StyledElement element);

    void enterElseAttribute(AttributeNode attribute);

    void enterFinal(StyledElement element);

    void enterFloat(StyledElement element);

    void enterFor(StyledElement element);

    void enterForAttribute(AttributeNode attribute);

    void enterGoto(StyledElement element);

    void enterGotoAttribute(AttributeNode attribute);

    /**
     * Called after the children of a non-inline element, mirroring visitElement; the adapter
     * dispatches on the same tags to visitTry, enterInt, visitItemChild, enterElse, enterLong or
     * enterVoid.
     */
    void visitStyled(StyledElement element);

    void visitOrderedListItem(OrderedListElement orderedList);

    void visitFormField(FormElement form);

    void visitButtonChild(ButtonElement button);

    void visitExtraAttribute(ExtraAttribute extra);

    void visitInputChild(InputElement input);

    void visitGuideChild(GuideValue guide);

    void visitParagraphChild(ParagraphElement paragraph);

    void visitTableCellChild(TableCell cell);

    void visitDivChild(DivElement div);

    void visitAttributeChild(AttributeNode attribute);

    void visitStylesheetChild(StylesheetNode stylesheet);

    void visitStyleOwnerChild(StyleOwner owner);

    void visitItemChild(ItemElement item);

    void visitLengthChild(LengthUnit length);

    void visitColorChild(ColorValue color);

    void visitRangeChild(RangeElement range);

    void visitSvgShapeChild(SvgShapeElement shape);

    /**
     * Reached through the adapter's visitStyled for tag 1, after children; enterFor is its
     * counterpart before them.
     */
    void enterInt(StyledElement element);

    void enterIntAttribute(AttributeNode attribute);

    void enterLong(StyledElement element);

    void enterLongAttribute(AttributeNode attribute);

    void enterNewAttribute(AttributeNode attribute);

    void enterShort(StyledElement element);

    void enterSuper(StyledElement element);

    void enterThis(StyledElement element);

    void enterThisAttribute(AttributeNode attribute);

    void enterTryAttribute(AttributeNode attribute);

    void enterVoid(StyledElement element);

    void enterVoidAttribute(AttributeNode attribute);
}
