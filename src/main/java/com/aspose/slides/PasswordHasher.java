/*
 * Holds and checks a salted, iterated hash of a password together with the settings needed to
 * recompute it. setPassword draws a random salt and hashes the salt plus the password's Unicode
 * bytes. It rehashes the result a fixed number of times and stores salt, hash and algorithm
 * settings in a CryptoProviderElement. verify and verifyPassword repeat these steps with the
 * stored salt, spin count and algorithm, then compare Base64 strings. The element can also be
 * supplied through setData, handed to an applier through accept and dropped with clear.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.crypto.CryptoRandom;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.odf.CryptoProviderElement;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ArrayUtil;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

class PasswordHasher
{
    /**
     * Maps algorithm ids to hash names for ExtraAttribute.forName; ids 8, 10 and 11 have no entry,
     * so verifyPassword rejects data that carries them.
     */
    private static final Dictionary<Long, String> algorithmNames;
    static
    {
        algorithmNames = new Dictionary<Long, String>();
        algorithmNames.addItem(1L, "MD2");
        algorithmNames.addItem(2L, "MD4");
        algorithmNames.addItem(3L, "MD5");
        algorithmNames.addItem(4L, "SHA1");
        algorithmNames.addItem(5L, "MAC");
        algorithmNames.addItem(6L, "RIPEMD");
        algorithmNames.addItem(7L, "RIPEMD160");
        algorithmNames.addItem(9L, "HMAC");
        algorithmNames.addItem(12L, "SHA256");
        algorithmNames.addItem(13L, "SHA384");
        algorithmNames.addItem(14L, "SHA512");
    }

    private CryptoProviderElement passwordData;

    public final void accept(CryptoProviderElement.AttributeApplier function)
    {
        // Hands over the current element, which is null after clear or before any password has
        // been set or supplied.
        function.apply(passwordData);
    }

    public final void clear()
    {
        passwordData = null;
    }

    public final void setData(CryptoProviderElement value)
    {
        passwordData = value;
    }

    public final boolean verify(String password)
    {
        // Unlike verifyPassword, a null or empty password or absent data gives false rather than
        // an exception.
        if (StringHelper.isNullOrEmpty(password)
            || passwordData == null)
            return false;

        return verifyPassword(password, passwordData);
    }

    public final void setPassword(String password)
    {
        // A fresh 16-byte random salt on each call, so setting the same password twice stores
        // different hashes.
        byte[] salt = new byte[16];
        CryptoRandom rand = new CryptoRandom();
        rand.nextBytes(salt);
        byte[] pwdbytes = Encoding.getUnicode().encode(password);
        // Salt bytes come first, then password bytes; verifyPassword builds the same layout, so
        // the two must keep this order.
        byte[] saltedpwd = new byte[salt.length + pwdbytes.length];
        ArrayUtil.copy(SystemArray.wrapVector(salt), 0, SystemArray.wrapVector(saltedpwd), 0, salt.length);
        ArrayUtil.copy(SystemArray.wrapVector(pwdbytes), 0, SystemArray.wrapVector(saltedpwd), salt.length, pwdbytes.length);
        byte[] pwd = null;
        CryptoProvider ph = new CryptoProvider();
        try {
            pwd = ph.transform(saltedpwd);
            // Each round hashes the previous digest followed by the four bytes of the round index
            // (concat puts its second argument first); the 100000 rounds match the spin count
            // stored below.
            for (long i = 0; i < 100000L; i++)
            {
                pwd = ph.transform(concat(ByteConverter.fromInt((int) i), pwd));
            }
        } finally {
            // Runs even when a transform throws, so the provider is always released.
            ph.dispose();
        }
        passwordData = new CryptoProviderElement();
        passwordData.setCryptProviderType(2);
        passwordData.setCryptAlgorithmClass(1);
        passwordData.setCryptAlgorithmType(1);
        // Id 4 maps to SHA1 in algorithmNames, and verifyPassword uses this id to choose the hash
        // it recomputes with.
        passwordData.setCryptAlgorithmSid(4L);
        passwordData.setSpinCount(100000L);
        // Salt and hash are kept as Base64 text; verifyPassword decodes the salt and compares the
        // hash in its Base64 form.
        passwordData.setSaltData(ValueConverter.toBase64String(salt));
        passwordData.setHashData(ValueConverter.toBase64String(pwd));
    }

    public final boolean hasPassword()
    {
        return passwordData != null;
    }

    public static boolean verifyPassword(String password, CryptoProviderElement data)
    {
        if (password == null)
            throw new ArgumentNullException("password");

        if (data == null)
            throw new ArgumentNullException("data");

        // Only class 1 and type 1 pass, and any other value raises a PptxException before any
        // hashing starts.
        if (data.getCryptAlgorithmClass() != 1)
            throw new PptxException("An unknown cryptographic algorithm class is encountered for the password to modify.");

        if (data.getCryptAlgorithmType() != 1)
            throw new PptxException("An unknown cryptographic algorithm type is encountered for the password to modify.");

        if (!algorithmNames.containsKey(data.getCryptAlgorithmSid()))
            throw new PptxException("An unknown cryptographic hashing algorithm is encountered for the password to modify.");

        byte[] salt = ValueConverter.decodeBase64(data.getSaltData());
        byte[] pwdbytes = Encoding.getUnicode().encode(password);
        byte[] saltedpwd = new byte[salt.length + pwdbytes.length];
        ArrayUtil.copy(SystemArray.wrapVector(salt), 0, SystemArray.wrapVector(saltedpwd), 0, salt.length);
        ArrayUtil.copy(SystemArray.wrapVector(pwdbytes), 0, SystemArray.wrapVector(saltedpwd), salt.length, pwdbytes.length);
        long spinCount = data.getSpinCount();
        byte[] pwd = null;
        // The name lookup cannot miss after the containsKey check, but getHashAlgorithm still
        // throws when no implementation exists for that name.
        ExtraAttribute ha = getHashAlgorithm(algorithmNames.get_Item(data.getCryptAlgorithmSid()));
        try {
            pwd = ha.transform(saltedpwd);
            // the spin count is an unsigned 32-bit value
            for (long i = 0; i < (0xffffffffL & spinCount); i++)
            {
                pwd = ha.transform(concat(ByteConverter.fromInt((int) i), pwd));
            }
            // Compares Base64 forms, so a match needs the stored text to be exactly the encoding
            // of the recomputed bytes.
            return StringHelper.areEqual(ValueConverter.toBase64String(pwd), data.getHashData());
        } finally {
            ha.dispose();
        }
    }

    // Places second before first.
    private static byte[] concat(byte[] first, byte[] second)
    {
        // Example: concat({1}, {2, 3}) returns {2, 3, 1}.
        byte[] result = new byte[first.length + second.length];
        ArrayUtil.copy(SystemArray.wrapVector(second), 0, SystemArray.wrapVector(result), 0, second.length);
        ArrayUtil.copy(SystemArray.wrapVector(first), 0, SystemArray.wrapVector(result), second.length, first.length);
        return result;
    }

    private static ExtraAttribute getHashAlgorithm(String algorithmName)
    {
        ExtraAttribute ha = ExtraAttribute.forName(algorithmName);
        // A null from forName becomes a PptxException that names the algorithm.
        if (ha == null)
        {
            throw new PptxException(StringHelper.format("The {0} hashing algorithm is not supported for encrypting and decrypting passwords to modify.", algorithmName));
        }

        return ha;
    }
}
