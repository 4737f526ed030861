package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.garrenex.studioads.StudioAppAdProfile;
import com.garrenex.studioads.StudioPrivacyManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance serves one role, picked by kind. target, source and payload hold different types
 * for each role, and each method casts them back to the types its kind expects. A mismatched kind
 * and argument set fails with a ClassCastException.
 */
public final class BackgroundTask2 implements CriticalSection, TaskContinuation, TaskCompleteListener, TaskSuccessListener, StoreFunction, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public final Object payload;

    public final Object source;

    public final Object target;

    /**
     * The arguments are stored out of order: the first object becomes target, the second source
     * and the third payload.
     */
    public BackgroundTask2(int i10,
                           Object obj,
                           Object obj2,
                           Object obj3) {
        this.kind = i10;
        this.target = obj;
        this.source = obj2;
        this.payload = obj3;
    }

    @Override // CriticalSection
    public final Object storeEvent() {
        // Stores one event and then asks the scheduler to upload it. Returns null.
        TransportRuntime transportRuntime = (TransportRuntime) this.target;
        TransportContext transportContext = (TransportContext) this.source;
        EventInternal eventInternal = (EventInternal) this.payload;
        SqliteEventStore sqliteEventStore = transportRuntime.store;
        sqliteEventStore.getClass();
        Priority priority = transportContext.priority;
        String str = eventInternal.transportName;
        String str2 = transportContext.name;
        String tagFor = Logging.tagFor("SQLiteEventStore");
        // 3 is Log.DEBUG, so the string is only built when debug logging is enabled for this tag.
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, "Storing event with priority=" + priority + ", name=" + str + " for destination " + str2);
        }
        ((Long) sqliteEventStore.runInTransaction(new BackgroundTask2(7, sqliteEventStore, eventInternal, transportContext))).getClass();
        // Scheduling runs only after the transaction has returned, so the upload job sees the
        // stored rows. It also runs when the store refused the event for size and returned -1.
        transportRuntime.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override // StoreFunction
    public final Object apply(Object obj) {
        int i10 = this.kind;
        DropReason dropReason = DropReason.CACHE_FULL;
        Object obj2 = this.payload;
        Object obj3 = this.source;
        Object obj4 = this.target;
        switch (i10) {
            case 7:
                SqliteEventStore sqliteEventStore = (SqliteEventStore) obj4;
                EventInternal eventInternal = (EventInternal) obj3;
                EncodedPayload eventEncoding = eventInternal.encodedPayload;
                String transportName = eventInternal.transportName;
                TransportContext transportContext = (TransportContext) obj2;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Integer num = 0;
                // The database size in bytes is the page count times the page size. For example,
                // 1000 pages of 4096 bytes is 4,096,000 bytes. At or above the limit nothing is
                // inserted: one CACHE_FULL drop is recorded and -1 is returned.
                long longValue = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig eventStoreConfig = sqliteEventStore.config;
                if (longValue >= eventStoreConfig.maxStorageBytes) {
                    sqliteEventStore.recordDropped(1L, dropReason, transportName);
                    return -1L;
                }
                // longValue is reused here. From this point it holds the transport context row id,
                // either found or newly inserted.
                Long findContextId = SqliteEventStore.findContextId(sQLiteDatabase, transportContext);
                if (findContextId != null) {
                    longValue = findContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.name);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                    contentValues.put("next_request_ms", num);
                    if (transportContext.extras != null) {
                        // Flag 0 is Base64.DEFAULT. Extras are stored as text and the column stays
                        // unset when there are none.
                        contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0));
                    }
                    longValue = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                int i11 = eventStoreConfig.maxInlineSize;
                byte[] bArr = eventEncoding.bytes;
                // A payload no longer than maxInlineSize goes straight into the events row. A
                // longer one leaves an empty payload column with inline false, and its bytes go to
                // event_payloads.
                boolean z10 = bArr.length <= i11;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(longValue));
                contentValues2.put("transport_name", transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.timestamp));
                contentValues2.put("uptime_ms", Long.valueOf(eventInternal.uptime));
                contentValues2.put("payload_encoding", eventEncoding.encoding.name);
                contentValues2.put("code", eventInternal.code);
                contentValues2.put("num_attempts", num);
                contentValues2.put("inline", Boolean.valueOf(z10));
                contentValues2.put("payload", z10 ? bArr : new byte[0]);
                contentValues2.put("product_id", eventInternal.productId);
                contentValues2.put("pseudonymous_id", eventInternal.pseudonymousId);
                contentValues2.put("experiment_ids_clear_blob", eventInternal.clearBlob);
                contentValues2.put("experiment_ids_encrypted_blob", eventInternal.encryptedBlob);
                long insert = sQLiteDatabase.insert("events", null, contentValues2);
                if (!z10) {
                    // Payloads larger than the inline limit are split into numbered chunks
                    int ceil = (int) Math.ceil((double) bArr.length / i11);
                    for (int i12 = 1; i12 <= ceil; i12++) {
                        byte[] copyOfRange = Arrays.copyOfRange(bArr, (i12 - 1) * i11, Math.min(i12 * i11, bArr.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        // sequence_num starts at 1, and kind 8 reads chunks ordered by this column
                        // to rebuild the payload.
                        contentValues3.put("sequence_num", Integer.valueOf(i12));
                        contentValues3.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one event_metadata row keyed by the new event id.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(eventInternal.metadata).entrySet()) {
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", entry.getKey());
                    contentValues4.put("value", entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            case 8:
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) obj4;
                ArrayList list = (ArrayList) obj3;
                TransportContext transportContext2 = (TransportContext) obj2;
                Cursor cursor = (Cursor) obj;
                // Cursor columns are 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
                // inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 clear
                // blob and 11 encrypted blob.
                while (cursor.moveToNext()) {
                    long j8 = cursor.getLong(0);
                    boolean z11 = cursor.getInt(7) != 0;
                    EventOrBindingHolder persistedEventBuilder = new EventOrBindingHolder();
                    persistedEventBuilder.metadataOrTemplatesText = new HashMap<>();
                    String string = cursor.getString(1);
                    if (string == null) {
                        ProtoSerializationDispatcher.throwNullPointer("Null transportName");
                        break;
                    }
                    persistedEventBuilder.transportNameOrSegmentedContainer = string;
                    persistedEventBuilder.eventMsOrSavedBadge = cursor.getLong(2);
                    persistedEventBuilder.uptimeMsOrSavedText = cursor.getLong(3);
                    if (z11) {
                        String string2 = cursor.getString(4);
                        byte[] blob = cursor.getBlob(5);
                        // A null encoding column maps to SqliteEventStore.EMPTY_ENCODING.
                        Encoding encoding = string2 == null ? SqliteEventStore.EMPTY_ENCODING : new Encoding(string2);
                        persistedEventBuilder.payloadOrTemplatesTab = new EncodedPayload(encoding, blob);
                    } else {
                        String string3 = cursor.getString(4);
                        Encoding encoding2 = string3 == null ? SqliteEventStore.EMPTY_ENCODING : new Encoding(string3);
                        Cursor query = sqliteEventStore2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j8)}, null, null, "sequence_num");
                        byte[] bArr2;
                        try {
                            ArrayList arrayList = new ArrayList();
                            int i13 = 0;
                            // This takes two passes: the first sums the chunk lengths and the
                            // second copies the chunks in order into one array of that size. With
                            // no chunk rows the payload is an empty array.
                            while (query.moveToNext()) {
                                byte[] blob2 = query.getBlob(0);
                                arrayList.add(blob2);
                                i13 += blob2.length;
                            }
                            bArr2 = new byte[i13];
                            int i14 = 0;
                            for (int i15 = 0; i15 < arrayList.size(); i15++) {
                                byte[] bArr3 = (byte[]) arrayList.get(i15);
                                System.arraycopy(bArr3, 0, bArr2, i14, bArr3.length);
                                i14 += bArr3.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading or copying throws.
                            query.close();
                        }
                        persistedEventBuilder.payloadOrTemplatesTab = new EncodedPayload(encoding2, bArr2);
                    }
                    // Optional columns are set on the builder only when they are non-null.
                    if (!cursor.isNull(6)) {
                        persistedEventBuilder.codeOrSettingIcon = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        persistedEventBuilder.productIdOrSavedTab = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        persistedEventBuilder.pseudonymousIdOrPremiumIcon = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        persistedEventBuilder.clearBlobOrIndicator = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        persistedEventBuilder.encryptedBlobOrPager = cursor.getBlob(11);
                    }
                    list.add(new PersistedEvent(j8, transportContext2, persistedEventBuilder.build()));
                }
                return null;
            default:
                SqliteEventStore sqliteEventStore3 = (SqliteEventStore) obj4;
                HashMap hashMap = (HashMap) obj3;
                CategorySectionBinding categorySectionBinding = (CategorySectionBinding) obj2;
                ArrayList arrayList2 = (ArrayList) categorySectionBinding.droppedBatches;
                Cursor cursor2 = (Cursor) obj;
                sqliteEventStore3.getClass();
                // Columns are 0 log source, 1 drop reason code and 2 count. Codes 1 to 6 map to
                // named reasons. Code 0 and any unknown code become REASON_UNKNOWN, and an unknown
                // code also logs a warning.
                while (cursor2.moveToNext()) {
                    String string4 = cursor2.getString(0);
                    int i16 = cursor2.getInt(1);
                    DropReason dropReason2 = DropReason.REASON_UNKNOWN;
                    if (i16 != 0) {
                        if (i16 == 1) {
                            dropReason2 = DropReason.MESSAGE_TOO_OLD;
                        } else if (i16 == 2) {
                            dropReason2 = dropReason;
                        } else if (i16 == 3) {
                            dropReason2 = DropReason.PAYLOAD_TOO_BIG;
                        } else if (i16 == 4) {
                            dropReason2 = DropReason.MAX_RETRIES_REACHED;
                        } else if (i16 == 5) {
                            dropReason2 = DropReason.INVALID_PAYLOD;
                        } else if (i16 == 6) {
                            dropReason2 = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", i16);
                        }
                    }
                    long j10 = cursor2.getLong(2);
                    // Drops are grouped by log source, so each source yields exactly one
                    // LogEventDroppedBatch.
                    if (!hashMap.containsKey(string4)) {
                        hashMap.put(string4, new ArrayList());
                    }
                    ((List) hashMap.get(string4)).add(new LogEventDropped(j10, dropReason2));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                    int maxEntries = LogEventDroppedBatch.MAX_ENTRIES;
                    new ArrayList();
                    arrayList2.add(new LogEventDroppedBatch((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long time = sqliteEventStore3.clock.getTime();
                SQLiteDatabase database = sqliteEventStore3.getDatabase();
                database.beginTransaction();
                LastUploadState lastUploadState;
                try {
                    // The last metrics upload time is read from the first row of
                    // global_log_event_state and paired with the current clock time.
                    Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        long j11 = rawQuery.getLong(0);
                        lastUploadState = new LastUploadState(j11, time);
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                categorySectionBinding.lastUploadState = lastUploadState;
                // Same size calculation as kind 7: page count times page size gives the current
                // database size.
                long longValue2 = sqliteEventStore3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStore3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long j12 = EventStoreConfig.DEFAULT.maxStorageBytes;
                SizeWindow sizeWindow = new SizeWindow(longValue2, j12);
                categorySectionBinding.storageLimits = new StorageLimits(sizeWindow);
                categorySectionBinding.sourceId = (String) sqliteEventStore3.sourceId.get();
                return new GlobalMetrics((LastUploadState) categorySectionBinding.lastUploadState, Collections.unmodifiableList(arrayList2), (StorageLimits) categorySectionBinding.storageLimits, (String) categorySectionBinding.sourceId);
        }
    }

    @Override // TaskContinuation
    public final Object continueWith(AsyncResult task) {
        int i10 = this.kind;
        URL url = null;
        Object payload = this.payload;
        Object source = this.source;
        Object target = this.target;
        switch (i10) {
            case 0:
                ConfigFetcher configFetcher = (ConfigFetcher) target;
                AsyncResult asyncResult2 = (AsyncResult) source;
                AsyncResult asyncResult = (AsyncResult) payload;
                // The auth token task is checked first, so when both tasks fail the error reports
                // the token.
                if (!asyncResult2.isSuccessful()) {
                    return Tasks.forException(new ConfigFetchException("Firebase Installations failed to get installation auth token for config update listener connection.", asyncResult2.getException()));
                }
                if (!asyncResult.isSuccessful()) {
                    return Tasks.forException(new ConfigFetchException("Firebase Installations failed to get installation ID for config update listener connection.", asyncResult.getException()));
                }
                HttpURLConnection httpURLConnection;
                try {
                    try {
                        url = new URL(configFetcher.buildUrl(configFetcher.urlKey));
                    } catch (MalformedURLException unused) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    // openConnection does not connect. The request headers are set here and the
                    // connection is returned unopened.
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    String token = ((InstallationToken) asyncResult2.getResult()).token;
                    configFetcher.setRequestHeaders(httpURLConnection, (String) asyncResult.getResult(), token);
                } catch (IOException e11) {
                    return Tasks.forException(new ConfigFetchException("Failed to open HTTP stream connection", e11));
                }
                return Tasks.forResult(httpURLConnection);
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) source;
                Canceller canceller = (Canceller) payload;
                // Success copies the result and failure copies the exception. In the remaining
                // case, a cancelled task, the canceller runs only if the flag was already true,
                // and the flag is left true either way.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                }
                else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                else if (atomicBoolean.getAndSet(true)) {
                    canceller.cancel();
                }
                // The returned task is always a completed null, so callers read the outcome from
                // taskCompletionSource.
                return Tasks.forResult(null);
            default:
                ConfigUpdateHandler configUpdateHandler = (ConfigUpdateHandler) target;
                AsyncResult asyncResult3 = (AsyncResult) source;
                AsyncResult asyncResult4 = (AsyncResult) payload;
                // Returns false when the fetch failed or yielded no config.
                if (!asyncResult3.isSuccessful() || ((ConfigContainer) asyncResult3.getResult()) == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigContainer apply = (ConfigContainer) asyncResult3.getResult();
                if (asyncResult4.isSuccessful()) {
                    ConfigContainer configContainer = (ConfigContainer) asyncResult4.getResult();
                    // Returns false when an existing config has the same version, so an unchanged
                    // config is not applied again.
                    if (configContainer != null && apply.version.equals(configContainer.version)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                return configUpdateHandler.loader.prepare(apply).continueWithTask(configUpdateHandler.executor, new ApplyUpdateContinuation(configUpdateHandler));
        }
    }

    @Override // TaskCompleteListener
    public final void onComplete(AsyncResult asyncResult) {
        Activity activity = (Activity) this.target;
        SharedPreferences sharedPreferences = (SharedPreferences) this.source;
        DocumentFileEntry playCoreDialogWrapperActivityKt = (DocumentFileEntry) this.payload;
        asyncResult.getClass();
        if (asyncResult.isSuccessful() && !activity.isFinishing() && !activity.isDestroyed()) {
            ReviewInfoBase reviewInfoBase = (ReviewInfoBase) asyncResult.getResult();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("last_review_prompt_ms", System.currentTimeMillis());
            edit.apply();
            ReviewInfo reviewInfo = (ReviewInfo) reviewInfoBase;
            if (reviewInfo.isNoOp) {
                Tasks.forResult(null);
                return;
            }
            Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
            // The wrapper activity receives the caller's system UI visibility flags.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Handler handler = (Handler) playCoreDialogWrapperActivityKt.handler;
            // The receiver completes taskCompletionSource on the given handler. That source is not
            // returned from here.
            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskCompletionSource));
            activity.startActivity(intent);
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        StudioAppAdProfile studioAppAdProfile = (StudioAppAdProfile) this.target;
        Context context = (Context) this.source;
        String str = (String) this.payload;
        StudioPrivacyManager.onConsentUpdateError(studioAppAdProfile, context, str, formError);
    }

    @Override // TaskSuccessListener
    public final void onSuccess(Object obj) {
        MetadataResult metadataResult = (MetadataResult) this.target;
        AsyncResult asyncResult = (AsyncResult) this.source;
        ConfigListener configListener = (ConfigListener) this.payload;
        ConfigContainer configContainer = (ConfigContainer) obj;
        try {
            ConfigContainer configContainer2 = (ConfigContainer) asyncResult.getResult();
            // A null result publishes nothing. The rollouts state is delivered to the listener on
            // metadataResult's executor.
            if (configContainer2 != null) {
                RolloutsState rolloutsState = ((LocationCallbackDelegate) metadataResult.rolloutsMapper).toRolloutsState(configContainer2);
                ((Executor) metadataResult.executor).execute(new UpdateDispatchRunnable(configListener, rolloutsState, 1));
            }
        } catch (RolloutException rolloutException) {
            // A RolloutException is only logged, so this listener stays registered for later
            // updates.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", rolloutException);
        }
    }
}
