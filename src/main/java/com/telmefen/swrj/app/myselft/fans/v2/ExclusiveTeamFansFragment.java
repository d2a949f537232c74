/*
 * Lists fans for one tab, "self" or "team", taken from the "tab" argument, in a plain ListView
 * built in code. requestData runs once from onCreateView and asks exclusiveTeamFans for that tab.
 * It forwards the answer's data map on the default EventBus, fills the list with nickname and
 * mobile rows, and shows the empty label when the list is empty. Tapping a row opens
 * MyFanDetailActivity with that fan's "uid".
 */
package com.telmefen.swrj.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.service.MySelfService;
import com.telmefen.swrj.base.ToastUtils;
import com.telmefen.swrj.base.liftful.OnLoadLifefulListener;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the fan list; the argument "tab" is "self" or "team".
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    ListView listView;
    TextView tvEmpty;
    /**
     * Replaced with the server list on success; item clicks index into it, so it must stay in step
     * with the adapter built from it.
     */
    private ArrayList<HashMap> fans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getContext());
        listView = new ListView(getContext());
        tvEmpty = new TextView(getContext());
        tvEmpty.setText("暂无粉丝");
        tvEmpty.setVisibility(View.GONE);
        layout.addView(listView);
        // Added after the list so it is drawn on top of it.
        layout.addView(tvEmpty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                Bundle bundle = new Bundle();
                // "uid" is read as any Number, so Integer and Long values both work.
                bundle.putInt("uid", ((Number) fans.get(position).get("uid")).intValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mView = layout;
        requestData();
        return mView;
    }

    private void requestData() {
        // Any tab other than "self", including a missing one, is handled as the team tab.
        final boolean self = "self".equals(getArguments().getString("tab"));
        MySelfService.getInstance(getContext()).exclusiveTeamFans(getArguments().getString("tab"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap data = (HashMap) msg.get("data");
                if (self) {
                    // Only the self tab also posts a message with what 70 carrying the data map.
                    EventBus.getDefault().post(Message.obtain(null, 70, data));
                }
                // Every success posts the data map, with what 84 for self and 85 otherwise, so one
                // answer on the self tab yields two messages.
                EventBus.getDefault().post(Message.obtain(null, self ? 84 : 85, data));
                fans = (ArrayList<HashMap>) data.get("list");
                ArrayList<String> names = new ArrayList<>();
                for (HashMap fan : fans) {
                    names.add(fan.get("nickname") + "  " + fan.get("mobile"));
                }
                // A new adapter is set on each success; names[i] is built from fans[i], so
                // positions line up.
                listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
                tvEmpty.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
            }
        }, this));
    }
}
