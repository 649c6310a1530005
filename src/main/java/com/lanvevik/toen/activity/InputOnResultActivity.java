/*
 * Lets the user type or paste text, translates it through TranslatePresenter and returns the input
 * and result to the calling screen with result code 2. init reads the starting text and a swap
 * flag from the intent, prepares the presenter and wires the buttons. The translate button goes
 * through VipUtil's check before translateInput sends the trimmed text. onTranslateResult stores
 * the pair as a collection entry and passes its id back, while the back key returns empty extras
 * under the same code. inputText carries the sent text from the request to the result callback.
 */
package com.lanvevik.toen.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityInputOnresultBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import translation.TranslatePresenter;
import translation.TranslateView;

public class InputOnResultActivity extends BaseMvpActivity<ActivityInputOnresultBinding, TranslateView, TranslatePresenter> implements TranslateView {

    /**
     * Value of the "src" extra; stays null when there is no intent or no such extra.
     */
    public String sourceText;
    /**
     * When true, init flips the presenter's swapped flag once, giving the opposite direction to
     * the state left by prepare.
     */
    public boolean changeMode;
    /**
     * Set in translateInput and read in onTranslateResult, so the saved entry pairs the result
     * with the exact text that was sent.
     */
    public String inputText;

    private void clearInput(View v) {
        binding.inputField.setText("");
    }

    private void pasteFromClipboard(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only the first clip item is pasted, and the cursor is then put at the end. An item with no
        // text (a URI, an intent or an image) pastes nothing.
        if (clipboard.hasPrimaryClip()) {
            CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
            if (clipText == null) return;
            String text = clipText.toString();
            binding.inputField.setText(text);
            binding.inputField.setSelection(binding.inputField.length());
        }
    }

    private void translateInput() {
        // Trimmed before the empty check and before sending, so leading and trailing spaces never
        // reach the presenter or the saved entry.
        inputText = binding.inputField.getText().toString().trim();
        if (TextUtil.isEmpty(inputText)) {
            showToast("请输入要翻译的内容");
        } else {
            presenter.translate(inputText);
        }
    }

    private void checkVipAndTranslate(View v) {
        // translateInput is handed to VipUtil as the action to run; whether and when it runs is
        // decided there.
        VipUtil.getInstance().checkCanUseVipFunction(this, this::translateInput);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button row also gives up its layout space.
     */
    private void setButtonsVisible(boolean visible) {
        binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    @Override
    public void init() {
        super.init();
        // prepare runs before swapped is flipped below, so the flip applies on top of whatever
        // state prepare sets.
        presenter.prepare();
        TranslateDao.init(this);

        Intent intent = getIntent();
        if (intent != null) {
            sourceText = intent.getStringExtra("src");
            changeMode = intent.getBooleanExtra("ischange", false);
        }

        // A null sourceText leaves the field empty.
        binding.inputField.setText(sourceText);
        if (changeMode) {
            presenter.swapped = !presenter.swapped;
        }

        binding.output.setOnClickListener(this::clearInput);
        binding.leftButton.setOnClickListener(this::pasteFromClipboard);
        binding.rightButton.setOnClickListener(this::checkVipAndTranslate);
        binding.keyboardLayout.setAnchor(binding.container);
        binding.keyboardLayout.setPopupListener(visible -> setButtonsVisible(visible));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled only on ACTION_DOWN; it returns code 2 with empty strings and collection id 0
        // under the same keys a successful translation fills.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putExtra("inputContent", "");
            intent.putExtra("result", "");
            intent.putExtra("collection_this", 0);
            setResult(2, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTranslateResult(String result) {
        // The entry is saved under the logged-in user's id before the id lookup below, so the
        // lookup can see it.
        TranslateDao.addCollection(new TranslationEntry(1, inputText, result), AppUtil.getLoginResponse().getUserVo().getUserId());

        // Taken as the id of the row just inserted: the highest collection id right after the
        // insert.
        int lastId = TranslateDao.maxCollectionId();
        Intent intent = new Intent();
        intent.putExtra("inputContent", inputText);
        intent.putExtra("result", result);
        intent.putExtra("collection_this", lastId);
        setResult(2, intent);
        finish();
    }

    /**
     * Dictionary and document callbacks have empty bodies; only plain translation results are
     * acted on.
     */
    @Override
    public void onDictResult(String src, String dst) {
    }

    @Override
    public void onDictError(String src, String dst) {
    }

    @Override
    public void onDocResult(BaiduDocTranslationResult result) {
    }

    @Override
    public void onTranslateFailed() {
        // The activity stays open, so the user can tap translate again.
        showToast("翻译失败，请重试!!!");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_onresult;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }
}
