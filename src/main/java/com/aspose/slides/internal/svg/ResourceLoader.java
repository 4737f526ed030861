/*
 * Fetches the bytes behind a resource URL. fetch passes the request URL to loadBytes, which
 * decodes base64 data: URIs inline, reads file or relative paths from disk, and otherwise
 * downloads over HTTP through openUrl. Unparseable URIs and network failures yield null bytes
 * rather than exceptions.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.model.ResourceData;
import com.aspose.slides.internal.model.ResourceRequest;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.streams.WrappingInputStream;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.ValueConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceLoader implements ResourceHandler
{
    @Override
    public final ResourceData fetch(Object model, ResourceRequest request)
    {
        // An empty URL yields ResourceData with null bytes and never reaches the network.
        if (StringHelper.isNullOrEmpty(request.getUrl()))
            return new ResourceData(null);
        return new ResourceData(loadBytes(request.getUrl()));
    }

    private static ByteBufferStream openUrl(Uri uri)
    {
        ByteBufferStream result;
        try
        {
            HttpURLConnection conn = (HttpURLConnection)new URL(uri.getAbsoluteUri()).openConnection();

            // Asking for the status sends the request; HTTP 200 goes straight to reading.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) { }
            else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER)
            {
                // A 301, 302 or 303 is handled by opening a new connection to the Location header
                // and forwarding Set-Cookie as Cookie. Other statuses fall through to
                // getInputStream, and an IOException from it ends in null.
                String newUrl = conn.getHeaderField("Location");
                String cookies = conn.getHeaderField("Set-Cookie");
                conn = (HttpURLConnection)new URL(newUrl).openConnection();
                conn.setRequestProperty("Cookie", cookies);
            }
            try
            {
                Stream s = Stream.fromJava(conn.getInputStream());
                try
                {
                    // WrappingInputStream hands over its bytes directly; other streams are drained
                    // in 4096-byte chunks by readAll.
                    byte[] data = s instanceof WrappingInputStream
                            ? ((WrappingInputStream)s).toArray()
                            : readAll(s);
                    result = new ByteBufferStream(data);
                }
                finally
                {
                    if (s != null)
                        s.dispose();
                }
            }
            finally
            {
                try
                {
                    if (conn.getInputStream() != null)
                        conn.getInputStream().close();
                    conn.disconnect();
                }
                catch (IOException | RuntimeException ignore)
                {
                    result = null;
                }
            }
        }
        catch (IOException | RuntimeException e)
        {
            // ignore
            result = null;
        }
        return result;
    }

    private static byte[] readAll(Stream stream)
    {
        byte[] buf = new byte[4096];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        while (true)
        {
            // A read returning 0 or less is treated as the end of the stream.
            int n = stream.read(buf, 0, buf.length);
            if (n <= 0)
                break;
            output.write(buf, 0, n);
        }
        return output.toByteArray();
    }

    private static byte[] loadBytes(String filename)
    {
        byte[] data = null;

        Uri uri;
        try
        {
            // A string that Uri cannot parse gives null bytes rather than an exception.
            uri = new Uri(filename);
        }
        catch (UriFormatException ex)
        {
            return null;
        }

        if (StringHelper.startsWith(StringHelper.trim(uri.getOriginalString(), ' ', '\t'), "data:"))
        {
            // Only base64 data: URIs are decoded, using the text after the comma (group 3). A
            // data: URI that does not match falls through to the file and HTTP branches below.
            Match m1 = new Regex("data:(.*);\\s*(.*);*\\s*base64\\s*,\\s*(.*)", 66).match(uri.getOriginalString());
            if (m1.getSuccess())
                return ValueConverter.decodeBase64(m1.getGroups().get_Item(3).getValue());
        }

        // File URIs use their local path; relative ones pass their original text unchanged.
        if (uri.isFile() || !uri.isAbsoluteUri())
            return BinaryUtils.readFileBytes(uri.isAbsoluteUri() ? uri.getLocalPath() : uri.getOriginalString());

        try
        {
            ByteBufferStream res = openUrl(uri);
            if (res != null)
                data = res.toArray();
        }
        catch (Exception ex)
        {
            // ignore;
        }
        return data;
    }
}
