/*
 * Maps the platform code from SpecialFolder.getOperatingSystem() to a small status. Codes 0–3 give
 * 0, 4 gives 1 and 6 gives 2; any other code, 5 included, falls through to 1.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.ms.System.SpecialFolder;

public class StatusClassifier
{
    public static int classifyStatus()
    {
        switch (SpecialFolder.getOperatingSystem().getPlatform())
        {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
                return 0;
            case 4: 
                return 1;
            case 6: 
                return 2;
        }
        return 1;
    }
}
