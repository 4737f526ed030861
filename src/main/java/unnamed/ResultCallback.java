/*
 * Callback that receives results through onResult and a completion signal through onCompleted.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultValue result);

    void onCompleted();
}
