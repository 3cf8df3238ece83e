/*
 * Helpers shared by all tests. One server is started lazily per JVM and reused by every test.
 * waitFor polls by draining the main looper and then checking its condition. settle builds on
 * waitFor using the dispatcher of the shared CommonUtils client, so it waits only for requests
 * made through that client.
 */
package com.miveza.cstore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidx.lv.base.http.ApiConfig;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stub.api.ApiServer;
import tools.common.base.CommonUtils;

/**
 * Shared by the tests: the API stand-in, and waiting for the app's background work.
 */
public final class TestSupport {
    private static ApiServer server;

    /** Starts the API stand-in once per test JVM and points the app at it. */
    public static ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0, Paths.get("stubs/server/catalogue.json"));
        }
        // The host is set again on every call because some tests point it at an unreachable host.
        ApiConfig.Holder.INSTANCE.setHost(server.baseUrl());
        return server;
    }

    /** Runs the main looper until condition holds (requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs the callbacks that finished requests have already posted, so a
            // condition set on the main thread can become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Once 15 s have passed, fail() throws and ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request is queued or running, then runs what their answers posted. */
    public static void settle() {
        Dispatcher dispatcher = CommonUtils.getOkHttpClient().dispatcher();
        waitFor("the requests to finish", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        // A final idle delivers the callbacks that the last requests posted after the count
        // reached zero.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
