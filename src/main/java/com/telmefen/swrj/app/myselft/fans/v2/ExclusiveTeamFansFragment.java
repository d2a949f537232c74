package com.telmefen.swrj.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telmefen.swrj.app.base.BaseFragment;

/**
 * One tab of the fan list; the argument "tab" is "self" or "team".
 */
public class ExclusiveTeamFansFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = new FrameLayout(getContext());
        return mView;
    }
}
