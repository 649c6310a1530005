/*
 * Sends the feedback text with ApiClient.post to api/feedback as a single content field and
 * ignores the reply body. Success shows a toast and closes the screen; a failure shows the error
 * message and leaves the text in place for another try.
 */
package com.belnorex.module_mine.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.ToastCommon;
import com.lanvevik.toen.R;

import java.util.Collections;

/**
 * Feedback screen: sends the typed text to the server; an empty text is refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces or line breaks counts as empty.
            String text = content.getText().toString().trim();
            if (TextUtil.isEmpty(text)) {
                ToastCommon.showMyToast(this, "请输入反馈内容");
                return;
            }
            ApiClient.post("api/feedback", Collections.singletonMap("content", text), Object.class)
                    .subscribe(data -> {
                        ToastCommon.showMyToast(this, "提交成功，感谢您的反馈");
                        finish();
                    }, e -> ToastCommon.showMyToast(this, e.getMessage()));
        });
    }
}
