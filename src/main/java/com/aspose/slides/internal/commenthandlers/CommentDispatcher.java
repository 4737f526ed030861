/*
 * Routes each EMF comment record to a player chosen by the record's concrete type, building a
 * fresh player around the context's player on every call. Records that are not EmfCommentRecord
 * instances are ignored without any output.
 */
package com.aspose.slides.internal.commenthandlers;

import com.aspose.slides.internal.comments.CommentHandler;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.metafile2.CommentRecord;
import com.aspose.slides.internal.metafile2.CommentRecord2;
import com.aspose.slides.internal.metafile2.EmfCommentRecord;
import com.aspose.slides.internal.metafile2.LayoutProperty;
import com.aspose.slides.internal.metafile2.PrivateDataRecord;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ForwardingRecordPlayer;
import com.aspose.slides.internal.util.TypeUtil;

public class CommentDispatcher extends CommentHandler {
    public CommentDispatcher(CommentHandler.Context context) {
        super(context);
    }

    @Override
    public void dispatchComment(RecordHeader record, GraphicsState gs) {
        // Type tests run in a fixed order and the first match wins, so a record matching several
        // of these types goes to the earliest branch.
        if (TypeUtil.isInstanceOf(record, EmfCommentRecord.class)) {
            ForwardingRecordPlayer playerRecord = null;
            if (TypeUtil.isInstanceOf(record, PrivateDataRecord.class)) {
                playerRecord = new PrivateDataRecordPlayer(context.getPlayer());
            } else if (TypeUtil.isInstanceOf(record, CommentRecord2.class)) {
                // The CommentRecord2 and CommentRecord branches play the record themselves and
                // return, skipping the shared call at the end.
                new CommentRecord2Player(context.getPlayer()).onRecord((EmfCommentRecord) record, gs);
                return;
            } else if (TypeUtil.isInstanceOf(record, LayoutProperty.class)) {
                playerRecord = new LayoutPropertyPlayer(context.getPlayer());
            } else if (TypeUtil.isInstanceOf(record, CommentRecord.class)) {
                new CommentRecordPlayer(context.getPlayer()).onRecord((EmfCommentRecord) record, gs);
                return;
            } else {
                // Returning here keeps playerRecord from being null at the shared onRecord call
                // below.
                Debug.writeLine("Unknown comment record type");
                return;
            }
            playerRecord.onRecord((EmfCommentRecord) record, gs);
        }
    }
}
