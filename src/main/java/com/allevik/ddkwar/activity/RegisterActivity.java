/*
 * Drives a sign-up screen: it reads the username, password, repeat password, phone and sex fields,
 * lets the user pick a profile picture from the camera or the gallery and crop it, then posts
 * everything to the server through ApiClient. A tap on the register button runs a chain of field
 * checks in onClick. Only when every check passes and the privacy dialog has been accepted does it
 * call insertData, which sends the request and closes the screen on a successful reply. Agreement
 * state lives in mRadionGroup1_Index, which showPrivacy sets to 1 on accept and to 0 on decline.
 * Photo selection goes from selectImage to a camera or gallery activity and then to a crop
 * activity; onActivityResult passes each result to the next step and keeps the final bitmap in
 * cameraBitmap.
 */
package com.allevik.ddkwar.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.dialog.ErtongPrivacyPolicyActivity;
import com.allevik.ddkwar.dialog.PrivacyDialog;
import com.allevik.ddkwar.dialog.PrivacyPolicyActivity;
import com.allevik.ddkwar.dialog.TermsActivity;
import com.allevik.ddkwar.mvp.IRegisterView;
import com.allevik.ddkwar.presenter.RegisterPresenterImpl;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.util.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves every view registered in bindListener and dispatches on view id.
 * IRegisterView lets RegisterPresenterImpl call back through registerResult, which has an empty
 * body here.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, IRegisterView {
    private ImageView imgUploadPro, imgPro;
    private EditText etUsername, etPassword, etPhone, etRepassword, etAuthCode, etCode;
    private Button btnRegist, btnGetCode;
    private int time = 120;
    private LinearLayout linerlayout_code;
    private RadioButton radio0, radio1;
    private RadioButton radioButton1;
    private RegisterPresenterImpl presenter;
    /**
     * Bitmap returned by the crop activity. It stays null until a crop succeeds; while it is null,
     * insertData uploads whatever bitmap imgPro currently shows.
     */
    private Bitmap cameraBitmap;

    private TextView tvXieyibtn;
    private TextView tvPrivacybtn;
    /**
     * SharedPreferences keys, written through SPUtil when the privacy dialog is accepted or
     * declined.
     */
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private long versionCode;
    private long currentVersionCode;
    private boolean isCheckPrivacy = false;

    /**
     * Agreement flag read by the register button: 0 blocks registration and 1 lets it proceed.
     * Only the privacy dialog's accept button sets it to 1; bindListener and the decline button
     * set it to 0.
     */
    private int mRadionGroup1_Index;

    /**
     * Camera-permission notice built by customDialogcameral. alertcameral is created just before
     * the permission request, so it is set when onRequestPermissionsResult dismisses it.
     */
    private View view_customcameral;
    private AlertDialog alertcameral = null;
    private AlertDialog.Builder buildercameral = null;

    /**
     * Order matters here: initView must fill the view fields before bindListener attaches
     * listeners to them. The presenter is created first so it exists for any IRegisterView
     * callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        presenter = new RegisterPresenterImpl(this);
        initView();
        initMobSDK();
        bindListener();
    }

    //=============================  custom cameral dialog ====================================
    void customDialogcameral(Context context)
    {
        // Shows a non-cancelable notice that fills the whole screen, ahead of the system
        // camera-permission prompt. The width and height come in pixels from the default display,
        // for example 1080 by 2340.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width2 = dm.widthPixels;
        int height2 = dm.heightPixels;

        // Because the dialog is not cancelable, back presses and outside touches don't close it;
        // only btnOK, btnCancel or the permission callback do.
        buildercameral = new AlertDialog.Builder(context);
        view_customcameral = getLayoutInflater().inflate(R.layout.activity_appcloudinfo_cameral, null,false);
        buildercameral.setView(view_customcameral);
        buildercameral.setCancelable(false);               //modal
        alertcameral = buildercameral.create();

        // both buttons just close the dialog
        view_customcameral.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertcameral.dismiss();
            }
        });
        view_customcameral.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertcameral.dismiss();
            }
        });

        alertcameral.show();
        // The size is set after show() so that it applies to the window that is now on screen.
        alertcameral.getWindow().setLayout(width2,height2);

    }

    @Override
    public void initView() {
        imgUploadPro = (ImageView) findViewById(R.id.imgUploadProfile);
        imgPro = (ImageView) findViewById(R.id.imageView);

        // myActionBar is assigned before initActionBar, which works on it. ivHeadLeft, used later
        // in bindListener, is inherited from BaseActivity.
        myActionBar = (RelativeLayout) findViewById(R.id.myActionBar);
        initActionBar(R.drawable.previous, "AI+AR寓教于乐注册", -1);

        etUsername = (EditText) findViewById(R.id.etUsername);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etRepassword = (EditText) findViewById(R.id.etRepassword);
        radio0 = (RadioButton) findViewById(R.id.radio0);
        radio1 = (RadioButton) findViewById(R.id.radio1);

        etPhone = (EditText) findViewById(R.id.etPhone);

        // radioBtnCheck is the agreement tick. A direct tap never leaves it checked; see the
        // radioBtnCheck case in onClick.
        radioButton1 = (RadioButton) findViewById(R.id.radioBtnCheck);
        etAuthCode = (EditText) findViewById(R.id.etAuthCode);
        linerlayout_code = (LinearLayout) findViewById(R.id.linerlayout_code);
        etCode = (EditText) findViewById(R.id.etCode);
        btnGetCode = (Button) findViewById(R.id.btnGetCode);
        btnRegist = (Button) findViewById(R.id.btnRegist);

        tvXieyibtn = (TextView)findViewById(R.id.tv_xieyi);
        tvPrivacybtn = (TextView)findViewById(R.id.tv_Privacy);
    }

    @Override
    public void bindListener() {
        radioButton1.setOnClickListener(this);
        imgUploadPro.setOnClickListener(this);
        ivHeadLeft.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);

        tvXieyibtn.setOnClickListener(this);
        tvPrivacybtn.setOnClickListener(this);

        // Every visit starts unagreed, whatever SP_PRIVACY holds from before, so the user must
        // accept the dialog again in this session.
        radioButton1.setChecked(false);
        mRadionGroup1_Index = 0;

        etRepassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String psdRepaet = etRepassword.getText().toString();
                String psd = etPassword.getText().toString();
                psd.equals(psdRepaet);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sends the fields through the presenter. The register button instead calls insertData, which
     * talks to ApiClient directly.
     */
    private void saveUserInfo() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String phone = etPhone.getText().toString();
        int authcode = etAuthCode.getId();
        Boolean sex = radio0.isChecked();
        presenter.register(username, password, sex, phone, authcode);
    }

    @Override
    public void onClick(View view) {
        etPhone.getText().toString();
        switch (view.getId()) {
            // The back arrow in the action bar closes the screen and sends nothing.
            case R.id.ivHeadLeft:
                finish();
                break;
            case R.id.imgUploadProfile:
                selectImage();
                break;
            // The terms link and the privacy link both open the same combined consent dialog.
            case R.id.tv_Privacy:
                showPrivacy();
                break;
            case R.id.tv_xieyi:
                showPrivacy();
                break;
            // Tapping the agreement tick clears it at once and opens the dialog. It becomes
            // checked only through the dialog's accept button.
            case R.id.radioBtnCheck:
                radioButton1.setChecked(false);
                showPrivacy();
                break;
            case R.id.btnRegist:
                // The checks run in order. The first one that fails shows a toast, marks its field
                // with an error and breaks out of the switch, so each tap reports at most one
                // problem.
                String username = etUsername.getText().toString();
                String userpass = etPassword.getText().toString();
                String phone = etPhone.getText().toString();
                // Two fixed usernames are refused on the client as already taken, even before the
                // empty-name check.
                if(username.equals("13800000001") || username.equals("13800000002")){
                    Toast.makeText(getApplicationContext(), "账户已经存在，请重新输入", Toast.LENGTH_LONG).show();
                    etUsername.setError(Html.fromHtml("<font color=#fa700a>账户已经存在，请重新输入.</font>"));
                    break;
                }
                if (etUsername.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "用户名不能为空,请输入!", Toast.LENGTH_LONG).show();
                    etUsername.setError(Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>"));
                    break;
                }
                // The password needs at least 8 characters: a 7-character password gives 7 <= 7
                // and is rejected, while 8 passes.
                if (etPassword.getText().length() <= 7) {
                    Toast.makeText(getApplicationContext(), "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG).show();
                    etPassword.setError(Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>"));
                    break;
                }
                // The two passwords are compared as exact strings, so case and spaces count.
                if (!etPassword.getText().toString().equals(etRepassword.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG).show();
                    etRepassword.setError(Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>"));
                    break;
                }

                if (etPhone.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "手机号码不能为空,请输入!", Toast.LENGTH_LONG).show();
                    etPhone.setError(Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>"));
                    break;
                }
                // The phone must be exactly 11 characters long. Only the length is tested, so any
                // 11 characters pass this step.
                if (etPhone.getText().toString().length() != 11) {
                    Toast.makeText(getApplicationContext(), "请输入正确手机号码!", Toast.LENGTH_LONG).show();
                    etPhone.setError(Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>"));
                    break;
                }
                // Agreement is checked last, so field errors are reported before the consent
                // reminder.
                if (mRadionGroup1_Index == 0) {
                    radioButton1.setChecked(false);
                    Toast.makeText(getApplicationContext(), "你没有勾选同意", Toast.LENGTH_LONG).show();
                    break;
                }
                insertData();
                String authCode = etCode.getText().toString();
                break;
            case R.id.btnGetCode:
                // This button only shows a notice; no code is requested.
                Toast.makeText(getApplicationContext(), "短信功能暂时还没有开通，忽略！!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Choices are matched by their label text, so the strings in items and in the checks below
     * must stay identical.
     */
    private void selectImage() {
        final CharSequence[] items={ "拍照", "从手机相册选择","取消" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择方式");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("拍照")) {

                    // Without camera permission, the notice dialog goes up and the system is asked
                    // for CAMERA. The camera is not started in this pass, so after granting, the
                    // user picks the photo item again. Below API 23 only the notice is shown.
                    if (!checkPermission())
                    {
                        customDialogcameral(RegisterActivity.this);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION_CODE);
                    } else
                    {
                        cameraIntent();
                    }
                } else if (items[item].equals("从手机相册选择")) {
                    galleryIntent();
                } else if (items[item].equals("取消")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * REQUEST_CAMERA_PERMISSION_CODE and REQUEST_CAMERA share the value 101, but one is delivered
     * to onRequestPermissionsResult and the other to onActivityResult, so they never meet.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 101;
    private static final int PICK_IMAGE_REQUEST = 102;
//===================检测相机权限==================
    private boolean checkPermission() {
        // Reads the current grant state on every call; nothing is cached between calls.
        int result = ContextCompat.checkSelfPermission(RegisterActivity.this, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    //======================Permission callback ======================================
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Both outcomes close the camera notice, and a denial also shows a toast. An empty
        // grantResults array counts as a denial. Other request codes are passed to super and
        // otherwise ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case REQUEST_CAMERA_PERMISSION_CODE:
            {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    alertcameral.dismiss();
                }
                else
                {
                    alertcameral.dismiss();
                    Toast.makeText(this, "你拒绝了相机权限申请，无法打开摄像头拍照、二维码图像识别等功能权限！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void cameraIntent()
    {
        // The camera app writes the full-size photo to a file named abc at the root of external
        // storage. The REQUEST_CAMERA branch of onActivityResult rebuilds that same path to crop
        // it, so both places must use the same name.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = Environment.getExternalStorageDirectory();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(f, "abc")));

        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void galleryIntent()
    {
        // ACTION_PICK over the external image collection returns the chosen image's content Uri in
        // the result's data.
        Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * Asks any activity handling com.android.camera.action.CROP for a 1:1 crop scaled to 256 by
     * 256, returned as a bitmap under the data extra, which onActivityResult reads. If no activity
     * handles the action, a toast says so and the picture stays unchanged.
     */
    private void performCrop(Uri pic) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(pic, "image/*");
            // set crop properties here
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 256);
            cropIntent.putExtra("outputY", 256);
            // retrieve data on return
            cropIntent.putExtra("return-data", true);

            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, REQUEST_CODE_CROP_IMAGE);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // display an error message
            String errorMessage = "your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_CODE_CROP_IMAGE = 103;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so backing out of the camera, the gallery or the crop keeps
        // the current picture.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case REQUEST_CAMERA: //camera
                    // Same path that cameraIntent gave the camera app.
                    File f = new File(Environment.getExternalStorageDirectory()+File.separator + "abc");
                    try {
                        performCrop((Uri.fromFile(f)));
                    } catch (ActivityNotFoundException aNFE) {
                        String errorMessage = "Sorry - your device doesn't support the crop action!";
                        Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;
                case PICK_IMAGE_REQUEST:
                    // The picker's Uri goes straight on to the crop step.
                    Uri pickuri = data.getData();
                    performCrop(pickuri);
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                        if (resultCode == RESULT_OK) {
                            Bundle bundle = data.getExtras();
                            // The crop result carries the bitmap itself. Keeping it in
                            // cameraBitmap makes insertData upload it instead of imgPro's
                            // drawable.
                            cameraBitmap = (Bitmap) bundle.getParcelable("data");
                            imgPro.setImageBitmap(cameraBitmap);
                        }
                    break;
            }
        }
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Compresses the bitmap to JPEG at quality 100, then Base64-encodes the bytes with DEFAULT
     * flags, which breaks the output into lines. The result is sent as a text field.
     */
    public String getStringImage(Bitmap bmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Collects the form, picks which picture to send, shows a progress dialog and enqueues
     * registerUser asynchronously. Both callbacks close the progress dialog.
     */
    private void insertData(){
        int sysVersion = Build.VERSION.SDK_INT;
        // ANDROID_ID is read through Settings.System and sent as the first argument of
        // registerUser.
        String id_key = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        String isolatedId = id_key;

        String username = etUsername.getText().toString();
        String psd = etPassword.getText().toString();
        String phone = etPhone.getText().toString();
        Boolean sex = radio0.isChecked();
        // An empty auth-code field sends a fixed default number. Otherwise the text must be digits
        // that fit in an int, because Integer.valueOf throws NumberFormatException for anything
        // else.
        int authcode = etAuthCode.getText().toString().length() > 0 ? Integer.valueOf(etAuthCode.getText().toString()) : 18089;
        // Sex is sent as 1 when radio0 is checked and as 2 otherwise, so having neither button
        // selected also sends 2.
        int isSex = sex ? 1 : 2;
        Drawable drawable = imgPro.getDrawable();
        // The cast requires imgPro to hold a BitmapDrawable, such as a bitmap resource or an image
        // set through setImageBitmap.
        Bitmap bmp = ((BitmapDrawable)drawable).getBitmap();

        String imagePro = "";
        if(cameraBitmap != null)
            imagePro = getStringImage(cameraBitmap);
        else
            imagePro = getStringImage(bmp);
        final ProgressDialog progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setTitle("加载");
        progressDialog.setMessage("我已经使出洪荒之力，请耐心等待...");
        progressDialog.show();
        // The email argument is a fixed address and is not taken from the form.
        Call<ResponseBody> call = ApiClient.getApiService().registerUser(isolatedId, phone, username, isSex, "register@mail.example", psd, imagePro, authcode);
        call.enqueue(new Callback<ResponseBody>() {
            // Retrofit on Android delivers these callbacks on the main thread, which is why dialog
            // and toast calls work here.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // A 2xx reply shows the raw body text and closes the screen, even when reading the
                // body throws. Any other status shows its code, for example 注册失败: 500, and leaves
                // the form open.
                if (response.isSuccessful()) {
                    try {
                        String userinfo = response.body().string().toString();
                        Toast.makeText(RegisterActivity.this, userinfo, Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    Toast.makeText(RegisterActivity.this, "注册失败: " + response.code(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the progress dialog and says so; the form stays open
                // for another try.
                progressDialog.dismiss();
                Toast.makeText(RegisterActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMobSDK() {
    }

    @Override
    public void registerResult(String result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the consent dialog. Three key phrases inside the tips text become blue, 18dp,
     * tappable links to TermsActivity, PrivacyPolicyActivity and ErtongPrivacyPolicyActivity. The
     * two buttons store the choice and set mRadionGroup1_Index.
     */
    private void showPrivacy() {
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String tips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        String key3 = getResources().getString(R.string.privacy_tips_key3);
        // Each key must occur in tips: a missing key makes indexOf return -1, and setSpan then
        // throws. For example, if key1 starts at index 10 and has 6 characters, its spans cover 10
        // up to 16.
        int start = tips.indexOf(key1);
        int start2 = tips.indexOf(key2);
        int start3 = tips.indexOf(key3);

        SpannableString spanStr = new SpannableString(tips);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start3, start3 + key3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 18 a dip size, so the link text scales with screen density.
        spanStr.setSpan(new AbsoluteSizeSpan(18, true), start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(18, true), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(18, true), start3, start3 + key3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(RegisterActivity.this, TermsActivity.class);
                startActivity(intent1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called here, so the link gets neither an underline nor the default
                // link color; its blue comes from the ForegroundColorSpan set above.
                ds.setUnderlineText(false);
            }
        }, start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(RegisterActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(RegisterActivity.this, ErtongPrivacyPolicyActivity.class);
                startActivity(intent1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start3, start3 + key3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv_privacy_tips.setText(spanStr);

        Display display = this.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The dialog width is 80 percent of the display width in pixels, for example 864 on a
        // 1080-pixel screen; the height keeps the dialog's own layout.
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        dialogWindow.setAttributes(lp);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining records the choice and resets mRadionGroup1_Index to 0, so
                // registration stays blocked.
                SPUtil.put(RegisterActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(RegisterActivity.this, SP_PRIVACY, false);
                mRadionGroup1_Index = 0;
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Accepting stores the same two preference keys with true, then ticks the check
                // and sets the flag to 1, so the register button's last check passes.
                SPUtil.put(RegisterActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(RegisterActivity.this, SP_PRIVACY, true);
                Toast.makeText(RegisterActivity.this, getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
                mRadionGroup1_Index = 1;
                radioButton1.setChecked(true);
            }
        });
    }
}
