/*
 * Moves overriding text between an IOverridableText owner and its serialized text elements, in
 * both directions. The two save methods write the owner's override text frame as a "rich" text
 * body only when that frame holds paragraphs, and they always write the portion defaults from its
 * text format. The two load methods choose a source by the child element's name: either the first
 * cached string of a string reference or a rich text body. They create the override frame when it
 * is absent, then load the portion defaults. Only the TextElementData loader accepts the third
 * name, txData, which fills the frame from the default text body.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.odf.TextBodyElementData;
import com.aspose.slides.internal.odf.TextElementData;
import com.aspose.slides.internal.odf.TxElement;

class OverridableTextHelper
{
    /**
     * The order of the names fixes the indices the loaders switch on: 0 is strRef, 1 is rich and 2
     * is txData. A name that maps to none of the handled indices reaches the throwing branch.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable(new String[]{"strRef", "rich", "txData"});

    public static void applyRichTextFromTxElement(IOverridableText dataOwmer, TxElement.TxElementGetter txGetter, TextBodyElementData.TextBodyFactory arg, SerializationContext context)
    {
        // An absent or empty override frame writes no rich child at all, but the portion defaults
        // below are still saved.
        if (dataOwmer.getTextFrameForOverriding() != null && dataOwmer.getTextFrameForOverriding().getParagraphs().getCount() != 0)
        {
            TextBodyElementData txBodyData = (TextBodyElementData)txGetter.get().getNames().create("rich").getValue();
            TextFrameSerializer.saveTextFrame(dataOwmer.getTextFrameForOverriding(), txBodyData, context);
        }
        PortionDefaults.saveDefaults(dataOwmer.getTextFormat(), arg, context, dataOwmer);
    }


    public static void applyTextFromTxElement(IOverridableText dataOwmer, TxElement element, TextBodyElementData defaultElement, ResourceRegistry arg)
    {
        if (element == null && defaultElement == null)
            return;

        // In this variant index 2 (txData) has no branch, so it throws just like an unknown name.
        if (element != null)
        {
            int index = elementNames.indexOf(element.getDescriptor().getName());
            if (index == 0)
            {
                StrRefElement strRef = (StrRefElement)element.getDescriptor().getValue();
                // The point count is masked to an unsigned 32-bit value, so any non-zero count
                // passes. Both the count and the points array must be non-empty before point 0 is
                // read.
                if (strRef != null && strRef.getStrCache() != null && strRef.getStrCache().getPoints() != null && (strRef.getStrCache().getPtCount().getValue() & 0xffffffffL) > 0 && strRef.getStrCache().getPoints().length > 0)
                {
                    // Only the first cached point's text is used. It overwrites an existing
                    // frame's text; otherwise a frame is created with that text.
                    if (dataOwmer.getTextFrameForOverriding() != null)
                        dataOwmer.getTextFrameForOverriding().setText(strRef.getStrCache().getPoints()[0].getText());
                    else
                        dataOwmer.addTextFrameForOverriding(strRef.getStrCache().getPoints()[0].getText());
                }
            }
            else if (index == 1)
            {
                TextBodyElementData txBodyData = (TextBodyElementData)element.getDescriptor().getValue();
                if (dataOwmer.getTextFrameForOverriding() == null)
                {
                    // The frame is created with empty text and then its paragraphs are cleared, so
                    // that no paragraph is left in it before loadTextFrame runs.
                    dataOwmer.addTextFrameForOverriding("");
                    dataOwmer.getTextFrameForOverriding().getParagraphs().clear();
                }
                TextFrameSerializer.loadTextFrame(dataOwmer.getTextFrameForOverriding(), txBodyData, arg);
            }
            else
                throw new com.aspose.slides.exceptions.Exception("Unknown element \"" + element.getDescriptor().getName() + "\"");
        }
        // This runs whenever either argument is non-null, so defaults load even with no text
        // element; defaultElement may itself be null here.
        PortionDefaults.loadDefaults(dataOwmer.getTextFormat(), defaultElement, arg);
    }


    /**
     * Same save logic as applyRichTextFromTxElement, except that the rich child is created through
     * the content adder of a newly created content element. That element is created only when
     * there are paragraphs to write.
     */
    public static void applyRichTextFromTextElement(IOverridableText dataOwmer, TextElementData.AddContentDelegate txGetter, TextBodyElementData.TextBodyFactory arg, SerializationContext context)
    {
        if (dataOwmer.getTextFrameForOverriding() != null && dataOwmer.getTextFrameForOverriding().getParagraphs().getCount() != 0)
        {
            TextBodyElementData txBodyData = (TextBodyElementData)txGetter.createContent().getContentAdder().create("rich").getValue();
            TextFrameSerializer.saveTextFrame(dataOwmer.getTextFrameForOverriding(), txBodyData, context);
        }
        PortionDefaults.saveDefaults(dataOwmer.getTextFormat(), arg, context, dataOwmer);
    }

    public static void applyTextFromTextElement(IOverridableText dataOwner, TextElementData tx, TextBodyElementData defaultElement, ResourceRegistry arg)
    {
        if (tx == null && defaultElement == null)
            return;
        if (tx != null)
        {
            int i = elementNames.indexOf(tx.getContent().getName());
            if (i == 0)
            {
                StrRefElement txRef = (StrRefElement)tx.getContent().getValue();
                if (txRef != null && txRef.getStrCache() != null && txRef.getStrCache().getPoints() != null && (txRef.getStrCache().getPtCount().getValue() & 0xffffffffL) > 0 && txRef.getStrCache().getPoints().length > 0)
                {
                    if (dataOwner.getTextFrameForOverriding() != null)
                        dataOwner.getTextFrameForOverriding().setText(txRef.getStrCache().getPoints()[0].getText());
                    else
                        dataOwner.addTextFrameForOverriding(txRef.getStrCache().getPoints()[0].getText());

                }
            }
            else if (i == 1)
            {
                TextBodyElementData txBodyData = (TextBodyElementData)tx.getContent().getValue();
                if (dataOwner.getTextFrameForOverriding() == null)
                {
                    dataOwner.addTextFrameForOverriding("");
                    dataOwner.getTextFrameForOverriding().getParagraphs().clear();
                }
                TextFrameSerializer.loadTextFrame(dataOwner.getTextFrameForOverriding(), txBodyData, arg);
            }
            else if (i == 2)
            {
                // txData takes its paragraphs from defaultElement, the same body that is later
                // used for the portion defaults. The frame is first created empty, as in the rich
                // branch.
                if (dataOwner.getTextFrameForOverriding() == null)
                {
                    dataOwner.addTextFrameForOverriding("");
                    dataOwner.getTextFrameForOverriding().getParagraphs().clear();
                }
                TextFrameSerializer.loadTextFrame(dataOwner.getTextFrameForOverriding(), defaultElement, arg);
            }
            else
                throw new com.aspose.slides.exceptions.Exception("Unknown element \"" + tx.getContent().getName() + "\"");
        }
        PortionDefaults.loadDefaults(dataOwner.getTextFormat(), defaultElement, arg);
    }

    /**
     * True only for a non-null frame with at least one paragraph, which is the same test the save
     * methods make inline.
     */
    static boolean hasParagraphs(ITextFrame f) { return f != null && f.getParagraphs().getCount() != 0; }
}
