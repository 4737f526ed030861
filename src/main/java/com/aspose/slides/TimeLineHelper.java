/*
 * Converts a slide's animation timeline to and from its XML timing tree. On reading, readTimeLine
 * checks the root time node, turns each main or interactive sequence node into a Sequence, keeps
 * video nodes as tracks, and then readAnimationGroup builds TextAnimation objects from ungrouped
 * effects and from the paragraph build list. On writing, writeTimeLine rebuilds the root
 * container, asks AnimationBuilder for each sequence, rebuilds the build list from the text
 * animations and the pending build entries, and then adds audio and video media nodes. Both
 * directions share the main sequence's info, where reading stores pending build entries and video
 * tracks that writing later consumes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.AnimateBehaviorData;
import com.aspose.slides.internal.odf.AnimateColorBehaviorData;
import com.aspose.slides.internal.odf.AnimateEffectBehaviorData;
import com.aspose.slides.internal.odf.AnimateMotionBehavior;
import com.aspose.slides.internal.odf.AnimateScaleBehaviorElement;
import com.aspose.slides.internal.odf.AnimateValueBehavior;
import com.aspose.slides.internal.odf.AnimationNodeType;
import com.aspose.slides.internal.odf.BuildListElement;
import com.aspose.slides.internal.odf.BuildParagraphElement;
import com.aspose.slides.internal.odf.BuildProperties;
import com.aspose.slides.internal.odf.BuildShapeElement;
import com.aspose.slides.internal.odf.CommandBehavior;
import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.internal.odf.CommonTimeNodeData;
import com.aspose.slides.internal.odf.MediaFullScreenNode;
import com.aspose.slides.internal.odf.MediaNarrationNode;
import com.aspose.slides.internal.odf.MediaNode;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PointNode;
import com.aspose.slides.internal.odf.SetBehavior;
import com.aspose.slides.internal.odf.ShapeBuildNode;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.TextRangeElement;
import com.aspose.slides.internal.odf.TimeCtnHolder;
import com.aspose.slides.internal.odf.TimeCtnWrapper;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimeNodeSequence;
import com.aspose.slides.internal.odf.TimeRangeElement;
import com.aspose.slides.internal.odf.TimeTargetElement;
import com.aspose.slides.internal.odf.TimingData;
import com.aspose.slides.internal.odf.XmlElementBase;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

/// <summary>
/// Helper class for timeline related tasks.
/// </summary>
class TimeLineHelper
{
    /**
     * Node names that getTimeNode can resolve; isKnownNodeType and accumulateDuration use this
     * list to accept or skip a named node, and getTimeNode has one branch for each of the five
     * names.
     */
    private final static List<String> validNodeTypes = new List<String>();
    static
    {
        validNodeTypes.addItem("par");
        validNodeTypes.addItem("seq");
        validNodeTypes.addItem("excl");
        validNodeTypes.addItem("audio");
        validNodeTypes.addItem("video");
    }

    /**
     * The position of each name is used as a switch key in readGroupEntries and writeTimeLine: 0
     * is a paragraph build, 1 a diagram build, 2 an OLE chart build and 3 a graphic build; indexOf
     * gives a value outside 0 to 3 for any other name.
     */
    private final static NameTable buildTypes = new NameTable(
        "bldP", "bldDgm", "bldOleChart", "bldGraphic");
    
    /**
     * Turns an XML time attribute in milliseconds into seconds, so "1500" gives 1.5; a missing
     * attribute gives NaN and "indefinite" gives positive infinity, which formatTime writes back
     * as "indefinite".
     */
    static float parseTime(String time)
    {
        if (time == null)
            return Float.NaN;
        if ("indefinite".equals(time))
            return Float.POSITIVE_INFINITY;
        // The parsed number is divided by 1000 after the cast to float, so fractions of a second
        // are kept.
        return ((float)XmlIntegerConverter.parseNumber(time)) / 1000f;
    }

    /**
     * Returns the character position just past paragraph pIndex, counting one extra position for
     * each paragraph break. For paragraphs "ab", "" and "cde" with pIndex 2 the counter goes 3, 4,
     * 8, so 8 is returned. Gives -1 when the text frame has fewer paragraphs than pIndex + 1.
     */
    static int findCharOffset(IAutoShape source, long pIndex)
    {
        int position = -1;
        int counter = 0;
        int curPar = 0;
        IGenericEnumerator<IParagraph> paragraphs = source.getTextFrame().getParagraphs().iterator();
        try
        {
            while (paragraphs.hasNext())
            {
                IParagraph par = paragraphs.next();
                // The increment before the text length counts the break that belongs to each
                // paragraph, including empty ones.
                counter++;

                if (!StringHelper.isNullOrEmpty(par.getText()))
                {
                    counter += par.getText().length();
                }

                // The mask reads pIndex as an unsigned 32-bit value, matching the way callers
                // widen paragraph indices with 0xffffffffL.
                if (curPar == (0xFFFFFFFFL & pIndex))
                {
                    position = counter;
                    break;
                }

                curPar++;
            }
        }
        finally
        {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block does this even after the early break.
            if (TypeUtil.isAssignable(paragraphs, IDisposable.class))
                paragraphs.dispose();
        }

        return position;
    }

    /**
     * Returns the character position where paragraph cIndex starts, with one position per
     * paragraph break. For "ab", "" and "cde" with cIndex 2, curPar grows to 3 and then 4, and
     * paragraph 2 matches at 4. A match is only checked on a paragraph with text, so an empty
     * target paragraph, or one past the end, gives -1.
     */
    static int findParagraphOffset(IAutoShape source, long cIndex)
    {
        int position = -1;
        int counter = 0;
        int curPar = 0;
        IGenericEnumerator<IParagraph> paragraphs = source.getTextFrame().getParagraphs().iterator();
        try
        {
            while (paragraphs.hasNext())
            {
                IParagraph par = paragraphs.next();
                if (!StringHelper.isNullOrEmpty(par.getText()))
                {
                    // counter counts every paragraph, empty or not, so cIndex is an index over all
                    // paragraphs and not only the non-empty ones.
                    if (counter == (0xFFFFFFFFL & cIndex))
                    {
                        position = curPar;
                        break;
                    }
                    curPar += par.getText().length();
                }

                curPar++;
                counter++;
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(paragraphs, IDisposable.class))
                paragraphs.dispose();
        }

        return position;
    }

    /**
     * The shape id is the offset held in the shape's frame state; the cast means only Shape
     * instances are accepted here.
     */
    static long getShapeId(IShape shape)
    {
        return ((Shape) shape).getFrameState().getOffset();
    }

    // returns the id of the last time node in the slide's timing tree
    static long countEffects(Slide slide)
    {
        // Returns the id of the last node reached by a depth-first walk, not the number of
        // effects; the result is 0 when the slide has no timing data or no time node list.
        TimingData timing = slide.getTimingHolder().getTimingData();
        long result = 0;
        if (timing == null || timing.getTnLst() == null)
            return 0;
        if (timing.getTnLst().getChildren() == null)
            return 0;
        // Each root is walked in turn with the previous result seeded into the one-element array,
        // so the value left by the last root that holds a known node wins.
        for (NamedValue rootNode : timing.getTnLst().getChildren())
        {
            long[] temp = {result};
            accumulateDuration(rootNode, temp);
            result = temp[0];
        }

        return result;
    }

    /**
     * Picks the shared behavior data out of whichever animate, command or set element the node
     * holds, trying the types in the order written, and returns null for any other element, which
     * callers treat as "not a behavior" and skip.
     */
    static CommonBehavior getBehaviorNode(NamedValue obj)
    {
        XmlElementBase element = obj.getValueElement();
        return TypeUtil.isInstanceOf(element, AnimateColorBehaviorData.class) ?
            ((AnimateColorBehaviorData) element).getCommonBehavior() :
                TypeUtil.isInstanceOf(element, CommandBehavior.class) ?
                    ((CommandBehavior) element).getCommonTimeNode() :
                    TypeUtil.isInstanceOf(element, AnimateEffectBehaviorData.class) ?
                        ((AnimateEffectBehaviorData) element).getCommonBehavior() :
                        TypeUtil.isInstanceOf(element, AnimateMotionBehavior.class) ?
                            ((AnimateMotionBehavior) element).getBehaviorCore() :
                            TypeUtil.isInstanceOf(element, AnimateBehaviorData.class) ?
                                ((AnimateBehaviorData) element).getCommonBehavior() :
                                TypeUtil.isInstanceOf(element, AnimateValueBehavior.class) ?
                                    ((AnimateValueBehavior) element).getBehaviorCore() :
                                    TypeUtil.isInstanceOf(element, AnimateScaleBehaviorElement.class) ?
                                        ((AnimateScaleBehaviorElement) element).getBehavior() :
                                        TypeUtil.isInstanceOf(element, SetBehavior.class) ? ((SetBehavior) element).getCommonBehavior() : null;
    }

    /**
     * Maps a node name to its common time node data, reading the value element as the type that
     * matches the name. Unknown names throw ArgumentException; the final InvalidOperationException
     * is reached only if validNodeTypes gains a name that has no branch here. asType yields null
     * on a type mismatch, so a value element of the wrong type for its name surfaces as a
     * NullPointerException.
     */
    public static CommonTimeNodeData getTimeNode(NamedValue obj)
    {
        if (!isKnownNodeType(obj.getName()))
            throw new ArgumentException(StringHelper.format("namedObject {0} is not allowed", obj.getName()));
        if ("par".equals(obj.getName()))
            return TypeUtil.asType(obj.getValueElement(), TimeCtnWrapper.class).getCtn();
        else if ("seq".equals(obj.getName()))
            return TypeUtil.asType(obj.getValueElement(), TimeNodeSequence.class).getCtnNode();
        else if ("excl".equals(obj.getName()))
            return TypeUtil.asType(obj.getValueElement(), TimeCtnHolder.class).getCtn();
        else if ("audio".equals(obj.getName()))
            return TypeUtil.asType(obj.getValueElement(), MediaNarrationNode.class).getMediaNode().getCommonTimeNode();
        else if ("video".equals(obj.getName()))
            return TypeUtil.asType(obj.getValueElement(), MediaFullScreenNode.class).getMediaNode().getCommonTimeNode();
        else
            throw new InvalidOperationException("CommonTimeNodeParent inconsistency");
    }

    /**
     * Rewrites existing character-range targets in a sub time node list from the effect's start
     * and end paragraph indices into character offsets within the target auto shape. Only
     * behaviors whose shape target already holds a text element named charRg are changed, and only
     * when the effect has both paragraph bounds and does not animate the background.
     */
    private static void applyCharRanges(Effect eff, TimeNodeList timeNodeList)
    {
        if (timeNodeList == null)
            return;
        for (NamedValue obj : timeNodeList.getChildren())
        {
            CommonBehavior behavior = getBehaviorNode(obj);
            if (behavior == null || eff.getEffectData().isAnimateBackground())
                continue;
            // This step reads the behavior's target element and that target's value without null
            // checks, so each behavior reached here must carry a target.
            ShapeTargetElement shapeTarget = TypeUtil.asType(behavior.getTargetElement().getTarget().getValueElement(), ShapeTargetElement.class);
            if (shapeTarget == null || eff.getStartParagraph() == null || eff.getEndParagraph() == null ||
                shapeTarget.getTargetShape() == null)
                continue;
            // The cast assumes any sub-target of a shape target is a text range element.
            TextRangeElement textRangeElement = (TextRangeElement) shapeTarget.getTargetShape().getValueElement();
            if (textRangeElement.getTarget() != null && "charRg".equals(textRangeElement.getTarget().getName()))
            {
                TimeRangeElement timeRangeElement = (TimeRangeElement) textRangeElement.getTarget().getValueElement();
                IAutoShape shape = TypeUtil.asType(eff.getEffectData().getTargetShape(), IAutoShape.class);
                if (shape != null)
                {
                    // Paragraph indices are widened as unsigned before they are turned into
                    // character offsets by applyCharRange.
                    applyCharRange(timeRangeElement, shape, 0xffffffffL & eff.getStartParagraph().getIndex(), 0xffffffffL & eff.getEndParagraph().getIndex());
                }
            }
        }
    }

    /**
     * Writes seconds as whole milliseconds, rounding, so 1.5 gives "1500"; an infinite time gives
     * "indefinite", the inverse of parseTime.
     */
    static String formatTime(float time)
    {
        return FloatHelper.isInfinity(time) ? "indefinite" : XmlIntegerConverter.formatValue(TypeUtil.convert(MathHelper.round(time * 1000f), 14));
    }

    /**
     * Tells whether a media node targets the shape with the given id, returning false at the first
     * missing link in the node, target element, target or shape-target chain.
     */
    private static boolean hasTargetId(MediaNode node, String spid)
    {
        if (node == null)
            return false;
        TimeTargetElement targetElement = node.getTargetElement();
        if (targetElement == null)
            return false;
        if (targetElement.getTarget() == null)
            return false;
        ShapeTargetElement shapeTarget = TypeUtil.asType(targetElement.getTarget().getValueElement(), ShapeTargetElement.class);
        if (shapeTarget == null)
            return false;
        // The id comparison is done as strings, so callers pass the id formatted the same way as
        // stored spids, as getShapeUniqueId and formatLong do.
        return StringHelper.areEqual(shapeTarget.getSpid(), spid);
    }

    /**
     * The string form of the same frame-state offset that getShapeId returns, as written into spid
     * attributes.
     */
    static String getShapeUniqueId(IShape shape)
    {
        return XmlIntegerConverter.formatLong(((Shape) shape).getFrameState().getOffset());
    }

    /**
     * Used as a guard by getTimeNode and accumulateDuration.
     */
    public static boolean isKnownNodeType(String name)
    {
        return validNodeTypes.containsItem(name);
    }

    /**
     * Loads one top-level sequence node: type 4 becomes a new interactive sequence and type 3
     * fills the timeline's main sequence. Any other type throws ArgumentOutOfRangeException, and
     * readTimeNodes only calls this for types 3 and 4.
     */
    private static void addSequenceNode(byte nodeType, IAnimationTimeLine tl, NamedValue obj, AudioResolver resolver)
    {
        Sequence sequence2;
        TimeNodeSequence tns;

        switch (nodeType)
        {
            case 4:
            {
                // The interactive sequence is added to the timeline before its content is checked,
                // so it stays in the collection even when the node holds neither a sequence nor a
                // container wrapper.
                sequence2 = (Sequence) tl.getInteractiveSequences().add(null);
                tns = TypeUtil.asType(obj.getValueElement(), TimeNodeSequence.class);
                // A node that is not a TimeNodeSequence is handled as a plain container: its
                // trigger and children are applied directly and applyAnimation is never run for
                // it.
                if (tns == null)
                {
                    TimeCtnWrapper ctnWrapper = TypeUtil.asType(obj.getValueElement(), TimeCtnWrapper.class);
                    if (ctnWrapper != null)
                    {
                        // In this container path the trigger shape is applied only when the new
                        // sequence's trigger type is 4 and start conditions exist.
                        if (sequence2.getSequenceInfo().getTriggerType() == 4 && ctnWrapper.getCtn().getStCondLst() != null)
                        {
                            AnimationBuilder.applyTriggerShape(sequence2, ctnWrapper.getCtn().getStCondLst().getConditions(), resolver);
                        }

                        AnimationBuilder.applyChildren(sequence2, ctnWrapper.getCtn().getChildTnLst(), resolver);
                    }
                    return;
                }
                // For a real sequence node the trigger shape is taken from its start conditions
                // whenever they exist, and then applyAnimation below loads its effects.
                if (tns.getCtnNode().getStCondLst() != null)
                {
                    AnimationBuilder.applyTriggerShape(sequence2, tns.getCtnNode().getStCondLst().getConditions(), resolver);
                }

                break;
            }
            case 3:
                sequence2 = (Sequence) tl.getMainSequence();
                // tns may be null here if the node holds another element type, and it is passed to
                // applyAnimation as it is.
                tns = TypeUtil.asType(obj.getValueElement(), TimeNodeSequence.class);
                break;
            default:
                throw new ArgumentOutOfRangeException("nodeType", EnumHelper.toObject(TypeUtil.typeOf(AnimationNodeType.class), nodeType), "Not a general sequence");
        }

        AnimationBuilder.applyAnimation(sequence2, tns, resolver);
    }

    /**
     * Adds a text target to each shape-targeted behavior in an effect's child time node list, so
     * the effect animates only part of the shape's text. When the effect has start and end
     * paragraphs, a paragraph range element named pRg holding both indices is created; otherwise
     * an existing character range is written as charRg. A behavior that already has a sub-target
     * is left as it is, so the step adds at most one target and does not add it twice when run
     * again on the same tree.
     */
    private static void applyTextEffects(Effect eff, TimeNodeList timeNodeList)
    {
        if (timeNodeList == null)
            return;

        for (NamedValue obj : timeNodeList.getChildren())
        {
            CommonBehavior behavior = getBehaviorNode(obj);
            // Background-animating effects target the whole shape, so no text range is added for
            // them.
            if (behavior == null || eff.getEffectData().isAnimateBackground())
                continue;
            ShapeTargetElement shapeTarget = TypeUtil.asType(behavior.getTargetElement().getTarget().getValueElement(), ShapeTargetElement.class);
            if (shapeTarget == null)
                continue;

            if (eff.getStartParagraph() != null && eff.getEndParagraph() != null)
            {
                if (shapeTarget.getTargetShape() != null)
                    continue;

                // The new range element is created through the shape target's factory as txEl and
                // then pRg; the casts rely on those factories returning a text range element and a
                // time range element.
                TimeRangeElement timeRangeElement = (TimeRangeElement)
                        ((TextRangeElement) shapeTarget.getAddTargetDelegate().create("txEl").getValueElement())
                                .getTargetFactory().create("pRg").getValueElement();

                timeRangeElement.setStart(0xffffffffL & eff.getStartParagraph().getIndex());
                timeRangeElement.setEnd(0xffffffffL & eff.getEndParagraph().getIndex());
            }
            else if (eff.getEffectData().getCharRange() != null)
            {
                // The same rule for character ranges: a target that already has a sub-target is
                // skipped.
                if (shapeTarget.getTargetShape() != null)
                    continue;

                TimeRangeElement timeRangeElement = (TimeRangeElement)
                        ((TextRangeElement) shapeTarget.getAddTargetDelegate().create("txEl").getValueElement())
                                .getTargetFactory().create("charRg").getValueElement();

                timeRangeElement.setStart(eff.getEffectData().getCharRange().getStart());
                timeRangeElement.setEnd(eff.getEffectData().getCharRange().getEnd());
            }
        }
    }

    /**
     * Wraps every effect that has no build group, meaning a build group id below zero, in its own
     * TextAnimation marked createdFromEffect. The sequences are visited in list order and each
     * one's effects in order, and each wrapper is added straight to the timeline's text animation
     * collection. Grouped effects are left for readGroupEntries.
     */
    private static void collectTextAnimations(IAnimationTimeLine timeline, List<ISequence> sequenceList)
    {
        List.Enumerator<ISequence> sequences = sequenceList.iterator();
        try
        {
            while (sequences.hasNext())
            {
                Sequence sequence = (Sequence) sequences.next();
                List.Enumerator<IEffect> effects = sequence.getSequenceInfo().getEffects().iterator();
                try
                {
                    while (effects.hasNext())
                    {
                        Effect effect = (Effect) effects.next();
                        if (effect.getEffectData().getBuildGroupId() >= 0)
                            continue;

                        // createdFromEffect makes writeTimeLine skip writing a bldP entry for this
                        // animation and makes writeTextAnimationEffects skip group id handling.
                        TextAnimation textAnimation = new TextAnimation();
                        textAnimation.createdFromEffect = true;
                        textAnimation.setSequence(sequence);
                        textAnimation.getBuildData().getEffects().addItem(effect);
                        if (effect.getEffectData().isAnimateBackground())
                        {
                            textAnimation.getBuildData().setBackgroundEffect(effect);
                        }

                        textAnimation.getBuildData().setShape(effect.getEffectData().getTargetShape());
                        // applySettings runs only after the sequence, effects, background effect
                        // and shape are set, since those are the values it works from.
                        textAnimation.applySettings();
                        ((TextAnimationCollection) ((AnimationTimeLine) timeline).textAnimations).add(textAnimation);
                    }
                }
                finally
                {
                    if (TypeUtil.isAssignable(effects, IDisposable.class))
                        effects.dispose();
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(sequences, IDisposable.class))
                sequences.dispose();
        }
    }

    /**
     * Builds text animations after all sequences are loaded: ungrouped effects first, then the
     * build list entries. Any runtime failure in either step is wrapped in a PptxException that
     * keeps the original as its cause.
     */
    private static void readAnimationGroup(IAnimationTimeLine mainTimeline, List<ISequence> sequenceList, TimingData timing, AudioResolver resolver)
    {
        try
        {
            collectTextAnimations(mainTimeline, sequenceList);
            BuildListElement buildList = timing.getBuildList();
            if (buildList != null)
            {
                readGroupEntries(mainTimeline, sequenceList, buildList.getChildren(), resolver);
            }
        }
        catch (RuntimeException ex)
        {
            throw new PptxException("reading animation group failed.", ex);
        }
    }

    /**
     * Reads each build list entry by name. A paragraph build becomes a TextAnimation that collects
     * the effects of its shape whose build group id equals the entry's group id. Diagram, OLE
     * chart and graphic builds are kept unchanged in the main sequence's pending tracks, but only
     * when their shape id resolves to a loaded component, and writeTimeLine writes them back
     * later. Any other entry name throws.
     */
    private static void readGroupEntries(IAnimationTimeLine mainTimeline, List<ISequence> sequenceList, NamedValue[] buildList, AudioResolver resolver)
    {
        for (NamedValue obj : buildList)
        {
            switch (buildTypes.indexOf(obj.getName()))
            {
                case 0: // paragraph build
                    BuildParagraphElement bldP = (BuildParagraphElement) obj.getValueElement();
                    String spid = bldP.getShapeId();
                    // An unresolved shape id leaves shape null, and the search below is then run
                    // with a null shape.
                    IShape shape = resolver.getComponents().containsKey(spid) ? (IShape) resolver.getComponents().get_Item(spid) : null;
                    long pid = bldP.getGroupId();
                    Sequence sequence = null;

                    // The loop does not stop at the first match, so the last sequence in the list
                    // that has effects on the shape is used.
                    List.Enumerator<ISequence> sequences = sequenceList.iterator();
                    try
                    {
                        while (sequences.hasNext())
                        {
                            Sequence seq = (Sequence) sequences.next();
                            if (seq.getEffectsByShape(shape).length > 0)
                            {
                                sequence = seq;
                            }
                        }
                    }
                    finally
                    {
                        if (TypeUtil.isAssignable(sequences, IDisposable.class))
                            sequences.dispose();
                    }

                    // With no matching sequence a warning goes to the audio source if there is
                    // one, else to the slide, and reading carries on with a text animation that
                    // has no sequence.
                    if (sequence == null)
                    {
                        String messageText = StringHelper.format("No effects found for animation, id: {0}, groupId: {1}", spid, pid);
                        if (resolver.getAudioSource() != null)
                            resolver.getAudioSource().warn(messageText, 99);
                        else if (resolver.getSlide() != null)
                            resolver.getSlide().sendWarning2(messageText, 99);
                    }

                    // The text animation is added to the collection before it is filled, so even
                    // an entry with no effects appears in the collection.
                    TextAnimation textAnimation = ((TextAnimationCollection) mainTimeline.getTextAnimationCollection()).add();
                    textAnimation.setSequence(sequence);
                    if (textAnimation.getSequence() != null)
                    {
                        IEffect[] effectsByShape = textAnimation.getSequence().getEffectsByShape(shape);
                        for (IEffect effect : effectsByShape)
                        {
                            Effect eff = (Effect) effect;
                            if (eff.getEffectData().getBuildGroupId() != (pid & 0xffffffffL))
                                continue;
                            textAnimation.getBuildData().getEffects().addItem(eff);
                            if (eff.getEffectData().isAnimateBackground())
                            {
                                textAnimation.getBuildData().setBackgroundEffect(eff);
                            }
                        }

                        // effectsByShape has at least one element here, since the sequence was
                        // chosen only when its effects for this shape were non-empty.
                        textAnimation.getBuildData().setShape(((Effect) effectsByShape[0])
                                .getEffectData().getTargetShape());
                    }
                    else
                    {
                        textAnimation.getBuildData().setShape(shape);
                    }

                    String advAuto = bldP.getAdvAuto() != null ? bldP.getAdvAuto() : "indefinite";
                    // Integer.MIN_VALUE stands for "indefinite", the value used when advAuto is
                    // missing; any other value is parsed as an integer, so "500" gives 500.
                    // writeTimeLine turns the sentinel back into "indefinite".
                    textAnimation.getBuildData().setAdvanceAfterTime("indefinite".equals(advAuto) ? Integer.MIN_VALUE : XmlIntegerConverter.parseInt(advAuto));
                    textAnimation.getBuildData().setReverse(bldP.getRev());
                    textAnimation.applySettings();

                    // Maps the build kind to buildType: 1 stays 1, 2 with levels 1 to 5 gives 2 to
                    // 6, and 3 and 4 both give 0. Any other value leaves buildType as set by the
                    // constructor. Every branch ends in continue, so a paragraph build is never
                    // added to the pending tracks.
                    switch (bldP.getBuild())
                    {
                        case 1:
                            textAnimation.buildType = 1;
                            continue;
                        case 2:
                            switch ((int) bldP.getBldLvl())
                            {
                                case 1:
                                    textAnimation.buildType = 2;
                                    break;
                                case 2:
                                    textAnimation.buildType = 3;
                                    break;
                                case 3:
                                    textAnimation.buildType = 4;
                                    break;
                                case 4:
                                    textAnimation.buildType = 5;
                                    break;
                                case 5:
                                    textAnimation.buildType = 6;
                                    break;
                                default:
                                    continue;
                            }
                            continue;
                        case 3:
                            textAnimation.buildType = 0;
                            continue;
                        case 4:
                            textAnimation.buildType = 0;
                            continue;
                        default:
                            continue;

                    }
                // The case bodies for the diagram, OLE chart and graphic builds only check that
                // the shape exists; on success they break to the line after the switch, which
                // queues the raw entry in pending tracks.
                case 1: // diagram build
                {
                    BuildShapeElement bldShape = (BuildShapeElement) obj.getValueElement();
                    if (!resolver.getComponents().containsKey(bldShape.getShapeId()))
                        continue;
                }
                break;
                case 2: // OLE chart build
                {
                    ShapeBuildNode shapeBuildNode = (ShapeBuildNode) obj.getValueElement();
                    if (!resolver.getComponents().containsKey(shapeBuildNode.getShapeId()))
                        continue;
                }
                break;
                case 3: // graphic frame build
                {
                    BuildProperties buildProperties = (BuildProperties) obj.getValueElement();
                    if (!resolver.getComponents().containsKey(buildProperties.getShapeId()))
                        continue;
                }
                break;
                default:
                    // Reached for a name outside buildTypes; the exception stops reading the build
                    // list and is wrapped by readAnimationGroup.
                    throw new com.aspose.slides.exceptions.Exception();
            }

            ((Sequence) mainTimeline.getMainSequence()).getSequenceInfo().getPendingTracks().addItem(obj);
        }
    }

    /**
     * Writes the timeline into the timing data, replacing its time node list and build list. The
     * main sequence is written before the interactive ones, all sharing one node id counter, so
     * ids stay unique. The build list is then rebuilt, the audio and video media nodes are added,
     * and the time node list is removed again if it ends up empty. Timing must not be null.
     */
    public static void writeTimeLine(IAnimationTimeLine timeline, IShapeCollection shapes, TimingData timing, ShapeContext context)
    {
        if (timing == null)
            throw new InvalidOperationException();

        // With no effects in either sequence kind, the timing data is returned untouched, so any
        // build list or node list already in it stays.
        if (timeline.getInteractiveSequences().getCount() == 0 && timeline.getMainSequence().getCount() == 0)
            return;

        // The root par node has node type 8, the value readTimeLine requires of the first root on
        // reading, with id 1 and an indefinite duration.
        TimeCtnWrapper ctnWrapper = (TimeCtnWrapper) timing.getTimeNodeListFactory().create().getChildFactory().create("par").getValueElement();
        ctnWrapper.getCtn().setNodeType((byte) 8);
        ctnWrapper.getCtn().setId(1);
        ctnWrapper.getCtn().setFill((byte) -1);
        ctnWrapper.getCtn().setDuration(formatTime(Float.POSITIVE_INFINITY));
        ctnWrapper.getCtn().setRestart((byte) 2);
        TimeNodeList timeNodeList = ctnWrapper.getCtn().getChildTnLstAdder().create();

        // The shared counter starts at 1, the root's id; addSequence and writeAudioFrames use it
        // to give out the ids that follow.
        int[] maxNodeId = {1};
        if (timeline.getMainSequence().getCount() > 0)
        {
            AnimationBuilder.addSequence(((Sequence) timeline.getMainSequence()), shapes, maxNodeId, timeNodeList, context);
        }

        IGenericEnumerator<ISequence> interactiveSequences = timeline.getInteractiveSequences().iterator();
        try
        {
            while (interactiveSequences.hasNext())
            {
                ISequence seq = interactiveSequences.next();
                AnimationBuilder.addSequence((Sequence) seq, shapes, maxNodeId, timeNodeList, context);
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(interactiveSequences, IDisposable.class))
                interactiveSequences.dispose();
        }

        // The old build list is kept in a local, then cleared and replaced with a new empty one;
        // its entries other than paragraph builds are copied into the new list, because paragraph
        // builds are written again below from the text animations.
        BuildListElement buildList = timing.getBuildList();
        timing.getBldLstSetter().set(null);
        timing.getBuildListFactory().create();
        if (buildList != null)
        {
            for (NamedValue namedValue : buildList.getChildren())
            {
                if (!"bldP".equals(namedValue.getName()))
                {
                    timing.getBuildList().addChild(namedValue);
                }
            }
        }

        IGenericEnumerator<ITextAnimation> textAnimations = timeline.getTextAnimationCollection().iterator();
        try
        {
            // animIndex counts only the bldP entries written, so skipped animations and those
            // created from effects do not use up an index.
            int animIndex = 0;
            while (textAnimations.hasNext())
            {
                TextAnimation anim = (TextAnimation) textAnimations.next();

                // Animations without effects produce neither text targets nor a bldP entry.
                if (anim.getBuildData().getEffects().size() == 0)
                    continue;

                boolean skip = false;
                List.Enumerator<IEffect> effects = anim.getBuildData().getEffects().iterator();
                try
                {
                    while (effects.hasNext())
                    {
                        Effect eff = (Effect) effects.next();
                        // One effect without a container wrapper, or one with paragraph bounds
                        // whose paragraph objects are missing, makes the whole animation skipped,
                        // because its time nodes cannot be targeted.
                        if (eff.getEffectData().getCtnWrapper() == null || eff.getStartParagraph() != null && eff.getEndParagraph() != null && (eff.getStartParagraph().getParagraph() == null || eff.getEndParagraph().getParagraph() == null))
                        {
                            skip = true;
                            break;
                        }
                    }
                }
                finally
                {
                    if (TypeUtil.isAssignable(effects, IDisposable.class))
                        effects.dispose();
                }

                if (skip)
                    continue;

                // Text targets are written for every animation that reaches here, including ones
                // created from effects, before the bldP entry check below.
                writeTextAnimationEffects(anim, animIndex);
                if (anim.createdFromEffect)
                {
                    continue;
                }

                if (timing.getBuildList() == null)
                    throw new PptxException("Internal error: animation build list is not initialized");

                // A new bldP element is created through the build list's builder; the shape id is
                // left unset when the animation has no shape.
                BuildParagraphElement bldp = (BuildParagraphElement) timing.getBuildList().getBuilder().create("bldP").getValueElement();
                if (anim.getBuildData().getShape() != null)
                    bldp.setShapeId(getShapeUniqueId(anim.getBuildData().getShape()));
                Effect firstEntity = (Effect) anim.getBuildData().getEffects().get_Item(0);
                // The group id is the first effect's build group id when it is 0 or more,
                // otherwise the running index; for example, the second written animation whose
                // first effect has id -1 gets group id 1, the same value writeTextAnimationEffects
                // stored as grpId on its effects.
                bldp.setGroupId((firstEntity.getEffectData().getBuildGroupId() > -1 ? (long) firstEntity.getEffectData().getBuildGroupId() : (long) animIndex) & 0xffffffffL);
                // uiExpand is set only when the build covers more than one effect.
                bldp.setUiExpand(anim.getBuildData().getEffects().size() > 1);
                bldp.setAdvAuto(anim.getBuildData().getAdvanceAfterTime() == Integer.MIN_VALUE ?
                    "indefinite" : IntFormatter2.format(anim.getBuildData().getAdvanceAfterTime(), CultureInfo.getInvariantCulture()));
                bldp.setRev(anim.getBuildData().isReverse());
                // Build defaults to 3 for any buildType not listed below; buildType 1 writes 1,
                // types 2 to 6 write 2 with level 1 to 5, and 0 writes 4, the reverse of the
                // mapping in readGroupEntries.
                int build = 3;
                switch (anim.getBuildType())
                {
                    case 1:
                        build = 1;
                        break;
                    case 2:
                        build = 2;
                        bldp.setBldLvl(1);
                        break;
                    case 3:
                        build = 2;
                        bldp.setBldLvl(2);
                        break;
                    case 4:
                        build = 2;
                        bldp.setBldLvl(3);
                        break;
                    case 5:
                        build = 2;
                        bldp.setBldLvl(4);
                        break;
                    case 6:
                        build = 2;
                        bldp.setBldLvl(5);
                        break;
                    case 0:
                        build = 4;
                        break;
                }

                bldp.setBuild(build);
                bldp.setAnimBg(anim.getBuildData().getBackgroundEffect() != null);
                // The index moves on only after a bldP entry is written, keeping group ids in step
                // with written entries.
                ++animIndex;
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(textAnimations, IDisposable.class))
                textAnimations.dispose();
        }

        // Pending build entries from reading are written back only when their shape id is still
        // known to the shape context. Paragraph builds and unknown names leave spid null and are
        // skipped.
        List.Enumerator<NamedValue> buildEntries = ((Sequence) timeline.getMainSequence()).getSequenceInfo().getPendingTracks().iterator();
        try
        {
            while (buildEntries.hasNext())
            {
                NamedValue namedValue = buildEntries.next();
                String spid = null;
                // Positions 1 to 3 of buildTypes are the diagram, OLE chart and graphic builds,
                // each read through its own element type.
                switch (buildTypes.indexOf(namedValue.getName()))
                {
                    case 1:
                        spid = TypeUtil.asType(namedValue.getValueElement(), BuildShapeElement.class).getShapeId();
                        break;
                    case 2:
                        spid = TypeUtil.asType(namedValue.getValueElement(), ShapeBuildNode.class).getShapeId();
                        break;
                    case 3:
                        spid = TypeUtil.asType(namedValue.getValueElement(), BuildProperties.class).getShapeId();
                        break;
                }

                if (StringHelper.isNullOrEmpty(spid))
                {
                    continue;
                }
                // The spid is parsed as a long and checked against the context's shape ids, so
                // entries for shapes that are no longer present are dropped.
                if (context.containsShapeId(XmlIntegerConverter.parseLong(spid)))
                {
                    timing.getBuildList().addChild(namedValue);
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(buildEntries, IDisposable.class))
                buildEntries.dispose();
        }
        // An empty build list is removed so that no empty build list element is written.
        if (timing.getBuildList().getChildren().length == 0)
        {
            timing.getBldLstSetter().set(null);
        }

        // Audio nodes are added after the sequences so their ids continue from the counter's last
        // value.
        writeAudioFrames(timeline, shapes, maxNodeId, timeNodeList, context);

        // Each video track recorded during reading is written again as a new video node with the
        // same settings.
        List.Enumerator<NamedValue> videoNodes = ((Sequence) timeline.getMainSequence()).getSequenceInfo().getTracks().iterator();
        try
        {
            while (videoNodes.hasNext())
            {
                copyVideoFrameSettings(videoNodes.next(), timeNodeList);
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(videoNodes, IDisposable.class))
                videoNodes.dispose();
        }

        // Video frames with no node yet get a fresh node built from their current properties.
        writeMissingVideoFrames(timeline, shapes, timeNodeList, context);

        // If no sequence, audio or video content was written under the root, the whole time node
        // list is removed.
        if (timeNodeList.getChildren().length == 0)
        {
            timing.getTnLstSetter().set(null);
        }
    }

    /**
     * Adds a video node for each video frame shape that is not yet covered. A frame counts as
     * covered when a recorded video track targets its unique id, or, while such tracks are being
     * checked, when a node already written into the time node list targets its shape id. Does
     * nothing when there are no shapes.
     */
    private static void writeMissingVideoFrames(IAnimationTimeLine timeLine,
        IShapeCollection shapes, TimeNodeList timeNodes, ShapeContext context)
    {
        if (shapes == null)
        {
            return;
        }

        // A final local and a one-element array let the anonymous Predicate below read the time
        // node list and the current frame.
        final TimeNodeList children = timeNodes;
        List<NamedValue> videos = ((Sequence) timeLine.getMainSequence()).getSequenceInfo().getTracks();

        IGenericEnumerator<IShape> shapeEnumerator = shapes.iterator();
        try
        {
            while (shapeEnumerator.hasNext())
            {
                IShape shape = shapeEnumerator.next();
                final IVideoFrame[] videoFrame = new IVideoFrame[1];
                videoFrame[0] = TypeUtil.asType(shape, IVideoFrame.class);

                if (videoFrame[0] == null)
                {
                    continue;
                }

                // exists runs the predicate on each recorded track; with no recorded tracks it
                // yields false and the frame is written.
                if (videos.exists(new Predicate()
                {
                    public boolean isMatch(NamedValue kp)
                    {
                        MediaFullScreenNode frame = TypeUtil.asType(kp.getValueElement(),
                                MediaFullScreenNode.class);
                        if (frame == null)
                        {
                            return false;
                        }

                        ShapeTargetElement spId = TypeUtil.asType(frame.getMediaNode().getTargetElement()
                                .getTarget().getValueElement(), ShapeTargetElement.class);
                        if (spId == null)
                        {
                            return false;
                        }

                        // The recorded spid is parsed and compared with the frame's unique id as
                        // numbers.
                        if (XmlIntegerConverter.parseLong(spId.getSpid()) == videoFrame[0].getUniqueId())
                        {
                            return true;
                        }

                        // The written-node check compares with the frame's shape id in string form
                        // through hasTargetId.
                        for (NamedValue value : children.getChildren())
                        {
                            MediaFullScreenNode node = TypeUtil.asType(value.getValueElement(),
                                    MediaFullScreenNode.class);
                            if (node == null)
                            {
                                continue;
                            }
                            if (hasTargetId(node.getMediaNode(), getShapeUniqueId(videoFrame[0])))
                            {
                                return true;
                            }
                        }

                        return false;
                    }

                    @Override
                    public boolean invoke(Object o)
                    {
                        return isMatch((NamedValue) o);
                    }
                }))
                {
                    continue;
                }

                // writeVideoFrame adds nothing when the frame is not in the context's shape ids.
                writeVideoFrame(videoFrame[0], timeLine, timeNodes, context);
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(shapeEnumerator, IDisposable.class))
                shapeEnumerator.dispose();
        }
    }

    /**
     * Adds an audio node for each audio frame shape known to the shape context when no narration
     * node in the list already targets its id. New nodes take their ids from the shared counter.
     */
    private static void writeAudioFrames(IAnimationTimeLine timeLine, IShapeCollection shapes, int[] maxNodeId,
        TimeNodeList children, ShapeContext context)
    {
        if (shapes == null)
        {
            return;
        }

        IGenericEnumerator<IShape> shapeEnumerator = shapes.iterator();
        try
        {
            while (shapeEnumerator.hasNext())
            {
                IShape shape = shapeEnumerator.next();
                IAudioFrame audioFrame = TypeUtil.asType(shape, IAudioFrame.class);
                // Audio frames without a context id are left out, since a node cannot target them.
                if (audioFrame != null && context.getShapeIds().containsKey(audioFrame))
                {
                    // The context maps the shape object to its numeric id; audioFrame and shape
                    // are the same object, so either can be used as the key.
                    long spId = (Long) context.getShapeIds().get_Item(shape);

                    boolean audioFrameExist = false;
                    for (NamedValue narObj : children.getChildren())
                    {
                        MediaNarrationNode frame = TypeUtil.asType(narObj.getValueElement(), MediaNarrationNode.class);
                        if (frame != null)
                        {
                            // Each narration node's target is compared with the id formatted as a
                            // long string, the same form getShapeUniqueId produces.
                            audioFrameExist = hasTargetId(frame.getMediaNode(), XmlIntegerConverter.formatLong(spId));
                        }
                    }

                    if (!audioFrameExist)
                    {
                        // The counter is incremented before it is used, so with the counter at 5
                        // the new node gets id 6 and the counter is left at 6.
                        AnimationEffectWriter.configureAudioFrame(
                            (MediaNarrationNode) children.getChildFactory().create("audio")
                                    .getValueElement(), audioFrame, ++maxNodeId[0], ((AudioFrame) audioFrame).getAudioSettings());
                    }
                }
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(shapeEnumerator, IDisposable.class))
                shapeEnumerator.dispose();
        }
    }

    /**
     * Loads the timing tree into the timeline: the first root must be a node of type 8 whose
     * children are the sequences. The build list is read after all sequences exist, because the
     * paragraph builds look up effects in them. Missing or empty timing data leaves the timeline
     * unchanged.
     */
    public static void readTimeLine(IAnimationTimeLine mainTimeline, TimingData timing, AudioResolver resolver)
    {
        if (timing == null || timing.getTnLst() == null
                || timing.getTnLst().getChildren().length == 0)
        {
            return;
        }

        CommonTimeNodeData rootNode = getTimeNode(timing.getTnLst().getChildren()[0]);
        // Any other root type aborts reading with PptxReadException; an unknown root name already
        // throws in getTimeNode.
        if (rootNode.getNodeType() != 8)
            throw new PptxReadException("TimeLine.Load, error reading slide.");

        if (rootNode.getChildTnLst() != null && rootNode.getChildTnLst().getChildren().length != 0)
        {
            readTimeNodes(rootNode.getChildTnLst().getChildren(), mainTimeline, resolver);

            // The main sequence comes first in the list, so when a shape has effects in several
            // sequences the interactive ones, being later, win the search in readGroupEntries.
            List<ISequence> sequenceList = new List<ISequence>();
            sequenceList.addItem(mainTimeline.getMainSequence());
            sequenceList.addRange(mainTimeline.getInteractiveSequences());
            readAnimationGroup(mainTimeline, sequenceList, timing, resolver);
        }
    }

    /**
     * Appends a video node for one video frame and fills it from the frame's playback settings. A
     * null frame throws ArgumentNullException. A frame without a context shape id is skipped, so
     * it never gets a node with an empty target.
     */
    static void writeVideoFrame(IVideoFrame videoFrame, IAnimationTimeLine line,
            TimeNodeList children, ShapeContext context)
    {
        if (videoFrame == null)
        {
            throw new ArgumentNullException("videoFrame");
        }

        if (!context.getShapeIds().containsKey(videoFrame))
        {
            return;
        }

        MediaFullScreenNode videoFrameNode = (MediaFullScreenNode) children.getChildFactory().create("video")
                .getValueElement();
        videoFrameNode.setFullScreen(videoFrame.getFullScreenMode());

        // Play mode 2 sets the slide count to 999.
        if (((VideoFrame) videoFrame).getVideoSettings().getPlayMode() == 2)
        {
            videoFrameNode.getMediaNode().setNumSlides(999);
        }

        // A volume of 0 also sets the mute flag; the volume level is still written below.
        if (videoFrame.getVolume() == 0)
        {
            videoFrameNode.getMediaNode().setMute(true);
        }

        // The frame's volume is turned into a level by VolumeConverter and then scaled by 100 for
        // the node's volume attribute.
        videoFrameNode.getMediaNode().setVolume(VolumeConverter.toLevel(videoFrame.getVolume()) * 100f);
        videoFrameNode.getMediaNode().setShowWhenStopped(!videoFrame.getHideAtShowing());
        // Fill is 0 when the video rewinds and 2 otherwise.
        videoFrameNode.getMediaNode().getCommonTimeNode().setFill(videoFrame.getRewindVideo() ? (byte) 0 : 2);
        videoFrameNode.getMediaNode().getCommonTimeNode().setDisplay((byte) 0);
        // Looping writes "indefinite" as the repeat count; otherwise 1.0 is written through
        // formatTime as "1000".
        videoFrameNode.getMediaNode().getCommonTimeNode().setRepeatCount(
                formatTime(videoFrame.getPlayLoopMode() ? Float.POSITIVE_INFINITY : 1.0f));

        ShapeTargetElement target = (ShapeTargetElement) videoFrameNode.getMediaNode().getTargetElement()
                .getTargetFactory().create("spTgt").getValueElement();
        // The spid comes from the context's id for this frame, written as a long string.
        target.setSpid(XmlIntegerConverter.formatLong((Long) context.getShapeIds().get_Item(videoFrame)));
    }

    /**
     * Writes text targets for each effect of one text animation. For build-list animations, an
     * effect without a build group id, meaning -1, gets animIndex as its container's group id, and
     * a whole-object build, buildType 0, gets no text target at all. Animations created from
     * effects always get text targets.
     */
    private static void writeTextAnimationEffects(TextAnimation textAnimation, int animIndex)
    {
        List.Enumerator<IEffect> effects = textAnimation.getBuildData().getEffects().iterator();
        try
        {
            while (effects.hasNext())
            {
                Effect eff = (Effect) effects.next();
                if (!textAnimation.createdFromEffect)
                {
                    if (eff.getEffectData().getBuildGroupId() == -1)
                    {
                        eff.getEffectData().getCtnWrapper().getCtn().setGrpId(0xffffffffL & animIndex);
                    }

                    // buildType 0 animates the shape as a whole, so no paragraph or character
                    // range is added.
                    if (textAnimation.buildType == 0)
                    {
                        continue;
                    }
                }

                // The child list gets new range targets first and then the sub list has its
                // existing character ranges converted, the two lists being separate parts of the
                // same container.
                applyTextEffects(eff, eff.getEffectData().getCtnWrapper().getCtn().getChildTnLst());
                applyCharRanges(eff, eff.getEffectData().getCtnWrapper().getCtn().getSubTnLst());
            }
        }
        finally
        {
            if (TypeUtil.isAssignable(effects, IDisposable.class))
                effects.dispose();
        }
    }

    /**
     * Turns paragraph numbers into a character range: the start is where startParaNo begins and
     * the end is just past endParaNo. For "ab", "" and "cde" with paragraphs 0 to 2 the range is 0
     * to 8. When either offset is -1 the element is left unchanged.
     */
    private static void applyCharRange(TimeRangeElement timeRangeElement, IAutoShape shape, long startParaNo, long endParaNo)
    {
        int startPos = findParagraphOffset(shape, startParaNo);
        int endPos = findCharOffset(shape, endParaNo);

        if (startPos != -1 && endPos != -1)
        {
            timeRangeElement.setStart(0xffffffffL & startPos);
            timeRangeElement.setEnd(0xffffffffL & endPos);
        }
    }

    /**
     * Creates a new point node from the factory and gives it the point's x and y; nothing is
     * returned, so the node is kept only through whatever the factory attaches it to.
     */
    static void copyTiming(PointNode.PointFactory pointFactory, PointF2 point)
    {
        PointNode result = pointFactory.create();
        result.setX(point.getX());
        result.setY(point.getY());
    }

    /**
     * Writes a new video node whose full-screen flag, media settings, target, timing values and
     * start and end condition lists are taken from a video node recorded during reading.
     */
    private static void copyVideoFrameSettings(NamedValue namedValue, TimeNodeList timeNodeList)
    {
        // The source is assumed to be a video node; readTimeNodes only records nodes named "video"
        // into the tracks this is called with.
        MediaFullScreenNode source = TypeUtil.asType(namedValue.getValueElement(), MediaFullScreenNode.class);
        MediaFullScreenNode target = (MediaFullScreenNode) timeNodeList.getChildFactory().create("video")
                .getValueElement();
        target.setFullScreen(source.isFullScreen());
        target.getMediaNode().setNumSlides(source.getMediaNode().getNumSlides());
        target.getMediaNode().setMute(source.getMediaNode().getMute());
        target.getMediaNode().setVolume(source.getMediaNode().getVolume());
        target.getMediaNode().setShowWhenStopped(source.getMediaNode().getShowWhenStopped());
        target.getMediaNode().getTargetElement().setTarget(source.getMediaNode().getTargetElement().getTarget());
        // The node id is copied from the source, not taken from the shared counter, so the video
        // node keeps the id it had when read.
        target.getMediaNode().getCommonTimeNode().setId(source.getMediaNode().getCommonTimeNode().getId());
        target.getMediaNode().getCommonTimeNode().setSpd(source.getMediaNode().getCommonTimeNode().getSpd());
        target.getMediaNode().getCommonTimeNode().setAccel(source.getMediaNode().getCommonTimeNode().getAccel());
        target.getMediaNode().getCommonTimeNode().setDecel(source.getMediaNode().getCommonTimeNode().getDecel());
        target.getMediaNode().getCommonTimeNode().setFill(source.getMediaNode().getCommonTimeNode().getFill());
        target.getMediaNode().getCommonTimeNode().setDisplay(source.getMediaNode().getCommonTimeNode().getDisplay());
        target.getMediaNode().getCommonTimeNode().setRepeatCount(
                source.getMediaNode().getCommonTimeNode().getRepeatCount());
        target.getMediaNode().getCommonTimeNode().getStCondLstSetter()
                .set(source.getMediaNode().getCommonTimeNode().getStCondLst());
        target.getMediaNode().getCommonTimeNode().getEndCondLstSetter()
                .set(source.getMediaNode().getCommonTimeNode().getEndCondLst());
    }

    /// <summary>
    /// Walks the time node tree and leaves the id of the last visited node in maxTime[0].
    /// </summary>
    /// <param name="obj">The object.</param>
    /// <param name="maxTime">Receives the node id.</param>
    static void accumulateDuration(NamedValue obj, long[] maxTime)
    {
        // Unknown node names are skipped together with everything below them, so their ids never
        // reach the result.
        if (!isKnownNodeType(obj.getName()))
        {
            return;
        }

        CommonTimeNodeData node = getTimeNode(obj);
        // The id is overwritten at each node in pre-order, so the last id in document order
        // remains; for a root 1 with children 2 (holding 3) and 4, the result is 4.
        maxTime[0] = node.getId() & 0xffffffffL;
        if (node.getChildTnLst() != null && node.getChildTnLst().getChildren() != null)
        {
            for (NamedValue nv : node.getChildTnLst().getChildren())
            {
                accumulateDuration(nv, maxTime);
            }
        }
    }

    /**
     * Reads the children of the root node: sequence nodes of type 3 or 4 become sequences, and
     * other video nodes are kept as tracks for writeTimeLine. Any other known node is ignored, and
     * an unknown name throws from getTimeNode.
     */
    private static void readTimeNodes(NamedValue[] nodes, IAnimationTimeLine timeline, AudioResolver resolver)
    {
        for (NamedValue node : nodes)
        {
            byte type = getTimeNode(node).getNodeType();
            if (isGeneralSequenceType(type))
            {
                addSequenceNode(type, timeline, node, resolver);
            }
            else if ("video".equals(node.getName()))
            {
                ((Sequence) timeline.getMainSequence()).getSequenceInfo().getTracks().addItem(node);
            }
        }
    }

    /**
     * Type 3 is the main sequence and type 4 an interactive one, as addSequenceNode handles them.
     */
    private static boolean isGeneralSequenceType(byte type)
    {
        return type == 3 || type == 4;
    }
}
