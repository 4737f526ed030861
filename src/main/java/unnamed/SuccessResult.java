/*
 * Success result carrying output data, compared by exact class and by that data.
 */
package unnamed;

public final class SuccessResult extends WorkResultFactory {
    public final OutputData outputData;

    public SuccessResult(OutputData outputData2) {
        this.outputData = outputData2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (SuccessResult.class == otherClass) {
                return this.outputData.equals(((SuccessResult) o).outputData);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the class name hash by 31 and adding the data hash keeps equal results
        // hashing alike, matching equals.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
