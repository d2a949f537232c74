/*
 * Tests for the v3 profit screens, reached as a user would reach them, from the home screen's
 * rows. open builds MainActivity, clicks the given row and builds the activity named by the
 * started intent. It then waits until credit3 has text, which the tests take as the figures having
 * loaded. The tests check the shown amounts, the detail web link, the platform switch in
 * ProfitMainActivity1 and a help dialog.
 */
package com.telmefen.swrj.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.Url;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Home row 1 opens ProfitMainActivity, row 2 ProfitMainActivity1. */
    private static ProfitMainActivity open(int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.main_rows)).getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // asSubclass lets one helper return either ProfitMainActivity or ProfitMainActivity1. If
        // the row started some other class, it throws a ClassCastException.
        ProfitMainActivity activity = Robolectric.buildActivity(Class.forName(
                intent.getComponent().getClassName()).asSubclass(ProfitMainActivity.class), intent).setup().get();
        TestServer.await(() -> activity.credit3.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsTheFiguresAndOpensTheDetail() throws Exception {
        ProfitMainActivity activity = open(1);
        assertEquals("286.40", activity.credit3.getText().toString());
        assertEquals("696.00", activity.sum_price.getText().toString());
        assertEquals("109.60", activity.unliquidated.getText().toString());
        assertEquals("180.00", activity.jd_sum_price.getText().toString());
        assertEquals("52.30", activity.last_month_Settlement.getText().toString());
        // The right-hand title text opens the in-app web page at BASE_HTML_URL plus
        // "/profitDetail".
        TestServer.tap(activity.right_text_layout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity1.class.getName(), intent.getComponent().getClassName());
        assertEquals(Url.getInstance().BASE_HTML_URL + "/profitDetail", intent.getStringExtra("url"));
    }

    @Test
    public void platformSwitchMarksItAndReloadsItsFigures() throws Exception {
        ProfitMainActivity activity = open(2);
        assertEquals(ProfitMainActivity1.class, activity.getClass());
        TestServer.tap(activity.findViewById(R.id.pdd_layout));
        // The wait keys on the settlement figure. sum_price reads 696.00 after the switch as well,
        // so it could not show that the reload happened.
        TestServer.await(() -> "9.90".equals(activity.last_month_Settlement.getText().toString()));
        assertEquals("696.00", activity.sum_price.getText().toString());
        assertEquals(View.VISIBLE, activity.pdd_checked.getVisibility());
        // The unselected platform's marker is INVISIBLE rather than GONE, so it still holds its
        // place in the layout.
        assertEquals(View.INVISIBLE, activity.tb_checked.getVisibility());
    }

    @Test
    public void remindExplainsItsFigure() throws Exception {
        ProfitMainActivity activity = open(1);
        // Each remind icon opens a dialog whose title and content views explain one figure.
        TestServer.tap(activity.findViewById(R.id.remind5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("今日分享预估", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("今日通过分享产生的订单预估收益。", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
    }
}
