/*
 * Shows the privacy text with its links and waits for agree or disagree. setCancelable(false)
 * means back and outside taps do nothing, so the two buttons are the only way out.
 */
package privacy;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.ContentParse;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.DialogProtocolBinding;

/**
 * The first-run privacy consent: the protocols to read, agree and disagree.
 */
public class PrivacyDialog extends Dialog {

    public interface PrivacyDialogListener {
        void onAccepted();

        void onRejected();
    }

    public PrivacyDialog(Context context, PrivacyDialogListener listener) {
        super(context);
        setCancelable(false);
        DialogProtocolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_protocol, null, false);
        setContentView(binding.getRoot());
        // getRichText turns the protocol marks into coloured spans, and the movement method set on
        // the next line makes those spans respond to taps.
        binding.content.setText(ContentParse.getRichText(context, context.getString(R.string.privacy_content), false, R.color.appColor));
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agree.setOnClickListener(v -> {
            // Closes before reporting, so the listener runs with the dialog already gone; the
            // disagree button follows the same order.
            dismiss();
            listener.onAccepted();
        });
        binding.disagree.setOnClickListener(v -> {
            dismiss();
            listener.onRejected();
        });
    }
}
