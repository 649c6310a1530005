/*
 * Takes a photo with the back camera, or an image picked from the gallery, turns it upright,
 * compresses it to a JPEG and hands that file to the presenter for translation. initCamera binds
 * the preview and capture use cases once the camera provider is ready. takePhoto writes each shot
 * to a timestamped file in the external cache. A gallery pick is first decoded and saved again as
 * a copy. When showResult receives the texts, the pair is stored as a collection record, the
 * result page opens and the temporary files are deleted. The close button and the back key delete
 * those files as well.
 */
package com.lanvevik.toen.activity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.window.WindowManager;

import util.FileUtils;

import com.google.common.util.concurrent.ListenableFuture;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityCameraXBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.LogUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.module_translate.model.TranslateLgModel;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.gyf.immersionbar.ImmersionBar;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import camera.TranslatePresenter;
import camera.TranslateView;

/**
 * 拍摄现场图片翻译页面。
 */
@Route(path = "/mine/camera_activity")
public class CameraXActivity extends BaseMvpActivity<ActivityCameraXBinding, TranslateView, TranslatePresenter> implements TranslateView {

    /** 相机管道执行器。 */
    public ExecutorService executor;

    /** 拍照能力对象。 */
    public ImageCapture imageCapture;

    /** 取景预览对象。 */
    public Preview preview;

    /** 当前窗口度量辅助器。 */
    public WindowManager windowManager;

    /** 从相册解码得到的 Bitmap。 */
    public Bitmap bitmap;

    /** 照片输出目录。 */
    public File photoDir;

    /** 最近一次保存的照片文件。 */
    public File savedFile;

    /** 最近一次拍照生成的本地路径。 */
    public String capturePath = "";

    /** 最近一次从相册选出的本地路径。 */
    public String pickedPath = "";

    /** 相册图片另存后的路径。 */
    public String compressedPath = "";

    /** 当前页面使用的语言列表。 */
    public List<TranslateLgModel> languages = new ArrayList<>();

    /**
     * 初始化页面、点击事件与相机。
     */
    @Override
    public void init() {
        // The presenter is initialised and TranslateDao opened before anything else, because
        // updateLabels reads the language pair from the presenter and showResult writes through
        // TranslateDao.
        super.init();
      presenter.initialize();
      TranslateDao.init(this);
        this.statusBar = ImmersionBar.with(this) // 初始化沉浸式
                .statusBarDarkFont(true, 0.0F)
                .titleBar(binding.titleBar, false)
                .transparentStatusBar();
        this.statusBar.init();
        // The banner is hidden only when the stored flag is false. A missing key defaults to true
        // and leaves the banner shown.
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD", true)) {
            binding.adBanner.setVisibility(View.GONE);
        }
        // Camera setup happens inside initListeners, after the click handlers are attached.
        initListeners();
    }

    /**
     * 绑定以上控件的点击事件。
     */
    public final void initListeners(){
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.shotButton.setOnClickListener(v -> onShotClick(v));
        binding.switchButton.setOnClickListener(v -> onSwitchClick(v));
        binding.albumButton.setOnClickListener(v -> onAlbumClick(v));

        // Besides wiring the clicks, this fills the language list, sets the labels and starts
        // camera binding. Binding finishes later on the main thread, so imageCapture is still null
        // when this returns.
        initLanguages();
        updateLabels();
        initCamera();
    }

    /**
     * 初始化该页面使用的语种
     */
    public final void initLanguages() {
        // Appends twenty code and name pairs in a fixed order. The list is never cleared here, so
        // a second call would add every language again.
        TranslateLgModel chinese = new TranslateLgModel("zh", "中文");
        languages.add(chinese);
        TranslateLgModel english = new TranslateLgModel("en", "英语");
        languages.add(english);
        TranslateLgModel japanese = new TranslateLgModel("jp", "日语");
        languages.add(japanese);
        TranslateLgModel korean = new TranslateLgModel("kor", "韩语");
        languages.add(korean);
        TranslateLgModel french = new TranslateLgModel("fra", "法语");
        languages.add(french);
        TranslateLgModel spanish = new TranslateLgModel("spa", "西班牙语");
        languages.add(spanish);
        TranslateLgModel russian = new TranslateLgModel("ru", "俄语");
        languages.add(russian);
        TranslateLgModel portuguese = new TranslateLgModel("pt", "葡萄牙语");
        languages.add(portuguese);
        TranslateLgModel german = new TranslateLgModel("de", "德语");
        languages.add(german);
        TranslateLgModel italian = new TranslateLgModel("it", "意大利语");
        languages.add(italian);
        TranslateLgModel greek = new TranslateLgModel("el", "希腊语");
        languages.add(greek);
        TranslateLgModel dutch = new TranslateLgModel("nl", "荷兰语");
        languages.add(dutch);
        TranslateLgModel polish = new TranslateLgModel("pl", "波兰语");
        languages.add(polish);
        TranslateLgModel danish = new TranslateLgModel("dan", "丹麦语");
        languages.add(danish);
        TranslateLgModel romanian = new TranslateLgModel("rom", "罗马尼亚语");
        languages.add(romanian);
        TranslateLgModel swedish = new TranslateLgModel("swe", "瑞典语");
        languages.add(swedish);
        TranslateLgModel hungarian = new TranslateLgModel("hu", "匈牙利语");
        languages.add(hungarian);
        TranslateLgModel malay = new TranslateLgModel("may", "马来语");
        languages.add(malay);
        TranslateLgModel indonesian = new TranslateLgModel("id", "印尼语");
        languages.add(indonesian);
        TranslateLgModel turkish = new TranslateLgModel("tr", "土耳其语");
        languages.add(turkish);
    }

    /**
     * 更新语种标签文本
     */
    public final void updateLabels(){
      // Both labels come from the presenter, not from the local language list, so they show
      // whatever pair the presenter reports right now.
      binding.fromLanguageText.setText(presenter.getFromLanguage());

      binding.toLanguageText.setText(presenter.getToLanguage());
    }

    /**
     * 关闭拍摄页面时清理临时图片并返回上一页。
     *
     * @param view 当前点击的关闭按钮
     */
    private void onCloseClick(View view){
        // Only the camera capture and the compressed gallery copy are removed. The file the user
        // picked (pickedPath) is left alone. The paths are not reset, but the exists check turns a
        // repeated delete into a no-op.
        if(!capturePath.isEmpty()){
            File file = new File(capturePath);
            if (file.exists()) {
                file.delete();
            }
        }
        if (!compressedPath.isEmpty()) {
            File file = new File(compressedPath);
            if (file.exists()) {
                file.delete();
            }
        }
        finish();
    }

    /**
     * 点击拍照按钮。
     *
     * @param view 当前点击的快门按钮
     */
    private void onShotClick(View view) {
        // Clicks that AntiShakeUtils rejects as too quick are dropped before any capture starts.
        if (AntiShakeUtils.isInvalidClick(view))
            return;

        takePhoto();
    }

    /**
     * 点击交换语言按钮，切换源语言和目标语言并刷新标签。
     *
     * @param view 当前点击的交换按钮
     */
    private void onSwitchClick(View view){
      // The direction is kept only as a flag on the presenter. The labels are refreshed right
      // after so the screen follows it.
      presenter.swapped = !presenter.swapped;
        updateLabels();
    }

    /**
     * 点击相册按钮，拉起系统相册选择图片。
     *
     * @param view 当前点击的相册按钮
     */
    private void onAlbumClick(View view){
        openAlbum();
    }


    /**
     * 绑定相机并配置拍照用例。
     *
     * @param cameraProviderFuture 相机提供器任务
     */
    private void bindCamera(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        // Used to bind the lifecycle of cameras to the lifecycle owner
        ProcessCameraProvider cameraProvider = null;
        try {
            // This runs as the future's listener, so the future is already complete and get
            // returns at once. If it failed, cameraProvider stays null and the binding below is
            // skipped, leaving the use cases built but not attached to any camera.
            cameraProvider = cameraProviderFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Get screen metrics used to setup camera for full screen resolution
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        // The ratio comes from the window bounds, not the sensor, so preview and capture share the
        // standard ratio nearest to the screen's.
        int screenAspectRatio = chooseAspectRatio(bounds.width(), bounds.height());

        // Preview
        preview = new Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .build();

        // Select back camera
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        // USE_CASE_PHOTO
        imageCapture = new ImageCapture.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();

        // Unbind use cases before rebinding
        if (cameraProvider != null) {
            try {
                // Clearing earlier bindings first lets bindCamera run again without stacking use
                // cases on this lifecycle owner.
                cameraProvider.unbindAll();
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(this, cameraSelector,
                        preview, imageCapture);
                // Attach preview to  useCase
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            } catch (Exception exc) {
                // A binding failure is only logged. Nothing is shown to the user.
                LogUtil.e("Use case binding failed" + exc);
            }
        }
    }

    /**
     * 根据屏幕长边与短边的比例，选择最接近的预览比例（4:3 或 16:9）
     */
    public final int chooseAspectRatio(int width, int height) {
        // Dividing the long side by the short side makes the ratio independent of orientation.
        // Example: 1080x2400 gives 2.22, which is 0.44 from 16:9 (1.78) and 0.89 from 4:3 (1.33),
        // so the result is RATIO_16_9. 1200x1600 gives 1.33 and RATIO_4_3. A zero side gives an
        // infinite ratio and so 16:9.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        // Ratios up to the midpoint of about 1.556, ties included, go to 4:3 because the
        // comparison uses <=.
        if (Math.abs(previewRatio - 1.3333333333333333) <= Math.abs(previewRatio - 1.7777777777777777)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    /**
     * 获取拍照图片的缓存目录
     */
    public final File getPhotoDir(){
        // Photos go to a camera_photo folder under the app's external cache. The system may clear
        // this folder, and it needs no storage permission.
        File mediaDir = getExternalCacheDir();
        File photoDir = new File(mediaDir,"camera_photo");
        FileUtils.ensureDir(photoDir);
        return photoDir;
    }

    /**
     * 创建即将存储图片的文件名与目录
     */
    public final File createImageFile(File baseFile, String format, String extension) {
        // The pattern has millisecond precision, so successive captures get distinct names unless
        // two fall in the same millisecond. The fixed locale keeps the digits the same on every
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
        String timestamp = sdf.format(System.currentTimeMillis());
        File imageFile = new File(baseFile, timestamp + extension);
        FileUtils.prepareFile(imageFile);
        return imageFile;
    }


    public final void saveBitmap() {
        // Needs bitmap already decoded and photoDir already set by initCamera. Each call creates a
        // new timestamped file and replaces savedFile.
        savedFile = createImageFile(photoDir, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpeg");
        // The stream is closed even when compress throws. Failures to open or close it surface as
        // unchecked exceptions to the caller.
        try (FileOutputStream fos = new FileOutputStream(savedFile)) {
            // Quality 100 keeps the copy close to the decoded image. The lossy step comes later,
            // in rotateAndCompress at quality 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press (ACTION_DOWN) of the back key is handled, and returning true consumes it.
        // Other keys and the key release go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 返回前清理临时图片
            if(!capturePath.isEmpty()){
                File file = new File(capturePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            if (!compressedPath.isEmpty()) {
                File file = new File(compressedPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            // finish is called directly instead of deferring to super, so the default back
            // handling never runs after the cleanup.
            finish();  // 结束当前Activity
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭相机执行器。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // executor is assigned only in initCamera, so this relies on init having run for this
        // instance.
        executor.shutdown();
    }

    /**
     * 视图绑定使用的布局文件。
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_x;
    }

    /**
     * 创建当前页面使用的 Presenter。
     *
     * @return 拍照翻译业务 Presenter
     */
    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }

    /**
     * 标题栏视图
     */
    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isNavigationEnabled() {
        return false;
    }


    /**
     * 显示翻译结果并跳转结果页。
     *
     * @param originText 原文文本
     * @param translateText 译文文本
     */
    @Override
    public void showResult(String originText, String translateText) {
        // The pair is saved as a type 1 entry under the logged-in user's id before navigating.
        TranslateDao.addCollection(new TranslationEntry(1, originText, translateText), AppUtil.getLoginResponse().getUserVo().getUserId());
        // Takes the highest stored id as the id of the record just added, then passes it to the
        // result page as collection_this.
        int id = TranslateDao.maxCollectionId();
        // The source language label is passed to the result page as its title.
        ARouter.getInstance().build("/mine/phototranslate").withString("original", originText).withString("Translation", translateText).withString("title", binding.fromLanguageText.getText().toString()).withInt("collection_this",id).navigation();
        // 清理临时图片并恢复取景预览
        if (!capturePath.isEmpty()) {
            File file = new File(capturePath);
            if (file.exists()) {
                file.delete();
            }
        }
        if (!compressedPath.isEmpty()) {
            File file = new File(compressedPath);
            if (file.exists()) {
                file.delete();
            }
        }
        // Brings back the live preview that takePhoto or handleImageResult hid behind the still
        // image.
        binding.previewView.setVisibility(View.VISIBLE);
        binding.photoImage.setVisibility(View.GONE);
    }


    /**
     * 处理翻译失败并给出提示。
     */
    @Override
    public void onTranslationFailed() {
        // Only a toast is shown. The still image stays on screen and the temporary files remain
        // until the close button, the back key or a later result removes them.
        showToast("翻译失败，请重试");
    }

    @Override
    public void onDocTranslated(String url1, String url2) {

    }

    @Override
    public void onDocResult(BaiduDocTranslationResult result) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * 初始化 CameraX 配置。
     * <p>
     * 创建执行器、窗口辅助器与照片目录，并在相机提供器就绪后绑定 {@link #preview} 与 {@link #imageCapture}。
     */
    public final void initCamera() {
        // Initialize our background executor
        executor = Executors.newSingleThreadExecutor();
        // The window metrics from this helper drive the aspect ratio choice in bindCamera.
        windowManager = new WindowManager(this);
        photoDir = getPhotoDir();
        // getInstance returns a future. The listener runs bindCamera on the main thread once the
        // provider is ready.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> bindCamera(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    /**
     * 拍照方法
     */
    public final void takePhoto() {
        // Only take photo when imageCapture is assigned
        if (imageCapture != null) {
            // Reached only after bindCamera has assigned imageCapture; before that, a tap does
            // nothing and no loader appears. Both callbacks below hide the loader again.
            showLoading();
            // A new file is made for each shot. CameraX writes the JPEG here, and the compressed
            // version later overwrites this same path.
            final File photoFile = createImageFile(photoDir, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpeg");
            // 设置照片的metadata
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            // 不做镜像操作
            metadata.setReversedHorizontal(false);
            // Output options object which contains file + metadata
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build();
            // Setup image capture listener which is triggered after photo has
            // been taken
            imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    // Callbacks run on the main executor, so the loader and the views can be
                    // changed directly. A failed capture leaves capturePath from any earlier shot
                    // unchanged.
                    hideLoading();
                    showToast("Photo capture failed: " + exception.getMessage());
                    LogUtil.e("Photo capture failed: " + exception.getMessage());
                }

                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                    hideLoading();
                    capturePath = photoFile.getPath();
                    if (capturePath != null && !capturePath.equals("")) {
                        // The captured still replaces the preview on screen while translation
                        // runs.
                        com.bumptech.glide.Glide.with(CameraXActivity.this).load(capturePath).into(binding.photoImage);
                        binding.previewView.setVisibility(View.INVISIBLE);
                        binding.photoImage.setVisibility(View.VISIBLE);
                        // 执行图片压缩，按照片 EXIF 记录的方向转正
                        String newPath = rotateAndCompress(capturePath, FileUtils.rotationDegrees(capturePath));
                        // Compression rewrites the capture at its own path, so newPath normally
                        // equals capturePath. The capture is deleted later by the shared cleanup.
                        File file = new File(newPath);
                        // Translation is left to the presenter. This page reacts in its
                        // TranslateView callbacks, such as showResult and onTranslationFailed.
                        presenter.translatePhoto(file);

                    }
                }
            });
        }
    }

    /**
     * 旋转并压缩图片
     */
    public static String rotateAndCompress(String imagePath, int degree) {
        // 解码位图文件
        File srcFile = new File(imagePath);
        // The output path equals the input path. On success the file is rewritten in place with
        // the rotated JPEG at quality 50, and the same path is returned.
        String newPath = srcFile.getPath();
        // If decoding fails, rotateBitmap returns null and the compress call throws. The stream is
        // closed and the catch then returns the input path.
        Bitmap bitmap = rotateBitmap(degree, BitmapFactory.decodeFile(imagePath));
        File newFile = new File(newPath);
        try {
            // The parent folder is created only when the file is absent. Otherwise the old file is
            // deleted before the stream creates it again.
            if (!newFile.exists()) {
                newFile.getParentFile().mkdirs();
            } else {
                newFile.delete();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
                // Quality 50 is the only lossy step in the pipeline; saveBitmap's copy was written
                // at 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return imagePath;
        }
        return newFile.getPath();
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转指定角度
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // createBitmap with a matrix sizes the new bitmap to the rotated bounds, so 90 degrees
            // on 400x300 gives 300x400. The filter flag smooths the resampling.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        // A null bitmap comes back unchanged, so a decode failure reaches the caller as null.
        return bitmap;
    }

    /**
     * 打开文件管理器，选择相册图片
     */

    public final void openAlbum(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 from openAlbum with RESULT_OK is handled. A cancelled pick does
        // nothing, and so does any device below API 19.
        if(requestCode == 2 && resultCode == RESULT_OK){
            // 判断手机系统版本号,进行选择图片；如果系统版本大于4.4，就需要对得到的图片进行解析
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 4.4以上系统使用这个方法处理图片
                handleImageResult(data);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void handleImageResult(Intent data) {

        // 获得选择图片的uri；上一次选图的路径不沿用，未能解析时什么都不做
        Uri uri = data.getData();
        pickedPath = "";

        /**
         * 通过判断文件的authority来得到图片路径
         * com.android.providers.downloads.documents 对应文件管理器下载内容
         * com.android.providers.media.documents 对应文件管理器图片
         */
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果document类型的uri，则应该通过document id获取到图片路径
            String docId = DocumentsContract.getDocumentId(uri);
            // Media document ids look like image:42. The part after the colon is the MediaStore
            // row id, which becomes the selection _id=42.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];// 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                // No selection arguments are used; the id is joined straight into the selection
                // text.
                pickedPath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())
                    && TextUtils.isDigitsOnly(docId)) {
                // Only a numeric downloads document id names a row here; other ids find no path.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                pickedPath = getDataColumn(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的URI，则使用普通方式处理
            pickedPath = getDataColumn(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的URI，直接获取图片路径即可
            pickedPath = uri.getPath();
        }

        // 根据图片路径显示图片
        if(pickedPath != null && !pickedPath.equals("")){
            // Decoded at full size and kept in the field, because saveBitmap reads it from there.
            bitmap = BitmapFactory.decodeFile(pickedPath);
            // A file that cannot be decoded is not translated.
            if (bitmap == null) return;
            // The pick is copied into the app's photo folder, so the in-place compression and the
            // later cleanup touch only the copy and never the user's file.
            saveBitmap();
            if(savedFile != null) compressedPath = savedFile.getPath();
            // The still view shows the original pick, not the compressed copy.
            com.bumptech.glide.Glide.with(CameraXActivity.this).load(pickedPath).into(binding.photoImage);
            if(compressedPath != null && !compressedPath.equals("")) {
                binding.previewView.setVisibility(View.INVISIBLE);
                binding.photoImage.setVisibility(View.VISIBLE);
                // 执行图片压缩；副本不带 EXIF，方向取自所选原图
                String newPath = rotateAndCompress(compressedPath, FileUtils.rotationDegrees(pickedPath));
                File file = new File(newPath);
                // The compressed copy goes to translation, just as a camera capture does.
                presenter.translatePhoto(file);
            }
        }
    }

    // 解析图片路径
    @SuppressLint("Range")
    public final String getDataColumn(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // Only the first row is read. An empty result, or a provider without the column
            // (getColumnIndex returns -1), leaves the path null.
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column >= 0) {
                path = cursor.getString(column);
            }
            // The path string has already been read out, so the cursor can be closed before
            // returning.
            cursor.close();
        }
        return path;
    }



}
