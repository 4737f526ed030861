/*
 * Converts between Android Path objects and the shared path model. The constructor flattens a
 * given Path into line segments stored in output, using the native approximation on API 26 and
 * later and PathMeasure sampling before that. buildPath replays output into the held Path, or a
 * new one, and onPathReset clears and drops that Path so the next build makes a fresh one. toPath
 * converts a path model into a new Path without using any builder state.
 */
package com.aspose.slides.internal.androidpath;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.aspose.slides.internal.pathsink.PathBuilder;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.geometry.PathData;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.geometry8.PathIterator.WindingRule;
import com.aspose.slides.internal.shape.Point;

public class AndroidPathBuilder extends PathBuilder {
    private Path path;

    /**
     * Only even-odd maps to EVEN_ODD; every other rule becomes WINDING.
     */
    private static Path.FillType toFillType(final WindingRule ruleEnum) {
        return ruleEnum == WindingRule.WIND_EVEN_ODD ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
    }

    public static Path toPath(final Point path) {
        final Path androidPath = new Path();
        replayPathInto(path, androidPath);
        return androidPath;
    }

    /**
     * Fill rule code 0 means even-odd; any other value is treated as nonzero winding.
     */
    private static Path.FillType intToFillType(final int fillType) {
        final Path.FillType fillTypeObject;
        switch (fillType) {
            case 0:
                fillTypeObject = Path.FillType.EVEN_ODD;
                break;
            default:
                fillTypeObject = Path.FillType.WINDING;
                break;
        }
        return fillTypeObject;
    }

    private PathCoordinate toPathCoordinates(final Path path, final float flatness) {
        final PathCoordinate pathCoordinates;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pathCoordinates = approximateNative(path, flatness);
        } else {
            pathCoordinates = approximateWithMeasure(path, flatness);
        }
        // Inverse fill types lose their inverse flag here, because toWindingRule maps them to the
        // plain rules.
        pathCoordinates.setWindingRule(toWindingRule(path.getFillType()));
        return pathCoordinates;
    }

    private PathCoordinate approximateWithMeasure(final Path path, final float flatness) {
        PathCoordinate.Builder builder = new PathCoordinate.Builder();
        PathMeasure measure = new PathMeasure(path, false);
        float[] coordinate = new float[2];
        // The do-while handles the first contour before nextContour moves on to the next.
        do {
            float total = measure.getLength();
            if (total > 0) {
                final int maxSegments = 128;
                // Samples each contour at evenly spaced lengths, and zero-length contours add
                // nothing. A 10-unit contour at flatness 0.25 gets 41 segments with a step of
                // about 0.244. A 100-unit one would need 401 and is capped at 128, with a step of
                // 0.78125.
                int segments = (int) (total / flatness) + 1;
                int resultSegments = Math.min(maxSegments, segments);
                float step = total / resultSegments;
                float passed = 0;
                while (passed <= total) {
                    measure.getPosTan(passed, coordinate, null);
                    if (passed == 0) {
                        builder.moveTo(coordinate[0], coordinate[1]);
                    } else {
                        builder.lineTo(coordinate[0], coordinate[1]);
                    }
                    passed += step;
                }
                // A closed contour gets an explicit close after its last sample.
                if (measure.isClosed()) {
                    builder.close();
                }
            }
        } while (measure.nextContour());
        return builder;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private PathCoordinate approximateNative(final Path path, final float flatness) {
        PathCoordinate.Builder builder = new PathCoordinate.Builder();
        float[] parts = path.approximate(flatness);
        float startX = 0;
        float startY = 0;
        // Holds the fraction of the previous point; the first point becomes a moveTo whatever this
        // holds.
        float previousSegmentIndex = 0;
        int segmentsCount = parts.length / 3;
        for (int index = 0; index < segmentsCount; ++index) {
            int pos = index * 3;
            // each triple holds the fraction of the path length and a point; a repeated fraction marks a jump
            float segmentIndex = parts[pos];
            float x = parts[pos + 1];
            float y = parts[pos + 2];
            // A new fraction continues the contour. A point equal to the contour's start closes it
            // instead of drawing a line back, so any contour that returns to its start point ends
            // up closed.
            if (index != 0 && previousSegmentIndex != segmentIndex) {
                if (startX == x && startY == y) {
                    builder.close();
                } else {
                    builder.lineTo(x, y);
                }
            } else {
                // Records the start of the contour for the closing test above.
                builder.moveTo(x, y);
                startX = x;
                startY = y;
            }

            previousSegmentIndex = segmentIndex;

        }
        return builder;
    }

    private static WindingRule toWindingRule(Path.FillType fillType) {
        switch (fillType) {
            case EVEN_ODD:
            case INVERSE_EVEN_ODD:
                return WindingRule.WIND_EVEN_ODD;
            case INVERSE_WINDING:
            case WINDING:
            default:
                return WindingRule.WIND_NON_ZERO;
        }
    }

    @Override
    protected Object buildTarget() {
        return buildPath();
    }

    /**
     * Segment codes follow the switch below: 0 move, 1 line, 2 quadratic, 3 cubic and 4 close,
     * while other codes are skipped; coords has room for the three points of a cubic.
     */
    private static void replayPathInto(final Point path, final Path androidPath) {
        PathIterator pathIterator = path.getIterator(null);
        androidPath.setFillType(toFillType(pathIterator.getWindingRule()));
        float[] coords = new float[6];
        while (!pathIterator.isDone()) {
            byte seg = (byte) pathIterator.currentSegment(coords);
            switch (seg) {
                case 0:
                    androidPath.moveTo(coords[0], coords[1]);
                    break;
                case 1:
                    androidPath.lineTo(coords[0], coords[1]);
                    break;
                case 2:
                    androidPath.quadTo(coords[0], coords[1], coords[2], coords[3]);
                    break;
                case 3:
                    androidPath.cubicTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                    break;
                case 4:
                    androidPath.close();
                    break;
            }
            pathIterator.next();
        }
    }


    public AndroidPathBuilder(final Path path) {
        this.path = path;
        if (null != this.path) {
            // Flattens with a tolerance of 0.25. A null path leaves output untouched; deepClone
            // passes null and sets output itself.
            output = toPathCoordinates(path, 0.25f);
        }
    }

    @Override
    protected void onPathReset() {
        if (null != path) {
            path.reset();
            path = null;
        }
    }

    protected Path buildPath() {
        // Reuses the held Path after rewind, or creates one when onPathReset has dropped it.
        if (this.path == null) {
            this.path = new Path();
        } else {
            this.path.rewind();
        }
        replayPathInto(output, this.path);
        // Runs after the replay so the builder's fill rule overrides the rule that replayPathInto
        // copied from output.
        this.path.setFillType(intToFillType(getFillRuleInt()));
        return this.path;
    }

    @Override
    public Object deepClone() {
        AndroidPathBuilder androidPathBuilder = new AndroidPathBuilder(null);
        // The clone gets its own PathData copy of output and no Path, so buildPath on it creates a
        // new one.
        androidPathBuilder.output = new PathData(output);
        return androidPathBuilder;
    }
}
