/*
 * A value with no fields: every instance compares equal, shares one hash code and prints the same
 * fixed description.
 */
package unnamed;

public final class MlKitLoggingOptions {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any instance of this class is equal; anything else, null
        // included, is not.
        if (!(obj instanceof MlKitLoggingOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, which keeps hashCode consistent with equals because all instances are equal.
        return -228219804;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        String str = "common";
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(true);
        sb.append(", firelogEventType=");
        sb.append(1);
        sb.append("}");
        return sb.toString();
    }
}
