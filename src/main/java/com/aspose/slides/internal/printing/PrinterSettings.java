/*
 * Holder for printer options whose deep copy is a field-by-field clone from Object.clone, with the
 * checked CloneNotSupportedException wrapped as a RuntimeException. Only the output port has a
 * getter, and toString joins labels and stored values into one line.
 */
package com.aspose.slides.internal.printing;

import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.StringHelper;

public class PrinterSettings implements ExtraAttribute, Cloneable {
    private boolean collate;
    private short copies;
    private boolean duplex;
    private int fromPage;
    private int landscapeAngle;
    private String outputPort;
    private int toPage;
    private int maximumCopies;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Object deepClone() {
        try {
            // The class implements Cloneable, so Object.clone copies every field. The port String
            // is shared by reference rather than duplicated.
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public String getOutputPort() {
        return outputPort;
    }

    @Override public String toString() {
        return StringHelper.concat("Printer [PrinterSettings ", outputPort, " Copies=", copies, " Collate=", collate,
                " Duplex=", duplex, " FromPage=", fromPage, " LandscapeAngle=", landscapeAngle, " MaximumCopies=",
                maximumCopies, " OutputPort=", " ToPage=", toPage, "]");
    }
}
