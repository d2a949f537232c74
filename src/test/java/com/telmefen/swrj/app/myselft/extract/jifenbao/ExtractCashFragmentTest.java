/*
 * Covers the withdrawal screen reached from ProfitMainActivity: balance, rule and account display,
 * filling the whole balance, switching accounts, submitting and seeing new figures on both
 * screens, an empty account list, and refused amounts. setUp follows the real path: it taps
 * tixianBtn, builds FragmentHostActivity from the started intent and waits for ketixian to fill
 * from the server.
 */
package com.telmefen.swrj.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.telmefen.swrj.app.FragmentHostActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.myselft.profit.v3.ProfitMainActivity;
import com.telmefen.swrj.base.Url;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {
    @Rule
    public final TestServer server = new TestServer();
    /**
     * Kept as a controller so a test can pause and resume the profit screen.
     */
    private ActivityController<ProfitMainActivity> profit;
    private ExtractCashFragment fragment;

    @Before
    public void setUp() throws Exception {
        profit = Robolectric.buildActivity(ProfitMainActivity.class).setup();
        TestServer.tap(profit.get().findViewById(R.id.tixianBtn));
        Intent intent = shadowOf(profit.get()).getNextStartedActivity();
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        fragment = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // ketixian stays empty until the server's answer arrives.
        TestServer.await(() -> fragment.ketixian.getText().length() > 0);
    }

    /**
     * Fills the amount field and taps submit.
     */
    private void submit(String amount) {
        fragment.tixian_edt.setText(amount);
        TestServer.tap(fragment.getView().findViewById(R.id.submit));
    }

    @Test
    public void withdrawsToTheChosenAccountAndShowsTheNewFigures() throws Exception {
        assertEquals("286.40", fragment.jifenbaoNum.getText().toString());
        assertEquals("支付宝", fragment.zhifuName.getText().toString());
        assertEquals("提现规则：每次提现不少于0.01元，1-3个工作日到账。", fragment.tixian_guize.getText().toString());
        // The take-all row copies the full available balance, 286.40, into the field.
        TestServer.tap(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("286.40", fragment.tixian_edt.getText().toString());
        // Switching selects the second account, which shows no Alipay logo.
        TestServer.tap(fragment.changedZhiFuType);
        assertEquals("xiaoming88", fragment.zhanghao.getText().toString());
        assertEquals(View.GONE, fragment.zhifubao_logo.getVisibility());

        // 100.5 is shown as 100.50 pending, and the available figure drops to 286.40 - 100.50 =
        // 185.90.
        submit("100.5");
        TestServer.await(() -> "100.50".equals(fragment.tixianzhong.getText().toString()));
        assertEquals("185.90", fragment.ketixian.getText().toString());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the profit screen makes it show the new available figure in
        // credit3.
        profit.pause().resume();
        TestServer.await(() -> "185.90".equals(profit.get().credit3.getText().toString()));

        TestServer.tap(fragment.right_text_layout);
        Intent record = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // The record link is the H5 base followed by "/extractRecord".
        assertEquals(Url.getInstance().BASE_HTML_URL + "/extractRecord", record.getStringExtra("url"));
    }

    @Test
    public void aMemberWithoutAccountsSeesNoAccount() throws Exception {
        ((List<?>) ((Map<?, ?>) server.stub().data.get("profit")).get("accounts")).clear();
        // With the server's account list emptied beforehand, the fragment is shown directly
        // instead of through the profit screen.
        ExtractCashFragment none = TestServer.show(ExtractCashFragment.class, null);
        TestServer.await(() -> none.ketixian.getText().length() > 0);
        TestServer.tap(none.changedZhiFuType);
        // Joined so one check proves both the name and the account are empty.
        assertEquals("", none.zhifuName.getText().toString() + none.zhanghao.getText());
        assertEquals(View.GONE, none.zhifubao_logo.getVisibility());
    }

    @Test
    public void refusesEmptyZeroAndTooLargeAmounts() {
        // These refusals toast at once, so nothing is awaited.
        submit("");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        submit("0");
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        // 286.41 is one cent above the 286.40 available, the smallest amount the upper bound
        // refuses.
        submit("286.41");
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
    }
}
