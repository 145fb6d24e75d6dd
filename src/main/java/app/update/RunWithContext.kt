package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * withContext for the Java task classes of this package (suspend lambdas written as
 * SuspendLambda + Function2): runs the task in the given context and returns its Boolean result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runWithContext(context: CoroutineContext, task: Function2<*, *, *>): Boolean =
    withContext(context, task as suspend CoroutineScope.() -> Boolean)
