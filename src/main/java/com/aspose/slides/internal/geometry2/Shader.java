/*
 * Shading callbacks: begin, end, alpha, and two floats with Vector4 colors.
 */
package com.aspose.slides.internal.geometry2;

public interface Shader {

	void begin();

	void setAlpha(float value);

	void setColors(float value1, float value2, Vector4[] value);

	void end();
}
