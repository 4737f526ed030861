package unnamed

import ads_mobile_sdk.br
import ads_mobile_sdk.d4
import ads_mobile_sdk.j10
import ads_mobile_sdk.zf2
import android.content.Context
import android.content.SharedPreferences
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import kotlin.coroutines.Continuation

/**
 * One suspend lambda serves several call sites. caseIndex picks the body, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException.
 */
class TaskCoroutine2(
    val target: Any,
    completion: Continuation<*>?,
    val caseIndex: Int
) : SuspendLambda(1, completion), (Any?) -> Any? {

    var state: Int = 0

    /**
     * caseIndex is copied so the new instance runs the same branch as this one.
     */
    override fun create(completion: Continuation<*>): Continuation<*> =
        TaskCoroutine2(target, completion, caseIndex)

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as TaskCoroutine2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Each branch rethrows a failure carried in result before doing any work. The last branch
        // casts target first.
        when (caseIndex) {
            0 -> {
                ResultKt.throwOnFailure(result)
                return ActivityCalendarStudio.runStudioTask(target as ActivityCalendarStudio, this)
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return ActivityCustomPrintStudio.runStudioTask(target as ActivityCustomPrintStudio, this)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return ActivityFrameStudio.runStudioTask(target as ActivityFrameStudio, this)
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                return ActivityLabelStudio.runStudioTask(target as ActivityLabelStudio, this)
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                return ActivityMultiPhotoStudio.runStudioTask(target as ActivityMultiPhotoStudio, this)
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                return ActivityPosterStudio.runStudioTask(target as ActivityPosterStudio, this)
            }
            6 -> {
                ResultKt.throwOnFailure(result)
                val migration = target as SharedPrefsMigration
                // With keys null every entry is removed. Otherwise only the listed keys go and all
                // other entries survive.
                val edit = (migration.sharedPrefs.value as SharedPreferences).edit()
                val keys = migration.keys
                if (keys == null) {
                    edit.clear()
                } else {
                    for (key in keys) {
                        edit.remove(key as String)
                    }
                }
                // commit() writes synchronously and returns false on failure. That path falls
                // through to Failures.fail instead of returning Unit.
                if (edit.commit()) {
                    // The preferences file is deleted once every key has been migrated
                    if ((migration.sharedPrefs.value as SharedPreferences).getAll().isEmpty()) {
                        // Without a context the emptied file stays on disk, but the key list is
                        // still cleared.
                        val context: Context? = migration.context
                        if (context != null) {
                            SharedPrefsFiles.delete(context, migration.prefsName)
                        }
                    }
                    // Cleared only after a successful commit, so on failure the list still names
                    // the keys that were not removed.
                    keys?.clear()
                    return Unit
                }
                Failures.fail("Unable to delete migrated keys from SharedPreferences.")
                return null
            }
            7 -> {
                ResultKt.throwOnFailure(result)
                return (target as SuspendAction).invoke(this)
            }
            8 -> {
                ResultKt.throwOnFailure(result)
                val delegate = (target as d4).l
                return delegate.C(this)
            }
            9 -> {
                ResultKt.throwOnFailure(result)
                return (target as PendingTask).await(this)
            }
            10 -> {
                ResultKt.throwOnFailure(result)
                val source = target as j10
                return CoroutineBuilders.withContext(source.c, SdkCoroutine(source, true, null, null), this)
            }
            else -> {
                // Every caseIndex outside 0..10, negatives included, lands here. The yield lets
                // other work run before the withContext block, and the call on owner.i happens
                // only after that block returns.
                val owner = target as zf2
                ResultKt.throwOnFailure(result)
                CoroutineYield.yieldNow(this)
                val context = owner.d
                val block = br(owner, null, 20)
                CoroutineBuilders.withContext(context, block, this)
                owner.i.f0()
                return Unit
            }
        }
    }
}
