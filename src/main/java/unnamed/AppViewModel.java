/*
 * Holds, as an AndroidViewModel, a StorageInfoProvider built from the Application with argument 0,
 * plus two empty MutableLiveData fields that callers set and observe.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel holding a {@link StorageInfoProvider} and two {@link MutableLiveData}s.
 */
public final class AppViewModel extends AndroidViewModel {

    public final MutableLiveData primaryLiveData;
    public final MutableLiveData secondaryLiveData;

    public final StorageInfoProvider dataSource;

    public AppViewModel(Application application) {
        super(application);
        // getClass() makes a null application throw NullPointerException before the provider is
        // built.
        application.getClass();
        this.dataSource = new StorageInfoProvider(application, 0);

        this.primaryLiveData = new MutableLiveData();
        this.secondaryLiveData = new MutableLiveData();
    }
}
