/*
 * A brush works in two steps. computeSettings maps a snapshot into settings, turning the position
 * into a colour through the combined matrix and the scale into a position through the secondary
 * transform's direction mapping, and copying the transform. createShader then takes a colour from
 * the mapping at the transform's X and Y and scales its alpha by Z.
 */
package com.aspose.slides.internal.geometry2;

public final class ShapeTransform extends BrushBase {
    /**
     * Stays at its freshly constructed value until initialize runs.
     */
    private Matrix4x4 matrix;
    private float scaleX;
    private float scaleY;

    public ShapeTransform(Shader mapping, PaintState state, Camera camera, int flags, float scaleX, float scaleY) {
        super(mapping, state, camera, flags);
        this.matrix = new Matrix4x4();
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public Vector4 createShader(BrushSettings settings) {
        Vector4 interpolated = new Vector4();

        // A one-element array serves as an out parameter: setColors writes into slot 0, which is
        // copied back.
        Vector4[] outColor = new Vector4[]{interpolated};
        mapping.setColors(settings.transform.getX(), settings.transform.getY(), outColor);
        outColor[0].copyTo(interpolated);
        // The dot product with unit Z picks out position.Z, which is the factor for interpolating
        // between scaleX and scaleY.
        float alpha = GeometryUtils.lerp(scaleX, scaleY, Vector3.dot(settings.position.copy(), new Vector3(0.0F, 0.0F, 1.0F)));
        interpolated.setW(interpolated.getW() * alpha);

        return interpolated;
    }

    @Override
    public BrushSettings computeSettings(BrushSnapshot snapshot) {
        BrushSettings settings = new BrushSettings();
        matrix.transformToVector4(snapshot.position.copy()).copyTo(settings.color);
        state.getSecondary().transformDirection(snapshot.scale.copy()).copyTo(settings.position);
        snapshot.transform.copyTo(settings.transform);
        state.getSecondary().transformPoint(snapshot.position.copy()).copy();
        return settings;
    }

    @Override
    protected void initialize() {
        // The combined matrix is Secondary times Primary, then times Tertiary, in that multiply
        // order.
        Matrix4x4.multiply(Matrix4x4.multiply(state.getSecondary(), state.getPrimary()), state.getTertiary()).copyTo(matrix);
    }
}
