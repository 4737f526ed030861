package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's licence message table (not in the tree; its text is hidden): written from
 * its callers in LicenseManager. The messages stay blank; EvaluationReporter states the refusal itself.
 */
public abstract class LicenseMessages {
    public final String invalidEditionType = "";
    public final String serialBlacklisted = "";
    public final String productNotLicensed = "";
    public final String loadFailed = "";
    public final String licenseExpired = "";
    public final String subscriptionExpired = "";
    public final String publicKeyFailed = "";
    public final String signatureInvalid = "";
    public final String signatureCheckFailed = "";
    public final String blackListMissing = "";
    public final String blackListLoadFailed = "";
}
