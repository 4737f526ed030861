/*
 * Picks the base directory for test files once, when the class loads: the fixed device directory
 * if it exists, otherwise a relative path.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.io.File;

public class TestPaths
{
    public static String basePath;
    
    static
    {
        String testDir = "/sdcard/Android/data/com.aspose.shared.test/";
        File directory = new File(testDir);
        if (directory.isDirectory())
        {
            basePath = testDir;
        }
        else
        {
            // With '/' as separator this yields "./../../".
            basePath = StringHelper.format(".{0}..{0}..{0}", PathHelper.directorySeparator);
        }
    }
}
