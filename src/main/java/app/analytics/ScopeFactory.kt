/*
 * Creates named coroutine scopes where children fail independently and uncaught exceptions are
 * printed only in debug mode, otherwise silently dropped.
 */
package app.analytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object ScopeFactory {
    fun create(name: String, isDebug: Boolean = true): CoroutineScope {
        // 异常处理器，捕获该作用域内未处理的协程异常
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (isDebug) {
                    exception.printStackTrace()
                }
            }
        }
        // SupervisorJob stops one failed child from cancelling its siblings or the scope itself;
        // the handler then receives that child's uncaught exception.
        return CoroutineScope(SupervisorJob() + CoroutineName(name) + exceptionHandler)
    }
}
