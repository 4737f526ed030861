package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garrenex.printer.model.CustomFile

/** State of the file browser list: the loaded files and whether a load is running. */
class FileViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val files = MutableLiveData<ArrayList<CustomFile>>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val repository = StorageInfoProvider(application, 0)
}
