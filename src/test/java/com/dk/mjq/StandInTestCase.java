package com.dk.mjq;

import android.app.Application;
import android.os.Looper;

import com.cybetor.adbase.basenet.DomainMgr;
import com.dk.mjq.stub.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend on 127.0.0.1 for each test and points the app's HTTP domain
 * setting at it, as a run on this machine does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {
    protected StandInServer server;
    protected Application app;

    @Before
    public void startStandIn() {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        DomainMgr.getInstance().setHttpDomain(server.url());
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Runs the main looper (where answers are delivered) until the condition holds. */
    protected void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets delayed main-looper work (toasts, dialogs, status changes) run. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
