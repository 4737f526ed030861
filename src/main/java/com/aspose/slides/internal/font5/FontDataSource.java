/*
 * Abstract font source: hasData reports availability, createSource opens a Stream.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.fileio.Stream;

public abstract class FontDataSource {
    public abstract boolean hasData();

    public abstract Stream createSource();
}
