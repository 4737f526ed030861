/*
 * Converts between packed sRGB colors and a set of appearance attributes: hue in degrees, chroma,
 * lightness J, and the derived jstar, astar and bstar. fromInt runs the forward path. It
 * linearizes the channels, applies a matrix to XYZ and then to cone responses, scales those by the
 * viewing conditions' rgbD and compresses them nonlinearly, then reads hue, J and chroma from
 * opponent axes. fromJch skips that path and derives only the starred values from the J, chroma
 * and hue it is given. toArgb reverses the forward steps with whichever ViewingConditions it
 * receives, so a round trip from fromInt matches only when DEFAULT is passed back.
 */
package unnamed;

import android.graphics.Color;

public final class CamColor {
    /**
     * Degrees; fromInt wraps negative angles up by 360, while fromJch stores whatever it is given.
     */
    public float hue;
    public float chroma;
    public float j;
    /**
     * Derived from J as 1.7J / (0.007J + 1); J = 100 gives 100 and J = 50 gives about 62.96.
     */
    public float jstar;
    /**
     * astar and bstar project a log-compressed chroma onto the cosine and sine of the hue, so zero
     * chroma puts both at 0.
     */
    public float astar;
    public float bstar;

    public CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /** Computes the appearance attributes of an sRGB color under the default viewing conditions. */
    public static CamColor fromInt(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float red = ColorSpaces.linearized(Color.red(argb));
        float green = ColorSpaces.linearized(Color.green(argb));
        float blue = ColorSpaces.linearized(Color.blue(argb));
        float[][] srgbToXyz = ColorSpaces.SRGB_TO_XYZ;
        float x = (srgbToXyz[0][0] * red) + (srgbToXyz[0][1] * green) + (srgbToXyz[0][2] * blue);
        float y = (srgbToXyz[1][0] * red) + (srgbToXyz[1][1] * green) + (srgbToXyz[1][2] * blue);
        float z = (srgbToXyz[2][0] * red) + (srgbToXyz[2][1] * green) + (srgbToXyz[2][2] * blue);
        float[][] xyzToCone = ColorSpaces.XYZ_TO_CONE;
        float rC = (xyzToCone[0][0] * x) + (xyzToCone[0][1] * y) + (xyzToCone[0][2] * z);
        float gC = (xyzToCone[1][0] * x) + (xyzToCone[1][1] * y) + (xyzToCone[1][2] * z);
        float bC = (xyzToCone[2][0] * x) + (xyzToCone[2][1] * y) + (xyzToCone[2][2] * z);
        float[] rgbD = vc.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        // Each adapted response goes through a 0.42 power and then a saturating ratio; signum
        // restores the sign lost by abs, so negative responses stay negative.
        float rAF = (float) Math.pow((Math.abs(rD) * vc.fl) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((Math.abs(gD) * vc.fl) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((Math.abs(bD) * vc.fl) / 100.0d, 0.42d);
        float rA = ((Math.signum(rD) * 400.0f) * rAF) / (rAF + 27.13f);
        float gA = ((Math.signum(gD) * 400.0f) * gAF) / (gAF + 27.13f);
        float bA = ((Math.signum(bD) * 400.0f) * bAF) / (bAF + 27.13f);
        // redGreen and yellowBlue are the opponent axes that feed the hue angle and the chroma
        // magnitude; u and p2 are weighted sums used by the chroma denominator and by J.
        float redGreen = ((float) ((gA * -12.0d) + (rA * 11.0d) + bA)) / 11.0f;
        float yellowBlue = ((float) ((rA + gA) - (bA * 2.0d))) / 9.0f;
        float u = ((21.0f * bA) + ((rA * 20.0f) + (gA * 20.0f))) / 20.0f;
        float p2 = ((rA * 40.0f) + (gA * 20.0f) + bA) / 20.0f;
        float hue = (((float) Math.atan2(yellowBlue, redGreen)) * 180.0f) / 3.1415927f;
        // atan2 yields -180 to 180 degrees, so a result such as -90 becomes 270 here.
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float j = ((float) Math.pow((p2 * vc.nbb) / vc.aw, vc.z * vc.surroundFactor)) * 100.0f;
        // Hues below 20.14 are shifted up a turn only for the cosine term below; for example 10
        // becomes 370 while the stored hue stays 10.
        float huePrime = hue < 20.14d ? hue + 360.0f : hue;
        float t = ((float) (Math.cos(((huePrime * 3.141592653589793d) / 180.0d) + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * vc.nc * vc.ncb * ((float) Math.sqrt((yellowBlue * yellowBlue) + (redGreen * redGreen))) / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, vc.n), 0.73d)) * ((float) Math.pow(t, 0.9d));
        // Chroma scales with the square root of J / 100, so J = 0 gives chroma 0 whatever the
        // opponent magnitude.
        float chroma = alpha * ((float) Math.sqrt(j / 100.0d));
        float mstar = ((float) Math.log((vc.flRoot * chroma * 0.0228f) + 1.0f)) * 43.85965f;
        return new CamColor(hue, chroma, j, (1.7f * j) / ((0.007f * j) + 1.0f), mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /** Builds a color from lightness J, chroma and hue in degrees. */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        // Only the starred values are computed; hue, chroma and J are stored as passed, with no
        // range check or hue wrap.
        float mstar = ((float) Math.log((vc.flRoot * chroma * 0.0228d) + 1.0d)) * 43.85965f;
        double hueRadians = (3.1415927f * hue) / 180.0f;
        return new CamColor(hue, chroma, j, (1.7f * j) / ((0.007f * j) + 1.0f), mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /**
     * Moves the point held in fArr in place, using the fields as geometry rather than color. j and
     * jstar are a base offset, hue and chroma scale the centered inputs, and bstar is a rotation
     * in degrees, while astar, read as radians, scales the rotated i and i2 extents. f and f2 are
     * first mapped from 0..1 to -1..1. With f = f2 = 0.5 both centered terms are zero, so fArr[0]
     * just gains j and fArr[1] gains jstar. fArr needs at least two elements.
     */
    public final void transformPoint(float f, float f2, int i, int i2, float[] fArr) {
        float f3 = fArr[0];
        float f4 = fArr[1];
        float f5 = (f - 0.5f) * 2.0f;
        float f6 = (f2 - 0.5f) * 2.0f;
        float f7 = f3 + this.j;
        float f8 = f4 + this.jstar;
        float f9 = (this.hue * f5) + f7;
        float f10 = (this.chroma * f6) + f8;
        float bstarRadians = (float) Math.toRadians(this.bstar);
        float astarRadians = (float) Math.toRadians(this.astar);
        double d = bstarRadians;
        fArr[0] = (((float) ((Math.sin(d) * ((-i) * f5)) - (Math.cos(d) * (i2 * f6)))) * astarRadians) + f9;
        fArr[1] = (((float) ((Math.cos(d) * (i * f5)) - (Math.sin(d) * (i2 * f6)))) * astarRadians) + f10;
    }

    public final int toArgb(ViewingConditions vc) {
        float j = this.j;
        float chroma = this.chroma;
        float alpha = 0.0f;
        // Zero chroma or zero J leaves alpha at 0, which makes t and then gamma 0, so a and b
        // vanish and only J drives the output.
        if (chroma != 0.0d && j != 0.0d) {
            alpha = chroma / ((float) Math.sqrt(j / 100.0d));
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, vc.n), 0.73d), 1.1111111111111112d);
        double hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        float ac = vc.aw * ((float) Math.pow(j / 100.0d, (1.0d / vc.surroundFactor) / vc.z));
        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma recovers the opponent magnitude from t, the hue and p2; a and b are its cosine and
        // sine components.
        float gamma = (((0.305f + p2) * 23.0f) * t) / ((t * 108.0f * hSin) + ((11.0f * t * hCos) + (p1 * 23.0f)));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float rA = ((288.0f * b) + ((451.0f * a) + (p2 * 460.0f))) / 1403.0f;
        float gA = MathHelpers.scaledSum(b, 261.0f, (p2 * 460.0f) - (891.0f * a), 1403.0f);
        float bA = MathHelpers.scaledSum(b, 6300.0f, (p2 * 460.0f) - (a * 220.0f), 1403.0f);
        float flScale = 100.0f / vc.fl;
        // Undoes the saturating compression; a component whose magnitude exceeds 400 makes the
        // ratio negative, and max turns it to 0 before pow.
        float rCBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - Math.abs(rA)));
        float rC = Math.signum(rA) * flScale * ((float) Math.pow(rCBase, 2.380952380952381d));
        float gCBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * ((float) Math.pow(gCBase, 2.380952380952381d));
        float bCBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * ((float) Math.pow(bCBase, 2.380952380952381d));
        float[] rgbD = vc.rgbD;
        // Dividing by rgbD reverses the adaptation scaling that fromInt applies by multiplication.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = ColorSpaces.CONE_TO_XYZ;
        float[] row0 = coneToXyz[0];
        float x = (row0[0] * rF) + (row0[1] * gF) + (row0[2] * bF);
        float[] row1 = coneToXyz[1];
        float y = (row1[0] * rF) + (row1[1] * gF) + (row1[2] * bF);
        float[] row2 = coneToXyz[2];
        return ColorBlender.argbFromXyz(x, y, (rF * row2[0]) + (gF * row2[1]) + (bF * row2[2]));
    }

    /**
     * Leaves every field at 0.
     */
    public CamColor() {
    }
}
