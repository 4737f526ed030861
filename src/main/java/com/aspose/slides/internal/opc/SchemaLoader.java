/*
 * Loads every file of the schemas.zip resource into memory once, at class load, and builds XML
 * schema sets from those bytes. loadStore keys each file's bytes by a URI, and the same map backs
 * the ZipEntryResolver set on every schema set that buildSchemaSet creates. getSchemaSet rejects
 * trivial input, and buildSchemaSet reads the named schemas and compiles them.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.XmlUtil;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.zip.ZipEntryStream;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.ValidationEventArgs;
import com.aspose.slides.ms.System.Xml.ValidationEventHandler;
import com.aspose.slides.ms.System.Xml.XmlSchema;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;
import com.aspose.slides.ms.System.Xml.XmlTextReader;

public class SchemaLoader {
	private static class SchemaStore {

		public SortedDictionary<String, byte[]> schemaBytes;

		public ZipEntryResolver resolver;
	}

	/**
	 * Loaded in the static initializer, so a failure in loadStore fails initialization of the
	 * class.
	 */
	private static SchemaStore store = loadStore();

	private static SchemaStore loadStore() {
		try {
			SchemaStore store = new SchemaStore();
			store.schemaBytes = new SortedDictionary<String, byte[]>();
			Stream resourceStream = ResourceLoader.loadResourceFrom("resources",
					"schemas.zip");
			try {
				ZipArchive zipArchive = ZipArchive.open(resourceStream);
				try {
					IGenericEnumerator<ZipEntry> enumerator = zipArchive.iterator();
					try {
						while (enumerator.hasNext()) {
							ZipEntry entry = enumerator.next();
							if (entry.isDirectory())
								continue;
							ZipEntryStream inputStream = entry.openReader();
							try {
								// The buffer is sized from the entry's uncompressed size and
								// filled until it is full or read returns 0.
								byte[] buffer = new byte[(int) entry.getUncompressedSize()];
								for (int offset = 0, n = 0; offset < buffer.length; offset += n) {
									n = inputStream.read(buffer, offset, buffer.length - offset);
									if (n == 0)
										break;
								}
								if (StringHelper.startsWith(entry.getName(),
										"http"))
									store.schemaBytes.addItem(
											StringHelper.concat("http://", StringHelper.substringFrom(entry.getName(), 5)),
											buffer);
								else
									store.schemaBytes.addItem(StringHelper.concat("http://zip/", entry.getName()), buffer);
							} finally {
								if (inputStream != null) {
									inputStream.dispose();
								}
							}
						}
					} finally {
						if (TypeUtil.canCast(enumerator, IDisposable.class)) {
							enumerator.dispose();
						}
					}
				} finally {
					if (zipArchive != null) {
						zipArchive.dispose();
					}
				}
			} finally {
				if (resourceStream != null) {
					resourceStream.dispose();
				}
			}
			store.resolver = new ZipEntryResolver(store.schemaBytes);
			return store;
		} catch (Throwable e) {
			// rethrow passes any throwable on unchanged, checked ones included.
			throw rethrow(e);
		}
	}

	public static XmlSchemaSet getSchemaSet(String[] schemaURIs) {
		// Returns null for a null or empty array or for a single null or empty name; any other
		// array is built.
		if (schemaURIs != null
				&& (schemaURIs.length == 1 && schemaURIs[0] != null && schemaURIs[0].length() > 0
						|| schemaURIs.length > 1))
			return buildSchemaSet(schemaURIs);
		return null;
	}

	private static XmlSchemaSet buildSchemaSet(String[] schemaURIs) {
		ValidationEventHandler validationEventHandler = new ValidationEventHandler() {

			@Override
			public void invoke(Object source, ValidationEventArgs args) {
				XmlUtil.schemaEventHandler(source, args);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.Util.XmlUtil.SchemaEventHandler(System.Object,System.Xml.Schema.ValidationEventArgs)";
			}
		};

		XmlSchemaSet schemaSet = new XmlSchemaSet();
		// Every schema set shares the one resolver made in loadStore.
		schemaSet.setXmlResolver(store.resolver);
		try {
			for (String schemaURI : schemaURIs) {
				String realSchemaURI = schemaURI;
				if (StringHelper.indexOf(schemaURI, ':') < 0)
					realSchemaURI = StringHelper.concat("http://zip/", schemaURI);
				byte[] schemaBytes = store.schemaBytes.get_Item(realSchemaURI);
				schemaSet.add(XmlSchema.read(
						new XmlTextReader(realSchemaURI, new ByteBufferStream(schemaBytes, false)),
						validationEventHandler));
			}
			schemaSet.compile();
			return schemaSet;
		} catch (RuntimeException ex) {
			ExceptionHandler.handle(ex);
		}
		return null;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler accepts throwing a checked exception here; the
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
