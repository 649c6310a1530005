/*
 * Leaves showDocResult and hideLoading abstract, so every implementer must provide them, while all
 * other callbacks default to doing nothing. A callback that a screen does not override is silently
 * dropped.
 */
package translate;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

/**
 * The screen of a TranslatePresenter. MainActivity takes the text result, ConsultationFragment the
 * photo result; each overrides its own, so those have empty defaults.
 */
public interface TranslateView {

    void showDocResult(BaiduDocTranslationResult result);

    void hideLoading();

    /**
     * The presenter's translate calls this with the translated text only.
     */
    default void showTranslation(String result) {
    }

    default void onTranslateFailed() {
    }

    default void onTranslateSuccess(String raw, String glossResult) {
    }

    default void onTranslateError(String type, String error) {
    }

    /**
     * translatePhoto calls this with the recognised source text first and its translation second.
     */
    default void showTranslateResult(String original, String translation) {
    }

    default void showTranslateError() {
    }

    default void showTextResult(String original, String translation) {
    }

    default void showStatus(String message) {
    }
}
