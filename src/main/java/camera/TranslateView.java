/*
 * Callbacks a translation screen implements; the presenter's photo request calls showResult with
 * the read and translated text, or onTranslationFailed.
 */
package camera;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

/**
 * The camera screen's side of photo translation.
 */
public interface TranslateView {

    void showResult(String originText, String translateText);

    void onTranslationFailed();

    void onDocTranslated(String url1, String url2);

    void onDocResult(BaiduDocTranslationResult result);

    void onError(String message);
}
