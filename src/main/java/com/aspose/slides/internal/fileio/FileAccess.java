/*
 * Flag enum of file access modes whose constants are registered with EnumHelper when the class
 * loads.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.ms.System.EnumHelper;

public final class FileAccess extends EnumHelper {
    static {
        EnumHelper.register(new FileAccessEnumInfo(FileAccess.class, Integer.class));
    }

}
