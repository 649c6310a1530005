package com.belnorex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanvevik.toen.R;
import com.lanvevik.toen.activity.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentParseTest {

    @Test
    public void jumpPartsBecomeSpansThatOpenTheirProtocolPage() {
        Application app = RuntimeEnvironment.getApplication();
        Spanned text = (Spanned) ContentParse.getRichText(app,
                "读[jump=3 ext=0 colorType=0]《用户协议》[/jump]和[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]。",
                false, R.color.color_white);

        assertEquals("读《用户协议》和《儿童隐私政策》。", text.toString());
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        assertEquals("《儿童隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());

        spans[1].onClick(new TextView(app));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("jumpType", 0));
    }

    @Test
    public void jumpEnumLooksUpByNumber() {
        assertEquals(ContentParse.JumpEnum.PRO_PACT, ContentParse.JumpEnum.getType(4));
        assertEquals("儿童隐私政策", ContentParse.JumpEnum.getType(7).getDesc());
        assertNull(ContentParse.JumpEnum.getType(99));
    }
}
