/*
 * Holds one 2D transform tagged by an integer kind and renders it two ways: as an SVG transform
 * attribute value (translate, scale, rotate or matrix) and as a compact encoded token built from
 * the same numbers. Kind 0 is identity, 1 translation, 2 scale, 3 rotation and 4 a general matrix.
 * Translation reads matrix elements 4 and 5, and scale reads elements 0 and 3. Instances come from
 * identity(), rotation() or the public matrix constructor, and the static helpers wrap both
 * renderers with null handling.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;

final class SvgTransform
{
	/**
	 * Selects the output form: 0 identity, 1 translate, 2 scale, 3 rotate, 4 full matrix; any
	 * other value renders as empty or null.
	 */
	private int kind;

	/**
	 * Supplies the numbers for the translate, scale and matrix forms; identity() leaves it null.
	 */
	private Matrix2 matrix;
	/**
	 * Rotation prints these values directly rather than reading the matrix; the public constructor
	 * leaves all three at 0.
	 */
	private float angle;
	private float centerX;
	private float centerY;

	private SvgTransform(int kind, com.aspose.slides.internal.brush.Matrix2 matrix, float angle, float centerX, float centerY)
	{
		this.kind = kind;
		this.matrix = matrix;
		this.angle = angle;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/**
	 * Uses kind 0 with a null matrix; isIdentity() short-circuits on the kind, so the null matrix
	 * is never read.
	 */
	public static SvgTransform identity()
	{
		return new SvgTransform(0, null, 0.0f, 0.0f, 0.0f);
	}

	/**
	 * Each kind gets a two-letter prefix, underscore-separated values and a closing e, with values
	 * formatted by XmlIntegerConverter.toXmlString; for example, translation elements 10 and 20
	 * give tt10_20e, and identity gives the empty string.
	 */
	public final String toEncodedString()
	{
		if (isIdentity())
			return com.aspose.slides.ms.System.StringHelper.Empty;

		switch (kind)
		{
			case 1:
				{
					return com.aspose.slides.ms.System.StringHelper.format
					(
						"tt{0}_{1}e",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[4]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[5])
					);
				}
			case 2:
				{
					return com.aspose.slides.ms.System.StringHelper.format
					(
						"ts{0}_{1}e",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[0]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[3])
					);
				}
			case 3:
				{
					return com.aspose.slides.ms.System.StringHelper.format
					(
						"tr{0}_{1}_{2}e",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(angle),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(centerX),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(centerY)
					);
				}
			case 4:
				{
					return com.aspose.slides.ms.System.StringHelper.format
					(
						"tm{0}_{1}_{2}_{3}_{4}_{5})",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[0]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[1]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[2]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[3]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[4]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[5]));
				}

			default:
				{
					break;
				}
		}

		return com.aspose.slides.ms.System.StringHelper.Empty;
	}

	/**
	 * setMatrix first derives a kind from the matrix, then transformType overwrites it, so the
	 * caller's type wins; an identity matrix still renders empty because isIdentity() consults the
	 * matrix.
	 */
	public SvgTransform(com.aspose.slides.internal.brush.Matrix2 matrix, int transformType)
	{
		setMatrix(matrix);
		kind = transformType;
	}

	public static SvgTransform rotation(float angle, float rotationCenterX, float rotationCenterY)
	{
		// Normalizes into [0, 360). Java's % keeps the dividend's sign, so -90 stays -90 and
		// becomes 270, while 450 becomes 90.
		angle = angle % 360.0f;
		if (angle < 0.0f)
			angle += 360.0f;

		// Whole turns such as 0, 360 or -720 collapse to identity instead of a rotation record.
		if (angle == 0.0f)
			return identity();

		Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();
		// The matrix is kept so isIdentity() has something to consult, although the rotate strings
		// print angle and center.
		matrix.rotateAt(angle, new PointF2(rotationCenterX, rotationCenterY));

		return new SvgTransform(3, matrix, angle, rotationCenterX, rotationCenterY);
	}

	/**
	 * Returns null for a null transform and the SVG form otherwise.
	 */
	public static String stringOf(SvgTransform t)
	{
		return t == null ? null : t.toTransformString();
	}

	/**
	 * Returns the empty string for a null transform and the encoded token otherwise.
	 */
	public static String toStringOrEmpty(SvgTransform t)
	{
		return t == null ? com.aspose.slides.ms.System.StringHelper.Empty : t.toEncodedString();
	}

	/**
	 * Substitutes the encoded token as argument {0} of format; a null transform gives the empty
	 * string without formatting.
	 */
	public static String formatWith(SvgTransform t, String format)
	{
		return t == null ? com.aspose.slides.ms.System.StringHelper.Empty : com.aspose.slides.ms.System.StringHelper.format(format, t.toEncodedString());
	}

	/**
	 * Derives the kind from the matrix: null or identity gives 0, anything else gives the general
	 * matrix kind 4.
	 */
	private void setMatrix(com.aspose.slides.internal.brush.Matrix2 value)
	{
		matrix = value;
		kind = (value == null || value.isIdentity()) ? 0 : 4;
	}

	/**
	 * Returns null rather than empty for identity and for unknown kinds.
	 */
	public final String toTransformString()
	{
		if (isIdentity())
			return null;

		switch (kind)
		{
			case 1:
				{
					// A zero second value is dropped, since SVG treats a missing ty as 0: elements
					// 4 and 5 of 5 and 0 give translate(5).
					return matrix.getElements()[5] != 0 ? com.aspose.slides.ms.System.StringHelper.format
					(
						"translate({0}, {1})",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[4]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[5])
					) : com.aspose.slides.ms.System.StringHelper.format("translate({0})", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[4]));
				}
			case 2:
				{
					// A uniform scale prints one value: elements 0 and 3 of 2 and 2 give scale(2),
					// while 2 and 3 give scale(2, 3).
					return matrix.getElements()[3] != matrix.getElements()[0] ? com.aspose.slides.ms.System.StringHelper.format
					(
						"scale({0}, {1})",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[0]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[3])
					) : com.aspose.slides.ms.System.StringHelper.format("scale({0})", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[0]));
				}
			case 3:
				{
					// Trailing zero center values are dropped: center (0, 0) gives rotate(angle),
					// centerY 0 with nonzero centerX gives rotate(angle, cx), and otherwise all
					// three values are printed.
					return centerY == 0.0f ? (centerX == 0.0f ? com.aspose.slides.ms.System.StringHelper.format("rotate({0})", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(angle)) : com.aspose.slides.ms.System.StringHelper.format
						(
							"rotate({0}, {1})",
							com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(angle),
							com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(centerX)
						)) : com.aspose.slides.ms.System.StringHelper.format
						(
							"rotate({0}, {1}, {2})",
							com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(angle),
							com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(centerX),
							com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(centerY)
						);
				}
			case 4:
				{
					return com.aspose.slides.ms.System.StringHelper.format
					(
						"matrix({0}, {1}, {2}, {3}, {4}, {5})",
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[0]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[1]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[2]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[3]),
						com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[4]), com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(matrix.getElements()[5]));
				}

			default:
				{
					break;
				}
		}

		return null;
	}

	public final boolean isIdentity()
	{
		// Kind 0 short-circuits before the matrix is read; other kinds defer to the matrix, so a
		// nonzero kind over an identity matrix still counts as identity.
		return kind == 0 || matrix.isIdentity();
	}
}
