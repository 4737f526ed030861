/*
 * Maps the operating system platform code to a runtime kind: codes 0–3 give 0, 6 gives 2, and
 * every other code gives 1.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.ms.System.SpecialFolder;

public class RuntimeKind
{
	public static int getKind()
	{
		switch (SpecialFolder.getOperatingSystem().getPlatform())
        {
            case 0:
            case 1:
            case 2:
            case 3:
                return 0;
            case 6:
                return 2;
        }
        return 1;
	}
}
