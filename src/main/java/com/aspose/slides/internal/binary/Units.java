/*
 * Converts lengths between points and pixels, millimetres, centimetres, inches, EMU and twips,
 * deriving most factors from pointsPerInch. Pixel conversions use 96 dpi unless a dpi is passed,
 * and integer results go through BinaryUtils.toFixedPoint.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.util.TypeUtil;

public class Units {
	/**
	 * Public and not final, so changing it changes every conversion below except the EMU and twip
	 * ones.
	 */
	public static double pointsPerInch = 72;
	public static final int scaledFifty = TypeUtil.roundToInt(50.0, 14);

	private static double pointsPerCentimeter() {
		return pointsPerMillimeter() * 10;
	}

	private static double emuPerPoint() {
		return 12700;
	}

	/**
	 * 72 points is 72 / 72 * 96 = 96 pixels.
	 */
	public static double pointsToPixels(double points) {
		return convertUnits(points, 96);
	}

	public static double pointsToMillimeters(double points) {
		return points / pointsPerMillimeter();
	}

	public static double pixelsToPointsAtDpi(double pixels, double dpi) {
		return (pixels / dpi) * pointsPerInch;
	}

	public static float pointsPerHundredthMillimeter() {
		return 0.01f * (float) pointsPerMillimeter();
	}

	public static double pixelsToPoints96(double pixels) {
		return pixelsToPointsAtDpi(pixels, 96);
	}

	/**
	 * With 72 points per inch this is about 2.835 points per millimetre, so 10 mm converts to
	 * about 28.35 points.
	 */
	private static double pointsPerMillimeter() {
		return pointsPerInch / 25.4;
	}

	public static double millimetersToPoints(double millimeters) {
		return millimeters * pointsPerMillimeter();
	}

	public static double centimetersToPoints(double centimeters) {
		return centimeters * pointsPerCentimeter();
	}

	public static double convertUnits(double length, double dpi) {
		return length / pointsPerInch * dpi;
	}

	public static double scaleByDpi(double length, double dpi) {
		return convertUnits(length, dpi);
	}

	public static float pointsPerTenthMillimeter() {
		return 0.1f * (float) pointsPerMillimeter();
	}

	public static float pointsPerMilli() {
		return 0.001f * (float) pointsPerInch;
	}

	public static int pointsToMicrometersRounded(double points) {
		return BinaryUtils.toFixedPoint(points / pointsPerMicrometer());
	}

	public static float pointsPerMicrometer() {
		return 0.001f * (float) pointsPerMillimeter();
	}

	public static double pointsToInches(double points) {
		return points / pointsPerInch;
	}

	/**
	 * 12700 EMU make one point, so 25400 EMU give 2 points.
	 */
	public static double emuToPoints(int emu) {
		return (emu) / emuPerPoint();
	}

	public static int pointsToPixelsRounded(double points) {
		return BinaryUtils.toFixedPoint(pointsToPixels(points));
	}

	public static float pointsPerHundredthInch() {
		return 0.01f * (float) pointsPerInch;
	}

	/**
	 * Twenty twips per point; 1.5 points gives 30 before the fixed-point conversion.
	 */
	public static int pointsToTwips(double points) {
		return BinaryUtils.toFixedPoint(points * 20);
	}

	public static int pointsToEmuRounded(double points) {
		return BinaryUtils.toFixedPoint(points * 12700);
	}
}
