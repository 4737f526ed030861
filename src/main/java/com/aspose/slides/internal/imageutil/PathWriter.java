/*
 * Turns a GraphicsPath into path-data text built from the SVG command letters M, L, C, Q and z and
 * their lowercase forms, and separately parses a four-number rectangle string. writeScaled, and
 * writePath, which calls it with no gaps, picks a rounding precision from the path bounds.
 * writeSegments then splits the point list into subpaths, optionally trims open subpaths near
 * their first and last points, and passes each to encodePath. encodePath picks the shorter of two
 * encodings per point group and drops repeated command letters. Closed subpaths are appended to
 * the fill builder and open ones to the stroke builder; parseBounds shares no state with the rest.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Each writeScaled call builds its own instance, so precision and lastCommand belong to one
 * conversion. precision must be set before writeSegments runs, because roundToPrecision divides by
 * it. encodePath resets lastCommand at every call.
 */
public class PathWriter
{
    /**
     * The invariant culture keeps number formatting independent of the default locale, so the
     * decimal separator written by formatSigned and formatValue does not change from machine to
     * machine.
     */
    private static final CultureInfo INVARIANT = CultureInfo.getInvariantCulture();
    /**
     * The command letter written most recently, or '*' right after a reset. encodePath compares it
     * with the next command so a repeated letter can be left out of the text.
     */
    private char lastCommand;
    /**
     * Scale factor for coordinate rounding; writeScaled sets it to a power of ten, or to 100 when
     * fixed is true.
     */
    private int precision;

    /**
     * Scales by precision, rounds, and scales back, so coordinates snap to multiples of 1 /
     * precision. With precision 100, 3.14159 becomes round(314.159) / 100 = 3.14.
     */
    private double roundToPrecision(double value)
    {
        return MathHelper.round(value * precision) / precision;
    }

    /**
     * Returns the squared distance so callers can compare it directly against the squared radii
     * fhw2 and ehw2 without taking a square root.
     */
    private static float squaredDistance(PointF2 a, PointF2 b)
    {
        float dx = a.getX() - b.getX();
        float dy = a.getY() - b.getY();
        return dx * dx + dy * dy;
    }

    /**
     * Reads up to four numbers (x, y, width, height), each separated by whitespace and at most one
     * comma; a missing or unreadable number stays 0. For example, "10, 20 30,40" gives (10, 20,
     * 30, 40), and "10 20" gives (10, 20, 0, 0). A null text throws NullPointerException at the
     * first text.length() call.
     */
    public static RectangleF parseBounds(String text)
    {
        float x = 0;
        float y = 0;
        int i0 = 0;
        int i1 = 0;
        // Any character at or below the space character, control characters included, counts as
        // whitespace here and in every skip loop below.
        while (i0 < text.length() && text.charAt(i0) <= ' ')
            i0++;

        // A leading sign may be followed by whitespace. The substring handed to parseFloat still
        // starts at the sign, so it includes that whitespace.
        if (i0 < text.length() && (text.charAt(i0) == '-' || text.charAt(i0) == '+'))
        {
            i1 = i0 + 1;
            while (i1 < text.length() && text.charAt(i1) <= ' ')
                i1++;
        }
        else
            i1 = i0;

        // Only digits and '.' extend a number; there is no exponent support, so "1e3" stops at the
        // 'e' and yields 1.
        while (i1 < text.length() && (text.charAt(i1) >= '0' && text.charAt(i1) <= '9' || text.charAt(i1) == '.'))
            i1++;

        // When no characters were consumed, i0 equals i1 and x keeps its default of 0.
        if (i0 != i1)
            x = FloatHelper.parseFloat(StringHelper.substring(text, i0, i1 - i0));

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        // Only one comma is skipped between numbers; a second comma ends all further parsing,
        // because later tokens then start at it and consume nothing.
        if (i1 < text.length() && text.charAt(i1) == ',')
            i1++;

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        // The next token starts where the separators ended. If an unexpected character sits there,
        // i1 never moves past it, so every remaining value stays 0: "5 x 7 8" gives (5, 0, 0, 0).
        i0 = i1;

        if (i0 < text.length() && (text.charAt(i0) == '-' || text.charAt(i0) == '+'))
        {
            i1 = i0 + 1;
            while (i1 < text.length() && text.charAt(i1) <= ' ')
                i1++;
        }
        else
        {
            i1 = i0;
        }

        while (i1 < text.length() && (text.charAt(i1) >= '0' && text.charAt(i1) <= '9' || text.charAt(i1) == '.'))
            i1++;

        if (i0 != i1)
            y = FloatHelper.parseFloat(StringHelper.substring(text, i0, i1 - i0));

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        if (i1 < text.length() && text.charAt(i1) == ',')
            i1++;

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        i0 = i1;

        if (i0 < text.length() && (text.charAt(i0) == '-' || text.charAt(i0) == '+'))
        {
            i1 = i0 + 1;
            while (i1 < text.length() && text.charAt(i1) <= ' ')
                i1++;
        }
        else
            i1 = i0;

        while (i1 < text.length() && (text.charAt(i1) >= '0' && text.charAt(i1) <= '9' || text.charAt(i1) == '.'))
            i1++;

        // width and height repeat the same token rules as x and y, and default to 0 when the text
        // ends early.
        float width = 0;
        if (i0 != i1)
            width = FloatHelper.parseFloat(StringHelper.substring(text, i0, i1 - i0));

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        if (i1 < text.length() && text.charAt(i1) == ',')
            i1++;

        while (i1 < text.length() && text.charAt(i1) <= ' ')
        {
            i1++;
        }

        i0 = i1;

        if (i0 < text.length() && (text.charAt(i0) == '-' || text.charAt(i0) == '+'))
        {
            i1 = i0 + 1;
            while (i1 < text.length() && text.charAt(i1) <= ' ')
                i1++;

        }
        else
            i1 = i0;

        while (i1 < text.length() && (text.charAt(i1) >= '0' && text.charAt(i1) <= '9' || text.charAt(i1) == '.'))
            i1++;

        float height = 0;
        if (i0 != i1)
            height = FloatHelper.parseFloat(StringHelper.substring(text, i0, i1 - i0));
        return new RectangleF(x, y, width, height);
    }

    /**
     * Encodes points idx0 up to idx1 as command text. The low five bits of each point type select
     * the command: 0 move (one point), 1 line (one point), 2 quadratic (two points), 3 cubic
     * (three points). Bit 128 on the last point of a group appends "z". Coordinates pass through
     * roundToPrecision first, so precision must already be set.
     */
    private CharBuilder encodePath(byte[] pointTypes, PointF2[] points, int idx0, int idx1)
    {
        CharBuilder result = new CharBuilder();
        // Resetting to '*' makes the first command of every call carry its letter, since '*' never
        // equals a command letter.
        lastCommand = '*';
        double prevX = 0;
        double prevY = 0;
        // i is advanced inside each case by the number of points that group consumes, not by the
        // loop header.
        for (int i = idx0; i < idx1; )
        {
            switch (pointTypes[i] & 31)
            {
                case 0:
                {
                    // The x coordinate is read at i, and the post-increment on the next line reads
                    // y from the same point before moving on.
                    double x = roundToPrecision(points[i].getX());
                    double y = roundToPrecision(points[i++].getY());
                    String verbose = StringHelper.format("M{0}{1}", formatValue(x), formatSigned(y));
                    // The lowercase move uses offsets from the previous endpoint. A point close to
                    // the previous one has short offsets, so this form usually wins. prevX and
                    // prevY start at 0, so at the first move the two forms contain the same
                    // numbers.
                    String compact = StringHelper.format("m{0}{1}", formatValue(x - prevX), formatSigned(y - prevY));
                    // On equal length the uppercase form is kept.
                    if (verbose.length() <= compact.length())
                    {
                        result.appendString(verbose);
                        lastCommand = 'M';
                    }
                    else
                    {
                        result.appendString(compact);
                        lastCommand = 'm';
                    }

                    // prevX and prevY always hold the endpoint of the last group, which the
                    // relative move form is measured from.
                    prevX = x;
                    prevY = y;
                    break;
                }
                case 1:
                {
                    double x = roundToPrecision(points[i].getX());
                    double y = roundToPrecision(points[i++].getY());
                    // When the same letter was just written, the letter is omitted because a
                    // repeated command is implied. formatSigned then supplies a leading space or
                    // minus sign as the separator.
                    String verbose = (lastCommand == 'L') ? StringHelper.concat(formatSigned(x), formatSigned(y)) : StringHelper.format("L{0}{1}", formatValue(x), formatSigned(y));
                    String compact = (lastCommand == 'l') ? StringHelper.concat(formatSigned(x), formatSigned(y)) : StringHelper.format("l{0}{1}", formatValue(x), formatSigned(y));
                    // The shorter candidate wins, ties going to the uppercase letter. The winning
                    // letter is stored so the next group can omit it if it repeats.
                    if (verbose.length() <= compact.length())
                    {
                        result.appendString(verbose);
                        lastCommand = 'L';
                    }
                    else
                    {
                        result.appendString(compact);
                        lastCommand = 'l';
                    }

                    prevX = x;
                    prevY = y;
                    break;
                }
                case 3:
                {
                    // A cubic group consumes three points: two control points and the endpoint,
                    // each rounded separately.
                    double x1 = roundToPrecision(points[i].getX());
                    double y1 = roundToPrecision(points[i++].getY());
                    double x2 = roundToPrecision(points[i].getX());
                    double y2 = roundToPrecision(points[i++].getY());
                    double x3 = roundToPrecision(points[i].getX());
                    double y3 = roundToPrecision(points[i++].getY());
                    String verbose = (lastCommand == 'C') ? StringHelper.format("{0}{1}{2}{3}{4}{5}", formatSigned(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2), formatSigned(x3), formatSigned(y3)) : StringHelper.format("C{0}{1}{2}{3}{4}{5}", formatValue(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2), formatSigned(x3), formatSigned(y3));
                    String compact = (lastCommand == 'c') ? StringHelper.format("{0}{1}{2}{3}{4}{5}", formatSigned(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2), formatSigned(x3), formatSigned(y3)) : StringHelper.format("c{0}{1}{2}{3}{4}{5}", formatValue(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2), formatSigned(x3), formatSigned(y3));
                    if (verbose.length() <= compact.length())
                    {
                        result.appendString(verbose);
                        lastCommand = 'C';
                    }
                    else
                    {
                        result.appendString(compact);
                        lastCommand = 'c';
                    }

                    // Only the endpoint becomes the reference for a following relative move.
                    prevX = x3;
                    prevY = y3;
                    break;
                }
                case 2:
                {
                    // A quadratic group consumes two points: one control point and the endpoint.
                    double x1 = roundToPrecision(points[i].getX());
                    double y1 = roundToPrecision(points[i++].getY());
                    double x2 = roundToPrecision(points[i].getX());
                    double y2 = roundToPrecision(points[i++].getY());
                    String verbose = (lastCommand == 'Q') ? StringHelper.format("{0}{1}{2}{3}", formatSigned(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2)) : StringHelper.format("Q{0}{1}{2}{3}", formatValue(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2));
                    String compact = (lastCommand == 'q') ? StringHelper.format("{0}{1}{2}{3}", formatSigned(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2)) : StringHelper.format("q{0}{1}{2}{3}", formatValue(x1), formatSigned(y1), formatSigned(x2), formatSigned(y2));
                    if (verbose.length() <= compact.length())
                    {
                        result.appendString(verbose);
                        lastCommand = 'Q';
                    }
                    else
                    {
                        result.appendString(compact);
                        lastCommand = 'q';
                    }

                    prevX = x2;
                    prevY = y2;
                    break;
                }
            }

            // i has already moved past the group, so i - 1 is the group's last point. Setting
            // lastCommand to 'z' forces the next command to write its letter.
            if ((pointTypes[i - 1 ] & 128) != 0)
            {
                result.appendString("z");
                lastCommand = 'z';
            }
        }
        return result;
    }

    /**
     * Shortcut for an untrimmed conversion with automatic precision: zero gaps make writeSegments
     * encode every subpath unchanged.
     */
    public static void writePath(GraphicsPath path, CharBuilder fill, CharBuilder stroke)
    {
        writeScaled(path, fill, stroke, 0, 0, 0, false);
    }

    /**
     * Walks the path one subpath at a time. Closed subpaths, subpaths of one point, and calls
     * whose two gaps sum below 0.01 in magnitude are encoded as they are. Other open subpaths are
     * shortened: the part within gapStart + hw of the first point and within gapEnd + hw of the
     * last point is cut away, and a short straight stub of length hw is added at each cut.
     */
    private void writeSegments(GraphicsPath path, CharBuilder fill, CharBuilder stroke, float gapStart, float gapEnd, float strokeWidth)
    {
        // An empty path appends nothing to either builder.
        if (path.getPointCount() == 0)
            return;
        byte[] pathTypes = path.getPathTypes();
        PointF2[] points = path.getPoints();
        // Gaps are compared by magnitude here, but only positive gaps set a radius below, so a
        // negative gap trims nothing at its end.
        boolean noGaps = MathHelper.abs(gapStart) + MathHelper.abs(gapEnd) < 0.01;
        // hw is half the stroke width below 16 and a quarter from 16 up: width 2 gives 1, width 20
        // gives 5.
        float hw = strokeWidth / (strokeWidth < 16 ? 2 : 4);
        float fhw2 = 0;
        // fhw2 is the squared cut radius around the first point: gapStart 5 with hw 1 gives 6 * 6
        // = 36. A non-positive gap leaves it 0.
        if (gapStart > 0)
        {
            float ghw = gapStart + hw;
            fhw2 = ghw * ghw;
        }

        float ehw2 = 0;
        if (gapEnd > 0)
        {
            float ghw = gapEnd + hw;
            ehw2 = ghw * ghw;
        }
        // count bounds the inner scan, while the outer loop runs on the length of the type array.
        int count = path.getPointCount();
        int i = 0;
        while (i < pathTypes.length)
        {
            int pStart = i;
            int j;
            boolean closed = false;
            // Scans forward from the subpath's first point until a new move point starts another
            // figure or a group carries the close flag; j ends one past the subpath's last point.
            for (j = i; j < count && !closed; )
            {

                byte t = pathTypes[j];
                // A type-0 point after the first one begins the next figure, so the scan stops
                // without consuming it.
                if ((t & 31) == 0 && j > pStart)
                {
                    if ((pathTypes[j - 1] & 128) != 0)
                        closed = true;
                    break;
                }

                // Each step skips a whole group; types 0 and any other values advance by one
                // point.
                switch (t & 31)
                {
                    case 1:
                        j++;
                        break;
                    case 2:
                        j += 2;
                        break;
                    case 3:
                        j += 3;
                        break;
                    default:
                        j++;
                        break;
                }

                // The close flag sits on the last point of a group, which j - 1 indexes after the
                // advance.
                if ((pathTypes[j - 1] & 128) != 0)
                    closed = true;
            }
            // A group that claims more points than the path holds is clipped to count.
            if (j > count)
                j = count;
            i = j;

            CharBuilder properSegment;
            // Single points, closed figures and near-zero gaps go straight to encodePath over
            // pStart to j.
            if (closed || noGaps || j - pStart == 1)
            {
                properSegment = encodePath(pathTypes, points, pStart, j);
            }
            else
            {
                // Trim the open subpath by the start and end gaps.
                int t = pStart + 1;
                // All start-cut geometry is measured relative to the subpath's first point.
                double lastPointX = points[pStart].getX();
                double lastPointY = points[pStart].getY();
                // fx2 and fy2 hold the subpath's last point, the origin for the end-cut geometry.
                double fx2 = points[j - 1].getX();
                double fy2 = points[j - 1].getY();
                // -1 means no cut was found at that end. The ts >= 0 and te >= 0 tests below rely
                // on this, and they are also false for NaN.
                double te = -1;
                // A start gap below 0.0001 skips the forward scan entirely, leaving ts at -1 and t
                // at pStart + 1.
                boolean completed = gapStart < 0.0001;
                double ts = -1;
                // Every segment skipped by this loop has all its points within the start radius,
                // so the first segment with a point outside it is where the cut lands; t then
                // points just after that segment's start point t - 1.
                while (t < j && !completed)
                {

                    switch (pathTypes[t] & 31)
                    {
                        case 2:
                        {
                            if (squaredDistance(points[pStart].copy(), points[t].copy()) > fhw2 ||
                                    squaredDistance(points[pStart].copy(), points[t + 1].copy()) > fhw2)
                            {
                                // The quadratic runs from points[t - 1] through control points[t]
                                // to points[t + 1]. In power form, relative to the start point,
                                // its x is x0 + bx*s + ax*s*s, and y follows the same pattern.
                                double x0 = points[t - 1].getX() - lastPointX;
                                double y0 = points[t - 1].getY() - lastPointY;
                                double x1 = points[t].getX() - lastPointX;
                                double y1 = points[t].getY() - lastPointY;
                                double x2 = points[t + 1].getX() - lastPointX;
                                double y2 = points[t + 1].getY() - lastPointY;
                                double ax = x0 - x1 * 2 + x2;
                                double bx = (x1 - x0) * 2;
                                double by = (y1 - y0) * 2;
                                double ay = y0 - y1 * 2 + y2;
                                double y0by = y0 * by;
                                // The coefficient list starts with the constant term, which is the
                                // squared distance of the segment's first point minus fhw2. When
                                // solveRoots returns any root, the first one becomes ts and the
                                // scan stops; otherwise the scan moves on to the next segment.
                                double[] roots = RootSolver.solveRoots(new double[]{
                                        x0 * x0 + y0 * y0 - fhw2,
                                        (x0 * bx + y0by) * 2,
                                        bx * bx + (x0 * ax + y0by) * 2 + by * by,
                                        (bx * ax + ay * by) * 2,
                                        ax * ax + ay * ay
                                }, 0, 1);
                                if (roots.length > 0)
                                {
                                    ts = roots[0];
                                    completed = true;
                                }
                                else
                                    t += 2;
                            }
                            else
                                t += 2;
                            break;
                        }
                        case 3:
                        {
                            if (squaredDistance(points[pStart].copy(), points[t].copy()) > fhw2 ||
                                    squaredDistance(points[pStart].copy(), points[t + 1].copy()) > fhw2 ||
                                    squaredDistance(points[pStart].copy(), points[t + 2].copy()) > fhw2)
                            {
                                // The cubic runs from points[t - 1] through points[t] and points[t
                                // + 1] to points[t + 2]. In power form, relative to the start
                                // point, its x is x0 + cx*s + bx*s^2 + ax*s^3.
                                double x0 = points[t - 1].getX() - lastPointX;
                                double y0 = points[t - 1].getY() - lastPointY;
                                double x1 = points[t].getX() - lastPointX;
                                double y1 = points[t].getY() - lastPointY;
                                double x2 = points[t + 1].getX() - lastPointX;
                                double y2 = points[t + 1].getY() - lastPointY;
                                double ax = points[t + 2].getX() - lastPointX - x2 * 3 + x1 * 3 - x0;
                                double bx = (x2 - x1 * 2 + x0) * 3;
                                double cx = (x1 - x0) * 3;
                                double by = (y2 - y1 * 2 + y0) * 3;
                                double cy = (y1 - y0) * 3;
                                double ay = points[t + 2].getY() - lastPointY - y2 * 3 + y1 * 3 - y0;
                                // These are the seven coefficients, lowest power first, of the
                                // squared distance minus fhw2. That distance is the sum of the
                                // squared x and y power forms, giving a degree-6 polynomial in s.
                                double[] roots = RootSolver.solveRoots(new double[]{
                                        x0 * x0 + y0 * y0 - fhw2,
                                        (x0 * cx + y0 * cy) * 2,
                                        cx * cx + (x0 * bx + y0 * by) * 2 + cy * cy,
                                        (x0 * ax + cx * bx + ay * y0 + cy * by) * 2,
                                        bx * bx + (cx * ax + ay * cy) * 2 + by * by,
                                        (bx * ax + ay * by) * 2,
                                        ax * ax + ay * ay
                                }, 0, 1);
                                if (roots.length > 0)
                                {
                                    ts = roots[0];
                                    completed = true;
                                }
                                else
                                    t += 3;
                            }
                            else
                                t += 3;
                            break;
                        }
                        default:
                        {
                            // For a line only the endpoint is tested, because the segment's first
                            // point was already found inside the radius.
                            PointF2 a = points[pStart].copy();
                            if (squaredDistance(a, points[t].copy()) > fhw2)
                            {
                                // Writing the line as (x1, y1) + s*(x2, y2) relative to the start
                                // gives a2*s^2 + b2*s + (x1^2 + y1^2 - fhw2) = 0. For a line from
                                // (0, 0) to (10, 0) with fhw2 36: a2 = 100, b2 = 0, D4 = 120, and
                                // the roots are -0.6 and 0.6. So ts = 0.6, the point (6, 0).
                                double x1 = points[t - 1].getX() - lastPointX;
                                double y1 = points[t - 1].getY() - lastPointY;
                                double x2 = points[t].getX() - lastPointX - x1;
                                double y2 = points[t].getY() - lastPointY - y1;
                                double b2 = (x1 * x2 + y1 * y2) * 2;
                                double a2 = x2 * x2 + y2 * y2;
                                double D4 = MathHelper.sqrt(b2 * b2 - 4 * a2 * (x1 * x1 + y1 * y1 - fhw2));
                                double root = (-b2 - D4) / 2 / a2;
                                ts = root;
                                root = (-b2 + D4) / 2 / a2;
                                // The negated comparisons are also true for NaN, so a smaller root
                                // that is out of range or NaN falls back to the larger one. The
                                // scan ends here even if that root is unusable.
                                if (!(ts >= 0) || !(ts <= 1))
                                    ts = root;
                                completed = true;
                            }
                            else
                                t++;
                            break;
                        }
                    }
                }

                // The end scan mirrors the start scan, walking segments backward from the last
                // point with radius sqrt(ehw2). A gap below 0.0001 skips it, leaving te at -1 and
                // k at j - 1.
                completed = gapEnd < 0.0001;
                int k = j - 1;
                while (pStart < k && !completed)
                {

                    // The type bits at k describe the segment that ends at k, so quadratics step
                    // back two points and cubics three.
                    switch (pathTypes[k] & 31)
                    {
                        case 2:
                        {
                            if (squaredDistance(points[j - 1].copy(), points[k - 1].copy()) > ehw2 ||
                                    squaredDistance(points[j - 1].copy(), points[k - 2].copy()) > ehw2)
                            {
                                // Points are taken in reverse order, relative to the subpath's
                                // last point, so te = 0 lies at points[k] and te grows toward the
                                // segment's start.
                                double x0 = points[k].getX() - fx2;
                                double y0 = points[k].getY() - fy2;
                                double x1 = points[k - 1].getX() - fx2;
                                double y1 = points[k - 1].getY() - fy2;
                                double x2 = points[k - 2].getX() - fx2;
                                double y2 = points[k - 2].getY() - fy2;
                                double ax = x0 - x1 * 2 + x2;
                                double bx = (x1 - x0) * 2;
                                double ay = y0 - y1 * 2 + y2;
                                double by = (y1 - y0) * 2;
                                double y0by = y0 * by;
                                double[] roots = RootSolver.solveRoots(new double[]{
                                        x0 * x0 + y0 * y0 - ehw2,
                                        (x0 * bx + y0by) * 2,
                                        bx * bx + (x0 * ax + y0by) * 2 + by * by,
                                        (bx * ax + by * ay) * 2,
                                        ax * ax + ay * ay
                                }, 0, 1);
                                if (roots.length > 0)
                                {
                                    te = roots[0];
                                    completed = true;
                                }
                                else
                                    k -= 2;
                            }
                            else
                                k -= 2;
                            break;
                        }
                        case 3:
                        {
                            if (squaredDistance(points[j - 1].copy(), points[k - 1].copy()) > ehw2 ||
                                    squaredDistance(points[j - 1].copy(), points[k - 2].copy()) > ehw2 ||
                                    squaredDistance(points[j - 1].copy(), points[k - 3].copy()) > ehw2)
                            {
                                double x0 = points[k].getX() - fx2;
                                double y0 = points[k].getY() - fy2;
                                double x1 = points[k - 1].getX() - fx2;
                                double y1 = points[k - 1].getY() - fy2;
                                double x2 = points[k - 2].getX() - fx2;
                                double y2 = points[k - 2].getY() - fy2;
                                double ax = points[k - 3].getX() - fx2 - x2 * 3 + x1 * 3 - x0;
                                double cx = (x1 - x0) * 3;
                                double by = (y2 - y1 * 2 + y0) * 3;
                                double cy = (y1 - y0) * 3;
                                double ay = points[k - 3].getY() - fy2 - y2 * 3 + y1 * 3 - y0;
                                double bx = (x2 - x1 * 2 + x0) * 3;
                                double[] roots = RootSolver.solveRoots(new double[]{
                                        x0 * x0 + y0 * y0 - ehw2,
                                        (x0 * cx + y0 * cy) * 2,
                                        cx * cx + (x0 * bx + y0 * by) * 2 + cy * cy,
                                        (x0 * ax + cx * bx + ay * y0 + cy * by) * 2,
                                        bx * bx + (cx * ax + ay * cy) * 2 + by * by,
                                        (ax * bx + ay * by) * 2,
                                        ax * ax + ay * ay
                                }, 0, 1);
                                if (roots.length > 0)
                                {
                                    te = roots[0];
                                    completed = true;
                                }
                                else
                                    k -= 3;
                            }
                            else
                                k -= 3;
                            break;
                        }
                        default:
                        {
                            // For a line only points[k - 1] is tested, with the same
                            // quadratic-formula approach as the start side but running from
                            // points[k] toward points[k - 1].
                            PointF2 a = points[j - 1].copy();
                            if (squaredDistance(a, points[k - 1].copy()) > ehw2)
                            {
                                double x1 = points[k].getX() - fx2;
                                double y1 = points[k].getY() - fy2;
                                double x2 = points[k - 1].getX() - fx2 - x1;
                                double y2 = points[k - 1].getY() - fy2 - y1;
                                double b2 = (x1 * x2 + y1 * y2) * 2;
                                double a2 = x2 * x2 + y2 * y2;
                                double D4 = MathHelper.sqrt(b2 * b2 - 4 * a2 * (x1 * x1 + y1 * y1 - ehw2));
                                double root = (-b2 - D4) / 2 / a2;
                                te = root;
                                root = (-b2 + D4) / 2 / a2;
                                if (!(te >= 0) || !(te <= 1))
                                    te = root;
                                completed = true;
                            }
                            else
                                k--;
                            break;
                        }
                    }
                }

                // k below t means the backward scan stopped before the forward one's position. The
                // output is then a fixed four-point polyline: stub, start cut, end cut, stub.
                if (k < t)
                {
                    // Both cut points fall into one segment: emit two short strokes.
                    byte[] cpathTypes = {0, 1, 1, 1};
                    PointF2[] cpoints = (PointF2[]) SystemArray.unboxing(SystemArray.createInstance(TypeUtil.getType(PointF2.class), 4));
                    if (ts >= 0)
                    {
                        // The curve formula is chosen by the type bits of the subpath's final
                        // point and evaluated on the points from t - 1 onward at ts.
                        switch (pathTypes[j - 1] & 3)
                        {
                            case 2:
                            {
                                double u = 1 - ts;
                                double tt = ts * ts;
                                double uu = u * u;
                                double w = ts * u * 2;
                                // These are Bernstein weights for a quadratic: (1-s)^2, 2s(1-s)
                                // and s^2.
                                cpoints[1] = new PointF2((float) (points[t - 1].getX() * uu + points[t].getX() * w + points[t + 1].getX() * tt), (float) (uu * points[t - 1].getY() + w * points[t].getY() + tt * points[t + 1].getY()));
                                break;
                            }
                            case 3:
                            {
                                double u = 1 - ts;
                                double tt = ts * ts;
                                double uu = u * u;
                                double ttt = tt * ts;
                                double uuu = uu * u;
                                // These are cubic Bernstein weights: (1-s)^3, 3s(1-s)^2, 3s^2(1-s)
                                // and s^3.
                                double w1 = ts * 3 * uu;
                                double w2 = tt * 3 * u;
                                cpoints[1] = new PointF2((float) (points[t - 1].getX() * uuu + points[t].getX() * w1 + points[t + 1].getX() * w2 + points[t + 2].getX() * ttt), (float) (uuu * points[t - 1].getY() + w1 * points[t].getY() + w2 * points[t + 1].getY() + ttt * points[t + 2].getY()));
                                break;
                            }
                            default:
                            {
                                double u = 1 - ts;
                                cpoints[1] = new PointF2((float) (points[t - 1].getX() * u + points[t].getX() * ts), (float) (u * points[t - 1].getY() + ts * points[t].getY()));
                                break;
                            }
                        }
                    }
                    else
                    {
                        // With no start cut found, the cut is placed sqrt(fhw2) along the straight
                        // line from the first point toward the last one.
                        double x = points[j - 1].getX() - points[pStart].getX();
                        double y = points[j - 1].getY() - points[pStart].getY();
                        double D = MathHelper.sqrt(x * x + y * y);
                        double r = MathHelper.sqrt(fhw2);
                        cpoints[1] = new PointF2((float) (points[pStart].getX() + x / D * r), (float) (points[pStart].getY() + y / D * r));
                    }

                    if (te >= 0)
                    {
                        // The end cut evaluates the reversed segment from points[k] backward at
                        // te, using the same type selection as the start cut.
                        switch (pathTypes[j - 1] & 3)
                        {
                            case 2:
                            {
                                double u = 1 - te;
                                double tt = te * te;
                                double uu = u * u;
                                double w = te * u * 2;
                                cpoints[2] = new PointF2((float) (points[k].getX() * uu + points[k - 1].getX() * w + points[k - 2].getX() * tt), (float) (uu * points[k].getY() + w * points[k - 1].getY() + tt * points[k - 2].getY()));
                                break;
                            }
                            case 3:
                            {
                                double u = 1 - te;
                                double tt = te * te;
                                double uu = u * u;
                                double ttt = tt * te;
                                double uuu = uu * u;
                                double w1 = te * 3 * uu;
                                double w2 = tt * 3 * u;
                                cpoints[2] = new PointF2((float) (points[k].getX() * uuu + points[k - 1].getX() * w1 + points[k - 2].getX() * w2 + points[k - 3].getX() * ttt), (float) (uuu * points[k].getY() + w1 * points[k - 1].getY() + w2 * points[k - 2].getY() + ttt * points[k - 3].getY()));
                                break;
                            }
                            default:
                            {
                                double u = 1 - te;
                                cpoints[2] = new PointF2((float) (points[k].getX() * u + points[k - 1].getX() * te), (float) (u * points[k].getY() + te * points[k - 1].getY()));
                                break;
                            }
                        }
                    }
                    else
                    {
                        // With no end cut found, the point sits sqrt(ehw2) from the last point
                        // along the line back toward the first point.
                        double x = points[pStart].getX() - points[j - 1].getX();
                        double y = points[pStart].getY() - points[j - 1].getY();
                        double D = MathHelper.sqrt(x * x + y * y);
                        double r = MathHelper.sqrt(ehw2);
                        cpoints[2] = new PointF2((float) (points[j - 1].getX() + x / D * r), (float) (points[j - 1].getY() + y / D * r));
                    }

                    // Each stub moves hw from a cut point back toward its own end of the subpath.
                    // With gapStart 5 and hw 1, a cut at radius 6 gets a stub ending exactly 5
                    // from the first point, so the visible gap equals the requested one.
                    double x = points[pStart].getX() - cpoints[1].getX();
                    double y = points[pStart].getY() - cpoints[1].getY();
                    double D = MathHelper.sqrt(x * x + y * y);
                    cpoints[0] = new PointF2((float) (cpoints[1].getX() + x / D * hw), (float) (cpoints[1].getY() + y / D * hw));
                    double ex = points[j - 1].getX() - cpoints[2].getX();
                    double ey = points[j - 1].getY() - cpoints[2].getY();
                    double eD = MathHelper.sqrt(ex * ex + ey * ey);
                    cpoints[3] = new PointF2((float) (cpoints[2].getX() + ex / eD * hw), (float) (cpoints[2].getY() + ey / eD * hw));

                    // The types {0, 1, 1, 1} encode as one move followed by three lines.
                    properSegment = encodePath(cpathTypes, cpoints, 0, 4);
                }
                else
                {
                    // Points t - 1 through k, span + 2 of them, are copied, and each positive gap
                    // reserves one more slot for a stub. A lone cubic 0..3 cut at both ends gives
                    // t = 1, k = 3, span 2 and n 6: the points land in slots 1..4, and slots 0 and
                    // 5 take the stubs.
                    int span = k - t;
                    int n = span + 2;
                    if (gapStart > 0)
                        n++;
                    if (gapEnd > 0)
                        n++;
                    PointF2[] cpoints = (PointF2[]) SystemArray.unboxing(SystemArray.createInstance(TypeUtil.getType(PointF2.class), n));
                    byte[] cpathTypes = new byte[n];
                    // A start cut shifts the copy by one slot to leave slot 0 free for the start
                    // stub.
                    int dst = ts >= 0 ? 1 : 0;
                    for (int src = t - 1; src <= k; src++, dst++)
                    {
                        cpathTypes[dst] = pathTypes[src];
                        // cloneTo writes the coordinates into the element already held by cpoints
                        // instead of storing the source point object.
                        points[src].cloneTo(cpoints[dst]);
                    }
                    // The first emitted point must be a move so encodePath opens a new figure.
                    cpathTypes[0] = 0;

                    if (ts >= 0)
                    {
                        // cpathTypes[2] holds the type of the first point after the copied start
                        // point, which is the type of the segment being cut.
                        switch (cpathTypes[2] & 3)
                        {
                            case 2:
                            {
                                double tt = ts * ts;
                                double u = 1 - ts;
                                double uu = u * u;
                                double w = ts * u * 2;
                                // This is a de Casteljau split that keeps the part from ts to 1:
                                // p1 is the curve point at ts, and p2 is the new control point. At
                                // ts = 0.5, p1 is (P0 + 2*P1 + P2) / 4.
                                PointF2 p1 = new PointF2((float) (cpoints[1].getX() * uu + cpoints[2].getX() * w + cpoints[3].getX() * tt), (float) (uu * cpoints[1].getY() + w * cpoints[2].getY() + tt * cpoints[3].getY()));
                                PointF2 p2 = new PointF2((float) (cpoints[2].getX() * u + cpoints[3].getX() * ts), (float) (u * cpoints[2].getY() + cpoints[3].getY() * ts));
                                p1.cloneTo(cpoints[1]);
                                p2.cloneTo(cpoints[2]);
                                break;
                            }
                            case 3:
                            {
                                double u = 1 - ts;
                                double tt = ts * ts;
                                double ttt = tt * ts;
                                double uu = u * u;
                                double uuu = uu * u;
                                double w1 = ts * uu * 3;
                                double w2 = tt * u * 3;
                                // For a cubic, p1 is the curve point at ts, and p2 and p3 are the
                                // new control points from the lower-order steps. At ts = 0.5, p1
                                // is (P0 + 3*P1 + 3*P2 + P3) / 8.
                                PointF2 p1 = new PointF2((float) (cpoints[1].getX() * uuu + cpoints[2].getX() * w1 + cpoints[3].getX() * w2 + cpoints[4].getX() * ttt), (float) (uuu * cpoints[1].getY() + w1 * cpoints[2].getY() + w2 * cpoints[3].getY() + ttt * cpoints[4].getY()));
                                double w = ts * u * 2;
                                PointF2 p2 = new PointF2((float) (cpoints[2].getX() * uu + cpoints[3].getX() * w + cpoints[4].getX() * tt), (float) (uu * cpoints[2].getY() + w * cpoints[3].getY() + tt * cpoints[4].getY()));
                                PointF2 p3 = new PointF2((float) (cpoints[3].getX() * u + cpoints[4].getX() * ts), (float) (u * cpoints[3].getY() + cpoints[4].getY() * ts));
                                p1.cloneTo(cpoints[1]);
                                p2.cloneTo(cpoints[2]);
                                p3.cloneTo(cpoints[3]);
                                break;
                            }
                            default:
                            {
                                double u = 1 - ts;
                                // A cut line keeps its endpoint and only moves its start to the
                                // interpolated point.
                                cpoints[1] = new PointF2((float) (cpoints[1].getX() * u + cpoints[2].getX() * ts), (float) (u * cpoints[1].getY() + cpoints[2].getY() * ts));
                                break;
                            }
                        }

                        // The stub at slot 0 lies hw from the cut toward the subpath's first
                        // point. Retyping slot 1 as a line makes encodePath emit move(stub),
                        // line(cut) before the trimmed curve.
                        double x = points[pStart].getX() - cpoints[1].getX();
                        double y = points[pStart].getY() - cpoints[1].getY();
                        double D = MathHelper.sqrt(x * x + y * y);
                        cpoints[0] = new PointF2((float) (cpoints[1].getX() + x / D * hw), (float) (cpoints[1].getY() + y / D * hw));
                        cpathTypes[1] = 1;
                    }

                    // te is measured backward from the segment end. When the start cut already
                    // removed the part before ts, what remains spans only 1 - ts of the parameter,
                    // so te / (1 - ts) maps onto it: ts 0.2 and te 0.4 give 0.4 / 0.8 + 0.001 =
                    // 0.501. A span below the segment's point count (pathTypes[k] & 3) means t and
                    // k lie in the same segment.
                    if (te >= 0)
                    {
                        // Both cuts in one segment: rescale the end parameter to the already split segment.
                        if (span < (pathTypes[k] & 3) && ts >= 0)
                            te = te / (1 - ts) + 0.001;

                        // e is the slot just before the reserved final stub slot; in the
                        // lone-cubic example it is 4, the curve's end point.
                        int e = n - 2;
                        switch (cpathTypes[e] & 31)
                        {
                            case 2:
                            {
                                double tt = te * te;
                                double u = 1 - te;
                                double uu = u * u;
                                double w = te * u * 2;
                                // This mirrors the start split with the points taken backward from
                                // e, keeping the part from the curve's start up to the end cut.
                                PointF2 p1 = new PointF2((float) (cpoints[e].getX() * uu + cpoints[e - 1].getX() * w + cpoints[e - 2].getX() * tt), (float) (uu * cpoints[e].getY() + w * cpoints[e - 1].getY() + tt * cpoints[e - 2].getY()));
                                PointF2 p2 = new PointF2((float) (u * cpoints[e - 1].getX() + cpoints[e - 2].getX() * te), (float) (u * cpoints[e - 1].getY() + te * cpoints[e - 2].getY()));
                                p1.cloneTo(cpoints[e]);
                                p2.cloneTo(cpoints[e - 1]);
                                break;
                            }
                            case 3:
                            {
                                double u = 1 - te;
                                double tt = te * te;
                                double ttt = tt * te;
                                double uu = u * u;
                                double uuu = uu * u;
                                double w1 = te * uu * 3;
                                double w2 = tt * u * 3;
                                PointF2 p1 = new PointF2((float) (cpoints[e].getX() * uuu + cpoints[e - 1].getX() * w1 + cpoints[e - 2].getX() * w2 + cpoints[e - 3].getX() * ttt), (float) (uuu * cpoints[e].getY() + w1 * cpoints[e - 1].getY() + w2 * cpoints[e - 2].getY() + ttt * cpoints[e - 3].getY()));
                                double w = te * u * 2;
                                PointF2 p2 = new PointF2((float) (cpoints[e - 1].getX() * uu + cpoints[e - 2].getX() * w + cpoints[e - 3].getX() * tt), (float) (uu * cpoints[e - 1].getY() + w * cpoints[e - 2].getY() + cpoints[e - 3].getY() * tt));
                                PointF2 p3 = new PointF2((float) (cpoints[e - 2].getX() * u + cpoints[e - 3].getX() * te), (float) (cpoints[e - 2].getY() * u + te * cpoints[e - 3].getY()));
                                p1.cloneTo(cpoints[e]);
                                p2.cloneTo(cpoints[e - 1]);
                                p3.cloneTo(cpoints[e - 2]);
                                break;
                            }
                            default:
                            {
                                double u = 1 - te;
                                cpoints[e] = new PointF2((float) (cpoints[e].getX() * u + cpoints[e - 1].getX() * te), (float) (u * cpoints[e].getY() + te * cpoints[e - 1].getY()));
                                break;
                            }
                        }

                        // The final stub reaches hw past the end cut toward the subpath's last
                        // point, and is typed as a line.
                        double x = points[j - 1].getX() - cpoints[e].getX();
                        double y = points[j - 1].getY() - cpoints[e].getY();
                        double D = MathHelper.sqrt(x * x + y * y);
                        cpoints[e + 1] = new PointF2((float) (cpoints[e].getX() + x / D * hw), (float) (cpoints[e].getY() + y / D * hw));
                        cpathTypes[e + 1] = 1;
                    }

                    properSegment = encodePath(cpathTypes, cpoints, 0, n);
                }
            }
            // Closed subpaths feed the fill text and open ones the stroke text; a null builder
            // simply drops that kind.
            if (closed)
            {
                if (fill != null)
                    fill.appendObject(properSegment);
            }
            else
            {
                if (stroke != null)
                    stroke.appendObject(properSegment);
            }
        }
    }

    /**
     * Sets up a fresh writer and converts the whole path. fixed forces two decimals through
     * precision 100; otherwise precision grows with smaller bounds so that rounding never moves a
     * point by more than roughly a thousandth of the larger bound.
     */
    public static void writeScaled(GraphicsPath path, CharBuilder fill, CharBuilder stroke, float gapStart, float gapEnd, float strokeWidth, boolean fixed)
    {
        PathWriter pw = new PathWriter();
        RectangleF bounds = path.getBounds().cloneRect();
        // The larger absolute side of the bounds decides the rounding step; negative sizes count
        // by magnitude.
        float maxWidth = MathHelper.max(MathHelper.abs(bounds.getWidth()), MathHelper.abs(bounds.getHeight()));
        int prec = 1;
        if (fixed)
            prec = 100;
        else
        {
            // The loop multiplies by 10 until 1000 / prec no longer exceeds maxWidth, so the step
            // 1 / prec stays at or below maxWidth / 1000. A width of 5000 keeps 1, 50 gives 100,
            // and 5 gives 1000.
            while (1000.0 / prec > maxWidth)
                prec *= 10;
        }
        pw.precision = prec;
        pw.writeSegments(path, fill, stroke, gapStart, gapEnd, strokeWidth);
    }

    /**
     * Non-negative numbers get a leading space as a separator, while negative ones rely on their
     * own minus sign. So a point (10, -20) after a letter encodes as "10-20" and (10, 20) as "10
     * 20".
     */
    private String formatSigned(double value)
    {
        String formatted = DoubleUtils.formatDouble(value, INVARIANT);
        return value < 0 ? formatted : StringHelper.concat(" ", formatted);
    }

    /**
     * Used for the first number right after a command letter, where no separator is needed.
     */
    private String formatValue(double value)
    {
        return DoubleUtils.formatDouble(value, INVARIANT);
    }
}
