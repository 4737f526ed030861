/*
 * Serves in-memory byte arrays, keyed by absolute URI string, as streams to the XML layer's
 * resolver hook. It lets schemas or documents that reference one another be resolved without
 * touching disk or network.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.Xml.XmlResolver;

// Resolves URIs to the bytes of in-memory entries.
public class ZipEntryResolver extends XmlResolver
{
	private static com.aspose.slides.ms.System.Uri baseUri = new com.aspose.slides.ms.System.Uri("http://zip/");
	private Dictionary<String, byte[]> entries = new Dictionary<>();

	public ZipEntryResolver(IGenericDictionary<String, byte[]> entries)
	{
		super();

		// Replaces the empty dictionary created at the field declaration with one built from the
		// given entries.
		this.entries = new Dictionary<>(entries);
	}

	/**
	 * Returns either a ByteBufferStream over the matching entry's bytes or null. The role and the
	 * requested return type are ignored.
	 */
	@Override
	public Object do__6(com.aspose.slides.ms.System.Uri absoluteUri, String role, com.aspose.slides.ms.System.ClrType ofObjectToReturn)
	{
		// Keys must match getAbsoluteUri() output exactly. A null URI or an unknown key gives null
		// rather than an exception.
		if ((absoluteUri != null) && this.entries.containsKey(absoluteUri.getAbsoluteUri()))
		{
			try
			{
				return new ByteBufferStream(this.entries.get_Item(absoluteUri.getAbsoluteUri()), false);
			}
			catch (RuntimeException ex)
			{
				// A failure while building the stream is passed to ExceptionHandler and reported
				// as "not found" through the null return.
				ExceptionHandler.handle(ex);
				return null;
			}
		}
		return null;
	}
}
