package app.splash

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.agreement.dialog.AgreementDialog
import app.agreement.dialog.PolicyDialog
import app.agreement.dialog.PrivacyNotifier
import app.analytics.ChannelRegistry
import app.analytics.EventLogger
import app.analytics.ScopeFactory
import app.ui.activity.SecureActivity
import app.chart.AnimatedProgressBar
import app.config.RemoteConfig
import app.device.AppInfo
import app.device2.AnalyticsEvents
import app.event.activity.ActivityTracker
import app.flags.FeatureFlags
import app.permission.PermissionCallback
import app.permission.PermissionChecker2
import app.permission.PermissionGroups
import app.sdk.SdkInitializer
import app.usertag.TagStore
import app.util3.NetworkUtils
import ads.config.EventCallbacks
import ads.util.StringDecoder
import com.weldeza.stepcount.tools.postDelayed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage2.StorageHolder as Storage
import app.splash.ActivityTracker as ConfigStore

open class BaseSplashAct : SecureActivity() {

    private var progressGroup: Group? = null
    private var contentGroup: Group? = null
    private var progressBar: AnimatedProgressBar? = null
    private var skipText: TextView? = null

    private var adContainer: FrameLayout? = null

    private var readyToJump = false
    private var adRequested = false
    private var firstLaunch = false

    open val listener: BooleanCallback? = null

    private var pageTimer: ConfigStore? = null

    private var startTime = 0L
    private var adShown = false

    @Volatile
    private var advanced = false

    @Volatile
    private var loadStarted = false

    private var loadStartTime = 0L

    private var splashEnded = false
    private var pageSource = StringDecoder.decode("")

    @Volatile
    private var newUser = true

    private var maxWaitMillis = 18_000L

    open fun shouldSkipSplash(): Boolean = false

    open fun useShortDelay(): Boolean = false

    open fun onBeforeSplash() {}

    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullscreen()

        pageTimer = ConfigStore(this)

        firstLaunch = Storage.INSTANCE.getBoolean(StringDecoder.decode(""), true)
        if (firstLaunch) {
            Storage.INSTANCE.putBoolean(StringDecoder.decode(""), false)
        }

        SdkInitializer.init(application)

        setContentView(ResourceIdsC.LAYOUT_SPLASH)

        pageSource = StringDecoder.decode(
            if (ActivityTracker.companion.getInstance().isActive()) "" else ""
        )
        bindViews()

        if (!EventDispatcher.isPrivacyAccepted()) {
            showPrivacyDialog()
        } else {
            agreeAgreement(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageTimer?.unregister()
        findViewById<FrameLayout?>(ResourceIdsB.ID_FIRST)?.removeAllViews()
        ActivityTracker.companion.getInstance().setActive(false)
        ChannelRegistry.getAdsChannel().release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pageSource = StringDecoder.decode(
            if (ActivityTracker.companion.getInstance().isActive()) "" else ""
        )
    }

    override fun onPause() {
        super.onPause()
        progressBar?.pause()
    }

    override fun onResume() {
        super.onResume()
        progressBar?.resume()
    }

    override fun onStop() {
        super.onStop()
        pageTimer?.report(
            Storage.INSTANCE.getBoolean(StringDecoder.decode(""), true),
            ActivityTracker.companion.getInstance().isActive(),
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) setFullscreen()
    }

    fun agreeAgreement(firstLaunch: Boolean = false) {
        PrivacyNotifier.notifyObservers(0)
        onBeforeSplash()

        val channelReady = ChannelRegistry.getSplashChannel().isAdReady()
        startTime = System.currentTimeMillis()
        maxWaitMillis = if (useShortDelay()) 5_000L else RemoteConfig.INSTANCE.cacheTtl

        if (this.firstLaunch) {
            EventLogger.logEventDetails(
                StringDecoder.decode(""), null, null, null, null, null,
                maxWaitMillis, null, null, null, null,
            )
        }

        if (channelReady) {
            showSplashAd()

            val scope = ScopeFactory.create(StringDecoder.decode(""))
            scope.launch {
                newUser = waitWPCloud(maxWaitMillis)

                if (newUser && shouldSkipSplash()) {
                    newUser = false
                }

                val scopeElapsed = System.currentTimeMillis() - startTime
                if (FeatureFlags.INSTANCE.enabledD != true) {
                    EventLogger.logEventDetails(
                        StringDecoder.decode(""), null,
                        StringDecoder.decode(
                            if (this@BaseSplashAct.firstLaunch) ""
                            else ""
                        ),
                        StringDecoder.decode(""), null, null,
                        scopeElapsed, null, null, null, null,
                    )
                }

                ChannelRegistry.getAdsChannel().prefetch()

                withContext(Dispatchers.Main) {
                    adRequested = true
                    if (!newUser) {
                        Storage.INSTANCE.putBoolean(StringDecoder.decode(""), true)
                        PrivacyNotifier.notifyObservers(1)
                    }
                    if (readyToJump) {
                        loadSplashAd(newUser)
                    }
                }
            }
        } else {
            Storage.INSTANCE.putBoolean(StringDecoder.decode(""), true)
            EventLogger.logEventDetails(
                StringDecoder.decode(""),
                StringDecoder.decode(""), null,
                StringDecoder.decode(""), null, null, null, null, null, null, null,
            )
            newUser = channelReady
            adRequested = true
            PrivacyNotifier.notifyObservers(1)
        }

        if (AppInfo.isDebugMode() && !newUser) {
            requestPermissions()
        } else {
            readyToJump = true
            proceedIfReady()
        }
    }

    suspend fun waitWPCloud(timeoutMs: Long): Boolean {
        var cachedResult = true
        val pollInterval = 500L
        withContext(Dispatchers.Default) {
            var remaining = timeoutMs

            // Polls until the cloud state settles on 0 or 1, the channel stops being ready or time runs out.
            while (cachedResult && remaining > 0) {
                cachedResult = ChannelRegistry.getSplashChannel().isAdReady()
                val cloudState = TagStore.getNetworkState()

                if (cloudState == 0 || cloudState == 1) {
                    cachedResult = cloudState == 1
                    FeatureFlags.INSTANCE.enabledD = true

                    val begin = StringDecoder.decode(
                        if (firstLaunch) "" else ""
                    )
                    EventLogger.logEventDetails(
                        StringDecoder.decode(""),
                        cloudState.toString(), begin,
                        StringDecoder.decode(""), null, null,
                        System.currentTimeMillis() - startTime, null, null, null, null,
                    )
                    return@withContext
                }

                delay(pollInterval)
                remaining -= pollInterval

                if (remaining <= 5000 && !loadStarted && useShortDelay()) {
                    withContext(Dispatchers.Main) {
                        if (readyToJump) {
                            loadSplashAd(newUser)
                        }
                    }
                }
            }
        }
        return cachedResult
    }

    private fun loadSplashAd(firstCall: Boolean = false) {
        if (!NetworkUtils.isNetworkAvailable(this)) return

        if (loadStarted) return
        loadStarted = true
        loadStartTime = System.currentTimeMillis()

        requestAd(firstCall)

        if (!newUser && !ActivityTracker.companion.getInstance().isActive()) {
            if (ChannelRegistry.getHomeChannel().isCoinEnabled()) {
                ChannelRegistry.getAdsChannel().prepare(1)
                ChannelRegistry.getAdsChannel().warmUp()
            }
            if (ChannelRegistry.getHomeChannel().isFirstLaunch() && !ChannelRegistry.getHomeChannel().isNightMode()) {
                ChannelRegistry.getAdsChannel().preloadSecond()
                ChannelRegistry.getAdsChannel().preloadThird()
            }
        }
    }

    private fun requestAd(firstCall: Boolean) {
        val mode = getAdMode()
        ChannelRegistry.getAdsChannel().loadSplash(
            mode,
            firstCall,
            findViewById(ResourceIdsB.ID_FIRST),
            1,
            object : EventCallbacks() {
                override fun onEvent(id: String?, message: String?) {
                    super.onEvent(id, message)
                    onLoadProgressDone()
                }

                override fun onRestart() {
                    super.onRestart()
                    adShown = true
                    reportSplashEnd()
                }

                override fun onStop() {
                    super.onStop()
                    onLoadProgressDone()
                }
            }
        )
    }

    private fun onLoadProgressDone() {
        if ((progressBar?.progress ?: 0) < 100) return

        progressBar?.stop()

        if (!adShown) {
            if (!splashEnded) {
                reportSplashEnd()
            }
            deliverResult()
        }
    }

    private fun reportSplashEnd() {
        if (splashEnded) return
        if (newUser || ActivityTracker.companion.getInstance().isActive()) return

        splashEnded = true

        if (ChannelRegistry.getHomeChannel().isFirstLaunch() && ChannelRegistry.getHomeChannel().isNightMode()) {
            ChannelRegistry.getAdsChannel().releaseSplash()
            ChannelRegistry.getAdsChannel().showPreloadedSplash()
        }
    }

    private fun deliverResult() {
        if (listener != null) {
            listener?.onResult(newUser)
        } else {
            navigateToMain()
        }
    }

    @Synchronized
    private fun advanceOnce() {
        if (advanced) return
        advanced = true
        proceedIfReady()
    }

    private fun proceedIfReady() {
        if (adRequested) {
            loadSplashAd(firstCall = false)
        }
        scheduleTimeout()
    }

    private fun scheduleTimeout() {
        progressGroup?.visibility = View.VISIBLE

        if (!NetworkUtils.isNetworkAvailable(this)) {
            postDelayed(5000) { contentGroup?.visibility = View.VISIBLE }
            progressBar?.reset()
            return
        }

        contentGroup?.visibility = View.GONE

        pageTimer?.markStartTime()

        EventLogger.logEvent(StringDecoder.decode(""), null)

        maxWaitMillis = RemoteConfig.INSTANCE.cacheTtl
        progressBar?.animate(maxWaitMillis + 1000) {
            onLoadProgressDone()
        }
    }

    fun showSplashAd() {
        if (ActivityTracker.companion.getInstance().isActive()) return

        val mode = getAdMode()
        ChannelRegistry.getAdsChannel().showSplash(
            mode,
            findViewById(ResourceIdsB.ID_FIRST),
            1,
        )
    }

    private fun requestPermissions() {
        if (DebugState.isReady()) {
            readyToJump = true
            advanceOnce()
            return
        }

        val checker = PermissionChecker2.of(this)
        if (Build.VERSION.SDK_INT <= 28 && (isOemBrandThree() || isOemBrandTwo())) {
            val rationale = StringDecoder.decode("")
            checker.setRationale(rationale)
            checker.request(arrayOf(PermissionGroups.CORE))
        } else {
            checker.request(arrayOf(PermissionGroups.CORE))
        }

        checker.setCallback(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                DebugState.markGranted()
                readyToJump = true
                advanceOnce()
            }

            override fun onDenied(permissions: List<String>, allGranted: Boolean) {
                readyToJump = true
                advanceOnce()
            }
        })
    }

    private fun showPrivacyDialog() {
        PolicyDialog(this) { accepted ->
            if (accepted) {
                EventDispatcher.setPrivacyAccepted(true)
                agreeAgreement()
                AnalyticsEvents.onAgreed()
                EventLogger.logEvent(StringDecoder.decode(""), null)
            } else {
                EventLogger.logEvent(StringDecoder.decode(""), null)
                AgreementDialog(this) { agreed ->
                    if (agreed) {
                        EventDispatcher.setPrivacyAccepted(true)
                        agreeAgreement()
                        AnalyticsEvents.onAgreed()
                        EventLogger.logEvent(StringDecoder.decode(""), null)
                    } else {
                        EventDispatcher.setPrivacyAccepted(false)
                        ActivityTracker.companion.getInstance().clearActivities()
                        AnalyticsEvents.onDeclined()
                        EventLogger.logEvent(StringDecoder.decode(""), null)
                    }
                }.show()
                EventLogger.logEvent(StringDecoder.decode(""), null)
            }
        }.show()
        AnalyticsEvents.onDialogShown()
        EventLogger.logEvent(StringDecoder.decode(""), null)
    }

    private fun navigateToMain() {
        if (ActivityTracker.companion.getInstance().isActive()) {
            finish()
            return
        }

        if (!newUser) {
            val adDuration = System.currentTimeMillis() - loadStartTime
            val reason = StringDecoder.decode(if (adShown) "" else "")
            EventLogger.logEventDetails(
                StringDecoder.decode(""),
                reason, null,
                StringDecoder.decode(""), null, null,
                adDuration, null, null, null, null,
            )
        }

        val target = Intent()
        val cls = if (newUser) {
            ChannelRegistry.getWPChannel().wpClass
        } else {
            ChannelRegistry.getHomeChannel().homeClass
        }
        target.component = ComponentName(packageName, cls.name)

        if (target.resolveActivity(packageManager) != null) {
            startActivity(target)
            finish()
        }
    }

    private fun setFullscreen() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
            )
    }

    private fun bindViews() {
        EventLogger.logEvent(
            StringDecoder.decode(""),
            pageSource,
        )

        progressGroup = findViewById(ResourceIdsB.ID_FOURTH)
        contentGroup = findViewById(ResourceIdsB.ID_FIFTH)
        progressBar = findViewById(ResourceIdsB.ID_SEVENTH)
        skipText = findViewById(ResourceIdsB.ID_SIXTH)
        adContainer = findViewById(ResourceIdsB.ID_FIRST)

        skipText?.setOnClickListener { proceedIfReady() }
    }

    fun isOemBrandOne(): Boolean {
        return Build.MANUFACTURER.lowercase() == StringDecoder.decode("")
            || Build.MANUFACTURER.lowercase() == StringDecoder.decode("")
    }

    private fun isOemBrandTwo(): Boolean =
        Build.MANUFACTURER.lowercase() == StringDecoder.decode("")

    private fun isOemBrandThree(): Boolean =
        Build.MANUFACTURER.lowercase() == StringDecoder.decode("")

    // 0 on first launch, 2 when the tracker reports visible, 1 otherwise.
    private fun getAdMode(): Int {
        return when {
            firstLaunch -> 0
            ActivityTracker.companion.getInstance().isActive() -> 2
            else -> 1
        }
    }

    companion object {
        val TAG = StringDecoder.decode("")
    }
}
