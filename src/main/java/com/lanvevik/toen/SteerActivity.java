/*
 * Shows a guide as a pager of three fixed layouts, then leaves it for the main screen. init
 * installs an inline adapter that inflates each page from its layout id, then registers a page
 * callback that swaps the next and start buttons on the last page, and finally attaches the click
 * handlers. enterMain routes to the main screen and closes this activity.
 */
package com.lanvevik.toen;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseActivity;
import com.lanvevik.toen.databinding.ActivitySteerBinding;

/**
 * The guide: three pages in a ViewPager2. steerNext turns to the next page, steerStart (last
 * page only) and the skip text open the main screen.
 */
@Route(path = "/mine/steer_activity")
public class SteerActivity extends BaseActivity<ActivitySteerBinding> {
    /**
     * The array order is the page order. Its length sets both the page count and which position
     * counts as last, so adding a layout here adds a page with no other change.
     */
    public static final int[] PAGES = {R.layout.fragment_steer1, R.layout.fragment_steer2, R.layout.fragment_steer3};

    @Override
    public int getLayoutId() {
        return R.layout.activity_steer;
    }

    @Override
    public void init() {
        binding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
            // directly; for example, position 1 yields R.layout.fragment_steer2.
            @Override
            public int getItemViewType(int position) {
                return PAGES[position];
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false).getRoot()) {
                };
            }

            // Empty because the pages show fixed content, with nothing to fill in per position.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return PAGES.length;
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 counts as last.
                boolean last = position == PAGES.length - 1;
                binding.steerNext.setVisibility(last ? View.GONE : View.VISIBLE);
                binding.steerStart.setVisibility(last ? View.VISIBLE : View.GONE);
            }
        });
        // There is no bound check here, because this button is hidden while the last page is
        // selected.
        binding.steerNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.steerStart.setOnClickListener(v -> enterMain());
        binding.btnSteerSkip.setOnClickListener(v -> enterMain());
    }

    public final void enterMain() {
        // finish follows the navigation, so going back from the main screen does not return to the
        // guide.
        ARouter.getInstance().build("/app/main").navigation();
        finish();
    }
}
