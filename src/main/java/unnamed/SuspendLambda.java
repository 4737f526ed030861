/*
 * One class carries five coroutine bodies, chosen by the constructor's third argument. create
 * builds a fresh instance of the same type. invoke builds one as well and, for types 0, 2 and 4,
 * runs its invokeSuspend with Unit. Types 2 and 4 return an ads_mobile_sdk message from g8.v or
 * mc0.w, while types 0, 1 and 3 return Unit.
 */
package unnamed;

public final class SuspendLambda extends SuspendLambda2 implements Function2 {
    /**
     * Any value other than 0 to 3 acts like 4 in every switch.
     */
    public final int type;

    public SuspendLambda(int i, Continuation continuation, int i2) {
        this.type = i2;
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored, and every new instance passes 2 as the superclass's first argument.
        switch (this.type) {
            case 0:
                return new SuspendLambda(2, continuation, 0);
            case 1:
                return new SuspendLambda(2, continuation, 1);
            case 2:
                return new SuspendLambda(2, continuation, 2);
            case 3:
                return new SuspendLambda(2, continuation, 3);
            default:
                return new SuspendLambda(2, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((SuspendLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1: {
                Unit value = (Unit) obj;
                Continuation continuation = (Continuation) obj2;
                // The new instance is created but never run. Only throwOnFailure on Unit happens
                // before Unit is returned.
                new SuspendLambda(2, continuation, 1);
                ResultKt.throwOnFailure(unit);
                return unit;
            }
            case 2: {
                // A first argument of another type fails here with ClassCastException, even though
                // it is not used afterwards.
                ads_mobile_sdk.g8 message = (ads_mobile_sdk.g8) obj;
                Continuation continuation = (Continuation) obj2;
                return new SuspendLambda(2, continuation, 2).invokeSuspend(unit);
            }
            case 3: {
                Unit value = (Unit) obj;
                Continuation continuation = (Continuation) obj2;
                new SuspendLambda(2, continuation, 3);
                ResultKt.throwOnFailure(unit);
                return unit;
            }
            default: {
                ads_mobile_sdk.mc0 message = (ads_mobile_sdk.mc0) obj;
                Continuation continuation = (Continuation) obj2;
                return new SuspendLambda(2, continuation, 4).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Every branch passes the incoming result through throwOnFailure before doing its
                // work.
                ResultKt.throwOnFailure(obj);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 2: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.g8 message = ads_mobile_sdk.g8.v();
                // Throws a NullPointerException if the factory returned null.
                message.getClass();
                return message;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                return unit;
            default: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.mc0 message = ads_mobile_sdk.mc0.w();
                message.getClass();
                return message;
            }
        }
    }
}
