package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrenex.printer.model.CustomFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel of the Storage tab: the recent files (the app's saved documents and the newest
 * documents and images of the device, CoroutineWorkerTask kind 13), reloaded by loadFiles.
 */
class StorageScanHolder(application: Application) : AndroidViewModel(application) {

    @JvmField
    val storageInfoProvider = StorageInfoProvider(application, 0)

    @JvmField
    val recentFiles = MutableLiveData<List<CustomFile>>()

    /** Reloads the recent files; path is unused (the scan covers the whole shared storage). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun loadFiles(path: String?) {
        viewModelScope.launch {
            recentFiles.value = withContext(
                Dispatchers.IO,
                CoroutineWorkerTask(storageInfoProvider, null, 13) as suspend CoroutineScope.() -> List<CustomFile>
            )
        }
    }
}
