package unnamed

import androidx.lifecycle.ViewModelProvider

/** The view-model factory of the Hilt_ screens (activities and fragments). */
interface ViewModelProviderFactory : ViewModelProvider.Factory

interface ViewModelFactoryProvider : ViewModelProvider.Factory
