/*
 * Gson-mapped config from the server; AppUtil stores it as JSON and parses it again on each read.
 */
package com.belnorex.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's config from the server: pay and login types, the VIP page state, the filing text and
 * the advert switches.
 */
public class ConfigResponse {

    /**
     * Null when the JSON lacks it; AppUtil.config() falls back to text that supplies an empty
     * configVo.
     */
    private ConfigVoBean configVo;
    /**
     * Has no default, even in AppUtil's fallback, so it is null whenever the JSON lacks it.
     */
    private AdvertModel advertVo;

    public ConfigVoBean getConfigVo() {
        return configVo;
    }

    public AdvertModel getAdvertVo() {
        return advertVo;
    }

    public static class ConfigVoBean {
        /**
         * Both lists start empty, Gson or the setters replace them wholesale, and the setters
         * accept null.
         */
        private List<PayWayModel> payTypeModels = new ArrayList<>();
        private List<Integer> loginTypes = new ArrayList<>();
        /**
         * Zero when the JSON omits it.
         */
        private int vipPageState;
        private String filingsContent;

        public List<PayWayModel> getPayTypeModels() {
            return payTypeModels;
        }

        public void setPayTypeModels(List<PayWayModel> payTypeModels) {
            this.payTypeModels = payTypeModels;
        }

        public List<Integer> getLoginTypes() {
            return loginTypes;
        }

        public void setLoginTypes(List<Integer> loginTypes) {
            this.loginTypes = loginTypes;
        }

        public int getVipPageState() {
            return vipPageState;
        }

        public String getFilingsContent() {
            return filingsContent;
        }

        public static class PayWayModel {
            private int payType;
            private String name;

            public int getPayType() {
                return payType;
            }

            public String getName() {
                return name;
            }
        }
    }
}
