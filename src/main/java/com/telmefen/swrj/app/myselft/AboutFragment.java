/*
 * Shows the app's "About" screen: the installed version name, an update status line, and rows that
 * open agreement pages or the update flow. onCreateView binds the views, fills them in initView,
 * builds the status Handler and then asks UpdateAppUtil for a silent check, handing it that
 * Handler. The Handler callback writes the status text, and updateApp later reads that same text
 * to decide whether to start a real update. Each agreement row opens AboutAgreementActivity with a
 * different "type" extra.
 */
package com.telmefen.swrj.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.base.appupdate.UpdateAppUtil;
import com.telmefen.swrj.app.base.dialog.CommomDialog;
import com.telmefen.swrj.base.AppUtils;
import com.telmefen.swrj.base.ClickUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    /**
     * Its text also serves as the update state: updateApp only acts when the text equals "发现新版本".
     */
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    /**
     * Built by initHander on the thread that runs onCreateView; passed to UpdateAppUtil so check
     * results can come back as messages.
     */
    private Handler handler;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        // Binding has to come before initView, because initView dereferences version and
        // rl_version.
        unbinder = ButterKnife.bind(this,mView);
        initView();
        // initHander is declared to throw Exception, so the call is wrapped and the failure is
        // only printed.
        try {
            initHander();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The false flag and the status handler are used for the automatic check on opening;
        // updateApp uses true and a null handler for the user-triggered run.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHander() throws Exception{
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Code 0 sets the "new version" text and code 201 sets the "no update" text;
                    // any other code leaves the text as it is.
                    switch (msg.what){
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                } catch (Exception e) {
                }
                // Returning false lets the Handler's own handleMessage also receive the message.
                return false;
            }
        });
    }

    private void initView() {

        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml turns the <br/> into a line break, and String.valueOf then
                // flattens the result to plain text that holds two lines: the app version and the
                // interface version.
                CommomDialog commomDialog =  new CommomDialog(getContext(), R.style.dialog,
                        String.valueOf(Html.fromHtml("App版本：" + AppUtils.getVerName(getContext()) + "<br/>接口版本：" + AppUtils.getAppVersion())),
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {

                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("");
                commomDialog.isShowCancel(View.GONE);
                commomDialog.show();
            }
        });
    }

    /**
     * Each agreement handler opens the same activity and differs only in the "type" extra: "1"
     * here, "3" for jiaoyixieyi, "2" for userxieyi.
     */
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(),AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }



    @OnClick(R.id.updateApp)
    public void updateApp() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        // Compares the displayed text rather than a stored flag, so before the check replies, or
        // after code 201, a tap does nothing.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }

}
