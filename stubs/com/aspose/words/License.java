package com.aspose.words;

import java.io.InputStream;

/**
 * Stand-in for Aspose.Words' licence (not served here). A licence check stays in force and no key
 * exists here, so every licence is refused.
 */
public class License {
    public void setLicense(InputStream stream) throws Exception {
        throw new IllegalStateException("The licence could not be verified.");
    }
}
