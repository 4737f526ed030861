package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StylesheetElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class StylesheetElement extends AnyElementData {
    public StylesheetElement() {
    }

    public StylesheetElement(XmlReader reader) {
        super(reader);
    }

    public CellXfsElement getCellFormats() {
        return typedChild("cellXfs", CellXfsElement.class);
    }

    public CellStyleXfs getCellStyleXfs() {
        return typedChild("cellStyleXfs", CellStyleXfs.class);
    }

    public NumFmts getNumberFormats() {
        return typedChild("numFmts", NumFmts.class);
    }

    public AnyElementData getBorders() {
        return typedChild("borders", AnyElementData.class);
    }

    public ChildProperty<Object> getCellStyleXfsElement() {
        return new ChildProperty<Object>(this, null, "cellStyleXfs", Object.class);
    }

    public AnyElementData getCellStyles() {
        return typedChild("cellStyles", AnyElementData.class);
    }

    public ChildProperty<Object> getCellStylesElement() {
        return new ChildProperty<Object>(this, null, "cellStyles", Object.class);
    }

    public CellXfsElement getCellXfs() {
        return typedChild("cellXfs", CellXfsElement.class);
    }

    public ChildProperty<Object> getCellXfsElement() {
        return new ChildProperty<Object>(this, null, "cellXfs", Object.class);
    }

    public AnyElementData getColors() {
        return typedChild("colors", AnyElementData.class);
    }

    public ChildProperty<Object> getColorsElement() {
        return new ChildProperty<Object>(this, null, "colors", Object.class);
    }

    public AnyElementData getDxfs() {
        return typedChild("dxfs", AnyElementData.class);
    }

    public ChildProperty<Object> getDxfsElement() {
        return new ChildProperty<Object>(this, null, "dxfs", Object.class);
    }

    public AnyElementData getExtensions() {
        return typedChild("extLst", AnyElementData.class);
    }

    public AnyElementData getFonts() {
        return typedChild("fonts", AnyElementData.class);
    }

    public ChildProperty<Object> getFontsElement() {
        return new ChildProperty<Object>(this, null, "fonts", Object.class);
    }

    public AnyElementData getIndexedColors() {
        return typedChild("indexedColors", AnyElementData.class);
    }

    public ChildProperty<Object> getIndexedColorsElement() {
        return new ChildProperty<Object>(this, null, "indexedColors", Object.class);
    }

    public ChildProperty<Object> getNamedStylesElement() {
        return new ChildProperty<Object>(this, null, "namedStyles", Object.class);
    }

    public ChildProperty<NumFmts> getNumberFormatsElement() {
        return new ChildProperty<NumFmts>(this, null, "numFmts", NumFmts.class);
    }

    public AnyElementData getTableStyles() {
        return typedChild("tableStyles", AnyElementData.class);
    }

    public ChildProperty<Object> getTableStylesElement() {
        return new ChildProperty<Object>(this, null, "tableStyles", Object.class);
    }
}
