package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's WMF metafile blip record (not in the tree): written from its caller,
 * MetafileImage.loadWithResolution/loadFromContext, which makes one for WMF content and fills the fields of
 * MetafileImage. Record type 0xF01B and instance 0x216 are the MS-ODRAW values of an WMF blip (the low instance bit,
 * which MetafileImage.readFields handles, is clear); MetafileImage.toBytes tells EMF (type 2) from WMF by
 * getMetafileType.
 */
public class WmfImage extends MetafileImage
{
    public WmfImage()
    {
        super(0xF01B, (short) 0x216);
    }

    @Override
    public int getMetafileType()
    {
        return 3;
    }
}
