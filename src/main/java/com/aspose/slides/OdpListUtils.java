/*
 * Static helpers for lists in ODP text boxes. isListFrame decides whether a frame's text box holds
 * only wrapper lists, checking the frame's kind and level, the creator string and the shape of
 * each child element. unwrapListItems removes one level of such wrapping by returning each outer
 * list's single inner element. It raises an exception on any element that does not have that
 * shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odf.ErrorParagraphElement;
import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.ListElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.OdfListItem;
import com.aspose.slides.internal.odf.TextBoxElement;

class OdpListUtils
{
    /**
     * Null arguments throw before any other check. After that, the first failing check returns
     * false, and true is returned only after every child passes.
     */
    public static boolean isListFrame(FrameElementData frameData, TextBoxElement textBoxElement, String creator)
    {
        if (frameData == null)
            throw new ArgumentNullException("frameElementData");
        if (textBoxElement == null)
            throw new ArgumentNullException("textBoxElement");
        if (frameData.getKind() != 1)
            return false;
        if (frameData.getLevel() != 2)
            return false;
        // A null or empty creator counts as an OpenOffice version here, so it also yields false.
        if (isOpenOfficeVersion(creator))
            return false;
        // The creator must start with "OpenOffice.org_project/680m" for the frame to qualify.
        if (!isOpenOff680(creator))
            return false;
        // An empty text box is rejected; without this check, the loop below would pass it
        // vacuously.
        if (textBoxElement.getChildren().length == 0)
            return false;
        // Each child must be a "list" that holds one item, and that item must hold one element. A
        // single failing child rejects the whole frame.
        for (NamedValue child: textBoxElement.getChildren())
        {
            if (!"list".equals(child.getName()))
                return false;
            ListElement listElement = (ListElement)child.getValueElement();
            if (listElement.getItems().length != 1)
                return false;
            OdfListItem listElementItem = listElement.getItems()[0];
            if (listElementItem.getItems().length != 1)
                return false;
            // A "p" whose first item is named "_TEXT" rejects the frame. A "p" with no items, or
            // any element other than "p", passes.
            if ("p".equals(listElementItem.getItems()[0].getName()))
            {
                ErrorParagraphElement p = (ErrorParagraphElement)listElementItem.getItems()[0].getValueElement();
                if (p.getItems().length >= 1 && "_TEXT".equals(p.getItems()[0].getName()))
                    return false;
            }
        }
        return true;
    }

    /**
     * True for a null or empty creator, or for one of two version-4 prefixes.
     */
    public static boolean isOpenOfficeVersion(String creator)
    {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(creator))
            return true;
        return com.aspose.slides.ms.System.StringHelper.startsWith(creator, "OpenOffice/4") || com.aspose.slides.ms.System.StringHelper.startsWith(creator, "OpenOffice.org_project/4");
    }

    /**
     * A null input throws ArgumentNullException and an empty input throws ArgumentException.
     * Because every element either contributes exactly one entry or throws, the result has the
     * same length as the input, in the same order.
     */
    public static NamedValue[] unwrapListItems(NamedValue[] elementsList)
    {
        if (elementsList == null)
            throw new ArgumentNullException("elementsList");
        if (elementsList.length == 0)
            throw new ArgumentException("elementsList");
        List<NamedValue> result = new List<NamedValue>(elementsList.length);
        for (NamedValue outerNv : elementsList)
        {
            if (!"list".equals(outerNv.getName()))
                throw new InvalidOperationException();
            ListElement outerList = (ListElement)outerNv.getValueElement();
            if (outerList.getItems().length != 1)
                throw new InvalidOperationException();
            OdfListItem outerListElement = outerList.getItems()[0];
            if (outerListElement.getItems().length != 1)
                throw new InvalidOperationException();
            if (outerListElement.getItems().length != 1)
                throw new InvalidOperationException();
            // The inner element must be a paragraph or a nested list.
            if (!"p".equals(outerListElement.getItems()[0].getName()) && !"list".equals(outerListElement.getItems()[0].getName()))
                throw new InvalidOperationException();
            // A nested inner list takes the outer list's style name, so the style survives the
            // unwrapping. This changes the element in the input tree itself.
            if ("list".equals(outerListElement.getItems()[0].getName()))
                ((ListElement)outerListElement.getItems()[0].getValueElement()).setStyleName(outerList.getStyleName());
            result.addItem(outerListElement.getItems()[0]);
        }
        return result.toArray(new NamedValue[0]);
    }

    /**
     * Plain prefix test; unlike isOpenOfficeVersion, it does not handle a null or empty creator
     * separately.
     */
    public static boolean isOpenOff680(String creator)
    {
        if (com.aspose.slides.ms.System.StringHelper.startsWith(creator, "OpenOffice.org_project/680m"))
            return true;
        return false;
    }
}
