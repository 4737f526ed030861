/*
 * Converts animation timing trees between the in-memory TimeNodeList form, whose children carry
 * names such as 'par', 'seq' and 'anim', and binary record groups. The write path walks each list
 * child and appends a new record to the parent record. It then emits an atom with a numeric node
 * type (0 parallel, 1 sequence, 3 behavior, 4 media), followed by properties, type-specific data,
 * condition lists and trailing records, and recurses into child and sub lists. The read path maps
 * each record's atom type back to a named child created through the list's child factory and
 * passes the record to the matching serializer; effect records use a separate, narrower reader.
 * Unknown names or types throw InvalidOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.AnimateBehaviorData;
import com.aspose.slides.internal.odf.AnimateColorBehaviorData;
import com.aspose.slides.internal.odf.AnimateEffectBehaviorData;
import com.aspose.slides.internal.odf.AnimateMotionBehavior;
import com.aspose.slides.internal.odf.AnimateScaleBehaviorElement;
import com.aspose.slides.internal.odf.AnimateValueBehavior;
import com.aspose.slides.internal.odf.CommandBehavior;
import com.aspose.slides.internal.odf.MediaNarrationNode;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.SetBehavior;
import com.aspose.slides.internal.odf.TimeCtnWrapper;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimeNodeSequence;
import com.aspose.slides.internal.records.EffectTimeNodeRecord;
import com.aspose.slides.internal.records.IntRecordGroup;
import com.aspose.slides.internal.records.LineStyleRecord;
import com.aspose.slides.internal.records.RecordGroup;
import com.aspose.slides.internal.records.TimeNodeRecord;

class TimeNodesPPTSerialization
{
    /**
     * Entry point for writing a top-level list: children become plain RecordGroup records and no
     * property callback runs.
     */
    public static void writeTimeNodes(TimeNodeList timeNodesList, RecordGroup timingRecord, ShapeContext context)
    {
        writeNodeList(timeNodesList, timingRecord, context, null, false);
    }

    /**
     * An entry's position in this table is the switch key in writeNodeList, so the order must
     * match case labels 0..11. Reordering the entries would send names to the wrong branch without
     * any error.
     */
    private static final NameTable nodeTypeNames =
        new NameTable("par", "seq", "anim", "animClr", "animEffect", "animMotion",
            "animRot", "animScale", "set", "cmd", "audio", "video");

    /**
     * Yields 0 (parallel) when the atom is missing, after sending a warning, and also when the
     * atom exists but has no type set. Such records are therefore read as parallel containers
     * rather than rejected.
     */
    private static int getNodeType(LineStyleRecord timingNodeAtom, SlideExportContext ctx)
    {
        int nodeType;

        if (timingNodeAtom != null)
        {
            if (timingNodeAtom.hasType())
            {
                nodeType = timingNodeAtom.getType();
            }
            else
            {
                nodeType = 0; // Par
            }
        }
        else
        {
            ctx.sendWarning2("TimeNodeAtom is not exists.", 0);
            nodeType = 0; // Par
        }
        return nodeType;
    }

    /**
     * Despite its name, this reads records into the list. Each behavior present on the source
     * record adds its own named child to the destination and fills it. The checks are independent
     * and run in a fixed order, so a record with several behaviors yields several children in the
     * order anim, animClr, animEffect, animMotion, animRot, animScale, set, cmd, and a record with
     * none adds nothing.
     */
    private static void writeBehaviors(TimeNodeList destination, RecordGroup source, LevelTable table)
    {
        if (source.getAnimateBehavior() != null)
        {
            AnimateBehaviorSerializer.read(
                (AnimateBehaviorData) destination.getChildFactory().add("anim").getValueElement(),
                source, table);
        }
        if (source.getColorBehavior() != null)
        {
            AnimateColorSerializer.read(
                (AnimateColorBehaviorData) destination.getChildFactory().add("animClr")
                    .getValueElement(), source, table);
        }
        if (source.getEffectBehavior() != null)
        {
            AnimateEffectSerializer.read((AnimateEffectBehaviorData) destination.getChildFactory()
                .add("animEffect").getValueElement(), source, table);
        }
        if (source.getMotionBehavior() != null)
        {
            AnimateMotionSerializer.read(
                (AnimateMotionBehavior) destination.getChildFactory().add("animMotion").getValueElement(),
                source, table);
        }
        if (source.getRotationBehavior() != null)
        {
            AnimateRotationSerializer.read(
                (AnimateValueBehavior) destination.getChildFactory().add("animRot").getValueElement(),
                source, table);
        }
        if (source.getScaleBehavior() != null)
        {
            AnimateScaleSerializer.read(
                (AnimateScaleBehaviorElement) destination.getChildFactory().add("animScale")
                    .getValueElement(), source, table);
        }
        if (source.getSetBehavior() != null)
        {
            SetBehaviorSerializer.read((SetBehavior) destination.getChildFactory().add("set").getValueElement(), source, table);
        }
        if (source.getCommandBehavior() != null)
        {
            CommandSerializer.read(
                (CommandBehavior) destination.getChildFactory().add("cmd").getValueElement(),
                source, table);
        }
    }

    /**
     * Recursive writer. When actionForProperties is given, it runs only for 'par' children, after
     * their properties are written, so the caller can add to that property list; recursive calls
     * pass null. isEffect chooses EffectTimeNodeRecord instead of RecordGroup for every child at
     * this level.
     */
    public static void writeNodeList(TimeNodeList destination, TimeNodeRecord timingNodeRecord,
                                     ShapeContext shapeContext, WriteTimePropertyListEntry actionForProperties, boolean isEffect)
    {
        // A null list writes nothing, which also ends the recursion when a child list is absent.
        if (destination == null)
        {
            return;
        }

        for (NamedValue item : destination.getChildren())
        {
            // The child record is appended to the parent before it is filled, so records follow
            // the list's order and stay in the parent even if a later step throws.
            TimeNodeRecord childRecord = isEffect ? new EffectTimeNodeRecord() : new RecordGroup();
            timingNodeRecord.getRecords().addItem(childRecord);
            switch (nodeTypeNames.indexOf(item.getName()))
            {
                case 0: // "par"
                    TimeCtnWrapper TimeCtnWrapper = (TimeCtnWrapper) item.getValueElement();
                    // Type code 0 marks a parallel container in the atom.
                    TimeNodeSerializer.writeAtom(TimeCtnWrapper.getCtn(), childRecord, 0);
                    TimeNodeSerializer.writeProperties(TimeCtnWrapper.getCtn(), childRecord);
                    // The callback sees the property list after writeProperties has filled it and
                    // before the parallel data is written.
                    if (actionForProperties != null)
                    {
                        actionForProperties.invoke(childRecord.getPropertyList());
                    }
                    TimeNodeSerializer.writeParallelData(TimeCtnWrapper.getCtn(), childRecord);
                    // Start conditions use list code 1 and end conditions code 2. The sequence
                    // case uses 3 and 4 instead, for its next and previous lists.
                    TimeConditionSerializer
                        .write(TimeCtnWrapper.getCtn().getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(TimeCtnWrapper.getCtn().getEndCondLst(), childRecord, 2,
                        shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(TimeCtnWrapper.getCtn(), childRecord);
                    // The sub list is written as effect records (isEffect true) and without a
                    // property callback.
                    if (TimeCtnWrapper.getCtn().getSubTnLst() != null)
                    {
                        writeNodeList(TimeCtnWrapper.getCtn().getSubTnLst(), childRecord,
                            shapeContext, null, true);
                    }
                    // The child list is written only when this record is a RecordGroup, which is
                    // always the case when isEffect was false.
                    if (TypeUtil.isInstanceOf(childRecord, RecordGroup.class))
                    {
                        writeTimeNodes(TimeCtnWrapper.getCtn().getChildTnLst(),
                            (RecordGroup) childRecord, shapeContext);
                    }
                    break;

                case 1: // "seq"
                    TimeNodeSequence TimeNodeSequence = (TimeNodeSequence) item.getValueElement();
                    TimeNodeSerializer.writeAtom(TimeNodeSequence.getCtnNode(), childRecord, 1);
                    // Set after writeAtom, so the sequential flag ends up on whatever writeAtom
                    // put in the atom.
                    childRecord.getTimeNodeAtom().setSequential(true);
                    TimeNodeSerializer.writeProperties(TimeNodeSequence.getCtnNode(), childRecord);
                    TimeNodeSerializer.writeSequenceData(TimeNodeSequence, childRecord);
                    // A sequence writes next (3) and previous (4) condition lists and no start or
                    // end lists.
                    TimeConditionSerializer.write(TimeNodeSequence.getNextCondList(), childRecord, 3, shapeContext);
                    TimeConditionSerializer.write(TimeNodeSequence.getPrevCondList(), childRecord, 4, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(TimeNodeSequence.getCtnNode(), childRecord);
                    if (TypeUtil.isInstanceOf(childRecord, RecordGroup.class))
                    {
                        writeTimeNodes(TimeNodeSequence.getCtnNode().getChildTnLst(),
                            (RecordGroup) childRecord, shapeContext);
                    }
                    break;

                case 2: // "anim"
                    // Behavior cases 2 to 9 share one pattern: an atom with type 3, properties,
                    // behavior-specific records from the matching serializer, start and end
                    // conditions, then trailing records. They differ only in the serializer used
                    // and in how the common time node is reached.
                    AnimateBehaviorData AnimateBehaviorData = (AnimateBehaviorData) item.getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    AnimateBehaviorSerializer.write(AnimateBehaviorData, childRecord, shapeContext);
                    TimeConditionSerializer.write(
                        AnimateBehaviorData.getCommonBehavior().getCommonTimeNode().getStCondLst(),
                        childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(
                        AnimateBehaviorData.getCommonBehavior().getCommonTimeNode().getEndCondLst(),
                        childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    break;

                case 3: // "animClr"
                    AnimateColorBehaviorData AnimateColorBehaviorData = (AnimateColorBehaviorData) item
                        .getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateColorBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateColorBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    AnimateColorSerializer.write(AnimateColorBehaviorData, childRecord, shapeContext);
                    TimeConditionSerializer.write(AnimateColorBehaviorData.getCommonBehavior().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(AnimateColorBehaviorData.getCommonBehavior().getCommonTimeNode()
                        .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateColorBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    break;

                case 4: // "animEffect"
                    AnimateEffectBehaviorData AnimateEffectBehaviorData = (AnimateEffectBehaviorData) item
                        .getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateEffectBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateEffectBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    AnimateEffectSerializer.write(AnimateEffectBehaviorData, childRecord, shapeContext);
                    TimeConditionSerializer.write(AnimateEffectBehaviorData.getCommonBehavior().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer
                        .write(AnimateEffectBehaviorData.getCommonBehavior().getCommonTimeNode()
                            .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateEffectBehaviorData.getCommonBehavior().getCommonTimeNode(),
                        childRecord);
                    break;

                case 5: // "animMotion"
                    // Motion and rotation reach the common time node through getBehaviorCore
                    // rather than getCommonBehavior.
                    AnimateMotionBehavior AnimateMotionBehavior = (AnimateMotionBehavior) item
                        .getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateMotionBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateMotionBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord);
                    AnimateMotionSerializer.write(AnimateMotionBehavior, childRecord, shapeContext);
                    TimeConditionSerializer.write(AnimateMotionBehavior.getBehaviorCore().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(AnimateMotionBehavior.getBehaviorCore().getCommonTimeNode()
                        .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateMotionBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord);
                    break;

                case 6: // "animRot"
                    AnimateValueBehavior AnimateValueBehavior = (AnimateValueBehavior) item
                        .getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateValueBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateValueBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord);
                    AnimateRotationSerializer.write(AnimateValueBehavior, childRecord, shapeContext);
                    TimeConditionSerializer.write(AnimateValueBehavior.getBehaviorCore().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(AnimateValueBehavior.getBehaviorCore().getCommonTimeNode()
                        .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateValueBehavior.getBehaviorCore().getCommonTimeNode(),
                        childRecord);
                    break;

                case 7: // "animScale"
                    // Scale reaches the common time node through getBehavior.
                    AnimateScaleBehaviorElement AnimateScaleBehaviorElement = (AnimateScaleBehaviorElement) item
                        .getValueElement();
                    TimeNodeSerializer.writeAtom(AnimateScaleBehaviorElement.getBehavior().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(AnimateScaleBehaviorElement.getBehavior().getCommonTimeNode(),
                        childRecord);
                    AnimateScaleSerializer.write(AnimateScaleBehaviorElement, childRecord, shapeContext);
                    TimeConditionSerializer.write(AnimateScaleBehaviorElement.getBehavior().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(AnimateScaleBehaviorElement.getBehavior().getCommonTimeNode()
                        .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(AnimateScaleBehaviorElement.getBehavior().getCommonTimeNode(),
                        childRecord);
                    break;

                case 8: // "set"
                    SetBehavior SetBehavior = (SetBehavior) item.getValueElement();
                    TimeNodeSerializer.writeAtom(SetBehavior.getCommonBehavior().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(
                        SetBehavior.getCommonBehavior().getCommonTimeNode(), childRecord);
                    SetBehaviorSerializer.write(SetBehavior, childRecord, shapeContext);
                    TimeConditionSerializer.write(
                        SetBehavior.getCommonBehavior().getCommonTimeNode().getStCondLst(),
                        childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(
                        SetBehavior.getCommonBehavior().getCommonTimeNode().getEndCondLst(),
                        childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(SetBehavior.getCommonBehavior().getCommonTimeNode(), childRecord);
                    break;

                case 9: // "cmd"
                    // For commands the common time node sits two getCommonTimeNode calls deep.
                    CommandBehavior CommandBehavior = (CommandBehavior) item.getValueElement();
                    TimeNodeSerializer.writeAtom(CommandBehavior.getCommonTimeNode().getCommonTimeNode(),
                        childRecord, 3);
                    TimeNodeSerializer.writeProperties(CommandBehavior.getCommonTimeNode().getCommonTimeNode(),
                        childRecord);
                    CommandSerializer.write(CommandBehavior, childRecord, shapeContext);
                    TimeConditionSerializer.write(CommandBehavior.getCommonTimeNode().getCommonTimeNode()
                        .getStCondLst(), childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(CommandBehavior.getCommonTimeNode().getCommonTimeNode()
                        .getEndCondLst(), childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(CommandBehavior.getCommonTimeNode().getCommonTimeNode(),
                        childRecord);
                    break;

                case 10: // "audio"
                    MediaNarrationNode MediaNarrationNode = (MediaNarrationNode) item
                        .getValueElement();
                    // Media nodes use atom type 4, and their specific records come from the node's
                    // media info.
                    TimeNodeSerializer.writeAtom(MediaNarrationNode.getMediaNode().getCommonTimeNode(), childRecord, 4);
                    TimeNodeSerializer.writeProperties(MediaNarrationNode.getMediaNode().getCommonTimeNode(), childRecord);
                    MediaSerializer.write(MediaNarrationNode.getMediaNode().getMediaInfo(), childRecord,
                        shapeContext);
                    TimeConditionSerializer.write(MediaNarrationNode.getMediaNode().getCommonTimeNode().getStCondLst(),
                        childRecord, 1, shapeContext);
                    TimeConditionSerializer.write(MediaNarrationNode.getMediaNode().getCommonTimeNode().getEndCondLst(),
                        childRecord, 2, shapeContext);
                    TimeNodeSerializer.writeTrailingRecords(MediaNarrationNode.getMediaNode().getCommonTimeNode(), childRecord);
                    break;

                case 11: // "video"
                    // A video child writes only a bare atom record of type 4, the same code the
                    // audio case uses, with no properties, conditions or media data. readTimeNodes
                    // turns type 4 back into an 'audio' child.
                    LineStyleRecord LineStyleRecord = new LineStyleRecord();
                    LineStyleRecord.setType(4);
                    childRecord.getRecords().addItem(LineStyleRecord);
                    break;

                // Any name whose table index falls outside 0..11 throws, after the empty child
                // record has already been appended to the parent.
                default:
                    throw new InvalidOperationException();
            }
        }
    }

    /**
     * Reads an array of timing records into parentTnList, adding one child per record, or several
     * for a behavior record. A null array is ignored.
     */
    public static void readTimeNodes(TimeNodeList parentTnList, RecordGroup[] timingRecords,
                                     LevelTable table)
    {
        if (timingRecords == null)
        {
            return;
        }

        for (RecordGroup trec : timingRecords)
        {
            // The export context is where the warning about a missing atom is sent.
            int timeNodeType = getNodeType(trec.getTimeNodeAtom(), table.getExportContext());
            switch (timeNodeType)
            {
                case 0: // Par
                    // The child is added before it is filled, so it stays in the list even if
                    // reading throws.
                    TimeCtnWrapper TimeCtnWrapper = (TimeCtnWrapper) parentTnList.getChildFactory().add(
                        "par").getValueElement();
                    // The owner is set before reading; the effect-record reader does not set it.
                    TimeCtnWrapper.getCtn().setOwner(table.getOwner());
                    TimeNodeSerializer.read(TimeCtnWrapper.getCtn(),
                        TimeCtnWrapper.getCtn().getAttributes(), TimeCtnWrapper.getCtn().getTiming(), trec,
                        table);
                    // After the add, a length of 1 means this 'par' is the list's first child. If
                    // its node type is still -1 after reading, it becomes 8; later 'par' siblings
                    // keep whatever type they read.
                    if (parentTnList.getChildren().length == 1)
                    {
                        if (TimeCtnWrapper.getCtn().getNodeType() == -1)
                        {
                            TimeCtnWrapper.getCtn().setNodeType((byte) 8);
                        }
                    }
                    break;

                case 1: // Seq
                    TimeNodeSequence TimeNodeSequence = (TimeNodeSequence) parentTnList.getChildFactory().add(
                        "seq").getValueElement();
                    TimeNodeSequence.getCtnNode().setOwner(table.getOwner());
                    TimeNodeSerializer.read(TimeNodeSequence.getCtnNode(),
                        TimeNodeSequence.getCtnNode().getAttributes(),
                        TimeNodeSequence.getCtnNode().getTiming(), trec, table);
                    break;

                // A single behavior record may add several children; see writeBehaviors.
                case 3: // Behaviors
                    writeBehaviors(parentTnList, trec, table);
                    break;

                case 4: // Media Node
                    // When the document has no media store, the media record is skipped: no child
                    // is added and no warning is sent.
                    if (table.getExportContext().getDocument().getMediaStore() != null)
                    {
                        AudioSerializer.read(
                            (MediaNarrationNode) parentTnList.getChildFactory().add("audio").getValueElement(),
                            trec, table);
                    }
                    break;

                // Node types other than 0, 1, 3 and 4, including 2, throw.
                default:
                    throw new InvalidOperationException();
            }
        }
    }

    /**
     * Effect-record counterpart of writeBehaviors. It reads only color, set and command behaviors,
     * in that order, and adds no child here for any other behavior on the record.
     */
    private static void writeCommonBehaviors(TimeNodeList parentTnList, EffectTimeNodeRecord parentRecord,
                                             LevelTable table)
    {

        if (parentRecord.getColorBehavior() != null)
        {
            AnimateColorSerializer.readEffect(
                (AnimateColorBehaviorData) parentTnList.getChildFactory().add("animClr")
                    .getValueElement(), parentRecord, table);
        }

        if (parentRecord.getSetBehavior() != null)
        {
            SetBehaviorSerializer.readEffect(
                (SetBehavior) parentTnList.getChildFactory().add("set").getValueElement(),
                parentRecord, table);
        }
        if (parentRecord.getCommandBehavior() != null)
        {
            CommandSerializer
                .readEffect(
                    (CommandBehavior) parentTnList.getChildFactory().add("cmd").getValueElement(),
                    parentRecord, table);
        }
    }

    /**
     * Like readTimeNodes, but for effect records. A null or empty array is ignored. Parallel and
     * sequence nodes go through EffectTimeNodeReader without setting an owner or defaulting the
     * first child's node type, and behaviors are limited to those that writeCommonBehaviors
     * handles.
     */
    public static void readEffectTimeNodes(TimeNodeList destination, EffectTimeNodeRecord[] timingRecords,
                                           LevelTable table)
    {
        if (timingRecords == null || timingRecords.length == 0)
        {
            return;
        }

        for (EffectTimeNodeRecord trec : timingRecords)
        {
            int timeNodeType = getNodeType(trec.getTimeNodeAtom(), table.getExportContext());

            switch (timeNodeType)
            {
                case 0: // Par
                    TimeCtnWrapper TimeCtnWrapper = (TimeCtnWrapper) destination.getChildFactory().add(
                        "par").getValueElement();
                    EffectTimeNodeReader.read(TimeCtnWrapper.getCtn(),
                        TimeCtnWrapper.getCtn().getAttributes(), TimeCtnWrapper.getCtn().getTiming(), trec,
                        table);
                    break;

                case 1: // Seq
                    TimeNodeSequence TimeNodeSequence = (TimeNodeSequence) destination.getChildFactory().add(
                        "seq").getValueElement();
                    EffectTimeNodeReader
                        .read(TimeNodeSequence.getCtnNode(),
                            TimeNodeSequence.getCtnNode().getAttributes(),
                            TimeNodeSequence.getCtnNode().getTiming(), trec, table);
                    break;

                case 3: // Behaviors
                    writeCommonBehaviors(destination, trec, table);
                    break;

                case 4: // Media Node
                    // Uses the same media-store check as readTimeNodes but reads through
                    // readEffect.
                    if (table.getExportContext().getDocument().getMediaStore() != null)
                    {
                        AudioSerializer.readEffect(
                            (MediaNarrationNode) destination.getChildFactory().add("audio").getValueElement(),
                            trec, table);
                    }
                    break;

                default:
                    throw new InvalidOperationException();
            }
        }
    }

    /**
     * Delegate type for the property-list callback that writeNodeList runs on each 'par' record's
     * property list.
     */
    public abstract static class WriteTimePropertyListEntry extends com.aspose.slides.ms.System.Delegate
    {

        public abstract void invoke(IntRecordGroup cTNhr);

        /**
         * Wraps invoke in an AsyncResult passed to AsyncInvoker.invokeAsync. The anonymous
         * result's beginInvoke calls invoke on the enclosing delegate with the captured argument.
         */
        public final com.aspose.slides.ms.System.Source beginInvoke(IntRecordGroup cTNhr, com.aspose.slides.ms.System.AsyncDelegate callback,
                                                      Object object)
        {
            return AsyncInvoker.invokeAsync(new AsyncResult(this, callback, object)
            {
                @Override
                public void beginInvoke()
                {
                    WriteTimePropertyListEntry.this.invoke(cTNhr);
                }
            });
        }

        /**
         * Completes a beginInvoke call: AsyncInvoker.rethrowIfFailed rethrows any failure recorded
         * in the result.
         */
        public final void endInvoke(com.aspose.slides.ms.System.Source result)
        {
            AsyncInvoker.rethrowIfFailed(this, result);
        }
    }
}
