/*
 * Sorts the parts of a presentation package by content type into single-part slots and per-kind
 * lists, and serializes the package to a byte array. The 17-entry SPECIAL_CONTENT_TYPES table
 * drives the sort: classifyPart looks up a part's content type there, and the index picks the slot
 * or list; sortParts feeds every part of a list through classifyPart. Both constructors and
 * classifyPart create any missing list, so the lists are non-null once construction or
 * classification has run. The getters return the slots and lists themselves.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.loading.LoadCallback;
import com.aspose.slides.internal.zip.ZipArchive;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class PresentationPackage extends OpcPackage {	
	/**
	 * Lookup table for classifyPart: the position of a type here, shown in the index comments, is
	 * its case number in the switch, so reordering entries changes where parts land.
	 */
	private static final NameTable SPECIAL_CONTENT_TYPES = new NameTable(
			/* 0 */ "application/vnd.ms-office.DrsDownRev+xml", /* 1 */ "application/vnd.ms-office.DrsShape+xml",
			/* 2 */ "application/vnd.ms-office.DrsConnector+xml", /* 3 */ "application/vnd.ms-office.DrsE2oDoc+xml",
			/* 4 */ "application/vnd.ms-office.DrsPicture+xml",
			/* 5 */ "application/vnd.openxmlformats-officedocument.drawingml.chart+xml",
			/* 6 */ "application/vnd.openxmlformats-officedocument.drawingml.diagramColors+xml",
			/* 7 */ "application/vnd.openxmlformats-officedocument.drawingml.diagramData+xml",
			/* 8 */ "application/vnd.openxmlformats-officedocument.drawingml.diagramLayout+xml",
			/* 9 */ "application/vnd.openxmlformats-officedocument.drawingml.diagramStyle+xml",
			/* 10 */ "application/vnd.ms-office.drawingml.diagramDrawing+xml",
			/* 11 */ "application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml",
			/* 12 */ "application/vnd.openxmlformats-officedocument.theme+xml",
			/* 13 */ "application/vnd.openxmlformats-officedocument.themeOverride+xml",
			/* 14 */ "application/vnd.openxmlformats-officedocument.themeManager+xml",
			/* 15 */ "application/vnd.openxmlformats-officedocument.presentationml.tableStyles+xml",
			/* 16 */ "application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml");

	/**
	 * Single-part slots that classifyPart overwrites, so with two parts of the same type the later
	 * one is kept.
	 */
	private OpcPart downRevPart;
	private OpcPart slideMasterPart;
	private OpcPart themeManagerPart;
	private OpcPart tableStylesPart;
	/**
	 * Lists that collect each classified part of their kinds, in the order classifyPart sees them.
	 */
	private List<OpcPart> drawingParts;
	private List<OpcPart> themeParts;
	private List<OpcPart> slideLayoutParts;
	private List<OpcPart> chartParts;
	private List<OpcPart> diagramParts;

	/**
	 * Builds an empty package through initialize, then makes sure each list exists.
	 */
	public PresentationPackage() {
		initialize();
		if (this.drawingParts == null)
			this.drawingParts = new List<OpcPart>();
		if (this.themeParts == null)
			this.themeParts = new List<OpcPart>();
		if (this.slideLayoutParts == null)
			this.slideLayoutParts = new List<OpcPart>();
		if (this.chartParts == null)
			this.chartParts = new List<OpcPart>();
		if (this.diagramParts == null)
			this.diagramParts = new List<OpcPart>();
	}
	
	/**
	 * Classifies parts in list order, so for single-slot types the last matching part wins; the
	 * enumerator is disposed in finally even when classifyPart throws on an unknown type.
	 */
	@Override
	public void sortParts(IGenericList<OpcPart> parts) {
		IGenericEnumerator<OpcPart> enumerator = parts.iterator();
		try {
			while (enumerator.hasNext()) {
				classifyPart(enumerator.next());
			}
		} finally {
			if (TypeUtil.canCast(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	/**
	 * Reads the package from the stream with loadPackageReadOnly, passing the callback on, then
	 * creates any list that loading left null.
	 */
	public PresentationPackage(Stream packageStream, LoadCallback callBack) {
		loadPackageReadOnly(packageStream, callBack);
		if (this.drawingParts == null)
			this.drawingParts = new List<OpcPart>();
		if (this.themeParts == null)
			this.themeParts = new List<OpcPart>();
		if (this.slideLayoutParts == null)
			this.slideLayoutParts = new List<OpcPart>();
		if (this.chartParts == null)
			this.chartParts = new List<OpcPart>();
		if (this.diagramParts == null)
			this.diagramParts = new List<OpcPart>();
	}

    /**
     * Only parts whose content is a ContentPart are sorted; a part with no content gets a
     * DefaultPartContent, and any other content is left unclassified.
     */
    @Override
    public void classifyPart(OpcPart part) {
		// The lists are created here too, so classification works even if it runs before a
		// constructor has made them.
		if (this.drawingParts == null)
			this.drawingParts = new List<OpcPart>();
		if (this.themeParts == null)
			this.themeParts = new List<OpcPart>();
		if (this.slideLayoutParts == null)
			this.slideLayoutParts = new List<OpcPart>();
		if (this.chartParts == null)
			this.chartParts = new List<OpcPart>();
		if (this.diagramParts == null)
			this.diagramParts = new List<OpcPart>();

        if (TypeUtil.isInstance(part.getContent(), ContentPart.class)) {
            // indexOf gives the position in SPECIAL_CONTENT_TYPES; for example the chart content
            // type is entry 5 and lands in chartParts.
            switch (SPECIAL_CONTENT_TYPES.indexOf(part.getContent().getContentType())) {
                case 0:
                    downRevPart = part;
                    return;
                case 1:
                case 2:
                case 3:
                case 4:
                    drawingParts.addItem(part);
                    return;
                case 5:
                    chartParts.addItem(part);
                    return;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    diagramParts.addItem(part);
                    return;
                case 11:
                    slideMasterPart = part;
                    return;
                case 12:
                case 13:
                    themeParts.addItem(part);
                    return;
                case 14:
                    themeManagerPart = part;
                    return;
                case 15:
                    tableStylesPart = part;
                    return;
                case 16:
                    slideLayoutParts.addItem(part);
                    return;
                // Any ContentPart whose type matches none of the 17 entries reaches this case and
                // throws NotImplementedException; the message carries the content's toString, not
                // its type.
                default:
                    throw new NotImplementedException(StringHelper.concat("We haven't processing for the part entry with type = ", part.getContent().toString()));
            }
        } else if (part.getContent() == null) {
            part.setContent(new DefaultPartContent());
        }
    }

    public final OpcPart getSlideMasterPart() {
        return slideMasterPart;
    }

    public final OpcPart getThemeManagerPart() {
        return themeManagerPart;
    }

    public final OpcPart getTableStylesPart() {
        return tableStylesPart;
    }

    public final List<OpcPart> getThemeParts() {
        return themeParts;
    }

    public final List<OpcPart> getSlideLayoutParts() {
        return slideLayoutParts;
    }

    /**
     * Writes the package into a fresh zip archive, saves the archive into an in-memory stream and
     * returns that stream's bytes; each call builds a new archive.
     */
    public final byte[] toByteArray() {
        ZipArchive gzipStream = new ZipArchive();
        writePackage(gzipStream);
        ByteBufferStream memoryStream = new ByteBufferStream();
        gzipStream.save(memoryStream);

        return  memoryStream.toArray();
    }

    public final OpcPart getDownRevPart() {
        return downRevPart;
    }

    public final List<OpcPart> getDrawingParts() {
        return drawingParts;
    }
}
