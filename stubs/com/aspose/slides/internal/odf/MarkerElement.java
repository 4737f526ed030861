package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MarkerElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class MarkerElement extends AnyElementData {
    public MarkerElement() {
    }

    public MarkerElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class KeywordTokenMFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract MarkerElement create();
    }

    public abstract static class MarkerSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class MarkerFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract MarkerElement create();
    }

    public SymbolElement getSymbol() {
        return typedChild("symbol", SymbolElement.class);
    }
}
