/*
 * Digest algorithm passing the name SHA512 to DigestAlgorithm, with createDigest returning the
 * hash from Sha512Hash.create.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.crypto.Sha512Hash;

public class Sha512Algorithm extends DigestAlgorithm {
    public Sha512Algorithm() {
        super("SHA512");
    }

    @Override
    public final ExtraAttribute createDigest() {
        return Sha512Hash.create();
    }
}
