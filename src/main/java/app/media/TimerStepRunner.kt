package app.media

private suspend fun TimerStepRunner(timer: Completer) {
        // Suspends this step until the completer reports completion.
        timer.awaitCompletion()
    }
