/*
 * Immutable label and boolean pair; toString braces the label and appends the flag, so label x
 * with true prints {x}true.
 */
package unnamed;

public final class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(String str, boolean z) {
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        return "{" + this.label + "}" + this.enabled;
    }
}
