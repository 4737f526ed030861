/*
 * Holds one brush record, a numeric type plus a Brush payload, and turns it into a drawable Blend
 * through createBrush. createBrush switches on the type and casts the payload to the matching
 * record class: solid color, hatch, texture, path gradient or linear gradient. Each optional part
 * of a gradient is applied only when its bit is set in the payload's flags. Equality, hashing and
 * getSize combine the payload and the type. Callers must set a type and payload that agree before
 * calling createBrush, because each case casts getBrush to its own record class.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.brush.FloatArrayPair;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.enums.BrushType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public final class BrushData2 extends VersionedObject
{
	/**
	 * Selects the createBrush case and therefore which Brush subclass getBrush must hold; only 0
	 * through 4 are handled.
	 */
	private long type;
	private Brush brush;

	public final Brush getBrush()
	{
		return this.brush;
	}

	public final void setType(long value)
	{
		this.type = value;
	}

	public final void setBrush(Brush value)
	{
		this.brush = value;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	private boolean matches(BrushData2 obj)
	{
		// The payload is compared by value through objectEquals, and two null payloads count as
		// equal; the type is compared numerically.
		return TypeHelper.objectEquals(this.brush, obj.brush) && this.type == obj.type;
	}

	/** 
	 Indicates whether this instance and a specified object are equal.
	 
	 @param obj Another object to compare to.
	 @return true if obj and this instance are the same type and represent the same value; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.refEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.refEquals(this, obj))
		{
			return true;
		}

		// The class is final, so this instance check accepts only BrushData2 objects.
		return TypeUtil.isInstance(obj, BrushData2.class) && matches((BrushData2) obj);
	}

	public final Blend createBrush()
	{
		Blend brush = null;
		// The long type is narrowed to int; any value that does not map to 0 through 4 reaches the
		// default case and throws.
		switch ((int) getType())
		{
			case 0x0:
			{
				// solid color
				SolidColorData solidColorbrush = (SolidColorData) getBrush();
				brush = new SolidBrush(solidColorbrush.getColor().toColor().copy());
				break;
			}
			case 0x1:
			{
				// hatch
				HatchRecord hatchBrush = (HatchRecord) getBrush();
				// The hatch style is narrowed to int and passed with the foreground and background
				// colors, in that order.
				brush = new Fill((int) hatchBrush.getStyle(),
					hatchBrush.getForeColor().toColor().copy(),
					hatchBrush.getBackColor().toColor().copy());
				break;
			}
			case 0x2:
			{
				// texture
				BrushData3 textureBrush = (BrushData3) getBrush();
				int textureBrushWrapMode = (int) textureBrush.getWrapMode();
				Matrix2 textureMatrix = new Matrix2();
				// A texture cannot be built without its optional image data, so the check runs
				// before any brush object is created.
				if (textureBrush.getOptionalData() == null)
				{
					throw new ArgumentException("Bitmap data is missed");
				}

				ImageTransform bitmapData = textureBrush.getOptionalData();
				// Flag bit 0x2 marks a transform that is present. For example, flags 0x6 gives 0x6
				// & 0x2 = 2, so the matrix is read. Otherwise the freshly constructed Matrix2
				// stays in place.
				if ((textureBrush.getBrushDataFlags() & 0x2) > 0)
				{
					if (bitmapData.getTransformMatrix() == null)
					{
						throw new ArgumentException("Transformation info is missed");
					}

					textureMatrix = bitmapData.getTransformMatrix().toMatrix();
				}

				Bitmap2 image = bitmapData.getImageObject().getImageData().toBitmap();
				TextureBrush textureBrushNew = new TextureBrush(image, textureBrushWrapMode);
				textureBrushNew.setTransform(textureMatrix);
				brush = textureBrushNew;
				break;
			}
			case 0x3:
			{
				// path gradient
				BrushData brush4EMF = (BrushData) getBrush();
				BoundaryData boundaryData = brush4EMF.getBoundaryData();
				GradientBrush gradientBrush = null;
				// The boundary is either a path, which is converted to a GraphicsPath, or, in
				// every other case, a list of indexed points.
				if (TypeUtil.isInstance(boundaryData, BoundaryPathData.class))
				{
					GraphicsPath gp = TypeUtil.cast(boundaryData, BoundaryPathData.class).getPath().toPath();
					gradientBrush = new GradientBrush(gp);
				}
				else
				{
					IndexedItems p4I = TypeUtil.cast(boundaryData, IndexedItems.class);
					// The array is sized from getCount, and each slot is filled with copyTo. This
					// relies on getItems holding at least that many entries.
					PointF2[] boundaryPointF = (PointF2[]) SystemArray.unwrap(
						SystemArray.newArray(TypeUtil.typeOf(PointF2.class), p4I.getCount()));
					for (int point = 0; point < boundaryPointF.length; point++)
					{
						p4I.getItems()[point].getPoint().copyTo(boundaryPointF[point]);
					}

					gradientBrush = new GradientBrush(boundaryPointF);
				}

				gradientBrush.setWrapMode((int) brush4EMF.getWrapMode());
				gradientBrush.applyColor(brush4EMF.getCenterColor().toColor().copy());
				gradientBrush.applyCenter(brush4EMF.getCenterPoint().getPoint().copy());
				// The count is read as unsigned 32-bit, so a value with the high bit set still
				// counts as positive. The copy loop itself runs over the length of the returned
				// array.
				if ((brush4EMF.getSurroundingColorCount() & 0xFFFFFFFFL) > 0)
				{
					ArgbColor[] surroundingColorsObject = brush4EMF.getSurroundingColors();
					Color2[] surroundingColors = (Color2[]) SystemArray.unwrap(
						SystemArray.newArray(TypeUtil.typeOf(Color2.class), surroundingColorsObject.length));
					for (int color = 0; color < surroundingColorsObject.length; color++)
					{
						surroundingColorsObject[color].toColor().copyTo(surroundingColors[color]);
					}

					gradientBrush.setColorStops(surroundingColors);
				}

				// The same 0x2 rule as for textures applies: an optional transform is used when
				// the bit is set, otherwise a new Matrix2.
				gradientBrush.setMatrix((brush4EMF.getBrushDataFlags() & 0x2) > 0
					? brush4EMF.getOptionalData().getTransform().toMatrix()
					: new Matrix2());

				// Bit 0x4 adds interpolation colors and bit 0x8 adds blend factors. When both bits
				// are set, both are applied in that order.
				if ((brush4EMF.getBrushDataFlags() & 0x4) > 0)
				{
					BlendedBrushData blendBrush = (BlendedBrushData) brush4EMF.getOptionalData().getBlendPattern();
					BufferHolder pointBlend = new BufferHolder((int) blendBrush.getPositionCount());
					Color2[] colors = (Color2[]) SystemArray.unwrap(
						SystemArray.newArray(TypeUtil.typeOf(Color2.class), (int) blendBrush.getPositionCount()));
					float[] positions = new float[(int) blendBrush.getPositionCount()];
					// Array sizes use the int cast and the loop bound uses the unsigned mask; the
					// two agree for any count below 2^31. For a count of 3, colors and positions 0
					// to 2 are filled pairwise.
					for (int point = 0; point < (blendBrush.getPositionCount() & 0xFFFFFFFFL); point++)
					{
						blendBrush.getBlendColors()[point].toColor().copyTo(colors[point]);
						positions[point] = blendBrush.getBlendPositions()[point];
					}

					pointBlend.setItems(colors);
					pointBlend.setValues(positions);
					gradientBrush.setInterpolationColors(pointBlend);
				}

				if ((brush4EMF.getBrushDataFlags() & 0x8) > 0)
				{
					BlendData blend = (BlendData) brush4EMF.getOptionalData().getBlendPattern();
					FloatArrayPair blendFArray = new FloatArrayPair((int) blend.getPositionCount());
					float[] blendFactors = new float[(int) blend.getPositionCount()];
					float[] blendPositions = new float[(int) blend.getPositionCount()];
					for (int i = 0; i < (blend.getPositionCount() & 0xFFFFFFFFL); i++)
					{
						blendFactors[i] = blend.getFactors()[i];
						blendPositions[i] = blend.getBlendPositions()[i];
					}

					// Positions go into the first slot of the pair and factors into the second.
					blendFArray.setSecond(blendFactors);
					blendFArray.setFirst(blendPositions);
					gradientBrush.setBlend(blendFArray);
				}

				// Bit 0x40 supplies the focus scales, which are passed to applyOrigin as the X and
				// Y of a point.
				if ((brush4EMF.getBrushDataFlags() & 0x40) > 0)
				{
					FocusScaleData focusScaleData = brush4EMF.getOptionalData().getFocusScale();
					gradientBrush.applyOrigin(new PointF2(focusScaleData.getFocusScaleX(), focusScaleData.getFocusScaleY()));
				}

				brush = gradientBrush;
				break;
			}
			case 0x4:
			{
				PathBrushRecord pathBrush = (PathBrushRecord) getBrush();
				// The gradient runs from the rectangle's location to its opposite corner. For
				// example, a rectangle at (10,20) of size 100 by 50 gives p2 = (110,70).
				RectangleF bounds = pathBrush.getPathInfo().getRectangle();
				PointF2 p1 = bounds.getLocation().copy();
				PointF2 p2 = new PointF2(p1.getX() + bounds.getWidth(), p1.getY() + bounds.getHeight());
				// The start and end colors come from getStartPoint and getEndPoint, each converted
				// with toColor.
				LinearGradientBrush gradientBrush =
					new LinearGradientBrush(p1.copy(), p2.copy(), pathBrush.getStartPoint().toColor().copy(), pathBrush.getEndPoint().toColor().copy());
				brush = gradientBrush;
				gradientBrush.setWrapMode((int) pathBrush.getWrapMode());
				// Gamma correction is switched on only when bit 0x80 is set; when it is clear, the
				// setter is never called.
				if ((pathBrush.getFlags() & 0x80) > 0)
				{
					gradientBrush.setGammaCorrected(true);
				}

				gradientBrush.setTransform((pathBrush.getFlags() & 0x2) > 0 ? pathBrush.getBlendInfo().getTransform().toMatrix() : new Matrix2());

				// Under bit 0x8 only the first non-null blend pattern is used, cast to BlendData;
				// the break skips any later patterns.
				if ((pathBrush.getFlags() & 0x8) > 0)
				{
					for (BlendPattern bb : pathBrush.getBlendInfo().getBlendPattern())
					{
						if (bb != null)
						{
							BlendData blend = (BlendData) bb;
							FloatArrayPair blendFArray = new FloatArrayPair((int) blend.getPositionCount());
							float[] blendFactors = new float[(int) blend.getPositionCount()];
							float[] blendPositions = new float[(int) blend.getPositionCount()];
							for (int i = 0; i < (blend.getPositionCount() & 0xFFFFFFFFL); i++)
							{
								blendFactors[i] = blend.getFactors()[i];
								blendPositions[i] = blend.getBlendPositions()[i];
							}

							blendFArray.setSecond(blendFactors);
							blendFArray.setFirst(blendPositions);
							gradientBrush.setBlend(blendFArray);
							break;
						}
					}
				}

				// Interpolation colors always come from element 0 of the pattern array, cast to
				// BlendedBrushData. They are applied after any blend set under bit 0x8.
				if ((pathBrush.getFlags() & 0x4) > 0)
				{
					BlendedBrushData blendBrush = (BlendedBrushData) pathBrush.getBlendInfo().getBlendPattern()[0];
					BufferHolder pointBlend = new BufferHolder((int) blendBrush.getPositionCount());
					Color2[] colors = (Color2[]) SystemArray.unwrap(
						SystemArray.newArray(TypeUtil.typeOf(Color2.class), (int) blendBrush.getPositionCount()));
					float[] positions = new float[(int) blendBrush.getPositionCount()];
					for (int point = 0; point < (blendBrush.getPositionCount() & 0xFFFFFFFFL); point++)
					{
						blendBrush.getBlendColors()[point].toColor().copyTo(colors[point]);
						positions[point] = blendBrush.getBlendPositions()[point];
					}

					pointBlend.setItems(colors);
					pointBlend.setValues(positions);
					gradientBrush.setInterpolationColors(pointBlend);
				}

				break;
			}
			default:
			{
				throw new ArgumentException(
					"unknown brush type");
			}
		}

		// Every case that reaches this line has assigned a brush, because the default case throws
		// instead.
		return (Blend) brush;
	}

	/// <summary>
	/// Serves as a hash function for a particular type. <see cref="M:System.Object.GetHashCode"/> is suitable for use in hashing algorithms and data structures like a hash table.
	/// </summary>
	/// <returns>
	/// A hash code for the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public int hashCode()
	{
		// The payload hash, or 0 for a null payload, is multiplied by 397 and XORed with the low
		// 32 bits of the type.
		int result = brush != null ? brush.hashCode() : 0;
		result = (result * 397) ^ (int)type;
		return result;
	}

	/// <summary>
	/// Gets the brush type.
	/// </summary>
	/// <returns>Type of the brush.</returns>
	public final long getType()
	{
		return type;
	}

	/// <summary>
	/// Returns a <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </summary>
	/// <returns>
	/// A <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public String toString()
	{
		// The type is printed as its BrushType name rather than as a number.
		return StringHelper.format("{0}, BrushData: {1}, Type: {2}", super.toString(), brush, EnumNames.nameOf(BrushType.class, type));
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// The record size is the payload's size plus 8 bytes, so a payload must be set before the
		// size is asked for.
		return this.brush.getSize() + 8;
	}
}
