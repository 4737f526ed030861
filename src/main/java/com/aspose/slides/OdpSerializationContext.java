/*
 * Holds the shared state of one ODP save: the presentation, interruption token, document styles,
 * current slide and the numbering tables for pictures, replacement pictures and OLE object data.
 * Writers call the path and URI methods while producing XML, which assign ids and record each
 * item. The serializer later walks the same tables to write the referenced binary parts, so every
 * item must be registered before those parts are written. Ordinary picture ids count from one per
 * distinct image, while OLE object ids and replacement ids both come from one object counter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.ImageElement;
import com.aspose.slides.internal.odf.DocumentStyles;
import com.aspose.slides.internal.packaging.PackageArchive;
import com.aspose.slides.internal.opc.DocumentContext;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class OdpSerializationContext extends DocumentContext
{
    private final Presentation presentation;
    private boolean flatXmlMode;
    private DocumentStyles documentContext;

    private final InterruptionToken interruptionToken;

    /**
     * For ordinary pictures, an image already in pictureIds keeps its id and a new one gets the
     * table size plus one, so the first three distinct images receive 1, 2 and 3.
     */
    private int getPictureId(IPPImage image, boolean forReplacement)
    {
        if (image == null)
            throw new ArgumentNullException("image");

        if (forReplacement)
        {
            // Replacement pictures share their numbering with the embedded objects.
            int longResult = 0;
            // Scans the sorted id table and keeps the key of the last entry holding this image,
            // which is its highest id, or 0 when the image is absent.
            IGenericEnumerator<KeyValuePair<Integer, IPPImage>> enumerator = getPictureById().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair<Integer, IPPImage> pair = enumerator.next();
                    if (pair.getValue().equals(image))
                        longResult = pair.getKey();
                }
            }
            finally
            {
                if (TypeUtil.is(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

            // Reuses the current counter instead of advancing it, so a replacement requested right
            // after nextObjectId shares that object's number. Example: with the counter at 3 and
            // the image absent, 0 < 3, so id 3 is recorded and returned; a repeat call at counter
            // 3 finds 3 and returns it unchanged. With the counter still 0, an absent image
            // returns 0 and nothing is recorded.
            if (longResult < getObjectCount())
            {
                longResult = getObjectCount();
                getPictureById().addItem(longResult, image);
            }

            return longResult;
        }

        if (getPictureIds().containsKey(image))
            return getPictureIds().get_Item(image);
        else
        {
            int nextId = getPictureIds().size() + 1;
            getPictureIds().addItem(image, nextId);
            return nextId;
        }
    }

    /**
     * Returns the id already recorded for this data array or draws a fresh one from the shared
     * object counter, so OLE objects and replacement pictures consume one number sequence.
     */
    private int getOleObjectId(byte[] oleObjectData)
    {
        if (oleObjectData == null)
            throw new ArgumentNullException("oleObjectData");

        if (oleObjectIds.containsKey(oleObjectData))
            return oleObjectIds.get_Item(oleObjectData);
        else
        {
            int objectId = nextObjectId();
            oleObjectIds.addItem(oleObjectData, objectId);
            return objectId;
        }
    }

    final Presentation getPresentation()
    {
        return presentation;
    }

    public final DocumentStyles getDocumentContext()
    {
        return documentContext;
    }

    public static String getObjectReplacementPath(int id)
    {
        // Example: id 3 gives "ObjectReplacements/Object 3", the path under which writePictures
        // stores that replacement picture.
        return StringHelper.format("ObjectReplacements/Object {0}", id);
    }

    public static String getObjectPath(int id)
    {
        return StringHelper.format("Object {0}", id);
    }

    public static String getPicturePath(int id, IPPImage image)
    {
        // The extension comes from the image's content type, so id 2 yields "Pictures/image2."
        // followed by that type's extension.
        return StringHelper.format("Pictures/image{0}.{1}",
            id,
            ImageCollection.getFormatExtension(image.getContentType())
        );
    }

    public final String getPictureUri(IPPImage image)
    {
        if (image == null)
            throw new ArgumentNullException("image");

        // Registers the image on first use; the serializer later writes a part at this same path
        // from the pictureIds table.
        return getPicturePath(getPictureId(image, false), image);
    }

    private final IGenericDictionary<IPPImage, Integer> pictureIds = new Dictionary<IPPImage, Integer>();
    /**
     * Sorted by id, so replacement parts are written in ascending id order and the scan in
     * getPictureId ends on an image's highest id.
     */
    private final IGenericDictionary<Integer, IPPImage> pictureById = new SortedDictionary<Integer, IPPImage>();

    public final String getReplacementPathForPicture(IPPImage image)
    {
        if (image == null)
            throw new ArgumentNullException("image");

        return getObjectReplacementPath(getPictureId(image, true));
    }

    private final IGenericDictionary<byte[], Integer> oleObjectIds = new Dictionary<byte[], Integer>();

    public final String getOleObjectUri(byte[] oleObjectData)
    {
        if (oleObjectData == null)
            throw new ArgumentNullException("oleObjectData");

        // Example: id 4 becomes "./Object 4", a relative reference to the part written under
        // "Object 4".
        return "./" + getObjectPath(getOleObjectId(oleObjectData));
    }

    /**
     * Last issued object id; it starts at 0, so the first id handed out by nextObjectId is 1.
     */
    private int objectCounter = 0;

    public final void setCurrentSlide(BaseSlide value)
    {
        currentSlide = value;
    }

    /**
     * Holds whichever slide the writers last set; nothing in this class depends on its value.
     */
    private BaseSlide currentSlide;

    private final PackageArchive archive;

    public final void addImageFill(OdpPictureFillFormatSerializationContext fillFormatContext, IPPImage image)
    {
        // The style name is "Img" plus the current number of style items, so with 7 items the fill
        // image is named Img7. setDocumentContext must have been called beforehand, or this
        // dereference fails.
        String count = StringHelper.format("Img{0}", getDocumentContext().getStyles().getItems().length);
        String pictureUri = getPictureUri(image);

        // Hands the generated name to the fill target so its reference matches the fill-image
        // element created below.
        fillFormatContext.setHyperlink(count);

        // Creates the fill-image element through the styles' element factory, then names it and
        // points it at the picture part whose id getPictureUri just assigned.
        final ImageElement longResult =
            (ImageElement)getDocumentContext().getStyles().getElementFactory().create("fill-image").getValueElement();

        longResult.setName(count);
        longResult.setHref(pictureUri);
    }

    public final void setDocumentContext(DocumentStyles documentContext)
    {
        this.documentContext = documentContext;
    }

    public final boolean isFlatXmlMode()
    {
        return flatXmlMode;
    }

    public final void setFlatXmlMode(boolean value)
    {
        flatXmlMode = value;
    }

    public OdpSerializationContext(PackageArchive archive, IPresentation presentation, InterruptionToken interruptionToken)
    {
        this.archive = archive;
        // The cast requires the concrete Presentation implementation; any other IPresentation
        // fails here.
        this.presentation = (Presentation)presentation;
        this.interruptionToken = interruptionToken;
    }

    public final InterruptionToken getInterruptionToken()
    {
        return interruptionToken;
    }

    public final int nextObjectId()
    {
        // Pre-increments, so ids run 1, 2, 3 and getObjectCount afterwards equals the last id
        // issued.
        objectCounter++;
        return objectCounter;
    }

    public final int getObjectCount()
    {
        return objectCounter;
    }

    public final IGenericDictionary<IPPImage, Integer> getPictureIds()
    {
        return pictureIds;
    }

    public final IGenericDictionary<Integer, IPPImage> getPictureById()
    {
        return pictureById;
    }

    public final IGenericDictionary<byte[], Integer> getOleObjectIds()
    {
        return oleObjectIds;
    }

    public final BaseSlide getCurrentSlide()
    {
        return currentSlide;
    }
}
