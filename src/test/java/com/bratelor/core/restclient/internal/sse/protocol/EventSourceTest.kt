/*
 * Drives EventSource against a JDK HttpServer on a loopback port, recording each handler callback
 * in order. One test feeds a stream with a comment, a multi-line event and an unnamed event. The
 * other two fail the first request: SHUTDOWN must make no second request, while PROCEED must
 * reconnect and read the next stream.
 */
package com.bratelor.core.restclient.internal.sse.protocol

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The SSE stream reader the SDK's SseConnect rests on: event parsing, and the SHUTDOWN/PROCEED
 * policy that decides whether a failed stream is reopened.
 */
class EventSourceTest {

    /**
     * Port 0 lets the system pick a free port; uri reads the bound port each time it is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val uri get() = URI("http://127.0.0.1:${server.address.port}/events")

    @After
    fun stop() = server.stop(0)

    /**
     * Acts as both event handler and connection-error handler. It logs each callback as a string
     * and counts messages and errors down on latches the tests wait on.
     */
    private class Recorder(private val expectedMessages: Int, private val answer: ConnectionErrorHandler.Action) :
        EventHandler, ConnectionErrorHandler {
        // Copy-on-write because callbacks arrive on the source's thread while the test thread
        // reads the log.
        val log = CopyOnWriteArrayList<String>()
        val messages = CountDownLatch(expectedMessages)
        val errors = CountDownLatch(1)
        override fun onOpen() { log += "open" }
        override fun onClosed() { log += "closed" }
        override fun onMessage(event: String, messageEvent: MessageEvent) {
            log += "$event:${messageEvent.data}:${messageEvent.lastEventId}"
            messages.countDown()
        }
        override fun onComment(comment: String) { log += "comment:$comment" }
        override fun onError(t: Throwable) = Unit
        override fun onConnectionError(t: Throwable): ConnectionErrorHandler.Action {
            // Logs the HTTP code for an unsuccessful response, otherwise the exception's simple
            // class name, e.g. 'error:508' or 'error:EOFException'.
            log += "error:" + ((t as? UnsuccessfulResponseException)?.code ?: t.javaClass.simpleName)
            errors.countDown()
            return answer
        }
    }

    @Test
    fun parsesEventsCommentsAndMultiLineData() {
        server.createContext("/events") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use {
                // The two data lines join with a newline. The unnamed event is logged as type
                // 'message' and keeps last id 7, since the id is remembered until a new one
                // arrives.
                it.write(": keep-alive\n\nid: 7\nevent: DEVICE_EVENT\ndata: {\"a\":1,\ndata: \"b\":2}\n\ndata: plain\n\n".toByteArray())
            }
        }
        server.start()
        val recorder = Recorder(2, ConnectionErrorHandler.Action.SHUTDOWN)
        val source = EventSource.Builder(recorder, uri).connectionErrorHandler(recorder).build()
        source.start()

        assertTrue(recorder.messages.await(5, TimeUnit.SECONDS))
        assertTrue(recorder.errors.await(5, TimeUnit.SECONDS))
        source.close()
        // After the last event the server closes the body, so the source logs closed and then
        // reports the end as an EOFException, which SHUTDOWN stops.
        assertEquals(
            listOf("open", "comment:keep-alive", "DEVICE_EVENT:{\"a\":1,\n\"b\":2}:7", "message:plain:7", "closed", "error:EOFException"),
            recorder.log
        )
    }

    @Test
    fun unsuccessfulResponseReachesTheErrorHandlerAndShutdownStopsRetrying() {
        var requests = 0
        server.createContext("/events") { exchange ->
            requests++
            exchange.sendResponseHeaders(508, -1)
            exchange.close()
        }
        server.start()
        val recorder = Recorder(0, ConnectionErrorHandler.Action.SHUTDOWN)
        EventSource.Builder(recorder, uri).connectionErrorHandler(recorder).build().start()

        assertTrue(recorder.errors.await(5, TimeUnit.SECONDS))
        // Gives any retry time to happen before the request count is asserted.
        Thread.sleep(1_500)
        // No open is logged, because the unsuccessful response goes straight to the error handler.
        assertEquals(listOf("error:508"), recorder.log)
        assertEquals(1, requests)
    }

    @Test
    fun proceedReconnectsAfterAFailure() {
        var requests = 0
        server.createContext("/events") { exchange ->
            if (++requests == 1) {
                exchange.sendResponseHeaders(503, -1)
                exchange.close()
            } else {
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write("data: back\n\n".toByteArray()) }
            }
        }
        server.start()
        // PROCEED after the 503 lets the second request succeed; its event has no id line, so
        // lastEventId is null.
        val recorder = Recorder(1, ConnectionErrorHandler.Action.PROCEED)
        val source = EventSource.Builder(recorder, uri).connectionErrorHandler(recorder).build()
        source.start()

        assertTrue(recorder.messages.await(5, TimeUnit.SECONDS))
        source.close()
        // A snapshot: the source's thread may still log the stream's end after the close.
        assertEquals(listOf("error:503", "open", "message:back:null"), ArrayList(recorder.log).take(3))
    }
}
