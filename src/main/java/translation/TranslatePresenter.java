/*
 * Sends text to TranslateClient in the direction that swapped picks, then hands the view either
 * the translated text or a failure.
 */
package translation;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.TranslateClient;

/**
 * Translates text between Chinese and English; swapped turns the direction to English to
 * Chinese.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {

    public boolean swapped;

    public void prepare() {
        swapped = false;
    }

    public void translate(String q) {
        // With swapped false the call is text(q, "zh", "en"), and true flips both codes; only
        // getDst of the result reaches the view.
        addDisposable(TranslateClient.text(q, swapped ? "en" : "zh", swapped ? "zh" : "en")
                .subscribe(result -> view.onTranslateResult(result.getDst()),
                        error -> view.onTranslateFailed()));
    }
}
