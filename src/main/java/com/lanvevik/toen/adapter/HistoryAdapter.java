/*
 * Lists translation history entries in a RecyclerView, with the translated text above the source
 * text and copy and delete icons on each row. Copy and long press put both texts on the clipboard.
 * Delete opens a ConfirmDialog; on the branch that proceeds, it removes the entry through
 * TranslateDao for the logged-in user, removes it from the shared list, redraws the adapter and
 * tells the listener.
 */
package com.lanvevik.toen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.toen.R;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import dialog.ConfirmDialog;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.InnerHolder> {
    /**
     * The constructor replaces this list with the caller's list, and the delete handler later
     * removes entries from that same list.
     */
    public List<TranslationEntry> items = new ArrayList<>();
    public Context context;

    public HistoryChangeListener listener;

    public HistoryAdapter(Context context, List<TranslationEntry> source, HistoryChangeListener listener) {
        this.context = context;
        items = source;
        this.listener = listener;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public ImageView deleteButton;
        public ImageView copyButton;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_history_title);
            contentView = itemView.findViewById(R.id.tv_history_content);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            copyButton = itemView.findViewById(R.id.iv_copy);

        }
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.item_history, null);
        return new InnerHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        TranslateDao.init(context);
        TranslationEntry item = items.get(position);
        holder.titleView.setText(item.getDst());
        holder.contentView.setText(item.getSrc());
        // The id is captured so the delete handler works on this entry even if the list changes
        // before the click.
        int id = item.getId();

        holder.copyButton.setOnClickListener(v->{
            String dst = item.getDst();
            String src = item.getSrc();
            // Copies only when both texts are non-empty, joined by a blank line; the long press
            // below joins them with a single newline and does not check the parts.
            if (!TextUtil.isEmpty(dst) && !TextUtil.isEmpty(src)) {
                AppUtil.copyText(context, dst + "\n\n" + src);
            }
        });

        holder.deleteButton.setOnClickListener(v->{
            ConfirmDialog confirmDialog = new ConfirmDialog(v.getContext(),"提示","确定要删除该条收藏吗？","确定","取消");
            confirmDialog.setBtnClickListener(rightBtn -> {
                // A true argument only dismisses the dialog; the deletion runs when the argument
                // is false.
                if (rightBtn) {
                    confirmDialog.dismiss();
                    return;
                }
                // The user id is read at click time, not at bind time.
                long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
                // Both database calls use the same entry id, and both run before the local list is
                // changed.
                TranslateDao.deleteHistory(id, userId);
                TranslateDao.cancelCollection(userId, id);
                // Removal is by object, so it still works if the row's position changed since
                // bind; notifyDataSetChanged then redraws every row because no position is known
                // here.
                items.remove(item);
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
                listener.onDataChanged();
            });
            confirmDialog.show();
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String copyText = item.getDst() + "\n" + item.getSrc();
                if (!TextUtil.isEmpty(copyText)) {
                    AppUtil.copyText(context, copyText);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface HistoryChangeListener {
        void onDataChanged();
    }
}
