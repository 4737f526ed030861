package com.aspose.slides;

import com.aspose.slides.internal.imageutil.LicenseManager;

import java.io.InputStream;

/**
 * The library's public licence class (missing from the tree): a thin class over its
 * internal/imageutil/LicenseManager, which reads and checks the licence. The check stays in force
 * and no key exists here (KeyProvider refuses), so every licence is refused; a call that leaves no licence
 * set (a null stream) is refused too.
 */
public class License {
    public void setLicense(InputStream stream) {
        new LicenseManager().setLicense(stream);
        if (LicenseManager.isEvaluationMode()) {
            throw new IllegalStateException("No licence is set.");
        }
    }
}
