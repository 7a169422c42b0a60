/*
 * Sends a feedback message. onClick checks that both fields still hold text after trimming, then
 * enqueues one asynchronous submit through the shared API service with the fixed category "意见反馈".
 * The callback shows the server's reply text and closes the screen. A network failure or an
 * unreadable body only shows a toast and leaves the form filled for another try.
 */
package com.allevik.ddkwar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.rest.ApiClient;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feedback form: the user's phone and question go to the server, whose reply is shown.
 */
public class FeedbackandComplaints extends BaseActivity implements View.OnClickListener {
    private EditText etUserphone, etUserquestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_complaints);
        initView();
        bindListener();
    }

    @Override
    public void initView() {
        myActionBar = findViewById(R.id.myActionBarfeedback);
        initActionBar(R.drawable.previous, "意见反馈", -1);
        etUserphone = findViewById(R.id.etUserphone);
        etUserquestion = findViewById(R.id.etUserquestion);
    }

    @Override
    public void bindListener() {
        ivHeadLeft.setOnClickListener(this);
        findViewById(R.id.btnOK_Submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the submit button have this listener, so any other id here is the
        // back icon.
        if (view.getId() != R.id.btnOK_Submit) {
            finish();
            return;
        }
        String phone = etUserphone.getText().toString().trim();
        String question = etUserquestion.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(question)) {
            Toast.makeText(this, "请填写手机号和问题", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getApiService().ddkwgamecontentsubmit("意见反馈", question, phone).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response falls through silently: no toast appears, and the screen
                // stays open with its text.
                if (response.isSuccessful()) {
                    try {
                        // body().string() reads the whole reply at once; the toast is shown before
                        // finish() and stays on screen after this activity closes.
                        Toast.makeText(FeedbackandComplaints.this, response.body().string(), Toast.LENGTH_LONG).show();
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(FeedbackandComplaints.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(FeedbackandComplaints.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
