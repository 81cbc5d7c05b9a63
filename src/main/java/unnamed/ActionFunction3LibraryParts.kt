// ActionFunction3's branch for its other kinds (the `else` of invoke): a coroutine library's
// cancellation callback merged into the class. Nothing constructs ActionFunction3 with a kind other
// than 0, so no app code reaches it; it is kept here, out of the build (build/excluded.txt).
            else -> (owner as CoroutineScopeHolder).onCancellation()
