/*
 * Base class for repeating work: start launches a loop on Dispatchers.Default that runs action and
 * then waits getInterval milliseconds, until stop cancels it.
 */
package ru.brivero.android.jobs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class PeriodicalJob {

    private var job: Job? = null

    abstract suspend fun action()

    protected abstract fun getInterval(): Long

    fun start() {
        // Cancelling any previous loop keeps only one running loop per instance.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            while (true) {
                action()
                // The interval is read again every cycle, so a changed value applies from the next
                // wait.
                delay(getInterval())
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
