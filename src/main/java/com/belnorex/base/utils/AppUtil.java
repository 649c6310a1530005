/*
 * Keeps app state as JSON strings in PropertiesUtil: the first-run flag, the config, the login and
 * the document records. Every read parses again, so callers get fresh objects and must save
 * changes back. The login checks and VIP text are derived from the stored login on each call. The
 * clipboard and share helpers work on the context they are given.
 */
package com.belnorex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TranslateResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vip.VipDialog;

/**
 * The stored login, config and translated documents, and the small text actions the screens share.
 */
public class AppUtil {

    private static final Gson GSON = new Gson();
    private static final String KEY_FIRST = "KEY_FIRST";
    private static final String KEY_CONFIG = "KEY_CONFIG";
    private static final String KEY_LOGIN = "KEY_LOGIN";
    private static final String KEY_DOC_RECORDS = "KEY_DOC_RECORDS";

    /** The advert part of the last config; the launcher's presenter sets it before config is applied. */
    public static AdvertModel advertModel = new AdvertModel();

    public static boolean isFirst() {
        // Returns true until setFirst(false) has been stored.
        return PropertiesUtil.getInstance().getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(boolean first) {
        PropertiesUtil.getInstance().setBoolean(KEY_FIRST, first);
    }

    public static void saveConfigResponse(ConfigResponse response) {
        PropertiesUtil.getInstance().setString(KEY_CONFIG, GSON.toJson(response));
    }

    public static ConfigResponse config() {
        // With nothing stored, the fallback gives an empty ConfigVoBean (empty lists, vipPageState
        // 0) and a null advertVo.
        ConfigResponse response = GSON.fromJson(PropertiesUtil.getInstance().getString(KEY_CONFIG, "{\"configVo\":{}}"), ConfigResponse.class);
        return response;
    }

    public static void saveLoginResponse(LoginModel loginModel) {
        PropertiesUtil.getInstance().setString(KEY_LOGIN, GSON.toJson(loginModel));
        // Keeps VipDialog's flag in step with the login just saved, since isVip reads it back from
        // storage.
        VipDialog.isVip = isVip();
    }

    public static LoginModel getLoginResponse() {
        // With no login saved, "{}" parses to a null token and a user whose fields are 0 or null.
        return GSON.fromJson(PropertiesUtil.getInstance().getString(KEY_LOGIN, "{}"), LoginModel.class);
    }

    /** The translated documents (name, the two languages, the translation), newest first. */
    public static List<TranslateResult> getDocRecords() {
        // Wrapped in an ArrayList because Arrays.asList is fixed-size and addDocRecord inserts
        // into the result.
        return new ArrayList<>(Arrays.asList(GSON.fromJson(PropertiesUtil.getInstance().getString(KEY_DOC_RECORDS, "[]"), TranslateResult[].class)));
    }

    public static void addDocRecord(TranslateResult record) {
        List<TranslateResult> records = getDocRecords();
        // Inserting at index 0 keeps the list newest first; there is no limit and no
        // de-duplication.
        records.add(0, record);
        PropertiesUtil.getInstance().setString(KEY_DOC_RECORDS, GSON.toJson(records));
    }

    public static boolean isLogin() {
        LoginModel login = getLoginResponse();
        // Both checks must pass, so a saved token with userId 0 still counts as signed out.
        return !TextUtil.isEmpty(login.getToken()) && login.getUserVo().getUserId() != 0;
    }

    public static boolean isVip() {
        // Any non-zero vipType counts, negative ones included.
        return getLoginResponse().getUserVo().getVipType() != 0;
    }

    /** "开通会员" for a non-VIP, else the VIP's expiry date. */
    public static String getVipBtText() {
        // For a VIP the result is null if the server sent no expiry time.
        return isVip() ? getLoginResponse().getUserVo().getVipExpireTime() : "开通会员";
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastCommon.showMyToast(context, "复制成功");
    }

    public static void shareTextToSystem(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Going through createChooser shows the picker every time, even when the user has a
        // default share app.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
