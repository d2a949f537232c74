/*
 * Robolectric tests of the goods detail screen and of the share and auto-send screens it opens,
 * each reached as a user would reach it. A goods id is typed into MainActivity, a row there is
 * tapped, and every later screen is built from the intent the previous screen started. Answers
 * arrive asynchronously, so checks wait with TestServer.await for a field or toast before
 * asserting. Goods 1 has a coupon and earnings, goods 2 has neither and starts collected, and
 * goods 9 does not exist.
 */
package com.telmefen.swrj.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShopTaobaoInfoactivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Builds the screen from the intent MainActivity really starts, so its extras are whatever
     * MainActivity puts there. The id goes into goods_id, then the ninth child of main_rows (index
     * 8) is tapped. getNextStartedActivity takes that intent off Robolectric's queue.
     */
    private static ShopTaobaoInfoactivity open(String id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.goods_id)).setText(id);
        TestServer.tap(((LinearLayout) main.findViewById(R.id.main_rows)).getChildAt(8));
        return Robolectric.buildActivity(ShopTaobaoInfoactivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the view tapped on from, checks that the started intent names screen, and builds screen
     * from it. If the tap started nothing, the intent is null and getComponent throws before the
     * class can be compared.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen, int tapped) {
        TestServer.tap(from.findViewById(tapped));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Only the latest toast is compared, so a matching toast that a later one replaced no longer
     * counts.
     */
    private static void awaitToast(String text) throws InterruptedException {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheGoodsAndHidesWhatDoesNotApply() throws Exception {
        ShopTaobaoInfoactivity a = open("1");
        TestServer.await(() -> a.goodName.getText().length() > 0);
        // The share test lists goods 1 at ¥59.90 with a 20 yuan coupon, so the 39.90 shown here is
        // the price after the coupon: 59.90 − 20 = 39.90.
        assertEquals("39.90", a.shopinfo_jiage_x.getText().toString());
        assertEquals("20元优惠券", a.shopinfo_yhq_num.getText().toString());
        assertEquals("预估收益¥3.19", a.yujishouyi.getText().toString());
        assertEquals("¥3.99", a.shengjizhuan_zhuan.getText().toString());
        assertEquals(R.mipmap.platform_tb, shadowOf(a.good_from_logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, a.youhuaquan_layout.getVisibility());
        // Each intent is taken off the queue as it is read, so the second round sees the purchase
        // button's own intent and not the coupon row's.
        for (View buy : new View[] {a.ongetyhqlayout, a.purchase_btn}) {
            TestServer.tap(buy);
            assertEquals("https://uland.taobao.com/coupon/edetail?e=goods1", shadowOf(a).getNextStartedActivity().getDataString());
        }
        TestServer.tap(a.copy_bu);
        assertEquals("100%纯棉，透气不闷汗，多色可选。", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        TestServer.tap(a.titleBar_close);
        assertTrue(a.isFinishing());

        ShopTaobaoInfoactivity b = open("2");
        TestServer.await(() -> "京东自营 无线蓝牙耳机".equals(b.goodName.getText().toString()));
        assertEquals(View.GONE, b.youhuaquan_layout.getVisibility());
        assertEquals(View.GONE, b.yugushouyi_layout.getVisibility());
        assertEquals("已收藏", b._colletion_txt.getText().toString());
        TestServer.tap(b.findViewById(R.id.back_layout));
        assertTrue(b.isFinishing());

        // The returned screen is not needed: for an unknown id the only outcome checked is the
        // not-found toast.
        open("9");
        awaitToast("商品不存在");
    }

    /**
     * Goods 1 starts uncollected and each tap on the collect row flips it, read back from the
     * label. The second wait is on the cancel toast, so the label is asserted only after that
     * answer is handled.
     */
    @Test
    public void collectionTogglesOnTheServer() throws Exception {
        ShopTaobaoInfoactivity a = open("1");
        TestServer.await(() -> "收藏".equals(a._colletion_txt.getText().toString()));
        TestServer.tap(a.findViewById(R.id._colletion_layout));
        TestServer.await(() -> "已收藏".equals(a._colletion_txt.getText().toString()));
        TestServer.tap(a.findViewById(R.id._colletion_layout));
        awaitToast("已取消收藏");
        assertEquals("收藏", a._colletion_txt.getText().toString());
    }

    /**
     * Goods 1's images become a real 8×8 PNG and a file URI that does not exist, so the counts
     * below can differ. One image starts selected, select-all gives two, yet saving reports one.
     */
    @Test
    public void shareOpensTheShareScreenWhoseTextFollowsTheBoxesAndCopies() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stub().goods("1").put("images", Arrays.asList(png.toURI().toString(), "file:/missing.png"));
        ShareActivity_2 s = next(open("1"), ShareActivity_2.class, R.id.share_layout);
        TestServer.await(() -> s.title.getText().length() > 0);
        assertEquals("已选1张", s.selectImg_txt.getText().toString());
        String text = s.text();
        assertTrue(text, text.startsWith("夏季纯棉短袖T恤男宽松\n原价¥59.90 券后价¥39.90\n优惠券：20元券\n淘口令：￥AbCd1234￥"));
        assertFalse(text.contains("再省"));
        // Each box toggles one line. The earnings box adds 再省 with the same 3.19 the detail screen
        // estimates, and the token box removes the 淘口令 line that is present by default.
        TestServer.tap(s.findViewById(R.id.show_shouyi_box));
        TestServer.tap(s.findViewById(R.id.show_tkl_box));
        assertTrue(s.text().contains("再省：¥3.19"));
        assertFalse(s.text().contains("淘口令"));

        TestServer.tap(s.findViewById(R.id.copy_wenan_button));
        ClipboardManager clipboard = (ClipboardManager) s.getSystemService(ClipboardManager.class);
        assertEquals(s.text(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
        TestServer.tap(s.cope_tkl);
        assertEquals("￥AbCd1234￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        TestServer.tap(s.quanxuan_box);
        assertEquals("已选2张", s.selectImg_txt.getText().toString());
        // Two images are selected but only one save is reported, since only the first URI names an
        // existing file.
        TestServer.tap(s.findViewById(R.id.bc_layout));
        awaitToast("已保存1张图片");
        TestServer.tap(s.quanxuan_box);
        assertEquals("已选0张", s.selectImg_txt.getText().toString());
    }

    @Test
    public void aShareTargetGetsTheTextOrSaysTheAppIsMissing() throws Exception {
        ShareActivity_2 s = next(open("1"), ShareActivity_2.class, R.id.share_layout);
        TestServer.await(() -> s.title.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.tap(s.listView.getChildAt(0));
        assertEquals("已选0张", s.selectImg_txt.getText().toString());
        TestServer.tap(s.findViewById(R.id.weinxin_layout));
        // A one-slot array lets the await lambda keep the intent, because a lambda can only write
        // through an effectively final reference.
        Intent[] sent = new Intent[1];
        TestServer.await(() -> (sent[0] = shadowOf(s).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.tencent.mm", sent[0].getPackage());
        assertEquals(s.text(), sent[0].getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no installed activity resolves. The QQ share therefore fails as it would on a
        // device without QQ, and the screen must show its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestServer.tap(s.findViewById(R.id.qq_layout));
        awaitToast("未安装QQ");
    }

    /**
     * The positions hold only if the queue is empty when this test starts: the paidui request
     * lands first and the pyq request second. The chadui request for the same goods is then
     * refused with the already-queued toast.
     */
    @Test
    public void autoSendQueuesTheGoodsOnTheServer() throws Exception {
        ShareActivityV3_2 v3 = next(open("1"), ShareActivityV3_2.class, R.id.auto_send_chadui_iv);
        TestServer.tap(v3.findViewById(R.id.auto_send_paidui_layout));
        awaitToast("已加入发单队列，第1位");
        TestServer.tap(v3.findViewById(R.id.auto_send_pyq_layout));
        awaitToast("已加入朋友圈发单，第2位");
        TestServer.tap(v3.findViewById(R.id.auto_send_chadui_layout));
        awaitToast("该商品已在发单队列中");
    }
}
