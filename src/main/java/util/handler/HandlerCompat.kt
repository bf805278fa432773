/*
 * Builds an asynchronous Handler for a Looper. On API 28 and up it calls Handler.createAsync.
 * Below that it uses the (Looper, Callback, Boolean) constructor with true, and falls back to a
 * plain Handler when that constructor is missing.
 */
package util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import util.handler.a_2

/**
 * runCatching leaves handlerContext null if building the main-looper handler throws.
 */
private val handlerContext: a_2? = runCatching {
    a_2(Looper.getMainLooper().createHandler())
}.getOrNull()

fun Looper.createHandler(): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
    }
    return try {
        val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        constructor.newInstance(this, null, true)
    } catch (ignored: NoSuchMethodException) {
        Handler(this)
    }
}

@Volatile
private var choreographer: Choreographer? = null
