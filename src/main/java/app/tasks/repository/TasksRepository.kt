/*
 * Routes each Call2 request to a remote or a local Repository and reports the outcome through a
 * ResultCallback. It is also a Repository itself, passing saves and cancellations on to both
 * sources. execute picks a path inside a coroutine on a shared scope: Policy checks and whether a
 * response object is present choose getTasksFromRemoteDataSource, getTasksFromLocal or an error
 * code. A local miss falls through to the remote path when Policy does not report the device as
 * offline. A remote result is written back through saveTask when the request's response reports
 * isSuccess, and coroutine failures in the scope lead to cancelAll.
 */
package app.tasks.repository

import ads.util.StringDecoder
import android.content.Context
import app.api.base.Call2
import app.callback2.ResultCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TasksRepository(
    private val context: Context,
    private val remote: Repository,
    private val local: Repository
) : Repository {

    companion object {
        @Volatile
        private var instance: TasksRepository? = null
        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from building two instances. Once
         * an instance exists, arguments of later calls are ignored.
         */
        fun getInstance(context: Context, remote: Repository, local: Repository): TasksRepository {
            return instance ?: synchronized(this) {
                instance ?: TasksRepository(context, remote, local).also { instance = it }
            }
        }
    }

    private var busy = false
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope, so later execute
     * calls can still launch; failures go to ExceptionHandler instead.
     */
    private val job: CompletableJob = SupervisorJob()
    private val name: String = StringDecoder.decode("MxMfGhQgCQEIAQUFCAAV")
    private val scope = CoroutineScope(
        job + CoroutineName(name) + ExceptionHandler(CoroutineExceptionHandler.Key)
    )

    /**
     * Remote is written before local, so if the remote save throws, the local save is skipped.
     */
    override suspend fun saveTask(id: String?, title: String?, task: Any?) {
        remote.saveTask(id, title, task)
        local.saveTask(id, title, task)
    }

    override suspend fun cancelAll() {
        remote.cancelAll()
        local.cancelAll()
    }

    /**
     * send, request and busy all delegate to execute and behave the same.
     */
    fun <T> send(call: Call2<T>, callback: ResultCallback<T>) = execute(call, callback)

    fun <T> request(call: Call2<T>, callback: ResultCallback<T>) = execute(call, callback)

    fun <T> busy(call: Call2<T>, callback: ResultCallback<T>) = execute(call, callback)

    override fun <T> execute(call: Call2<T>, callback: ResultCallback<T>) {
        // When shouldRetry is true, the callback gets code -2 at once on the caller's thread and
        // no coroutine is launched.
        if (Policy.companion.shouldRetry(call)) {
            callback.onError(
                null,
                -2,
                StringDecoder.decode("g8rIl8vTiv/Cl+PSj8LvlvPaiubRm/vFjuXYmP3mhM7glfPc")
            )
            return
        }
        scope.launch {
            val response = call.request().params.callback
            // The remote path is taken only when isOffline returns false and the response
            // passes shouldRefresh; every other case depends on whether a response is present.
            if (!Policy.companion.isOffline(context) && Policy.companion.shouldRefresh(response, busy)) {
                withContext(Dispatchers.Main) { getTasksFromRemoteDataSource(call, callback) }
            } else {
                // A present response with no remote refresh is served locally; a null response
                // yields error -3 on the main dispatcher.
                if (response != null) {
                    withContext(Dispatchers.IO) { getTasksFromLocal(call, callback) }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onError(
                            null,
                            -3,
                            StringDecoder.decode("gM/9ltzuic3ll9TJ")
                        )
                    }
                }
            }
            // Runs after the chosen branch returns, but callbacks launched from inside those
            // branches may still be pending.
            busy = false
        }
    }


    /**
     * Gets tasks from the local data source, falling back to the remote one when nothing is found.
     */
    suspend fun <T> getTasksFromLocal(call: Call2<T>, callback: ResultCallback<T>) {
        local.execute(call, object : ResultCallback<T> {
            override fun onResult(result: T?) {
                // Switches to Dispatchers.Main so the caller's callback runs there, whichever
                // thread local.execute reports on.
                scope.launch(Dispatchers.Main) {
                    if (result != null) {
                        callback.onResult(result)
                    } else {
                        // A null local result becomes error -3 when offline; otherwise the same
                        // call is sent to remote.
                        if (Policy.companion.isOffline(context)) {
                            callback.onError(
                                null,
                                -3,
                                StringDecoder.decode("gM/9ltzuic3ll9TJ")
                            )
                        } else {
                            // Make a request to remote data source.
                            getTasksFromRemoteDataSource(call, callback)
                        }
                    }
                }
            }

            override fun onError(data: T?, code: Int, msg: String?) {
                scope.launch(Dispatchers.Main) { callback.onError(data, code, msg) }
            }
        })
    }

    /**
     * Gets tasks from the remote data source and saves the response when it asks for it.
     */
    suspend fun <T> getTasksFromRemoteDataSource(call: Call2<T>, callback: ResultCallback<T>) {
        // Read before the remote call so the save uses the request's own tag, message and data,
        // with nulls turned into empty strings.
        val response = call.request().params.callback
        remote.execute(call, object : ResultCallback<T> {
            override fun onResult(result: T?) {
                if (response != null && response.isSuccess) {
                    scope.launch(Dispatchers.IO) {
                        saveTask(response.tag ?: "", response.message ?: "", response.data ?: "")
                    }
                }
                // The callback fires without waiting for the IO save to finish, and on whatever
                // thread remote reports.
                callback.onResult(result)
            }

            override fun onError(data: T?, code: Int, msg: String?) {
                callback.onError(data, code, msg)
            }
        })
    }

    /**
     * Cancels the pending tasks when a coroutine of the scope fails.
     */
    private fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation runs in a new coroutine on the same scope, which the SupervisorJob still
        // allows after a child failed.
        scope.launch { cancelAll() }
    }

    /**
     * Added to the scope under CoroutineExceptionHandler.Key, so uncaught exceptions from launched
     * coroutines reach this handler.
     */
    private inner class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            this@TasksRepository.handleException(context, exception)
    }
}
