/*
 * Asynchronous step in a program update flow whose behavior depends on a mode fixed at
 * construction. Mode 0 gates on a Boolean saying whether an update is needed; any other mode sends
 * an update request through the holder's RPC client.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProgramUpdateFunction implements FutureTransform {
    public final int switching_field;
    public final ads_mobile_sdk.m24 programUpdateHolder;

    public ProgramUpdateFunction(ads_mobile_sdk.m24 programUpdateHolder, int i) {
        this.switching_field = i;
        this.programUpdateHolder = programUpdateHolder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.switching_field;
        ads_mobile_sdk.m24 programUpdateHolder = this.programUpdateHolder;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // False means the local program is still valid: the no-op event is logged, and an
                // already completed future is returned instead of calling c(0).
                if (!bool.booleanValue()) {
                    programUpdateHolder.d.b(ads_mobile_sdk.ir0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
                    return FutureUtil.immediateFuture(ads_mobile_sdk.l24.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                }
                return programUpdateHolder.c(0);
            default:
                ads_mobile_sdk.ms0 updateRequest = (ads_mobile_sdk.ms0) obj;
                UpdateRpcClient updateRpcClient = programUpdateHolder.c;
                // Request kind 2 calls fetch with w() and v().i(); kind 3 calls fetchWithPrevious
                // and adds y().i() before v().i(); any other kind logs an error and returns null
                // instead of a future.
                if (updateRequest.x$1() == 2) {
                    return updateRpcClient.fetch(updateRequest.w(), updateRequest.v().i());
                }
                if (updateRequest.x$1() == 3) {
                    return updateRpcClient.fetchWithPrevious(updateRequest.w(), updateRequest.y().i(), updateRequest.v().i());
                }
                ErrorLogger.logError("Unreachable");
                return null;
        }
    }
}
