/*
 * A BrushBase variant. initialize stores the product secondary·primary·tertiary from the paint
 * state; computeSettings then maps each snapshot position through it into the settings' color
 * vector. createShader asks mapping for a color at the transform's x and y.
 */
package com.aspose.slides.internal.geometry2;

public final class MatrixShape extends BrushBase
{
	/**
	 * Holds all zeros until initialize runs, so computeSettings needs initialize to have been
	 * called first.
	 */
	private Matrix4x4 matrix = new Matrix4x4();

	public MatrixShape(Shader shader, PaintState state, Camera view, int mode)
	{
		super(shader, state, view, mode);
	}

	@Override
	public Vector4 createShader(BrushBase.BrushSettings settings)
	{
		Vector4 color = new Vector4();

		// A one-element array used as an out parameter. The color is read back from arr[0]
		// afterwards.
		Vector4[] arr = new Vector4[] {color};
		mapping.setColors(settings.transform.getX(), settings.transform.getY(), arr);
		arr[0].copyTo(color);

		return color;
	}

	@Override
	public BrushBase.BrushSettings computeSettings(BrushBase.BrushSnapshot snapshot)
	{
		BrushBase.BrushSettings result = new BrushBase.BrushSettings();
		matrix.transformToVector4(snapshot.position.copy()).copyTo(result.color);
		snapshot.transform.copyTo(result.transform);

		state.getSecondary()
			.transformPoint(snapshot.position.copy())
			.copy();

		return result;
	}

	@Override
	protected void initialize()
	{
		Matrix4x4.multiply(Matrix4x4.multiply(state.getSecondary(), state.getPrimary()), state.getTertiary()).copyTo(matrix);
	}
}
