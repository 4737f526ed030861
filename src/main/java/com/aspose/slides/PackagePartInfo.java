/*
 * Holds one package part, made either from a zip entry, which supplies the path and modification
 * time, or from a bare path. A static helper copies an entry's bytes out of the archive.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.zip.ZipEntryStream;
import com.aspose.slides.ms.System.StringExtensions;

class PackagePartInfo {
	public PackagePartInfo(ZipEntry entry) {
		// All fields are reset first. Parts built from a path alone keep Long.MIN_VALUE as their
		// timestamp.
		this.timestamp = Long.MIN_VALUE;
		this.path = null;
		this.displayName = null;
		this.content = null;
		this.entry = null;
		this.relationship = null;
		this.contentType = null;
		this.tag = null;

		// Entry names have no leading slash, so one is added: ppt/slides/slide1.xml becomes
		// /ppt/slides/slide1.xml.
		this.path = StringExtensions.concat("/", entry.getName());
		this.entry = entry;
		this.timestamp = entry.getLastModified();
	}

	public PackagePartInfo(String path) {
		this.timestamp = Long.MIN_VALUE;
		this.path = null;
		this.displayName = null;
		this.content = null;
		this.entry = null;
		this.relationship = null;
		this.contentType = null;
		this.tag = null;

		this.path = path;
	}

	String path;
	String displayName;
	byte[] content;
	ZipEntry entry;
	DrawingXmlDocument relationship;
	RelationshipCollection contentType;

	Object tag;
	private long timestamp;

	/**
	 * Reads at most the entry's declared size, in chunks of up to 16 KB, and stops early when a
	 * read returns no data. For a size of 40000 the reads request 16384, 16384 and 7232 bytes.
	 */
	static byte[] readEntryBytes(ZipArchive zip, ZipEntry entry) {
		long size = entry.getSize();
		byte[] buf = new byte[16 * 1024];
		ByteBufferStream out = new ByteBufferStream();
		ZipEntryStream input = entry.openStream();
		try {
			long offset = 0;
			while (offset < size) {
				int count = (int) Math.min((long) buf.length, size - offset);
				int bytesRead = input.read(buf, 0, count);
				if (bytesRead <= 0)
					break;
				out.write(buf, 0, bytesRead);
				offset += bytesRead;
			}
			return out.toArray();
		} finally {
			if (input != null) {
				input.dispose();
			}
			out.dispose();
		}
	}

}
