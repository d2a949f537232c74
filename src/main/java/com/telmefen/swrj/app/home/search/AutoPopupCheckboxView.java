/*
 * Builds its content in code: a dimmed full-size root holding a white list with one padded
 * TextView per SortModel. A row click rewrites every model's checked flag and recolours the rows
 * before calling the optional listener. The caller's models therefore change in place, and the
 * caller can read the new selection from its own list. Row views are bound to list positions once,
 * at construction, so the list must keep its size afterwards.
 */
package com.telmefen.swrj.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Drop-down list of SortModel rows. The checked row is shown in red; tapping a row checks it and
 * reports its position. Tapping outside the rows dismisses the popup.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private static final int COLOR_CHECKED = Color.parseColor("#D92121");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    /**
     * The caller's own list, not a copy; select writes each model's checked flag back into it.
     */
    private LinkedList<SortModel> rows;
    private LinearLayout listLayout;
    private OnpopupWindowClick clickListener;

    public interface OnpopupWindowClick {
        void click(int position);
    }

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> rows) {
        super(context);
        this.rows = rows;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // A PopupWindow needs a background for outside touches to dismiss it on older platform
        // versions. A transparent one keeps the root's dim colour visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Half-transparent black (ARGB), dimming whatever lies below the list.
        root.setBackgroundColor(Color.parseColor("#80000000"));
        // Rows have their own click listeners, so only clicks in the dimmed area outside the list
        // reach the root.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        root.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < rows.size(); i++) {
            // Captured for the click listener: row i shows rows.get(i) and reports i.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(rows.get(i).getName());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection happens before the listener runs, so the listener already sees the
                    // new checked flags.
                    select(position);
                    if (clickListener != null) {
                        clickListener.click(position);
                    }
                }
            });
            listLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Colours the rows by the flags the caller set before any click, so a preselected row
        // shows red at once.
        refreshColors();
        setContentView(root);
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isSwitch() {
        // True when there is at least one row to show.
        return !rows.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * Example: position 2 of 4 rows leaves the flags false, false, true, false. Exactly one row is
     * checked afterwards, whatever was checked before.
     */
    private void select(int position) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setChecked(i == position);
        }
        refreshColors();
    }

    private void refreshColors() {
        // Assumes child i of listLayout is the row built for model i. If rows grew after
        // construction, getChildAt would return null for the extra index.
        for (int i = 0; i < rows.size(); i++) {
            ((TextView) listLayout.getChildAt(i)).setTextColor(rows.get(i).isChecked() ? COLOR_CHECKED : COLOR_NORMAL);
        }
    }
}
