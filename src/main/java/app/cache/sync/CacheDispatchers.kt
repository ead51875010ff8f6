package app.cache.sync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the cache's database work runs, off the main thread. */
object CacheDispatchers {
    /**
     * The IO pool, so blocking database calls don't hold up the main thread.
     */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
