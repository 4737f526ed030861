/*
 * Holds settings in public fields that callers assign directly; build turns them into an
 * ExecutionConfig, but if execution or uiOrientation is missing it logs the missing names and
 * returns null instead of throwing.
 */
package unnamed;

import java.util.List;

public final class ExecutionConfigBuilder {
    public Execution execution;
    public List extras;
    public List inputs;
    public byte initFlags;
    public Boolean enabled;
    public Mode mode;
    public List outputs;
    public int uiOrientation;

    public final ExecutionConfig build() {
        Execution execution2;
        // Bit 1 of initFlags marks uiOrientation as set, and the whole value must equal 1 exactly.
        if (this.initFlags != 1 || (execution2 = this.execution) == null) {
            StringBuilder sb = new StringBuilder();
            if (this.execution == null) {
                sb.append(" execution");
            }
            if ((this.initFlags & 1) == 0) {
                sb.append(" uiOrientation");
            }
            ErrorLogger.log(CenteringMath.toMessage(sb, "Missing required properties:"));
            return null;
        }
        return new ExecutionConfig(execution2, this.inputs, this.outputs, this.enabled, this.mode, this.extras, this.uiOrientation);
    }

    public ExecutionConfigBuilder() {
    }
}
