/*
 * Shades a point from its per-vertex settings. computeSettings maps a snapshot through the
 * paint-state matrices: the secondary·primary·tertiary product applied to position goes into
 * color, the secondary direction transform of scale into position, and the unit vector from the
 * transformed point toward the translation of the inverted primary matrix into offset. initialize
 * fills cache and offset, which computeSettings reads, so it has to run first.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.MathHelper;

public final class PathTransform extends BrushBase
{
    private Matrix4x4 cache = new Matrix4x4();
    private Vector3 offset = new Vector3();


    @Override
    public Vector4 createShader(BrushBase.BrushSettings oracle)
    {
        Vector4 tmpColor = new Vector4();
        Vector4[] colorPair = new Vector4[] { tmpColor };
        mapping.setColors(oracle.transform.getX(), oracle.transform.getY(), colorPair);
        colorPair[0].copyTo(tmpColor);

        Vector3 invDir = Vector3.negate(palette.getRotation()).copy();
        // focus is the dot product of position with the negated rotation, clamped. When it is not
        // positive, mix stays at the translation and warp stays zero.
        float focus = GeometryUtils.saturate(Vector3.dot(oracle.position.copy(), invDir.copy()));
        Vector3 mix = palette.getTranslation().copy();
        Vector3 warp = new Vector3(0f);
        if (focus > 0f)
        {
            Vector3.add(mix, Vector3.scale(palette.getScale(), focus)).copyTo(mix);

            GeometryUtils.saturate(mix.copy()).copyTo(mix);

            // probe is 2·focus·position − invDir, the mirror of invDir about position when
            // position has unit length. warp grows as probe lines up with offset, and the angle
            // exponent sharpens it.
            Vector3 probe = Vector3.subtract(Vector3.multiplyScalar(focus * 2f, oracle.position), invDir).normalize().copy();
            Vector3.scale(palette.getOffset(), (float)MathHelper.pow(GeometryUtils.saturate(Vector3.dot(probe.copy(), oracle.offset.copy())), palette.getAngle())).copyTo(warp);
        }

        return Vector4.addVector3(Vector4.multiplyByVector3(tmpColor, mix), warp).copy();
    }


    @Override
    public BrushBase.BrushSettings computeSettings(BrushBase.BrushSnapshot source)
    {
        BrushSettings result = new BrushSettings();
        cache.transformToVector4(source.position.copy()).copyTo(result.color);
        state.getSecondary().transformDirection(source.scale.copy()).copyTo(result.position);
        source.transform.copyTo(result.transform);
        Vector3 origin = state.getSecondary().transformPoint(source.position.copy()).copy();
        Vector3.subtract(offset, origin).normalize().copyTo(result.offset);
        return result;
    }


    @Override
    protected void initialize()
    {
        Matrix4x4.multiply(Matrix4x4.multiply(state.getSecondary(), state.getPrimary()), state.getTertiary()).copyTo(cache);
        state.getPrimary().invert().getTranslation().copyTo(offset);
    }


    public PathTransform(Shader shader, PaintState stageData, Camera headParams, int screenParams)
    {
        super(shader, stageData, headParams, screenParams);
    }
}
