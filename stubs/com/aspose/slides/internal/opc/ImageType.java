package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's base of the image part kinds (not in the tree): written from its subclasses and callers
 * in internal.opc (PresentationPartSorter files parts of this kind as images). An image part is not XML; its file
 * extension is its content type's subtype unless a kind says otherwise.
 */
public abstract class ImageType extends ContentPart
{
    public String getExtension()
    {
        String contentType = getContentType();
        return contentType == null ? null : contentType.substring(contentType.indexOf('/') + 1);
    }

    @Override
    public boolean isXmlBased()
    {
        return false;
    }
}
