/*
 * Resolves external resource references through an optional IExternalResourceResolver. The
 * reference URI is combined with the base URI, the resolved entity stream is read fully into
 * memory, and the bytes are wrapped as ResourceData. A missing resolver, a null resolved URI or a
 * null stream each give null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.model.ResourceData;
import com.aspose.slides.internal.model.ResourceReference;
import com.aspose.slides.internal.svg.ObjectResolver;

class ExternalResourceLoader implements ObjectResolver
{
	private final IExternalResourceResolver resolver;
	private final String baseUri;

	@Override
	public final ResourceData resolve(final Object context, final ResourceReference reference)
	{
		IExternalResourceResolver res = this.resolver;
		if (res == null)
		{
			return null;
		}

		String uri = res.resolveUri(this.baseUri, reference.getUri());
		if (uri != null)
		{
			Stream stream = Stream.fromJava(this.resolver.getEntity(uri));
			if (stream != null)
			{
				byte[] data = readAllBytes(stream);
				return new ResourceData(data);
			}
		}

		return null;
	}

	private byte[] readAllBytes(Stream stream)
	{
		// Copies in 32 KB chunks until read returns 0 or less; the buffer stream is disposed even
		// if a read throws.
		byte[] buffer = new byte[32768];
		ByteBufferStream ms = new ByteBufferStream();
		try
		{
			for (;;)
			{
				int len = stream.read(buffer, 0, buffer.length);
				if (len <= 0)
				{
					break;
				}

				ms.write(buffer, 0, len);
			}

			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}

	public ExternalResourceLoader(IExternalResourceResolver resolver, String baseUri)
	{
		this.resolver = resolver;
		this.baseUri = baseUri;
	}
}
