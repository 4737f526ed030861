/*
 * Builds extruded 3D meshes for a shape's path elements and passes them to renderShape. The camera
 * settings give preset rotation values, which become the rotation matrix. Each element then gets a
 * front texture from its fill and a side texture from the extrusion colour, and its stroke may
 * supply either one. Elements that end up with a texture are flipped into frame space and gathered
 * into a list. Meshes are built for each gathered element, and their rotated bounds shrink a
 * shared extent vector, which is handed to renderShape together with the matrix, texture alignment
 * and material index.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.drawing.Pen2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry2.Matrix4x4;
import com.aspose.slides.internal.geometry2.PathMeshBuilder;
import com.aspose.slides.internal.geometry2.Vector2;
import com.aspose.slides.internal.geometry2.Vector3;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NullableValue;

/**
 * Draws shape elements as extruded 3D models; the constructor value goes straight to BaseRenderer.
 */
class Shape3dRenderer extends BaseRenderer {
    public Shape3dRenderer(float processedValue) {
        super(processedValue);
    }

    /**
     * Returns false only when the element array is empty, the shape has no camera settings, or no
     * preset rotation values resolve. Otherwise it returns true, even when every element is
     * skipped and nothing is drawn.
     */
    public final boolean renderShapeElements(ShapeRenderer2 shapeRenderer, BulletContext bulletRenderer,
                                             GeometryShape shape, ShapeElement[] elementList,
                                             ShapeFrame frameInfo, IFillParamSource fillHandler,
                                             Shape[] borderOptions) {
        if (elementList.length == 0) {
            return false;
        }

        CameraBaseSettings cameraConfig;
        if ((cameraConfig = BaseRenderer.getCameraSettings(shape)) == null) {
            return false;
        }

        float[] rotationValues = BaseRenderer.getPresetValues(
                cameraConfig.getPresetType(),
                cameraConfig.getRotation(),
                cameraConfig.getFov()
        );

        if (rotationValues == null) {
            return false;
        }

        Shape3DBaseSettings shape3DConfig = BaseRenderer.getShape3DSettings(shape);
        // Without 3D settings both the extrusion height and the z value are 0; edgeSize is the
        // depth given to every mesh builder and also the starting z of the extent vector.
        float edgeSize = shape3DConfig != null ? shape3DConfig.getExtrusionH() : 0;
        float textureWidth = shape3DConfig != null ? shape3DConfig.getZ() : 0;
        NullableValue<Color2> sideColor = (shape3DConfig != null ? shape3DConfig.getExtrusionColor()
                : new NullableValue<Color2>()).copy();
        // Alternate colouring is passed to every mesh builder, and is true only when an extrusion
        // colour is set and the material index is 2 or 3.
        int materialId = BaseRenderer.selectMaterialIndex(shape3DConfig, false);
        boolean useAlternateColor = NullableValue.notEquals(sideColor, null) &&
                (materialId == 2 || materialId == 3);

        Matrix4x4 transformMatrix = BaseRenderer.createRotationMatrix(rotationValues).copy();
        // One six-slot array is passed to resolveFillState for every element, so anything stored
        // in it is shared across elements.
        ShapeFillState[] fillStyles = new ShapeFillState[6];
        // Each stroke pass that reaches the arrowhead step overwrites this offset, so only the
        // last value counts, and it is used only when exactly one element survives.
        Vector2 texOffset = new Vector2(0, 0);
        // Mirrors a flipped axis across the frame centre: with flipH == 1 and centerX 50, x' = -x
        // + 100, so x = 10 maps to 90; an unflipped axis stays unchanged.
        Matrix2 frameMatrix = new Matrix2(frameInfo.getFlipH() != 1 ? 1 : -1,
                0,
                0,
                frameInfo.getFlipV() != 1 ? 1 : -1,
                frameInfo.getFlipH() == 1 ? frameInfo.getCenterX() * 2 : 0,
                frameInfo.getFlipV() == 1 ? frameInfo.getCenterY() * 2 : 0);

        List<RenderElement> activeElements = new List<>();
        for (ShapeElement element : elementList) {
            if (element.pathData.getPointCount() == 0) continue;

            RenderElement currentElement = new RenderElement();
            boolean isTextured = false;

            // A fill source of 0 skips the fill lookup. Fill types 0 and -1 give no texture, type
            // 1 gives a solid bitmap of the fore colour, and any other type is rendered from the
            // element path.
            if (element.getFillSource() != 0) {
                ShapeFillState fillState = shape.resolveFillState(
                        shapeRenderer,
                        frameInfo,
                        element.pathData,
                        fillStyles,
                        element.getFillSource(),
                        fillHandler,
                        borderOptions,
                        bulletRenderer
                );

                if (fillState == null || fillState.getFillType() == 0 ||
                        fillState.getFillType() == -1) {
                    isTextured = false;
                } else {
                    currentElement.setTexture1(
                            fillState.getFillType() == 1
                                    ? BaseRenderer.createSolidColorBitmap(fillState.getForeColor2().copy())
                                    : BaseRenderer.renderPathBitmap(shapeRenderer, element.getPathData(), fillState)
                    );
                    isTextured = true;
                }
            }

            // The side texture uses the extrusion colour when one is set; otherwise it reuses the
            // front texture, which may still be null here.
            currentElement.setTexture2(
                    NullableValue.notEquals(sideColor, null)
                            ? BaseRenderer.createSolidColorBitmap(sideColor.getValue().copy())
                            : currentElement.getTexture1()
            );

            LineFormatSettings lineConfig = shape.computeLineSettings(
                    frameInfo,
                    shapeRenderer.getCurrentTransform(),
                    element.pathData,
                    borderOptions,
                    bulletRenderer
            );

            // The stroke adds textures only when it has a stroke source and a visible line whose
            // fill type is neither 0 nor -1.
            if (element.getStrokeSource() != 0 &&
                    lineConfig != null && lineConfig.isVisible() &&
                    lineConfig.getFillContext() != null &&
                    lineConfig.getFillContext().getFillType() != 0 &&
                    lineConfig.getFillContext().getFillType() != -1) {

                Bitmap2 strokeTexture;
                // With an extrusion colour, the stroke only fills an empty front texture, and the
                // side keeps the extrusion colour.
                if (NullableValue.notEquals(sideColor, null)) {
                    if (currentElement.getTexture1() == null) {
                        if (lineConfig.getFillContext().getFillType() != 1) {
                            com.aspose.slides.internal.color.Pen strokePen = lineConfig.createDefaultPathRenderer();
                            // The path is deep-cloned before outline() replaces its points, so
                            // element.pathData stays intact for the mesh path built further down.
                            strokePen.setDashStyle(0);
                            GraphicsPath strokePath = (GraphicsPath) element.getPathData().deepClone();
                            strokePath.outline(strokePen);
                            strokeTexture = BaseRenderer.renderPathBitmapWithTransform(
                                    shapeRenderer,
                                    strokePath,
                                    lineConfig.getFillContext(),
                                    frameMatrix
                            );
                        } else {
                            strokeTexture = BaseRenderer.createSolidColorBitmap(lineConfig.getFillSource().copy());
                        }
                        currentElement.setTexture1(strokeTexture);
                    }
                } else {
                    // Without an extrusion colour, the stroke texture always becomes the side
                    // texture, and it also becomes the front texture when the fill left that
                    // empty.
                    if (lineConfig.getFillContext().getFillType() != 1) {
                        com.aspose.slides.internal.color.Pen strokePen = lineConfig.createDefaultPathRenderer();
                        strokePen.setDashStyle(0);
                        GraphicsPath strokePath = (GraphicsPath) element.getPathData().deepClone();
                        strokePath.outline(strokePen);
                        strokeTexture = BaseRenderer.renderPathBitmapWithTransform(
                                shapeRenderer,
                                strokePath,
                                lineConfig.getFillContext(),
                                frameMatrix
                        );
                    } else {
                        strokeTexture = BaseRenderer.createSolidColorBitmap(lineConfig.getFillSource().copy());
                    }
                    currentElement.setTexture2(strokeTexture);

                    if (currentElement.getTexture1() == null) {
                        currentElement.setTexture1(currentElement.getTexture2());
                    }
                }
            }

            // Elements with neither texture are dropped and never reach mesh building.
            if (currentElement.getTexture1() != null || currentElement.getTexture2() != null) {
                GraphicsPath transformedPath = (GraphicsPath) element.pathData.deepClone();
                transformedPath.applyTransform(frameMatrix);
                currentElement.setProcessedPaths(new List<>());
                currentElement.getProcessedPaths().addItem(transformedPath);

                // Bit 4 is always set and bit 2 is added for a textured fill, so a textured
                // element gets mask 6 and an untextured one gets 4.
                currentElement.setMeshTypeMask((isTextured ? 2 : 0) | 4);
                currentElement.setNormalSmoothingMode(0);

                // An untextured element with a line width or an arrowhead is meshed as its stroke
                // outline: bit 2 is added (4 becomes 6), smoothing mode 1 is used, and path error
                // removal is turned on.
                if (!isTextured && lineConfig != null &&
                        (lineConfig.getWidth() > 0 ||
                                lineConfig.getBeginArrowheadStyle() > 0 ||
                                lineConfig.getEndArrowheadStyle() > 0)) {
                    com.aspose.slides.internal.color.Pen outlineColor = lineConfig.createDefaultPathRenderer();
                    // The dash style is reset only when the extrusion has depth; with a depth of 0
                    // the line's own dash style is outlined.
                    if (edgeSize != 0) {
                        outlineColor.setDashStyle(0);
                    }

                    // The curve flag is read before outline() replaces the path, because it
                    // decides below whether the outline is split.
                    boolean hasCurvePoints = BaseRenderer.containsCurveFlag(transformedPath);
                    transformedPath.outline(outlineColor);
                    currentElement.setRemovePathErrors(true);
                    currentElement.setMeshTypeMask(currentElement.getMeshTypeMask() | 2);
                    currentElement.setNormalSmoothingMode(1);

                    Vector2 frameSize = new Vector2(frameInfo.getWidth(), frameInfo.getHeight());
                    // The texture offset is the end arrowhead mapping minus the begin arrowhead
                    // mapping, both computed against the frame size.
                    Vector2 startPoint = BaseRenderer.computeTextureMapping(
                            lineConfig.createBeginArrowPath(),
                            lineConfig.getBeginArrowheadStyle(),
                            frameSize.copy()).copy();
                    Vector2 endPoint = BaseRenderer.computeTextureMapping(
                            lineConfig.createEndArrowPath(),
                            lineConfig.getEndArrowheadStyle(),
                            frameSize.copy()).copy();

                    Vector2.subtract(endPoint, startPoint).copyTo(texOffset);

                    // Outlines made only of straight segments are split into subpaths, and each
                    // one becomes a separate mesh in the same model.
                    if (!hasCurvePoints) {
                        currentElement.setProcessedPaths(BaseRenderer.splitSubpaths(transformedPath));
                    }
                }

                activeElements.addItem(currentElement);
            }
        }

        if (activeElements.size() == 0) {
            return true;
        }

        // The extent starts at half the frame width, half the frame height and the extrusion
        // height, and the mesh loop can only shrink it.
        Vector3 extrusionVector = new Vector3(
                (float) (frameInfo.getSize().getWidth() / 2),
                (float) (frameInfo.getSize().getHeight() / 2),
                edgeSize
        );

        Vector2 texAlignment = new Vector2(frameInfo.getCenterX(), frameInfo.getCenterY());
        // With one element, the alignment is the frame centre plus the texture offset, negated on
        // each flipped axis. For example, centre (100, 50), offset (10, -4) and flipH give (90,
        // 46). With several elements the alignment stays at the centre.
        if (activeElements.size() == 1) {
            if (frameInfo.getFlipH() == 1) {
                texOffset.setX(-texOffset.getX());
            }
            if (frameInfo.getFlipV() == 1) {
                texOffset.setY(-texOffset.getY());
            }
            Vector2.add(texAlignment, texOffset).copyTo(texAlignment);
        } else {
            new Vector2(0);
        }

        List.Enumerator<RenderElement> iterator = activeElements.iterator();
        try {
            while (iterator.hasNext()) {
                RenderElement currentElement = iterator.next();
                // The first processed path creates the model, and each further path is added to
                // that same model by buildMeshes with identical parameters.
                currentElement.setModel(
                        new PathMeshBuilder(
                                (GraphicsPath) currentElement.getProcessedPaths().get_Item(0),
                                textureWidth,
                                edgeSize,
                                currentElement.getMeshTypeMask(),
                                currentElement.getNormalSmoothingMode(),
                                useAlternateColor,
                                currentElement.getRemovePathErrors(),
                                new Nullable<Vector2>(
                                        texAlignment.copy()
                                )
                        )
                );

                for (int i = 1; i < currentElement.getProcessedPaths().size(); i++) {
                    currentElement.getModel().buildMeshes(
                            (GraphicsPath) currentElement.getProcessedPaths().get_Item(i),
                            textureWidth,
                            edgeSize,
                            currentElement.getMeshTypeMask(),
                            currentElement.getNormalSmoothingMode(),
                            useAlternateColor,
                            currentElement.getRemovePathErrors(),
                            new Nullable<>(texAlignment.copy())
                    );
                }

                // A gradient from (0,0) to (1,1) is applied only to models built from more than
                // one path, such as split outlines.
                if (currentElement.getProcessedPaths().size() > 1) {
                    currentElement.getModel().applyGradient(new Vector2(0, 0), new Vector2(1, 1));
                }

                Vector3 minBounds = new Vector3();
                Vector3 maxBounds = new Vector3();
                // The one-slot arrays serve as out parameters, and their results are copied back
                // into the bound vectors.
                Vector3[] minBoundsRef = new Vector3[]{minBounds};
                Vector3[] maxBoundsRef = new Vector3[]{maxBounds};

                currentElement.getModel().computeBounds(transformMatrix.copy(), minBoundsRef, maxBoundsRef);

                minBoundsRef[0].copyTo(minBounds);
                maxBoundsRef[0].copyTo(maxBounds);

                // Shrink the extent to the smallest absolute bound on each axis
                extrusionVector.setX(
                        GeometryUtils.min(
                                extrusionVector.getX(),
                                MathHelper.abs(minBounds.getX()),
                                MathHelper.abs(maxBounds.getX())
                        )
                );
                // For example, a half width of 100 with rotated x bounds of -80 and 120 leaves
                // min(100, 80, 120) = 80; every element can shrink each axis further.
                extrusionVector.setY(
                        GeometryUtils.min(
                                extrusionVector.getY(),
                                MathHelper.abs(minBounds.getY()),
                                MathHelper.abs(maxBounds.getY())
                        )
                );
                extrusionVector.setZ(
                        GeometryUtils.min(
                                extrusionVector.getZ(),
                                MathHelper.abs(minBounds.getZ()),
                                MathHelper.abs(maxBounds.getZ())
                        )
                );
            }
        } finally {
            // The iterator is disposed in finally, so this also happens when mesh building throws.
            if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }

        // Every model is drawn with the rotation matrix, the texture alignment, the shrunk extent
        // and the chosen material.
        renderShape(
                shapeRenderer,
                shape,
                activeElements,
                transformMatrix.copy(),
                texAlignment.copy(),
                extrusionVector.copy(),
                materialId,
                rotationValues
        );

        return true;
    }
}
