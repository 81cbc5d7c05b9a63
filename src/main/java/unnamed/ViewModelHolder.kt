/*
 * Keeps view models under string keys; clear empties the map before calling each one's onCleared,
 * so those calls see an empty holder.
 */
package unnamed

class ViewModelHolder {

    private val viewModels = mutableMapOf<String, BaseViewModel>()

    fun clear() {

        val copiedModels = viewModels.toMap()
        viewModels.clear()

        copiedModels.values.forEach {
            it.onCleared()
        }
    }

    override fun toString(): String {
        return "${ViewModelHolder::class.simpleName ?: "ViewModelStore"}@${
            hashCode().toString(
                16
            )
        }(keys=${viewModels.keys.toSet()})"
    }
}
