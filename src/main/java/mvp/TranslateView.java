/*
 * Declares the callbacks the speech presenter can call; of these, the presenter calls only
 * onTranslated and onTranslateFailed.
 */
package mvp;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

/**
 * The speech translation screen as its presenter sees it.
 */
public interface TranslateView {
    void onRawResult(String content, String rawResult);

    void onDocTranslated(BaiduDocTranslationResult baiduDocTranslationResult);

    void onTranslated(String content, String translation);

    void onContentResult(String content);

    void onTranslateFailed();
}
