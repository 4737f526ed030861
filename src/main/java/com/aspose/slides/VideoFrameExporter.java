/*
 * Converts video frames between PresentationML picture elements and the slide model. On read,
 * createVideoFrame resolves the relationship ids of a media element and adds an embedded, linked
 * or internal video frame to a group's shapes. On write, writeVideoFrame writes the picture frame,
 * then the videoFile link, then the media extension through writeEmbeddedVideo or updateVideoLink,
 * and last the slide timing node that plays the video. All write steps take relationship ids and
 * video parts from the same serialization context.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListElement;
import com.aspose.slides.internal.odf.ExtensionLookup;
import com.aspose.slides.internal.odf.MediaFullScreenNode;
import com.aspose.slides.internal.odf.MediaLinkElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PictureElement;
import com.aspose.slides.internal.odf.ShapeElementBase2;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.TimeConditionElement;
import com.aspose.slides.internal.odf.TimeConditionList;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimeTargetElement;
import com.aspose.slides.internal.odf.TimingData;
import com.aspose.slides.internal.odf.XmlFragmentElementData;
import com.aspose.slides.internal.opc.MediaRelTypes;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class VideoFrameExporter {
	private static float[] animationOffsets = new float[] { 0, 0.2f, 0.5f, 0.8f };

	/**
	 * Returns the new frame, or null when neither an embed id nor a usable link relationship leads
	 * to a video.
	 */
	static IVideoFrame createVideoFrame(IGroupShape OdShape, ShapeElementBase2 el, MediaLinkElement linkElement,
			ResourceRegistry pptxResources) {
		String link = linkElement.getLink();

		com.aspose.slides.ms.System.Xml.XmlElement el14;
		// The media element in the non-visual extension list is checked first: its embed id is
		// tried before anything else, and its link id replaces the link taken from linkElement.
		el14 = AudioShapeHelper.getMediaElement(el.getNonVisualProperties().getNvPr().getExtLst());
		IVideoFrame mediaFrame = null;
		if (el14 != null) {
			if (el14.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")) {
				String rid = el14.getAttribute("embed",
						"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
				// An empty embed id is skipped, which leaves the frame null so the link path below
				// is tried.
				if (!StringHelper.isNullOrEmpty(rid)) {
					Relationship r = pptxResources.getRelationships().getRelationshipById(rid);
					mediaFrame = ((ShapeCollection) OdShape.getShapes())
							.addVideoFrame(pptxResources.getOrLoadVideo(r.getTargetPart()));
				}
			}
			if (el14.hasAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"))
				link = el14.getAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		if (mediaFrame == null && !StringHelper.isNullOrEmpty(link)) {
			Relationship r = pptxResources.getRelationships().getRelationshipById(link);
			// Target mode 1 is external, so the frame keeps only a path and holds no video data.
			if (r.getTargetMode() == 1 /* external */) {
				String realLow;
				try {
					com.aspose.slides.ms.System.Uri uri = new com.aspose.slides.ms.System.Uri(r.getTarget());
					// Web URLs keep their absolute form, and any other URI becomes a local file
					// path.
					if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
						realLow = uri.getAbsoluteUri();
					else
						realLow = uri.getLocalPath();
				} catch (RuntimeException t) {
					// If the target does not parse as a URI, the raw target string is used as the
					// path.
					realLow = r.getTarget();
					ExceptionHandler.handleException(t);
				}
				mediaFrame = ((ShapeCollection) OdShape.getShapes()).addEmptyVideoFrame();
				mediaFrame.setLinkPathLong(realLow);
			} else {
				// An internal relationship without a target part yields no frame.
				if (r.getTargetPart() != null)
					mediaFrame = ((ShapeCollection) OdShape.getShapes())
							.addVideoFrame(pptxResources.getOrLoadVideo(r.getTargetPart()));
			}
		}

		return mediaFrame;
	}

	/**
	 * Writes the same media extension XML into both the timing's extension list and the picture's
	 * extension list.
	 */
	private static void writeEmbeddedVideo(VideoFrame video, VideoTiming timing, PictureElement picture, boolean linked,
			SerializationContext ctx) {
		if (timing.getExtensionList() == null) {
			timing.setExtensionList(new ExtensionListElement());
		}

		// The extension is edited through a detached fragment copy, which is written back below by
		// replacing its outer XML.
		XmlFragmentElementData ext = ExtensionLookup.getOrCreateExt(timing.getExtensionList(),
				"{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");

		com.aspose.slides.ms.System.Xml.XmlDocumentFragment fragment;
		fragment = new XmlDocument().createDocumentFragment();
		fragment.setInnerXml(ext.getOuterXml());
		com.aspose.slides.ms.System.Xml.XmlElement el;
		el = (com.aspose.slides.ms.System.Xml.XmlElement) XmlElementHelper.findElement(fragment.getChildNodes().item(0),
				"media", "http://schemas.microsoft.com/office/powerpoint/2010/main");

		// The embed attribute always points at the internal media relationship for the video part.
		// The link attribute is added only for linked output and removed otherwise, so no old link
		// is kept.
		el.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", ctx.getRelationships()
				.getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media", ctx.getVideoPart(video.getEmbeddedVideo()).getPartName(), (byte) -1 /*Internal*/)
				.getId());

		if (linked)
			el.setAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", ctx
					.getRelationships().getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media", ExceptionHandler.encodeUri(video.getLinkPathLong()), (byte) 1 /* External */)
					.getId());
		else {
			el.removeAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		ext.setOuterXml(fragment.getOuterXml());

		ExtensibleElementData extes;
		// Uses the picture's existing extension list or creates one. It then overwrites the first
		// child with the fragment, or a newly created child if the list is empty.
		if (picture.getNonVisualProperties().getNvPr().getExtLst() != null)
			extes = picture.getNonVisualProperties().getNvPr().getExtLst();
		else
			extes = picture.getNonVisualProperties().getNvPr().getExtLstFactory().create();

		(extes.getChildren().length > 0 ? extes.getChildren()[0] : extes.getChildFactory()
				.create()).setOuterXml(fragment.getOuterXml());
	}

	/**
	 * Used when no video is embedded. It only sets or removes the link attribute of an existing
	 * media element, and does nothing if the extension has no media element.
	 */
	private static void updateVideoLink(VideoFrame frame, VideoTiming timing, boolean linked, SerializationContext ctx) {
		if (timing.getExtensionList() == null) {
			timing.setExtensionList(new ExtensionListElement());
		}

		XmlFragmentElementData ext = ExtensionLookup.getOrCreateExt(timing.getExtensionList(),
				"{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");

		if (ext != null) {
			com.aspose.slides.ms.System.Xml.XmlElement el;
			el = (com.aspose.slides.ms.System.Xml.XmlElement) XmlElementHelper.findDescendantElement(ext.getDocument()
					.getDocumentElement(), "media", "http://schemas.microsoft.com/office/powerpoint/2010/main");
			if (el != null) {
				if (linked)
					el.setAttribute(
							"link",
							"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
							ctx.getRelationships()
									.getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media",
											ExceptionHandler.encodeUri(frame.getLinkPathLong()), (byte) 1 /* External */).getId());
				else
					el.removeAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
		}
	}

	/**
	 * Writes the picture element for a video frame and, when the frame sits on an ISlide, the
	 * timing node that controls playback.
	 */
	static void writeVideoFrame(VideoFrame OdVideo, PictureElement el, SerializationContext ctx) {
		VideoTiming timing = OdVideo.getTiming();

		PictureFrameConverter.writePictureFrame(OdVideo, el, ctx);

		boolean linked = !StringHelper.isNullOrEmpty(OdVideo.getLinkPathLong());

		if (linked || OdVideo.getEmbeddedVideo() != null) {
			// A linked video without embedded data whose path exists as a file is read in and
			// added to the presentation's videos. From then on it is written as embedded rather
			// than linked.
			if (OdVideo.getEmbeddedVideo() == null && FileOps.fileExists(OdVideo.getLinkPathLong())) {
				OdVideo.setEmbeddedVideo(((VideoCollection) ctx.getPresentation().getVideos())
						.addVideo(FileOps.readAllBytes(OdVideo.getLinkPathLong()), null, null));
				linked = false;
			}

			MediaLinkElement lm;
			lm = (MediaLinkElement) el.getNonVisualProperties().getNvPr().getMediaFactory().getOrAdd("videoFile")
					.getValueElement();
			// When linked, the videoFile link points at an external relationship holding the
			// encoded path; otherwise it points at the internal video part. Byte 1 marks external
			// and -1 internal, as in the helpers above.
			lm.setLink(ctx.getRelationships()
					.getOrCreateRelationship(MediaRelTypes.VIDEO.getUri(),
							linked ? ExceptionHandler.encodeUri(OdVideo.getLinkPathLong()) : ctx.getVideoPart(
									OdVideo.getEmbeddedVideo()).getPartName(), linked ? (byte)1 : (byte)-1).getId());

			// An embedded video rewrites the whole media extension, while a video without embedded
			// data only has its link updated.
			if (OdVideo.getEmbeddedVideo() != null)
				writeEmbeddedVideo(OdVideo, timing, el, linked, ctx);
			else
				updateVideoLink(OdVideo, timing, linked, ctx);
		}

		if (TypeUtil.isInstance(OdVideo.getSlide(), ISlide.class)) {
			Slide s = (Slide) OdVideo.getSlide();

			// The behavior id is one more than the slide's effect count. For example, a slide with
			// 3 effects gives id 4.
			long cnt = TimingUtils.countEffects(s) + 1;

			if (s.getTimingHolder().getTimingData() == null) {
				s.getTimingHolder().setTimingData(new TimingData());
			}

			TimeNodeList seqs = s.getTimingHolder().getTimingData().getTimeNodeList();
			if (seqs == null)
				seqs = s.getTimingHolder().getTimingData().getTimeNodeListFactory().create();

			MediaFullScreenNode mediaNode = null;
			// An existing full-screen node for this frame is reused, and a new video node is added
			// only when none is found.
			for (NamedValue mediaFullScreenNode : MediaTimingHelper.collectFrameNodes(seqs, OdVideo)) {
				if (TypeUtil.isInstance(mediaFullScreenNode.getValueElement(), MediaFullScreenNode.class)) {
					mediaNode = (MediaFullScreenNode) mediaFullScreenNode.getValueElement();
					break;
				}
			}
			if (mediaNode == null)
				mediaNode = (MediaFullScreenNode) seqs.getChildFactory().getOrAdd("video").getValueElement();

			if (timing.getMode() == 2)
				mediaNode.getMediaNode().setNumSlides(999L);

			mediaNode.getMediaNode().getBehavior().setId((int)(cnt));
			mediaNode.getMediaNode().getBehavior().setAccelerate(0);
			mediaNode.getMediaNode().getBehavior().setDecelerate(0);
			mediaNode.getMediaNode().getBehavior().setFillMode(OdVideo.getRewindVideo() ? (byte) 0 : (byte) 2);
			mediaNode.setFullScreen(OdVideo.getFullScreenMode());
			// A volume of 0 also sets muted. The stored volume is the helper's fraction multiplied
			// by 100.
			if (OdVideo.getVolume() == 0)
				mediaNode.getMediaNode().setMuted(true);
			mediaNode.getMediaNode().setVolume(MediaTimingHelper.volumeToFraction(OdVideo.getVolume()) * 100);

			mediaNode.getMediaNode().getBehavior().setNodeType((byte) 0);
			// The shape target is set only when none exists, so an existing target is kept.
			if (mediaNode.getMediaNode().getTargetHolder().getTarget() == null)
				((ShapeTargetElement) mediaNode.getMediaNode().getTargetHolder().getTargetFactory().getOrAdd("spTgt")
						.getValueElement()).setSpid(XmlIntegerConverter.toXmlString(OdVideo.getShapeId()));

			mediaNode.getMediaNode().setShowWhenStopped(!OdVideo.getHideAtShowing());
			// A looping video repeats for an infinite time value; otherwise it plays once.
			mediaNode.getMediaNode()
					.getBehavior()
					.setRepeatCount(
							TimingUtils.formatTime(OdVideo.getPlayLoopMode() ? Float.POSITIVE_INFINITY
									: 1.0F));

			// When no end condition exists, one condition with an infinite delay is added.
			if (mediaNode.getMediaNode().getBehavior().getEndCondition() == null) {
				mediaNode.getMediaNode().getBehavior().getEndCondLstAdder().create().getChildFactory().create()
						.setDelay(TimingUtils.formatTime(Float.POSITIVE_INFINITY));
			}

			// Start conditions are built only when absent. Mode 2 gets one slide-targeted
			// condition with delay 0 and event type 9. Other modes get two slide-targeted
			// conditions with delay 0: the first with event type 8, then one with event type 9.
			if (mediaNode.getMediaNode().getBehavior().getStartConditions() == null) {
				TimeConditionList tsc = mediaNode.getMediaNode().getBehavior().getConditionList().getOrAdd();

				TimeConditionElement tp0;
				if (timing.getMode() == 2) {
					tp0 = tsc.getChildFactory().create();
					tp0.setDelay(TimingUtils.formatTime(0));
				} else {
					tp0 = tsc.getChildFactory().create();
					tp0.setDelay(TimingUtils.formatTime(0));
					((TimeTargetElement) tp0.getTargetFactory().getOrAdd("tgtEl").getValueElement()).getTargetFactory()
							.getOrAdd("sldTgt");
					tp0.setEventType((byte) 8);
					tp0 = tsc.getChildFactory().create();
					tp0.setDelay(TimingUtils.formatTime(0));
				}
				((TimeTargetElement) tp0.getTargetFactory().getOrAdd("tgtEl").getValueElement()).getTargetFactory()
						.getOrAdd("sldTgt");
				tp0.setEventType((byte) 9);
			}
		}
	}
}
