/*
 * Blends a fill over every pixel of an image buffer in place, using one of five modes chosen by
 * blendMode. Mode 0 keeps the lower value of each channel, 1 the higher, 2 multiplies, 3 applies
 * an overlay curve and 4 screens. For any fill type other than 1, the fill is first drawn into a
 * bitmap of the image size and blended pixel against pixel. For fill type 1, a single color from
 * the solid fill color is blended with every pixel. The version adds the fill format's version to
 * the effect's own, and a listener on the static FillFormat.changed event fires this effect's
 * change notification.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ObjectExtensions;

public class FillOverlay extends ImageTransformOperation implements IFillOverlay, EffectWrapper
{
    @Override
    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final int getBlend()
    {
        return blendMode;
    }

    /**
     * No range check here: a value outside 0 to 4 is stored and bumps the version, and fails with
     * ArgumentOutOfRangeException only when the effect is applied.
     */
    @Override
    public final void setBlend(int value)
    {
        blendMode = value;
        bumpVersion();
    }

    int blendMode;
    FillFormat fillFormat;

    /**
     * A 32-bit wrapping sum, so an edit to the fill format changes this effect's version too.
     */
    @Override
    public long getVersion()
    {
        return ((super.getVersion() & 0xffffffffL) + (fillFormat.getVersion() & 0xffffffffL)) & 0xffffffffL;
    }

    /**
     * Each pixel is four bytes, read as blue, green, red and alpha at offsets 0 to 3. The buffer
     * is changed in place and returned.
     */
    @Override
    PixelBuffer applyTo(PixelBuffer image, IBaseSlide slide, ColorValue gradientBaseColor)
    {
        if (fillFormat.getFillType() != 1)
        {
            // Render the non-solid fill into a layer of the image size and blend it in.
            ShapeFrame frame = new ShapeFrame(0, 0, image.getWidth(), image.getHeight(), (byte) 0, (byte) 0, 0);
            ShapeRenderContext surface = new ShapeRenderContext(frame, new PdfByteString(1, 0, 0, 1, 0, 0), null, slide, null);
            ShapeFillState fillState = new ShapeFillState(surface, fillFormat);
            Bitmap2 layer = new Bitmap2(image.getWidth(), image.getHeight(), 2498570);
            try
            {
                FillFactory fillFactory = new FillFactory(fillState);
                Graphics graphics = Graphics.wrapGraphics(layer);
                try
                {
                    Blend gradientBrush = fillFactory.createScaledFill();
                    try
                    {
                        graphics.fillRectWithBrush(gradientBrush, new RectangleF(0, 0, image.getWidth(), image.getHeight()));
                    }
                    finally
                    {
                        if (gradientBrush != null)
                            gradientBrush.dispose();
                    }

                }
                finally
                {
                    if (graphics != null)
                        graphics.dispose();
                }

                // The layer is read only after the brush and the graphics wrapper have been
                // disposed. The outer finally releases the layer itself, even when blending
                // throws.
                PixelBuffer overlayData = PixelBuffer.fromBitmap(layer);
                blendPixels(image, overlayData);
                return image;
            }
            finally
            {
                layer.dispose();
            }

        }

        ((ColorFormat) fillFormat.getSolidFillColor()).applyPendingChanges();
        // Pending color changes are applied once before the loop; the color is then resolved again
        // for every channel of every pixel.
        for (int i = 0; i < image.getPixels().length; i += 4)
        {
            int alpha = image.getPixels()[i + 3] & 0xff;
            int red = image.getPixels()[i + 2] & 0xff;
            int green = image.getPixels()[i + 1] & 0xff;
            int blue  = image.getPixels()[i] & 0xff;
            Color2 res = blendChannels(alpha, red, green, blue, ((ColorFormat) fillFormat.getSolidFillColor()).resolveColor().getAlpha() & 0xff, ((ColorFormat) fillFormat.getSolidFillColor()).resolveColor().getRed() & 0xff, ((ColorFormat) fillFormat.getSolidFillColor()).resolveColor().getGreen() & 0xff, ((ColorFormat) fillFormat.getSolidFillColor()).resolveColor().getBlue() & 0xff).copy();
            image.getPixels()[i + 3] = res.getAlpha();
            image.getPixels()[i + 2] = res.getRed();
            image.getPixels()[i + 1] = res.getGreen();
            image.getPixels()[i] = res.getBlue();
        }
        return image;
    }

    private void blendPixels(PixelBuffer image, PixelBuffer overlayData)
    {
        for (int i = 0; i < image.getPixels().length; i += 4)
        {
            int alpha = image.getPixels()[i + 3] & 0xff;
            int red = image.getPixels()[i + 2] & 0xff;
            int green = image.getPixels()[i + 1] & 0xff;
            int blue = image.getPixels()[i] & 0xff;
            Color2 res = blendChannels(alpha, red, green, blue, overlayData.getPixels()[i + 3] & 0xff, overlayData.getPixels()[i + 2] & 0xff, overlayData.getPixels()[i + 1] & 0xff, overlayData.getPixels()[i] & 0xff).copy();
            image.getPixels()[i + 3] = res.getAlpha();
            image.getPixels()[i + 2] = res.getRed();
            image.getPixels()[i + 1] = res.getGreen();
            image.getPixels()[i] = res.getBlue();
        }
    }

    /**
     * The returned color always has alpha 255, so the loops that call this write a fully opaque
     * alpha into every pixel they touch.
     */
    private Color2 blendChannels(int alpha, int red, int green, int blue, int overlayA, int overlayR, int overlayG, int overlayB)
    {
        switch (this.blendMode)
        {
            // Each channel keeps the smaller of the image and overlay values; for example, red 200
            // against 120 gives 120.
            case 0:
                if (red > overlayR)
                {
                    red = overlayR;
                }
                if (green > overlayG)
                {
                    green = overlayG;
                }
                if (blue > overlayB)
                {
                    blue = overlayB;
                }
                break;
            // Each channel keeps the larger value; for example, 200 against 120 gives 200.
            case 1:
                if (red < overlayR)
                {
                    red = overlayR;
                }
                if (green < overlayG)
                {
                    green = overlayG;
                }
                if (blue < overlayB)
                {
                    blue = overlayB;
                }
                break;
            // Shifting right by 8 divides by 256, not 255. So 255 with 255 gives 65025>>8 = 254,
            // and 200 with 128 gives 25600>>8 = 100.
            case 2:
                red = red * overlayR >> 8;
                green = green * overlayG >> 8;
                blue = blue * overlayB >> 8;
                break;
            case 3:
                red = overlayChannel(red, overlayR);
                green = overlayChannel(green, overlayG);
                blue = overlayChannel(blue, overlayB);
                break;
            case 4:
                red = screenChannel(red, overlayR);
                green = screenChannel(green, overlayG);
                blue = screenChannel(blue, overlayB);
                break;
            default:
                throw new ArgumentOutOfRangeException("m_blendMode");
        }
        return Color2.fromArgbValues(255, red, green, blue);
    }

    /**
     * At or below 127 the product is doubled, (b*c)>>7; for example, 100 and 200 give 20000>>7 =
     * 156. Above 127 the inverted values are multiplied and doubled. For example, background 200
     * and channel 100 give 255 - (55*155>>7) = 255 - 66 = 189.
     */
    private int overlayChannel(int background, int channel)
    {
        int r = 255 - background;
        int a = r * channel / 255;
        return background <= 127 ? (background * channel) >> 7 : 255 - (r * (255 - channel) >> 7);
    }

    /**
     * Lightens the background by the channel's share of the remaining headroom. For example,
     * background 100 and channel 200 give 100 + 200*155/255 = 100 + 121 = 221. Integer division
     * rounds down.
     */
    private int screenChannel(int background, int channel)
    {
        return background + ((channel * (255 - background)) / 255);
    }

    /**
     * The copy has no parent, and its fill format is a parentless copy of this one; initialize
     * replaces that format with one parented to the copy.
     */
    @Override
    ImageTransformOperation copy()
    {
        FillOverlay overlay = new FillOverlay(null);
        overlay.fillFormat = new FillFormat(null);
        overlay.fillFormat.copyFrom(fillFormat);
        overlay.blendMode = blendMode;
        return overlay;
    }

    @Override
    public boolean equals(Object other)
    {

        FillOverlay objA = TypeUtil.tryCast(other, FillOverlay.class);
        if (objA == null)
            return false;

        if (ObjectExtensions.referenceEquals(this, other))
            return true;

        return com.aspose.slides.internal.imageutil.ExceptionHandler.equalsObjects(fillFormat, objA.fillFormat) && com.aspose.slides.internal.imageutil.ExceptionHandler.equalsInts(blendMode, objA.blendMode);
    }

    @Override
    public int hashCode()
    {
        // fillFormat is left out: FillFormat.hashCode is not available here (it throws).
        return blendMode;
    }

    /**
     * Rebuilds the fill format with this effect as its parent and copies the previous settings
     * into it, so a format left parentless by copy is reattached. The version bump reports the
     * swap.
     */
    @Override
    void initialize(ParentObject parent)
    {
        super.initialize(parent);
        FillFormat oldFillFormat = fillFormat;
        fillFormat = new FillFormat(this);
        fillFormat.copyFrom(oldFillFormat);
        bumpVersion();
    }

    /**
     * Defaults to fill type 1 with scheme color 4 and blend mode 1. The listener goes on the
     * static FillFormat.changed event, not on this instance's fill format.
     */
    FillOverlay(ParentObject parent)
    {
        super(parent);
        fillFormat = new FillFormat(this);
        fillFormat.setFillType((byte) 1);
        fillFormat.getSolidFillColor().setSchemeColor(4);
        blendMode = 1;
        FillFormat.changed.addChangeListener(new AbstractEffectListener()
        {
            @Override
            public void execute()
            {
                FillOverlay.this.fireChanged();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
            }
        });
    }
}
