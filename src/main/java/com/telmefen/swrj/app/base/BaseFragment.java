/*
 * Base for the app's fragments, mirroring BaseActivity. It offers a title-bar helper, an isAlive
 * check for late callbacks, and release of a ButterKnife binding, which a subclass stores in
 * unbinder, when the fragment's view is destroyed.
 */
package com.telmefen.swrj.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.base.liftful.Lifeful;

public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    public void setTitleName(String title) {
        // Prefers mView when a subclass has set it, otherwise getView(). One of the two must be
        // non-null before this is called.
        View root = mView != null ? mView : getView();
        TextView titleView = root.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = root.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back finishes the whole host activity, not only this fragment.
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        // True only while the fragment is attached, has a view, and its host activity is not
        // finishing.
        return isAdded() && getView() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        // Unbound in onDestroyView because the bound views belong to this view, which can be
        // destroyed while the fragment itself lives on.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
