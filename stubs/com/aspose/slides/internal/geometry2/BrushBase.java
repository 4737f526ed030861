package com.aspose.slides.internal.geometry2;

/**
 * Stand-in for the 3-D rasteriser's brush base (not in the tree), written from its subclasses (OutlineShape,
 * MatrixShape, ShapeTransform, PathTransform) and TriangleRasterizer: a brush turns a vertex snapshot into
 * per-vertex settings (computeSettings) and interpolated settings into a colour (createShader). mapping is the
 * texture, state the matrices, palette the light (Camera: translation = ambient, rotation = direction,
 * scale = diffuse, offset = specular, angle = specular power).
 */
public abstract class BrushBase {
    protected final Shader mapping;
    protected final PaintState state;
    protected final Camera palette;
    private final int kind;

    public BrushBase(Shader mapping, PaintState state, Camera palette, int kind) {
        this.mapping = mapping;
        this.state = state;
        this.palette = palette;
        this.kind = kind;
    }

    /** Per-vertex (then per-pixel) values: clip position, normal, texture coordinate, view direction. */
    public static class BrushSettings {
        public Vector4 color = new Vector4();
        public Vector3 position = new Vector3();
        public Vector2 transform = new Vector2();
        public Vector3 offset = new Vector3();

        public BrushSettings copy() {
            BrushSettings s = new BrushSettings();
            s.color = color.copy();
            s.position = position.copy();
            s.transform = transform.copy();
            s.offset = offset.copy();
            return s;
        }
    }

    /** A mesh vertex: position, normal (scale) and texture coordinate (transform). */
    public static class BrushSnapshot {
        public Vector3 position = new Vector3();
        public Vector3 scale = new Vector3();
        public Vector2 transform = new Vector2();

        public BrushSnapshot copy() {
            BrushSnapshot s = new BrushSnapshot();
            s.position = position.copy();
            s.scale = scale.copy();
            s.transform = transform.copy();
            return s;
        }
    }

    public abstract Vector4 createShader(BrushSettings settings);

    public abstract BrushSettings computeSettings(BrushSnapshot snapshot);

    protected abstract void initialize();

    /** Before a mesh pass: caches the matrices and opens the texture. */
    public void advance() {
        initialize();
        mapping.begin();
    }

    /** After a mesh pass: closes the texture. */
    public void reset() {
        mapping.end();
    }

    public int getKind() {
        return kind;
    }

    public GradientTexture getMapping() {
        return (GradientTexture) mapping;
    }

    public PaintState getState() {
        return state;
    }
}
