/*
 * Plays EMF records into a GraphicsState that the constructor creates once and every render
 * reuses. renderMetafile loads the settings and surface into that state and lets the subclass set
 * up transforms through processRecords. It then hands each record to the player registered for its
 * type, until the records run out or the end-of-file record has been played.
 */
package com.aspose.slides.internal.render3;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.emftypes.EmfRecordType;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.objecttable.ObjectSlot;
import com.aspose.slides.internal.objecttable.ObjectTable;
import com.aspose.slides.internal.objecttable.RecordReader;
import com.aspose.slides.internal.players.PlayerRegistry;
import com.aspose.slides.internal.errors.RenderException;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public abstract class RecordRenderer extends MetafileRenderer
{
    /**
     * Created once in the constructor and reused by prepareBitmap and by each renderMetafile call.
     */
    private GraphicsState context;

    @Override
    public void prepareBitmap(Bitmap2 bitmap)
    {
        context.setDrawingSurface(bitmap);
    }

    @Override
    public void renderMetafile(Object surface, Matrix2 matrix)
    {
        context.applyPaint(getSettings());
        context.setSurface(surface);
        // Transforms have to be in place before the first record is played.
        processRecords(matrix, context);
        IGenericEnumerator<ImageRecord> enumerator = getMetafile().getState().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                RecordHeader record = (RecordHeader)enumerator.next();
                RecordReader reader = PlayerRegistry.getPlayer(record.getType());
                // A record type with no registered player stops rendering with a RenderException
                // that names the type.
                if (reader == null)
                {
                    throw new RenderException(StringHelper.concat("Player for ", EnumHelper.getName(EmfRecordType.class, record.getType()), " was not found."));
                }

                reader.read(record, context);

                // stop after the end-of-file record
                if (record.getType() == 14L)
                {
                    break;
                }
            }
        }
        finally
        {
            // The enumerator is disposed even when a player throws or the loop breaks early.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    protected abstract void processRecords(Matrix2 matrix, GraphicsState context);

    protected RecordRenderer(EmfMetafile metafile, RenderSettings settings)
    {
        super(metafile, settings);
        ObjectSlot slot = new ObjectSlot();
        context = new GraphicsState(slot);
        // The object table size is the low 16 bits of the header's handle count, and entry 0 of
        // the resource factory holds the metafile itself.
        context.setClipResource(new ObjectTable(metafile.getRecordSet().getEmfHeader().getHandles() & 65535));
        context.getResourceFactory().putEntry(0L, metafile);
    }
}
