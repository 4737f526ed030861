/*
 * Links one picture of an ImageCache to its binary blip record and registers itself in the cache's
 * lookup tables as soon as it is built. It can be built from a record, in which case the image is
 * created in the presentation at once, or from an image, in which case the record is built lazily
 * by getImageData. createRecord and writeData export the record into blip-store entries,
 * applyRecord counts drawing references, and readRecord copies an entry's hash and blip type back
 * onto the image.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.BadImageFormatException;

class ImageContext
{
    /**
     * A value of -1 means not yet assigned; register then picks the next free index of the
     * matching table.
     */
    private int listIndex = -1;
    private ImageCache owner;
    private PPImage image;
    private com.aspose.slides.internal.records.BinaryRecord imageData;
    /**
     * Incremented by applyRecord for each drawing it is applied to, and written into the entry by
     * createRecord through setOffset.
     */
    private long writeCount = 0;
    /**
     * Filled either by readRecord from an entry's hash or lazily by getBytes from the record
     * buffer.
     */
    private byte[] cachedBytes = null;
    /**
     * Types 0 and 2 register in the sorted entries and type 1 in the secondary ones; any other
     * value makes register throw.
     */
    private int contextType;
    
    ImageContext(com.aspose.slides.internal.records.BinaryRecord imageData, int typeIndex, int listIndex, ImageCache source)
    {
        this.owner = source;
        this.listIndex = listIndex;
        this.imageData = imageData;
        // owner and imageData must be set before this call because createImage reads both.
        // register runs last because it keys the image table by the created image.
        image = createImage();
        contextType = typeIndex;
        register();
    }
    
    ImageContext(PPImage image, int typeIndex, ImageCache source)
    {
        this.owner = source;
        this.image = image;
        // Left null so that getImageData builds the record from the image on first use.
        imageData = null;
        contextType = typeIndex;
        register();
    }
    
    protected ImageContext(ImageCache source)
    {
        owner = source;
        imageData = null;
        // Has no image, so register skips the image table and only assigns a sorted-entry index.
        contextType = 2;
        register();
    }
    
    final void applyRecord(com.aspose.slides.internal.records.FlagsRecord drawing)
    {
        // The mask widens the index to an unsigned 64-bit value before it is passed on.
        drawing.setFlagBits((int)getListIndex() & 0xFFFFFFFFL);
        writeCount++;
    }
    
    final void writeData(com.aspose.slides.internal.records.WrapperRecord blipStoreEntry)
    {
        blipStoreEntry.setInstance((short)this.getListIndex());
        // May trigger loadImageData the first time, turning the image bytes into a record.
        com.aspose.slides.internal.records.BinaryRecord blipRecord = getImageData();
        blipStoreEntry.setChild(blipRecord);
        blipStoreEntry.setVersion(blipRecord.getRecordInstance());
    }
    
    final com.aspose.slides.internal.records.BlipStoreEntryRecord createRecord(long dataOffset)
    {
        com.aspose.slides.internal.records.BlipStoreEntryRecord blipStoreEntry = new com.aspose.slides.internal.records.BlipStoreEntryRecord();
        com.aspose.slides.internal.records.BinaryRecord blipRecord = getImageData();
        blipStoreEntry.getHeader().setVersion((byte)2);
        blipStoreEntry.getHeader().setInstance((short)blipRecord.getRecordInstance());
        blipStoreEntry.setBtWin32((byte)blipRecord.getRecordInstance());
        blipStoreEntry.setBtMacOs((byte)blipRecord.getRecordInstance());
        blipStoreEntry.setBlipSize(dataOffset);
        // Adds 8 to the record size, with the size read as unsigned 32-bit and the sum masked
        // again so it wraps within 32 bits; a size of 1000 gives 1008.
        blipStoreEntry.setDataSize((blipRecord.getSize() & 0xFFFFFFFFL) + 8 & 0xFFFFFFFFL);
        blipStoreEntry.setBlipTypeCode(255);
        blipStoreEntry.setHash(blipRecord.getBuffer().toByteArray());
        blipStoreEntry.setOffset(writeCount);
        // Each call passes the record to addPicture, so calling it twice hands the record over
        // twice.
        owner.getSource().getPictures().addPicture(blipRecord);
        return blipStoreEntry;
    }
    
    final void readRecord(com.aspose.slides.internal.records.BlipStoreEntryRecord blipStoreEntry)
    {
        // Needs a non-null image, because the hash and blip type are written into the image's
        // properties.
        cachedBytes = blipStoreEntry.getHash();
        ImageProperties propColl = image.getProperties();
        propColl.setHash(blipStoreEntry.getHash());
        propColl.setBlipType(blipStoreEntry.getBlipType());
    }
    
    private void register()
    {
        // Only the first context for a given image goes into the image table; later ones are still
        // indexed below.
        if ((getImage() != null) && (!owner.getImageEntries().containsKey(getImage())))
        {
            owner.getImageEntries().addItem(getImage(), this);
        }
        switch (this.contextType)
        {
            case 0:
            case 2:
            {
                if (listIndex < 0)
                    listIndex = owner.getSortedEntries().size() + 1;
                owner.getSortedEntries().addItem((Integer)listIndex, this);
                break;
            }
            case 1:
            {
                if (listIndex < 0)
                    listIndex = owner.getSecondarySortedEntries().size();
                owner.getSecondarySortedEntries().addItem((Integer)listIndex, this);
                break;
            }
            default:
                // By this point the image-table entry, if any, has already been added.
                throw new ArgumentOutOfRangeException("Illegal typeIndex for Image context.");
        }
    }
    
    private PPImage createImage()
    {
        PPImage image = null;
        Presentation host = this.owner.getPresentation();
        byte[] data = null;
        int dpiX = 0;
        int dpiY = 0;
        // Picks the image bytes by record type. Metafile records with instance 3 are rebuilt with
        // toBytes, and only metafiles supply DPI values, so all other types keep 0.
        if ((com.aspose.slides.internal.util.TypeUtil.isInstance(this.imageData, com.aspose.slides.internal.records.RawBlipRecord.class)) || (com.aspose.slides.internal.util.TypeUtil.isInstance(this.imageData, com.aspose.slides.internal.records.ResourceRecord.class)))
        {
            data = this.imageData.getPayload();
        }
        else if (com.aspose.slides.internal.util.TypeUtil.isInstance(this.imageData, com.aspose.slides.internal.records.BitmapBlip.class))
        {
            data = this.imageData.getData();
        }
        else if (com.aspose.slides.internal.util.TypeUtil.isInstance(this.imageData, com.aspose.slides.internal.records.MetafileImage.class))
        {
            com.aspose.slides.internal.records.MetafileImage metafileBlip = (com.aspose.slides.internal.records.MetafileImage)this.imageData;
            if (this.imageData.getRecordInstance() == 3)
            {
                data = metafileBlip.toBytes();
            }
            else
            {
                data = this.imageData.getPayload();
            }
            dpiX = metafileBlip.getDpiX();
            dpiY = metafileBlip.getDpiY();
        }
        else
        {
            throw new ArgumentException();
        }
        
        // Reject metafiles whose bounds have a negative size
        if (com.aspose.slides.internal.imaging5.ImageFormatDetector.isEmf(data) || com.aspose.slides.internal.imaging5.ImageFormatDetector.isWmf(data))
        {
            com.aspose.slides.internal.color.Rectangle rect = (com.aspose.slides.internal.imageutil.ImageUtils.getImageSize(data)).copy();
            if ((rect.getWidth() < 0) || (rect.getHeight() < 0))
            {
                throw new BadImageFormatException();
            }
        }
    
        // Adds the bytes to the presentation's image collection and stores the DPI on the
        // resulting image.
        image = (PPImage)host.getImages().addImage(data);
        image.getProperties().setDpiX(dpiX);
        image.getProperties().setDpiY(dpiY);
        return image;
    }
    
    com.aspose.slides.internal.records.BinaryRecord loadImageData()
    {
        com.aspose.slides.internal.records.BinaryRecord blip = null;
        // The ImageCache-only constructor leaves image null, so no record can be built.
        if (image == null)
            return null;
        
        byte[] data = image.getBinaryData();

        int type = com.aspose.slides.internal.imaging5.ImageFormatDetector.detectImageType(data);
        
        com.aspose.slides.internal.fileio.ByteBufferStream ms = new com.aspose.slides.internal.fileio.ByteBufferStream(data);
        com.aspose.slides.internal.metafile4.MetafileImage metafile = null;
        com.aspose.slides.internal.metafile5.MetafileBase generalForm = null;
        try
        {
            switch (type)
            {
                // bitmap image types
                case 0:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                {
                    blip = com.aspose.slides.internal.records.BitmapBlip.fromStream(ms);
                    break;
                }
                // metafile image types
                case 1:
                case 2:
                {
                    // Try to load the metafile as an image; if that fails, reset the stream and read it as a general metafile
                    try
                    {
                        metafile = (com.aspose.slides.internal.metafile4.MetafileImage)com.aspose.slides.internal.color.PixelFormats.fromStream(ms);
                    }
                    catch (java.lang.Exception ex)
                    {
                        ms.setPosition(0);
                        generalForm = com.aspose.slides.internal.metafile5.MetafileBase.read(ms);
                    }
                    
                    // The first parse attempt has consumed the stream, so it is rewound before the
                    // record loader reads it again.
                    ms.setPosition(0);
                    if (generalForm != null)
                        blip = image.getProperties().getDpiX() != 0 && image.getProperties().getDpiY() != 0 ?
                                com.aspose.slides.internal.records.MetafileImage.loadWithResolution(generalForm, image.getProperties().getDpiX(), image.getProperties().getDpiY(), ms) :
                                com.aspose.slides.internal.records.MetafileImage.load(generalForm, ms);
                    else
                        blip = image.getProperties().getDpiX() != 0 && image.getProperties().getDpiY() != 0 ?
                                com.aspose.slides.internal.records.MetafileImage.loadFromContext(metafile, image.getProperties().getDpiX(), image.getProperties().getDpiY(), ms) :
                                com.aspose.slides.internal.records.MetafileImage.loadDefaultFromContext(metafile, ms);
                    break;
                }
                // Unrecognized formats leave blip null, so getImageData keeps imageData null and
                // tries again on the next call.
                default:
                    break;
            }
        }
        finally
        {
            // Runs even when a loader throws, releasing the parsed metafile objects and the
            // stream. An exception from MetafileBase.read itself is not caught and propagates
            // after this cleanup.
            if (generalForm != null)
            {
                generalForm.dispose();
                generalForm = null;
            }
            if (metafile != null)
            {
                metafile.dispose();
                metafile = null;
            }
            ms.dispose();
        }
    
        return blip;
    }
    
    final PPImage getImage()
    {
        return image;
    }
    
    final com.aspose.slides.internal.records.BinaryRecord getImageData()
    {
        // Builds the record once and caches it; a null result is not cached.
        if (imageData == null)
        {
            imageData = this.loadImageData();
        }
        return imageData;
    }
    
    final int getListIndex()
    {
        return listIndex;
    }
    
    final byte[] getBytes()
    {
        // When readRecord has already stored an entry hash, that array is returned instead of the
        // record buffer.
        if (cachedBytes == null)
        {
            cachedBytes = getImageData().getBuffer().toByteArray();
        }
        return cachedBytes;
    }
    
    final int getContextType()
    {
        return contextType;
    }
}
