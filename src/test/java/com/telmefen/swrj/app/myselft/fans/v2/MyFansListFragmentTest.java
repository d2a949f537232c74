/*
 * Robolectric tests for the v2 fan list, MyFansListFragment, run as different signed-in users by
 * putting "me" into the stub data before showing it. Each tab of its view pager is an
 * ExclusiveTeamFansFragment. The helpers tab and list reach that fragment and its ListView once
 * the ListView has an adapter. The first test also registers itself on the default EventBus and
 * records the what codes of Messages posted during loading. The tests cover the header count, tab
 * titles, row text, opening a fan or the inviter, and the search screen.
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;
import com.telmefen.swrj.app.adapter.ViewPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFansListFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    private MyFansListFragment showAs(long me) throws Exception {
        // "me" is set before the fragment is shown, so its first requests are made as this user.
        server.stub().data.put("me", me);
        MyFansListFragment fragment = TestServer.show(MyFansListFragment.class, null);
        // A non-empty fan count in the header is taken as the sign that the summary has loaded.
        TestServer.await(() -> !"".equals(fragment.tvMyFansNum.getText().toString()));
        return fragment;
    }

    private static ExclusiveTeamFansFragment tab(MyFansListFragment fragment, int i) {
        return (ExclusiveTeamFansFragment) ((ViewPagerAdapter) fragment.vpViewPager.getAdapter()).getItem(i);
    }

    private static ListView list(MyFansListFragment fragment, int i) {
        ListView list = tab(fragment, i).listView;
        // This returns null, not a list without an adapter, so await can poll it until the tab's
        // data has arrived without throwing.
        return list == null || list.getAdapter() == null ? null : list;
    }

    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(Message message) {
        posted.add(message.what);
    }

    @Test
    public void tabsShowTheirCountsAndFansAndAFanOpens() throws Exception {
        // Registration comes before showAs so that messages posted during the first load are
        // caught. Unregistering after both tabs load stops the recording before the assertions
        // run.
        EventBus.getDefault().register(this);
        MyFansListFragment fragment = showAs(1001);
        TestServer.await(() -> list(fragment, 0) != null && list(fragment, 1) != null);
        EventBus.getDefault().unregister(this);
        // containsAll ignores order and any other codes, so the check requires only that 70, 84
        // and 85 were each posted.
        assertTrue(posted.containsAll(List.of(70, 84, 85)));
        assertEquals("2", fragment.tvMyFansNum.getText().toString());
        assertEquals("我的粉丝", ((TextView) fragment.getView().findViewById(R.id.titleBar_title)).getText().toString());
        assertEquals("专属粉丝（2）", fragment.stlTabLayout.getTitleView(0).getText().toString());
        assertEquals("团队粉丝（1）", fragment.stlTabLayout.getTitleView(1).getText().toString());
        // A list item is a string of the name, two spaces and the phone number.
        assertEquals("阿花  13800001002", list(fragment, 0).getAdapter().getItem(0));

        TestServer.tap(fragment.stlTabLayout.getTitleView(1));
        assertEquals(1, fragment.vpViewPager.getCurrentItem());
        ListView team = list(fragment, 1);
        // The row view comes from the adapter's getView, so the click works without a laid-out
        // ListView. It must start the detail screen for uid 1004.
        team.performItemClick(team.getAdapter().getView(0, null, team), 0, 0);
        assertEquals(1004, shadowOf(fragment.getActivity()).getNextStartedActivity().getIntExtra("uid", 0));
    }

    @Test
    public void inviterOpensTheReferrerOrSaysNoneAndAnEmptyTabSaysSo() throws Exception {
        MyFansListFragment fragment = showAs(1004);
        TestServer.await(() -> list(fragment, 1) != null);
        // User 1004 has no team fans: the title shows (0) and the tab shows its empty text.
        assertEquals("团队粉丝（0）", fragment.stlTabLayout.getTitleView(1).getText().toString());
        assertEquals(View.VISIBLE, tab(fragment, 1).tvEmpty.getVisibility());
        assertEquals("暂无粉丝", tab(fragment, 1).tvEmpty.getText().toString());
        TestServer.tap(fragment.tvLookInviter);
        assertEquals(1002, shadowOf(fragment.getActivity()).getNextStartedActivity().getIntExtra("uid", 0));

        // User 1000 has no inviter, so tapping the inviter row shows a toast and starts nothing.
        MyFansListFragment top = showAs(1000);
        TestServer.tap(top.tvLookInviter);
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(top.getActivity()).getNextStartedActivity());
    }

    @Test
    public void searchFindsAFanByPhoneOrSaysNone() throws Exception {
        MyFansListFragment fragment = TestServer.show(MyFansListFragment.class, null);
        TestServer.tap(fragment.searchEdit);
        // Robolectric's getNextStartedActivity removes the intent it returns. The rl_search tap
        // below must therefore produce its own intent, which is then used to build
        // SearchFansActivity.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(SearchFansActivity.class.getName(), intent.getComponent().getClassName());
        TestServer.tap(fragment.getView().findViewById(R.id.rl_search));
        SearchFansActivity search = Robolectric.buildActivity(SearchFansActivity.class,
                shadowOf(fragment.getActivity()).getNextStartedActivity()).setup().get();

        TestServer.tap(search.btnSearch);
        // An empty phone field is rejected with a toast before any request is made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        search.etPhone.setText("13800001000");
        TestServer.tap(search.btnSearch);
        // 13800001000 is not among this user's fans, so the result view reports that none was
        // found.
        TestServer.await(() -> "未找到该粉丝".equals(search.tvResult.getText().toString()));
        search.etPhone.setText("13800001004");
        TestServer.tap(search.btnSearch);
        // A one-element array lets the lambda keep the intent it consumed, because locals used in
        // a lambda must be effectively final and a second read would return nothing.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(MyFanDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1004, next[0].getIntExtra("uid", 0));
    }
}
