/*
 * Shared base for record groups, an EscherContainer with a package-private constructor, so only
 * this package can create or extend it.
 */
package com.aspose.slides.internal.records;

public class RecordGroupBase extends com.aspose.slides.internal.records.EscherContainer {
    RecordGroupBase() {
        super(com.aspose.slides.internal.util.TypeUtil.unbox(Integer.valueOf(61757), 9));
    }
}
