package com.aspose.slides;

import java.io.InputStream;

/**
 * Stand-in for Aspose.Slides' licence (not served here; the bundled com/aspose tree stays out of
 * the build). A licence check stays in force and no key exists here, so every licence is refused.
 */
public class License {
    public void setLicense(InputStream stream) {
        throw new IllegalStateException("The licence could not be verified.");
    }
}
