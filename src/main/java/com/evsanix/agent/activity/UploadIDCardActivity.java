/*
 * Lets the user supply three identity-card photos (front, back and one held in hand), upload each
 * to the server and then continue once all three are accepted. A tap on a photo slot opens a
 * bottom dialog that records the slot in `which`. The user then picks from the album or shoots
 * with CameraActivity. Either source is routed through CropperActivity, and the cropped file comes
 * back to onActivityResult, which hands it to setPicToView. That method scales the image down if
 * it is large and either gives it to a registered ImageSelectListener or calls setAndUpload.
 * Uploads that succeed add their saved path to `paths`, and commit checks each slot's tag against
 * that list.
 */
package com.evsanix.agent.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.BitmapTool;
import com.evsanix.agent.utils.CameraActivity;
import com.evsanix.agent.utils.CropperActivity;
import com.evsanix.agent.utils.Tool;
import com.evsanix.agent.view.CustomDialog;
import com.evsanix.agent.view.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadIDCardActivity extends BaseActivity {

    @ViewInject(R.id.tv_header_title)
    TextView title;
    @ViewInject(R.id.title)
    TextView title1;
    @ViewInject(R.id.icon)
    ImageView icon;
    @ViewInject(R.id.zhengmian)
    ImageView zhengmian;
    @ViewInject(R.id.fanmian)
    ImageView fanmian;
    @ViewInject(R.id.shouchi)
    ImageView shouchi;
    Dialog dialog;

    /**
     * Slot chosen by the last show_dialog call: 1 front, 2 back, 3 hand-held. It stays set across
     * the whole pick, crop and upload chain, so the finished image lands in that slot and is also
     * sent as the "type" upload parameter.
     */
    int which;

    /**
     * Request codes that let onActivityResult tell an album pick, an in-app camera shot and a crop
     * result apart.
     */
    static final int CAMERA_GET = 1000010;
    static final int CAMERA_MAKE = 1000011;
    static final int CAMERA_ZOOM = 1000012;

    @Override
    public String pageName() {
        return "上传身份证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_idcard);

        ViewUtils.inject(this);

        title.setText("上传身份证");

    }

    /**
     * Each slot handler opens the source dialog with its own slot number.
     */
    public void zhengmian(View v) {
        show_dialog(1);
    }

    public void fanmian(View v) {
        show_dialog(2);
    }

    public void shouchi(View v) {
        show_dialog(3);
    }

    void show_dialog(int which) {
        this.which = which;

        // A new Dialog is built on every call and the field points to the latest one, which is
        // what get and make dismiss.
        dialog = new Dialog(this, R.style.dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_upload_idcard_activity, null);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        dialog.show();

        // Injecting against the inflated view fills icon and title1, which live in the dialog
        // layout. It has to run before the switch below writes to them.
        ViewUtils.inject(this, v);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width. The attributes are applied after show on
        // the same window.
        lp.width = display.getWidth(); // 设置宽度
        dialog.getWindow().setAttributes(lp);

        switch (which) {
            case 1:
                icon.setImageResource(R.drawable.zhengmian);
                title1.setText("上传身份证正面照");
                break;
            case 2:
                icon.setImageResource(R.drawable.fanmian);
                title1.setText("上传身份证反面照");
                break;
            case 3:
                icon.setImageResource(R.drawable.shouchi);
                title1.setText("上传手持身份证照片");
                break;

            default:
                break;
        }

    }

    /**
     * Starts the album picker and then closes the source dialog. make does the same for the
     * camera.
     */
    public void get(View v) {

        camera_get();

        dialog.dismiss();
    }

    public void make(View v) {

        camera_make();
        dialog.dismiss();
    }

    /**
     * 拍摄
     */
    void camera_make() {

        // The camera path needs external storage. Without it, the method shows a toast and stops
        // before the root folder is created or the camera opened.
        if (!Tool.hashSDCard()) {
            Toast.makeText(this, "请确认SD卡是否正常", Toast.LENGTH_LONG).show();
            return;
        }
        Tool.creatRootFile();

        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, CAMERA_MAKE);
    }

    /**
     * 从手机相册取照片
     */
    void camera_get() {
        try {
            // Asks for a JPEG from the external image store, with the answer coming back as
            // CAMERA_GET. If no installed app handles the pick, only a toast is shown.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
            startActivityForResult(intent, CAMERA_GET);
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(this, "无法找到相关应用程序",
                    Toast.LENGTH_LONG).show();
        }
    }

    /*
     * 读取图片属性：旋转的角度
     *
     * @param imagePath
     *            图片绝对路径
     * @return degree旋转的角度
     */
    public static int readPictureDegree(String imagePath) {

        // Turns the EXIF orientation tag into clockwise degrees. Normal, mirrored or missing
        // orientations give 0, and so does a file that cannot be read.
        int imageDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt("Orientation",
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    imageDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    imageDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    imageDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageDegree;
    }

    public static Bitmap rotaingImageView(int angle, Bitmap mBitmap) {
        // Example: angle 90 on a 400x300 bitmap yields a 300x400 one. The source is recycled only
        // when createBitmap returned a new object, so a caller must use the returned bitmap and
        // not the one it passed in.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap b = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
                mBitmap.getHeight(), matrix, true);
        if (b != null && b != mBitmap) {
            mBitmap.recycle();
            mBitmap = b;
        }
        return mBitmap;
    }

    /**
     * 转化uri为real path
     *
     * @param contentUri
     */
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row the provider returns for the Uri and gives it
        // back as a file path.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public static String setFileSize(long filesize) {
        // Bytes below 1 MiB are shown in KB, others in M, with up to two decimals. Example: 1536
        // gives "1.5KB" and 3145728 gives "3M".
        DecimalFormat df = new DecimalFormat("###.##");
        float f = ((float) filesize / (float) (1024 * 1024));
        String message = "";
        if (f < 1.0) {
            float f2 = (float) filesize / (float) 1024;
            message = df.format(new Float(f2).doubleValue())
                    + "KB";
        } else {
            message = df.format(new Float(f).doubleValue()) + "M";
        }
        return message;
    }

    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent(this, CropperActivity.class);
        // The crop box takes its aspect from the front slot's current view size for all three
        // slots, so every cropped photo shares that ratio.
        intent.putExtra("aspectX", zhengmian.getWidth()); // 裁剪框比例
        intent.putExtra("aspectY", zhengmian.getHeight());

        // The album route sends the picked Uri with image_fromalbum true. startPhotoZoom1 sends a
        // string path with false instead.
        intent.putExtra("Uri", uri);

        intent.putExtra("fixedaspectratio", fixedaspectratio()); // 是否固定比例
        intent.putExtra("image_fromalbum", true);

        startActivityForResult(intent, CAMERA_ZOOM);
    }

    /**
     * Both crop launches read the fixed-ratio flag from here.
     */
    boolean fixedaspectratio() {
        return true;
    }

    public void startPhotoZoom1(String path) {
        Intent intent = new Intent(this, CropperActivity.class);
        intent.putExtra("aspectX", zhengmian.getWidth()); // 裁剪框比例
        intent.putExtra("aspectY", zhengmian.getHeight());

        intent.putExtra("path", path);
        intent.putExtra("image_fromalbum", false);

        intent.putExtra("fixedaspectratio", fixedaspectratio()); // 是否固定比例

        startActivityForResult(intent, CAMERA_ZOOM);
    }

    /**
     * Size threshold in KB above which setPicToView decodes a cropped file at reduced resolution.
     */
    int max_size = 500;

    private void setPicToView(Intent picdata) {

        // The cropper returns the saved file's path in the "data" extra. Its size in whole KB
        // chooses between a full and a sampled decode.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            String bitmapFilePath = extras.getString("data");
            Log.e("Image_data", bitmapFilePath);
            getContentResolver();
            File bitmapFile = new File(bitmapFilePath);
            Bitmap img = null;
            long sizeKb = bitmapFile.length() / 1024;

            if (sizeKb >= max_size) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inJustDecodeBounds = false;
                // The sample size grows with the size over a 95% margin. Example: a 1900 KB file
                // gives 1900 / 475 = 4, a quarter of the width and height. A 510 KB file gives 1,
                // so it is decoded in RGB_565 but at full size.
                options.inSampleSize = (int) (sizeKb / (max_size * 0.95));
                img = android.graphics.BitmapFactory.decodeFile(
                        bitmapFilePath, options);

                // The downsampled bitmap is handed to BitmapTool.savePic with the same path, so
                // the cropped file is replaced.
                BitmapTool.savePic(img, bitmapFilePath);

            } else {
                img = BitmapFactory.decodeFile(bitmapFilePath);
            }
            // An image that failed to decode is dropped with no message. Otherwise a registered
            // listener takes the image in place of the upload.
            if (img != null) {
                if (listener == null)
                    setAndUpload(img);
                else
                    listener.OnImageSelectOut(bitmapFilePath, img);
            }
        }
    }

    /**
     * Receives the cropped file's path and its decoded bitmap when a listener has been set.
     */
    public interface ImageSelectListener {
        public void OnImageSelectOut(String path, Bitmap image);
    }

    /**
     * Stays null unless setImageSelectListener is called, which keeps the default upload path.
     */
    ImageSelectListener listener;

    /**
     * 调用此方法，有结果后不执行正常流程，转用监听方式处理
     */
    protected void setImageSelectListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. Each OK result moves the chain one step: a pick
        // or camera shot goes to cropping, and a crop goes to setPicToView.
        if (resultCode == Activity.RESULT_OK) {
            final Calendar c = Calendar.getInstance();
            c.getTimeInMillis();

            switch (requestCode) {
                case CAMERA_GET:
                    // 相册的返回
                    if (data != null) {
                        Uri uri = data.getData();

                        startPhotoZoom(uri);
                    }
                    break;
                case CAMERA_MAKE:

                    if (data != null) {
                        // The camera returns a Uri. Its string form is passed to the cropper as
                        // "path".
                        startPhotoZoom1(data.getData().toString());
                    }
                    break;
                case CAMERA_ZOOM:
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Builds a signed multipart POST holding the slot type, the agent's id and token, and the
     * image file. It then shows the image in its slot without waiting for the reply.
     */
    void setAndUpload(final Bitmap img) {
        String uploadHost = "https://api.broker-service.example/vip/broker/idcard_upload.php?";

        Map<String, String> map = new HashMap<>();
        map.put("type", which + "");
        map.put("uid", AppController.getAgent(this).emp_id);
        map.put("token", AppController.getAgent(this).token);

        // The map returned by postSignature replaces the original, and every entry in it becomes a
        // body parameter.
        map = NetWork.postSignature(this, "", map);

        RequestParams requestParam = new RequestParams();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            requestParam.addBodyParameter(entry.getKey(), entry.getValue());
        }

        // The bitmap is written to a new file. The path is kept for the file part, for the success
        // callback and as the slot's view tag.
        final String path = BitmapTool.saveBitmap(UploadIDCardActivity.this, img);

        requestParam.addBodyParameter("file", new File(path));
        HttpUtils http = new HttpUtils();

        http.send(HttpRequest.HttpMethod.POST, uploadHost, requestParam, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                LoadingDialog.showProgressDialog(UploadIDCardActivity.this);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.hideProgressDialog();
                try {
                    JSONObject jo = new JSONObject(responseInfo.result);
                    // Only a reply with code 1 counts as accepted and records the path that commit
                    // later checks.
                    if (1 == jo.optInt("code")) {// 请求成功

                        paths.add(path);
                    } else {
                        // The error text comes from "msg", then "message", then the generic
                        // unknown-error string.
                        String msgString = jo.optString("msg");
                        if (TextUtils.isEmpty(msgString)) {
                            msgString = jo.optString("message");
                        }
                        if (TextUtils.isEmpty(msgString)) {
                            msgString = getResources().getString(R.string.unknow_error);
                        }

                        new CustomDialog(UploadIDCardActivity.this, msgString, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialog.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.hideProgressDialog();
                new CustomDialog(UploadIDCardActivity.this, msg, null);
            }
        });

        // Preview and tag are set as soon as the request is sent. A tag therefore means a photo
        // was chosen, while membership in paths means the server accepted it.
        switch (which) {
            case 1:
                zhengmian.setImageBitmap(img);
                zhengmian.setTag(path);
                break;
            case 2:
                fanmian.setImageBitmap(img);
                fanmian.setTag(path);
                break;
            case 3:
                shouchi.setImageBitmap(img);
                shouchi.setTag(path);
                break;

            default:
                break;
        }
    }

    /**
     * Holds saved paths of uploads the server accepted. Entries are only added, so a replaced
     * photo's old path stays in the list.
     */
    List<String> paths = new ArrayList<>();

    @OnClick(R.id.tv_done)
    public void commit(View v) {
        // Slots are checked in order front, back, hand-held, and the first one without a chosen
        // photo gets its toast. When all three tags are in paths, the user goes to MainActivity.
        // Otherwise they are told uploads are still running.
        if (zhengmian.getTag() == null) {
            Toast.makeText(this, "请先上传正面照！", Toast.LENGTH_LONG).show();
            return;
        }
        if (fanmian.getTag() == null) {
            Toast.makeText(this, "请先上传反面照！", Toast.LENGTH_LONG).show();
            return;
        }
        if (shouchi.getTag() == null) {
            Toast.makeText(this, "请先上传手持身份证照片！", Toast.LENGTH_LONG).show();
            return;
        }

        if (paths.contains(zhengmian.getTag().toString()) && paths.contains(fanmian.getTag().toString()) && paths.contains(shouchi.getTag().toString())) {
            Toast.makeText(this, "请等待工作人员面试", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Toast.makeText(this, "图片上传中", Toast.LENGTH_LONG).show();
        }
    }

}
