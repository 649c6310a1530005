/*
 * Screen for translating typed text and picked photos, backed by TranslatePresenter. Typed text
 * goes from the translate button through a VIP check to presenter.translateText. The result
 * arrives in onTextTranslated, which opens the "/mine/phototranslate" route and saves a
 * TranslationEntry for the logged-in user. A photo goes from openGallery (request code 2) through
 * onActivityResult to handlePickedImage. That method resolves a file path, writes a JPEG copy into
 * the camera_photo cache, rotates the copy upright and uploads it; onPhotoTranslated and
 * onTranslateFailed delete that copy. inputText, compressedPath and the clickEnabled lockout are
 * shared state, and clickEnabled is also read and written by MoreMenuListener.
 */
package com.belnorex.module_translate.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import util.FileUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBinding;
import com.belnorex.module_translate.model.TranslateLgModel;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dialog.LanguagePickerDialog;
import dialog.MoreMenuDialog;
import dialog.TipDialog;

import presenter.TranslatePresenter;
import presenter.TranslateView;

@Route(path = "/translate/input")
public class InputTranslateActivity extends BaseMvpActivity<ActivityInputTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {
    /**
     * Holds the trimmed text of the last translate request; onTextTranslated reads it as the
     * "original" string, so it must be set before translateText is called.
     */
    public String inputText;
    public File cacheDir;
    public File outputFile;
    public Bitmap bitmap;
    /**
     * Filled from the "isrecord" intent extra by the ARouter inject call in init; a value of 1
     * opens the input-choice dialog on start.
     */
    @Autowired
    public int isRecord=0;
    /**
     * Shared lockout flag. A language picker or the record menu item clears it, and a background
     * thread sets it back to true 2000 ms later, so one lockout blocks all three actions.
     */
    public boolean clickEnabled =true;
    public String imagePath="";
    /**
     * Starts as "" rather than null, so the isEmpty checks in onPhotoTranslated and
     * onTranslateFailed are safe before any photo is picked.
     */
    public String compressedPath ="";
    /**
     * Index order matters: LanguagePickerDialog reports a position that is used directly as
     * languages.get(position).
     */
    public List<TranslateLgModel> languages=new ArrayList<>();

    // 供 MoreMenuListener 使用
    public static ActivityInputTranslateBinding bindingOf(InputTranslateActivity activity) {
        return activity.binding;
    }

    public static TranslatePresenter presenterOf(InputTranslateActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_translate;
    }

    /**
     * Called by BaseMvpActivity; each activity instance gets its own presenter.
     */
    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        binding.setClickHandler(new ClickListener());
        presenter.initData();
        TranslateDao.init(this);
        // Must run before the isRecord test below, otherwise isRecord would still be the default 0
        // and the dialog would never show.
        ARouter.getInstance().inject(this);
        // Set before any photo is picked, because saveBitmapToFile builds its output file inside
        // cacheDir.
        cacheDir = getCameraPhotoDir();
        binding.scrollTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The ad area stays visible when the key was never stored, because the default passed is
        // true.
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD", true)) {
            binding.adLayout.setVisibility(View.GONE);
        }
        // onEditTouch lets the multi-line input scroll inside its scrolling parent.
        binding.editInput.setOnTouchListener((v, event) -> onEditTouch(v, event));
        initLanguageList();
        binding.editInput.addTextChangedListener(new TextWatcher() {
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
        // Labels come from the presenter, so this runs after presenter.initData.
        refreshLanguageLabels();

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Draws content under the transparent status bar and switches the status bar icons to dark
        // for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // Dialog position 1 focuses the input and shows the keyboard, and position 2 opens the
        // presenter's help; MoreMenuListener.showInputChoiceDialog offers the same two choices.
        if(isRecord==1){
            new TipDialog(this, true, new TipDialog.OnTipActionListener() {
                @Override
                public void onTipAction(int position) {
                    if (position==1){
                        //键盘输入
                        binding.editInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // With flags 0, toggleSoftInput shows the keyboard when it is hidden.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }else if(position==2){
                        presenter.showHelp();
                    }
                }
            }).show();
        }

    }

    /**
     * Adds 20 code/name pairs without clearing the list first, so it is meant to run once, from
     * init.
     */
    public final void initLanguageList() {
        languages.add(new TranslateLgModel("en","英语"));
        languages.add(new TranslateLgModel("zh","简体中文"));
        languages.add(new TranslateLgModel("jp","日语"));
        languages.add(new TranslateLgModel("kor","韩语"));
        languages.add(new TranslateLgModel("pt","葡萄牙语"));
        languages.add(new TranslateLgModel("fra","法语"));
        languages.add(new TranslateLgModel("de","德语"));
        languages.add(new TranslateLgModel("it","意大利语"));
        languages.add(new TranslateLgModel("spa","西班牙语"));
        languages.add(new TranslateLgModel("ru","俄语"));
        languages.add(new TranslateLgModel("nl","荷兰语"));
        languages.add(new TranslateLgModel("may","马来语"));
        languages.add(new TranslateLgModel("dan","丹麦语"));
        languages.add(new TranslateLgModel("swe","瑞典语"));
        languages.add(new TranslateLgModel("id","印尼语"));
        languages.add(new TranslateLgModel("pl","波兰语"));
        languages.add(new TranslateLgModel("rom","罗马尼亚语"));
        languages.add(new TranslateLgModel("tr","土耳其语"));
        languages.add(new TranslateLgModel("el","希腊语"));
        languages.add(new TranslateLgModel("hu","匈牙利语"));
    }

    public final void refreshLanguageLabels() {
        binding.srcLanguageText.setText(presenter.getSrcLabel());
        binding.dstLanguageText.setText(presenter.getDstLabel());
    }

    /**
     * Decodes the file, rotates it, and overwrites the same path at JPEG quality 50, then returns
     * that path. For example, a 400×300 image with angle 90 is saved as 300×400 at the same
     * location.
     */
    public static String rotateImageFile(String imagePath, int rotationAngle) {
        File imageFile = new File(imagePath);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        bitmap = rotateBitmap(rotationAngle, bitmap);

        try {
            // The old file is deleted before rewriting; if it is missing, its parent folders are
            // created so the FileOutputStream can open.
            if (!imageFile.exists()) {
                imageFile.getParentFile().mkdirs();
            } else {
                imageFile.delete();
            }
            // 保存图片；compress 抛出时流也会关闭
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return imagePath; // 如果发生错误，返回原来的路径
        }
        return imageFile.getPath();
    }


    /**
     * A null bitmap is returned unchanged. Otherwise a new bitmap is built through a rotation
     * matrix, with filtering on, so angles that are not multiples of 90 are smoothed.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private boolean onEditTouch(View v, MotionEvent event) {
        // While the input has focus, the parent is told not to steal touch events, so drags scroll
        // the text. Returning false leaves normal EditText handling in place.
        if (binding.editInput.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    // For ACTION_SCROLL, interception is handed back to the parent and the event
                    // is consumed here.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
        return false;
    }

    /**
     * Installed by init through binding.setClickHandler; onClick picks the action by the tapped
     * view's id.
     */
    public class ClickListener {
        private void translateInputText() {
            // Trimming makes whitespace-only input count as empty, so it shows the toast instead
            // of calling the presenter.
            inputText = binding.editInput.getText().toString().trim();
            if (TextUtil.isEmpty(inputText)) {
                showToast("请输入要翻译的内容");
                return;
            }
            presenter.translateText(inputText);
        }

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.translate) {
                // The translation request is only made from inside the callback given to the VIP
                // check.
                VipUtil.getInstance().checkCanUseVipFunction(InputTranslateActivity.this, () -> translateInputText());
            } else if (id == R.id.mChangeIv) {
                // Swaps the presenter's language pair. For example, source en with target zh
                // becomes source zh with target en, and the labels are then redrawn.
                TranslateLgModel temp = presenter.dstLanguage;
                presenter.dstLanguage = presenter.srcLanguage;
                presenter.srcLanguage = temp;
                refreshLanguageLabels();
            } else if (id == R.id.mDstLgTv_out) {
                // Taps during the 2-second lockout are ignored, which stops several picker dialogs
                // from stacking up.
                if (clickEnabled) {
                    clickEnabled = false;
                    new LanguagePickerDialog(InputTranslateActivity.this, languages, new LanguagePickerDialog.OnLanguageSelectedListener() {
                        @Override
                        public void onLanguageSelected(int position) {
                            presenter.dstLanguage = languages.get(position);
                            refreshLanguageLabels(); // 刷新标签
                        }
                    }).show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                clickEnabled = true;
                            } catch (Exception e) {
                                // An interrupted sleep is rethrown unchecked, and clickEnabled
                                // then stays false.
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (id == R.id.mSrcLgTv_out) {
                if (clickEnabled) {
                    clickEnabled = false;
                    new LanguagePickerDialog(InputTranslateActivity.this, languages, new LanguagePickerDialog.OnLanguageSelectedListener() {
                        @Override
                        public void onLanguageSelected(int position) {
                            presenter.srcLanguage = languages.get(position);
                            refreshLanguageLabels(); // 刷新标签
                        }
                    }).show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (id == R.id.back_input) {
                InputTranslateActivity.this.finish();
            } else if (id == R.id.intohistory_input) {
                ARouter.getInstance().build("/mine/collection").navigation();
            } else if (id == R.id.more_input) {
                new MoreMenuDialog(InputTranslateActivity.this, new MoreMenuListener(InputTranslateActivity.this)).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches openGallery. A cancelled pick, or an API level below 19, leaves
        // all state unchanged.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                //判断手机系统版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4及以上系统使用这个方法处理图片
                    handlePickedImage(data);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void handlePickedImage(Intent data) {
        //获取图片路径；上一次选图的路径不沿用
        Uri uri = data.getData();
        imagePath = null;
        // For media documents, the id looks like "image:42"; the part after the colon becomes the
        // selection "_id=42" against external images.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri，则通过document来处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())
                    && TextUtils.isDigitsOnly(docId)) {
                // Only a numeric download document id names a row here; other ids find no path.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getDataColumn(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果不是document类型的uri，则使用普通方式来处理
            imagePath = getDataColumn(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }

        // The path stays null when the provider has no row or no DATA value, or the authority or
        // scheme is unmatched, and a file that cannot be decoded is not saved. No upload happens.
        if(imagePath!=null&&!imagePath.equals("")){
            // The picked original is decoded only to make the cache copy; an undecodable file
            // stops here, before saveBitmapToFile, whose precondition is a non-null bitmap.
            bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) return;
            saveBitmapToFile();
            if(outputFile!=null){
                compressedPath =outputFile.getPath();
            }
            if(compressedPath!=null&&!compressedPath.equals("")){
                // rotateImageFile writes back to the path it is given, so rotatedPath is
                // compressedPath itself. Later cleanup that deletes compressedPath therefore
                // removes the uploaded photo. The picked original is never touched; the copy has
                // no EXIF, so the turn upright is read from the original.
                String rotatedPath =rotateImageFile(compressedPath,FileUtils.rotationDegrees(imagePath));
                File photo=new File(rotatedPath);
                // The presenter receives the rotated cache copy. This activity's onPhotoTranslated
                // and onTranslateFailed delete the file at compressedPath.
                presenter.uploadImage(photo);
            }
        }
    }

    /**
     * Suppresses the lint warning about getColumnIndex returning -1; the column >= 0 check below
     * covers that case.
     */
    @SuppressLint("Range")
    public final String getDataColumn(Uri uri, String selection) {
        String path = null;
        // Queries every column with no selection arguments; only the first row is read.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // A provider without the DATA column (index -1) gives no path.
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column >= 0) {
                path = cursor.getString(column);
            }
            // The cursor is closed whether or not a path was found; the result is null when the
            // query returns no cursor or no rows.
            cursor.close();
        }
        return path;
    }

    /**
     * Precondition: bitmap is non-null. BitmapFactory returns null for an undecodable file, which
     * would fail at compress. The stream is closed whatever happens; open/close failures are
     * rethrown unchecked.
     */
    public final void saveBitmapToFile() {
        // The file name has millisecond precision, so two saves within the same second still get
        // different names; this copy is written at quality 100, and the rotate step later
        // re-encodes it at 50.
        outputFile = createTimestampedFile(cacheDir, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpeg");
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is a camera_photo folder under the app's external cache, passed to
     * FileUtils.ensureDir before it is returned.
     */
    public final File getCameraPhotoDir() {
        File externalCacheDir = getExternalCacheDir();
        File photoDir = new File(externalCacheDir, "camera_photo");
        FileUtils.ensureDir(photoDir);
        return photoDir;
    }

    public final File createTimestampedFile(File rootDir, String pattern, String suffix) {
        // format receives the current time as a Long, which SimpleDateFormat accepts as epoch
        // milliseconds; the name is the formatted time plus the suffix.
        File file = new File(rootDir, new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE).format(System.currentTimeMillis()) + suffix);
        FileUtils.prepareFile(file);
        return file;
    }

    public final void openGallery() {
        // Any image type can be chosen; the result returns to onActivityResult under request code
        // 2.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*"); // 允许选择任意图片
        startActivityForResult(intent, 2); // 2 是请求码。
    }

    @Override
    public void onTextTranslated(String translatedText) {
        // Shows the typed text and its translation on the shared result route, then stores the
        // pair for the current user.
        ARouter.getInstance().build("/mine/phototranslate")
                .withString("original", inputText)
                .withString("Translation",translatedText)
                .withString("title","文本翻译结果").navigation();
        // Entry type 1 is used here and in the photo and language callbacks alike.
        TranslateDao.addCollection(new TranslationEntry(1, inputText, translatedText), AppUtil.getLoginResponse().getUserVo().getUserId());
    }

    @Override
    public void onPhotoTranslated(String original, String translation) {
        // Navigates to the result screen first, then deletes the cache copy; the picked original
        // file is never deleted.
        ARouter.getInstance().build("/mine/phototranslate")
                .withString("original", original)
                .withString("Translation",translation)
                .withString("title","照片翻译结果").navigation();

        //删除图片文件
        if(!compressedPath.isEmpty()){
            File file = new File(compressedPath);
            if(file.exists()){
                file.delete();
            }
        }

        TranslateDao.addCollection(new TranslationEntry(1, original, translation), AppUtil.getLoginResponse().getUserVo().getUserId());
    }

    @Override
    public void onTranslateFailed() {
        showToast("翻译失败，请重试");
        //删除图片文件
        if(!compressedPath.isEmpty()){
            File file = new File(compressedPath);
            if(file.exists()){
                file.delete();
            }
        }
    }

    @Override
    public void onLanguageTranslated(String original, String translation) {
        // Same route and saving as text results, with a different screen title.
        ARouter.getInstance().build("/mine/phototranslate")
                .withString("original", original)
                .withString("Translation", translation)
                .withString("title", "语言翻译结果").navigation();
        TranslateDao.addCollection(new TranslationEntry(1, original, translation), AppUtil.getLoginResponse().getUserVo().getUserId());
    }

    @Override
    public void onDocTranslated(BaiduDocTranslationResult record) {
    }

}
