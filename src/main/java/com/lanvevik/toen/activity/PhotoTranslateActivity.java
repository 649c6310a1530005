/*
 * Shows one original and translation pair handed in by route extras, and lets the user copy,
 * share, swap, save to favourites or re-edit it. init calls initViews, which injects original,
 * Translation, title and collection_this before it fills the text views and wires the buttons.
 * Saving to favourites writes the pair shown as a history row through TranslateDao and links
 * collection_this to the newest history id. Removing it deletes the latest history row and clears
 * that link. Tapping the original opens InputOnResultActivity, and onActivityResult swaps in the
 * new pair when a non-empty translation comes back.
 */
package com.lanvevik.toen.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityPhotoTranslateBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

@Route(path = "/mine/phototranslate")
public class PhotoTranslateActivity extends BaseActivity<ActivityPhotoTranslateBinding> {  // 扩展BaseActivity，使用ViewBinding
    /**
     * shareText sets this to false and DelayResetThread sets it back after two seconds, so taps
     * within that window share only once.
     */
    public boolean actionEnabled = true;  // 控制操作是否启用

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_translate;  // 绑定布局文件
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }



    // 需要传递过来的数据
    @Autowired
    public String original;

    @Autowired
    public String Translation;

    @Autowired
    public String title;

    @Autowired
    public int collection_this;

    @Override
    public boolean isFitsSystemWindows() {
        return true;
    }

    // 初始化视图和变量
    public final void initViews() {
        // TranslateDao is set up with this context here, before any click handler below can call
        // it.
        TranslateDao.init(this);
        // userId is read once and captured by the collect and uncollect lambdas, so both use the
        // user who was logged in when the screen opened.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();  // 获取用户ID

        // Injection has to come before the setText calls below, because they read the injected
        // fields.
        ARouter.getInstance().inject(this);  // 注入路由参数

        // 设置布局中原文和译文
        binding.originalText.setText(original);  // 原文
        binding.translationText.setText(Translation);  // 译文

        // 根据语言类型设置译名
        if (title.equals("英文")) {
            binding.languageText.setText("英文");
        } else {
            binding.languageText.setText("中文（简体）");
        }

        // 复制文本按钮点击事件
        binding.copyButton.setOnClickListener(view -> copyText(view));

        // 分享按钮点击事件
        binding.shareButton.setOnClickListener(view -> shareText(view));

        // 返回按钮点击事件
        binding.backButton.setOnClickListener(view -> onBackClick(view));

        // 关闭按钮点击事件
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));

        // 保存到收藏按钮点击事件
        binding.collectButton.setOnClickListener(view -> saveToCollection(userId, view));

        // 移除收藏按钮点击事件
        binding.uncollectButton.setOnClickListener(view -> removeFromCollection(userId, view));

        // 切换语言按钮点击事件
        binding.swapButton.setOnClickListener(view -> swapLanguages(view));

        // 点击原文打开输入编辑器
        binding.originalText.setOnClickListener(view -> openInputEditor(view));
    }

    // 复制文本到剪贴板
    private void copyText(View view) {
        // The text is read from the view rather than the injected Translation, so after a swap or
        // an edit the copy matches what is on screen. Empty text copies nothing.
        String translatedText = binding.translationText.getText().toString();  // 获取翻译文本
        if (!TextUtil.isEmpty(translatedText)) {
            AppUtil.copyText(this, translatedText);  // 复制文本
        }
    }

    // 分享文本
    private void shareText(View view) {
        // The lockout starts even when the text is empty and nothing is shared.
        if (actionEnabled) {
            actionEnabled = false;
            String translatedText = binding.translationText.getText().toString();  // 获取翻译文本
            if (!TextUtil.isEmpty(translatedText)) {
                AppUtil.shareTextToSystem(this, translatedText);  // 分享文本
            }
            new DelayResetThread(this).start();  // 启动延迟重置线程
        }
    }

    // 返回按钮点击事件
    private void onBackClick(View view) {
        finish();  // 关闭当前Activity
    }

    // 关闭按钮点击事件
    private void onCloseClick(View view) {
        finish();  // 关闭当前Activity
    }

    // 保存到收藏夹
    private void saveToCollection(long userId, View view) {
        binding.collectButton.setVisibility(View.GONE);  // 隐藏收藏按钮
        binding.uncollectButton.setVisibility(View.VISIBLE);  // 显示移除收藏按钮
        showToast("收藏成功");  // 提示收藏成功
        // The entry is built from the views, so a swapped or edited pair is the one that gets
        // saved.
        TranslationEntry entry = new TranslationEntry(1,
                binding.originalText.getText().toString(),
                binding.translationText.getText().toString());
        TranslateDao.addHistory(entry, userId);  // 保存翻译记录
        // The row that was just added is looked up as the highest history id, and that id is
        // written into the collection with state 1.
        int recordId = TranslateDao.maxHistoryId();
        TranslateDao.updateCollection(collection_this, userId, 1, recordId);  // 更新收藏状态
    }

    // 从收藏夹中移除
    private void removeFromCollection(long userId, View view) {
        binding.uncollectButton.setVisibility(View.GONE);  // 隐藏移除收藏按钮
        binding.collectButton.setVisibility(View.VISIBLE);  // 显示收藏按钮
        // Removing reverses the save: it deletes the most recent history row and writes state 0
        // with record 0 for collection_this.
        TranslateDao.deleteLatestHistory();  // 删除翻译记录
        TranslateDao.updateCollection(collection_this, userId, 0, 0);  // 更新收藏状态
    }

    // 切换语言
    private void swapLanguages(View view) {
        // Swaps the visible texts and flips the label. Any label other than 英文 becomes 英文, and the
        // favourite buttons stay as they are.
        String topText = binding.originalText.getText().toString();  // 获取原文
        String bottomText = binding.translationText.getText().toString();  // 获取译文
        binding.originalText.setText(bottomText);  // 交换原文和译文
        binding.translationText.setText(topText);

        if (binding.languageText.getText().toString().equals("英文")) {  // 切换语言标题
            binding.languageText.setText("中文（简体）");
        } else {
            binding.languageText.setText("英文");
        }
    }

    // 打开输入编辑器
    private void openInputEditor(View view) {
        String topText = binding.originalText.getText().toString();  // 获取原文

        boolean isChange = false;
        // isChange is true only when the label reads exactly 英文. It is sent as the ischange extra,
        // together with the top text as src.
        if (binding.languageText.getText().toString().equals("英文")) {  // 判断语言类型
            isChange = true;
        }

        Intent intent = new Intent(PhotoTranslateActivity.this, InputOnResultActivity.class);  // 跳转到输入编辑器
        intent.putExtra("src", topText);  // 传递原文
        intent.putExtra("ischange", isChange);  // 传递语言类型
        // Request code 1. onActivityResult checks neither it nor the result code, only that data
        // came back.
        startActivityForResult(intent, 1);  // 启动输入编辑器
    }

    // 初始化
    @Override
    public void init() {
        super.init();
        // init only chains to initViews after super.init; all injection and view wiring happens
        // there.
        initViews();  // 调用初始化视图的方法
    }

    // 处理编辑器返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data (the editor left without handing anything back) changes nothing.
        if (data == null) return;
        String inputContent = data.getStringExtra("inputContent");  // 获取输入内容
        String result = data.getStringExtra("result");  // 获取翻译结果
        // If the extra is missing, the id defaults to 0.
        int collectionId = data.getIntExtra("collection_this", 0);  // 获取新翻译记录的 id

        // An empty or missing result leaves the screen as it was. A new result resets the collect
        // buttons because the pair shown is new.
        if (result != null && !result.equals("")) {
            // For example, an inputContent of 你好 with a result of hello puts 你好 on top and hello
            // below, and shows the collect button again. Later save and remove calls then act on
            // the new collection_this.
            collection_this = collectionId;
            binding.originalText.setText(inputContent);  // 设置输入内容
            binding.translationText.setText(result);  // 设置翻译结果
            binding.collectButton.setVisibility(View.VISIBLE);  // 显示收藏按钮
            binding.uncollectButton.setVisibility(View.GONE);  // 隐藏移除收藏按钮
        }
    }
}
