/*
 * Keeps one server per JVM in static fields. start() makes sure the real server runs and removes
 * any canned one, stop() takes the real one down, answer() binds a fixed-reply server on the same
 * port, and waitFor() pumps the Robolectric main looper so the results of the app's network calls
 * get delivered. The methods that change servers are synchronized, so they do not race on the two
 * fields.
 */
package com.jalnovik.livethoptv.starsport;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the content server stand-in for the tests, and waits for the app's network answers. */
public final class TestServer {

    private static ContentServer server;
    private static HttpServer canned;

    private TestServer() {
    }

    /** Starts the server on the port LIVE_API_URL names, once for the whole run. */
    public static synchronized void start() throws IOException {
        // The canned server goes first because both servers bind the same port, and the real one
        // cannot start while the canned one holds it.
        if (canned != null) {
            canned.stop(0);
            canned = null;
        }
        // After a BindException, server stays null, so a later stop() in this sandbox leaves alone
        // the server that the other sandbox owns.
        if (server == null) {
            try {
                server = ContentServer.start(ContentServer.portFromEnvironment());
            } catch (BindException alreadyRunning) {
                // started by an earlier test class loaded in another sandbox of this JVM
            }
        }
    }

    /** Stops the server, so that the app's next request fails; start() brings it back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Puts a server in its place that answers every request with this status and body; start() brings it back. */
    public static synchronized void answer(int status, String body) throws IOException {
        // Frees the port so the canned server can bind to it; stop() does not touch an earlier
        // canned server, so answer() is called after start() when one is already up.
        stop();
        // A backlog of 0 lets the system pick its default.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", ContentServer.portFromEnvironment()), 0);
        canned.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The request body is read in full before replying.
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Giving the length sends the reply with a fixed Content-Length; the same status and
            // body go to every path and method.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        canned.start();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling comes before the check, so a condition already true returns after a single
            // pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // The pause lets the network threads deliver their answers to the main looper.
            Thread.sleep(25);
        }
    }
}
