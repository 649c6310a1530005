/*
 * Reads a file picked through the system content picker fully into memory. When the translate
 * button passes the VIP check, the file's name and bytes are sent to TranslateClient.doc with the
 * current language pair. The from and to fields hold backend language codes, starting at zh and
 * en, and must stay in step with the two language labels; swapLanguages keeps them in step by
 * exchanging codes and labels together. A successful result fills the result view and is saved
 * through AppUtil.addDocRecord, which the records page reads.
 */
package com.belnorex.module_translate.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.net.TranslateClient;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Document translation: pick a document, then translate it (behind the VIP check) between the two
 * shown languages; the swap button exchanges them. Each translated document is kept for the records
 * page.
 */
@Route(path = "/translate/doc")
public class DocTranslateActivity extends BaseActivity<ViewDataBinding> {
    public String from = "zh";
    public String to = "en";
    public String docName;
    public byte[] docContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_translate;
    }

    @Override
    public void init() {
        findViewById(R.id.doc_back).setOnClickListener(v -> finish());
        findViewById(R.id.doc_record).setOnClickListener(v -> ARouter.getInstance().build("/translate/docRecord").navigation());
        findViewById(R.id.doc_change).setOnClickListener(v -> swapLanguages());
        findViewById(R.id.doc_pick).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // Request code 1 is the code that onActivityResult checks for.
            startActivityForResult(intent, 1);
        });
        findViewById(R.id.doc_translate).setOnClickListener(v ->
                VipUtil.getInstance().checkCanUseVipFunction(this, () -> translateDoc()));
    }

    public final void swapLanguages() {
        String code = from;
        from = to;
        to = code;
        TextView src = findViewById(R.id.doc_src_lg);
        TextView dst = findViewById(R.id.doc_dst_lg);
        CharSequence name = src.getText();
        src.setText(dst.getText());
        dst.setText(name);
    }

    public final void translateDoc() {
        // docContent stays null until a pick has been read, so translating before picking only
        // shows a toast.
        if (docContent == null) {
            showToast("请先选择文档");
            return;
        }
        // Loading is hidden on both the success path and the error path, so every request that
        // starts here ends with the loading view hidden.
        showLoading();
        TranslateClient.doc(docName, docContent, from, to).subscribe(result -> {
            hideLoading();
            ((TextView) findViewById(R.id.doc_result)).setText(result.getDst());
            AppUtil.addDocRecord(result);
        }, e -> {
            hideLoading();
            showToast("翻译失败，请重试");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The bytes are read before the name is set, so an IOException while reading leaves
            // the previously picked document, its name and its label unchanged.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                docContent = in.readAllBytes();
                // The URI's last path segment is only a fallback; it is replaced by the provider's
                // display name when the query returns a row.
                docName = uri.getLastPathSegment();
                try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        docName = cursor.getString(0);
                    }
                }
                ((TextView) findViewById(R.id.doc_name)).setText(docName);
            } catch (IOException e) {
                showToast("文档读取失败");
            }
        }
    }
}
