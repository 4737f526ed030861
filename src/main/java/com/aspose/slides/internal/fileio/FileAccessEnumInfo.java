/*
 * Supplies the FileAccess constants as flags, where ReadWrite's value 3 is the union of Read (1)
 * and Write (2).
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.ms.System.EnumHelper;

final class FileAccessEnumInfo extends EnumHelper.FlagEnumInfo {
    FileAccessEnumInfo(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);

        addConstant("Read", 1L);
        addConstant("Write", 2L);
        addConstant("ReadWrite", 3L);

    }
}
