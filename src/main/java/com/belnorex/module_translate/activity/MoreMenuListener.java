/*
 * Handles the choices from the more menu of InputTranslateActivity. Position 1 requests
 * RECORD_AUDIO under the activity's shared 2-second clickEnabled lockout. Position 2 requests
 * WRITE_EXTERNAL_STORAGE, and position 3 opens the history route. RecordPermissionCallback and
 * StoragePermissionCallback receive this listener. The static bridges take a listener, a
 * permission list and an isAll flag, and forward to the private checks. Those checks continue only
 * when isAll is true, then pass through a VIP check before showing the input-choice dialog or
 * opening the gallery.
 */
package com.belnorex.module_translate.activity;

import android.Manifest;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.belnorex.base.utils.VipUtil;

import java.util.List;

import permission.PermissionRequest;

import callback.RecordPermissionCallback;
import callback.StoragePermissionCallback;

import dialog.MoreMenuDialog;
import dialog.TipDialog;

public class MoreMenuListener implements MoreMenuDialog.OnMenuItemListener {
    /**
     * Reaches the activity's binding and presenter through its static bindingOf and presenterOf
     * accessors.
     */
    private final InputTranslateActivity activity;

    public MoreMenuListener(InputTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemSelected(int position) {
        if (position==1){
            // Shares the activity's clickEnabled flag, so a record request also blocks the
            // language pickers for 2 seconds.
            if(activity.clickEnabled){
                activity.clickEnabled =false;
                PermissionRequest.with(activity).permission(Manifest.permission.RECORD_AUDIO).request(new RecordPermissionCallback(this));
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            activity.clickEnabled =true;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
            }
        } else if (position==2) {
            PermissionRequest.with(activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new StoragePermissionCallback(this));
        }else if (position==3){
             ARouter.getInstance().build("/mine/history").navigation();
        }
    }

    private void checkVipForRecord(List<String> permission, boolean isAll) {
        // When not every requested permission is granted, nothing further happens and no message
        // is shown.
        if(isAll){
            VipUtil.getInstance().checkCanUseVipFunction(activity, () -> showInputChoiceDialog());
        }
    }

    private void checkVipForGallery(List<String> permission, boolean isAll) {
        if(isAll){
            VipUtil.getInstance().checkCanUseVipFunction(activity, () -> launchGalleryFromMenu());
        }
    }

    private void showInputChoiceDialog() {

        // Position 1 focuses the input and shows the keyboard; position 2 opens the presenter's
        // help.
        new TipDialog(activity, true, new TipDialog.OnTipActionListener() {
            @Override
            public void onTipAction(int position) {
                if (position==1){
                    //键盘输入
                    InputTranslateActivity.bindingOf(activity).editInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }else if(position==2){
                    InputTranslateActivity.presenterOf(activity).showHelp();
                }
            }
        }).show();
    }

    private void launchGalleryFromMenu() {
        // Leads to the activity's onActivityResult with request code 2, and from there to
        // handlePickedImage.
        activity.openGallery();
    }

    public static void checkVipRecordStatic(MoreMenuListener instance, List<String> permissions, boolean isAll) {
        instance.checkVipForRecord(permissions, isAll);
    }

    public static void checkVipGalleryStatic(MoreMenuListener instance, List<String> permissions, boolean isAll) {
        instance.checkVipForGallery(permissions, isAll);
    }
}
