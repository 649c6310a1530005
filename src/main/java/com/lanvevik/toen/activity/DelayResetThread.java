/*
 * A one-shot thread that waits two seconds and then sets the activity's actionEnabled flag back to
 * true, which ends the share button's lockout.
 */
package com.lanvevik.toen.activity;

public class DelayResetThread extends Thread {

    private final PhotoTranslateActivity activity;

    public DelayResetThread(PhotoTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);  // 2-second delay
            activity.actionEnabled = true;  // Re-enable actions after delay
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
