/*
 * Computes per-vertex settings and a lit color for a brush. computeSettings projects the position
 * with a combined matrix, turns the scale input into a direction and builds a unit vector toward a
 * reference point. createShader mixes a mapped base color with ambient, diffuse and specular terms
 * taken from the palette. initialize fills the matrix and the reference point from the state, so
 * it must run before computeSettings reads them.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.MathHelper;

public final class OutlineShape extends BrushBase {
    private Matrix4x4 matrix = new Matrix4x4();
    private Vector3 tempVector = new Vector3();

    private float scaleX;
    private float scaleY;

    public OutlineShape(Shader shader, PaintState paintState, Camera camera, int shapeId, float scaleX, float scaleY) {
        super(shader, paintState, camera, shapeId);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public Vector4 createShader(BrushSettings input) {
        Vector4 baseColor = new Vector4();
        Vector4[] color = { baseColor };
        // The one-element array acts as an out parameter, and its element is copied back because
        // setColors may replace it.
        mapping.setColors(input.transform.getX(), input.transform.getY(), color);
        color[0].copyTo(baseColor);

        Vector3 lightDirection = Vector3.negate(palette.getRotation()).copy();
        float diffuse = GeometryUtils.saturate(Vector3.dot(input.position.copy(), lightDirection.copy()));
        // Alpha interpolates between scaleX and scaleY by the z component of the position input.
        float alpha = GeometryUtils.lerp(scaleX, scaleY, Vector3.dot(input.position.copy(), new Vector3(0.0F, 0.0F, 1.0F)));
        Vector3 lightColor = palette.getTranslation().copy();
        Vector3 specular = new Vector3(0.0F);
        if (diffuse > 0.0F) {
            Vector3.add(lightColor, Vector3.scale(palette.getScale(), diffuse)).copyTo(lightColor);
            GeometryUtils.saturate(lightColor.copy()).copyTo(lightColor);
            // Reflects the light direction about the position direction as 2·diffuse·n − L; the
            // specular term is its clamped dot with the offset vector, raised to the palette
            // angle.
            Vector3 reflected = Vector3.subtract(Vector3.multiplyScalar(2.0F * diffuse, input.position), lightDirection).normalize().copy();
            Vector3.scale(palette.getOffset(), (float)MathHelper.pow(GeometryUtils.saturate(Vector3.dot(reflected.copy(), input.offset.copy())), palette.getAngle())).copyTo(specular);
        }

        Vector4 result = Vector4.addVector3(Vector4.multiplyByVector3(baseColor, lightColor), specular).copy();
        result.setW(alpha);
        return result;
    }

    @Override
    public BrushSettings computeSettings(BrushSnapshot input) {
        BrushSettings settings = new BrushSettings();
        matrix.transformToVector4(input.position.copy()).copyTo(settings.color);
        state.getSecondary().transformDirection(input.scale.copy()).copyTo(settings.position);
        input.transform.copyTo(settings.transform);
        Vector3 worldPosition = state.getSecondary().transformPoint(input.position.copy()).copy();
        // The offset is the unit vector from this world position toward the point that initialize
        // stored.
        Vector3.subtract(tempVector, worldPosition).normalize().copyTo(settings.offset);
        return settings;
    }

    @Override
    protected void initialize() {
        Matrix4x4.multiply(Matrix4x4.multiply(state.getSecondary(), state.getPrimary()), state.getTertiary()).copyTo(matrix);
        state.getPrimary().invert().getTranslation().copyTo(tempVector);
    }
}
