package com.ci.vidmani;

import android.os.Looper;

import java.net.BindException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the backend stand-in on the port the base_url setting names, started once per JVM,
 * and a wait that runs the main looper until a condition holds (answers arrive on the main thread).
 */
public final class TestServer {
    private static BackendServer server;

    private TestServer() {
    }

    public static synchronized void ensureStarted() throws Exception {
        if (server != null) {
            return;
        }
        try {
            server = BackendServer.start(8765, Files.createTempDirectory("vidmani-server").toFile());
        } catch (BindException alreadyRunning) {
            // another Robolectric sandbox of this JVM started it
        }
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

}
