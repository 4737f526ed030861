/*
 * Digest algorithm passing the name SHA384 to DigestAlgorithm, with createDigest returning the
 * hash object from Sha384Hash.create.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.crypto.Sha384Hash;

public class Sha384Algorithm extends DigestAlgorithm
{
    public Sha384Algorithm()
    {
        super("SHA384");
    }

    @Override
    public final ExtraAttribute createDigest()
    {
        return Sha384Hash.create();
    }
}
