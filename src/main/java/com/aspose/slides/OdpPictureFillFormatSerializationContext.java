/*
 * Routes picture-fill attributes to one of two targets: the graphic properties of a shape or the
 * drawing-page properties of a slide background. The constructor that builds the instance picks
 * the target. Each setter first confirms there is exactly one target, then forwards the value to
 * whichever target is present. Graphic properties receive the same-named setter, while
 * drawing-page properties receive a differently named one, such as setFill for the alpha value or
 * setFillImageName for the hyperlink. Both fields are final, so the target stays fixed for the
 * object's life and setters may be called in any order.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odf.DrawingPageProperties;
import com.aspose.slides.internal.odf.GraphicProperties;

class OdpPictureFillFormatSerializationContext
{
    /**
     * Set only by the graphic-properties constructor; it is null whenever the drawing-page target
     * is used, and the other field mirrors this.
     */
    private final GraphicProperties graphicProperties;
    private final DrawingPageProperties drawingPageProperties;

    /**
     * Rejects null so the instance always starts with exactly one non-null target, and pins the
     * graphic field to null.
     */
    public OdpPictureFillFormatSerializationContext(DrawingPageProperties drawingPageProperties)
    {
        if (drawingPageProperties == null)
            throw new ArgumentNullException("drawingPageProperties");
        graphicProperties = null;
        this.drawingPageProperties = drawingPageProperties;
    }

    public OdpPictureFillFormatSerializationContext(GraphicProperties graphicProperties)
    {
        if (graphicProperties == null)
            throw new ArgumentNullException("graphicProperties");
        this.graphicProperties = graphicProperties;
        drawingPageProperties = null;
    }

    /**
     * Counts the non-null targets and throws unless the count is one. Both constructors assign
     * exactly one non-null value to these final fields, so any instance built through them passes
     * this guard, which every setter runs before forwarding anything.
     */
    private void checkSingleOwner()
    {
        int owners = 0;
        if (graphicProperties != null)
            owners++;
        if (drawingPageProperties != null)
            owners++;
        if (owners != 1)
        {
            throw new InvalidOperationException("Only single owner of OdpPictureFillFormatSerializationContext allowed");
        }
    }

    public final void setAlphaValue(int value)
    {
        checkSingleOwner();

        // Only one of these two branches can run, because the check above leaves exactly one
        // target non-null.
        if (graphicProperties != null)
            graphicProperties.setAlphaValue(value);

        if (drawingPageProperties != null)
            drawingPageProperties.setFill(value);
    }

    public final void setBrightness(int value)
    {
        checkSingleOwner();

        if (graphicProperties != null)
            graphicProperties.setBrightness(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageRefPoint(value);
    }

    public final void setRotationAngle(int value)
    {
        checkSingleOwner();

        if (graphicProperties != null)
            graphicProperties.setRotationAngle(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setStyleRepeat(value);
    }

    public final void setTextStyle(String value)
    {
        checkSingleOwner();

        if (graphicProperties != null)
            graphicProperties.setTextStyle(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageWidth(value);
    }

    public final void setDescription(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setDescription(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageHeight(value);
    }

    /**
     * For a drawing page this value is stored as the fill image name; addImageFill in the
     * serialization context passes its generated fill-image style name through this setter.
     */
    public final void setHyperlink(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setHyperlink(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageName(value);
    }

    public final void setMimeType(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setMimeType(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setOpacity(value);
    }

    public final void setBitmapName(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setBitmapName(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageRefPointX(value);
    }

    public final void setFileName(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setFileName(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillImageRefPointY(value);
    }

    public final void setSourceUrl(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setSourceUrl(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setTileRepeatOffset(value);
    }

    public final void setTitle(String value)
    {
        checkSingleOwner();
        if (graphicProperties != null)
            graphicProperties.setTitle(value);
        if (drawingPageProperties != null)
            drawingPageProperties.setFillColor(value);
    }
}
