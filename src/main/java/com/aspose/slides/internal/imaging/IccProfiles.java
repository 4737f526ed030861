/*
 * Builds ICC color profiles from resources bundled under the 'System.Drawing' group. Each call
 * loads a fresh resource stream and wraps it in a new IccProfile, so nothing is cached.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.icc.IccProfile;
import com.aspose.slides.internal.fk.ResourceLoader;

public class IccProfiles {
    private static Stream loadIccResource(String name) {
        return ResourceLoader.loadResourceFrom("System.Drawing", name);
    }

    public static IccProfile getSwopProfile() {
        return new IccProfile(loadIccResource("rswop.icm"));
    }

    public static IccProfile getSrgbProfile() {
        return new IccProfile(loadIccResource("sRGB_v4_ICC_preference_displayclass.icc"));
    }
}
