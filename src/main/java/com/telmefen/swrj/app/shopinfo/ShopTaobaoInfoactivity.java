/*
 * Shows one goods' detail page: onCreate fetches the goods by the intent's "goods_id", and fill()
 * writes its fields into the views. fill() hides the coupon and earnings groups when those amounts
 * are zero. The loaded map is kept in goods and read again when a buy or coupon button opens the
 * coupon link, so those buttons do nothing before the load succeeds. Other clicks go to
 * ShareActivity_2 or ShareActivityV3_2 with the same goods_id, or to H5 pages through
 * BaseWebViewActivity1.open. The collect button sends a request to the server, and its answer
 * resets the collect icon.
 */
package com.telmefen.swrj.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.MainActivity;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.base.banner.Banner;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.app.webview.base1.BaseWebViewActivity1;
import com.telmefen.swrj.base.DateUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Goods detail page: banner, prices, coupon, earnings, description and the bottom bar with
 * home, collect, share and buy.
 */
public class ShopTaobaoInfoactivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    Banner shopinfo_banner;
    @BindView(R.id.layout_shopping_detail_share)
    LinearLayout layout_shopping_detail_share;
    @BindView(R.id.superTitleLayout)
    RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_x_yang)
    TextView shopinfo_jiage_x_yang;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    TextView shopinfo_yhq_num;
    @BindView(R.id.shopinfo_yhq_num_1)
    TextView shopinfo_yhq_num_1;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    LinearLayout titleBar_close;
    @BindView(R.id.titleBar_close_btn)
    ImageView titleBar_close_btn;
    @BindView(R.id.coupon_at_time)
    TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    TextView coupon_at_time_1;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.shengjizhuan)
    TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    TextView shengjizhuan_zhuan;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.share_zhuan)
    TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    LinearLayout shops_down_layout;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.purchase_btn)
    LinearLayout purchase_btn;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.copy_bu)
    TextView copy_bu;
    @BindView(R.id.yugushouyi_layout)
    RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    TextView shegnjiyunyingshang;
    @BindView(R.id.left_row_layout)
    LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    TextView yujishouyi_gone;
    @BindView(R.id._colletion_img)
    ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    TextView _colletion_txt;
    @BindView(R.id.baobei_content)
    LinearLayout baobei_content;
    @BindView(R.id.onGetYhqLayout)
    LinearLayout ongetyhqlayout;
    @BindView(R.id.noquna_txt)
    TextView noquna_txt;
    @BindView(R.id.noquna_txt_1)
    TextView noquna_txt_1;
    @BindView(R.id.pl_webView_layout)
    LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.shengjizhuan_icon_img)
    ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    ImageView righ_row_shengji;
    @BindView(R.id.youhuaquan_layout_1)
    LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    LinearLayout youhuaquan_layout;
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    TextView quanhou_tishi_txt;
    @BindView(R.id.buy_fan)
    TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    LinearLayout yugushouyi_layout_new;
    /**
     * Sent with every request and passed to the share and H5 screens.
     */
    private String goodsId;
    /**
     * Null until fill() runs; startApp checks it before reading the coupon link.
     */
    private HashMap goods;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoptaobaoinfoactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("商品详情");
        goodsId = getIntent().getStringExtra("goods_id");
        // Routed to the activity-level onClick, which scrolls the page back to the top.
        gotoTop_btn.setOnClickListener(this);
        titleBar_close.setOnClickListener(v -> finish());
        // Shares startApp with onGetYhqLayout, so both open the same coupon link.
        purchase_btn.setOnClickListener(v -> startApp());
        // Copies the description as currently shown, which is the server text once loaded.
        copy_bu.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", description.getText()));
            ToastUtils.showCenter(this, "复制成功");
        });
        // Until this succeeds the page keeps its layout defaults and goods stays null.
        MySelfService.getInstance(this).goodsInfo(goodsId, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                fill((HashMap) data.get("data"));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    private void fill(HashMap g) {
        goods = g;
        // Both amounts must be numeric text, since parseDouble throws otherwise. A missing key
        // becomes "null", which throws too.
        String coupon = String.valueOf(g.get("coupon_amount"));
        String earnings = String.valueOf(g.get("earnings"));
        boolean hasCoupon = Double.parseDouble(coupon) > 0;
        boolean hasEarnings = Double.parseDouble(earnings) > 0;
        // coupon_start and coupon_end are cast to Long and must arrive as Long values; both coupon
        // rows show the same range.
        String time = "使用期限：" + DateUtils.longToString((Long) g.get("coupon_start"), "yyyy.MM.dd")
                + "-" + DateUtils.longToString((Long) g.get("coupon_end"), "yyyy.MM.dd");
        shopinfo_banner.setImages((List<String>) g.get("images")).start();
        Object platform = g.get("platform");
        // Any platform other than the two matched names, including a missing one, gets the default
        // logo.
        good_from_logo.setImageResource("京东".equals(platform) ? R.mipmap.platform_jd
                : "拼多多".equals(platform) ? R.mipmap.platform_pdd : R.mipmap.platform_tb);
        goodName.setText(String.valueOf(g.get("title")));
        shopinfo_jiage_x.setText(String.valueOf(g.get("final_price")));
        shopinfo_jiage_y.setText("原价¥" + g.get("price"));
        sale_num_txt.setText(g.get("platform") + "已售");
        volume.setText(g.get("volume") + "件");
        description.setText(String.valueOf(g.get("description")));
        shopinfo_yhq_num.setText(coupon + "元优惠券");
        shopinfo_yhq_num_1.setText("¥" + coupon);
        coupon_at_time.setText(time);
        coupon_at_time_1.setText(time);
        momeny_txt_1.setText(coupon);
        momeny_txt_2.setText(earnings);
        yujishouyi.setText("预估收益¥" + earnings);
        share_zhuan_new.setText("¥" + earnings);
        share_zhuan.setText("分享赚¥" + earnings);
        // The saving adds coupon and earnings as BigDecimal, so decimal text sums exactly: "5" and
        // "1.2" give "6.2" with no binary rounding.
        zigou_zhuan.setText("自购省¥" + new BigDecimal(coupon).add(new BigDecimal(earnings)).toPlainString());
        shengjizhuan_zhuan.setText("¥" + g.get("upgrade_earnings"));
        buy_fan.setText("购买返¥" + earnings);
        pingtai_fan.setText(g.get("platform") + "佣金" + g.get("commission_rate") + "%");
        // Coupon-related views, including the original price line and the first amount, show only
        // when the coupon is above zero.
        show(hasCoupon, youhuaquan_layout, youhuaquan_layout_1, quanhou_tishi_txt, shopinfo_jiage_y, momeny_txt_1_yang, momeny_txt_1);
        // The earnings views, the upgrade row and the second amount show only when earnings are
        // above zero.
        show(hasEarnings, yugushouyi_layout, yugushouyi_layout_new, rl_shengji, new_share_zhuan_layout, momeny_txt_2_yang, momeny_txt_2);
        // The plus sign shows only when both amounts do. For example, coupon 0 with earnings 1.5
        // hides it and the coupon amount, leaving just the earnings.
        show(hasCoupon && hasEarnings, momeny_jia);
        // collected must be present as a Boolean, since unboxing null into the boolean parameter
        // throws.
        showCollected((Boolean) g.get("collected"));
    }

    /**
     * Applies one visibility to a whole group so related views never disagree.
     */
    private static void show(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The icon's selected state and the label follow the same flag.
     */
    private void showCollected(boolean collected) {
        _colletion_img.setSelected(collected);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    /** gotoTop_btn. */
    @Override
    public void onClick(View v) {
        // Only gotoTop_btn is given this listener here, so each call jumps to the top of the
        // scroll view.
        shopinfo_scrollView.scrollTo(0, 0);
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        BaseWebViewActivity1.open(this, "/upgrade");
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // Ignored until the goods has loaded, since the link lives in the goods map.
        if (goods != null) {
            // ACTION_VIEW leaves it to the system to pick the app that opens the coupon link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(goods.get("coupon_link")))));
        }
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        // The plain share opens ShareActivity_2 and needs only the goods id.
        startActivity(new Intent(this, ShareActivity_2.class).putExtra("goods_id", goodsId));
    }

    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View v) {
        // All three auto-send icons open the same screen; which icon was tapped is not passed on.
        startActivity(new Intent(this, ShareActivityV3_2.class).putExtra("goods_id", goodsId));
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View v) {
        // Passes goodsId as the goods_id query parameter of the H5 page.
        BaseWebViewActivity1.open(this, "/shopGoods?goods_id=" + goodsId);
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        // The server decides the new state; the page shows the Boolean it returns in "data" rather
        // than flipping a local flag.
        MySelfService.getInstance(this).goodsCollect(goodsId, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                boolean collected = (Boolean) data.get("data");
                showCollected(collected);
                ToastUtils.showCenter(ShopTaobaoInfoactivity.this, collected ? "收藏成功" : "已取消收藏");
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task and closes the
        // screens above it, instead of creating a new one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }
}
