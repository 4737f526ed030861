/*
 * Replays the records of an EMF metafile into a StyledElement tree. The constructor prepares one
 * GraphicsState, with an object table sized from the header handle count and the metafile stored
 * under key 0. createArcElement builds an outer element whose transform scales and shifts the
 * metafile, then renders into a child group. renderMetafile applies the settings, sets the
 * surface, and lets processRecords install a 1×1 bitmap drawing surface. It then hands each record
 * to the player registered for its type until the record of type 14 or the end, and in a finally
 * block disposes the enumerator and any surface factory.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.emftypes.EmfRecordType;
import com.aspose.slides.internal.errors.RenderException;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.objecttable.ObjectSlot;
import com.aspose.slides.internal.objecttable.ObjectTable;
import com.aspose.slides.internal.objecttable.RecordReader;
import com.aspose.slides.internal.players.PlayerRegistry;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.render3.RecordRenderer;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class PlayerRecordRenderer extends RecordRenderer
{
    /**
     * The single state that every record player reads and updates during renderMetafile.
     */
    private GraphicsState graphicsState;

    /**
        Initializes a new instance of PlayerRecordRenderer.
    */
    public PlayerRecordRenderer(EmfMetafile metafile, RenderSettings settings)
    {
        super(metafile, settings);



        ObjectSlot slot = new ObjectSlot();
        graphicsState = new GraphicsState(slot);


        
        // Only the low 16 bits of the header's handle count size the table.
        graphicsState.setClipResource(new ObjectTable(metafile.getRecordSet().getEmfHeader().getHandles() & 0xffff));
        graphicsState.getResourceFactory().putEntry(0L, metafile);
    }

    public final StyledElement createArcElement(SizeF renderedSize, RectangleF deviceBounds)
    {
        StyledElement element = new StyledElement();

        Matrix2 trsfm = new Matrix2();
        // A 200×100 rendered size over 400×200 device bounds scales both axes by 0.5.
        trsfm.scale(renderedSize.getWidth() / deviceBounds.getWidth(), renderedSize.getHeight() / deviceBounds.getHeight());//fill device dimensions
        
        trsfm.translateWithOrder(-getMetafile().getLeft(), -getMetafile().getTop(), 0);//shift to 0,0

        element.setTransform(MatrixConverter.toMatrix(trsfm));

        StyledElement group = new StyledElement();
        element.addChild(group);

        // Drawing lands in the inner group, below the element that carries the transform.
        renderMetafile(group, trsfm);

        return element;
    }

    @Override
    protected void processRecords(Matrix2 matrix, GraphicsState state)
    {

        // The surface must be a StyledElement, or this cast throws ClassCastException.
        StyledElement drawing = (StyledElement)state.getSurface();

        state.setDrawingSurface(new Bitmap2(1, 1));
    }

    @Override
    public void renderMetafile(Object surface, Matrix2 matrix)
    {       
        // Settings and surface are set first because processRecords reads the surface.
        graphicsState.applyPaint(getSettings());
        graphicsState.setSurface(surface);
        processRecords(matrix, graphicsState);

        IGenericEnumerator<ImageRecord> enumerator = getMetafile().getRecords().iterator();
        try
        {
            RecordHeader recordHeader;
            // A record of type 14 is played before the loop stops; running out of records returns
            // earlier.
            do
            {
                if (!enumerator.hasNext())
                {
                    return;
                }
                recordHeader = (RecordHeader)enumerator.next();
                RecordReader playerRecord = PlayerRegistry.getPlayer(recordHeader.getType());
                if (playerRecord == null)
                {
                    // A type with no registered player aborts rendering, and the finally block
                    // still runs.
                    throw new RenderException(StringHelper.concat("Player for ", EnumHelper.getName(EmfRecordType.class, recordHeader.getType()), " was not found."));
                }

                playerRecord.read(recordHeader, graphicsState);
            }
            while (recordHeader.getType() != 14L);
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }

            // This runs on both return and exception, leaving the drawing surface null afterwards.
            if (graphicsState.getSurfaceFactory() != null)
            {
                graphicsState.getSurfaceFactory().dispose();
                graphicsState.setDrawingSurface(null);
            }
        }
    }
}
