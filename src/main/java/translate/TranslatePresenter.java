/*
 * Maps the swapped flag to a zh/en code pair for both text and photo requests, and sends each
 * result to a different view callback: text to showTranslation and photo to showTranslateResult.
 */
package translate;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.TranslateClient;

import java.io.File;

/**
 * Chinese/English text translation for MainActivity, and photo translation for
 * ConsultationFragment.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {

    /** false: Chinese to English; true: English to Chinese. */
    public boolean swapped;

    /** Nothing to prepare: requests start on translate. */
    public void start() {
    }

    public void init() {
    }

    public void translate(String text) {
        // The flag is read at call time, so flipping it between calls changes only later requests.
        addDisposable(TranslateClient.text(text, swapped ? "en" : "zh", swapped ? "zh" : "en")
                .subscribe(result -> view.showTranslation(result.getDst()),
                        error -> view.onTranslateFailed()));
    }

    public void translatePhoto(File photo) {
        // Photo failures go to showTranslateError, not onTranslateFailed, so each screen hears
        // only its own callback.
        addDisposable(TranslateClient.photo(photo, swapped ? "en" : "zh", swapped ? "zh" : "en")
                .subscribe(result -> view.showTranslateResult(result.getSrc(), result.getDst()),
                        error -> view.showTranslateError()));
    }
}
