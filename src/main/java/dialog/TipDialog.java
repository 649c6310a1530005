/*
 * Offers keyboard or voice input through two click handlers, and accepts either of two listener
 * types that have the same shape.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.belnorex.module_translate.R;

import java.util.function.IntConsumer;

/**
 * Asks how to input: 1 keyboard, 2 voice. The choice closes the dialog and is reported.
 */
public class TipDialog extends Dialog {

    public interface OnTipActionListener {
        void onTipAction(int position);
    }

    public interface OnChoiceListener {
        void onChoice(int position);
    }

    public TipDialog(Context context, boolean cancelable, OnTipActionListener listener) {
        // Both public constructors adapt their listener to an IntConsumer, so the private one
        // holds the only click logic. The cast selects the private constructor, because a bare
        // method reference would match more than one.
        this(context, cancelable, (IntConsumer) listener::onTipAction);
    }

    public TipDialog(Context context, boolean cancelable, OnChoiceListener listener) {
        this(context, cancelable, (IntConsumer) listener::onChoice);
    }

    private TipDialog(Context context, boolean cancelable, IntConsumer choice) {
        super(context);
        setContentView(R.layout.dialog_record);
        // When cancelable is false, neither back nor an outside tap closes the dialog, so only a
        // choice does.
        setCancelable(cancelable);
        findViewById(R.id.tip_keyboard).setOnClickListener(v -> {
            dismiss();
            choice.accept(1);
        });
        findViewById(R.id.tip_voice).setOnClickListener(v -> {
            dismiss();
            choice.accept(2);
        });
    }
}
