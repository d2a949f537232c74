package com.telmefen.swrj.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.SharedPreferencesUtils;
import com.telmefen.swrj.base.Url;
import com.telmefen.swrj.server.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the replacement server on a free port and points the app at it the way
 * SettingIpActivity's custom URL does.
 */
public final class TestServer extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        SharedPreferencesUtils.put(context, "ip_state", 3);
        SharedPreferencesUtils.put(context, "ip_zdy_url", server.url());
        Url.getInstance().load(context);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer stub() {
        return server;
    }

    /** Taps a view as a person would: after ClickUtils' interval, letting ButterKnife's debounce reset. */
    public static void tap(View view) {
        resetTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The clock starts anew in each test while ClickUtils keeps the last tap's time: forget it, then
     * move past the interval.
     */
    public static void resetTaps() {
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, SystemClock.elapsedRealtime());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Shows the fragment in the app's host activity and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T show(Class<T> fragment, Bundle args) {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), fragment, args)).setup().get();
        return (T) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
