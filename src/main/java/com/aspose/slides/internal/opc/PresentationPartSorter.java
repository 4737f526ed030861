/*
 * Sorts the parts of an opened package into buckets by content type so that callers can fetch
 * slides, masters, layouts, notes, property parts and others directly. sortParts passes each part
 * to classifyPart, then requires a presentation part, then uses that part's relationships to find
 * the table styles and theme parts. The list buckets are created lazily, so the array getters
 * throw NullPointerException until classifyPart or sortParts has run. Single-part slots stay null
 * when nothing matched, and a later matching part replaces an earlier one.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.document.PackageOpenMode;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class PresentationPartSorter extends OpcPackage
{
	// The index of a content type in this table selects its bucket in classifyPart.
	private static final NameTable contentTypeTable;

	static
	{
		// Order matters: the switch in classifyPart uses these positions, so inserting or
		// reordering entries silently moves parts into the wrong bucket.
		contentTypeTable = new NameTable(new String[] {
			"application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.notesSlide+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.notesMaster+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.handoutMaster+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.slide+xml",
			"application/vnd.openxmlformats-officedocument.vmlDrawing",
			"application/vnd.openxmlformats-officedocument.presentationml.tags+xml",
			"application/vnd.openxmlformats-package.digital-signature-xmlsignature+xml",
			"application/vnd.openxmlformats-officedocument.extended-properties+xml",
			"application/vnd.openxmlformats-package.core-properties+xml",
			"application/vnd.openxmlformats-officedocument.custom-properties+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.presProps+xml",
			"application/vnd.openxmlformats-officedocument.presentationml.viewProps+xml"
		});
	}

	/**
	 * Set by classifyPart when a part's content is an OfficeDocumentPart. sortParts throws if it
	 * is still null after classification.
	 */
	private OpcPart presentationPart;
	/**
	 * The list buckets keep parts in the order the file part list yields them.
	 */
	private List<OpcPart> slideMasters;
	private List<OpcPart> slideLayouts;
	private List<OpcPart> slides;
	private OpcPart extendedPropertiesPart;
	private OpcPart corePropertiesPart;
	private OpcPart customPropertiesPart;
	private List<OpcPart> notesSlides;
	private List<OpcPart> notesMasters;
	private List<OpcPart> handoutMasters;
	/**
	 * Filled only by sortParts, after classification, from a relationship of the presentation
	 * part.
	 */
	private OpcPart tableStylesPart;

	private OpcPart themePart;
	private OpcPart presPropsPart;
	private OpcPart viewPropsPart;

	/**
	 * Slots for parts whose content is a PrimarySingletonPart or a SecondarySingletonPart. The
	 * last such part seen wins.
	 */
	private OpcPart firstTypedPart;
	private OpcPart secondTypedPart;

	/**
	 * Collects parts with ImageType content. Content parts whose type has no case in the switch do
	 * not go here.
	 */
	private List<OpcPart> otherParts;
	/**
	 * These two lists are filled by classifyPart but have no getter in this class.
	 */
	private List<OpcPart> vmlDrawings;
	private List<OpcPart> tags;
	private List<OpcPart> digitalSignatures;

	/**
	 * Passes the stream and open mode to the base class loader and performs no classification
	 * directly.
	 */
	public PresentationPartSorter(Stream stream, PackageOpenMode openMode)
	{
		super();
		loadPackageReadOnly(stream, openMode);
	}

	public PresentationPartSorter(Stream stream, boolean raiseError, PackageOpenMode openMode)
	{
		super();
		loadPackage(stream, raiseError, openMode);
	}

	/**
	 * Builds an empty package through initialize() rather than loading one from a stream.
	 */
	public PresentationPartSorter()
	{
		super();
		initialize();
	}

	public final OpcPart getPresentationPart()
	{
		return this.presentationPart;
	}

	/**
	 * Returns a fresh array built from the list, so callers cannot add to or remove from the
	 * bucket through it.
	 */
	public final OpcPart[] getSlideMasters()
	{
		return this.slideMasters.toArray(new OpcPart[0]);
	}

	public final OpcPart[] getSlideLayouts()
	{
		return this.slideLayouts.toArray(new OpcPart[0]);
	}

	public final OpcPart[] getSlides()
	{
		return this.slides.toArray(new OpcPart[0]);
	}

	/**
	 * Null when no part with the extended-properties content type was classified. The core and
	 * custom property getters behave the same way.
	 */
	public final OpcPart getExtendedPropertiesPart()
	{
		return this.extendedPropertiesPart;
	}

	public final OpcPart getCorePropertiesPart()
	{
		return this.corePropertiesPart;
	}

	public final OpcPart getCustomPropertiesPart()
	{
		return this.customPropertiesPart;
	}

	public final OpcPart[] getNotesSlides()
	{
		return this.notesSlides.toArray(new OpcPart[0]);
	}

	public final OpcPart[] getNotesMasters()
	{
		return this.notesMasters.toArray(new OpcPart[0]);
	}

	public final OpcPart[] getHandoutMasters()
	{
		return this.handoutMasters.toArray(new OpcPart[0]);
	}

	public final OpcPart getTableStylesPart()
	{
		return this.tableStylesPart;
	}

	public final OpcPart[] getOtherParts()
	{
		return this.otherParts.toArray(new OpcPart[0]);
	}

	public final OpcPart[] getDigitalSignatures()
	{
		return this.digitalSignatures.toArray(new OpcPart[0]);
	}

	public final OpcPart getThemePart()
	{
		return this.themePart;
	}

	public final OpcPart getFirstTypedPart()
	{
		return this.firstTypedPart;
	}

	public final OpcPart getSecondTypedPart()
	{
		return this.secondTypedPart;
	}

	public final OpcPart getPresPropsPart()
	{
		return this.presPropsPart;
	}

	public final OpcPart getViewPropsPart()
	{
		return this.viewPropsPart;
	}

	/**
	 * Routes one part to a bucket. Content parts are looked up by content type, and other content
	 * is tested against ImageType, PrimarySingletonPart and SecondarySingletonPart in that order,
	 * with the first match returning. A part that matches none of these and has null content gets
	 * a DefaultPartContent. Non-null content of any other type is left unclassified.
	 */
	@Override
	public void classifyPart(OpcPart part)
	{
		// The lists are created on first use so that this method also works when called directly,
		// without sortParts.
		if (this.otherParts == null)
		{
			this.otherParts = new List<>();
		}
		if (this.slides == null)
		{
			this.slides = new List<>();
		}
		if (this.slideLayouts == null)
		{
			this.slideLayouts = new List<>();
		}
		if (this.slideMasters == null)
		{
			this.slideMasters = new List<>();
		}
		if (this.notesSlides == null)
		{
			this.notesSlides = new List<>();
		}
		if (this.notesMasters == null)
		{
			this.notesMasters = new List<>();
		}
		if (this.handoutMasters == null)
		{
			this.handoutMasters = new List<>();
		}
		if (this.vmlDrawings == null)
		{
			this.vmlDrawings = new List<>();
		}
		if (this.tags == null)
		{
			this.tags = new List<>();
		}
		if (this.digitalSignatures == null)
		{
			this.digitalSignatures = new List<>();
		}

		if (TypeUtil.isInstanceOf(part.getContent(), ContentPart.class))
		{
			// Example: a part whose content type ends "presentationml.slide+xml" sits at index 5
			// of the table, so it is appended to slides.
			switch (contentTypeTable.indexOf(part.getContent().getContentType()))
			{
			case 5:
				this.slides.addItem(part);
				break;
			// The single-part cases (13, 12, 10, 11, 9) overwrite any part stored before, so only
			// the last matching part is kept.
			case 13:
				this.viewPropsPart = part;
				break;
			case 1:
				this.slideLayouts.addItem(part);
				break;
			case 0:
				this.slideMasters.addItem(part);
				break;
			case 2:
				this.notesSlides.addItem(part);
				break;
			case 3:
				this.notesMasters.addItem(part);
				break;
			case 4:
				this.handoutMasters.addItem(part);
				break;
			case 12:
				this.presPropsPart = part;
				break;
			case 10:
				this.corePropertiesPart = part;
				break;
			case 11:
				this.customPropertiesPart = part;
				break;
			case 9:
				this.extendedPropertiesPart = part;
				break;
			case 6:
				this.vmlDrawings.addItem(part);
				break;
			case 7:
				this.tags.addItem(part);
				break;
			case 8:
				this.digitalSignatures.addItem(part);
				break;
			// Content types without a case, including any that are missing from the table, are
			// dropped from the buckets but can still become the presentation part below.
			default:
				break;
			}
			// This test runs after the switch, whatever the switch matched, so an
			// OfficeDocumentPart is recognised by its class and not by its content type.
			if (TypeUtil.isInstanceOf(part.getContent(), OfficeDocumentPart.class))
			{
				this.presentationPart = part;
			}
			// Returning here stops content parts from reaching the image and singleton tests
			// below.
			return;
		}
		if (TypeUtil.isInstanceOf(part.getContent(), ImageType.class))
		{
			this.otherParts.addItem(part);
			return;
		}
		if (TypeUtil.isInstanceOf(part.getContent(), PrimarySingletonPart.class))
		{
			this.firstTypedPart = part;
			return;
		}
		if (TypeUtil.isInstanceOf(part.getContent(), SecondarySingletonPart.class))
		{
			this.secondTypedPart = part;
			return;
		}
		// A null content check is needed because getContent() may return null for unrecognised
		// parts, and a DefaultPartContent makes that part's content non-null.
		if (part.getContent() == null)
		{
			part.setContent(new DefaultPartContent());
		}
	}

	/**
	 * Classifies every part in the list, checks that a presentation part exists, and then resolves
	 * the table styles and theme parts through the presentation part's relationships.
	 */
	@Override
	public void sortParts(IGenericList<OpcPart> fileParts)
	{
		if (this.otherParts == null)
		{
			this.otherParts = new List<>();
		}
		if (this.slides == null)
		{
			this.slides = new List<>();
		}
		if (this.slideLayouts == null)
		{
			this.slideLayouts = new List<>();
		}
		if (this.slideMasters == null)
		{
			this.slideMasters = new List<>();
		}
		if (this.notesSlides == null)
		{
			this.notesSlides = new List<>();
		}
		if (this.notesMasters == null)
		{
			this.notesMasters = new List<>();
		}
		if (this.handoutMasters == null)
		{
			this.handoutMasters = new List<>();
		}
		if (this.vmlDrawings == null)
		{
			this.vmlDrawings = new List<>();
		}
		if (this.tags == null)
		{
			this.tags = new List<>();
		}
		if (this.digitalSignatures == null)
		{
			this.digitalSignatures = new List<>();
		}
		// The enumerator is taken by hand, not through for-each, so that it can be disposed in the
		// finally block even if classifyPart throws.
		IGenericEnumerator<OpcPart> enumerator = fileParts.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				classifyPart(enumerator.next());
			}
		}
		finally
		{
			if (TypeUtil.canCast(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		// This runs after the whole list has been classified, so the presentation part may appear
		// anywhere in the list.
		if (this.presentationPart == null)
		{
			throw new MissingPresentationPartException("Can't find presentation part.");
		}
		// Only the first relationship of each type is used.
		Relationship[] relsArray = this.presentationPart.getRelationships().getByType(TableStylesPart.TABLE_STYLES_REL_TYPE);
		// Example: with no table-styles relationship, relsArray is empty and the part is looked up
		// at "/ppt/tableStyles.xml".
		this.tableStylesPart = findPart((relsArray.length > 0) ? relsArray[0].getTarget() : "/ppt/tableStyles.xml");
		relsArray = this.presentationPart.getRelationships().getByType(ThemePart.THEME_REL_TYPE);
		// Same pattern as for table styles. With no theme relationship, "/ppt/theme/theme1.xml" is
		// looked up.
		this.themePart = findPart((relsArray.length > 0) ? relsArray[0].getTarget() : "/ppt/theme/theme1.xml");
	}
}
