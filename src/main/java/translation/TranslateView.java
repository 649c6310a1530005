/*
 * Callbacks the translation screen implements; TranslatePresenter reports through
 * onTranslateResult with the translated text, and through onTranslateFailed on any error.
 */
package translation;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

/**
 * The re-edit screen's side of text translation.
 */
public interface TranslateView {

    void onTranslateResult(String result);

    void onDictResult(String src, String dst);

    void onDictError(String src, String dst);

    void onDocResult(BaiduDocTranslationResult result);

    void onTranslateFailed();
}
