/*
 * Stand-in for the billing SDKs (no payment can be made here): every payment answers unpaid
 * (-1, failed); only a test's setPaidForTest(true) makes it answer paid (0). The answer is posted
 * on EventBus to the paying activity, as the SDKs' result pages do.
 */
package pay;

import android.app.Activity;

import com.belnorex.base.model.ConfigResponse;

import org.greenrobot.eventbus.EventBus;

import event.PayResultCallback;

public class PayManager {

    private static final PayManager INSTANCE = new PayManager();
    private static boolean paid;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public void pay(Activity activity, String orderId, ConfigResponse.ConfigVoBean.PayWayModel payWay) {
        EventBus bus = EventBus.getDefault();
        boolean registered = bus.isRegistered(activity);
        if (!registered) {
            bus.register(activity);
        }
        bus.post(new PayResultCallback(paid ? 0 : -1));
        if (!registered) {
            bus.unregister(activity);
        }
    }
}
