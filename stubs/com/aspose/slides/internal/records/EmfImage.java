package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's EMF metafile blip record (not in the tree): written from its caller,
 * MetafileImage.loadWithResolution/loadFromContext, which makes one for EMF content and fills the fields of
 * MetafileImage. Record type 0xF01A and instance 0x3D4 are the MS-ODRAW values of an EMF blip (the low instance bit,
 * which MetafileImage.readFields handles, is clear); MetafileImage.toBytes tells EMF (type 2) from WMF by
 * getMetafileType.
 */
public class EmfImage extends MetafileImage
{
    public EmfImage()
    {
        super(0xF01A, (short) 0x3D4);
    }

    @Override
    public int getMetafileType()
    {
        return 2;
    }
}
