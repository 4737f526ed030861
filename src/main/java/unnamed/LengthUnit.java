/*
 * Unit of length; INCHES is the only constant.
 */
package unnamed;

public enum LengthUnit {
    INCHES;
}
