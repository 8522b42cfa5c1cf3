// Stands in for the Umeng analytics SDK's start-up helpers (renamed into the app package): the
// helper's flags, its lazily built thread pool and the init task, which only logs.
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

object UmengHelper {
    @JvmField var debug = false
    @JvmField var context: Context? = null
}

object BackgroundExecutor {
    @JvmField var executor: ThreadPoolExecutor? = null
    @JvmField val lock = Any()
    @JvmField val corePoolSize = 1
    @JvmField val maximumPoolSize = 1
}

class BackgroundThreadFactory(private val owner: BackgroundExecutor) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "umeng-init")
}

class UmengInitTask(
    private val context: Context?,
    private val appKey: String,
    private val channel: String,
    private val deviceType: Int,
    private val pushSecret: String,
    private val pageMode: MobclickAgent.PageMode
) : Runnable {
    override fun run() {
        Log.d("UMConfigure", "init $channel $deviceType $pageMode")
    }
}

/** Stands in for the SDKs' set-up in a secondary process: nothing to do. */
object SubProcessInitializer {
    @JvmStatic fun initialize(application: android.app.Application) {}
}
