/*
 * Copies seven font values out of either of two property sources. Both constructors read the same
 * seven getters into the same fields, so an object built from either source is filled the same
 * way. Every field except the name is final, and the getters return the stored values without
 * reading the source again.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.DrawingPageProperties;
import com.aspose.slides.internal.odf.FontPropertiesSource;

class FontInfo
{
    /**
     * Not final, because setName replaces it after construction; no other field can change.
     */
    private String name;
    private final int size;
    private final String style;
    private final String family;
    private final String path;
    private final String version;
    private final int weight;

    /**
     * Each source getter is called once here, so later changes to the source object are not seen,
     * and a null info throws NullPointerException on the first read.
     */
    public FontInfo(DrawingPageProperties info)
    {
        this.name = info.getFillImageName();
        this.size = info.getStyleRepeat();
        this.style = info.getFillImageWidth();
        this.family = info.getFillImageHeight();
        this.path = info.getFillImageRefPointX();
        this.version = info.getFillImageRefPointY();
        this.weight = info.getFillImageRefPoint();
    }

    public FontInfo(FontPropertiesSource fontPropertiesSource)
    {
        this.name = fontPropertiesSource.getFillImageName();
        this.size = fontPropertiesSource.getStyleRepeat();
        this.style = fontPropertiesSource.getFillImageWidth();
        this.family = fontPropertiesSource.getFillImageHeight();
        this.path = fontPropertiesSource.getFillImageRefPointX();
        this.version = fontPropertiesSource.getFillImageRefPointY();
        this.weight = fontPropertiesSource.getFillImageRefPoint();
    }

    public final int getWeight() {
        return weight;
    }

    public final String getName() {
        return name;
    }

    public final String getStyle() {
        return style;
    }

    public final int getSize() {
        return size;
    }

    public final String getFamily() {
        return family;
    }

    public final String getPath() {
        return path;
    }

    public final String getVersion() {
        return version;
    }

    public final void setName(String value) {
        this.name = value;
    }
}
