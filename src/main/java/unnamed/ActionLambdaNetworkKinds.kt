// Kinds 5 and 6 of ActionLambda.invoke, kept here out of the build: another version's reaction of
// the two fragment bases to the network going on or off. Nothing in this version builds an
// ActionLambda of these kinds (the fragment bases collect the connection state themselves), and
// they need coroutine tasks that this source does not hold.
        5 -> {
            // p1 must be a Boolean. Any other value throws ClassCastException before anything is
            // launched.
            val booleanValue = p1 as Boolean
            val bb1 = target as BaseBindingFragment3
            // The task runs in a scope built from the fragment's own context and receives the on
            // or off flag.
            CoroutineBuilders.launchWithDefaults(
                ContextProvider.create(bb1.scopeContext()),
                null,
                null,
                BindingFragmentToggleTask(bb1, booleanValue, null),
                3
            )
            // The launched job is not kept, so the branch yields Unit.
            Unit
        }
        /**
         * This kind does the same for BaseFragment3, with FragmentToggleTask in place of
         * BindingFragmentToggleTask.
         */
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
