/*
 * Holds its own copy of the combo list, filled through setList, and shows each combo's name, price
 * and original price; the chosen index is read back with getSelectedItem. The selection is shown
 * through the row view's selected state, not a separate icon.
 */
package com.belnorex.login_vip_module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.model.VipComboModel;
import com.belnorex.login_vip_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP combos; a tap selects one, the first is selected at the start.
 */
public class VipComboAdapter extends RecyclerView.Adapter<VipComboAdapter.Holder> {

    private final List<VipComboModel> data = new ArrayList<>();
    private int selected;

    public void setList(List<VipComboModel> list) {
        data.clear();
        data.addAll(list);
        // Resetting to 0 keeps the index inside the new list: with index 4 chosen from 5 combos, a
        // new list of 2 would otherwise make getSelectedItem throw.
        selected = 0;
        notifyDataSetChanged();
    }

    public VipComboModel getSelectedItem() {
        // Throws IndexOutOfBoundsException until setList has been given a non-empty list.
        return data.get(selected);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_combo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VipComboModel item = data.get(position);
        holder.name.setText(item.getName());
        holder.price.setText("¥" + item.getPrice());
        holder.originalPrice.setText("原价¥" + item.getOriginalPrice());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's position at tap time, since the bound one may be stale; a full
            // notify rebinds every row, so only one stays selected.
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
        final TextView price;
        final TextView originalPrice;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.combo_name);
            price = itemView.findViewById(R.id.combo_price);
            originalPrice = itemView.findViewById(R.id.combo_original_price);
        }
    }
}
