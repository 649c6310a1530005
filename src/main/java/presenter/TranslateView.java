/*
 * Declares the callbacks for the text and photo screen; the presenter calls onTextTranslated,
 * onPhotoTranslated, onTranslateFailed and showToast.
 */
package presenter;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

/**
 * The multi-language text screen as its presenter sees it.
 */
public interface TranslateView {
    void onTextTranslated(String translatedText);

    void onPhotoTranslated(String original, String translation);

    void onTranslateFailed();

    void onLanguageTranslated(String original, String translation);

    void onDocTranslated(BaiduDocTranslationResult record);

    void showToast(String message);
}
