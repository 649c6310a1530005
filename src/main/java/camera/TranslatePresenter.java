/*
 * Keeps the translation direction and sends a photo for translation, handing the read text and its
 * translation to the view.
 */
package camera;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.TranslateClient;

import java.io.File;

/**
 * Translates photos between Chinese and English; swapped turns the direction to English to
 * Chinese.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {

    /**
     * The labels and the language codes sent to the server are both derived from this flag, so
     * they always agree.
     */
    public boolean swapped;

    public void initialize() {
        swapped = false;
    }

    public String getFromLanguage() {
        return swapped ? "英文" : "中文";
    }

    public String getToLanguage() {
        return swapped ? "中文" : "英文";
    }

    public void translatePhoto(File file) {
        // With swapped false the request goes from "zh" to "en"; any error, including one from
        // reading the file, reaches onTranslationFailed.
        addDisposable(TranslateClient.photo(file, swapped ? "en" : "zh", swapped ? "zh" : "en")
                .subscribe(result -> view.showResult(result.getSrc(), result.getDst()),
                        error -> view.onTranslationFailed()));
    }
}
