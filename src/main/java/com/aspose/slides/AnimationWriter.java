/*
 * Converts animation target records to target elements and back. Three of the public entry points
 * go from element to record: writeMainSequence, writeInteractiveSequence and writeNextSequence.
 * Each creates a MainDocumentContainer and passes it to writeTargetNode. writeTargetNode picks the
 * record type from the name of the target element, and hands shape targets to
 * writeAnimationTarget. writeTimingEntry goes the other way: it reads a record and fills a
 * TimeTargetElement through its target factory, using LevelTable for shape entries and the export
 * context. ShapeContext supplies the shape id map and the entry dictionary that every shape id is
 * looked up in.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.EmbeddedBlip;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.TextRangeElement;
import com.aspose.slides.internal.odf.TimeRangeElement;
import com.aspose.slides.internal.odf.TimeTargetElement;
import com.aspose.slides.internal.odf.TypeLevelNode;
import com.aspose.slides.internal.records.DwordRecord;
import com.aspose.slides.internal.records.ElementRecord;
import com.aspose.slides.internal.records.ExtentRecord;
import com.aspose.slides.internal.records.ExternalObjectContainer;
import com.aspose.slides.internal.records.MainDocumentContainer;
import com.aspose.slides.internal.records.MaxRangeRecord;
import com.aspose.slides.internal.records.MutableExtentRecord;
import com.aspose.slides.internal.records.OfficeArtShape;
import com.aspose.slides.internal.records.RectRecord;
import com.aspose.slides.internal.records.ShapeContainer2;
import com.aspose.slides.internal.records.ShapeGroupContainer;
import com.aspose.slides.internal.records.ShapeTreeContainer;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class AnimationWriter
{
    /**
     * The position of each name is what the switch statements below test, for example index 4 is
     * txEl and index 8 is pRg, so reordering or inserting names breaks writeTargetNode and
     * writeAnimationTarget.
     */
    private static final NameTable targetTypeNames = new NameTable("sldTgt", "sndTgt", "spTgt", "bg", "txEl", "graphicEl", "oleChartEl", "charRg", "pRg");

    /**
     * Maps an OLE chart element type index to a byte. Values 0 to 4 map to themselves, and any
     * other value throws NotImplementedException.
     */
    private static byte mapIndexToByte(int index)
    {
        switch (index)
        {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new NotImplementedException();
        }
    }

    /**
     * Parses the id as a long and returns the matching entry. It throws InvalidOperationException
     * when the id is not a key, so callers must check with hasEntry first if absence is allowed.
     */
    public static AnimatedShapeEffect findEntry(String id, ShapeContext shapeContext)
    {
        long shapeId = XmlIntegerConverter.parseLong(id);
        if (!shapeContext.getEntries().containsKey(shapeId))
        {
            throw new InvalidOperationException();
        }
        return shapeContext.getEntries().get_Item(shapeId);
    }

    /**
     * Does the same lookup as findEntry but returns the entry's timing shape identifier, which is
     * the value written into a record's Third field.
     */
    public static long findEntryValue(String id, ShapeContext shapeContext)
    {
        long shapeId = XmlIntegerConverter.parseLong(id);
        if (!shapeContext.getEntries().containsKey(shapeId))
        {
            throw new InvalidOperationException();
        }
        return shapeContext.getEntries().get_Item(shapeId).getEffectTiming().getShapeIdentifier();
    }


    /**
     * The inverse of mapIndexToByte for 0 to 4, but unlike it, any unknown code falls back to 0
     * instead of throwing.
     */
    private static int mapByteToIndex(byte code)
    {
        switch (code)
        {
            case (byte) 0:
                return 0;
            case (byte) 1:
                return 1;
            case (byte) 2:
                return 2;
            case (byte) 3:
                return 3;
            case (byte) 4:
                return 4;
            default:
            {
                return 0;
            }
        }
    }

    /**
     * Fills a shape target from a MutableExtentRecord. It returns false without changes when the
     * node is another record type, so writeTimingNode can offer the same node to each reader in
     * turn.
     */
    private static boolean writeEffectTarget(TimeTargetElement target, RectRecord node, LevelTable context)
    {
        MutableExtentRecord rangeNode = TypeUtil.<MutableExtentRecord>tryCast(node, MutableExtentRecord.class);
        if (rangeNode == null)
        {
            return false;
        }
        ShapeTargetElement shapeTarget = (ShapeTargetElement) target.getTargetFactory().getNamedValue("spTgt").getValueElement();
        // The spid is set only when Third names a known shape entry; otherwise the shape target
        // keeps whatever spid it had.
        if (context.getShapeEntries().containsKey(rangeNode.getThird()))
        {
            shapeTarget.setSpid(XmlIntegerConverter.formatLong(rangeNode.getThird()));
        }
        // First value 6 is the one writeAnimationTarget writes for a background target, and 2 the
        // one it writes for text ranges.
        if (rangeNode.getFirst() == 6)
        {
            // Only the request to the delegate matters here; the returned value is not used.
            shapeTarget.getAddTargetDelegate().getNamedValue("bg");
        }
        else if (rangeNode.getFirst() == 2)
        {
            TimeRangeElement charRange = (TimeRangeElement) ((TextRangeElement) shapeTarget.getAddTargetDelegate().getNamedValue("txEl").getValueElement()).getTargetFactory().getNamedValue("charRg").getValueElement();
            // Count and Kind are read as unsigned 32-bit values, so a stored -1 becomes 4294967295
            // rather than a negative offset.
            charRange.setStart((long) rangeNode.getCount() & 0xffffffffl);
            charRange.setEnd((long) rangeNode.getKind() & 0xffffffffl);
        }
        return true;
    }

    /**
     * Requires a RectRecord and throws otherwise. It then calls the audio, OLE chart and effect
     * readers in that order, and each one ignores the node unless it is of its own record type.
     */
    private static void writeTimingNode(TimeTargetElement targetElement, ElementRecord slideNode, LevelTable context)
    {
        RectRecord rangeNode = TypeUtil.<RectRecord>tryCast(slideNode, RectRecord.class);
        if (rangeNode == null)
        {
            throw new InvalidOperationException();
        }
        readAudioTarget(targetElement, rangeNode, context);
        writeOleChartTarget(targetElement, rangeNode, context);
        writeEffectTarget(targetElement, rangeNode, context);
    }

    /**
     * Reverse lookup by a linear scan: each stored id is formatted as a string and compared with
     * shapeId. It returns null when no shape matches.
     */
    private static IShape findShapeById(ShapeContext context, String shapeId)
    {
        Dictionary.Enumerator<IShape, Long> enumerator = context.getShapeIds().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<IShape, Long> kvp = enumerator.next();
                if (StringHelper.equals(XmlIntegerConverter.formatLong(kvp.getValue()), shapeId))
                {
                    return kvp.getKey();
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return null;
    }

    /**
     * Fills an OLE chart element target from an ExtentRecord. It returns false for other record
     * types.
     */
    private static boolean writeOleChartTarget(TimeTargetElement targetElement, RectRecord rectRecord, LevelTable context)
    {
        ExtentRecord rangeNode = TypeUtil.<ExtentRecord>tryCast(rectRecord, ExtentRecord.class);
        if (rangeNode == null)
        {
            return false;
        }
        ShapeTargetElement shapeTarget = (ShapeTargetElement) targetElement.getTargetFactory().getNamedValue("spTgt").getValueElement();
        if (context.getShapeEntries().containsKey(rangeNode.getThird()))
        {
            shapeTarget.setSpid(XmlIntegerConverter.formatLong(rangeNode.getThird()));
        }
        TypeLevelNode oleChartTarget = (TypeLevelNode) shapeTarget.getAddTargetDelegate().getNamedValue("oleChartEl").getValueElement();
        // Count goes through mapIndexToByte, so a count outside 0 to 4 throws here.
        oleChartTarget.setType(mapIndexToByte(rangeNode.getCount()));
        // A negative Kind, such as the -1 written for untargeted levels, leaves the level unset.
        if (rangeNode.getKind() >= 0)
        {
            oleChartTarget.setLevel((long) rangeNode.getKind() & 0xffffffffl);
        }
        return true;
    }

    /**
     * Converts the start to a paragraph-based offset and the end to a character offset in the
     * shape's text. The record's Count and Kind are changed only when both lookups succeed, that
     * is, when neither returns -1.
     */
    private static void setShapeRange(MutableExtentRecord rangeNode, IAutoShape targetShape, long start, long end)
    {
        int startIndex = TimeLineHelper.findParagraphOffset(targetShape, start);
        int endIndex = TimeLineHelper.findCharOffset(targetShape, end);
        if (startIndex != -1 && endIndex != -1)
        {
            rangeNode.setCount(startIndex);
            rangeNode.setKind(endIndex);
        }
    }

    private static void writeAnimationTarget(ShapeTargetElement shapeTarget, MainDocumentContainer output, ShapeContext context)
    {
        if (shapeTarget == null)
        {
            throw new InvalidOperationException();
        }
        if (output == null)
        {
            throw new InvalidOperationException();
        }

        MutableExtentRecord effectNode;
        // A non-null target shape means the spTgt carries a sub-element (bg, txEl, graphicEl or
        // oleChartEl); without one, the else branch writes a plain shape target.
        if (shapeTarget.getTargetShape() != null)
        {
            int index = targetTypeNames.indexOf(shapeTarget.getTargetShape().getName());
            switch (index)
            {
                // The bg and graphicEl cases only set First and then break, so they reach the
                // shared tail at the end, which sets Third and sets Count and Kind to -1.
                case 3:
                {
                    //bg
                    effectNode = new MutableExtentRecord();
                    output.getChildren().addItem(effectNode);
                    effectNode.setFirst(6);
                    break;
                }
                // The text case returns after its inner switch, so the shared tail is skipped and
                // the range fields written here are kept.
                case 4:
                {
                    //txEl
                    TextRangeElement textRangeTarget = (TextRangeElement) (shapeTarget.getTargetShape().getValueElement());
                    // A text element with no inner range target produces no record at all.
                    if (textRangeTarget.getTarget() == null)
                    {
                        return;
                    }

                    TimeRangeElement textRangeNode = (TimeRangeElement) textRangeTarget.getTarget().getValueElement();
                    index = targetTypeNames.indexOf(textRangeTarget.getTarget().getName());
                    switch (index)
                    {
                        case 7:
                            //charRg
                            effectNode = new MutableExtentRecord();
                            output.getChildren().addItem(effectNode);
                            effectNode.setFirst(2);
                            effectNode.setThird(findEntryValue(shapeTarget.getSpid(), context));
                            // Character ranges are stored directly, with the long start and end
                            // narrowed to int.
                            effectNode.setCount((int) textRangeNode.getStart());
                            effectNode.setKind((int) textRangeNode.getEnd());
                            break;
                        case 8:
                            //pRg
                            effectNode = new MutableExtentRecord();
                            output.getChildren().addItem(effectNode);
                            effectNode.setFirst(2);
                            effectNode.setThird(findEntryValue(shapeTarget.getSpid(), context));
                            // Paragraph ranges are not stored as given: setShapeRange first
                            // converts them into offsets within the shape's text.
                            setShapeRange(effectNode, (IAutoShape) (findShapeById(context, shapeTarget.getSpid())),
                                    textRangeNode.getStart(), textRangeNode.getEnd());
                            break;
                        default:
                        {
                            context.reportError("Writing of the animation target failed.", 1);
                            break;
                        }
                    }
                    return;

                }
                case 5:
                {
                    //graphicEl
                    effectNode = new MutableExtentRecord();
                    output.getChildren().addItem(effectNode);
                    effectNode.setFirst(0);
                    break;
                }
                // An OLE chart target uses an ExtentRecord with First 5 instead of a
                // MutableExtentRecord. It returns early, so the shared -1 tail does not apply.
                case 6:
                {
                    //oleChartEl
                    TypeLevelNode oleTarget = TypeUtil.<TypeLevelNode>tryCast(shapeTarget.getTargetShape().getValueElement(),
                            TypeLevelNode.class);

                    ExtentRecord oleNode = new ExtentRecord();
                    output.getChildren().addItem(oleNode);
                    oleNode.setFirst(5);
                    oleNode.setThird(findEntryValue(shapeTarget.getSpid(), context));
                    // mapByteToIndex turns an unknown type into 0 instead of failing.
                    oleNode.setCount(mapByteToIndex(oleTarget.getType()));
                    oleNode.setKind((int) oleTarget.getLevel());

                    AnimatedShapeEffect animation = findEntry(shapeTarget.getSpid(), context);
                    if (animation != null)
                    {
                        OfficeArtShape shapeRecord = animation.getEffectSequence().getShapeProperties().getHeaderRecord();
                        // Besides the record, the shape's header record gets a lock value of type
                        // plus 6; for example, type 2 gives 8. Types outside 0 to 4 leave the
                        // header unchanged.
                        switch (oleTarget.getType())
                        {
                            case 0:
                                shapeRecord.setLockA((byte) 6);
                                break;
                            case 1:
                                shapeRecord.setLockA((byte) 7);
                                break;
                            case 2:
                                shapeRecord.setLockA((byte) 8);
                                break;
                            case 3:
                                shapeRecord.setLockA((byte) 9);
                                break;
                            case 4:
                                shapeRecord.setLockA((byte) 10);
                                break;
                            default:
                            {
                                break;
                            }
                        }
                    }
                    return;
                }
                default:
                {
                    // Unrecognised sub-elements are reported as a warning of severity 1 and
                    // produce no record. reportError itself throws when the context has no writer
                    // context.
                    context.reportError("Writing of the animation target failed.", 1);
                    return;
                }
            }
        }
        else
        {
            //spTgt without a sub-element
            if (!hasEntry(shapeTarget.getSpid(), context))
            {
                return;
            }

            effectNode = new MutableExtentRecord();
            output.getChildren().addItem(effectNode);

            IShape tmpShape = findShapeById(context, shapeTarget.getSpid());
            // The First code depends on the shape's runtime type: 3 for audio frames, 4 for video
            // frames and 0 for everything else, including a null shape when the id has no shape.
            if (TypeUtil.isInstanceOf(tmpShape, IAudioFrame.class))
            {
                effectNode.setFirst(3);
            }
            else if (TypeUtil.isInstanceOf(tmpShape, IVideoFrame.class))
            {
                effectNode.setFirst(4);
            }
            else
            {
                effectNode.setFirst(0);
            }
        }

        // Shared tail for the bg, graphicEl and plain shape cases. These targets carry no range,
        // so both range fields are set to -1.
        effectNode.setThird(findEntryValue(shapeTarget.getSpid(), context));
        effectNode.setCount(-1);
        effectNode.setKind(-1);
    }


    /**
     * Throws when the input, its target or the output container is null. Otherwise it adds one
     * record to the output, chosen by the target's name, or reports an error for unknown names.
     */
    private static void writeTargetNode(TimeTargetElement input, MainDocumentContainer output, ShapeContext context)
    {
        if (input == null || input.getTarget() == null)
        {
            throw new InvalidOperationException();
        }
        if (output == null)
        {
            throw new InvalidOperationException();
        }

        NamedValue data = input.getTarget();

        int index = targetTypeNames.indexOf(data.getName());
        switch (index)
        {
            case 0:
            {
                //sldTgt
                DwordRecord slideNode = new DwordRecord();
                output.getChildren().addItem(slideNode);
                break;
            }
            case 1:
            {
                //sndTgt
                MaxRangeRecord soundData = new MaxRangeRecord();
                output.getChildren().addItem(soundData);
                EmbeddedBlip targetBlip = (EmbeddedBlip) (data.getValueElement());
                soundData.setFirst(3);

                // The one-element array serves as the out parameter of tryParse.
                long[] lVal = {0};
                boolean parsed = LongFormatter.tryParse(targetBlip.getEmbedId(), lVal);
                long parsedVal = lVal[0];
                // A numeric embed id is stored as is; for example, "12" gives Third 12. An id
                // starting with "rId" is resolved through the context's audio index, and any other
                // id, including null or empty, throws.
                if (parsed)
                {
                    soundData.setThird(parsedVal);
                }
                else
                {
                    if (!StringHelper.isNullOrEmpty(targetBlip.getEmbedId()) &&
                            StringHelper.startsWith(targetBlip.getEmbedId(), "rId"))
                    {
                        // getAudioIndexById returns 0 when it cannot resolve the id, so an
                        // unresolved relationship is stored as index 0 rather than failing.
                        soundData.setThird((long) context.getAudioIndexById(targetBlip.getEmbedId()) & 0xffffffffl);
                    }
                    else
                    {
                        throw new InvalidOperationException();
                    }
                }
                break;
            }
            case 2:
            {
                //spTgt
                writeAnimationTarget((ShapeTargetElement) data.getValueElement(), output, context);
                break;
            }
            default:
            {
                context.reportError("Writing of the animation target failed.", 1);
                break;
            }
        }
    }

    /**
     * Unlike the interactive and next sequences, the container is attached only after writing, and
     * only if writeTargetNode produced at least one child. A target that was skipped or reported
     * therefore adds nothing to the timeline.
     */
    public static void writeMainSequence(TimeTargetElement targetElement, ShapeContainer2 timelineNode,
            ShapeContext context)
    {
        if (targetElement == null)
        {
            return;
        }

        MainDocumentContainer mainNode = new MainDocumentContainer();
        writeTargetNode(targetElement, mainNode, context);
        if (mainNode.getChildren().size() > 0)
        {
            timelineNode.getChildren().addItem(mainNode);
        }
    }

    /**
     * The container is attached before writing, so it stays in the timeline even when
     * writeTargetNode adds no child to it.
     */
    public static void writeInteractiveSequence(TimeTargetElement targetElement, ShapeTreeContainer timelineNode,
            ShapeContext context)
    {
        if (targetElement == null)
        {
            return;
        }

        MainDocumentContainer mainNode = new MainDocumentContainer();
        timelineNode.getChildren().addItem(mainNode);
        writeTargetNode(targetElement, mainNode, context);
    }

    /**
     * Requires a DwordRecord, the record writeTargetNode creates for sldTgt, and throws otherwise.
     * It then requests the sldTgt value from the factory, whose result is not used.
     */
    private static void validateSlideTarget(TimeTargetElement targetElement, ElementRecord slideNode)
    {
        DwordRecord data = TypeUtil.<DwordRecord>tryCast(slideNode, DwordRecord.class);
        if (data == null)
        {
            throw new InvalidOperationException();
        }
        targetElement.getTargetFactory().getNamedValue("sldTgt");
    }

    /**
     * A null node is ignored. Only the two record types handled below are supported, and any other
     * header type throws NotImplementedException.
     */
    public static void writeTimingEntry(TimeTargetElement input, ElementRecord node, LevelTable scope)
    {
        if (node == null)
        {
            return;
        }

        switch (node.getHeader().getType())
        {
            case 0x2afb:
                writeTimingNode(input, node, scope);
                break;
            case 0x2b01:
                validateSlideTarget(input, node);
                break;
            default:
                throw new NotImplementedException();
        }
    }

    /**
     * Behaves like writeInteractiveSequence, but attaches the container to a ShapeGroupContainer.
     */
    public static void writeNextSequence(TimeTargetElement targetElement, ShapeGroupContainer timelineNode,
            ShapeContext context)
    {
        if (targetElement == null)
        {
            return;
        }
        MainDocumentContainer mainNode = new MainDocumentContainer();
        timelineNode.getChildren().addItem(mainNode);
        writeTargetNode(targetElement, mainNode, context);
    }

    /**
     * Uses the record's Third value as the lookup key for the audio object. When the object has an
     * index atom, its text becomes the embed id and its name atom, if any, becomes the name. It
     * returns true for any MaxRangeRecord, even when no audio matched.
     */
    private static boolean readAudioTarget(TimeTargetElement targetElement, RectRecord node, LevelTable context)
    {
        MaxRangeRecord audioNode = TypeUtil.<MaxRangeRecord>tryCast(node, MaxRangeRecord.class);
        if (audioNode == null)
        {
            return false;
        }

        EmbeddedBlip targetBlip = (EmbeddedBlip) targetElement.getTargetFactory().getNamedValue("sndTgt").getValueElement();
        SlideExportContext slideContext = context.getExportContext();
        ExternalObjectContainer audio = slideContext.getInterface().getFontRecord().findByType((int) audioNode.getThird());
        if (audio != null && audio.getIndexAtom() != null)
        {
            //registering an audio file
            targetBlip.setEmbedId(audio.getIndexAtom().getText());
            if (audio.getNameAtom() != null)
            {
                targetBlip.setName(audio.getNameAtom().getText());
            }

            if (audio.getOleData() != null)
            {
                // Only audio objects with OLE data are registered with the slide context; the
                // others still get their embed id and name set above.
                slideContext.getOrAddAudio(audio);
            }
        }
        return true;
    }

    /**
     * Returns false for a null id; otherwise it parses the id as a long and checks it against the
     * same entry dictionary that findEntry uses.
     */
    public static boolean hasEntry(String shapeId, ShapeContext context)
    {
        if (shapeId == null)
        {
            return false;
        }

        long shapeStringId = XmlIntegerConverter.parseLong(shapeId);
        return context.getEntries().containsKey(shapeStringId);
    }
}
