/*
 * Adapts a LambdaBase, which must be an ads_mobile_sdk.r6, to java.util.function.Predicate by
 * invoking it on the tested object and unboxing the Boolean it returns.
 */
package unnamed;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int mode;
    public final LambdaBase function;

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        // A function of any other class fails here with ClassCastException on the first test call.
        ads_mobile_sdk.r6 lambda = (ads_mobile_sdk.r6) this.function;
        switch (i) {
            case 0:
                // A null result throws NullPointerException during unboxing.
                return ((Boolean) lambda.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) lambda.invoke(obj)).booleanValue();
            default:
                return ((Boolean) lambda.invoke(obj)).booleanValue();
        }
    }

    public FunctionPredicate(LambdaBase function, int mode) {
        this.mode = mode;
        this.function = function;
    }
}
