/*
 * Collects the settings for a PDF export: compression modes, compliance level, passwords,
 * encryptor, image cache, colour and font embedding. validate cross-checks them and throws
 * ArgumentException on a conflict, and its result reflects only the values set at the time of the
 * call. Several flags are derived rather than stored: PDF/A is on for compliance level 1 or 2, and
 * compressed text for 1 or 3.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.caching.CachedItem;
import com.aspose.slides.internal.caching.ContentChecksum;
import com.aspose.slides.internal.colorspace.ColorSpaceSettings;
import com.aspose.slides.internal.encryption.Encryptor;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.security.EncryptionPasswords;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.ms.System.StringHelper;

public class PdfOptions
{
    /**
     * PDF/A checks run only when the compliance level is 1 or 2; with the default of 0 they are
     * skipped. Under PDF/A any non-null passwords object is refused, even one holding two empty
     * passwords, and so are text mode 2 and image modes 3 and 4.
     */
    public final void validate()
    {
        if (isPdfAEnabled())
        {
            if (hasPasswords())
                throw new ArgumentException("You have requested both PDF/A compliance and PDF encryption but these options cannot be used together.");
            if (getTextCompressionMode() == 2) // LZW
                throw new ArgumentException("LZW text compression algorithm does not conforms with PDF/A standard.");
            if (getImageCompressionMode() == 3 || getImageCompressionMode() == 4) // LZW
                throw new ArgumentException("LZW image compression algorithms does not conforms with PDF/A standard.");
        }
        // An encryption request needs at least one non-empty password. A null user password with
        // an empty owner password fails here, while a set user password with an empty owner
        // password goes on to the next check.
        if (this.passwords != null)
        {
            if (!BinaryUtils.isNotNullOrEmpty(this.passwords.getUserPassword()) && !BinaryUtils.isNotNullOrEmpty(this.passwords.getOwnerPassword()))
                throw new ArgumentException("You have requested PDF encryption, but not specified either a user password or an owner password.");
            // This runs after the emptiness check, so a pair of two empty or two null passwords
            // has already been rejected above.
            if (StringHelper.equals(this.passwords.getUserPassword(), this.passwords.getOwnerPassword()))
                throw new ArgumentException("The PDF user password and owner password cannot be the same. Please enter different passwords.");
        }
    }

    public final int getDefaultFlags()
    {
        return defaultFlags;
    }

    /**
     * Accepts 0 to 100 inclusive, so -1 or 101 throws. The field keeps its default of 95 until a
     * valid call.
     */
    public final void setEncryptionLevel(int value)
    {
    	if (value < 0 || value > 100)
    		throw new ArgumentException("value");
    	this.encryptionLevel = value;
    }

    public final int getTextCompressionMode()
    {
        return this.textCompressionMode;
    }

    public final void setTextCompressionMode(int value)
    {
        this.textCompressionMode = value;
    }

    public final void setImageCompressionMode(int value)
    {
        this.imageCompressionMode = value;
    }

    public final void setPdfA(boolean value)
    {
        this.pdfA = value;
    }

    /**
     * Stores into pdfVersion, which getPdfVersion reads back; complianceLevel is left as it is.
     */
    public final void setCompliance(int value)
    {
        this.pdfVersion = value;
    }

    public final void setPasswords(EncryptionPasswords value)
    {
        this.passwords = value;
    }

    /**
     * Level 3 gives true here while isPdfAEnabled stays false, so compressed text is not tied to
     * PDF/A alone.
     */
    public final boolean isCompressedText()
    {
        return this.complianceLevel == 1 || this.complianceLevel == 3 ;
    }

    public final void setEncryptor(Encryptor value)
    {
        encryptor = value;
    }

    public final void setFontSubsetter(BoundedCache value)
    {
        this.fontSubsetter = value;
    }

    public final void setColorSpace(Color2 value)
    {
        this.colorSpaceOptions = value;
    }

    public final void setEmbedFonts(boolean value)
    {
        this.embedFonts = value;
    }

    private boolean encryptStrings;
    private Encryptor encryptor;
    private ColorSpaceSettings colorSpaceData;
    private boolean encryptionEnabled;
    private BoundedCache<ContentChecksum, CachedItem> fontSubsetter;
    private int defaultFlags;
    private EncryptionPasswords passwords;

    /**
     * The defaults are text mode 3 and image mode 0, and validate rejects neither of them under
     * PDF/A.
     */
    private int textCompressionMode = 3;
    private int imageCompressionMode = 0;
    private boolean embedFonts = true;
    private int encryptionLevel = 95;
    private int complianceLevel = 0;
    private boolean checkCompliance = true;
    private boolean hexStrings = false;

    private PdfVersion passwordInfo = new PdfVersion();
    private KeyedValueList encryptionOptions = new KeyedValueList();
    private int pdfVersion = 2;
    private Color2 colorSpaceOptions = Color2.TransparentWhite;
    private boolean pdfA = false;
    private long seed = 8L;

    /**
     * Returns the flag stored by setPdfA, which is independent of complianceLevel.
     */
    public final boolean isMetadataIgnored()
    {
        return pdfA;
    }

    public final int getEncryptionLevel()
    {
        return encryptionLevel;
    }

    public final boolean isEncryptStrings()
    {
        return encryptStrings;
    }

    public final ColorSpaceSettings getColorSpace()
    {
        return colorSpaceData;
    }

    public final int getComplianceLevel()
    {
        return complianceLevel;
    }

    public final boolean isEncryptionEnabled()
    {
        return encryptionEnabled;
    }

    public final KeyedValueList getEncryptionOptions()
    {
        return encryptionOptions;
    }

    public final PdfVersion getPasswordInfo()
    {
        return passwordInfo;
    }

    public final int getPdfVersion()
    {
        return pdfVersion;
    }

    public final Encryptor getEncryptor()
    {
        return encryptor;
    }

    public final boolean isPdfAEnabled()
    {
        return this.complianceLevel == 1 || this.complianceLevel == 2;
    }

	public final EncryptionPasswords getPasswords()
	{
        return this.passwords;
	}

	public final int getImageCompressionMode()
	{
        return this.imageCompressionMode;
	}

	public final long getSeed()
	{
		return this.seed;
	}

	public final BoundedCache<ContentChecksum, CachedItem> getFontSubsetter()
	{
		return this.fontSubsetter;
	}

	/**
	 * Only checks that a passwords object exists; whether its strings are empty is left to
	 * validate.
	 */
	public final boolean hasPasswords()
	{
        return this.passwords != null;
	}

	public final boolean isEmbedFonts()
	{
		return this.embedFonts;
	}
	public final Color2 getColorSpaceOptions()
	{
		return colorSpaceOptions;
	}
}
