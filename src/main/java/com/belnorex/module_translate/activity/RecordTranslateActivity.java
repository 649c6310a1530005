/*
 * Runs a speech translation screen. Tapping a record button asks for microphone permission, passes
 * a VIP check and shows a tip dialog, and that dialog's second choice calls
 * presenter.startRecord(); results come back through the TranslateView callbacks below. The
 * language pickers write presenter.srcLanguage and presenter.dstLanguage from the languages list,
 * and the labels are always re-read from the presenter. Each onTranslated call saves a collection
 * row, then builds a chat-style bubble by hand in the structure_result container. One clickEnabled
 * flag debounces the header buttons and the bubble buttons alike, and sleeping background threads
 * reset it.
 */
package com.belnorex.module_translate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBinding;
import com.belnorex.module_translate.model.TranslateLgModel;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import dialog.LanguagePickerDialog;
import dialog.TipDialog;

import mvp.TranslatePresenter;
import mvp.TranslateView;

import permission.PermissionRequest;

/**
 * Speech translation screen. Each finished translation is saved as a collection entry and shown as
 * a bubble: on the right when presenter.swapped is true, on the left otherwise.
 */
@Route(path = "/translate/record")
public class RecordTranslateActivity
        extends BaseMvpActivity<ActivityRecordTranslateBinding, TranslateView, TranslatePresenter>
        implements TranslateView {

   // Guards against repeated clicks; reset by a short background delay
   public boolean clickEnabled = true;

    /**
     * Id of the logged-in user, read once in init and passed with every history and collection
     * update; onTranslated reads the id again from the login response instead of using this field.
     */
    public long userId;
    /**
     * Filled by initLanguages. The picker dialogs are built from this same list and their
     * callbacks index it by the chosen position, so the order here is the order the user picks
     * from.
     */
    public List<TranslateLgModel> languages = new ArrayList<>();
    // History ids of collected results, indexed by result number; grown as results are added
    public int[] historyIds = new int[200];

    /**
     * Counts only right-side results. It is pre-incremented, so the first right bubble uses slot 1
     * of historyIds and slot 0 is never written.
     */
    public int resultCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_translate;
    }

    @Override
    public void init() {
        // The binding gets the ViewClickHandler, whose handleClick dispatches on the clicked
        // view's id.
        binding.setClickHandler(new ViewClickHandler());
        userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        // The DAO is set up before any result can arrive, since onTranslated and the bubble
        // buttons both call it.
        TranslateDao.init(this);
        // The presenter is initialised before the labels are drawn, because updateLanguageLabels
        // reads both names from it.
        presenter.initialize();
        initLanguages();
        updateLanguageLabels();
        // The ad area is hidden only when the stored flag is false; a missing key counts as true
        // and leaves it visible.
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD", true)){
            binding.adLayout.setVisibility(View.GONE);
        }
        // The status bar is made transparent and the layout is drawn beneath it; the
        // light-status-bar flag asks for dark status icons so they stay readable on a light
        // background.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }


    /**
     * Receives clicks from the binding and reaches the activity's presenter and fields through its
     * outer instance; ChoiceResultListener also calls back into it.
     */
    public class ViewClickHandler {

        public void handleClick(View view) {
            // Each branch compares against one view id; an id that matches none of them is
            // ignored.
            int id = view.getId();
            // The swap only flips presenter.swapped. Labels are refreshed from the presenter so
            // they follow the flag, and later results change side.
            if (id == R.id.mChangeIv) {
                //互换语言
                presenter.swapped = !presenter.swapped;
                updateLanguageLabels();
            }else if (id == R.id.mRecordLeftTv || id == R.id.mRecordRightTv) {
                // Both record buttons take the same path: permission request, then checkVip, then
                // the tip dialog. The flag is cleared now and set again 2000 ms later, whether or
                // not the user has finished with the prompt or the dialogs.
                if (RecordTranslateActivity.this.clickEnabled) {
                    RecordTranslateActivity.this.clickEnabled = false;
                    PermissionRequest.with(RecordTranslateActivity.this).permission(Manifest.permission.RECORD_AUDIO)
                            .request((permissions, granted) -> checkVip(permissions, granted));
                    // A new background thread sleeps for 2000 ms and then sets the flag, so any
                    // tap during those two seconds, on this button or any other button guarded by
                    // the same flag, is ignored.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                RecordTranslateActivity.this.clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            }else if (id == R.id.mDstLgTv_out) {
                // Opens the target-language picker under the same 2000 ms debounce; the dialog
                // gets the shared languages list, so its positions map straight back into it.
                if (RecordTranslateActivity.this.clickEnabled) {
                    RecordTranslateActivity.this.clickEnabled = false;
                    LanguagePickerDialog dstLanguageDialog
                            = new LanguagePickerDialog(RecordTranslateActivity.this, languages, new LanguagePickerDialog.OnLanguageSelectedListener() {
                        @Override
                        public void onLanguageSelected(int position) {
                            // The selected entry becomes the presenter's target language, and the
                            // labels are redrawn because their text comes from the presenter
                            // rather than from this choice.
                            presenter.dstLanguage = languages.get(position);
                            updateLanguageLabels();
                        }
                    });
                    dstLanguageDialog.show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                RecordTranslateActivity.this.clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            }else if (id == R.id.mSrcLgTv_out) {
                // Same flow as the target picker, but the selection is written to
                // presenter.srcLanguage.
                if (RecordTranslateActivity.this.clickEnabled) {
                    RecordTranslateActivity.this.clickEnabled = false;
                    LanguagePickerDialog srcLanguageDialog
                            = new LanguagePickerDialog(RecordTranslateActivity.this, languages, new LanguagePickerDialog.OnLanguageSelectedListener() {
                        @Override
                        public void onLanguageSelected(int position) {
                            presenter.srcLanguage = languages.get(position);
                            updateLanguageLabels();
                        }
                    });
                    srcLanguageDialog.show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                RecordTranslateActivity.this.clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            }
            else if (id == R.id.back_btm_record) {
                finish();
            }
        }

        /**
         * Called from ChoiceResultListener when the tip dialog reports choice 2; in these files it
         * is the only path that reaches presenter.startRecord.
         */
        void startRecord() {
            presenter.startRecord();
        }

        /**
         * The dialog's listener wraps this handler, so the user's choice is routed back to
         * startRecord.
         */
        private void showTipDialog() {
            TipDialog dialog = new TipDialog(RecordTranslateActivity.this, true,
                    new ChoiceResultListener(this));
            dialog.show();
        }

        /**
         * Runs as the permission callback. If the permission is refused, nothing happens and the
         * debounce simply runs out; if it is granted, the VIP check runs with showTipDialog as its
         * callback.
         */
        private void checkVip(List permissions, boolean granted) {
            if (granted) {
                VipUtil.getInstance().checkCanUseVipFunction(
                        RecordTranslateActivity.this, () -> showTipDialog());
            }
        }
    }


    /**
     * Builds the 45 language choices in a fixed order, each pairing a short code with a display
     * name; picker positions index this order. Nothing clears the list first, so a second call
     * would duplicate every entry.
     */
    public final void initLanguages() {
        languages.add(new TranslateLgModel("zh", "中文"));
        languages.add(new TranslateLgModel("en", "英语"));
        languages.add(new TranslateLgModel("yue", "粤语"));
        languages.add(new TranslateLgModel("tr", "土耳其语"));
        languages.add(new TranslateLgModel("jp", "日语"));
        languages.add(new TranslateLgModel("kor", "韩语"));
        languages.add(new TranslateLgModel("fra", "法语"));
        languages.add(new TranslateLgModel("spa", "西班牙语"));
        languages.add(new TranslateLgModel("th", "泰语"));
        languages.add(new TranslateLgModel("ara", "阿拉伯语"));
        languages.add(new TranslateLgModel("ru", "俄语"));
        languages.add(new TranslateLgModel("pt", "葡萄牙语"));
        languages.add(new TranslateLgModel("de", "德语"));
        languages.add(new TranslateLgModel("it", "意大利语"));
        languages.add(new TranslateLgModel("el", "希腊语"));
        languages.add(new TranslateLgModel("nl", "荷兰语"));
        languages.add(new TranslateLgModel("pl", "波兰语"));
        languages.add(new TranslateLgModel("bul", "保加利亚语"));
        languages.add(new TranslateLgModel("id", "印度尼西亚语"));
        languages.add(new TranslateLgModel("dan", "丹麦语"));
        languages.add(new TranslateLgModel("fin", "芬兰语"));
        languages.add(new TranslateLgModel("cs", "捷克语"));
        languages.add(new TranslateLgModel("rom", "罗马尼亚语"));
        languages.add(new TranslateLgModel("heb", "希伯来语"));
        languages.add(new TranslateLgModel("swe", "瑞典语"));
        languages.add(new TranslateLgModel("hu", "匈牙利语"));
        languages.add(new TranslateLgModel("cat", "加泰罗尼亚语"));
        languages.add(new TranslateLgModel("vie", "越南语"));
        languages.add(new TranslateLgModel("hi", "印地语"));
        languages.add(new TranslateLgModel("may", "马来语"));
        languages.add(new TranslateLgModel("nor", "挪威语"));
        languages.add(new TranslateLgModel("ice", "冰岛语"));
        languages.add(new TranslateLgModel("fil", "菲律宾语"));
        languages.add(new TranslateLgModel("hkm", "高棉语"));
        languages.add(new TranslateLgModel("hrv", "克罗地亚语"));
        languages.add(new TranslateLgModel("lav", "拉脱维亚语"));
        languages.add(new TranslateLgModel("ben", "孟加拉语"));
        languages.add(new TranslateLgModel("nep", "尼泊尔语"));
        languages.add(new TranslateLgModel("afr", "南非荷兰语"));
        languages.add(new TranslateLgModel("sk", "斯洛伐克语"));
        languages.add(new TranslateLgModel("sin", "僧伽罗语"));
        languages.add(new TranslateLgModel("srp", "塞尔维亚语"));
        languages.add(new TranslateLgModel("swa", "坦桑尼亚语"));
        languages.add(new TranslateLgModel("ukr", "乌克兰语"));
        languages.add(new TranslateLgModel("arm", "亚美尼亚语"));

    }

    /**
     * Reads both names from the presenter on every call and caches no label text here, so calling
     * it again after any change is enough to redraw both labels.
     */
    public final void updateLanguageLabels() {
        binding.leftLanguageTv.setText(presenter.getLeftLanguageName());
        binding.rightLanguageTv.setText(presenter.getRightLanguageName());
    }

    /**
     * Left empty: this screen acts only on onTranslated and onTranslateFailed.
     */
    @Override
    public void onRawResult(String content, String rawResult) {

    }

    /**
     * Left empty for the same reason; this screen shows no document results.
     */
    @Override
    public void onDocTranslated(BaiduDocTranslationResult baiduDocTranslationResult) {

    }

    /**
     * The order matters: the hint panel is hidden and the result panel shown, then the pair is
     * saved, and its new id is read back before the bubble is built.
     */
    @Override
    public void onTranslated(String content, String translation) {
        binding.hintLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        // Every result is saved as a collection row of type 1, whichever side it lands on; the
        // user id is read again from the login response here.
        TranslateDao.addCollection(new TranslationEntry(1, content, translation),AppUtil.getLoginResponse().getUserVo().getUserId());
        // The row just added is taken to have the largest collection id, which holds only if no
        // other row is inserted between these two calls.
        int collectionId = TranslateDao.maxCollectionId();
        // Only right bubbles receive the collection id, since only they offer collect buttons; the
        // labels are redrawn on this branch but not on the left one.
        if (presenter.swapped) {
            addRightResult(content, translation, collectionId);
            updateLanguageLabels();
        } else {
            addLeftResult(content, translation);
        }
    }


    /**
     * Builds one right-aligned bubble holding the source text, the translation, a divider and an
     * action row with copy plus a collect/collected pair, followed by an arrow image. Its
     * listeners keep index and collectionId, so later taps update the rows that belong to this
     * bubble.
     */
    public final void addRightResult(String content, String translation, int collectionId) {

        // For example, with resultCount at 4 this bubble gets index 5 and the count becomes 5.
        int index = ++resultCount;
        // Grows the array before slot index can be written: at length 200, index 200 copies
        // everything into a new array of 400 and the earlier slots keep their ids. Listeners read
        // the field rather than a captured array, so older bubbles use the new array.
        if (index >= historyIds.length) historyIds = Arrays.copyOf(historyIds, index * 2);
        // Looked up by id on each call; every bubble, left or right, is appended to the end of
        // this container.
        LinearLayout resultContainer = findViewById(R.id.structure_result);

        LinearLayout itemLayout = new LinearLayout(this);
        ImageView arrowView = new ImageView(this);
        LinearLayout bubbleLayout = new LinearLayout(this);
        ImageView collectedIv;
        TextView contentTv = new TextView(this);
        TextView translationTv = new TextView(this);
        View dividerView = new View(this);
        LinearLayout actionLayout = new LinearLayout(this);
        contentTv.setText(content);
        translationTv.setText(translation);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 lets the bubble take whatever width the arrow leaves; together
        // with the 102 px left margin this keeps the bubble on the right.
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams translationParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each action icon is a fixed 50 by 50 px square; layout sizes here are raw pixels, while
        // setTextSize values are in sp.
        LinearLayout.LayoutParams copyParams = new LinearLayout.LayoutParams(50, 50);
        LinearLayout.LayoutParams collectParams = new LinearLayout.LayoutParams(50, 50);
        LinearLayout.LayoutParams collectedParams = new LinearLayout.LayoutParams(50, 50);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemParams.gravity = Gravity.RIGHT;
        itemParams.topMargin = 45;
        itemParams.leftMargin = 102;
        itemLayout.setGravity(Gravity.CENTER_VERTICAL);
        itemLayout.setLayoutParams(itemParams);

        arrowView.setLayoutParams(new LinearLayout.LayoutParams(25, 40));
        arrowView.setImageResource(R.mipmap.right_record);

        bubbleLayout.setOrientation(LinearLayout.VERTICAL);
        bubbleLayout.setPadding(30,30,30,30);
        bubbleLayout.setBackgroundResource(R.drawable.bg_record_structure_right);
        bubbleLayout.setLayoutParams(bubbleParams);
        contentTv.setTextSize(14);
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentTv.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
            translationTv.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
        }
        contentTv.setTextColor(Color.parseColor("#FF333333"));
        contentTv.setLayoutParams(contentParams);
        dividerParams.topMargin = 30;
        dividerView.setBackgroundColor(Color.parseColor("#FFE6E6E6"));
        dividerView.setLayoutParams(dividerParams);
        translationTv.setTextSize(14);
        translationTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        translationTv.setTextColor(Color.parseColor("#FF999999"));
        translationParams.topMargin = 15;
        translationTv.setLayoutParams(translationParams);
        actionParams.topMargin = 27;
        actionLayout.setGravity(Gravity.LEFT);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setLayoutParams(actionParams);

        ImageView copyIv = new ImageView(this);
        ImageView collectIv = new ImageView(this);
        collectedIv = new ImageView(this);
        copyIv.setImageResource(R.mipmap.right_result_copy);
        copyIv.setLayoutParams(copyParams);
        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtil.isEmpty(translation)) {
                    AppUtil.copyText(RecordTranslateActivity.this, translation);
                }
            }
        });
        collectIv.setImageResource(R.mipmap.right_result_collection);
        collectParams.leftMargin = 30;
        collectIv.setLayoutParams(collectParams);
        // Collect swaps the two icons, saves a history row and links the collection row to it, all
        // under the shared flag with a 1000 ms reset.
        collectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RecordTranslateActivity.this.clickEnabled) {
                    RecordTranslateActivity.this.clickEnabled = false;
                (collectIv).setVisibility(View.GONE);
                (collectedIv).setVisibility(View.VISIBLE);
                RecordTranslateActivity.this.showToast("收藏成功");
                TranslateDao.addHistory(new TranslationEntry(1, content, translation),RecordTranslateActivity.this.userId);
                // The history id is read back as the largest one right after the insert and kept
                // in this bubble's slot, so uncollect can delete that exact row.
                RecordTranslateActivity.this.historyIds[index] = TranslateDao.maxHistoryId();
                // Marks the collection row as collected (1) and stores the history id in it.
                TranslateDao.updateCollection(collectionId, RecordTranslateActivity.this.userId, 1, RecordTranslateActivity.this.historyIds[index]);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(1000);
                            RecordTranslateActivity.this.clickEnabled = true;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
            }
            }
        });
        collectedIv.setImageResource(R.mipmap.right_result_collection_p);
        collectedParams.leftMargin = 30;
        // Starts hidden, so only the collect icon shows at first; the two listeners then keep
        // exactly one of the pair visible.
        collectedIv.setVisibility(View.GONE);
        collectedIv.setLayoutParams(collectedParams);
        collectedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uncollect reverses the collect step using the id saved in historyIds[index] and
                // flips both icons back.
                if (RecordTranslateActivity.this.clickEnabled) {
                    RecordTranslateActivity.this.clickEnabled = false;
                    collectIv.setVisibility(View.VISIBLE);
                    collectedIv.setVisibility(View.GONE);
                    TranslateDao.deleteHistory(RecordTranslateActivity.this.historyIds[index],RecordTranslateActivity.this.userId);
                    // Resets the collection row to not collected, with 0 in place of the history
                    // id.
                    TranslateDao.updateCollection(collectionId, RecordTranslateActivity.this.userId, 0, 0);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(1000);
                                RecordTranslateActivity.this.clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            }
        });
        // The order of addView sets what the user sees: copy first, then whichever collect icon is
        // visible.
        actionLayout.addView(copyIv);

        actionLayout.addView(collectIv);
        actionLayout.addView(collectedIv);

        bubbleLayout.addView(contentTv);
        bubbleLayout.addView(translationTv);
        bubbleLayout.addView(dividerView);
        bubbleLayout.addView(actionLayout);
        itemLayout.addView(bubbleLayout);
        // Adding the arrow after the bubble puts it on the right edge.
        itemLayout.addView(arrowView);
        resultContainer.addView(itemLayout);

    }

    /**
     * Builds a left-aligned bubble with the arrow first. It gets no collection id and does not
     * touch resultCount or historyIds, so these results offer no collect toggle.
     */
    @SuppressLint("ResourceAsColor")
    public final void addLeftResult(String content, String translation) {
        LinearLayout resultContainer = findViewById(R.id.structure_result);

        LinearLayout itemLayout = new LinearLayout(this);
        ImageView arrowView = new ImageView(this);
        LinearLayout bubbleLayout = new LinearLayout(this);
        TextView contentTv = new TextView(this);
        TextView translationTv = new TextView(this);
        View dividerView = new View(this);
        LinearLayout actionLayout = new LinearLayout(this);
        contentTv.setText(content);
        translationTv.setText(translation);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the right bubble, this one fills the row width minus its 102 px right margin,
        // with 40 px padding instead of 30.
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams translationParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams copyParams = new LinearLayout.LayoutParams(50, 50);
        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(50, 50);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemParams.gravity = Gravity.LEFT;
        itemParams.topMargin = 45;
        itemParams.rightMargin = 102;
        itemLayout.setGravity(Gravity.CENTER_VERTICAL);
        itemLayout.setLayoutParams(itemParams);

        arrowView.setLayoutParams(new LinearLayout.LayoutParams(25, 40));
        arrowView.setImageResource(R.mipmap.left_record);

        bubbleLayout.setOrientation(LinearLayout.VERTICAL);
        bubbleLayout.setPadding(40,40,40,40);
        bubbleLayout.setBackgroundResource(R.drawable.bg_record_structure_left);
        bubbleLayout.setLayoutParams(bubbleParams);
        contentTv.setTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentTv.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
            translationTv.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
        }
        contentTv.setTextColor(Color.parseColor("#FF333333"));
        contentTv.setLayoutParams(contentParams);
        dividerParams.topMargin = 30;
        dividerView.setBackgroundColor(Color.parseColor("#FFE6E6E6"));
        dividerView.setLayoutParams(dividerParams);
        translationTv.setTextSize(14);
        translationTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        translationTv.setTextColor(Color.parseColor("#FF999999"));
        translationParams.topMargin = 15;
        translationTv.setLayoutParams(translationParams);
        actionParams.topMargin = 27;
        actionLayout.setGravity(Gravity.RIGHT);
        // The action row is hidden here and nothing in this method shows it again, so the copy and
        // share listeners below take effect only if the row is made visible elsewhere.
        actionLayout.setVisibility(View.GONE);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setLayoutParams(actionParams);

        ImageView copyIv = new ImageView(this);
        ImageView shareIv = new ImageView(this);

        copyIv.setImageResource(R.mipmap.left_result_copy);
        copyParams.rightMargin = 30;
        copyIv.setLayoutParams(copyParams);
        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtil.isEmpty(translation)) {
                    AppUtil.copyText(RecordTranslateActivity.this, translation);
                }
            }
        });
        shareIv.setImageResource(R.mipmap.left_result_collcetion);
        shareIv.setLayoutParams(shareParams);
        // Share hands the translation to the system share sheet. Empty text is ignored, and the
        // shared flag is held for 4000 ms, longer than for any other button here.
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtil.isEmpty(translation)) {
                    if (RecordTranslateActivity.this.clickEnabled) {
                        RecordTranslateActivity.this.clickEnabled = false;
                        AppUtil.shareTextToSystem(RecordTranslateActivity.this, translation);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(4000);
                                    RecordTranslateActivity.this.clickEnabled = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                }
            }
        });
        actionLayout.addView(copyIv);

        actionLayout.addView(shareIv);

        bubbleLayout.addView(contentTv);
        bubbleLayout.addView(translationTv);
        bubbleLayout.addView(dividerView);
        bubbleLayout.addView(actionLayout);

        // Adding the arrow before the bubble puts it on the left edge.
        itemLayout.addView(arrowView);
        itemLayout.addView(bubbleLayout);
        resultContainer.addView(itemLayout);
    }

    /**
     * Left empty; recognised text alone produces no bubble here.
     */
    @Override
    public void onContentResult(String content) {

    }

    /**
     * Only a toast is shown; the hint and result panels and the saved rows stay as they were.
     */
    @Override
    public void onTranslateFailed() {
        showToast("翻译失败，请重试");
    }
}
