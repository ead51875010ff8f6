/*
 * Downloads one pending file into a temporary file, retrying and switching between the http and
 * https schemes. It then checks the file's hash and moves it into place. run drives the whole job
 * and keeps progress in the atomic status, which another thread can set to 16 to stop it. Each run
 * is reported as an event bundle. setStatus copies the final result into the cache file record and
 * notifies the callback, and the task then removes its own entry from the manager's map.
 */
package app.download

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.callback.Callback2
import ads.util.StringDecoder
import app.io.StreamUtils
import app.service.CacheManager
import app.util2.EventReporter
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

class DownloadTask(
    @JvmField val item: PendingFile,
    @JvmField val callback: Callback2?
) : Comparable<DownloadTask>, Runnable {

    // 状态: 1 初始, 2 下载中, 16 停止, 64 成功, 128 失败
    @JvmField
    val status = AtomicInteger(1)

    // https 双向降级
    @JvmField
    var forceHttps = false
    @JvmField
    var retryWithHttp = false

    // flags 数值大的优先
    override fun compareTo(other: DownloadTask): Int {
        // Reversed order puts higher flags first in a sorted queue: flags 5 against 2 returns -1,
        // so the 5 task comes ahead.
        val a = item.cacheFile.flags
        val b = other.item.cacheFile.flags
        if (a < b) return 1
        if (a > b) return -1
        return 0
    }

    override fun run() {
        val tempFile = item.file
        // Becomes true only when a read loop ends while status is still 2.
        var method = false
        var attempt = 0
        val startTime = SystemClock.elapsedRealtime()

        while (true) {
            // A stop request made during the 5 second sleep is caught here before the next
            // attempt.
            if (status.get() == 16) break
            setStatus(2)
            if (tempFile.exists()) {
                tempFile.delete()
            } else {
                // With no parent directory the loop ends at once and method stays false.
                val parent = tempFile.parentFile ?: break
                parent.mkdirs()
            }

            // This sits outside the try, so a null URL throws out of run.
            val rawUrl = item.cacheFile.downloadUrl!!
            // forceHttps stays set for every later attempt. retryWithHttp is cleared when used, so
            // an http fallback lasts one attempt unless the next failure sets it again.
            var finalUrl = when {
                // 强制HTTPS
                forceHttps && rawUrl.contains("http://") -> rawUrl.replace("http://", "https://")
                // HTTP降级
                retryWithHttp && rawUrl.contains("https://") -> {
                    retryWithHttp = false
                    rawUrl.replace("https://", "http://")
                }
                else -> rawUrl
            }

            var inputStream: InputStream? = null
            var out: FileOutputStream? = null

            try {
                val conn = URL(finalUrl).openConnection()
                conn.connectTimeout = 10000   // 10秒连接超时
                conn.readTimeout = 20000      // 20秒读取超时
                conn.connect()
                inputStream = conn.inputStream
                out = FileOutputStream(tempFile)
                val buffer = ByteArray(1024)
                while (true) {
                    var bytesRead = inputStream!!.read(buffer)
                    if (bytesRead <= 0) break
                    // A stop mid-copy leaves a partial temp file, and because status is 16, method
                    // is not set below.
                    if (status.get() == 16) break
                    out.write(buffer, 0, bytesRead)
                }
                if (status.get() == 2) {
                    method = true
                }
            } catch (e: Exception) {
                // 不允许明文HTTP时改用HTTPS
                val errMsg = e.message ?: ""
                // Matches the platform's error for cleartext traffic that is not permitted, so
                // later attempts rewrite http to https.
                if (errMsg.contains("Cleartext HTTP traffic") && errMsg.contains("not permitted")) {
                    forceHttps = true
                } else if (!forceHttps && finalUrl.contains("https://")) {
                    retryWithHttp = true  // HTTPS失败降级HTTP
                }
            } finally {
                StreamUtils.close(inputStream)
                StreamUtils.close(out)
            }

            if (!method) {
                // After three failed attempts, with 5 second pauses between them, the task ends as
                // failed (128).
                attempt++
                if (attempt >= 3) {
                    setStatus(128)
                    break
                }
                SystemClock.sleep(5000L)
            } else break
        }

        // 每文件埋点
        val endTime = SystemClock.elapsedRealtime()
        val bundle = Bundle().apply {
            putString("action_s", "FD")
            putString("name_s", item.cacheFile.fileName)
            // This is 1 for a finished transfer, before the hash check. count_l counts failed
            // attempts, so a first-try success reports 0.
            putInt("number_l", if (method) 1 else 0)
            putString("id_s", item.cacheFile.checksum)
            putInt("count_l", attempt)
            putLong("duration_l", endTime - startTime)
        }
        EventReporter.send(bundle, true)

        if (method) {
            val downloadedId = StringDecoder.fileHash(tempFile)
            if (TextUtils.equals(item.cacheFile.checksum, downloadedId)) {
                val destFile = item.cacheFile.file
                // Any existing destination is removed first so the rename can take its place.
                if (destFile.exists()) destFile.delete()
                tempFile.renameTo(destFile)
                setStatus(64)
            } else {
                setStatus(128)
            }
        }
        // After a successful rename there is nothing left here to delete. Otherwise this drops the
        // partial or mismatched download.
        tempFile.delete()
        val manager = CacheManager.getInstance()
        // The shared lock guards the task map, which is keyed by file name.
        synchronized(CacheManager.lock) {
            manager.tasks.remove(item.cacheFile.fileName)
        }
    }

    /**
     * Writing the current value again does nothing, so callbacks fire only on a real change. Only
     * 64 (onStart) and 128 (onEnd) update the record and call back.
     */
    fun setStatus(newStatus: Int) {
        val oldStatus = status.get()
        if (newStatus == oldStatus) return
        status.set(newStatus)
        if (newStatus == 64) {
            item.cacheFile.state = 64
            item.cacheFile.filePath = item.cacheFile.file.absolutePath
            callback?.onStart()
        } else if (newStatus == 128) {
            item.cacheFile.state = 128
            callback?.onEnd()
        }
    }

    companion object
}
