/*
 * Holds the graphics version and metafile signature taken from one 32-bit header, which loadFrom
 * splits and validates. A new instance starts with signature 900097 and version 2, and
 * setSignature rejects any other signature with ArgumentOutOfRangeException, so every instance
 * carries that signature. Equality and hashing cover both fields, and the size is always four
 * bytes.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.emfenums.GraphicsVersionType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Contains information about the graphics version used to play back an Enhanced Metafile.
 */
public final class GraphicsVersion extends MetafileRecord {
    private int graphicsVersion;
    private int signature;

    /**
     * Gets the metafile signature.
     */
    public final int getSignature() {
        return signature;
    }

    /**
     * Gets the graphics version.
     */
    public final int getGraphicsVersion() {
        return graphicsVersion;
    }

    private void setSignature(int value) {
        if (value != 900097) {
            throw new ArgumentOutOfRangeException("value");
        }
        signature = value;
    }

    private void setGraphicsVersion(int value) {
        graphicsVersion = value;
    }

    @Override
    public void loadFrom(Object value) {

        int header = TypeUtil.convert(value, int.class);

        // the upper 20 bits hold the signature, the lower 12 bits the version
        setSignature((int) ((header & 0xFFFFF000L & 0xFFFFFFFFL) >> 12));
        // The signature is checked before the version is stored, so a header with the wrong
        // signature throws and leaves the previous version in place; for example, (900097 << 12) |
        // 2 yields signature 900097 and version 2.
        setGraphicsVersion(header & 0x00000FFF);
    }

    private boolean isEqualToVersion(GraphicsVersion other) {
        return graphicsVersion == other.graphicsVersion && signature == other.signature;
    }

    public GraphicsVersion() {

        setSignature(900097);
        // The version is assigned directly because its setter does no checking.
        graphicsVersion = 2;
    }

    @Override
    public boolean equals(Object obj) {

        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        return TypeUtil.isInstanceOf(obj, GraphicsVersion.class)
                && isEqualToVersion((GraphicsVersion) obj);
    }

    @Override
    public int hashCode() {
        return (graphicsVersion * 397) ^ signature;
    }

    @Override
    public String toString() {
        // The version is printed by its GraphicsVersionType name and the signature with the X5
        // format specifier.
        return StringHelper.format("GraphicsVersion: {0}, MetafileSignature: {1:X5}",
                EnumNames.nameOf(GraphicsVersionType.class, graphicsVersion), signature);
    }

    @Override
    public int getSize() {
        return 4;
    }
}
