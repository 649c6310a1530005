/*
 * Gson-mapped login kept by AppUtil as JSON; a parsed "{}" gives a null token and a user whose
 * fields are 0 or null.
 */
package com.belnorex.base.model;

/**
 * The signed-in user as the server returns it; an empty one means nobody is signed in.
 */
public class LoginModel {

    /**
     * Null when nobody is signed in; AppUtil.isLogin needs both a non-empty token and a non-zero
     * userId.
     */
    private String token;
    /**
     * Starts as an empty user, so getUserVo() is not null when the JSON has no userVo.
     */
    private UserVoBean userVo = new UserVoBean();

    public String getToken() {
        return token;
    }

    public UserVoBean getUserVo() {
        return userVo;
    }

    public static class UserVoBean {
        private long userId;
        private String phone;
        private String nickName;
        /**
         * AppUtil.isVip treats 0 as not VIP and any other value as VIP.
         */
        private int vipType;
        private String vipExpireTime;

        public long getUserId() {
            return userId;
        }

        public int getVipType() {
            return vipType;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }
    }
}
