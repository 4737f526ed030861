/*
 * Container that finds its typed child records by record key and creates two of them on demand.
 * getTagCache and getColorScheme each cache the child they find in a field. When no such child
 * exists and the container reports isCompleted, they create one, append it and cache it. The other
 * getters search the children again on every call. A plain position value is kept through
 * setPosition3 and getPosition4.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class BaseContainer extends SlideContainer {
    private long position;
    private FontEntityAtom colorScheme;
    private StyleRecord tagCache;

    public StyleRecord getTagCache() {
        if (tagCache != null) {
            return tagCache;
        }

        tagCache = (StyleRecord) findChild(TypeUtil.makeRecordKey(0xFD9, 9));
        // While the container is not completed, a missing child yields null and is not cached, so
        // a later call searches again.
        if (tagCache == null && isCompleted()) {
            tagCache = new StyleRecord();
            tagCache.setCompleted(true);
            addChild(tagCache);
        }

        return tagCache;
    }

    public FontEntityAtom getColorScheme() {
        if (colorScheme != null) {
            return colorScheme;
        }

        colorScheme = (FontEntityAtom) findChild(TypeUtil.makeRecordKey(0x3F9, 9));
        if (colorScheme == null && isCompleted()) {
            colorScheme = new FontEntityAtom();
            addChild(colorScheme);
        }

        return colorScheme;
    }

    public UnsignedIntRecord3 getUnsignedIntRecord() {
        return (UnsignedIntRecord3) findChild(TypeUtil.makeRecordKey(0x2B0D, 9));
    }

    public ExternalBlobRecord getExternalBlobRecord() {
        return (ExternalBlobRecord) findChild(TypeUtil.makeRecordKey(0x2B0B, 9));
    }

    public void setPosition3(long value) {
        position = value;
    }

    public UInt32Atom getUInt32Atom() {
        return (UInt32Atom) findChild(TypeUtil.makeRecordKey(0x41C, 9));
    }

    public UnsignedIntPropertyRecord getUnsignedIntPropertyRecord() {
        return (UnsignedIntPropertyRecord) findChild(TypeUtil.makeRecordKey(0x41D, 9));
    }

    public FontEmbedData getFontEmbedData() {
        return (FontEmbedData) getPrimaryChild(false);
    }

    public long getPosition4() {
        return position;
    }
}
