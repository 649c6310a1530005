/*
 * Builds protocol page URLs, and turns marked-up text into a spannable whose link parts open the
 * protocol screen by number.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.net.ApiClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The protocol pages, and rich text whose "[jump=N ...]label[/jump]" parts open protocol page N.
 */
public class ContentParse {

    /**
     * Group 1 is the digits after jump= and group 2 is the label, matched lazily so that two parts
     * on one line stay separate; a label containing a line break doesn't match. Example: "see
     * [jump=3 x]terms[/jump]." gives label "terms" with number 3.
     */
    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]");

    public enum JumpEnum {
        USER_PACT(3, "用户协议"),
        PRO_PACT(4, "隐私政策"),
        USER_INFO_MANIFEST(5, "个人信息清单"),
        THREED_SDK_MANIFEST(6, "第三方信息共享清单及SDK目录"),
        CHILD_PACT(7, "儿童隐私政策"),
        VIP_PACT(8, "会员服务协议");

        private final int type;
        private final String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /** The protocol with this number, or null. */
        public static JumpEnum getType(int type) {
            // Returns null for a number with no protocol, for example 9.
            for (JumpEnum jumpEnum : values()) {
                if (jumpEnum.type == type) {
                    return jumpEnum;
                }
            }
            return null;
        }
    }

    public static String getProtocolUrl(int jumpType) {
        return ApiClient.baseUrl() + "protocol/" + jumpType;
    }

    /**
     * The text with each jump part replaced by its label, coloured with colorRes and underlined
     * when underline is set; a tap on it opens that protocol page.
     */
    public static CharSequence getRichText(Context context, String text, boolean underline, int colorRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The colour is resolved once, and each span's updateDrawState reuses it.
        int color = ContextCompat.getColor(context, colorRes);
        Matcher matcher = JUMP.matcher(text);
        int last = 0;
        while (matcher.find()) {
            // Copies the plain text between the previous match and this one.
            builder.append(text, last, matcher.start());
            // Group 1 holds only digits, but a number past int range, for example 99999999999,
            // throws NumberFormatException.
            int jumpType = Integer.parseInt(matcher.group(1));
            int start = builder.length();
            builder.append(matcher.group(2));
            // The span covers only the label, from start to the builder's current end; taps reach
            // onClick only if the TextView uses LinkMovementMethod.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Any number is passed on, including ones JumpEnum has no entry for.
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", jumpType).navigation(widget.getContext());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Appends the text after the last match; with no match the whole text comes back
        // unchanged, with no spans.
        builder.append(text, last, text.length());
        return builder;
    }
}
