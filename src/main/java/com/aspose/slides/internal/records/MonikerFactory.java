package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.ms.System.Guid;

public final class MonikerFactory {
    public static final Guid DEFAULT_MONIKER = new Guid(new byte[]{});
    public static final Guid FILE_MONIKER = new Guid(new byte[]{});
    public static final Guid ANTI_MONIKER = new Guid(new byte[]{});
    public static final Guid ITEM_MONIKER = new Guid(new byte[]{});
    public static final Guid POINT_MONIKER = new Guid(new byte[]{});

    public static Moniker readMoniker(Guid type, BinaryReader reader) {
        Moniker moniker = createMoniker(type.copy());
        moniker.read(reader);
        return moniker;
    }

    public static boolean isKnownMoniker(Guid type) {
        return Guid.equalGuids(type, DEFAULT_MONIKER)
                || Guid.equalGuids(type, FILE_MONIKER)
                || Guid.equalGuids(type, ANTI_MONIKER)
                || Guid.equalGuids(type, ITEM_MONIKER)
                || Guid.equalGuids(type, POINT_MONIKER);
    }

    public static Moniker createMoniker(Guid type) {
        if (Guid.equalGuids(type, FILE_MONIKER))
            return new FileMoniker();

        if (Guid.equalGuids(type, ANTI_MONIKER))
            return new CompositeMoniker();

        if (Guid.equalGuids(type, POINT_MONIKER))
            return new ItemMoniker();

        if (Guid.equalGuids(type, ITEM_MONIKER))
            return new ParentDirMoniker();

        if (Guid.equalGuids(type, DEFAULT_MONIKER))
            return new PointMoniker();

        throw new NotImplementedException("Unsupported moniker type.");
    }
}
