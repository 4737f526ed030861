/*
 * Maps five fixed moniker Guids to Moniker classes. isKnownMoniker tests a Guid against the same
 * five that createMoniker handles. A caller can therefore check it first, because createMoniker
 * and readMoniker throw NotImplementedException for any other Guid. readMoniker builds the
 * instance from a copy of the Guid and then lets it read its own data from the reader.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.ms.System.Guid;

public final class MonikerFactory {
    // DEFAULT_MONIKER is the URL moniker.
    public static final Guid DEFAULT_MONIKER = new Guid(new byte[]{(byte) 0xE0, (byte) 0xC9, (byte) 0xEA, 0x79, (byte) 0xF9, (byte) 0xBA, (byte) 0xCE, 0x11, (byte) 0x8C, (byte) 0x82, 0x00, (byte) 0xAA, 0x00, 0x4B, (byte) 0xA9, 0x0B});
    public static final Guid FILE_MONIKER = new Guid(new byte[]{0x03, 0x03, 0, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46});
    public static final Guid COMPOSITE_MONIKER = new Guid(new byte[]{0x09, 0x03, 0, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46});
    public static final Guid ANTI_MONIKER = new Guid(new byte[]{0x05, 0x03, 0, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46});
    public static final Guid ITEM_MONIKER = new Guid(new byte[]{0x04, 0x03, 0, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46});

    public static Moniker readMoniker(Guid type, BinaryReader reader) {
        Moniker moniker = createMoniker(type.copy());
        moniker.read(reader);
        return moniker;
    }

    public static boolean isKnownMoniker(Guid type) {
        return Guid.equalGuids(type, DEFAULT_MONIKER)
                || Guid.equalGuids(type, FILE_MONIKER)
                || Guid.equalGuids(type, COMPOSITE_MONIKER)
                || Guid.equalGuids(type, ANTI_MONIKER)
                || Guid.equalGuids(type, ITEM_MONIKER);
    }

    /**
     * Tests the Guids one at a time and returns a new instance for the first match. The default
     * Guid yields PointMoniker and the anti Guid yields ParentDirMoniker.
     */
    public static Moniker createMoniker(Guid type) {
        if (Guid.equalGuids(type, FILE_MONIKER))
            return new FileMoniker();

        if (Guid.equalGuids(type, COMPOSITE_MONIKER))
            return new CompositeMoniker();

        if (Guid.equalGuids(type, ITEM_MONIKER))
            return new ItemMoniker();

        if (Guid.equalGuids(type, ANTI_MONIKER))
            return new ParentDirMoniker();

        if (Guid.equalGuids(type, DEFAULT_MONIKER))
            return new PointMoniker();

        throw new NotImplementedException("Unsupported moniker type.");
    }
}
