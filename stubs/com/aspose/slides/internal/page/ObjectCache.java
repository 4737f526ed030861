package com.aspose.slides.internal.page;

import com.aspose.slides.internal.image.ImageBase;
import com.aspose.slides.internal.pdfname.Operand;

/** Stand-in for the cache of images loaded from PDF objects (not in the tree): written from its caller ResourceDictionary. */
public class ObjectCache
{
    private final java.util.HashMap<Operand, ImageBase> map = new java.util.HashMap<Operand, ImageBase>();

    public ImageBase get(Operand key) { return map.get(key); }

    public void put(Operand key, ImageBase value) { map.put(key, value); }
}
