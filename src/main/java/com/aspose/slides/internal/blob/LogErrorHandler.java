/*
 * Sends blob errors and warnings to Debug.info with a tag in front, so logError("x") produces
 * "[ERROR: BlobManager] : x".
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.ms.System.StringHelper;

public final class LogErrorHandler implements ErrorHandler
{
    @Override
    public final void logError(String msg)
    {
        Debug.info(StringHelper.format("[ERROR: BlobManager] : {0}", msg));
    }

    @Override
    public final void logWarning(String msg)
    {
        Debug.info(StringHelper.format("[WARNING: BlobManager] : {0}", msg));
    }
}
