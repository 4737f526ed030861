/*
 * Resolves an audio relationship id to an IAudio object from one of two sources, chosen by the
 * constructor used. A ResourceRegistry resolves the id through package relationships, and a
 * SlideExportContext treats the id as a numeric key into its audio records. The constructor that
 * takes only the components list sets neither source, so resolveAudio then throws
 * InvalidOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Provides access to the audio resources.
/// </summary>
class AudioResolver {
	private final SortedList<String, ISlideComponent> components;

	public final SortedList<String, ISlideComponent> getComponents() {
		return components;
	}

	private SlideExportContext slide;

	private ResourceRegistry audioSource;

	public AudioResolver(SortedList<String, ISlideComponent> components) {
		this.components = components;
	}

	public AudioResolver(SlideExportContext slide, SortedList<String, ISlideComponent> components) {
		this.components = components;
		this.slide = slide;
	}

	public AudioResolver(ResourceRegistry audioSource, SortedList<String, ISlideComponent> components) {
		this.components = components;
		this.audioSource = audioSource;
	}

	public final SlideExportContext getSlide() {
		return slide;
	}

	public final ResourceRegistry getAudioSource() {
		return audioSource;
	}

	/**
	 * The registry is checked before the slide context. A relationship whose target is the literal
	 * "NULL" yields null; ShapeContext.getNamedAudio creates such relationships. On the slide
	 * path, a non-numeric id or an audio record without OLE data also yields null; for example,
	 * "7" looks up record key 7.
	 */
	final IAudio resolveAudio(String rid) {
		if (audioSource != null) {
			if (StringHelper.equals("NULL", audioSource.getRelationships().getRelationshipById(rid)
					.getTarget())) {
				return null;
			}
			return audioSource.getOrLoadAudio(audioSource.getRelationships().getRelationshipById(rid).getTargetPart());
		} else if (slide != null) {
			int[] index = {0};
			if (!IntFormatter2.tryParse(rid, index)) {
				return null;
			}
			com.aspose.slides.internal.records.ExternalObjectContainer audio = slide.getInterface()
					.getFontRecord().findByType(index[0]);
			if (audio.getOleData() == null) {
				return null;
			}
			return slide.getOrAddAudio(audio);
		}

		throw new InvalidOperationException();
	}
}
