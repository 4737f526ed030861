/*
 * Byte-array record whose type comes from TypeUtil.makeType(0x40E, 9); it adds no fields of its
 * own.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class PlaceholderAtom extends ByteArrayRecord {
    public PlaceholderAtom() {
        super(TypeUtil.makeType(0x40E, 9));
    }
}
