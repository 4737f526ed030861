/*
 * Writes an OLE object frame into an ODF frame element. It adds an "object-ole" child and sets its
 * class id when the object's ProgID is recognised. In flat XML mode it puts the OLE bytes and the
 * substitute picture inline as Base64 text. Otherwise it stores hrefs built from the link path or
 * obtained from the serialization context. Both the frame and the element must be non-null, and
 * the context is dereferenced without a null check.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.ImageElement2;
import com.aspose.slides.internal.odf.OdfImageData;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class OleFrameWriter {

    // Maps a known OLE ProgID (case-insensitive) to its class id; unknown ids give the empty Guid.
    private static Guid getClsidFromProgId(String progId) {

        // A null or empty ProgID returns the empty Guid at once, so the caller writes no class id.
        if (StringHelper.isNullOrEmpty(progId))
            return Guid.EMPTY;

        // This is the result for any ProgID that matches none of the branches below. Each
        // comparison lowercases the input first, so "Excel.Sheet.8" and "EXCEL.SHEET.8" map to the
        // same class id.
        Guid clsid = Guid.EMPTY.copy();

        if (StringHelper.equals(StringHelper.toLowerCase(progId), "paint.picture"))
            clsid = new Guid("D3E34B21-9D75-101A-8c3d-00aa001a1652");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.sheet.8"))
            clsid = new Guid("00020820-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.chart.8"))
            clsid = new Guid("00020821-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.sheet.12"))
            clsid = new Guid("00020830-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.sheetmacroenabled.12"))
            clsid = new Guid("00020832-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.sheetbinarymacroenabled.12"))
            clsid = new Guid("00020833-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "word.document.8"))
            clsid = new Guid("00020906-0000-0000-C000-000000000046");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "word.document.12"))
            clsid = new Guid("F4754C9B-64F5-4B40-8AF4-679732AC0607");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "powerpoint.show.12"))
            clsid = new Guid("CF4F55F4-8F87-4D47-80BB-5808164BB3F8");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "powerpoint.show.8"))
            clsid = new Guid("64818D10-4F9B-11CF-86EA-00AA00B929E8");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "powerpoint.slide.12"))
            clsid = new Guid("048EB43E-2059-422F-95E0-557DA96038AF");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "word.opendocumenttext.12"))
            clsid = new Guid("1B261B22-AC6A-4E68-A870-AB5080E8687B");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "excel.opendocumentspreadsheet.12"))
            clsid = new Guid("EABCECDB-CC1C-4A6F-B4E3-7F888A5ADFC8");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "powerpoint.opendocumentpresentation.12"))
            clsid = new Guid("C282417B-2662-44B8-8A94-3BFF61C50900");
        else if (StringHelper.equals(StringHelper.toLowerCase(progId), "msphotoed.3"))
            clsid = new Guid("11943940-36DE-11CF-953E-00C0A84029E9");

        return clsid;
    }

    public static void writeOleFrame(OleObjectFrame oleFrame,
                                     FrameElementData frameElement,
                                     OdpSerializationContext context) {
        if (oleFrame == null)
            throw new ArgumentNullException("oleFrame");
        if (frameElement == null)
            throw new ArgumentNullException("frameElement");

        // The object child is created before any image child below, so the substitute picture is
        // always added after the OLE object.
        ImageElement2 frameObject = (ImageElement2) frameElement.getChildFactory().createChild("object-ole")
                .getValue();

        // The class id is set only when the lookup gives a non-empty Guid. For example,
        // "Word.Document.12" gets a formatted class id, while an unrecognised ProgID leaves the
        // attribute unset.
        Guid cls_id = OleFrameWriter.getClsidFromProgId(oleFrame.getObjectProgId()).copy();
        if (Guid.notEquals(cls_id, Guid.EMPTY)) {
            frameObject.setClassId(StringHelper.formatClassId(cls_id.toString()));
        }

        // In flat XML mode the OLE bytes are stored inline as Base64 text instead of being
        // referenced through an href.
        if (context.isFlatXmlMode()) {
            frameObject.setBinaryData(ValueConverter.toBase64String(oleFrame.getObjectData()));

            ISlidesPicture pic = oleFrame.getSubstitutePictureFormat().getPicture();
            // A picture known only by its long link path, with no image loaded, is resolved
            // through the presentation's image collection and stored back on the picture, so the
            // null check that follows can see it. If resolution yields null, no image child is
            // written.
            if (!StringHelper.isNullOrEmpty(pic.getLinkPathLong()) && pic.getImage() == null)
                pic.setImage(((ImageCollection) pic.getPresentation().getImages())
                        .resolveImage(pic.getLinkPathLong(), null));
            if (pic.getImage() != null) {
                OdfImageData imageData = (OdfImageData) frameElement.getChildFactory().createChild("image")
                        .getValue();
                imageData.setBinaryData(ValueConverter.toBase64String(pic.getImage().getBinaryData()));
            }
        } else {
            // In package mode the object is referenced by href, and type, actuate and show are set
            // as integer codes defined by the element class.
            frameObject.setType(1);

            // Display-as-icon only changes actuate; otherwise it keeps whatever default the
            // element has.
            if (oleFrame.displayAsIcon)
                frameObject.setActuate(1);

            // A linked object points its href at its long link path, passed through
            // warnGdiPlusError. An embedded object gets a URI for its data bytes from the context,
            // and show is set to 1.
            if (oleFrame.isObjectLink()) {
                frameObject.setHref(ExceptionHandler.warnGdiPlusError(oleFrame.getLinkPathLong()));
            } else {
                frameObject.setHref(context.getOleObjectUri(oleFrame.getObjectData()));
                frameObject.setShow(1);
            }

            // Unlike flat mode, no link-path resolution happens here, so a picture without a
            // loaded image produces no image child.
            PPImage picImage = (PPImage) oleFrame.getSubstitutePictureFormat().getPicture().getImage();
            if (picImage != null) {
                OdfImageData imageData = (OdfImageData) frameElement.getChildFactory().createChild("image")
                        .getValue();
                // The image is referenced by the replacement path the context assigns to this
                // picture, not embedded.
                imageData.setHref(context.getReplacementPathForPicture(picImage));
                imageData.setActuate(1);
                imageData.setShow(1);
            }
        }
    }
}
