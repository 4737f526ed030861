package com.aspose.slides.internal.caching;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Stand-in for the library's cache key made from content bytes (not in the tree): written from PdfContext, its caller. Two keys are equal when their bytes have the same SHA-256 digest. */
public final class ContentChecksum {
    private final byte[] digest;

    private ContentChecksum(byte[] digest) {
        this.digest = digest;
    }

    public static ContentChecksum fromBytes(byte[] bytes) {
        try {
            return new ContentChecksum(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContentChecksum && Arrays.equals(digest, ((ContentChecksum) obj).digest);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(digest);
    }
}
