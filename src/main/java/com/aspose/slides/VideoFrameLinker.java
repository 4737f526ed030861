package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.records.EditCounterRecord;
import com.aspose.slides.internal.records.ListItem;
import com.aspose.slides.internal.records.ObjectTable;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OfficeArtShape;
import com.aspose.slides.internal.records.PersistDirectoryEntry;
import com.aspose.slides.internal.records.RecordLocator;
import com.aspose.slides.internal.records.ShapeListCollection;
import com.aspose.slides.internal.records.Utf16StringRecord;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Links video frames to their records.
 */
class VideoFrameLinker extends PictureFrameInitializer {

    /**
     * Creates the records holding the video frame's link path and
     * attaches them to the base record.
     *
     * @param videoFrame  Source {@link VideoFrame}.
     * @param baseRecord  Record that receives the new records.
     * @param shapeEffect {@link AnimatedShapeEffect} holder; nothing is done when it has no data.
     */
    static void attachHyperlink(VideoFrame videoFrame, RecordLocator baseRecord, AnimatedShapeEffect shapeEffect) {
        if (shapeEffect.getEffectData() == null) {
            return;
        }

        EditCounterRecord edit = baseRecord.getEditRecord();
        long treeNodeNodeOffset = edit.getValue();
        edit.setValue(1L + treeNodeNodeOffset);

        ShapeListCollection shapeList = new ShapeListCollection(0);
        baseRecord.getChildren().addItem(shapeList);

        ListItem hyperlinkRecord = new ListItem(0);
        shapeList.getChildren().addItem(hyperlinkRecord);

        PersistDirectoryEntry p = new PersistDirectoryEntry();
        p.setOffset(treeNodeNodeOffset);
        shapeList.getItem().getChildren().addItem(p);

        shapeList.getItem().setTextRecord(new Utf16StringRecord(videoFrame.getLinkPathLong(), (short) 0));
    }

    /**
     * Applies the linked video information of the entry's records to its {@link VideoFrame}.
     *
     * @param imageEntry Source {@link ImageEntry}.
     */
    static void applyVideoLink(ImageEntry imageEntry) {
        LinkedObjectEntry entry = (LinkedObjectEntry) imageEntry.getEntryObject();

        if (entry.getLinkedObject() == null) {
            throw new InvalidDataException("No linked object for VideoFrame!");
        }

        VideoFrame videoFrame = TypeUtil.<VideoFrame>cast(entry.getVideoFrame(), VideoFrame.class);
        if (videoFrame == null) {
            throw new NullReferenceException("VideoFrame isn't created!");
        }

        initPictureFrame(imageEntry);
        ObjectTable objectTable = ((OfficeArtSpContainer) imageEntry.getSpContainer()).getClientTextbox();

        OfficeArtShape artShape = objectTable.getAnimationInfo() != null ? objectTable.getAnimationInfo().getHeaderRecord() : null;
        if (artShape != null) {
            videoFrame.getPlayOptions().setPlayMode(((artShape.getShapeId() & 0x4) != 0) ? 0 : 1);
        } else {
            videoFrame.getPlayOptions().setPlayMode(1);
        }

        ListItem stHyperlink = (ListItem) entry.getLinkedObject();
        videoFrame.setLinkPathLong(stHyperlink.getLinkRecord() == null ? "" : stHyperlink.getLinkRecord().getText());
        videoFrame.typeTable = stHyperlink.getEntry().getOffset();
        videoFrame.setHyperlinkClick(Hyperlink.getMedia());
        videoFrame.mediaType = 2;
    }
}
