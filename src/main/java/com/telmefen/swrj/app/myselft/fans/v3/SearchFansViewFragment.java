/*
 * Shows a four-option sort bar and reports the user's choice to a listener as a (type, position)
 * pair. Two options open popups of SortModel rows, built by setSortAll and setSortLevels. The
 * other two flip between two orders on each tap: a "1"/"0" tag on their layout records the state,
 * and their arrow images and text colours are swapped. The host should call the setters after
 * onCreateView, because they use getActivity() and the bound image views. Until a setter runs,
 * taps on its option do nothing because the popup field is still null. With no listener set, taps
 * only change the visuals.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.BaseFragment;
import com.telmefen.swrj.app.home.search.AutoPopupCheckboxView;
import com.telmefen.swrj.app.home.search.SortModel;
import com.telmefen.swrj.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    /**
     * These views are filled by ButterKnife.bind in onCreateView, so they are null before that
     * runs.
     */
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;

    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;

    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;

    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;

    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    /**
     * These hold the lists last passed to setSortAll and setSortLevels; each popup is built from
     * the argument it is given.
     */
    LinkedList<SortModel> sortAll=new LinkedList<SortModel>();
    LinkedList<SortModel> sortLevels=new LinkedList<SortModel>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's XML layout params are not resolved
        // against container. mView and unbinder are inherited fields, and unbinder keeps the
        // binding so it can be released later.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }
    /**
     * These stay null until setSortAll or setSortLevels runs, and onSortClick checks for that.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
//设置综合排序选项
    public void setSortAll(LinkedList<SortModel> sortAll ){
        // Each call builds a new popup sized to the full display metrics, replacing any earlier
        // one along with its listeners. It needs an attached activity, because getActivity() is
        // dereferenced.
        this.sortAll=sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(),dm.widthPixels, dm.heightPixels,sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing resets the arrow to the up image, which undoes the down image set in
                // onSortClick when the popup opened.
                search_result_zh_img.setBackgroundResource( R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Reports type 1 with the tapped row index and then closes the popup; the dismiss
                // listener above then resets the arrow.
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(1,position);
                }
               zonghe_MiddlePopup.dismiss();
            }
        });
    }
    //设置会员等级
    public void setSortLevels(LinkedList<SortModel> sortLevels){
        this.sortLevels=sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(),dm.widthPixels, dm.heightPixels,sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                // Here the popup closes before the listener runs, which is the reverse of the
                // order used in setSortAll.
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null){
                    onsortClickLister.onclick(4,position);
                }
            }
        });
    }

    private OnsortClickLister onsortClickLister;
    /**
     * For the toggles, position carries the direction: type 2 sends 1 or 2, and type 3 sends 3 or
     * 4. For popups, position is the tapped row index.
     */
    public interface OnsortClickLister{
        void  onclick(int type,int position);//type:1 综合排序；2 佣金比率；3 订单数量；4 会员等级
    }
    public void setOnsortClickLister(OnsortClickLister onsortClickLister){
        this.onsortClickLister=onsortClickLister;
    }
    //综合与会员等级弹出选项框；佣金比率与订单数量每次点击切换升降序
    @OnClick({R.id.search_result_zh_layout,R.id.search_result_zongzhuan_layout,R.id.search_result_ddsl_layout,R.id.search_result_yhdj_layout})
    public void  onSortClick(View view){
        // The four bound layouts all route here, and the view id picks the branch.
        switch (view.getId()){
            case R.id.search_result_zh_layout:
                if(zonghe_MiddlePopup!=null){
                    // The popup opens only if it is not already showing and isSwitch() is true, so
                    // repeat taps while it is open are ignored.
                    if(!zonghe_MiddlePopup.isShowing()&&zonghe_MiddlePopup.isSwitch()){
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:
                // The tag starts unset, so the first tap takes the else branch: the tag becomes
                // "1", the down arrow turns orange, and the listener gets (2,1). The second tap
                // sets "0", turns the up arrow orange and sends (2,2); later taps keep
                // alternating.
                if("1".equals(search_result_zongzhuan_layout.getTag())){
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                }else{
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // #D92121 highlights the commission label and the order-count label returns to
                // #FF666666. The order-count arrows go gray, but that option's tag is left alone,
                // so going back to it continues its own alternation.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // This follows the same toggle as above: the first tap sends (3,3) with the down
                // arrow orange, and the next sends (3,4) with the up arrow orange.
                if("1".equals(search_result_ddsl_layout.getTag())){
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                }else{
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                // The commission arrows are grayed and its label reset, so only one of the two
                // toggles looks active at a time.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if(dengji_MiddlePopup!=null){
                    if(!dengji_MiddlePopup.isShowing()&&dengji_MiddlePopup.isSwitch()){
                        // The popup is anchored to sort_layout. Closing it resets only yhdj_1,
                        // through the dismiss listener set in setSortLevels.
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        dengji_MiddlePopup.show(sort_layout);
                    }
                }
                break;
        }
    }

}
