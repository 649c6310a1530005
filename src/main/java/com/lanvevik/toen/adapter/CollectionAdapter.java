/*
 * Shows collected translations in a RecyclerView. Each row shows the translated text as title and
 * the source text as content, with one of two icons chosen by the item's collected flag. Tapping
 * an icon swaps the icons at once, writes the change through TranslateDao's static methods for the
 * logged-in user, and calls the listener so the owner can react. A long press copies both texts.
 * The constructor keeps the caller's list reference, so later changes to that list show up here
 * only after the owner notifies the adapter.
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

import app.velvivel.CollectedTranslation;
import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.InnerHolder> {
    /**
     * The constructor replaces this list with the caller's list, so the empty list exists only
     * until construction ends.
     */
    public List<CollectedTranslation> items = new ArrayList<>();
    public Context context;

    public CollectionChangeListener listener;

    public CollectionAdapter(Context context, List<CollectedTranslation> source, CollectionChangeListener listener) {
        this.context = context;
        items = source;
        this.listener = listener;
    }
    public class InnerHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public ImageView collectButton;
        public ImageView uncollectButton;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            collectButton = itemView.findViewById(R.id.iv_collect);
            uncollectButton = itemView.findViewById(R.id.iv_uncollect);
        }
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent view, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.item_collection, null);
        return new InnerHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // This runs on every bind, before any TranslateDao call, including the calls made later
        // from the click handlers.
        TranslateDao.init(context);
        // The user id is read once per bind and captured by the handlers below, so a click uses
        // the user who was logged in when the row was bound.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        CollectedTranslation collectItem = items.get(position);
        holder.titleView.setText(collectItem.getDst());
        holder.contentView.setText(collectItem.getSrc());

        // Only a flag of exactly 1 shows the uncollect icon; any other value, such as 0, shows the
        // collect icon.
        if (collectItem.getIsCollect() == 1) {
            holder.collectButton.setVisibility(View.GONE);
            holder.uncollectButton.setVisibility(View.VISIBLE);
        } else {
            holder.collectButton.setVisibility(View.VISIBLE);
            holder.uncollectButton.setVisibility(View.GONE);
        }

        holder.collectButton.setOnClickListener(v->{
            // Only the views change here; collectItem keeps its old flag until the owner supplies
            // new data after the listener call.
            holder.collectButton.setVisibility(View.GONE);
            holder.uncollectButton.setVisibility(View.VISIBLE);
            Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
            TranslationEntry historyItem = new TranslationEntry(1, collectItem.getDst(), collectItem.getSrc());
            TranslateDao.addHistory(historyItem, userId);
            // This id is read right after addHistory and is used as the id of the entry just
            // added, so the two calls must stay in this order and back to back.
            int entryId = TranslateDao.maxHistoryId();
            TranslateDao.updateCollection(collectItem.getId(), userId, 1, entryId);
            listener.onDataChanged();
        });

        holder.uncollectButton.setOnClickListener(v->{
            holder.collectButton.setVisibility(View.VISIBLE);
            holder.uncollectButton.setVisibility(View.GONE);
            // The history entry is removed by the item's collect id, then updateCollection writes
            // 0 and 0, the reverse of the collect path.
            TranslateDao.deleteHistory(collectItem.getCollectId(), userId);
            TranslateDao.updateCollection(collectItem.getId(), userId, 0, 0);
            listener.onDataChanged();
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String copyText = collectItem.getDst() + "\n" + collectItem.getSrc();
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

    public interface CollectionChangeListener {
        void onDataChanged();
    }
}
