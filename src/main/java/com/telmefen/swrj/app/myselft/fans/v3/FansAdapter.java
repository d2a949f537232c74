/*
 * Shows each fan as one text row joining the nickname, level and mobile from the fan's nested
 * "userInfo" map. Tapping a row calls openDetail, which starts MyFanDetailActivity_v3 with the uid
 * and the whole fan map as extras. setList swaps in a new list and redraws every row.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fans as one text row each; a row opens MyFanDetailActivity_v3 for its fan.
 */
public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<HashMap> list = new ArrayList<>();

    public void setList(ArrayList<HashMap> list) {
        // Keeps the caller's list object itself, so later changes to it show up on the next
        // redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public static void openDetail(Context context, HashMap fan) {
        HashMap userInfo = (HashMap) fan.get("userInfo");
        Intent intent = new Intent(context, MyFanDetailActivity_v3.class);
        // The uid comes from the nested userInfo map, not from the fan map itself.
        intent.putExtra("uid", ((Number) userInfo.get("uid")).intValue());
        // The whole fan map goes as a Serializable extra, which HashMap is.
        intent.putExtra("data", fan);
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is given in pixels.
        row.setPadding(30, 30, 30, 30);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HashMap fan = list.get(position);
        HashMap userInfo = (HashMap) fan.get("userInfo");
        ((TextView) holder.itemView).setText(userInfo.get("nickname") + "  " + userInfo.get("level_name") + "  " + userInfo.get("mobile"));
        // The listener is set on every bind, so a recycled row opens the fan it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(v.getContext(), fan);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
