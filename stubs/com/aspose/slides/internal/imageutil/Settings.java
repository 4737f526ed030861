package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's product settings (not in the tree): written from LicenseManager, which
 * checks a licence's products against this name (the one its normalizeProductName maps to).
 */
public final class Settings {
    public static final String product = "Aspose.Slides for Android via Java";

    private Settings() {
    }
}
