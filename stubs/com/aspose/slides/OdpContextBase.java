package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;

/** Stand-in for the library's OdpContextBase class (not in the tree): written from its callers and implementers in com.aspose.slides
 *  (OdpSlideContext fills the style and list-style tables from the automatic styles, keyed by style name); plain data only. */
public class OdpContextBase {
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.StyleElement> styleDictionary =
            new DictionaryAdapter<String, com.aspose.slides.internal.odf.StyleElement>(new Dictionary<String, com.aspose.slides.internal.odf.StyleElement>());
    private final IGenericDictionary<String, com.aspose.slides.internal.odf.ListStyleElement> listStyleDictionary =
            new DictionaryAdapter<String, com.aspose.slides.internal.odf.ListStyleElement>(new Dictionary<String, com.aspose.slides.internal.odf.ListStyleElement>());

    public IGenericDictionary<String, com.aspose.slides.internal.odf.StyleElement> getStyleDictionary() { return styleDictionary; }
    public IGenericDictionary<String, com.aspose.slides.internal.odf.ListStyleElement> getListStyleDictionary() { return listStyleDictionary; }
}
