/*
 * Shows the pay ways from AppUtil's config as rows with a name and a check icon, and remembers one
 * chosen index. The list is taken when the adapter is built and never reloaded; callers read the
 * choice with getSelectedItem.
 */
package com.belnorex.login_vip_module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;

import java.util.List;

/**
 * The pay ways of the saved config; a tap selects one, the first is selected at the start.
 */
public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.Holder> {

    /**
     * AppUtil.config() and its ConfigVo must be present when the adapter is constructed, or
     * construction fails.
     */
    private final List<ConfigResponse.ConfigVoBean.PayWayModel> data = AppUtil.config().getConfigVo().getPayTypeModels();
    private int selected;

    public ConfigResponse.ConfigVoBean.PayWayModel getSelectedItem() {
        // Throws IndexOutOfBoundsException when the pay way list is empty.
        return data.get(selected);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payway, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(data.get(position).getName());
        holder.check.setImageResource(position == selected ? R.mipmap.icon_payway_check_p : R.mipmap.icon_payway_check_n);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time, since the bound position can be
            // stale after the list changes. notifyDataSetChanged then redraws every row, so the
            // old check icon clears.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pay_way_name);
            check = itemView.findViewById(R.id.pay_way_check);
        }
    }
}
