/*
 * Reads and writes the audio frames of a presentation slide. On load, createAudioFrame,
 * addAudioCdFrame and addAudioFrameFromPath turn a shape's media description into a new frame in a
 * ShapeCollection, and they resolve relationship ids through the ResourceRegistry. getMediaElement
 * pulls the media element out of a shape's extension list. saveAudioFrame does the reverse: it
 * picks a media kind from the frame's flag holder index, writes the matching element and
 * relationships, and then adds or reuses a timing node on the slide. The flag holder index is the
 * state the two sides share: loading sets it to 0 for embedded audio, and saving reads it and may
 * overwrite it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.odf.AudioCDElementData;
import com.aspose.slides.internal.odf.AudioFileElementData;
import com.aspose.slides.internal.odf.EmbeddedBlip;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListElement;
import com.aspose.slides.internal.odf.ExtensionLookup;
import com.aspose.slides.internal.odf.MediaNarrationNode;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PictureElement;
import com.aspose.slides.internal.odf.ShapeElementBase2;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimingData;
import com.aspose.slides.internal.odf.XmlFragmentElementData;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipTypes;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlDocumentFragment;
import com.aspose.slides.ms.System.Xml.XmlElement;

class AudioShapeHelper {

    static final float[] VOLUME_LEVELS = {0.0F, 20.0F, 50.0F, 80.0F};

    /**
     * Builds an audio frame from an audio-file element. An embed id on the media extension element
     * is used first and loads the audio as embedded. Otherwise the link id decides. That id comes
     * from the media element's link attribute if present, and from audioFile if not. A NULL target
     * gives an empty embedded frame, an external target (mode 1) gives a linked frame, and a
     * target part gives embedded audio. The result is null when no id resolves to anything.
     */
    static IAudioFrame createAudioFrame(IGroupShape shapes, ShapeElementBase2 shapeBase, AudioFileElementData audioFile, ResourceRegistry resources) {
        AudioFrame result = null;
        String linkId = audioFile.getLink();
        ShapeCollection collection = (ShapeCollection) shapes.getShapes();

        // A null extension list, or one with no media element, yields null here, and the method
        // goes straight to the link handling.
        XmlElement media = AudioShapeHelper.getMediaElement(shapeBase.getNonVisualProperties().getNvPr().getExtLst());

        if (media != null){
            if (media.hasAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")) {
                String embedId = media.getAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                if (embedId != null && embedId.length() > 0) {
                    Relationship rel = resources.getRelationships().getRelationshipById(embedId);
                    result = collection.insertEmbeddedAudioFrame(resources.getOrLoadAudio(rel.getTargetPart()));
                    // Index 0 keeps the frame out of the audio CD case (index 2) when
                    // saveAudioFrame recomputes the kind.
                    result.getFlagHolder().setIndex(0);
                }
            }

            // The media element's link attribute overrides the link from audioFile. It is used
            // only if no embedded frame was created above.
            if (media.hasAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships")) {
                linkId = media.getAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
        }

        if (result == null && linkId != null && linkId.length() > 0) {
            Relationship rel = resources.getRelationships().getRelationshipById(linkId);
            // A target of NULL, compared without case, stands for audio with no data; the frame is
            // still created, with null embedded audio.
            if (StringHelper.equalsIgnoreCase("NULL", rel.getTarget())) {
                result = collection.insertEmbeddedAudioFrame(null);
            } else if (rel.getTargetMode() == 1) {
                // External target: linked audio file
                String s = "";
                // The Uri turns a file URI into a local path. If parsing throws, the raw target
                // string is used and the exception is only logged, so a malformed link does not
                // stop loading.
                try {
                    s = new Uri(rel.getTarget()).getLocalPath();
                } catch (RuntimeException x) {
                    s = rel.getTarget();
                    ExceptionHandler.logException(x);
                }
                result = collection.insertLinkedAudioFrame(s);

            } else if (rel.getTargetPart() != null) {
                result = collection.insertEmbeddedAudioFrame(resources.getOrLoadAudio(rel.getTargetPart()));
                result.getFlagHolder().setIndex(0);
            }
        }

        return result;
    }

    /**
     * Creates an audio CD frame and copies the start and end track numbers and times. The & 0xff
     * mask reads each track as unsigned, so a track byte of -1 becomes 255. Times are narrowed to
     * int, and saveAudioFrame masks them back with 0xFFFFFFFFL.
     */
    static IAudioFrame addAudioCdFrame(IGroupShape shapes, AudioCDElementData audioFile) {
        IAudioFrame audioFrame = ((ShapeCollection)shapes.getShapes()).insertAudioCdFrame();
        audioFrame.setAudioCdStartTrack(audioFile.getStart().getTrack() & 0xff);
        audioFrame.setAudioCdStartTrackTime((int) audioFile.getStart().getTime());
        audioFrame.setAudioCdEndTrack(audioFile.getEnd().getTrack() & 0xff);
        audioFrame.setAudioCdEndTrackTime((int) audioFile.getEnd().getTime());

        return audioFrame;
    }

    /**
     * Embeds audio from a blip's embed id, and a NULL target gives a frame with no audio data.
     * Unlike createAudioFrame, this method does not set the flag holder index. It returns null
     * when the blip has no embed id.
     */
    static IAudioFrame addAudioFrameFromPath(IGroupShape shapes, EmbeddedBlip audioFileContebntFilePath, ResourceRegistry resources) {
        IAudioFrame result = null;
        String embedId = audioFileContebntFilePath.getEmbedId();
        if (embedId != null && embedId.length() > 0) {
            Relationship value = resources.getRelationships().getRelationshipById(embedId);
            boolean isNull = StringHelper.equalsIgnoreCase("NULL", value.getTarget());
            ShapeCollection c = (ShapeCollection)shapes.getShapes();
            result = (isNull)? c.insertEmbeddedAudioFrame(null) : c.insertEmbeddedAudioFrame(resources.getOrLoadAudio(value.getTargetPart()));
        }

        return result;
    }

    /**
     * Finds the XML document stored in the extension list under the given extension id and returns
     * its media child in the PowerPoint 2010 namespace. It returns null for a null or empty list,
     * a missing extension, or a missing media child.
     */
    static XmlElement getMediaElement(ExtensibleElementData data) {
        if (data == null || data.getChildren().length == 0) return null;
        XmlDocument doc = ExtensionLookup.findDocument(data, "{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");
        XmlElement parent = doc == null ? null : doc.getDocumentElement();
        if (parent != null) {
            return (XmlElement) XmlElementHelper.findChildElement(parent, "media", "http://schemas.microsoft.com/office/powerpoint/2010/main");
        }

        return null;
    }

    /**
     * Writes the frame as a picture element plus its media and timing data, in a fixed order. It
     * makes sure an extension list exists and notes any existing media extension. It then writes
     * the picture frame, picks the media kind, and writes that kind's element and relationships.
     * Last, it configures the slide's timing node.
     */
    static void saveAudioFrame(AudioFrame audioFrame, PictureElement pictureSrc, SerializationContext context) {
        IndexedFlagHolder flag = audioFrame.getFlagHolder();
        if (flag.getExtensionData() == null) {
            flag.setExtensionData(new ExtensionListElement());
        }

        XmlDocument extension = ExtensionLookup.findDocument(flag.getExtensionData(), "{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");
        // existingMedia is read before anything is written, because it decides below whether
        // embedded WAV audio is saved as the WAV kind.
        XmlElement existingMedia = extension == null ? null : extension.getDocumentElement();

        PictureFrameConverter.writePictureFrame(audioFrame, pictureSrc, context);

        // Audio types: 0 - audio file, 1 - embedded WAV, 2 - audio CD
        int audioType = flag.getIndex();
        // Index 2 (audio CD) is kept; any other index is recomputed. Embedded audio/wav with no
        // earlier media extension becomes 1, and everything else becomes 0. For example, an
        // embedded audio/mpeg frame gets 0, and so does an embedded WAV frame that was loaded with
        // a media extension.
        if (audioType != 2) {
            if (audioFrame.getEmbeddedAudio() != null && (audioFrame.getEmbeddedAudio() == null
                    || "audio/wav".equals(audioFrame.getEmbeddedAudio().getContentType()) && existingMedia == null)) {
                flag.setIndex(1);
            } else {
                flag.setIndex(0);
            }
        }

        // The old media element is cleared so that only the element chosen below is written.
        pictureSrc.getNonVisualProperties().getNvPr().setMedia(null);
        switch (flag.getIndex()) {
            case 1:
                EmbeddedBlip embeddedBlip = (EmbeddedBlip) pictureSrc.getNonVisualProperties().getNvPr().getMediaFactory().getOrAdd("wavAudioFile").getValueElement();
                // The WAV kind stores only an embed relationship to the part that holds the audio.
                embeddedBlip.setEmbedId(context.getRelationships().addPartRelationship(context.getPart(audioFrame.getEmbeddedAudio())).getId());
                break;
            case 2:
                AudioCDElementData audioCd = (AudioCDElementData) pictureSrc.getNonVisualProperties().getNvPr().getMediaFactory().getOrAdd("audioCd").getValueElement();
                audioCd.getStart().setTrack((byte) audioFrame.getAudioCdStartTrack());
                // The 0xFFFFFFFFL mask widens the int times back to unsigned long values, which
                // reverses the int cast made on load.
                audioCd.getStart().setTime(audioFrame.getAudioCdStartTrackTime() & 0xFFFFFFFFL);
                audioCd.getEnd().setTrack((byte) audioFrame.getAudioCdEndTrack());
                audioCd.getEnd().setTime(audioFrame.getAudioCdEndTrackTime() & 0xFFFFFFFFL);
                break; 
            // The audio-file kind always gets a link relationship. It points to the embedded part,
            // to the literal target NULL when there is neither embedded audio nor a link path, or
            // to the normalized external path with mode 1.
            case 0:
                AudioFileElementData audioFile = (AudioFileElementData) pictureSrc.getNonVisualProperties().getNvPr().getMediaFactory().getOrAdd("audioFile").getValueElement();
                Relationship rel = null;
                if (audioFrame.getEmbeddedAudio() != null) {
                    OpcPart part = context.getPart(audioFrame.getEmbeddedAudio());
                    // If the part's first relationship has a null target, a media-type
                    // relationship is found or created by part name; otherwise a plain part
                    // relationship is added.
                    if (part.getRelationships().iterator().next().getTarget() == null) {
                        rel = context.getRelationships().getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media", part.getPartName());
                    } else {
                        rel = context.getRelationships().addPartRelationship(part);
                    }
                } else if (audioFrame.getLinkPathLong() == null || audioFrame.getLinkPathLong().length() == 0) {
                    rel = context.getRelationships().getOrCreateRelationship(RelationshipTypes.AUDIO.getName(), "NULL");
                } else {
                    rel = context.getRelationships().getOrCreateRelationship(RelationshipTypes.AUDIO.getName(), ExceptionHandler.normalizePath(audioFrame.getLinkPathLong()), (byte) 1);
                }

                audioFile.setLink(rel.getId());

                // With embedded audio, the extension is created if needed and its media element
                // gets an embed attribute pointing to a media relationship. The XML is edited
                // inside a temporary fragment and written back as outer XML. Without embedded
                // audio, any leftover embed attribute is removed instead.
                if (audioFrame.getEmbeddedAudio() != null) {
                    XmlFragmentElementData audioFile2010 = ExtensionLookup.getOrCreateExt(flag.getExtensionData(), "{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");
                    Relationship relEmbeddedAudio = context.getRelationships().getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media", context.getPart(audioFrame.getEmbeddedAudio()).getPartName(), (byte) 0);

                    XmlDocumentFragment fr = new XmlDocument().createDocumentFragment();
                    fr.setInnerXml(audioFile2010.getOuterXml());
                    XmlElement elem = (XmlElement) XmlElementHelper.castElement(fr.getChildNodes().item(0), "media", "http://schemas.microsoft.com/office/powerpoint/2010/main");
                    elem.setAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", relEmbeddedAudio.getId());
                    audioFile2010.setOuterXml(fr.getOuterXml());
                } else {
                    XmlFragmentElementData audioFile2010 = ExtensionLookup.findExt(flag.getExtensionData(), "{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");
                    if (audioFile2010 != null) {
                        XmlElement media2010 = (XmlElement)XmlElementHelper.findChildElement(audioFile2010.getDocument().getDocumentElement(), "media", "http://schemas.microsoft.com/office/powerpoint/2010/main");
                        if (media2010 != null) {
                            media2010.removeAttribute("embed", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                        }
                    }
                }

                // The extension is looked up again because the branch above may have just created
                // it. Its link attribute then follows the link path, and is removed when the path
                // is empty.
                XmlFragmentElementData audioFile20101 = ExtensionLookup.findExt(flag.getExtensionData(), "{DAA4B4D4-6D71-4841-9C94-3DE7FCFB9230}");
                if (audioFile20101 != null) {
                    XmlElement media2010 = (XmlElement)XmlElementHelper.findChildElement(audioFile20101.getDocument().getDocumentElement(), "media", "http://schemas.microsoft.com/office/powerpoint/2010/main");
                    if (media2010 != null) {
                        if (audioFrame.getLinkPathLong() != null && audioFrame.getLinkPathLong().length() > 0) {
                            media2010.setAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships", context.getRelationships().getOrCreateRelationship("http://schemas.microsoft.com/office/2007/relationships/media", ExceptionHandler.normalizePath(audioFrame.getLinkPathLong()), (byte) 1).getId());
                        } else {
                            media2010.removeAttribute("link", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                        }
                    }
                }
        }

        // Timing is written only when the frame's slide is an ISlide. The effect count is taken
        // before any timing data is added.
        if (TypeUtil.isOfType(audioFrame.getSlide(), ISlide.class)) {
            Slide slide = (Slide) audioFrame.getSlide();
            long nodeCount = TimeLineHelper.countEffects(slide);
            // Missing timing data and a missing time-node list are created, so a node can always
            // be found or added below.
            if (slide.getTimingHolder().getTiming() == null) {
                slide.getTimingHolder().setTiming(new TimingData());
            }

            TimeNodeList parent = slide.getTimingHolder().getTiming().getTimeNodeList();
            if (parent == null) {
                parent = slide.getTimingHolder().getTiming().getTimeNodeListFactory().create();
            }

            MediaNarrationNode node = null;
            // An existing media narration node for this frame is reused, and the first match wins.
            // Only when none exists is a node taken by the name audio from the list's child
            // factory.
            for (NamedValue item : TimingNodeFinder.findNodesFor(parent, audioFrame)) {
                if (TypeUtil.isOfType(item.getValueElement(), MediaNarrationNode.class)) {
                    node = (MediaNarrationNode) item.getValueElement();
                    break;
                }
            }

            if (node == null) {
                node = (MediaNarrationNode)parent.getChildFactory().getByName("audio").getValueElement();
            }

            if (audioFrame.getPlayMode() == 0x2) {
                node.getMediaNode().setNumSlides(999L);
            }

            // The existing effect count plus one is passed on; with 3 effects already on the
            // slide, 4 is passed.
            AnimationEffectWriter.configureAudioFrame(node, audioFrame, (int) (nodeCount + 1), audioFrame.getTimingInfo());
        }
    }
}
