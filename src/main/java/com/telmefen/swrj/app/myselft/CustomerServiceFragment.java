/*
 * Shows the "contact customer service" screen: service hours and a contact id fetched from
 * MySelfService, plus a promo panel. onViewCreated builds the Handler first, then sets the title,
 * then requests the data. The success callback posts the result map to that Handler, which writes
 * the hours and id into the text views. Both the copy button and the panel's add button copy the
 * shown id to the clipboard and try to launch the external app named in copyAndGoWx; the close and
 * add buttons hide the panel.
 */
package com.telmefen.swrj.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ClickUtils;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    /**
     * Promo panel that stays hidden once the close icon or the add button has been tapped.
     */
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    /**
     * Receives message code 0 from initData's success callback; it has to exist before initData
     * runs.
     */
    private Handler handler;

    public CustomerServiceFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData's callback uses handler, so initHandler has to run first.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }
    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
    }

    /**
     * 复制打开微信
     */
    private void copyAndGoWx() {
        // The id is copied before the launch is tried, so it stays on the clipboard even if the
        // launch fails.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text",service_weixin.getText().toString());
        clipboard.setPrimaryClip(clip);
        try {
            Intent intent = new Intent();
            // Targets one fixed launcher activity by package and class; if it can't be started,
            // startActivity throws, and the catch shows a toast.
            ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the external app in its own task rather than on top of
            // this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // obj is the "data" map from initData. String.valueOf turns a missing key into the
                // text "null". Example: openday "Mon-Fri" and opentime "9:00-18:00" give
                // "服务时间：Mon-Fri 9:00-18:00".
                if(msg.what ==0) {
                    HashMap hashMap = (HashMap) msg.obj;
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime = String.valueOf(hashMap.get("opentime"));
                    String wechat = String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间：" + openday + " " + opentime);
                    service_weixin.setText(wechat);
                }

                return false;
            }
        });
    }

    private void initData() {
        // The fragment is passed along with the listener; the fail branch ignores errors, so the
        // default texts stay in place.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Only a non-null "data" entry is forwarded; the handler then casts it to HashMap.
                if(data.get("data") !=null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = data.get("data");
                    // The reply goes through the handler, so the views are updated on the thread
                    // that created it in onViewCreated, whichever thread success runs on.
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap data) {

            }
        }, this));
    }

    /**
     * Unlike the other handlers there is no ClickUtils check, because hiding the panel again has
     * no further effect.
     */
    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The panel is hidden after copying even when the launch fails.
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);


    }
}
