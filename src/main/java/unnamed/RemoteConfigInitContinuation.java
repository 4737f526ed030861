/*
 * Serves as two callbacks over five untyped slots whose meaning depends on which callback is used.
 * As a TaskContinuation, then checks that the installation ID and auth token tasks succeeded and
 * runs a fetch. A successful config is written to the cache before the returned task completes. As
 * a CompletionListener, onComplete passes the slots and the task to the realtime update handler.
 */
package unnamed;

import android.content.Context;

import com.garrenex.studioads.StudioAppAdProfile;
import com.garrenex.studioads.StudioRemoteConfig$initialize$1;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RemoteConfigInitContinuation implements TaskContinuation, CompletionListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public Object then(final PendingTask task) {
        final DialogBinding dialogBinding = (DialogBinding) this.first;
        final PendingTask idTask = (PendingTask) this.second;
        final PendingTask tokenTask = (PendingTask) this.third;
        final Date date = (Date) this.fourth;
        final HashMap map = (HashMap) this.fifth;
        // The ID is checked before the token, so when both failed the error names the ID failure.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        final String s = (String) idTask.getResult();
        // Both tasks have succeeded by this point, so their results can be read.
        final String token = ((InstallationToken) tokenTask.getResult()).token;
        try {
            final FetchResult result = dialogBinding.fetch(s, token, date, map);
            // Status 0 stores the fetched config in the cache, and the returned task completes
            // through ContinuationAction once the put succeeds; any other status returns the fetch
            // result unchanged.
            if (result.status == 0) {
                return ((FetchCache) dialogBinding.cache).put(result.config).continueOnSuccess((Executor) dialogBinding.executor, (TaskContinuation) new ContinuationAction(24, result));
            }
            return Tasks.forResult((Object) result);
        }
        catch (final RemoteConfigException ex) {
            return Tasks.forException((Exception) ex);
        }
    }

    @Override
    public void onComplete(final PendingTask task) {
        // For this path the slots must hold a Context, RemoteConfigClient, StudioAppAdProfile,
        // RemoteConfigStore and Action in that order, or the casts throw ClassCastException.
        StudioRemoteConfig$initialize$1.onRealtimeUpdate((Context) this.first, (RemoteConfigClient) this.second, (StudioAppAdProfile) this.third, (RemoteConfigStore) this.fourth, (Action) this.fifth, task);
    }

    public RemoteConfigInitContinuation(final Object first, final Object second, final Object third, final Object fourth, final Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
