/*
 * Reads a layout algorithm's typed parameters into the settings that RadialLayoutAlgorithm
 * consumes: whether nodes follow the path, the start angle and end angle, a transition flag, and
 * whether the first node is centred. It also reads the primary and secondary modes kept by
 * StaticLayout. Both modes are set to 2 before the loop, so matching parameters override them.
 * Each parameter is matched by its numeric type code.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;

class LayoutNodeSettings extends StaticLayout {
    /**
     * Stays 360 when no end-angle parameter is present. A parsed value is reduced by % 360, so 360
     * becomes 0.
     */
    private double endAngle = 360;
    private boolean alongPath;
    private double startAngle;
    private boolean transition;
    private boolean firstNode;

    public LayoutNodeSettings(AlgorithmElementData algorithm) {
        setPrimaryMode(2);
        setSecondaryMode(2);

        for (TypeValueElementData param : algorithm.getParams()) {
            if (param.getType() == 37) {
                alongPath = "alongPath".equals(param.getValue());
            }

            if (param.getType() == 45) {
                // Java's % keeps the sign, so -90 stays -90 and 450 becomes 90. An unparsable
                // value gives 0.
                startAngle = StaticLayout.parseDoubleOr(param.getValue(), 0) % 360;
            }

            if (param.getType() == 43) {
                endAngle = StaticLayout.parseDoubleOr(param.getValue(), 0) % 360;
            }

            if (param.getType() == 47) {
                transition = "trans".equals(param.getValue());
            }

            if (param.getType() == 12) {
                firstNode = "fNode".equals(param.getValue());
            }

            if (param.getType() == 54) {
                setSecondaryMode(StaticLayout.parseSecondaryMode(param.getValue()));
            }

            if (param.getType() == 21) {
                setPrimaryMode(StaticLayout.parsePrimaryMode(param.getValue()));
            }
        }
    }

    public boolean isAlongPath() {
        return alongPath;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public double getEndAngle() {
        return endAngle;
    }

    public boolean isFirstNode() {
        return firstNode;
    }
}
