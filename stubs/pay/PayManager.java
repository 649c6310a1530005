/*
 * Stand-in for the billing SDKs (no payment can be made here): every payment answers unpaid
 * (-1, failed); only a test's setPaidForTest(true) makes it answer paid (0), and then it tells the
 * backend stand-in that the order is paid, as the provider tells the app's server. The answer is
 * posted on EventBus, where the paying activity has registered, as the SDKs' result pages do.
 */
package pay;

import android.app.Activity;

import com.belnorex.base.model.ConfigResponse;

import org.greenrobot.eventbus.EventBus;

import backend.StubBackend;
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

    /**
     * The activity and payWay arguments are not used here, and the result is posted within this
     * call rather than from a later result page.
     */
    public void pay(Activity activity, String orderId, ConfigResponse.ConfigVoBean.PayWayModel payWay) {
        if (paid) {
            StubBackend.orderPaid(orderId);
        }
        EventBus.getDefault().post(new PayResultCallback(paid ? 0 : -1));
    }
}
