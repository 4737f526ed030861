/*
 * Transform for single-channel gray profiles. Forward, it maps the gray value through the gray
 * tone curve and scales the reference white by the result. Backward, it recovers a gray value from
 * one connection channel and maps it through a table built for the inverse direction.
 * computeMatrix must run before transform, because it sets up the curve and rescales the white
 * point.
 */
package com.aspose.slides.internal.color2;

class GrayTransform extends ColorTransform
{
    private ToneCurve curve = null;
    /**
     * Per-instance reference white. computeMatrix moves it to the fixed scale and, for a Lab
     * connection space, further to unit Lab, so it matches the pixel encoding.
     */
    private float[] grayWhitePoint = new float[] {0.9642f, 1.0f, 0.8249f};

    @Override
    public void computeMatrix()
    {
        super.computeMatrix();
        // 'kTRC' gray tone curve
        curve = isForward() ?
                getCurve(1800688195) : buildTable(1800688195);

        curve.prepare();
        // An identity curve is dropped, so transform skips evaluate entirely.
        if (curve.isIdentity()) curve = null;


        ColorConversions.toFixedArray(grayWhitePoint);

        // 1281450528 is the 'Lab ' signature
        if (getProfile().getHeader().pcs == 1281450528)
            ColorConversions.labToXyzFull(grayWhitePoint, false);
    }

    @Override
    public void transform(float[] pixel)
    {
        applyInverse(pixel);

        if (isForward())
        {
            float value = pixel[0];
            if (curve != null) value = curve.evaluate(value);

            pixel[0] = value * grayWhitePoint[0];
            pixel[1] = value * grayWhitePoint[1];
            pixel[2] = value * grayWhitePoint[2];
        }
        else
        {
            if (getProfile().getHeader().pcs == 1281450528)
            {
                pixel[0] = pixel[0] / grayWhitePoint[0];
            }
            else
            {
                pixel[0] = pixel[1] / grayWhitePoint[1];
            }

            if (curve != null) pixel[0] = curve.evaluate(pixel[0]);
        }
        applyForward(pixel);
    }
}
