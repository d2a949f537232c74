/*
 * Robolectric tests drive FansListFragment against the stub backend that the TestServer rule
 * serves. setUp shows the fragment and waits until the list holds three rows and rl_tjr is
 * visible, so every test starts from the loaded default list with the referrer block filled in.
 * The tests then tap the type buttons, the copy rows and the search controls, and poll adapter
 * state through count and row until each asynchronous reload has produced the expected rows.
 */
package com.telmefen.swrj.app.myselft.fans.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FansListFragmentTest {
    @Rule
    public final TestServer server = new TestServer();
    private FansListFragment fragment;

    @Before
    public void setUp() throws Exception {
        fragment = TestServer.show(FansListFragment.class, null);
        // Both the list and the referrer block load asynchronously. Waiting on only one of them
        // would let the assertions about the other race the response.
        TestServer.await(() -> count() == 3 && fragment.rl_tjr.getVisibility() == View.VISIBLE);
    }

    private int count() {
        // The adapter is read on each call, so a poll sees a reload as soon as the new data
        // reaches it.
        return fragment.fans_list.getAdapter().getItemCount();
    }

    private String row(int position) {
        RecyclerView.Adapter adapter = fragment.fans_list.getAdapter();
        // A fresh holder of view type 0 is created and bound here instead of reading an on-screen
        // child. This works even before the RecyclerView has laid out any rows. It assumes the
        // item view is a TextView, and the cast throws otherwise.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.fans_list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void showsMyInfoAndMyReferrerAndBackCloses() {
        assertEquals("邀请码：AB1001", fragment.user_yqm.getText().toString());
        assertEquals("超级会员", fragment.tjy_lv.getText().toString());
        assertEquals("lingluren", fragment.tjr_weixin.getText().toString());
        assertEquals("13800001000", fragment.tjr_phone.getText().toString());
        TestServer.tap(fragment.titleBar_back);
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void aTypeButtonReloadsTheListAndStaysChecked() throws Exception {
        // The total-count button, zongrenshu, is the checked default after setUp.
        assertTrue(fragment.zongrenshu.isChecked());
        assertFalse(fragment.fans_jinri.isChecked());
        TestServer.tap(fragment.fans_zhidai);
        // fans_zhidai narrows the stub list from three rows to two, so the row count alone marks
        // that the reload has finished.
        TestServer.await(() -> count() == 2);
        assertTrue(fragment.fans_zhidai.isChecked());
        assertFalse(fragment.zongrenshu.isChecked());
        TestServer.tap(fragment.zhijiedaili);
        TestServer.await(() -> count() == 1);
        assertTrue(row(0).startsWith("大壮"));
        TestServer.tap(fragment.liebianrenshu);
        // zhijiedaili and liebianrenshu both return a single row, so the count cannot show the
        // second reload. The wait keys on the first row switching from 大壮 to 小雨 instead.
        TestServer.await(() -> row(0).startsWith("小雨"));
        assertEquals(1, count());
        // Tapping fans_zhidai again after other types reloads its two rows and checks it again, so
        // a button can be reselected.
        TestServer.tap(fragment.fans_zhidai);
        TestServer.await(() -> count() == 2);
        assertTrue(fragment.fans_zhidai.isChecked());
    }

    @Test
    public void copiesTheReferrersPhoneAndWeixin() {
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        TestServer.tap(fragment.getView().findViewById(R.id.phoneNum_layout));
        assertEquals("13800001000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        TestServer.tap(fragment.getView().findViewById(R.id.weixin_layout));
        assertEquals("lingluren", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void searchesByPhoneClearsAndCancels() throws Exception {
        fragment.search_edit.setText("99");
        // Any non-empty text shows the clear icon. Tapping it empties the field and hides the icon
        // again.
        assertEquals(View.VISIBLE, fragment.edit_content_del.getVisibility());
        TestServer.tap(fragment.edit_content_del);
        assertEquals("", fragment.search_edit.getText().toString());
        assertEquals(View.GONE, fragment.edit_content_del.getVisibility());

        fragment.search_edit.setText("1004");
        TestServer.tap(fragment.search_submit_text);
        // The query "1004" leaves one fan, whose row contains the matching phone number
        // 13800001004.
        TestServer.await(() -> count() == 1);
        assertTrue(row(0).contains("13800001004"));
        TestServer.tap(fragment.search_quxiao_btn);
        // Cancel both clears the query and restores the unfiltered three rows.
        TestServer.await(() -> count() == 3);
        assertEquals("", fragment.search_edit.getText().toString());
    }

    @Test
    public void anEmptyListShowsNoMessage() throws Exception {
        assertEquals(View.GONE, fragment.nomessage_layout.getVisibility());
        TestServer.tap(fragment.fans_jinri);
        // fans_jinri returns no fans in the stub, which shows nomessage_layout with the plain
        // empty text.
        TestServer.await(() -> fragment.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(0, count());
        assertEquals("暂无粉丝", fragment.nomessage_txt.getText().toString());

        fragment.search_edit.setText("0000");
        TestServer.tap(fragment.search_submit_text);
        // With a search query active, the same empty layout shows a different message, so the text
        // depends on whether a search produced the empty result.
        TestServer.await(() -> "未搜索到相关粉丝".equals(fragment.nomessage_txt.getText().toString()));
    }
}
