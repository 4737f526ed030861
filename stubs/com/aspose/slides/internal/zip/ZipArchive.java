package com.aspose.slides.internal.zip;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IDisposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the library's zip archive (not in the tree): written from its callers under com/aspose, on
 * java.util.zip. open reads every entry of a zip into memory; an archive made empty gets entries and is saved.
 */
public class ZipArchive extends ArchiveWriter implements IDisposable {
    private final Map<String, ZipEntry> entries = new LinkedHashMap<String, ZipEntry>();
    private final List<ZipEntry> order = new ArrayList<ZipEntry>();
    private final java.util.Set<ZipEntry> stored = new java.util.HashSet<ZipEntry>();
    private boolean compressed = true;
    private int level = java.util.zip.Deflater.DEFAULT_COMPRESSION;

    public ZipArchive() {
    }

    private ZipArchive(InputStream in) {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            java.util.zip.ZipEntry e;
            byte[] buf = new byte[8192];
            while ((e = zip.getNextEntry()) != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int n;
                while ((n = zip.read(buf)) > 0) bytes.write(buf, 0, n);
                add(new ZipEntry(e.getName(), e.getTime(), bytes.toByteArray()));
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new ZipFormatException("The stream is not a readable zip archive: " + e.getMessage(), e);
        }
        if (order.isEmpty()) throw new ZipFormatException("The stream holds no zip entries.", null);
    }

    private void add(ZipEntry entry) {
        entries.put(entry.getName(), entry);
        order.add(entry);
    }

    public static ZipArchive open(Stream stream) {
        if (stream == null) throw new ArgumentException("stream");
        return new ZipArchive(stream.toInputStream());
    }

    public static ZipArchive open(byte[] data) {
        if (data == null) throw new ArgumentException("data");
        return new ZipArchive(new java.io.ByteArrayInputStream(data));
    }

    public static ZipArchive openArchive(Stream stream) {
        return open(stream);
    }

    /** The entry of that name, or null. */
    public ZipEntry getEntry(String name) {
        return entries.get(name);
    }

    public ZipEntry getEntry(int index) {
        return order.get(index);
    }

    public int getEntryCount() {
        return order.size();
    }

    public List<String> getEntryNames() {
        List<String> names = new ArrayList<String>();
        for (ZipEntry e : order) names.add(e.getName());
        return names;
    }

    public IGenericEnumerator<ZipEntry> iterator() {
        return new IGenericEnumerator<ZipEntry>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < order.size();
            }

            @Override
            public ZipEntry next() {
                if (next >= order.size()) throw new java.util.NoSuchElementException();
                return order.get(next++);
            }

            @Override
            public void reset() {
                next = 0;
            }

            @Override
            public void dispose() {
            }
        };
    }

    /** Whether the entries added next are deflated (true) or stored as they are. */
    @Override
    public void setCompressed(boolean value) {
        compressed = value;
    }

    /** The deflate level (0-9) of the entries saved. */
    protected void setLevel(int value) {
        level = value;
    }

    /** Adds an entry with the rest of a stream's bytes, replacing one of the same name. */
    @Override
    public void addEntry(String name, String comment, Stream content) {
        ByteBufferStream copy = new ByteBufferStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = content.read(buf, 0, buf.length)) > 0) copy.write(buf, 0, n);
        addEntry(name, comment, copy.toArray());
    }

    /** Adds an entry with the given bytes, replacing one of the same name. */
    public void addEntry(String name, String comment, byte[] content) {
        ZipEntry old = entries.get(name);
        if (old != null) order.remove(old);
        ZipEntry entry = new ZipEntry(name, System.currentTimeMillis(), content.clone());
        if (!compressed) stored.add(entry);
        add(entry);
    }

    /** Writes the archive as a zip onto a stream. */
    public void save(Stream stream) {
        OutputStream out = stream.toOutputStream();
        try {
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.setLevel(level);
            for (ZipEntry e : order) {
                java.util.zip.ZipEntry z = new java.util.zip.ZipEntry(e.getName());
                if (e.getLastModified() >= 0) z.setTime(e.getLastModified());
                if (stored.contains(e)) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(e.getData());
                    z.setMethod(java.util.zip.ZipEntry.STORED);
                    z.setSize(e.getData().length);
                    z.setCompressedSize(e.getData().length);
                    z.setCrc(crc.getValue());
                }
                zip.putNextEntry(z);
                zip.write(e.getData());
                zip.closeEntry();
            }
            zip.finish();
            zip.flush();
        } catch (IOException e) {
            throw new com.aspose.slides.exceptions.IOException(e.getMessage(), e);
        }
    }

    @Override
    public void dispose() {
        entries.clear();
        order.clear();
        stored.clear();
    }
}
