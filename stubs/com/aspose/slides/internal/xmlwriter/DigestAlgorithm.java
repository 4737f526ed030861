package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;

/** Stand-in for the library's digest algorithm of XML signatures (not in the tree): its name and a new hash of it. */
public abstract class DigestAlgorithm {
    private final String name;

    protected DigestAlgorithm(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract ExtraAttribute createDigest();
}
