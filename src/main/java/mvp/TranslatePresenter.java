/*
 * Keeps two languages and a swapped flag, and derives from them both the labels and the direction
 * of each speech request. initialize must run before any label or recording call, because both
 * languages start null.
 */
package mvp;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.TranslateClient;
import com.belnorex.module_translate.model.TranslateLgModel;

import speech.SpeechRecorder;

/**
 * Speech translation: records, then translates the audio. swapped (flipped by the swap)
 * speaks dstLanguage into srcLanguage instead, and the left label names the spoken language.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {
    public boolean swapped;
    public TranslateLgModel srcLanguage;
    public TranslateLgModel dstLanguage;

    public void initialize() {
        srcLanguage = new TranslateLgModel("zh", "中文");
        dstLanguage = new TranslateLgModel("en", "英语");
    }

    public String getLeftLanguageName() {
        // After initialize, with swapped false the left label shows 中文; with swapped true the left
        // shows 英语 and the right shows 中文.
        return (swapped ? dstLanguage : srcLanguage).getName();
    }

    public String getRightLanguageName() {
        return (swapped ? srcLanguage : dstLanguage).getName();
    }

    public void startRecord() {
        TranslateLgModel from = swapped ? dstLanguage : srcLanguage;
        TranslateLgModel to = swapped ? srcLanguage : dstLanguage;
        // onTranslated receives the recognised text and its translation, and any error from the
        // translate stream goes to onTranslateFailed.
        addDisposable(TranslateClient.speech(SpeechRecorder.record(), from.getCode(), to.getCode())
                .subscribe(result -> view.onTranslated(result.getSrc(), result.getDst()), e -> view.onTranslateFailed()));
    }
}
