/*
 * Routes the tip dialog's choice back to the recording screen's click handler: choice 2 starts
 * recording, while choice 1 and any other position do nothing.
 */
package com.belnorex.module_translate.activity;

import dialog.TipDialog;

public class ChoiceResultListener implements TipDialog.OnChoiceListener {
    final RecordTranslateActivity.ViewClickHandler owner;

    public ChoiceResultListener(RecordTranslateActivity.ViewClickHandler handler) {
        owner = handler;
    }

    @Override
    public void onChoice(int position) {
        switch (position) {
            case 1:
                break;
            case 2:
                owner.startRecord();
                break;
        }
    }
}
