/*
 * Holds the blob limits: total memory (1073741824 bytes by default), maximum in-memory download
 * (52428800 bytes by default), a download flag that starts false, and a buffer size taken from
 * StreamUtils. The error handler and temp-file service are fixed at construction and cannot be
 * null. DEFAULT turns download on in the static block.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;

public class BlobOptions {
	/**
	 * This shared instance backs BlobManager.DEFAULT, so changing it through the setters affects
	 * that manager too.
	 */
	public static final BlobOptions DEFAULT = new BlobOptions(new BlobTempFileService());
	private final ErrorHandler errorHandler;
	private final TempFileService tempFileService;
	private long maxMemory;
	private long maxInMemoryDownload;
	private boolean downloadEnabled;
	private long bufferSize;

	public final TempFileService getTempFileService() {
		return tempFileService;
	}

	public final long getMaxInMemoryDownload() {
		return maxInMemoryDownload;
	}

	public BlobOptions(TempFileService tempFileService) {
		maxMemory = TypeUtil.castToLong(1073741824, 9);
		maxInMemoryDownload = TypeUtil.castToLong(52428800, 9);
		bufferSize = StreamUtils.DEFAULT_BUFFER_SIZE;
		if (tempFileService == null) throw new ArgumentNullException("tempFileService");
		// This constructor always logs through a new LogErrorHandler. Use the two-argument form to
		// supply another.
		this.errorHandler = new LogErrorHandler();
		this.tempFileService = tempFileService;
	}

	public final void setMaxInMemoryDownload(long value) {
		maxInMemoryDownload = value;
	}

	public final void setMaxMemory(long value) {
		maxMemory = value;
	}

	public final void setDownloadEnabled(boolean value) {
		downloadEnabled = value;
	}

	public final ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	public final long getBufferSize() {
		return bufferSize;
	}

	public BlobOptions(ErrorHandler errorHandler, TempFileService tempFileService) {
		maxMemory = TypeUtil.castToLong(1073741824, 9);
		maxInMemoryDownload = TypeUtil.castToLong(52428800, 9);
		bufferSize = StreamUtils.DEFAULT_BUFFER_SIZE;
		if (errorHandler == null) throw new ArgumentNullException("errorHandler");
		if (tempFileService == null) throw new ArgumentNullException("tempFileService");
		this.errorHandler = errorHandler;
		this.tempFileService = tempFileService;
	}

	public final long getMaxMemory() {
		return maxMemory;
	}

	public final boolean isDownloadEnabled() {
		return downloadEnabled;
	}

	static {
		// Only DEFAULT has download enabled. Instances built with new start with it off.
		DEFAULT.setDownloadEnabled(true);
	}
}
