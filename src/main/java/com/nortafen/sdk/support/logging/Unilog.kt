package com.nortafen.sdk.support.logging

import android.util.Log

/**
 * Logging facade for the SDK: each message goes to every planted tree. A PublicTag may be shown
 * in release builds; a PrivateTag only while debugging.
 */
object Unilog {
    private val forest = mutableListOf<Tree>()

    open class Tag internal constructor(val name: String?, val isPublic: Boolean)

    class PublicTag(name: String?) : Tag(name, true)

    class PrivateTag(name: String?) : Tag(name, false)

    abstract class Tree {
        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        fun log(priority: Int, message: String) = log(priority, null, message, null)

        internal open fun prepare(priority: Int, tag: Tag?, t: Throwable?, message: String?, args: Array<out Any?>) {
            var text = if (message != null && args.isNotEmpty()) String.format(message, *args) else message
            if (t != null) text = if (text == null) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
            log(priority, tag?.name, text ?: "", t)
        }

        fun i(message: String?, vararg args: Any?) = prepare(Log.INFO, null, null, message, args)

        fun e(message: String?, vararg args: Any?) = prepare(Log.ERROR, null, null, message, args)
    }

    /** Passes only untagged or public-tagged messages of INFO and above to logcat. */
    open class ReleaseTree : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority >= Log.INFO) Log.println(priority, tag ?: "Unikey", message)
        }

        override fun prepare(priority: Int, tag: Tag?, t: Throwable?, message: String?, args: Array<out Any?>) {
            if (tag == null || tag.isPublic) super.prepare(priority, tag, t, message, args)
        }
    }

    @JvmStatic @Synchronized fun plant(tree: Tree) { forest.add(tree) }

    @JvmStatic @Synchronized fun uproot(tree: Tree) {
        require(forest.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
    }

    @JvmStatic @Synchronized fun isPlanted(tree: Tree): Boolean = forest.contains(tree)

    @Synchronized
    private fun dispatch(priority: Int, tag: Tag?, t: Throwable?, message: String?, args: Array<out Any?>) {
        forest.forEach { it.prepare(priority, tag, t, message, args) }
    }

    @JvmStatic fun v(message: String?, vararg args: Any?) = dispatch(Log.VERBOSE, null, null, message, args)
    @JvmStatic fun v(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.VERBOSE, null, t, message, args)
    @JvmStatic fun v(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.VERBOSE, tag, null, message, args)
    @JvmStatic fun v(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.VERBOSE, tag, t, message, args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = dispatch(Log.DEBUG, null, null, message, args)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.DEBUG, null, t, message, args)
    @JvmStatic fun d(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.DEBUG, tag, null, message, args)
    @JvmStatic fun d(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.DEBUG, tag, t, message, args)
    @JvmStatic fun i(message: String?, vararg args: Any?) = dispatch(Log.INFO, null, null, message, args)
    @JvmStatic fun i(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.INFO, null, t, message, args)
    @JvmStatic fun i(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.INFO, tag, null, message, args)
    @JvmStatic fun i(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.INFO, tag, t, message, args)
    @JvmStatic fun w(message: String?, vararg args: Any?) = dispatch(Log.WARN, null, null, message, args)
    @JvmStatic fun w(t: Throwable?) = dispatch(Log.WARN, null, t, null, emptyArray())
    @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.WARN, null, t, message, args)
    @JvmStatic fun w(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.WARN, tag, null, message, args)
    @JvmStatic fun w(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.WARN, tag, t, message, args)
    @JvmStatic fun e(message: String?, vararg args: Any?) = dispatch(Log.ERROR, null, null, message, args)
    @JvmStatic fun e(t: Throwable?) = dispatch(Log.ERROR, null, t, null, emptyArray())
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.ERROR, null, t, message, args)
    @JvmStatic fun e(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.ERROR, tag, null, message, args)
    @JvmStatic fun e(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.ERROR, tag, t, message, args)
    @JvmStatic fun wtf(message: String?, vararg args: Any?) = dispatch(Log.ASSERT, null, null, message, args)
    @JvmStatic fun wtf(t: Throwable?) = dispatch(Log.ASSERT, null, t, null, emptyArray())
    @JvmStatic fun wtf(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.ASSERT, null, t, message, args)
    @JvmStatic fun wtf(tag: Tag?, message: String?, vararg args: Any?) = dispatch(Log.ASSERT, tag, null, message, args)
    @JvmStatic fun wtf(tag: Tag?, t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.ASSERT, tag, t, message, args)
}
