/*
 * Wraps a screen's own factory in GraphViewModelFactory, which builds view models by reflection.
 * It takes the one constructor that has parameters and asks the app graph for each parameter type
 * in order. Activities and fragments reach the same app graph.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The screens' view-model factories: a view model whose constructor takes arguments gets them from
 * the app-wide graph; the others come from the screen's own factory.
 */
object DefaultViewModelFactories {
    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory) =
        GraphViewModelFactory(ActivityComponentManager.appGraph(activity), delegate)

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) =
        GraphViewModelFactory(ActivityComponentManager.appGraph(fragment.requireContext()), delegate)
}

class GraphViewModelFactory(
    private val graph: AppDependencies,
    private val delegate: ViewModelProvider.Factory
) : ViewModelProviderFactory, ViewModelFactoryProvider {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // With zero or several constructors that have parameters, singleOrNull gives null and the
        // delegate builds the model instead.
        val constructor = modelClass.constructors.singleOrNull { it.parameterCount > 0 }
            ?: return delegate.create(modelClass, extras)
        val args = constructor.parameterTypes.map { graph.provide(it) }
        return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
    }
}
