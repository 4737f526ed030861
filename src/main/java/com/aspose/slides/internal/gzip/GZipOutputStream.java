/*
 * Writes gzip data over a base stream through an inner GzipStream and adds its own gzip header
 * carrying an optional file name and comment. Each write made while the inner stream is in state 2
 * first sends that header directly to the base stream and records its length for getPosition; the
 * payload then goes to the inner stream. Reads pass through and, after the first one, copy the
 * inner stream's file name and comment into this object. Closing or disposing closes the inner
 * stream once and keeps its CRC, after which several members throw ObjectDisposedException.
 */
package com.aspose.slides.internal.gzip;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.GC;

public class GZipOutputStream extends Stream
{
    public final String getComment() {
        return comment;
    }
    public final String getFileName() {
        return fileName;
    }

    private String fileName;
    private String comment;
    private int crc;
    private boolean disposed;
    private int headerLength;
    private boolean headerRead;
    /**
     * MinValue marks the time as unset; writeHeader replaces it with the current UTC time on first
     * use.
     */
    public DateTime modTime = DateTime.MinValue.copyValue();
    /**
     * This is the reference point for the seconds count written into the header.
     */
    public static DateTime epoch = new DateTime(1970, 1, 1, 0, 0, 0, CultureInfo.getInvariantCulture().getCalendar());
    public com.aspose.slides.internal.gzip.GzipStream innerStream ;

    public GZipOutputStream(Stream baseStream, int bufferSize)
    {
        // Uses compression level 6 and leaveOpen false by default.
        this(baseStream, bufferSize, 6, false);
    }

    public GZipOutputStream(Stream baseStream, int bufferSize, int level, boolean leaveOpen)
    {
        innerStream = new GzipStream(baseStream, bufferSize, level, 1952, leaveOpen);
    }

    public final void setComment(String value)
    {
        if (disposed) throw new ObjectDisposedException("GZipStream");
        comment = value;
    }

    public final void setFileName(String value)
    {
        if (disposed) throw new ObjectDisposedException("GZipStream");
        // A null value clears the name, so no file-name field is written into the header.
        fileName = value;
        if (fileName == null)
            return;

        // Forward slashes become backslashes so that the checks below cover both separators; for
        // example "dir/a.txt" becomes "dir\a.txt" before PathHelper.getFileName is called.
        if (com.aspose.slides.ms.System.StringHelper.indexOf(fileName, "/") != -1)
        {
            fileName = com.aspose.slides.ms.System.StringHelper.replace(fileName , "/", "\\");
        }

        // A name ending in a separator, such as "out/", is rejected, but the field already holds
        // "out\" when the exception is thrown.
        if (com.aspose.slides.ms.System.StringHelper.endsWith(fileName , "\\"))
            throw new InvalidOperationException("Illegal filename");

        if (com.aspose.slides.ms.System.StringHelper.indexOf(fileName, "\\") != -1)
        {
            fileName = PathHelper.getFileName(fileName);
        }
    }

    /**
     * File names and comments in the header are encoded as ISO-8859-1.
     */
    public static Encoding latin1Encoding = LookupHelper.fromName("iso-8859-1");

    protected void releaseResources(boolean disposing)
    {
        // The body runs only once. disposed is set even when disposing is false, but the inner
        // stream is closed and its CRC read only when disposing is true.
        if (!disposed)
        {
            if (disposing)
            {
                if (innerStream != null)
                {
                    innerStream.close();
                    crc = innerStream.getCrc();
                }
            }
            disposed = true;
        }
    }

    private int writeHeader()
    {
        byte[] commentBytes = null;
        byte[] fileNameBytes = null;
        if (getComment() == null)
        {
            commentBytes = null;
        }
        else
        {
            commentBytes = latin1Encoding.encode(getComment());
        }

        if (getFileName() != null)
            fileNameBytes = latin1Encoding.encode(getFileName());

        // Each present string takes its encoded bytes plus one zero terminator; for example the
        // file name "a.txt" with no comment gives nLen 6, cLen 0 and a 16-byte header.
        int cLen = getComment() == null ? 0 : commentBytes.length + 1;
        int nLen = getFileName() == null ? 0 : fileNameBytes.length + 1;

        byte[] header = new byte[10 + cLen + nLen];

        // gzip magic number and deflate compression method
        header[0] = (byte)31;
        header[1] = (byte)139;
        header[2] = (byte)8;

        // XOR from zero sets bit 16 (FCOMMENT) and bit 8 (FNAME) as RFC 1952 lays them out; each
        // bit is applied at most once, so XOR acts as OR here.
        byte flg = 0;
        if (getComment() != null)
            flg = (byte)((flg & 0xff) ^ 16);

        if (getFileName() != null)
            flg = (byte)((flg & 0xff) ^ 8);

        header[3] = flg;
        // copyTo overwrites modTime itself, so the same timestamp is reused in any later header.
        if (DateTime.equal(modTime, DateTime.MinValue))
            DateTime.getutcNow().copyTo(modTime);

        // modification time in seconds since the Unix epoch
        com.aspose.slides.ms.System.SystemArray.copyArray(com.aspose.slides.ms.System.SystemArray.wrapVector(com.aspose.slides.ms.System.BitConverter.getBytes(TypeUtil.convertToInt(DateTime.subtract(modTime, epoch).totalSeconds(),14))), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(header), 4, 4)	;
       // XFL is 0, and the OS byte is 255, which RFC 1952 defines as unknown.
       header[8] = 0;
      header[9] = (byte)255;
        int i = 10;
        // The name is written before the comment, the order RFC 1952 requires; in the "a.txt"
        // example, bytes 10 to 14 hold the name and byte 15 holds its terminator.
        if (nLen != 0)
        {
            com.aspose.slides.ms.System.SystemArray.copyArray(com.aspose.slides.ms.System.SystemArray.wrapVector(fileNameBytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(header), i, nLen - 1);
            i += nLen - 1;
            header[i++] = 0;
        }

        if (cLen != 0)
        {
            com.aspose.slides.ms.System.SystemArray.copyArray(com.aspose.slides.ms.System.SystemArray.wrapVector(commentBytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(header), i, cLen - 1);
            i += cLen - 1;
            header[i++] = 0;
        }

        // The header is written straight to the base stream, bypassing the compressor.
        innerStream.baseStream.write(header, 0, header.length);
        return header.length;
    }

    @Override
    public boolean canRead()
    {
        if (disposed) throw new ObjectDisposedException("GZipStream");
        return innerStream.baseStream.canRead();
    }

    @Override
    public boolean canSeek()
    {
        // Random access is unsupported: seek, getLength, setLength and setPosition all throw
        // NotImplementedException.
        return false;
    }

    @Override
    public boolean canWrite()
    {
        if (disposed)
            throw new ObjectDisposedException("GZipStream");

        return innerStream.baseStream.canWrite();
    }

    @Override
    public void close()
    {
        // close and dispose do the same work, and releaseResources ignores repeat calls.
        releaseResources(true);
        GC.suppressFinalize(this);
    }

    @Override
    public final void dispose()
    {
        releaseResources(true);
        GC.suppressFinalize(this);
    }

    @Override
    public void flush()
    {

        if (disposed)
            throw new ObjectDisposedException("GZipStream");

        innerStream.flush();
    }

    @Override
    public long getLength()
    {
        throw new NotImplementedException();
    }

    @Override
    public long getPosition()
    {
        long value = 0L;
        // State 0 adds this object's header length to the bytes the inflater has written; state 1
        // uses the inner stream's header length plus the bytes read; any other state reports 0.
        switch (innerStream.streamState)
        {
            case 0:
                value = headerLength + innerStream.inflater.bytesWritten;
                break;
            case 1:
                value = innerStream.headerLength + innerStream.inflater.bytesRead;
                break;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        if (disposed)
            throw new ObjectDisposedException("GZipStream");

        int n = innerStream.read(buffer, offset, count);
        // The header fields are copied only after the inner stream has read data. setFileName
        // normalizes the copied name and throws if it ends in a separator.
        if (!headerRead)
        {
            headerRead = true;
            setFileName(innerStream.fileName);
            setComment(innerStream.comment);
        }

        return n;
    }

    @Override
    public long seek(long offset, int origin)
    {
        throw new NotImplementedException();
    }

    @Override
    public void setLength(long value)
    {
        throw new NotImplementedException();
    }

    @Override
    public void setPosition(long value)
    {
        throw new NotImplementedException();
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
        if (disposed)
            throw new ObjectDisposedException("GZipStream");

        // The header is emitted before the data, and a non-deflate inner stream causes an
        // InvalidOperationException instead.
        if (innerStream.streamState == 2)
        {
            if (!innerStream.isDeflate())
                throw new InvalidOperationException();

            headerLength = writeHeader();
        }

        innerStream.write(buffer, offset, count);
    }

}
