/*
 * Holds the two chosen languages, which the screen reads as labels and both requests use as codes;
 * initData must run first, because both start null. Text results deliver only the translation,
 * photo results deliver the recognised source and the translation, and any failure goes to
 * onTranslateFailed.
 */
package presenter;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.TranslateClient;
import com.belnorex.module_translate.model.TranslateLgModel;

import java.io.File;

/**
 * Multi-language text and photo translation between srcLanguage and dstLanguage.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {
    public TranslateLgModel srcLanguage;
    public TranslateLgModel dstLanguage;

    public void initData() {
        srcLanguage = new TranslateLgModel("zh", "简体中文");
        dstLanguage = new TranslateLgModel("en", "英语");
    }

    public String getSrcLabel() {
        return srcLanguage.getName();
    }

    public String getDstLabel() {
        return dstLanguage.getName();
    }

    public void showHelp() {
        view.showToast("输入要翻译的文字，选择语言后点击翻译");
    }

    public void translateText(String text) {
        // The direction comes from the fields as they stand at the call, so replacing srcLanguage
        // or dstLanguage changes only later requests.
        addDisposable(TranslateClient.text(text, srcLanguage.getCode(), dstLanguage.getCode())
                .subscribe(result -> view.onTextTranslated(result.getDst()), e -> view.onTranslateFailed()));
    }

    public void uploadImage(File photo) {
        addDisposable(TranslateClient.photo(photo, srcLanguage.getCode(), dstLanguage.getCode())
                .subscribe(result -> view.onPhotoTranslated(result.getSrc(), result.getDst()), e -> view.onTranslateFailed()));
    }
}
