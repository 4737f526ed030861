/*
 * Describes where the temp folder lives: the root directory, the folder's own path, and the name
 * prefix used to find stale folders.
 */
package com.aspose.slides.internal.blob;

public interface TempFileInfo
{
    String getRootPath();

    String getFilePath();

    String getPrefix();
}
