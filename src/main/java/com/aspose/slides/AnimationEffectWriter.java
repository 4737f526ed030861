/*
 * Writes one animation effect's timing data into its time container. applyEffect first copies the
 * effect's child time nodes into the container. If the container has a sub-time-node list, audio
 * entries in that list get a start-condition target equal to the container id and an embedded
 * audio relationship id. Behavior entries in that list also get their start-condition targets set
 * to the container id. With no sub list and a preset class value of 4, a new audio node is created
 * for an audio-frame target. Its id comes from the sequence's shared id counter, and
 * configureAudioFrame fills in its defaults.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.MediaNarrationNode;
import com.aspose.slides.internal.odf.BehaviorElement;
import com.aspose.slides.internal.odf.TimeConditionElement;
import com.aspose.slides.internal.odf.TimeConditionList;
import com.aspose.slides.internal.odf.EmbeddedBlip;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.TimeTargetElement;
import com.aspose.slides.internal.odf.TimeCtnWrapper;
import com.aspose.slides.internal.odf.LongValueElement;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipTypes;
import com.aspose.slides.ms.System.IntExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class AnimationEffectWriter
{
    /**
     * Visits every child of the sub-time-node list; audio children go to fillAudioTarget, behavior
     * children go to applyMediaEndEffect, and any other kind of child is left as it is.
     */
    private static void applyTriggerSubEffects(Effect effect, TimeCtnWrapper ctnWrapper, ShapeContext shapeContext)
    {
        for (NamedValue c : ctnWrapper.getCtn().getSubTnLst().getChildren())
        {
            if (TypeUtil.isInstanceOf(c.getValueElement(), MediaNarrationNode.class))
                fillAudioTarget((MediaNarrationNode)c.getValueElement(), effect, ctnWrapper, shapeContext);
            else if (TypeUtil.isInstanceOf(c.getValueElement(), BehaviorElement.class))
                applyMediaEndEffect(((BehaviorElement)c.getValueElement()), ctnWrapper);
        }
    }

    /**
     * The sub list picks the branch, so a new audio node is only created when the container has no
     * sub list and the preset class value is 4.
     */
    public static void applyEffect(Sequence sequence, Effect effect, TimeCtnWrapper ctnWrapper, ShapeContext shapeContext,
                                   TimeNodeList childContainer)
    {
        // This runs before either branch, so the child time nodes are replaced even when nothing
        // else is written.
        ctnWrapper.getCtn().getChildTnLstSetter().set(effect.getEffectData().getChildTimeNodes());
        if (ctnWrapper.getCtn().getSubTnLst() != null)
            applyTriggerSubEffects(effect, ctnWrapper, shapeContext);
        else if (effect.getPresetClassType() == 4)
            addAudioEffect(sequence, effect, childContainer);
    }

    /**
     * Does nothing unless the effect's target shape is an audio frame; the new "audio" node is
     * created through the container's own child factory, so it is added to that container.
     */
    private static void addAudioEffect(Sequence sequence, Effect effect, TimeNodeList childContainer)
    {
        if (!TypeUtil.isInstanceOf(effect.getEffectData().getTargetShape(), IAudioFrame.class))
            return;

        IAudioFrame aFrame = (IAudioFrame)effect.getEffectData().getTargetShape();
        long shapeId = TimeLineHelper.getShapeId(aFrame);
        MediaNarrationNode audio = (MediaNarrationNode)childContainer.getChildFactory().create("audio").getValueElement();
        // The counter is written back before the node is configured so the next node gets a fresh
        // id; for example, a max id of 7 gives this node id 8 and leaves the counter at 8.
        int newId = sequence.getIdCounter().getMaxId() + 1;
        sequence.getIdCounter().setMaxId(newId);
        configureAudioFrame(audio, aFrame, newId, shapeId);
    }

    /**
     * Works in two stages: first it points a start condition at the container id, then it chooses
     * the embed id for the audio target; each early return leaves the rest untouched.
     */
    private static void fillAudioTarget(MediaNarrationNode audio, Effect effect, TimeCtnWrapper ctnWrapper, ShapeContext shapeContext)
    {
        if (audio == null || audio.getMediaNode().getTimeNode().getStCondLst() == null)
            return;

        for (TimeConditionElement c : audio.getMediaNode().getTimeNode().getStCondLst().getConditions())
        {
            // Only conditions with event type 2 are looked at, and one of them without a target is
            // skipped while the search goes on.
            if (c.getEventType() == 2)
            {
                if (c.getTarget() != null)
                {
                    TypeUtil.asType(c.getTarget().getValueElement(), LongValueElement.class).setValue(ctnWrapper.getCtn().getId());
                    // The loop stops after the first match, so only one condition is rewritten.
                    break;
                }
            }
        }

        if (audio.getMediaNode().getTargetElement() == null)
            return;

        // The embed id is only set when the target's choice is an embedded blip; any other choice
        // leaves it unchanged.
        EmbeddedBlip slideAudioData = TypeUtil.asType(audio.getMediaNode().getTargetElement().getChoice()
            .getValueElement(), EmbeddedBlip.class);
        if (slideAudioData == null)
            return;

        String id;
        // With a sound key, the audio part's relationship id is tried first and then a positive
        // audio index; with no sound key, the slide's audio-type relationship is used.
        if (effect.getEffectData().getSoundKey() != null)
        {
            OpcPart opcPart = shapeContext.findAudioKey(effect.getEffectData().getSoundKey());
            if (opcPart != null)
            {
                Relationship relationship = shapeContext.findAudioData(opcPart);
                id = relationship.getId();
            }
            else
            {
                int audioIndex = shapeContext.getAudioIndex(effect.getEffectData().getSoundKey());
                if (audioIndex > 0)
                    id = StringExtensions.concat("", IntExtensions.toString(audioIndex));
                else
                    return;
            }
        }
        else
        {
            Relationship audioData = shapeContext.getNamedAudio(RelationshipTypes.AUDIO.getName());
            if (audioData != null)
                id = audioData.getId();
            else
                return;
        }

        slideAudioData.setEmbedId(id);
    }

    /**
     * Zero acceleration and deceleration, fill 2 and display 0 are always written. The target,
     * start conditions and end conditions are only created when absent, so ones already present
     * are kept.
     */
    public static void configureAudioFrame(MediaNarrationNode audio, IAudioFrame frame, int newId, long shapeId)
    {
        audio.getMediaNode().getTimeNode().setId(newId);
        audio.getMediaNode().getTimeNode().setAccel(0f);
        audio.getMediaNode().getTimeNode().setDecel(0f);
        audio.getMediaNode().getTimeNode().setFill((byte)2);
        // The node shows the frame when stopped exactly when the frame is not hidden during the
        // show.
        audio.getMediaNode().setShowWhenStopped(!frame.getHideAtShowing());
        if (frame.getPlayMode() == 2)
        {
            audio.getMediaNode().setNumSlides(999L);
        }
        // Mute is added on top of the volume level: the next step still writes a level, taken from
        // index 0 when the volume is 0.
        if (frame.getVolume() == 0)
        {
            audio.getMediaNode().setMute(true);
        }

        // A volume of -1 uses index 2 of VOLUME_LEVELS; any other volume is used as the index
        // directly.
        audio.getMediaNode().setVolume(AudioShapeHelper.VOLUME_LEVELS[frame.getVolume() != -1 ? frame.getVolume() : 2]);
        // A looping frame repeats without limit; otherwise it plays once.
        audio.getMediaNode().getTimeNode().setRepeatCount(TimeLineHelper.formatTime(frame.getPlayLoopMode() ? Float.POSITIVE_INFINITY : 1f));
        audio.getMediaNode().getTimeNode().setDisplay((byte)0);

        audio.setNarration(TypeUtil.asType(frame, AudioFrame.class).getFrame().getMediaLink());
        // A shape target is added only when no target choice exists, carrying the shape id as an
        // XML integer string.
        if (audio.getMediaNode().getTargetElement().getChoice() == null)
        {
            ((ShapeTargetElement)audio.getMediaNode().getTargetElement().getChoiceFactory().create("spTgt")
                 .getValueElement()).setSpid(XmlIntegerConverter.toXmlString(shapeId));
        }

        if (audio.getMediaNode().getTimeNode().getStCondLst() == null)
        {
            // Adds a start list with a single condition whose delay is infinite.
            audio.getMediaNode().getTimeNode().getStCondLstFactory().addNew().getAddCondFactory().create()
                          .setDelay(TimeLineHelper.formatTime(Float.POSITIVE_INFINITY));
        }

        if (audio.getMediaNode().getTimeNode().getEndCondLst() == null)
        {
            // Adds two end conditions, both with zero delay and a slide target, with event types 9
            // and 10.
            TimeConditionList events = audio.getMediaNode().getTimeNode().getEndCondLstFactory().addNew();

            TimeConditionElement c1 = events.getAddCondFactory().create();
            c1.setDelay(TimeLineHelper.formatTime(0f));
            ((TimeTargetElement)c1.getTargetFactory().create("tgtEl").getValueElement())
              .getChoiceFactory().create("sldTgt");
            c1.setEventType((byte)9);

            TimeConditionElement c2 = events.getAddCondFactory().create();
            c2.setDelay(TimeLineHelper.formatTime(0f));
            ((TimeTargetElement)c2.getTargetFactory().create("tgtEl").getValueElement())
              .getChoiceFactory().create("sldTgt");
            c2.setEventType((byte)10);
        }
    }

    /**
     * Each level down to the start-condition list is null-checked. Unlike fillAudioTarget there is
     * no event-type filter and no early stop. Every condition whose target is a long value is set
     * to the container id.
     */
    private static void applyMediaEndEffect(BehaviorElement set, TimeCtnWrapper ctnWrapper)
    {
        if (set.getCommonBehavior() != null)
        {
            if (set.getCommonBehavior().getTimeNode() != null)
            {
                if (set.getCommonBehavior().getTimeNode().getStCondLst() != null)
                {
                    for (TimeConditionElement c : set.getCommonBehavior().getTimeNode().getStCondLst().getConditions())
                    {
                        if (c.getTarget() != null)
                        {
                            LongValueElement target = TypeUtil.asType(c.getTarget().getValueElement(), LongValueElement.class);
                            if (target != null)
                            {
                                target.setValue(ctnWrapper.getCtn().getId());
                            }
                        }
                    }
                }
            }
        }
    }
}
