/*
 * Keeps track of blobs that come from zip entries and streams, with one handler per source held in
 * three dictionaries: zip entries, plain streams and buffered streams. Each zip entry and
 * non-seekable stream handler gets a callback into canDownloadInMemory. That method adds the
 * requested bytes to the sizes of all registered handlers and compares the total with the options'
 * memory limit. Seekable streams are wrapped as they are and never loaded, and byte arrays are
 * handed to AnyElement without being tracked. remove and dispose walk the dictionaries, and the
 * manager also disposes the key stream of each buffered entry.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.handlers.NonSeekableStreamHandler;
import com.aspose.slides.internal.handlers.SeekableStreamHandler;
import com.aspose.slides.internal.handlers.ZipEntryHandler;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;

public final class BlobManager implements IDisposable {
	/**
	 * Uses BlobOptions.DEFAULT, which enables download, so lazy additions made through this
	 * instance are still loaded right away.
	 */
	public static final BlobManager DEFAULT = new BlobManager(BlobOptions.DEFAULT);
	private final BlobOptions options;
	private final IGenericDictionary<ZipEntry, ZipEntryHandler> entryHandlers;
	private final IGenericDictionary<Stream, BlobHandler> streamHandlers;
	private final IGenericDictionary<Stream, BlobHandler> bufferedStreamHandlers;

	/**
	 * Builds private options that log through LogErrorHandler and use a temp-file service over a
	 * fresh folder. Download stays disabled, so lazy additions are deferred until loadEntries.
	 */
	public BlobManager() {
		entryHandlers = new Dictionary<ZipEntry, ZipEntryHandler>();
		streamHandlers = new Dictionary<Stream, BlobHandler>();
		bufferedStreamHandlers = new Dictionary<Stream, BlobHandler>();
		final LogErrorHandler errorHandler = new LogErrorHandler();
		options = new BlobOptions(errorHandler,
				new BlobTempFileService(errorHandler, new DefaultTempFileInfo()));
	}

	public final BlobHandler addEntry(ZipEntry zipEntry) {
		return addEntry(zipEntry, false);
	}

	public BlobManager(BlobOptions options) {
		entryHandlers = new Dictionary<ZipEntry, ZipEntryHandler>();
		streamHandlers = new Dictionary<Stream, BlobHandler>();
		bufferedStreamHandlers = new Dictionary<Stream, BlobHandler>();
		if (options == null) throw new ArgumentNullException("options");
		this.options = options;
	}

	/**
	 * Registering the same entry twice throws. The handler is stored before it loads, and it loads
	 * at once unless lazy is true and download is disabled. For example, lazy=true with download
	 * disabled leaves it for loadEntries.
	 */
	public final BlobHandler addEntry(final ZipEntry zipEntry, boolean lazy) {
		if (entryHandlers.containsKey(zipEntry)) throw new ArgumentException("Already registered", "zipEntry");
		// The callback lets the handler ask whether a given number of bytes still fits in memory
		// alongside everything already registered.
		ZipEntryHandler entryHandler = new ZipEntryHandler(zipEntry, options, new CanDownloadHandler() {
			@Override
			public boolean canDownload(BlobHandler handler, long bytes) {
				return canDownloadInMemory(handler, bytes);
			}

			@Override
			public String getDelegateId() {
				// addStreamWithOptions returns the same id string for its callback, because both
				// wrap canDownloadInMemory.
				return "Aspose.Foundation.Blob.BlobManager.CanDownloadInMemoryHandler(Aspose.Foundation.Blob.IBlobHandler,ulong)";
			}
		});
		entryHandlers.addItem(zipEntry, entryHandler);
		if (!lazy || options.isDownloadEnabled()) entryHandler.load();
		return entryHandler;
	}

	public final BlobHandler addStream(Stream stream) {
		return addStream(stream, false);
	}

	public final BlobHandler addStream(Stream stream, boolean lazy) {
		return addStreamWithOptions(stream, lazy, false);
	}

	/**
	 * Both stream dictionaries are checked, so a stream can be registered in at most one of them.
	 */
	public final BlobHandler addStreamWithOptions(final Stream stream, boolean lazy, boolean buffered) {
		if (streamHandlers.containsKey(stream) || bufferedStreamHandlers.containsKey(stream))
			throw new ArgumentException("Already registered", "stream");
		BlobHandler handler;
		// Non-seekable streams get a handler that can download into memory or a temp file, using
		// the same load rule as addEntry.
		if (!stream.canSeek()) {
			NonSeekableStreamHandler streamHandler = new NonSeekableStreamHandler(stream, options,
					new CanDownloadHandler() {
						@Override
						public boolean canDownload(BlobHandler handler, long bytes) {
							return canDownloadInMemory(handler, bytes);
						}

						@Override
						public String getDelegateId() {
							return "Aspose.Foundation.Blob.BlobManager.CanDownloadInMemoryHandler(Aspose.Foundation.Blob.IBlobHandler,ulong)";
						}
					});
			handler = streamHandler;
			if (!lazy || options.isDownloadEnabled()) streamHandler.load();
		} else {
			handler = new SeekableStreamHandler(stream);
			// A seekable stream is read in place, so lazy only produces a warning here.
			if (lazy) options.getErrorHandler().logWarning("Attempt to lazy load seekable stream");
		}

		(buffered ? bufferedStreamHandlers : streamHandlers).addItem(stream, handler);
		return handler;
	}

	public final BlobHandler addBytes(byte[] data) {
		// The result is stored in no dictionary, so remove, dispose and the memory check never see
		// it.
		return AnyElement.fromBytes(data);
	}

	// The names ImageCollection and CustomXmlPart call these by.
	public final BlobHandler storeStream(Stream stream, boolean lazy, boolean buffered) {
		return addStreamWithOptions(stream, lazy, buffered);
	}

	public final BlobHandler loadStreamBlob(Stream stream) {
		return addStream(stream);
	}

	public final BlobHandler storeBytes(byte[] data) {
		return addBytes(data);
	}

	public final BlobHandler createBlobHandler(byte[] data) {
		return addBytes(data);
	}

	public final TempFileService getTempFileService() {
		return options.getTempFileService();
	}

	/**
	 * Searches the entry handlers, then plain streams, then buffered streams, matching the handler
	 * by reference. The first match is disposed and unregistered. An unknown handler leaves
	 * everything unchanged.
	 */
	public final void remove(BlobHandler handler) {
		{
			IGenericEnumerator<KeyValuePair<ZipEntry, ZipEntryHandler>> pair$enum = entryHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<ZipEntry, ZipEntryHandler> pair = pair$enum.next();
					if (handler == pair.getValue()) {
						pair.getValue().dispose();
						((IGenericDictionary<ZipEntry, ZipEntryHandler>)entryHandlers).removeItemByKey(pair.getKey());
						// Returning right after removeItemByKey means the enumerator is never
						// advanced over the dictionary it just changed.
						return;
					}
				}
			}
			finally {
				// The enumerator is released in finally, so an exception from a handler's dispose
				// still frees it.
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<KeyValuePair<Stream, BlobHandler>> pair$enum = streamHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<Stream, BlobHandler> pair = pair$enum.next();
					if (handler == pair.getValue()) {
						pair.getValue().dispose();
						((IGenericDictionary<Stream, BlobHandler>)streamHandlers).removeItemByKey(pair.getKey());
						return;
					}
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<KeyValuePair<Stream, BlobHandler>> pair$enum = bufferedStreamHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<Stream, BlobHandler> pair = pair$enum.next();
					if (handler == pair.getValue()) {
						// For buffered entries the manager owns the source stream, so it disposes
						// the stream as well as the handler.
						pair.getKey().dispose();
						pair.getValue().dispose();
						((IGenericDictionary<Stream, BlobHandler>)bufferedStreamHandlers)
								.removeItemByKey(pair.getKey());
						return;
					}
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}
	}

	/**
	 * bytes starts as the requested amount and each registered handler's getSize is added to it,
	 * including the caller's own handler if it is already registered. For example, with the
	 * default limit of 1073741824, a request of 209715200 plus registered sizes of 629145600 and
	 * 314572800 totals 1153433600, so the result is false.
	 */
	private boolean canDownloadInMemory(BlobHandler handler, long bytes) {
		{
			IGenericEnumerator<BlobHandler> slot$enum = streamHandlers.getValues().iterator();
			try {
				while (slot$enum.hasNext()) {
					BlobHandler slot = slot$enum.next();
					bytes += slot.getSize();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(slot$enum, IDisposable.class)) {
					slot$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<BlobHandler> slot$enum = bufferedStreamHandlers.getValues().iterator();
			try {
				while (slot$enum.hasNext()) {
					BlobHandler slot = slot$enum.next();
					bytes += slot.getSize();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(slot$enum, IDisposable.class)) {
					slot$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<ZipEntryHandler> slot$enum = entryHandlers.getValues().iterator();
			try {
				while (slot$enum.hasNext()) {
					ZipEntryHandler slot = slot$enum.next();
					bytes += slot.getSize();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(slot$enum, IDisposable.class)) {
					slot$enum.dispose();
				}
			}
		}

		// A total exactly equal to the limit is still allowed.
		return options.getMaxMemory() >= bytes;
	}

	/**
	 * Disposes every handler in all three dictionaries and every buffered key stream, then the
	 * temp-file service.
	 */
	@Override
	public final void dispose() {
		{
			IGenericEnumerator<KeyValuePair<ZipEntry, ZipEntryHandler>> pair$enum = entryHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<ZipEntry, ZipEntryHandler> pair = pair$enum.next();
					pair.getValue().dispose();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<KeyValuePair<Stream, BlobHandler>> pair$enum = streamHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<Stream, BlobHandler> pair = pair$enum.next();
					pair.getValue().dispose();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}

		{
			IGenericEnumerator<KeyValuePair<Stream, BlobHandler>> pair$enum = bufferedStreamHandlers.iterator();
			try {
				while (pair$enum.hasNext()) {
					KeyValuePair<Stream, BlobHandler> pair = pair$enum.next();
					pair.getKey().dispose();
					pair.getValue().dispose();
				}
			}
			finally {
				if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
					pair$enum.dispose();
				}
			}
		}

		// The temp-file service is disposed last, after every handler.
		options.getTempFileService().dispose();
	}

	/**
	 * Loads each entry handler that reports canLoad. LazyTempFileStream calls this before it
	 * switches to a temp file.
	 */
	public final void loadEntries() {
		IGenericEnumerator<KeyValuePair<ZipEntry, ZipEntryHandler>> pair$enum = entryHandlers.iterator();
		try {
			while (pair$enum.hasNext()) {
				KeyValuePair<ZipEntry, ZipEntryHandler> pair = pair$enum.next();
				if (pair.getValue().canLoad()) pair.getValue().load();
			}
		}
		finally {
			if (TypeUtil.isInstanceOf(pair$enum, IDisposable.class)) {
				pair$enum.dispose();
			}
		}
	}

	/**
	 * This is the delegate type given to handlers so they can ask the manager for memory headroom.
	 */
	public abstract static class CanDownloadHandler extends Delegate {
		public abstract boolean canDownload(BlobHandler handler, long bytes);
	}
}
