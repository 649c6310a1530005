/*
 * Lists the stored document translation records as one inflated row per record, in the order
 * AppUtil.getDocRecords returns them. The empty view is shown only when that list is empty. Each
 * row shows an icon chosen from the file name's extension, the name, the "from → to" language pair
 * and the translated text.
 */
package com.belnorex.module_translate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.TranslateResult;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_translate.R;

import java.util.List;
import java.util.Locale;

/**
 * The document translation records, newest first, one row each; the empty state when there are none.
 */
@Route(path = "/translate/docRecord")
public class DocRecordActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_record;
    }

    @Override
    public void init() {
        findViewById(R.id.doc_record_back).setOnClickListener(v -> finish());
        List<TranslateResult> records = AppUtil.getDocRecords();
        findViewById(R.id.doc_record_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout list = findViewById(R.id.doc_record_list);
        for (TranslateResult record : records) {
            // Each row is inflated with the list as its parent but is not attached, so its layout
            // params suit the LinearLayout; addView below then attaches the rows in list order.
            View row = getLayoutInflater().inflate(R.layout.item_doc_translate_record, list, false);
            ((ImageView) row.findViewById(R.id.doc_record_type)).setImageResource(typeIcon(record.getName()));
            ((TextView) row.findViewById(R.id.doc_record_name)).setText(record.getName());
            ((TextView) row.findViewById(R.id.doc_record_language)).setText(record.getFrom() + " → " + record.getTo());
            ((TextView) row.findViewById(R.id.doc_record_dst)).setText(record.getDst());
            list.addView(row);
        }
    }

    /**
     * Picks the icon from the text after the last dot, lower-cased with Locale.ROOT, so
     * "Report.PDF" matches "pdf". A name with no dot gives lastIndexOf -1, so the whole name is
     * tested: "notes" and "file." (empty extension) both fall to the default icon. The name must
     * be non-null.
     */
    private static int typeIcon(String name) {
        switch (name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
                return R.mipmap.icon_doc_type_doc;
            case "xls":
            case "xlsx":
                return R.mipmap.icon_doc_type_excel;
            case "pdf":
                return R.mipmap.icon_doc_type_pdf;
            case "ppt":
            case "pptx":
                return R.mipmap.icon_doc_type_ppt;
            default:
                return R.mipmap.icon_doc_default;
        }
    }
}
