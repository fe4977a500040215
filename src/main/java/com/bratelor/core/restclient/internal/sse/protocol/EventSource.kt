/*
 * start launches a daemon thread that loops in run. Each pass calls connect, which opens one GET
 * and parses lines into events for the EventHandler until the stream ends. The loop then asks the
 * ConnectionErrorHandler whether to continue. close sets the flag every loop checks and cancels
 * the current call so that a blocked read returns. lastEventId survives reconnects and is sent
 * back on each new request.
 */
package com.bratelor.core.restclient.internal.sse.protocol

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.Closeable
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * A text/event-stream client: reads events on its own thread and reconnects with a growing delay
 * until closed or until the [ConnectionErrorHandler] answers SHUTDOWN.
 */
class EventSource private constructor(private val builder: Builder) : Closeable {

    /**
     * Shared between the caller's thread and the reader thread. Nothing resets it to false, so
     * once set, every later loop exits at once.
     */
    @Volatile private var closed = false
    @Volatile private var call: Call? = null
    @Volatile private var lastEventId: String? = null
    /**
     * newBuilder keeps the passed client's other settings. A read timeout of 0 disables it,
     * because the stream may stay idle for a long time between events; only connecting is
     * time-limited.
     */
    private val client = builder.client.newBuilder()
        .connectTimeout(builder.connectTimeoutMs, TimeUnit.MILLISECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    fun start() {
        // Daemon, so this thread does not keep the JVM alive.
        Thread({ run() }, builder.name).apply { isDaemon = true }.start()
    }

    override fun close() {
        // A second call returns without cancelling again.
        if (closed) return
        closed = true
        call?.cancel()
    }

    private fun run() {
        // The delay doubles after each pass: 1 s, 2 s, 4 s, 8 s, 16 s, then capped at 30 s. A
        // connect that returns normally resets it to 1 s first.
        var delayMs = RETRY_START_MS
        while (!closed) {
            val action = try {
                connect()
                delayMs = RETRY_START_MS
                if (closed) break
                // A stream that ends normally is still reported to the error handler, as an
                // EOFException, but not to EventHandler.onError.
                builder.connectionErrorHandler.onConnectionError(java.io.EOFException("Stream ended"))
            } catch (t: Throwable) {
                // Failures that come from close cancelling the call end the loop without being
                // reported.
                if (closed) break
                builder.handler.onError(t)
                builder.connectionErrorHandler.onConnectionError(t)
            }
            if (action == ConnectionErrorHandler.Action.SHUTDOWN) break
            // Sleeps before every reconnect, including after a clean end. close does not interrupt
            // the sleep, so the loop may wait up to the current delay before it sees closed.
            Thread.sleep(delayMs)
            delayMs = (delayMs * 2).coerceAtMost(RETRY_MAX_MS)
        }
        // Also marks closed after SHUTDOWN, so a later close returns early.
        closed = true
    }

    private fun connect() {
        // Last-Event-ID is sent only after an id line has been seen, so the server can resume
        // after that event.
        val request = Request.Builder().url(builder.uri.toString().toHttpUrl())
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .apply { lastEventId?.let { header("Last-Event-ID", it) } }
            .build()
        val newCall = client.newCall(request)
        // Stored before execute, so close can cancel this call while it blocks.
        call = newCall
        // A non-2xx status throws, which reaches onError and the retry loop without onOpen being
        // called.
        newCall.execute().use { response ->
            if (!response.isSuccessful) throw UnsuccessfulResponseException(response.code)
            builder.handler.onOpen()
            try {
                // readUtf8Line returns null at the end of the stream, which ends this loop.
                val source = response.body!!.source()
                var event = "message"
                val data = StringBuilder()
                while (!closed) {
                    val line = source.readUtf8Line() ?: break
                    when {
                        // A blank line dispatches the buffered event. For example, the lines
                        // "event: x", "data: a", "data: b" and a blank line give onMessage("x",
                        // "a\nb"), and the name then resets to message. A blank line with no
                        // buffered data dispatches nothing.
                        line.isEmpty() -> {
                            if (data.isNotEmpty()) {
                                // The trailing newline added after each data line is removed once.
                                // The event carries the latest id seen.
                                builder.handler.onMessage(event, MessageEvent(data.toString().removeSuffix("\n"), lastEventId, builder.uri))
                            }
                            event = "message"
                            data.setLength(0)
                        }
                        // A leading colon marks a comment, and the rest of the line is trimmed.
                        line.startsWith(":") -> builder.handler.onComment(line.substring(1).trim())
                        else -> {
                            // A line without a colon becomes a field with an empty value. One
                            // space after the colon is dropped, so "data:x" and "data: x" give the
                            // same value.
                            val name = line.substringBefore(':')
                            val value = line.substringAfter(':', "").removePrefix(" ")
                            // Field names other than event, data and id are ignored. An id line
                            // takes effect at once, even before its event is dispatched.
                            when (name) {
                                "event" -> event = value
                                "data" -> data.append(value).append('\n')
                                "id" -> lastEventId = value
                            }
                        }
                    }
                }
            } finally {
                // onClosed follows every onOpen, whether the stream ended, was cancelled or failed
                // while reading.
                builder.handler.onClosed()
            }
        }
    }

    class Builder(internal val handler: EventHandler, internal val uri: URI) {
        internal var name = "EventSource"
        internal var connectTimeoutMs = 10_000L
        internal var client = OkHttpClient()
        /**
         * The default handler always answers PROCEED, so only close stops the loop.
         */
        internal var connectionErrorHandler: ConnectionErrorHandler = object : ConnectionErrorHandler {
            override fun onConnectionError(t: Throwable) = ConnectionErrorHandler.Action.PROCEED
        }

        fun name(name: String) = apply { this.name = name }
        fun connectTimeoutMs(connectTimeoutMs: Long) = apply { this.connectTimeoutMs = connectTimeoutMs }
        fun client(client: OkHttpClient) = apply { this.client = client }
        fun connectionErrorHandler(handler: ConnectionErrorHandler) = apply { this.connectionErrorHandler = handler }
        fun build() = EventSource(this)
    }

    private companion object {
        /**
         * Retry delays in milliseconds: start at 1 s, cap at 30 s.
         */
        const val RETRY_START_MS = 1_000L
        const val RETRY_MAX_MS = 30_000L
    }
}
