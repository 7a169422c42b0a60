/*
 * Lets the signed-in user edit their display name and profile picture, and sends both to the
 * server. onCreate loads the stored id, name and image path from UserPrefs, then wires the update
 * button, the upload icon and the back arrow to onClick. A new picture comes from the camera or
 * the gallery and passes through a system crop activity set to 256×256. The cropped bitmap is kept
 * in cameraBitmap and shown, and updateData later encodes whichever bitmap is in use as Base64
 * JPEG and posts it with the name. A successful update and the back arrow both finish with result
 * code 108 and the name in the "name" extra.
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.listener.UpdateUserListener;
import com.allevik.ddkwar.preference.UserPrefs;
import com.allevik.ddkwar.rest.ApiClient;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetUserNameActivity extends BaseActivity implements View.OnClickListener, UpdateUserListener {

    /**
     * REQUEST_CAMERA and REQUEST_CAMERA_PERMISSION_CODE share the value 101 without clashing,
     * because one arrives in onActivityResult and the other in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 101;
    private static final int PICK_IMAGE_REQUEST = 102;
    private static final int REQUEST_CODE_CROP_IMAGE = 103;
    /**
     * Holds the bitmap from the last successful crop and stays null until then. While it is null,
     * updateData uploads whatever the profile image view currently shows.
     */
    private Bitmap cameraBitmap;
    Button btnUpdateProfile;
    ImageView imgProfilePic, imgUploadPic;
    EditText edtUserName;
    /**
     * Filled from UserPrefs in setData and sent as the user key in updateUser.
     */
    int id;
    private View view_customcameral;
    /**
     * Only customDialogcameral creates this dialog, and onRequestPermissionsResult dismisses it.
     * selectImage therefore builds it just before asking for the camera permission.
     */
    private AlertDialog alertcameral = null;
    private AlertDialog.Builder buildercameral = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_name);
        initView();
        // setData writes into views found by initView, so it must run after initView.
        setData();
        bindListener();
    }

    @Override
    public void initView() {
        myActionBar = (RelativeLayout) findViewById(R.id.myActionUserInfo);
        initActionBar(R.drawable.previous, "用户信息修改", -1);
        edtUserName = (EditText) findViewById(R.id.edtNameUpdateProfile);
        btnUpdateProfile = (Button) findViewById(R.id.btnUpdateProfile);
        imgProfilePic = (ImageView) findViewById(R.id.imgProfilePicUpdateProfile);
        imgUploadPic = (ImageView) findViewById(R.id.imgUploadPicUpdateProfile);
    }

    @Override
    public void bindListener() {
        btnUpdateProfile.setOnClickListener(this);
        imgUploadPic.setOnClickListener(this);
        ivHeadLeft.setOnClickListener(this);
    }

    @Override
    public void fail(String invalidData) {

    }

    @Override
    public void success(String message) {

    }
    private void setData() {
        UserPrefs userPrefs = new UserPrefs(this);
        id = userPrefs.getUserId();
        String name = userPrefs.getUserName();
        String imgProfilePic = userPrefs.getUserImage();

        edtUserName.setText(name);
        // The stored image value is a path appended to ApiClient.getImagesRoot() to form the full
        // URL that Picasso loads.
        Picasso.with(this).load(ApiClient.getImagesRoot() + imgProfilePic).into(this.imgProfilePic);
    }
    /**
     * Handles the back arrow. It returns the trimmed text to the caller with result 108 but never
     * calls the server or writes UserPrefs, so an unsaved edit still reaches the caller.
     */
    private void SetName(){
        String name =edtUserName.getText().toString().trim();
        Intent mIntent = new Intent();
        mIntent.putExtra("name", name);
        setResult(108, mIntent);
        finish();
    }
    @Override
    public void onClick(View view) {
        Intent goPage = new Intent();
        switch (view.getId()) {
            case R.id.btnUpdateProfile:
                // The text is trimmed first, so input made only of spaces is rejected as empty.
                if (edtUserName.getText().toString().trim().length() == 0) {
                    Toast.makeText(SetUserNameActivity.this, "用户名字不能为空，请输入", Toast.LENGTH_LONG).show();
                    edtUserName.setError(Html.fromHtml("<font color=" + "#fa700a" + ">" + "用户名字不能为空." + "</font>"));
                    return;
                }
                updateData();
                break;

            case R.id.imgUploadPicUpdateProfile:
                selectImage();
                break;

            case R.id.ivHeadLeft:
                SetName();
                break;
        }

    }

    void customDialogcameral(Context context) {
        // Full-screen dialog shown while the camera permission is being requested
        DisplayMetrics dm = new DisplayMetrics();
        // The screen size is measured here so the dialog can be stretched to fill it once it is
        // shown.
        SetUserNameActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widths = dm.widthPixels;
        int heights = dm.heightPixels;

        buildercameral = new AlertDialog.Builder(context);
        view_customcameral = this.getLayoutInflater().inflate(R.layout.activity_appcloudinfo_cameral, null, false);
        buildercameral.setView(view_customcameral);
        buildercameral.setCancelable(false);
        alertcameral = buildercameral.create();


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
        // setLayout is called after show(), once the dialog window exists, and sizes it to the
        // full screen measured above.
        alertcameral.getWindow().setLayout(widths, heights);
    }

    private void selectImage() {
        final CharSequence[] items = {"拍摄", "相册", "关闭"};
        AlertDialog.Builder builder = new AlertDialog.Builder(SetUserNameActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text rather than by index; the third label
                // only dismisses the list.
                if (items[item].equals("拍摄")) {
                    if (ContextCompat.checkSelfPermission(SetUserNameActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        customDialogcameral(SetUserNameActivity.this);
                        // The runtime request is made only on API 23 and later. After a grant,
                        // onRequestPermissionsResult only closes the dialog, so the user picks the
                        // camera option again to take the photo.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                        }
                    } else {
                        cameraIntent();
                    }
                } else if (items[item].equals("相册")) {
                    galleryIntent();
                } else if (items[item].equals("关闭")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes to a file named "abc" in the app's external files directory, exposed
        // through the FileProvider authority package name + ".fileprovider". onActivityResult
        // rebuilds the same path, so the name and authority must match in both places.
        File file = getExternalFilesDir(null);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(file, "abc"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void galleryIntent() {
        // Opens the media store image picker; the chosen item's content URI comes back in the
        // result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void performCrop(Uri imageUri) {
        try {
            // This crop action is not guaranteed to exist on every device. When no activity
            // handles it, the ActivityNotFoundException is caught below and only a toast is shown.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(imageUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
// 设置裁剪
            intent.putExtra("crop", "true");
// aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
// outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            // With return-data set, the crop activity puts the cropped bitmap in the "data" extra,
            // which the REQUEST_CODE_CROP_IMAGE branch reads.
            intent.putExtra("return-data", true);

            startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = "your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, which leaves the current
        // picture and cameraBitmap unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CAMERA:
                    // The capture intent wrote to the file rather than into the result intent, so
                    // the URI is rebuilt from the same path and handed on to crop.
                    File temp = new File(getExternalFilesDir(null) + File.separator + "abc");
                    try {
                        performCrop(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", temp));
                    } catch (ActivityNotFoundException anfe) {
                        String errorMessage = "Sorry - your device doesn't support the crop action!";
                        Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
                        toast.show();

                    }
                    break;

                case PICK_IMAGE_REQUEST:
                    // For a gallery pick, the selected image URI is read from data and passed
                    // straight to crop.
                    Uri selectedImage = data.getData();
                    performCrop(selectedImage);
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                        Bitmap photo = data.getExtras().getParcelable("data");
                        cameraBitmap = photo;
                        imgProfilePic.setImageBitmap(photo);
                        // This flag marks the picture as changed, apart from whether the upload
                        // later succeeds.
                        MyApplication.bPicChange = true;
                    }
                    break;
            }

        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and Base64-encodes the bytes. With
     * Base64.DEFAULT the output contains line breaks, and that text is exactly what updateUser
     * sends.
     */
    private String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    private void updateData() {
        String strName = edtUserName.getText().toString().trim();
        // The cast expects the view's drawable to be a BitmapDrawable. When no crop has happened,
        // the picture currently shown is re-encoded and uploaded even though it did not change.
        BitmapDrawable drawable = (BitmapDrawable) imgProfilePic.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        if (cameraBitmap != null) {
            bitmap = cameraBitmap;
        }
        String strImage = getStringImage(bitmap);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("加载中");
        dialog.setMessage("我使出洪荒之力了，请等待...");
        dialog.show();
        ApiClient.getApiService().updateUser(id, strName, strImage)
                .enqueue(new Callback<ResponseBody>() {
                             @Override
                             public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                 dialog.dismiss();
                                 if (response.isSuccessful()) {
                                     try {
                                         // On success, the name is saved locally, the change flag
                                         // is set and result 108 is returned before the activity
                                         // finishes. The toast then shows the response body text,
                                         // or a fixed confirmation if reading the body throws
                                         // IOException.
                                         new UserPrefs(SetUserNameActivity.this).setUserName(strName);
                                         MyApplication.bNameChange = true;
                                         Intent mIntent = new Intent();
                                         mIntent.putExtra("name", strName);
                                         setResult(108, mIntent);
                                         SetUserNameActivity.this.finish();
                                         Toast.makeText(SetUserNameActivity.this, response.body().string().toString(), Toast.LENGTH_LONG).show();
                                     } catch (IOException e) {
                                         e.printStackTrace();
                                         Toast.makeText(SetUserNameActivity.this, "用户信息已更新", Toast.LENGTH_LONG).show();
                                     }
                                 } else {
                                     // A non-2xx response leaves the screen open with the entered
                                     // values, so the user can retry.
                                     Toast.makeText(SetUserNameActivity.this, "用户信息更新失败，请稍后重试", Toast.LENGTH_LONG).show();
                                 }
                             }

                             @Override
                             public void onFailure(Call<ResponseBody> call, Throwable t) {
                                 dialog.dismiss();
                                 // onFailure covers any transport error, such as no connection or
                                 // a timeout, and always shows the same network message.
                                 Toast.makeText(SetUserNameActivity.this, "没有检测到网络链接信号，请检查手机是已经打开网络链接！", Toast.LENGTH_SHORT).show();
                             }
                         }
                );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
            // An empty grantResults, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                alertcameral.dismiss();
            } else {
                alertcameral.dismiss();
                Toast.makeText(this, "你拒绝了相机权限申请，无法打开拍照、二维码识别功能！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
