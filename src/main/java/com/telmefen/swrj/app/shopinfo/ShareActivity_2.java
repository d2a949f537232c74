/*
 * Builds the share screen for one goods: onCreate fetches the goods by the intent's "goods_id",
 * and fill() puts its fields into the views and its image URLs into images. A horizontal
 * RecyclerView shows the images, with the selected ones at full opacity. images and selected are
 * the shared state, and each change to selected goes through update(). text() assembles the copy
 * text from whichever parts are visible, and the check boxes switch that visibility. The share
 * buttons download the selected images into the gallery on a background thread, then saved()
 * reports, copies or sends a share intent on the UI thread.
 */
package com.telmefen.swrj.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseActivity;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Share screen for one goods: pick images, choose what goes into the copy text, then share or copy.
 * Subclasses reuse it with their own layout through layoutId(); the fields stay package-visible
 * because ButterKnife binds the runtime class's own *_ViewBinding.
 */
public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;
    /**
     * Read from the intent in onCreate, and protected so subclasses can send it with their own
     * requests.
     */
    protected String goodsId;
    /**
     * Set from the goods' "tkl" in fill(); until then the copy button copies this initial value.
     */
    private String tkl = "";
    /**
     * All image URLs of the goods in server order; the adapter's positions index straight into
     * this list.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * URLs chosen for sharing; each click on an image removes its URL if present, otherwise adds
     * it.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Has no diffing: update() calls notifyDataSetChanged, so any change to selected redraws every
     * cell.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // RecyclerView.LayoutParams takes pixels, so each cell is 240×240 px whatever the
            // screen density.
            view.setLayoutParams(new RecyclerView.LayoutParams(240, 240));
            // Every cell's click goes to the activity's onClick, which finds the image from the
            // cell's adapter position.
            view.setOnClickListener(ShareActivity_2.this);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Unselected images are dimmed to 40% opacity. contains() compares URL strings, so
            // equal URLs share one state.
            holder.itemView.setAlpha(selected.contains(images.get(position)) ? 1f : 0.4f);
            Glide.with(ShareActivity_2.this).load(images.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId() is read before binding, so a subclass layout must contain every view bound
        // here, or ButterKnife.bind throws for the missing required view.
        setContentView(layoutId());
        // Binding must follow setContentView; the result is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        goodsId = getIntent().getStringExtra("goods_id");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        // Select-all replaces the selection with every image when checked and empties it when
        // unchecked. For example, with 5 images, checking shows "已选5张" and unchecking shows
        // "已选0张".
        quanxuan_box.setOnCheckedChangeListener((box, checked) -> {
            selected.clear();
            if (checked) {
                selected.addAll(images);
            }
            update();
        });
        // The views keep their layout defaults until this request succeeds; on failure only the
        // server's "msg" is shown.
        MySelfService.getInstance(this).goodsInfo(goodsId, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                fill((HashMap) data.get("data"));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(ShareActivity_2.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    private void fill(HashMap goods) {
        // String.valueOf turns a missing key into the text "null" rather than failing.
        tkl = String.valueOf(goods.get("tkl"));
        // Appends to images, and the first image starts selected, so a share has a picture
        // whenever the goods has any.
        images.addAll((List<String>) goods.get("images"));
        if (!images.isEmpty()) {
            selected.add(images.get(0));
        }
        update();
        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("原价¥" + goods.get("price"));
        tv_after_price.setText("券后价¥" + goods.get("final_price"));
        coupon_money_txt.setText(goods.get("coupon_amount") + "元券");
        // coupon_amount must parse as a number or parseDouble throws. For example, "0" hides the
        // coupon row, while "5" shows it as "5元券".
        top_coupon_money_layout.setVisibility(Double.parseDouble(String.valueOf(goods.get("coupon_amount"))) > 0 ? View.VISIBLE : View.GONE);
        tishi.setText("淘口令：" + tkl);
        zaisheng_txt.setText("¥" + goods.get("earnings"));
        downloadpath_txt.setText(String.valueOf(goods.get("download_link")));
        tuijian_txt.setText("推荐理由：" + goods.get("description"));
    }

    private void update() {
        adapter.notifyDataSetChanged();
        // Keeps the dimming and the selection count in step after any change to images or
        // selected.
        selectImg_txt.setText("已选" + selected.size() + "张");
    }

    /** The goods' lines whose parts the check boxes show. */
    protected String text() {
        // The title and the price line always lead; each later part is added on its own line only
        // while its layout is visible. So the coupon line appears only when the amount was above
        // zero, and each check box adds or drops one line.
        return title.getText() + "\n" + tv_before_price.getText() + " " + tv_after_price.getText()
                + part(top_coupon_money_layout, "优惠券：" + coupon_money_txt.getText())
                + part(zaisheng_layout, zaisheng_left_txt.getText() + "" + zaisheng_txt.getText())
                + part(tishi_layout, tishi.getText())
                + part(tuijian_layout, tuijian_txt.getText())
                + part(downloadpath_layout, downloadpath_left_txt.getText() + "" + downloadpath_txt.getText());
    }

    private static String part(View layout, CharSequence text) {
        // Screen visibility doubles as the include flag, so hiding a row also drops it from the
        // shared text.
        return layout.getVisibility() == View.VISIBLE ? "\n" + text : "";
    }

    /**
     * Replaces the primary clip with plain text labelled "text", then confirms with the given
     * toast.
     */
    private void copy(String text, String toast) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, toast);
    }

    /**
     * The layout onCreate inflates; subclasses override it to supply a layout with extra rows.
     */
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    /** An image of listView: selects or unselects it. */
    @Override
    public void onClick(View v) {
        // Only the cells made in onCreateViewHolder are given this listener here, so the view's
        // adapter position picks its URL.
        String url = images.get(listView.getChildAdapterPosition(v));
        // remove() returns false when the URL was not selected, so one click switches the state
        // either way.
        if (!selected.remove(url)) {
            selected.add(url);
        }
        update();
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(tkl, "淘口令已复制");
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        // Each box drives one part: earnings, download link, tkl, and any other bound id, which is
        // show_tjwa_box, falls to the description row.
        View part = box.getId() == R.id.show_shouyi_box ? zaisheng_layout : box.getId() == R.id.show_path_box
                ? downloadpath_layout : box.getId() == R.id.show_tkl_box ? tishi_layout : tuijian_layout;
        part.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /** Saves the selected images to the gallery, then copies or shares. */
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(final View v) {
        // The text and the selection are captured on the UI thread before the worker starts, so
        // later clicks can't change what this share sends.
        final String text = text();
        final ArrayList<String> urls = new ArrayList<>(selected);
        // Downloads and gallery inserts run off the main thread, where Android forbids network
        // I/O.
        new Thread(() -> {
            final ArrayList<Uri> uris = new ArrayList<>();
            for (String url : urls) {
                // URLs are fetched one at a time, and a null insert result leaves that image out.
                // So the count can be below the selection size: 3 selected with 1 failure saves 2.
                try (InputStream in = new URL(url).openStream()) {
                    String uri = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeStream(in), null, null);
                    if (uri != null) {
                        uris.add(Uri.parse(uri));
                    }
                } catch (IOException e) {
                    // left out of the count and the share
                }
            }
            // Returns to the UI thread to toast, copy or start an activity; v is used only for its
            // id.
            runOnUiThread(() -> saved(v.getId(), text, uris));
        }).start();
    }

    /**
     * Picks the action by button id: bc_layout only reports the count, and down_copy_wenan_layout
     * also copies the text. pyq_layout and weinxin_layout share to the WeChat package, and any
     * other id shares to the QQ package.
     */
    private void saved(int id, String text, ArrayList<Uri> uris) {
        if (id == R.id.bc_layout) {
            ToastUtils.showCenter(this, "已保存" + uris.size() + "张图片");
            return;
        }
        if (id == R.id.down_copy_wenan_layout) {
            copy(text, "已保存" + uris.size() + "张图片，文案已复制");
            return;
        }
        boolean weixin = id == R.id.pyq_layout || id == R.id.weinxin_layout;
        try {
            // With no saved image this is a plain-text ACTION_SEND. With one or more it is an
            // image ACTION_SEND_MULTIPLE carrying every URI, with the text in EXTRA_TEXT.
            Intent intent = new Intent(uris.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE)
                    .setType(uris.isEmpty() ? "text/plain" : "image/*").putExtra(Intent.EXTRA_TEXT, text)
                    .setPackage(weixin ? "com.tencent.mm" : "com.tencent.mobileqq");
            if (!uris.isEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setPackage limits the target to one app, so a missing app shows up here as
            // ActivityNotFoundException.
            ToastUtils.showCenter(this, weixin ? "未安装微信" : "未安装QQ");
        }
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        // Copies the current text() without touching the images.
        copy(text(), "文案已复制");
    }
}
