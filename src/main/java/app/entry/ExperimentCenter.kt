/*
 * Keeps an in-memory set of experiment entries and keeps processes in step through broadcasts
 * scoped to this package. start registers the receiver and loads stored entries. updateExperiments
 * merges a new list into the set, saves it, and broadcasts reloads and finishes. restartByTag and
 * the begin broadcast pin entries, and the main process then saves them. Each reader copies the
 * set under its lock, but the copies hold the same entry objects, so flag changes made on a copy
 * are seen by everyone.
 */
package app.entry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.cache.sync.CacheDispatchers
import app.cache.sync.ConfigCache
import app.db.CacheStore
import app.device.AppInfo
import app.hooks.legacy.CallbackRegistry
import app.util2.EventReporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object ExperimentCenter {

    /**
     * Guarded by its own monitor; methods copy it under the lock and then work on the copy, which
     * shares the same CacheEntry objects.
     */
    private val experiments = HashSet<CacheEntry>()

    /**
     * The receiver is registered before loading, and the stored set is loaded asynchronously, so
     * early callers may see an empty set.
     */
    fun start(){
        val receiver = ExperimentMainProcessReceiver()
        val filter = IntentFilter("action_experiment_begin").apply {
            addAction("act_exper_data_reload")
            addAction("action_experiment_finish")
        }
        // Android 13 and later need an explicit export flag; not exported keeps these actions to
        // senders within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppInfo.getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            AppInfo.getContext().registerReceiver(receiver, filter)
        }
        CallbackRegistry.setIdProvider(ExperimentIdProvider)
        //load the locally stored experiments
        GlobalScope.launch(CacheDispatchers.dispatcher()) {
            val loaded = CacheStore.loadSet()
            synchronized(experiments) {
                experiments.addAll(loaded)
            }
        }
    }

    /**
     * Only unpinned, unfinished entries carrying the tag are disabled and then begun again by
     * broadcast, so beginExperiment in each process pins them and the main process saves and
     * re-enables them.
     */
    fun restartByTag(tag: String) {
        val oldsets = HashSet<CacheEntry>()
        synchronized(experiments) {
            oldsets.addAll(experiments)
        }
        val resetItems = oldsets.asSequence()
            .filter { !it.pinned && it.sets.contains(tag) && !it.isOver() }
            .toList()
        // All matching entries are disabled before any broadcast is sent.
        for (entry in resetItems) {
            entry.enabled = false
        }
        for (entry in resetItems) {
            val intent = Intent("action_experiment_begin").apply {
                setPackage(AppInfo.getContext().packageName)
                putExtra("ext_fid", entry.fid)
                putExtra("ext_lid", entry.lid)
                putExtra("ext_vid",entry.vid)
            }
            // Send failures are ignored; the entry then stays disabled and unpinned.
            try {
                AppInfo.getContext().sendBroadcast(intent)
            } catch (th: Throwable) {
            }
        }
    }

    private fun beginExperiment(fid: String?,lid: String?, vid: String?) {
        // A missing extra drops the request.
        if (fid == null || lid == null || vid == null) {
            return
        }

        val oldsets = HashSet<CacheEntry>()
        synchronized(experiments) {
            oldsets.addAll(experiments)
        }
        // Only the first unpinned match is pinned; an already pinned match is left unchanged.
        oldsets.find { !it.pinned  && it.fid == fid && it.lid == lid && it.vid == vid }?.run {
            this.enabled = false
            this.pinned = true
        }

        if (AppInfo.isMainProcess()) {
            // This takes every pinned but disabled entry, not just this one, so entries pinned
            // earlier whose save failed are retried; they are enabled only after saveEntries
            // reports success.
            val activeSets = oldsets.asSequence().filter { it.pinned && !it.enabled }.toList()
            GlobalScope.launch(CacheDispatchers.dispatcher()) {
                if (CacheStore.saveEntries(activeSets,true)) {
                    for (entry in activeSets) {
                        entry.enabled = true
                    }
                }
            }
            sendExperimentEvent(fid, lid, vid, "begin")
        }
    }

    /**
     * Packs the action and the three ids into a Bundle for AppInfo.sendEvent under the reporter's
     * category.
     */
    private fun sendExperimentEvent(fid: String?,lid: String?, vid: String?,action: String) {
        val data = Bundle()

        data.putString("action_s", action)
        data.putString("fid_s",fid)
        data.putString("lid_s",lid)
        data.putString("vid_s",vid)

        AppInfo.sendEvent(EventReporter.getEventCategory(),84017269,data)
    }

    /**
     * Merges the incoming list into the current set by entry equality. Existing entries keep their
     * objects and take expireTime and sets from the new list, missing ones are dropped, and new
     * ones are added; newset is then refilled with the merged result.
     */
    fun updateExperiments(newset: ArrayList<CacheEntry>) {
        val oldsets = HashSet<CacheEntry>()
        val localSets = HashSet<CacheEntry>()
        synchronized(experiments) {
            oldsets.addAll(experiments)
            localSets.addAll(experiments)
        }

        // A size difference alone marks the set changed, for example 3 stored against 4 incoming.
        val hasSizeChanged = localSets.size != newset.size
        val deletes = localSets - newset
        val pinnedDeletes = ArrayList<CacheEntry>()
        for (delete in deletes) {
            if (delete.pinned) {
                pinnedDeletes.add(delete)
            }
        }

        // removeAll returns true only if something was dropped.
        var changed = localSets.removeAll(deletes) || hasSizeChanged

        for (entry in localSets) {
            // Every entry left in localSets has an equal in newset once the deletes are gone, so
            // indexOf finds a valid position.
            val cleided = newset[newset.indexOf(entry)]
            if(entry.expireTime != cleided.expireTime) {
                entry.expireTime = cleided.expireTime;
                changed = true;
            }
            if (entry.sets != cleided.sets) {
                entry.sets = cleided.sets
                changed = true;
            }
        }

        // After this, newset holds only entries not seen before; those of kind 1 are pinned and
        // reported as begun right away.
        newset.removeAll(localSets)
        for (item in newset) {
            if (item.kind == 1) {
                item.pinned = true
                sendExperimentEvent(item.fid,item.lid,item.vid,"begin")
            }
        }

        // Example: stored {A,B,C} and incoming [B,C,D] give deletes {A} and localSets {B,C,D}, and
        // A is finished below if it was pinned.
        changed = localSets.addAll(newset) || changed
        newset.clear()
        // The caller's list is replaced by the merged set, so on return it holds the same entries
        // as experiments.
        newset.addAll(localSets)
        // Entries are enabled only when the save succeeds; otherwise they keep their current
        // flags.
        if(CacheStore.saveSets(newset)) {
            for (entry in newset) {
                entry.enabled = true
            }
        }

        if (changed) {
            val intent = Intent("act_exper_data_reload").apply {
                setPackage(AppInfo.getContext().packageName)
            }
            try {
                AppInfo.getContext().sendBroadcast(intent)
            } catch (th: Throwable) {
            }

            // These are entries present before and absent now; only pinned ones get finish events
            // and broadcasts.
            val changes = oldsets - localSets
            for (change in changes) {
                if (change.pinned) {
                    finishExperiment(change)
                }
            }
        }

        // The shared set is swapped only at the end, so readers in between see the old contents.
        synchronized(experiments) {
            experiments.clear()
            experiments.addAll(localSets)
        }
    }

    /**
     * Clears both flags on the shared object, reports "finish", and tells every process of the
     * package to do the same through the finish broadcast.
     */
    private fun finishExperiment(change: CacheEntry) {
        change.pinned = false
        change.enabled = false

        sendExperimentEvent(change.fid,change.lid,change.vid,"finish")
        val intent = Intent("action_experiment_finish").apply {
            setPackage(AppInfo.getContext().packageName)
            putExtra("ext_fid", change.fid)
            putExtra("ext_lid", change.lid)
            putExtra("ext_vid",change.vid)
        }
        try {
            AppInfo.getContext().sendBroadcast(intent)
        } catch (th: Throwable) {
        }
    }

    /**
     * Runs only outside the main process. The store is read while holding the lock, so other
     * readers wait until the reload ends.
     */
    private fun reloadExperimentDataFromLocal() {
        if (!AppInfo.isMainProcess()) {
            GlobalScope.launch(CacheDispatchers.dispatcher()) {
                synchronized(experiments) {
                    experiments.clear()
                    val testlids = CacheStore.loadSet()
                    experiments.addAll(testlids)
                }
            }
        }
    }

    /**
     * Registered by start in each process that calls it; it acts according to the intent's action.
     */
    class ExperimentMainProcessReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return;
            }
            if ("action_experiment_begin" == intent.action) {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")
                beginExperiment(fid,lid, vid)
            } else if ("act_exper_data_reload" == intent.action) {
                reloadExperimentDataFromLocal()
            } else if("action_experiment_finish" == intent.action) {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")
                val oldsets = HashSet<CacheEntry>()
                synchronized(experiments) {
                    oldsets.addAll(experiments)
                }
                // Unpins the matching entry and evicts the config cached for its sets in this
                // process.
                oldsets.find { fid == it.fid && lid == it.lid && vid == it.vid }?.run {
                    this.enabled = false
                    this.pinned = false
                    ConfigCache.evict(this.sets)
                }

                // The main process alone persists the same match as inactive and saves its set
                // names, off the receiver thread.
                oldsets.find { fid == it.fid && lid == it.lid && vid == it.vid }?.takeIf { AppInfo.isMainProcess() }?.run {
                    GlobalScope.launch(CacheDispatchers.dispatcher()) {
                        CacheStore.saveEntries(listOf(this@run),false)
                        CacheStore.saveNames(this@run.sets)
                    }
                }
            }
        }
    }

    /**
     * Returns true when some entry carries the tag and reports isOver(); unpinned entries count
     * too.
     */
    fun hasActiveExperiment(tag: String):Boolean{
        val oldsets = HashSet<CacheEntry>()
        synchronized(experiments) {
            oldsets.addAll(experiments)
        }

        return oldsets.any { it.sets.contains(tag) && it.isOver() }
    }

    /**
     * Lets CallbackRegistry ask for the current pinned experiments as a JSON string.
     */
    private object ExperimentIdProvider: CallbackRegistry.IdProvider {
        override fun provideId(): String? {
            return experimentJson()
        }
    }

    private fun experimentJson(): String? {
        return buildExperimentJson()
    }

    /**
     * Reading has side effects: pinned entries that are over are finished (event plus broadcast)
     * before the rest are listed. The result looks like [{"fid":"f1","lid":"l1","vid":"v1"}], or
     * null when no pinned entry remains.
     */
    private fun buildExperimentJson(): String? {
        val oldsets = HashSet<CacheEntry>()
        synchronized(experiments) {
            oldsets.addAll(experiments)
        }
        oldsets.filter { it.pinned && it.isOver() }.run {
            for (item in this) {
                finishExperiment(item)
            }
        }

        val experiment = oldsets.filter { it.pinned && !it.isOver() }
        if (experiment.isEmpty()) {
            return null
        }
        val json = JSONArray()
        for (item in experiment) {
            json.put(JSONObject().apply {
                put("fid",item.fid)
                put("lid",item.lid)
                put("vid",item.vid)
            })
        }
        return json.toString()
    }
}
