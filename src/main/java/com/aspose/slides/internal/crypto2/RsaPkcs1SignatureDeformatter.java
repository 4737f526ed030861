/*
 * Checks an RSA signature against a precomputed hash. setKey accepts only Rsa keys and
 * setHashAlgorithm picks the hash by name. verifySignature requires both, then passes the key,
 * hash, rgbHash and signature to ShapePath.verify.
 */
package com.aspose.slides.internal.crypto2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.CryptographicUnexpectedOperationException;
import com.aspose.slides.internal.cryptography.AsymmetricAlgorithm;
import com.aspose.slides.internal.cryptography.ExtraAttribute;
import com.aspose.slides.internal.cryptography.Rsa;
import com.aspose.slides.internal.cryptography.SignatureDeformatter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;

public class RsaPkcs1SignatureDeformatter
    extends SignatureDeformatter
{
    private static final NameTable md5Sha1Name = new NameTable("MD5SHA1");

    private Rsa key;
    private ExtraAttribute hash;

    public RsaPkcs1SignatureDeformatter()
    {
    }

    public RsaPkcs1SignatureDeformatter(AsymmetricAlgorithm key)
    {
        setKey(key);
    }

    @Override
    public void setKey(AsymmetricAlgorithm key)
    {
        // Non-RSA keys are refused here, so verifySignature can rely on holding an Rsa key.
        if (!TypeUtil.isInstanceOf(key, Rsa.class))
        {
            throw new ArgumentException("Specfied key is not an RSA key");
        }

        this.key = TypeUtil.asType(key, Rsa.class);
    }

    @Override
    public void setHashAlgorithm(String strName)
    {
        // A name for which md5Sha1Name.indexOf gives 0 selects Md5Sha1; any other name goes to
        // ExtraAttribute.create.
        hash = (md5Sha1Name.indexOf(strName) != 0)
            ? ExtraAttribute.create(strName)
            : new Md5Sha1();
    }

    @Override
    public boolean verifySignature(byte[] rgbHash, byte[] rgbSignature)
    {
        // Checks run in order: key, then hash algorithm, then rgbHash; rgbSignature is passed on
        // as given.
        if (this.key == null)
        {
            throw new CryptographicUnexpectedOperationException("The key is a null reference");
        }

        if (this.hash == null)
        {
            throw new CryptographicUnexpectedOperationException("The hash algorithm is a null reference.");
        }

        if (rgbHash == null)
        {
            throw new ArgumentNullException("The rgbHash parameter is a null reference.");
        }

        return ShapePath.verify(this.key, this.hash, rgbHash, rgbSignature);
    }
}
