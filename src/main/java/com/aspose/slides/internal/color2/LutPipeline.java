/*
 * Runs a colour value through the stages of a ClutElement tag, between the inherited applyInverse
 * and applyForward steps. computeMatrix has to run before transform: it throws when there is no
 * tag, prepares every curve set and the grid, and keeps a curve set only if at least one of its
 * curves is not identity. In input mode the stages run in reverse of the normal order, and the
 * values stage with its curves runs only when there are three output channels.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;

class LutPipeline extends ColorTransform {
    private ClutElement tag;

    private ToneCurve[] preCurves;
    private ToneCurve[] postCurves;
    private ToneCurve[] clutCurves;

    @Override
    public void computeMatrix() {
        super.computeMatrix();

        // Checked after super.computeMatrix, so the inherited setup still runs before the
        // missing-tag error is raised.
        if (this.tag == null)
            throw new MissingTagException2();

        this.preCurves = prepareCurves(this.tag.peekTempCurves());
        this.postCurves = prepareCurves(this.tag.peekOutputCurves());
        this.clutCurves = prepareCurves(this.tag.peekInputCurves());

        if (this.tag.peekClut() != null)
            this.tag.peekClut().prepare();
    }

    @Override
    public void transform(float[] value) {
        this.applyInverse(value);

        if (tag.isInputMode()) {
            applyCurves(value, this.postCurves);

            if (TypeUtil.castToInt32(Byte.valueOf(this.tag.getOutputChannels()), 6) == 3) {
                applyClut(value, this.tag.peekValues());
                applyCurves(value, this.clutCurves);
            }

            // The grid from peekClut goes to applyMatrix and the values from peekValues to
            // applyClut; each helper only calls apply when its argument is non-null.
            applyMatrix(value, this.tag.peekClut());
            applyCurves(value, this.preCurves);
        } else {
            applyCurves(value, this.preCurves);
            applyMatrix(value, this.tag.peekClut());
            applyCurves(value, this.clutCurves);
            applyClut(value, this.tag.peekValues());
            applyCurves(value, this.postCurves);
        }

        this.applyForward(value);
    }

    private static void applyMatrix(float[] input, Clut3D matrix) {
        if (matrix != null)
            matrix.apply(input);
    }

    private static void applyClut(float[] input, MatrixTransform clut) {
        if (clut != null)
            clut.apply(input);
    }

    private static void applyCurves(float[] input, ToneCurve[] curves) {
        if (curves != null) {
            // Curve i maps channel i, so the value array must have at least as many elements as
            // there are curves.
            for (int i = 0; i < curves.length; i++)
                input[i] = curves[i].evaluate(input[i]);
        }
    }

    private static ToneCurve[] prepareCurves(ToneCurve[] curves) {
        if (curves != null) {
            for (ToneCurve curve : curves)
                curve.prepare();

            for (ToneCurve curve : curves) {
                // Example: if only the second of three curves is non-identity, the whole array is
                // kept; if all three are identity, null is returned and applyCurves then leaves
                // the value unchanged.
                if (!curve.isIdentity())
                    return curves;
            }
        }
        return null;
    }

    @Override
    public boolean usesLut() {
        return this.tag.isDirect();
    }

    public LutPipeline(ColorElement value) {
        this.tag = TypeUtil.safeCast(value, ClutElement.class);
        // The curve sets start null, so a transform before computeMatrix skips every curve stage
        // but still applies the grid and the values.
        this.preCurves = null;
        this.postCurves = null;
        this.clutCurves = null;
    }
}
