package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.certificates.CertificateHolder;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Nullable;

import java.util.Date;

/** Represents a digital signature.*/
public class DigitalSignature implements IDigitalSignature
{
	/**
	 * Null until setComments is called; getComments reports that as "".
	 */
	private String comments;
	private DateTime signTimeHolder = new DateTime();
	/**
	 * Stays unset until setValid runs, and isValid reads an unset value as false.
	 */
	private Nullable<Boolean> valid = new Nullable<Boolean>();

	private CertificateHolder certificateHolder;

	/**
	 * Leaves the certificate holder null so it can be supplied once through setCertificateHolder.
	 */
	DigitalSignature()
	{
	}

	final CertificateHolder getCertificateHolder() 
	{
		return certificateHolder;
	}

	public DigitalSignature(String certificateFileName, String password)
	{
		this.certificateHolder = new CertificateHolder(certificateFileName, password);
	}
	/**
	 * The holder can be set only once. Both public constructors already set it, so calling this
	 * after them always throws.
	 */
	final void setCertificateHolder(CertificateHolder value)
	{
		if (this.certificateHolder != null)
		{
			throw new InvalidOperationException("Certificate is already set.");
		}
		this.certificateHolder = value;
	}
	public DigitalSignature(byte[] certificateHolder, String password)
	{
		this.certificateHolder = new CertificateHolder(certificateHolder, password);
	}

	final void fillSignTime(DateTime signTime) 
	{
		// Copies the given time into the existing signTimeHolder, so getSignTime reads that
		// holder.
		signTime.copyTo(signTimeHolder);
	}

	final void setValid(boolean event)
	{
		this.valid = new Nullable<Boolean>(event);
	}

	/** Gets a value that specifies the binary data of a digital certificate.*/
	@Override
	public final byte[] getCertificate()
	{
		// Requires a certificate holder; one built with the no-argument constructor has none until
		// setCertificateHolder runs.
		return certificateHolder.getRawData();
	}

	/** Gets an additional comments entered for a digital signature (if any).*/
	@Override
	public final String getComments()
	{
		// Never returns null: unset or null comments come back as "".
		return this.comments == null ? "" : this.comments;
	}

	/** Gets signing time of digital signature.*/
	@Override
	public final Date getSignTime()
	{
		return DateTime.toJavaDate(getSignTimeHolder());
	}

	DateTime getSignTimeHolder()
	{
		return signTimeHolder;
	}

	/** Gets a value indicating whether a digital signature is valid.*/
	@Override
	public final boolean isValid()
	{
		// True only when setValid(true) was called; unset and false both give false.
		return Nullable.areEqual(valid, new Nullable<Boolean>(Boolean.TRUE));
	}

	/** Sets an additional comments for a digital signature.*/
	@Override
	public final void setComments(String value)
	{
		this.comments = value;
	}
}
