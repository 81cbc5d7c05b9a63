package unnamed

/**
 * ActionLambda's kinds that no code builds: a JSON tree encoder's node consumer and a serial
 * descriptor's annotations (kotlinx.serialization internals), and another version's connectivity
 * toggles of the two fragment bases. Kept whole, out of the build.
 */
object ActionLambdaLibraryParts {
    fun invoke(target: Any?, kind: Int, p1: Any?): Any? = when (kind) {
        1 -> {
            val xp = p1 as JsonNode
            val dq = target as JsonEncoderHolder
            // Uses the most recent tag as the key; last() throws NoSuchElementException if tags is
            // empty.
            dq.putNode(xp, dq.tags.last() as String)
            Unit
        }
        5 -> {
            val booleanValue = p1 as Boolean
            val bb1 = target as BaseBindingFragment3
            CoroutineBuilders.launchWithDefaults(
                ContextProvider.create(bb1.scopeContext()),
                null,
                null,
                BindingFragmentToggleTask(bb1, booleanValue, null),
                3
            )
            Unit
        }
        6 -> {
            val booleanValue = p1 as Boolean
            val zb1 = target as BaseFragment3
            CoroutineBuilders.launchWithDefaults(
                ContextProvider.create(zb1.scopeContext()),
                null,
                null,
                FragmentToggleTask(zb1, booleanValue, null),
                3
            )
            Unit
        }
        7 -> {
            val ii = p1 as DescriptorBuilder
            target as DescriptorOwner
            // Only annotations are reset here; target is cast solely to enforce its type.
            ii.annotations = emptyList()
            Unit
        }
        else -> null
    }
}
