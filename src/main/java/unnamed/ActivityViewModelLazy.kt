/*
 * Lazily gets and caches the ActivityViewModel held by the activity's NativeAdViewModel, using
 * double-checked locking. It builds a StoreViewModelProvider over the activity's view model store
 * with an ActivityViewModelFactory. It then fetches NativeAdViewModel under the default key made
 * from its qualified class name, so it shares the same store entry as other default-key lookups.
 */
package unnamed

import androidx.activity.ComponentActivity

class ActivityViewModelLazy(private val owner: ComponentActivity) :
    LazyViewModelProvider {
    private val activity: ComponentActivity = owner
    /**
     * Volatile so the unlocked first null check sees a value another thread wrote inside the lock.
     */
    @Volatile
    private var cachedViewModel: ActivityViewModel? = null
    private val lock = Any()

    override fun getViewModel(): ActivityViewModel? {
        if (cachedViewModel == null) {
            synchronized(lock) {
                // Checked again under the lock so two racing first calls build the provider only
                // once.
                if (cachedViewModel == null) {
                    val factory = ActivityViewModelFactory(activity, 0)
                    val viewModelProvider = StoreViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
                    val modelClass = NativeAdViewModel::class
                    val qualifiedName = modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    cachedViewModel = (viewModelProvider.getViewModel(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                        modelClass
                    ) as NativeAdViewModel).activityViewModel
                }
            }
        }
        return cachedViewModel
    }
}
