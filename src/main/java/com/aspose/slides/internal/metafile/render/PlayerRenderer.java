/*
 * Plays EMF record lists onto a surface. The constructor builds one GraphicsState with an object
 * table sized from the EMF header and holding the metafile in slot 0. renderRecords sets the
 * state's settings and surface, lets the subclass apply its transforms, then sends each record, in
 * order, to the ObjectReader that ObjectReaderFactory gives for its type. All records share that
 * state.
 */
package com.aspose.slides.internal.metafile.render;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.cleanup.ResourceCleaner;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.gdi.EmfRecordType;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics.ObjectReader;
import com.aspose.slides.internal.graphics.ObjectReaderFactory;
import com.aspose.slides.internal.graphics.ObjectTable;
import com.aspose.slides.internal.graphics.SlotState;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public abstract class PlayerRenderer extends MetafileRenderer {
    private GraphicsState context;

    protected PlayerRenderer(LayoutInfo metafile, RenderSettings settings) {
        super(metafile, settings);

        SlotState slotState = new SlotState();
        context = new GraphicsState(slotState);

        // getContext() is dereferenced here, so the LayoutInfo must be one EmfLoader filled after
        // a valid signature, the only case in which it sets the context. The handle count is taken
        // as unsigned 16 bits.
        int size = metafile.getContext().getEmfHeader().getHandles() & 0xFFFF;
        context.setFactory(new ObjectTable(size));
        // Slot 0 of the object table holds the metafile itself.
        context.getFactory().putObject(0L, metafile);
    }

    @Override
    public void setCanvas(Bitmap2 value) {
        context.setCanvas(value);
    }

    @Override
    public <TSurface> void renderRecords(TSurface surface, Matrix2 matrix) {
        context.applyHostSetting(getSettings());
        context.setSurfaceNotify(surface);
        // The subclass's transforms go into the state before the first record is read.
        applyContext(matrix, context);

        IGenericEnumerator<IntValue> iterator = getMetafile().getRecords().iterator();
        try {
            while (iterator.hasNext()) {
                RecordInfo record = (RecordInfo) iterator.next();
                ObjectReader reader = ObjectReaderFactory.find(record.getType());
                if (reader == null) {
                    // A record type with no registered reader stops playback with
                    // InvalidDataException naming that type.
                    throw new InvalidDataException(StringHelper.concat("Player for ",
                            ObjectHelper.format(EmfRecordType.class, record.getType()), " was not found."));
                }

                reader.read(record, context);

                // End-of-file record.
                if (record.getType() == 14L) {
                    break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
        // Cleanup sits outside the finally block, so it runs only when playback finishes without
        // an exception.
        ResourceCleaner.cleanup();
    }

    protected abstract void applyContext(Matrix2 matrix, GraphicsState context);
}
