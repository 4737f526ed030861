/*
 * Turns a URI string into a content stream and resolves relative URIs against a base.
 * resolveContent parses data: URIs inline: it skips the media type and scans the ;-separated
 * parameters for base64. The payload after the comma is then either base64-decoded or
 * percent-decoded as UTF-8. Every other URI, and any data: URI without a comma, goes to a shared
 * XmlUrlResolver. Unsupported URIs yield null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** 
 * Implements name resolution and referenced external resource retrieval.
 * @deprecated All members of this class are deprecated.
 */
@Deprecated
public class HtmlExternalResolver implements IHtmlExternalResolver
{
    /**
     * One resolver instance serves every call made on this object.
     */
    private final com.aspose.slides.ms.System.Xml.XmlUrlResolver resolver =
        new com.aspose.slides.ms.System.Xml.XmlUrlResolver();
    
    com.aspose.slides.internal.fileio.Stream resolveContent(String baseUri)
    {
        // The string must be longer than five characters, so a bare "data:" goes to the resolver.
        if (baseUri.length() > 5)
        {
            boolean isEncoded = false;
            int i = 5;
            if (StringHelper.toLowerCase(StringHelper.substring(baseUri, 0, i)).equals("data:"))
            {
                // Skips the media type, which ends at the first comma or semicolon.
                while (i < baseUri.length() && baseUri.charAt(i) != ',' && baseUri.charAt(i) != ';')
                    i++;
                // For each parameter, leading characters at or below a space are skipped and
                // trailing ones trimmed. The whole token, including any "=value", is compared to
                // base64. Example: in "data:text/plain;base64,..." the token is "base64" and i
                // stops at the comma.
                while (i < baseUri.length() && baseUri.charAt(i) == ';')
                {
                    do
                    {
                        i++;
                    } while (i < baseUri.length() && (int)baseUri.charAt(i) <= (int)' ');
                    int paramEnd = i;
                    while (paramEnd < baseUri.length() && baseUri.charAt(paramEnd) != ',' &&
                        baseUri.charAt(paramEnd) != ';')
                        paramEnd++;

                    int paramNameEnd = paramEnd;
                    while (i < paramNameEnd && (int)baseUri.charAt(paramNameEnd - 1) <= (int)' ')
                        --paramNameEnd;

                    String paramName = StringHelper.toLowerCase(StringHelper.substring(baseUri, i, paramNameEnd - i));
                    if (paramName.equals("base64"))
                    {
                        isEncoded = true;
                    }

                    i = paramEnd;
                }

                // Without a comma there is no payload, and control falls through to the resolver.
                if (i < baseUri.length() && baseUri.charAt(i) == ',')
                {
                    i++;
                    if (isEncoded)
                    {
                        return new com.aspose.slides.internal.fileio.ByteBufferStream(
                            ValueConverter.decodeBase64(StringHelper.substringFrom(baseUri, i)));
                    }
                    else
                    {
                        String decodedUri;
                        try
                        {
                            // The payload is percent-decoded as UTF-8, where a "+" becomes a
                            // space. It is then re-encoded with the platform default charset.
                            decodedUri = URLDecoder.decode(StringHelper.substringFrom(baseUri, i), "UTF-8");
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            // Java always supports UTF-8, so this branch only wraps the checked
                            // exception.
                            throw new RuntimeException(e);
                        }

                        return new com.aspose.slides.internal.fileio.ByteBufferStream(decodedUri.getBytes());
                    }
                }
            }
        }

        com.aspose.slides.internal.fileio.Stream stream = null;

        try
        {
            // A result that is not a Stream is ignored, and an UnsupportedOperationException also
            // leaves the stream null.
            Object entity = resolver.resolve(new com.aspose.slides.ms.System.Uri(baseUri), "",
                TypeUtil.getTypeInfo(com.aspose.slides.internal.fileio.Stream.class));

            if (entity instanceof com.aspose.slides.internal.fileio.Stream)
            {
                stream = (com.aspose.slides.internal.fileio.Stream)entity;
            }
        }
        catch (UnsupportedOperationException e)
        {
            // unsupported URI: no stream is returned
        }

        return stream;
    }

    @Override
    public InputStream getEntity(String baseUri)
    {
        // A null stream from resolveContent is passed on to the caller as null.
        com.aspose.slides.internal.fileio.Stream stream = resolveContent(baseUri);
        return stream == null ? null : stream.toInputStream();
    }

    /** 
     * Resolves the absolute URI from the base and relative URIs.
     * @deprecated All members of this class are deprecated.
     * @param baseUri The base URI string used to resolve the relative URI.
     * @param relativeUri The URI string to resolve. The URI can be absolute or
     * relative.
     * @return The absolute URI, or null if the relative URI cannot be
     * resolved.
     */
    @Override
    public String resolveUri(String baseUri, String relativeUri)
    {
        // When a base is given, the relative URI is resolved against it; otherwise it is parsed on
        // its own. Any runtime failure yields null.
        try
        {
            if (baseUri != null)
            {
                return new com.aspose.slides.ms.System.Uri(new com.aspose.slides.ms.System.Uri(baseUri),
                    relativeUri).toString();
            }
            else
            {
                return new com.aspose.slides.ms.System.Uri(relativeUri).toString();
            }
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }
}
