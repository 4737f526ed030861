/*
 * Reads and writes the file-entry list of an ODF package manifest. readFileEntries appends each
 * file-entry element from the reader to the list given at construction. writeManifest creates a
 * root entry for path / through the manifest's factory, then appends every entry from that same
 * list. The list is therefore shared state between reading and writing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.odf.FileEntry;
import com.aspose.slides.internal.odf.Manifest;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class OdpManifest extends ChartTextElement
{
	private IGenericList<FileEntry> entries;

	public OdpManifest(ImageSource isPackage, OdpSerializationContext dataContext, IGenericList<FileEntry> entries)
	{
		super(isPackage, dataContext);
		this.entries = entries;
	}

	public final void readFileEntries(Presentation presentation)
	{
		startReading();

		while ((this.getReader().hasNext()))
		{
			if ((this.getReader().getNodeType() == 1) && (("file-entry").equals(this.getReader().getLocalName())))
			{
				FileEntry fileEntry = new FileEntry(this.getReader());
				// Entries are appended without clearing the list or checking for duplicates, so
				// reading twice into the same list repeats them.
				entries.addItem(fileEntry);
			}
		}

		finishReading();
	}

        public OdpManifest(ImageSource isPackage, ImageCache2 ccCache,
		IGenericList<FileEntry> entries)
        {
            super(isPackage, ccCache);
            this.entries = entries;
        }

	public final void writeManifest(Presentation presentation, boolean isTemplate)
	{
		startWriting();

		Manifest root = new Manifest();

		FileEntry rootEntry = root.getFileEntryFactory().create();

		// isTemplate decides whether the root media type marks the package as a presentation
		// template or a plain presentation.
		rootEntry.setMediaType(
			isTemplate
				? "application/vnd.oasis.opendocument.presentation-template"
				: "application/vnd.oasis.opendocument.presentation");

		rootEntry.setFullPath("/");

		// When the list is null, the loop is skipped and only the root entry created above
		// remains.
		IGenericEnumerable entryList = entries;
		if (entryList != null)
		{
			IGenericEnumerator enumerator = entryList.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					FileEntry entry = (FileEntry)enumerator.next();
					root.getFileEntryAppender().apply(entry);
				}
			}
			finally
			{
				// release the enumerator when it holds resources
				if (TypeUtil.implementsInterface(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}

		root.writeTo("manifest", getWriter(), "manifest");

		finishWriting();
	}
}
