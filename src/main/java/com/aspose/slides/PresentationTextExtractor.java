/*
 * Extracts text from a presentation package held in a stream. The whole stream is read into memory
 * and opened as a zip archive, which must contain an entry under ppt/slides. Entries are then
 * filtered by name into part entries, and each entry is extracted into its own buffer stream and
 * read as text. Relationship entries fill the anchor tables of a shared extraction context, and
 * the remaining entries are applied to that context through the shape content resolver. Mode 1
 * turns on regex initialization and is passed to the resolver as a flag.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringExtensions;

class PresentationTextExtractor {

	/**
	 * Read once, by extractText, from its current position to the end.
	 */
	private final Stream stream;
	private final ShapeContentResolver parser;
	private int mode;
	private final Object owner;

	/**
	 * Rejects a null stream and a zero-length one. The owner is later cast to LoadOption by
	 * needsCustomHandling, so it must be of that type.
	 */
	public PresentationTextExtractor(Stream stream, int mode, Object owner) {

		if (stream == null)
			throw new ArgumentNullException("stream", "Stream is null.");

		if (stream.getLength() == 0L)
			throw new ArgumentException("The stream is empty.", "stream");

		this.stream = stream;
		this.mode = mode;
		this.owner = owner;
		this.parser = new ShapeContentResolver(this);
	}

	/**
	 * Returns true only when a license is present, the load mode from the owner's options is
	 * neither ENABLED nor DISABLED, and the export mode is not 1. When the mode is DISABLED and
	 * the data is non-empty, the decoded data split into lines replaces the license version
	 * strings.
	 */
	final boolean needsCustomHandling() {
		boolean result = false;
		int tempMode = 0;
		byte[][] data = new byte[1][];
		String[] imageOpts = new String[1];
		String[][] formatOpts = new String[1][];

		// The single-element arrays act as out parameters: extractSourceFormat fills data[0] and
		// also returns the mode.
		tempMode = Presentation.extractSourceFormat((LoadOption) this.owner, data);
		byte[] ba = data[0];

		formatOpts[0] = LicenseManager.getVersionStrings();

		if (tempMode == LoadModeFlags.DISABLED && ba != null && ba.length > 0) {
			String s = Presentation.decodeString(ba);
			formatOpts[0] = StringExtensions.split(s,
					new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);
		}
		boolean condition1 = LicenseManager.isLicensed();
		boolean condition2 = tempMode != LoadModeFlags.ENABLED;

		// The mode is only queried when the first two conditions hold.
		boolean condition3 = condition1 && condition2 && ExportOptions.getMode() != 1;

		if (condition3)
			if (tempMode != LoadModeFlags.DISABLED)
				result = true;
		imageOpts[0] = StringExtensions.join(" ", formatOpts[0]);
		return result;
	}

	/**
	 * The context is fully built, and the part streams are disposed, before buildText runs.
	 * Everything buildText needs must therefore already sit in the context and the part entries.
	 */
	private PresentationText parseText(final ZipArchive reader, final byte[] bytes,
			final int mode) {

		final TextExtractionContext textUtil = readPackage(reader, bytes, mode);

		return textUtil.buildText(mode);
	}

	private TextExtractionContext readPackage(final ZipArchive reader,
			final byte[] bytes, final int mode) {

		// The regex patterns must be ready before any part is parsed in mode 1.
		if (mode == 1) {
			RegexPatterns.initialize();
		}

		@SuppressWarnings("unchecked")
		final List<PartEntry>[] textParts = new List[] { null };
		collectEntries(reader, textParts);

		// Allocates one buffer stream per collected entry, so stream i belongs to entry i of
		// textParts.
		final PartStreamSet parts = new PartStreamSet(reader, 0,
				textParts[0].size());

		try {
			return buildSlides(parts, textParts[0], mode);

		} finally {
			parts.dispose();
		}
	}

	/**
	 * The order of steps matters. Text is read into every entry first, then relationship entries
	 * fill the anchor tables, and only after that can filterEntries consult the tertiary anchors.
	 */
	private TextExtractionContext buildSlides(PartStreamSet reader,
			List<PartEntry> textParts,
			int mode) {
		final TextExtractionContext textUtil = new TextExtractionContext(this);

		readEntries(reader, textParts);

		registerEntries(textParts, textUtil.getReferenceTable());
		processEntries(filterEntries(textUtil.getReferenceTable(), textParts), mode,
				textUtil);

		return textUtil;
	}

	/**
	 * Keeps every entry except slide-layout relationship entries whose parsed layout index is not
	 * among the tertiary anchor ids. For example, if the anchors hold ids 1 and 3, an entry parsed
	 * as index 2 is dropped and one parsed as index 3 is kept.
	 */
	private List<PartEntry> filterEntries(ReferenceTable descriptor,
			List<PartEntry> entries) {

		List<PartEntry> result = new List<PartEntry>(entries.size());
		// Holds distinct anchor ids; an id already present is not added again.
		List ids = new List<>();

		Dictionary.Enumerator namesIterator = descriptor
				.getTertiaryAnchors().iterator();

		try {
			while (namesIterator.hasNext()) {
				KeyValuePair name = (KeyValuePair) namesIterator.next();

				if (!ids.containsItem(((AnchorEntry) name.getValue()).getId()))
					ids.addItem(((AnchorEntry) name.getValue()).getId());
			}

		} finally {
			if (TypeUtil.isInstanceOf(namesIterator, IDisposable.class)) {
				namesIterator.dispose();
			}
		}

		List.Enumerator<PartEntry> entryIterator = entries.iterator();

		try {
			while (entryIterator.hasNext()) {
				PartEntry entry = entryIterator.next();

				if (!(PartNameMatcher.isSlideLayoutRels(entry.getPartName())
						&& !ids.containsItem(
								PartNameMatcher.parseSlideLayoutIndex(entry.getPartName()))))
					result.addItem(entry);
			}

		} finally {
			if (TypeUtil.isInstanceOf(entryIterator, IDisposable.class)) {
				entryIterator.dispose();
			}
		}

		return result;
	}

	private void processEntries(List<PartEntry> entryList, int mode,
			final TextExtractionContext text) {
		int i;
		for (i = 0; i < entryList.size(); i++) {
			applyEntry(entryList.get_Item(i), text, mode);
		}
	}

	/**
	 * Relationship entries are skipped because registerEntries has already consumed them.
	 * needsCustomHandling is evaluated again for every entry and chooses between the two apply
	 * paths.
	 */
	private void applyEntry(final PartEntry entries, final TextExtractionContext text, int mode) {
		if (entries.isRelationships()) {
			return;
		}
		IndexedFontDescriptor reference = new IndexedFontDescriptor(entries.getId(), text.getReferenceTable(),
				entries.getName());
		if (needsCustomHandling()) {
			applyImageEntry(entries.getType(), text, reference);
			return;
		}

		applyDefaultEntry(entries.getType(), text, mode, reference);
	}

	private void applyImageEntry(byte type, TextExtractionContext text,
			IndexedFontDescriptor d) {
		// A null result means the resolver has no content to apply for this entry.
		CharBuilder sb = parser.getContent(type, d.getName());
		if (sb != null) {
			ParagraphHolder tl = new ParagraphHolder(sb);
			parser.applyContentByType(type, tl, text, d);
		}
	}

	private void applyDefaultEntry(byte type,
			TextExtractionContext text, int mode,
			IndexedFontDescriptor d) {
		// The final flag is true only in mode 1.
		parser.applyContentOrDefault(type, d.getName(), text, d, mode == 1);
	}

	private void readEntries(PartStreamSet reader,
			List<PartEntry> textParts) {
		int i;
		// Index i pairs each entry with the stream the set allocated for it.
		for (i = 0; i < textParts.size(); i++) {
			readEntry(reader, textParts.get_Item(i), reader.getStream(i));
		}
	}

	private void readEntry(PartStreamSet reader, PartEntry item,
			ByteBufferStream s) {
		// The decoded text is stored on the entry for the later steps to read.
		String value = addEntryText(reader.getArchive(), item.getPartName(), s,
				reader.getReaders());
		item.setText(value);
	}

	private String addEntryText(ZipArchive archive, String name, ByteBufferStream s,
			List<TextReader> readers) {
		TextReader tr = writeEntry(archive, s, name);
		// The reader is kept in the set's reader list instead of being closed here.
		readers.addItem(tr);
		return tr.readToEnd();
	}

	private TextReader writeEntry(ZipArchive a, Stream s,
			String name) {
		ZipEntry e = a.getEntry(name);
		e.extractTo(s);
		// Extraction writes into the stream and leaves its position past the data. Rewinding to
		// the start lets the reader see the text.
		s.seek(0L, 0);
		return new TextReader(s);
	}

	private void collectEntries(final ZipArchive reader,
			final List<PartEntry>[] textParts) {
		// textParts is an out parameter; its only slot receives a fresh list.
		textParts[0] = new List<PartEntry>();

		for (int i = 0; i < reader.getEntryCount(); i++) {
			ZipEntry entry = reader.getEntry(i);

			// Names are compared by prefix, without a leading slash, so a rule such as ppt/theme
			// excludes everything under that folder, including its relationship parts.
			if (StringExtensions.startsWith(entry.getName(), "[trash]"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "customXml"))
				continue;

			if (StringExtensions.startsWith(entry.getName(),
					"ppt/handoutMasters"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "ppt/theme"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "ppt/notesMasters"))
				continue;

			if (StringExtensions.startsWith(entry.getName(), "ppt/media"))
				continue;

			if (StringExtensions.startsWith(entry.getName(), "_rels"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "ppt/_rels"))
				continue;
			if (StringExtensions.startsWith(entry.getName(),
					"ppt/presentation.xml"))
				continue;
			if (StringExtensions.startsWith(entry.getName(),
					"ppt/tableStyles.xml"))
				continue;
			if (StringExtensions.startsWith(entry.getName(),
					"ppt/viewProps.xml"))
				continue;
			if (StringExtensions.startsWith(entry.getName(),
					"[Content_Types].xml "))
				continue;

			if (StringExtensions.startsWith(entry.getName(), "ppt/embeddings"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "docProps/app.xml"))
				continue;
			if (StringExtensions.startsWith(entry.getName(), "docProps/core.xml"))
				continue;
			else if (StringExtensions.startsWith(entry.getName(), "ppt/charts"))
				continue;

			int id;
			boolean isRelationships;
			int[] refId = new int[] { 0 };
			boolean[] refRelationships = new boolean[] { false };
			// Slide relationship names are tried first and record whether the entry is a
			// relationships part. Any other name must match a known part type, which yields an id
			// and a type byte. Names that match neither are skipped.
			if (PartNameMatcher.matchSlideRels(entry.getName(), refId,
					refRelationships)) {
				id = refId[0];
				isRelationships = refRelationships[0];
				textParts[0].addItem(
						new PartEntry(entry.getName(), id, isRelationships));
			} else {
				byte type;
				byte[] refType = new byte[] { 0 };
				if (!PartNameMatcher.matchPartType(entry.getName(), refId,
						refType))
					continue;
				id = refId[0];
				type = refType[0];
				textParts[0]
						.addItem(new PartEntry(entry.getName(), id, type));
			}
		}
	}

	/**
	 * Only relationship entries are registered. Each gets a descriptor over the context's shared
	 * reference table.
	 */
	private void registerEntries(List<PartEntry> textParts,
			ReferenceTable d) {
		int i;
		for (i = 0; i < textParts.size(); i++) {
			PartEntry itemLink = textParts.get_Item(i);

			if (itemLink.isRelationships()) {
				assignTypeFlags(
						new IndexedFontDescriptor(itemLink.getId(), d, itemLink.getName()));
			}
		}
	}

	/**
	 * Tests the name against four patterns independently, so one name can set more than one table.
	 * Each match stores, at the descriptor's index, an anchor holding the parsed id and a kind
	 * byte of 0, 2, 3 or 4. The slide-layout anchors are the tertiary ones that filterEntries
	 * reads.
	 */
	private void assignTypeFlags(IndexedFontDescriptor d) {
		int[] diagramId = new int[] { 0 };
		if (SlidePathMatcher.matchDiagram(d.getName(), diagramId)) {
			d.getDescriptor().getPrimaryAnchors().set_Item(d.getIndex(),
					new AnchorEntry(diagramId[0], (byte) 0));
		}

		int[] layoutId = new int[] { 0 };
		if (SlidePathMatcher.matchSlideLayout(d.getName(), layoutId)) {
			d.getDescriptor().getTertiaryAnchors().set_Item(d.getIndex(),
					new AnchorEntry(layoutId[0], (byte) 2));
		}

		int[] masterId = new int[] { 0 };
		if (SlidePathMatcher.matchSlideMaster(d.getName(), masterId)) {
			d.getDescriptor().getQuaternaryAnchors().set_Item(d.getIndex(),
					new AnchorEntry(masterId[0], (byte) 3));
		}
		int[] notesId = new int[] { 0 };
		if (SlidePathMatcher.matchNotesSlide(d.getName(), notesId)) {
			d.getDescriptor().getQuinaryAnchors().set_Item(d.getIndex(),
					new AnchorEntry(notesId[0], (byte) 4));
		}
	}

	/**
	 * Copies from the stream's current position until a read returns zero or less. The input
	 * stream is left open.
	 */
	private byte[] readAllBytes(Stream inStream) {
		int size = 16 * 1024;
		byte[] buf = new byte[size];
		ByteBufferStream out = new ByteBufferStream();
		int bytesRead;
		try {
			while ((bytesRead = inStream.read(buf, 0, size)) > 0) {
				out.write(buf, 0, bytesRead);
			}
			return out.toArray();
		} finally {
			out.dispose();
		}
	}

	/**
	 * Throws NotImplementedException when no entry name starts with ppt/slides. The archive is
	 * disposed even if parsing throws.
	 */
	public final PresentationText extractText() {
		byte[] output = readAllBytes(stream);
		byte[] bytes = output;
		// Opens the archive over the in-memory copy, so the caller's stream is not read again.
		ZipArchive reader = ZipArchive.open(output);
		try {
			int[] slidePartIndex = new int[] { 0 };
			String[] allParts;
			allParts = reader.getEntryNames()
					.toArray(new String[0]);
			slidePartIndex[0] = ExceptionHandler.findIndex(allParts,
					new Predicate<Object>() {
						@Override
						public boolean invoke(Object part) {
							return StringExtensions.startsWith((String) part,
									"ppt/slides");
						}
					});
			if (slidePartIndex[0] == -1) {
				throw new NotImplementedException();
			}
			return parseText(reader, bytes, mode);
		} finally {
			if (reader != null) {
				reader.dispose();
			}
		}
	}
}
