/*
 * Digest algorithm passing the name SHA256 to DigestAlgorithm, with createDigest returning the
 * hash object from Sha256Hash.create.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.crypto.Sha256Hash;

public class Sha256Algorithm extends DigestAlgorithm
{
    public Sha256Algorithm()
    {
        super("SHA256");
    }

    @Override
    public final ExtraAttribute createDigest()
    {
        return Sha256Hash.create();
    }
}
