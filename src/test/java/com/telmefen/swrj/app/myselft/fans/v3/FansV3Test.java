/*
 * Tests for the v3 fan screens: MyFansListFragment_v3 with its counts, filters and sort bar,
 * MyFanDetailActivity_v3, and FansInfoFragment_v3 search results. openList shows the list and
 * waits for three fans. names reads the nicknames from each entry's "userInfo" map in adapter
 * order. started builds whatever activity the last tap launched. choose taps a row in the latest
 * popup and checks that the popup marks the row and closes. The expected orders assume the stub's
 * three fans 阿花, 大壮 and 小雨.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FansV3Test {
    @Rule
    public final TestServer server = new TestServer();

    private static MyFansListFragment_v3 openList() throws Exception {
        MyFansListFragment_v3 list = TestServer.show(MyFansListFragment_v3.class, null);
        // Every list test starts from all three stub fans loaded into the adapter.
        TestServer.await(() -> list.adapter.getItemCount() == 3);
        return list;
    }

    private static String names(FansAdapter adapter) {
        StringBuilder names = new StringBuilder();
        for (HashMap fan : adapter.list) {
            // Each name is followed by a comma, so one fan gives "小雨," and an empty adapter gives
            // "".
            names.append(((HashMap) fan.get("userInfo")).get("nickname")).append(',');
        }
        return names.toString();
    }

    private static Activity started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, so the same helper builds both the detail
        // activity and the search-result activity.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static void choose(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The rows sit in the first child of the popup's content view, and the index counts from 0
        // in that container.
        ViewGroup rows = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        TestServer.tap(rows.getChildAt(row));
        // After the tap, the chosen row must show the selected color #D92121, and the popup must
        // have closed itself.
        assertEquals(Color.parseColor("#D92121"), ((TextView) rows.getChildAt(row)).getCurrentTextColor());
        assertFalse(popup.isShowing());
    }

    @Test
    public void listsMyFansWithCountsAndFilters() throws Exception {
        MyFansListFragment_v3 list = openList();
        // The counts add up: 2 direct fans plus 1 indirect fan make 3 in all.
        assertEquals("全部粉丝(3)", list.myfans_all.getText().toString());
        assertEquals("直推粉丝(2)", list.myfans_zhitui.getText().toString());
        assertEquals("间推粉丝(1)", list.myfans_jiantui.getText().toString());
        // The indirect-fan filter leaves only 小雨.
        TestServer.tap(list.getView().findViewById(R.id.jiantui_fans_layout));
        assertEquals("小雨,", names(list.adapter));
    }

    @Test
    public void theSortBarReSortsAndFiltersTheList() throws Exception {
        MyFansListFragment_v3 list = openList();
        View bar = list.recentcontactsfragment_layout;
        TestServer.tap(bar.findViewById(R.id.search_result_zongzhuan_layout));
        // The first tap on a sort column sorts one way and the second reverses it. This gives
        // 大壮,阿花,小雨 and then 小雨,阿花,大壮.
        assertEquals("大壮,阿花,小雨,", names(list.adapter));
        TestServer.tap(bar.findViewById(R.id.search_result_zongzhuan_layout));
        assertEquals("小雨,阿花,大壮,", names(list.adapter));
        TestServer.tap(bar.findViewById(R.id.search_result_ddsl_layout));
        // The ddsl column toggles the same way: 阿花,小雨,大壮 and then the reverse.
        assertEquals("阿花,小雨,大壮,", names(list.adapter));
        TestServer.tap(bar.findViewById(R.id.search_result_ddsl_layout));
        assertEquals("大壮,小雨,阿花,", names(list.adapter));

        TestServer.tap(bar.findViewById(R.id.search_result_zh_layout));
        // Row 1 of the zh popup gives the order 小雨,大壮,阿花.
        choose(1);
        assertEquals("小雨,大壮,阿花,", names(list.adapter));

        TestServer.tap(bar.findViewById(R.id.search_result_yhdj_layout));
        choose(2);
        // Level filter row 2 keeps only 大壮. Row 3 matches no one, so the adapter empties and
        // nodataLayout appears.
        assertEquals("大壮,", names(list.adapter));
        TestServer.tap(bar.findViewById(R.id.search_result_yhdj_layout));
        choose(3);
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.nodataLayout.getVisibility());
    }

    @Test
    public void aFanAndMyReferrerOpenTheDetail() throws Exception {
        // The stub is changed before the list opens, so the detail for 1002 falls back to 未填写 for
        // the phone.
        server.stub().user(1002).remove("mobile");
        MyFansListFragment_v3 list = openList();
        // The wait is for three laid-out children, because the adapter count can be reached before
        // the ListView has created row views to tap.
        TestServer.await(() -> list.fans_listview.getChildCount() == 3);
        TestServer.tap(list.fans_listview.getChildAt(0));
        MyFanDetailActivity_v3 detail = (MyFanDetailActivity_v3) started(list.getActivity());
        assertEquals(1002, detail.getIntent().getIntExtra("uid", 0));
        assertEquals("阿花", detail.tvUserName.getText().toString());
        assertEquals("未填写", detail.tvPhoneNumValue.getText().toString());
        // "注册时间：" is 5 characters and the date is 10, so substring(0, 15) keeps the label and the
        // date and drops whatever follows.
        assertEquals("注册时间：2021-02-01", detail.tvRegisterTime.getText().toString().substring(0, 15));

        // The referrer row opens the same detail activity, this time showing 领路人.
        TestServer.tap(list.getView().findViewById(R.id.look_myreferrer_layout));
        detail = (MyFanDetailActivity_v3) started(list.getActivity());
        assertEquals("领路人", detail.tvUserName.getText().toString());
    }

    @Test
    public void aSearchWithAHitShowsTheFanAndTheirFans() throws Exception {
        MyFansListFragment_v3 list = openList();
        TestServer.tap(list.getView().findViewById(R.id.seach_fans_btn));
        // An empty phone field gives a toast instead of opening anything.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        list.search_value_edt.setText("13800001002");
        TestServer.tap(list.getView().findViewById(R.id.seach_fans_btn));
        // The search opens an activity whose content fragment is FansInfoFragment_v3, found under
        // android.R.id.content.
        FansInfoFragment_v3 info = (FansInfoFragment_v3) ((FragmentActivity) started(list.getActivity()))
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestServer.await(() -> "阿花".equals(info.user_name.getText().toString()));
        // Fan 1002 shows referrer 小明, one fan of their own, 8.00 and a list holding 小雨.
        assertEquals("小明", info.myfan_tuijianren_txt.getText().toString());
        assertEquals("1", info.fans_num_txt.getText().toString());
        assertEquals("8.00", info.syyg_txt.getText().toString());
        assertEquals("小雨,", names(info.adapter));

        info.search_value_edt.setText("13800001004");
        TestServer.tap(info.getView().findViewById(R.id.seach_fans_btn));
        TestServer.await(() -> "小雨".equals(info.user_name.getText().toString()));
        // Searching from inside the info screen reloads it for 1004, who has no fans, so
        // nodataLayout shows. The WeChat row copies xiaoyu.
        assertEquals(View.VISIBLE, info.nodataLayout.getVisibility());
        TestServer.tap(info.fans_weix_layout);
        ClipboardManager clipboard = (ClipboardManager) info.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xiaoyu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSearchWithoutAHitShowsNoData() throws Exception {
        Bundle args = new Bundle();
        args.putString("mobile", "13800001000");
        // The fragment can also be shown directly with a "mobile" argument, and it searches for
        // that number on load.
        FansInfoFragment_v3 info = TestServer.show(FansInfoFragment_v3.class, args);
        TestServer.await(() -> info.nodataLayout.getVisibility() == View.VISIBLE);
        // On a miss, the fan header is hidden, the no-data layout shows and a toast reports the
        // miss.
        assertEquals(View.GONE, info.fanstop_layout.getVisibility());
        assertEquals("未找到该粉丝", ShadowToast.getTextOfLatestToast());
    }
}
