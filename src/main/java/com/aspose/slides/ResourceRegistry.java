/*
 * Caches the resources of a presentation being loaded, keyed by package part or by name. Each
 * image, video, audio or custom XML part is turned into a presentation object once, marked loaded,
 * and served from the cache afterwards. Hyperlinks are gathered by slide name or slide index, and
 * resolveHyperlinks points them at their target slides, using the state value to choose how names
 * are looked up. Getters return the live maps, so callers fill and read the same shared state.
 * Warnings go to the load options' callback when one is set.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.gzip.CorruptImageException;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.ResourceContextBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

class ResourceRegistry extends ResourceContextBase {

	private byte[] data;
	private final InterruptionToken interruptionToken;
	private final List<IShape> shapes;
	/**
	 * Chooses the name lookup in resolveHyperlinks: 0 and 3 use slidesByName, 1 and 2 search for
	 * the slide, and any other value throws.
	 */
	private int state;
	private final Dictionary<String, IPPImage> imagesByName;
	private final Dictionary<OpcPart, IPPImage> imagesByPart;
	private final Dictionary<OpcPart, IAudio> audiosByPart;
	private final Dictionary<OpcPart, IVideo> videosByPart;
	private final Dictionary<OpcPart, ITheme> themesByPart;
	private final Dictionary<OpcPart, ICustomXmlPart> customXmlPartsByPart;
	private boolean hyperlinksResolved;
	private final Dictionary<String, List<IHyperlink>> hyperlinksByName;
	private final Dictionary<Integer, List<IHyperlink>> hyperlinksByIndex;
	private final Dictionary<Long, ICommentAuthor> commentAuthorsById;
	private final Dictionary<String, IBaseSlide> slidesByName;
	private final SortedList<String, SortedList<String, OpcPart>> partsByType;
	private Presentation presentation;

	public ResourceRegistry(IPresentation presentation, InterruptionToken interruptionToken) {
		this.shapes = new List<IShape>();
		this.state = 0;
		this.hyperlinksResolved = false;
		// The cast requires the concrete Presentation class.
		this.presentation = (Presentation) presentation;
		this.interruptionToken = interruptionToken;
		this.imagesByName = new Dictionary<String, IPPImage>();
		this.imagesByPart = new Dictionary<OpcPart, IPPImage>();
		this.audiosByPart = new Dictionary<OpcPart, IAudio>();
		this.videosByPart = new Dictionary<OpcPart, IVideo>();
		this.themesByPart = new Dictionary<OpcPart, ITheme>();
		this.customXmlPartsByPart = new Dictionary<OpcPart, ICustomXmlPart>();
		this.hyperlinksByName = new Dictionary<String, List<IHyperlink>>();
		this.hyperlinksByIndex = new Dictionary<Integer, List<IHyperlink>>();
		this.commentAuthorsById = new Dictionary<Long, ICommentAuthor>();
		this.slidesByName = new Dictionary<String, IBaseSlide>();
		this.partsByType = new SortedList<String, SortedList<String, OpcPart>>();
	}

	final InterruptionToken getInterruptionToken() {
		return this.interruptionToken;
	}

	final Dictionary<OpcPart, IPPImage> getImagesByPart() {
		return this.imagesByPart;
	}

	final Dictionary<OpcPart, IAudio> getAudiosByPart() {
		return this.audiosByPart;
	}

	final Dictionary<OpcPart, IVideo> getVideosByPart() {
		return this.videosByPart;
	}

	final Dictionary<OpcPart, ITheme> getThemesByPart() {
		return this.themesByPart;
	}

	final Dictionary<String, List<IHyperlink>> getHyperlinksByName() {
		return this.hyperlinksByName;
	}

	final Dictionary<Integer, List<IHyperlink>> getHyperlinksByIndex() {
		return this.hyperlinksByIndex;
	}

	final Dictionary<Long, ICommentAuthor> getCommentAuthorsById() {
		return this.commentAuthorsById;
	}

	final boolean getHyperlinksResolved() {
		return this.hyperlinksResolved;
	}

	final Dictionary<String, IBaseSlide> getSlidesByName() {
		return this.slidesByName;
	}

	final List<IShape> getShapes() {
		return this.shapes;
	}

	final int getState() {
		return this.state;
	}

	final void setState(int value) {
		this.state = value;
	}

	final SortedList<String, SortedList<String, OpcPart>> getPartsByType() {
		return this.partsByType;
	}

	final Presentation getPresentation() {
		return this.presentation;
	}

	final byte[] getData() {
		return this.data;
	}

	final void setData(byte[] value) {
		this.data = value;
	}

	/**
	 * Warnings are dropped silently when there are no load options or no callback.
	 */
	final void warn(String s, int type) {
		if (getPresentation().getLoadOptions() != null && getPresentation().getLoadOptions().getWarningCallback() != null)
			new ConversionWarning(s, type).sendWarning(getPresentation().getLoadOptions().getWarningCallback());
	}

	/**
	 * A null part yields the collection's no-image placeholder after a warning. Names ending in
	 * .pdf or .pict, in any letter case, get an unsupported-format warning and null, and nothing
	 * is cached, so each call repeats the warning.
	 */
	final IPPImage getOrLoadImage(OpcPart part) {
		if (part == null) {
			warn("Empty image part.", 1);
			return ((ImageCollection) this.presentation.getImages()).getNoImage();
		}
		if (StringExtensions.endsWith(StringExtensions.toLower(part.getPartName()), ".pdf")
				|| StringExtensions.endsWith(StringExtensions.toLower(part.getPartName()), ".pict")) {
			((ImageCollection) getPresentation().getImages()).warnUnsupportedFormat(part.getPartName());
			return null;
		}

		if (!this.imagesByPart.containsKey(part))
			return loadImage(part);
		return this.imagesByPart.get_Item(part);
	}

	/**
	 * Uses the part's source stream when there is one, otherwise its byte array. Every failure
	 * returns null without caching, so a later call tries again; only a corrupt image also marks
	 * the part loaded.
	 */
	private IPPImage loadImage(OpcPart part) {
		IPPImage image;
		try {
			if (part.getSourceStream() == null)
				image = getPresentation().getImages().addImage(part.getByteArray());
			else
				image = ((ImageCollection) getPresentation().getImages()).addImageFromStream(part.getSourceStream());
		} catch (CorruptImageException corruptImageException) {
			part.setLoaded(true);

			warn(StringExtensions.format("Embedded image is corrupted: {0}", part.getPartName()), 1);

			return null;
		} catch (ImageLoadException imageLoadException) {
			warn(StringExtensions.format("Error occured loading image: {0}", imageLoadException.getMessage()), 1);

			return null;
		} catch (Exception exception) {
			// Unexpected exceptions go to the shared handler before the collection's own warning
			// is raised.
			ExceptionHandler.handle(exception);

			((ImageCollection) getPresentation().getImages()).warnGdiPlusError(part.getPartName());
			return null;
		}
		// The image is cached only on success, after it has been added to the presentation.
		this.imagesByPart.addItem(part, image);
		part.setLoaded(true);
		return image;
	}

	/**
	 * The lookup is delegated to the image collection, which is given imagesByName.
	 */
	final IPPImage getImageByName(String name) {
		return ((ImageCollection) this.presentation.getImages()).resolveImage(name, this.imagesByName);
	}

	/**
	 * Follows the same cache pattern as images but catches nothing. A failure while adding the
	 * video propagates, and nothing is cached.
	 */
	final IVideo getOrLoadVideo(OpcPart part) {
		if (!this.videosByPart.containsKey(part)) {
			Video video;
			if (part.getSourceStream() == null)
				video = ((VideoCollection) getPresentation().getVideos()).addVideoFromBytes(part.getByteArray(), null, null);
			else
				video = ((VideoCollection) getPresentation().getVideos()).addVideoFromStream(part.getSourceStream(), null, null);
			this.videosByPart.addItem(part, video);
			part.setLoaded(true);
			return video;
		}
		return this.videosByPart.get_Item(part);
	}

	final IAudio getOrLoadAudio(OpcPart part) {
		if (this.audiosByPart.containsKey(part))
			return this.audiosByPart.get_Item(part);
		Audio audio = null;
		AudioCollection audios = (AudioCollection) getPresentation().getAudios();
		// If this part was already loaded as a video, the audio is built from that video's data
		// source instead of reading the part again.
		if (this.videosByPart.containsKey(part))
			audio = (Audio) audios.addAudioFromVideo(((Video) this.videosByPart.get_Item(part)).getDataSource());
		else if (part.getSourceStream() == null)
			audio = (Audio) audios.addAudio(part.getByteArray());
		else
			audio = (Audio) audios.addAudioFromStream(part.getSourceStream());
		audio.setContentType(part.getContentTypeInfo().getPath());
		// For /ppt/media/media1.wav the extension becomes wav and the stored name media1.wav. A
		// name with no dot leaves the extension null.
		int index = StringExtensions.lastIndexOf(part.getPartName(), '.');
		String extension = null;
		if (index >= 0)
			extension = StringExtensions.substring(part.getPartName(), index + 1);
		audio.setExtension(extension);
		String name = StringExtensions.replace(part.getPartName(), "/ppt/media/", "");
		audio.getFileInfo().setName(name);
		this.audiosByPart.addItem(part, audio);
		part.setLoaded(true);
		return audio;
	}

	final ICustomXmlPart getOrLoadCustomXmlPart(OpcPart part) {
		if (!this.customXmlPartsByPart.containsKey(part)) {
			// Each newly loaded part gets a fresh random GUID, so the id differs from one load of
			// the same file to the next.
			CustomXmlPart customXmlPart = new CustomXmlPart(this.getPresentation(), part.getByteArray(),
					Guid.newGuid().copy(), new String[0]);

			this.customXmlPartsByPart.addItem(part, customXmlPart);

			part.setLoaded(true);
			return customXmlPart;
		}

		return this.customXmlPartsByPart.get_Item(part);
	}

	/**
	 * Keys every comment author by the author id from its counter. The authors must be
	 * CommentAuthor instances for the cast.
	 */
	final void indexCommentAuthors() {
		IGenericEnumerator<ICommentAuthor> iterator = this.getPresentation().getCommentAuthors().iterator();
		try {
			while (iterator.hasNext()) {
				ICommentAuthor author = iterator.next();
				this.getCommentAuthorsById().addItem(Long.valueOf(((CommentAuthor) author).getCounter().getAuthorId()), author);
			}

		} finally {
			if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
				iterator.dispose();
		}
	}

	/**
	 * Runs in three passes: links keyed by slide name, then links keyed by slide index, then
	 * removal of unresolved slide jumps. The last pass must come after the other two so that it
	 * sees the targets they assign.
	 */
	final void resolveHyperlinks() {
		Dictionary.Enumerator nameIter = getHyperlinksByName().iterator();
		try {
			while (nameIter.hasNext()) {
				KeyValuePair pair = (KeyValuePair) nameIter.next();
				ISlide slide = null;
				String name = (String) pair.getKey();

				switch (getState()) {
				case 1:
				case 2:

					slide = ShapeCommonSerialization.findSlide(name, this);
					break;

				case 0:
					// In states 0 and 3 an unknown name sets every link in the list to a null
					// target instead of leaving the target unchanged.
					if (getSlidesByName().containsKey(name))
						slide = ((ISlide) getSlidesByName().get_Item(name));
					else
						slide = null;
					break;
				case 3:
					if (getSlidesByName().containsKey(name))
						slide = ((ISlide) getSlidesByName().get_Item(name));
					else
						slide = null;
					break;
				default:
					throw new ArgumentOutOfRangeException();
				}

				// Every link filed under this name receives the same slide.
				List.Enumerator linkIter = ((List) pair.getValue()).iterator();
				try {
					while (linkIter.hasNext())
						((Hyperlink) linkIter.next()).getTargetInfo().setTarget(slide);
				} finally {
					if (TypeUtil.isInstanceOf(linkIter, IDisposable.class))
						linkIter.dispose();
				}
			}

		} finally {
			if (TypeUtil.isInstanceOf(nameIter, IDisposable.class))
				nameIter.dispose();
		}

		Dictionary.Enumerator indexIter = getHyperlinksByIndex().iterator();
		try {
			while (indexIter.hasNext()) {
				KeyValuePair pair = (KeyValuePair) indexIter.next();

				// Keys at or past the slide count are skipped, and those links keep their previous
				// targets. With three slides, key 2 resolves to the third slide and key 3 is
				// ignored.
				if (((Integer) pair.getKey()).intValue() < this.presentation.getSlides().size()) {
					ISlide slide = this.presentation.getSlides().get_Item((Integer) pair.getKey());
					List.Enumerator linkIter1 = ((List) pair.getValue()).iterator();
					try {
						while (linkIter1.hasNext())
							((Hyperlink) linkIter1.next()).getTargetInfo().setTarget(slide);
					} finally {
						if (TypeUtil.isInstanceOf(linkIter1, IDisposable.class))
							linkIter1.dispose();
					}
				}
			}
		} finally {
			if (TypeUtil.isInstanceOf(indexIter, IDisposable.class))
				indexIter.dispose();
		}

		// Slide-jump hyperlinks whose target slide could not be resolved are removed.
		IGenericEnumerator<IHyperlinkContainer> clickIter = presentation.getHyperlinkQueries().getHyperlinkClicks()
				.iterator();
		try {
			while (clickIter.hasNext()) {
				IHyperlinkContainer link = clickIter.next();
				IHyperlink hyperlink = link.getHyperlinkClick();
				// Only links with action type 8 are checked; links with other actions stay even
				// with a null target slide.
				if (hyperlink.getActionType() == 8 && hyperlink.getTargetSlide() == null)
					link.getHyperlinkManager().removeHyperlinkClick();
			}
		} finally {
			if (TypeUtil.isInstanceOf(clickIter, IDisposable.class))
				clickIter.dispose();
		}
	}

}
