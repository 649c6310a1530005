/*
 * Fills a bound layout with the source and its translation, and toggles one favourite for them
 * through TranslateDao, keeping collectionId, the two icons and the listener in step. Collecting
 * inserts a history entry of type 1, takes the highest history id as its id and stores that id on
 * the record. Uncollecting deletes that entry and sets the record's link to 0. showCollected runs
 * after every change, so exactly one icon shows.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.AppUtil;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.DialogTranslateResult1Binding;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

/**
 * Shows one translation large, with copy and collect / uncollect. collectionId is the favourite
 * row linked to the record (0: not collected); recordId is the record row whose link it updates.
 * Each toggle reports the new collectionId.
 */
public class TranslateDialog extends Dialog {

    public interface TranslateResultListener {
        void onResult(int collectionId);
    }

    private final DialogTranslateResult1Binding binding;
    private int collectionId;

    public TranslateDialog(Context context, String src, String dst, int collectionId,
                           TranslateResultListener listener, int recordId) {
        super(context);
        this.collectionId = collectionId;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_translate_result1, null, false);
        setContentView(binding.getRoot());
        binding.textSrc.setText(src);
        binding.textDst.setText(dst);
        showCollected();
        // Read once, when the dialog is built, so both toggles act for the user logged in at that
        // moment.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();

        binding.imageCopy.setOnClickListener(v -> AppUtil.copyText(context, dst));
        binding.textClose.setOnClickListener(v -> dismiss());
        binding.imageCollect.setOnClickListener(v -> {
            TranslateDao.addHistory(new TranslationEntry(1, src, dst), userId);
            // Takes the newest history id as the entry just inserted, which holds only while
            // nothing else writes history between the two calls.
            this.collectionId = TranslateDao.maxHistoryId();
            // The values 1 and the new id mark the record as collected; uncollecting writes 0 and
            // 0.
            TranslateDao.updateCollection(recordId, userId, 1, this.collectionId);
            showCollected();
            listener.onResult(this.collectionId);
        });
        binding.imageUncollect.setOnClickListener(v -> {
            TranslateDao.deleteHistory(this.collectionId, userId);
            this.collectionId = 0;
            TranslateDao.updateCollection(recordId, userId, 0, 0);
            showCollected();
            listener.onResult(0);
        });
    }

    private void showCollected() {
        // A collectionId of 0 shows the collect icon and any other value the uncollect icon; for
        // example, 17 hides collect and shows uncollect.
        binding.imageCollect.setVisibility(collectionId == 0 ? View.VISIBLE : View.GONE);
        binding.imageUncollect.setVisibility(collectionId == 0 ? View.GONE : View.VISIBLE);
    }
}
