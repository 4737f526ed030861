package unnamed;

import android.app.Application;

/**
 * ViewModel holding a {@link StorageInfoProvider} and two {@link LiveDataHolder}s.
 */
public final class AppViewModel extends ViewModelBase {

    public final LiveDataHolder primaryLiveData;
    public final LiveDataHolder secondaryLiveData;

    public final StorageInfoProvider dataSource;

    public AppViewModel(Application application) {
        super();
        // Throws NullPointerException on a null application before any field is set.
        application.getClass();
        this.dataSource = new StorageInfoProvider(application, 0);

        this.primaryLiveData = new LiveDataHolder();
        this.secondaryLiveData = new LiveDataHolder();
    }
}
