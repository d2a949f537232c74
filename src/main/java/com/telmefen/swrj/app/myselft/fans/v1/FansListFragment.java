/*
 * Shows the signed-in user's profile (avatar, invite code, level, and optionally the referrer's
 * contact) above a list of their fans, filtered by one of seven categories and an optional phone
 * keyword. onViewCreated sets up the list adapter and the search controls, loads the profile, and
 * then selects the zongrenshu button, which sends the first fan request. The state the handlers
 * share is type and keyword: a category button sets type, and the search buttons set or clear
 * keyword. Every loadFans call sends both and replaces the list contents with the reply. The
 * referrer row stays hidden until loadReferrer succeeds.
 */
package com.telmefen.swrj.app.myselft.fans.v1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的粉丝
 */
public class FansListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Parallel to typeButtons: index i here is the type sent when typeButtons[i] is checked, so
     * both arrays must keep the same order and length.
     */
    private static final String[] TYPES = {"today", "yesterday", "direct", "direct_sub", "all", "agent", "fission"};

    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.edit_content_del)
    public LinearLayout edit_content_del;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.fans_jinri)
    public RadioButton fans_jinri;
    @BindView(R.id.fans_zuitian)
    public RadioButton fans_zuitian;
    @BindView(R.id.fans_zhidai)
    public RadioButton fans_zhidai;
    @BindView(R.id.fans_zhidai_xiaji)
    public RadioButton fans_zhidai_xiaji;
    @BindView(R.id.zongrenshu)
    public RadioButton zongrenshu;
    @BindView(R.id.zhijiedaili)
    public RadioButton zhijiedaili;
    @BindView(R.id.liebianrenshu)
    public RadioButton liebianrenshu;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.user_yqm)
    public TextView user_yqm;
    @BindView(R.id.tjy_lv)
    public TextView tjy_lv;
    @BindView(R.id.rl_tjr)
    public RelativeLayout rl_tjr;
    @BindView(R.id.tjr_weixin)
    public TextView tjr_weixin;
    @BindView(R.id.tjr_phone)
    public TextView tjr_phone;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.fans_list)
    public RecyclerView fans_list;

    /**
     * Built in onViewCreated, after ButterKnife has bound the buttons it holds.
     */
    private RadioButton[] typeButtons;
    /**
     * Null until onTpypeChanged first runs; after that it always holds one entry of TYPES.
     */
    private String type;
    /**
     * Empty means no phone filter; it also decides which empty-list message is shown.
     */
    private String keyword = "";
    /**
     * Final and read directly by the adapter, so it is refilled in place instead of being
     * replaced.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fanslistfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same order as TYPES, e.g. zongrenshu at index 4 maps to "all".
        typeButtons = new RadioButton[]{fans_jinri, fans_zuitian, fans_zhidai, fans_zhidai_xiaji, zongrenshu, zhijiedaili, liebianrenshu};
        fans_list.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Missing fields show as "null" in the row through string concatenation.
                HashMap fan = fans.get(position);
                ((TextView) holder.itemView).setText(fan.get("nickname") + "  " + fan.get("mobile") + "  " + fan.get("level_name"));
            }

            @Override
            public int getItemCount() {
                return fans.size();
            }
        });
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has text.
                edit_content_del.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        edit_content_del.setOnClickListener(this);
        search_submit_text.setOnClickListener(this);
        search_quxiao_btn.setOnClickListener(this);
        // Hidden until a referrer lookup succeeds.
        rl_tjr.setVisibility(View.GONE);
        // The profile and fan requests go out independently; neither waits for the other.
        loadInfo();
        // Starts on the "all" category and sends the first fan request.
        onTpypeChanged(zongrenshu);
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).userInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                HashMap user = (HashMap) data.get("data");
                Glide.with(FansListFragment.this).load(String.valueOf(user.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
                user_yqm.setText("邀请码：" + user.get("invite_code"));
                tjy_lv.setText(String.valueOf(user.get("level_name")));
                // The unboxing cast needs "referrer" to be present as a Long; zero means there is
                // no referrer to look up.
                long referrer = (Long) user.get("referrer");
                if (referrer != 0) {
                    // The id is narrowed to int for userTeamInfo.
                    loadReferrer((int) referrer);
                }
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(getContext(), String.valueOf(data.get("msg")));
            }
        }, this));
    }

    private void loadReferrer(int uid) {
        MySelfService.getInstance(getContext()).userTeamInfo(uid, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // The referrer's fields sit nested under data.userInfo.
                HashMap referrer = (HashMap) ((HashMap) data.get("data")).get("userInfo");
                tjr_weixin.setText(String.valueOf(referrer.get("wx_number")));
                tjr_phone.setText(String.valueOf(referrer.get("mobile")));
                rl_tjr.setVisibility(View.VISIBLE);
            }

            @Override
            public void fail(HashMap data) {
            }
        }, this));
    }

    private void loadFans() {
        MySelfService.getInstance(getContext()).fansTypeList(type, keyword, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Replaces rather than appends, so each request shows only its own result set.
                fans.clear();
                fans.addAll((ArrayList<HashMap>) data.get("data"));
                fans_list.getAdapter().notifyDataSetChanged();
                // The message depends on whether a keyword filter was active for this result.
                nomessage_txt.setText(keyword.isEmpty() ? "暂无粉丝" : "未搜索到相关粉丝");
                nomessage_layout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(getContext(), String.valueOf(data.get("msg")));
            }
        }, this));
    }

    /** edit_content_del clears the field, search_submit_text searches by phone, search_quxiao_btn cancels the search. */
    @Override
    public void onClick(View v) {
        // Clearing the field neither changes keyword nor reloads, so the last search stays in
        // effect.
        if (v == edit_content_del) {
            search_edit.setText("");
            return;
        }
        if (v == search_submit_text) {
            keyword = search_edit.getText().toString().trim();
            // keyword has already been set to "" before this check, so after a rejected empty
            // search the next category change loads unfiltered.
            if (keyword.isEmpty()) {
                ToastUtils.showCenter(getContext(), "请输入手机号");
                return;
            }
        } else {
            // Any other view with this listener, i.e. search_quxiao_btn, drops the filter and
            // reloads the current category.
            keyword = "";
            search_edit.setText("");
        }
        loadFans();
    }

    @OnClick({R.id.fans_jinri, R.id.fans_zuitian, R.id.fans_zhidai, R.id.fans_zhidai_xiaji,
            R.id.zongrenshu, R.id.zhijiedaili, R.id.liebianrenshu})
    public void onTpypeChanged(View view) {
        // Checks only the tapped button and unchecks the rest; type comes from the index of the
        // match, and it is left unchanged if nothing matches.
        for (int i = 0; i < typeButtons.length; i++) {
            typeButtons[i].setChecked(typeButtons[i] == view);
            if (typeButtons[i] == view) {
                type = TYPES[i];
            }
        }
        // keyword is kept, so switching category keeps the current phone filter.
        loadFans();
    }

    @OnClick({R.id.phoneNum_layout, R.id.weixin_layout})
    public void copeClick(View view) {
        // Reads the referrer text currently shown; before a referrer loads, this is whatever the
        // layout holds.
        String text = (view.getId() == R.id.phoneNum_layout ? tjr_phone : tjr_weixin).getText().toString().trim();
        // Empty text is reported instead of being copied.
        if (text.isEmpty()) {
            ToastUtils.showCenter(getContext(), "未填写");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; the content is the trimmed value.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(getContext(), "复制成功");
    }
}
