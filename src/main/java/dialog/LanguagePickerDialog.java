/*
 * Shows the given languages' names in a ListView; a tap closes the dialog and passes the tapped
 * position to the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belnorex.module_translate.R;
import com.belnorex.module_translate.model.TranslateLgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages by name; a tap closes the dialog and reports the position in that list.
 */
public class LanguagePickerDialog extends Dialog {

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int position);
    }

    public LanguagePickerDialog(Context context, List<TranslateLgModel> languages, OnLanguageSelectedListener listener) {
        super(context);
        setContentView(R.layout.dialog_select_language);
        // Names are copied in list order, so a position from the adapter indexes the same entry in
        // languages, and the caller maps it back.
        List<String> names = new ArrayList<>();
        for (TranslateLgModel language : languages) {
            names.add(language.getName());
        }
        ListView list = findViewById(R.id.language_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_languageselect, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses first, so the listener runs after this dialog is already closed.
            dismiss();
            listener.onLanguageSelected(position);
        });
    }
}
