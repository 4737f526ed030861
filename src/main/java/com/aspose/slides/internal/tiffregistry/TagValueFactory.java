/*
 * Maps a numeric TIFF field type code to a creator and asks that creator to build a TiffDataType
 * for a given tag. The static block fills the shared dictionary once, at class load, and create
 * only reads it, so the registry does not change afterwards. The keys follow the TIFF field type
 * codes; for example, 3 goes to ShortValueCreator and 5 goes to RationalValueCreator.
 */
package com.aspose.slides.internal.tiffregistry;

import com.aspose.slides.internal.tiffcreators.ByteValueCreator;
import com.aspose.slides.internal.tiffcreators.DoubleValueCreator;
import com.aspose.slides.internal.tiffcreators.FloatValueCreator;
import com.aspose.slides.internal.tiffcreators.LongValueCreator;
import com.aspose.slides.internal.tiffcreators.RationalValueCreator;
import com.aspose.slides.internal.tiffcreators.ShortValueCreator;
import com.aspose.slides.internal.tiffcreators.SignedByteValueCreator;
import com.aspose.slides.internal.tiffcreators.SignedLongValueCreator;
import com.aspose.slides.internal.tiffcreators.SignedRationalValueCreator;
import com.aspose.slides.internal.tiffcreators.SignedShortValueCreator;
import com.aspose.slides.internal.tiffcreators.StringValueCreator;
import com.aspose.slides.internal.tiffcreators.UndefinedValueCreator;
import com.aspose.slides.internal.tiff2.TiffDataType;

public class TagValueFactory {
    /**
     * Shared by all callers and keyed by the boxed type code. Each code holds one creator
     * instance, which is reused for every tag requested with that code.
     */
    private static final com.aspose.slides.Collections.Generic.Dictionary<Integer, ValueCreator> factories = new com.aspose.slides.Collections.Generic.Dictionary<>();

    public static TiffDataType create(int valueType, int tag) {
        // An unregistered type code yields null rather than an exception, so callers must check
        // the result before they use it.
        if (factories.containsKey(Integer.valueOf(valueType))) {
            return factories.get_Item(Integer.valueOf(valueType)).create(tag);
        }
        return null;
    }

    static {
        // Each set_Item overwrites any earlier entry for its key, so the codes must stay distinct;
        // the block registers twelve codes, 1 through 12.
        factories.set_Item(2, new StringValueCreator());
        factories.set_Item(1, new ByteValueCreator());
        factories.set_Item(12, new DoubleValueCreator());
        factories.set_Item(11, new FloatValueCreator());
        factories.set_Item(4, new LongValueCreator());
        factories.set_Item(5, new RationalValueCreator());
        factories.set_Item(6, new SignedByteValueCreator());
        factories.set_Item(3, new ShortValueCreator());
        factories.set_Item(9, new SignedLongValueCreator());
        factories.set_Item(10, new SignedRationalValueCreator());
        factories.set_Item(8, new SignedShortValueCreator());
        factories.set_Item(7, new UndefinedValueCreator());
    }
}
