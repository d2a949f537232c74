/*
 * Robolectric tests of two base helpers: ClickUtils' fast-click guard, timed on Robolectric's
 * controllable clock, and the lifeful listener wrapper, which forwards results only while its
 * liveness check holds.
 */
package com.telmefen.swrj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /**
     * isFastClick is true when a tap may pass. Traced from time t it gives true at t, false at t
     * again, false at t+499 ms and true at t+500 ms. So the window is 500 ms from the last tap
     * that passed, and a refused check does not restart it.
     */
    @Test
    public void clickUtilsLetsATapThroughOnlyAfterTheInterval() {
        TestServer.resetTaps();
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertFalse(ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(ClickUtils.isFastClick());
    }

    @Test
    public void lifefulListenerDropsResultsOnceItsScreenIsGone() {
        final boolean[] alive = {true};
        final List<String> got = new ArrayList<>();
        OnLoadLifefulListener<String> listener = new OnLoadLifefulListener<>(new OnLoadListener<String>() {
            @Override
            public void success(String data) {
                got.add("success " + data);
            }

            @Override
            public void fail(String data) {
                got.add("fail " + data);
            }
        }, () -> alive[0]);
        listener.success("a");
        listener.fail("b");
        // Liveness is asked on every call rather than when the wrapper is built, so flipping it
        // drops both later results.
        alive[0] = false;
        listener.success("c");
        listener.fail("d");
        assertEquals(List.of("success a", "fail b"), got);
    }
}
