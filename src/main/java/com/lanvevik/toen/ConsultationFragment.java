/*
 * Runs a camera screen that shows a live back-camera preview through CameraX and starts a Timer
 * that posts a what=0 message to the handler every 3000 ms, beginning at once. Setup and every
 * resume rebuild the camera binding and replace the timer, and pause cancels it. The presenter
 * reports recognition through the TranslateView callbacks. Success opens the result route and
 * stores the pair; both success and failure delete the file at photoPath and bring back the live
 * preview. The take-photo button asks for storage permission, then a VIP check, and only then
 * calls the SuccessCallback.
 */
package com.lanvevik.toen;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.window.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvevik.toen.databinding.FragmentConsultationBinding;
import com.google.common.util.concurrent.ListenableFuture;
import com.belnorex.base.common.fragment.BaseMvpFragment;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.LogUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import permission.PermissionRequest;

import translate.TranslatePresenter;
import translate.TranslateView;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import util.FileUtils;

public class ConsultationFragment
  extends
    BaseMvpFragment<TranslateView, TranslatePresenter, FragmentConsultationBinding>
  implements
    TranslateView {

  // 定时器
  public Timer timer;
  /**
   * Read by initCamera and createPhotoDirectory, so it must be set before setupViews or onResume
   * runs.
   */
  public Context context;
  // 拍照保存的路径
  public String photoPath;
  /**
   * Called only after every requested permission is granted and the VIP check passes, so it must
   * be set before the take-photo button is tapped.
   */
  public SuccessCallback callback;

  /** 图像捕捉用例的实例 */
  public ImageCapture imageCapture;

  public Preview preview;

  /** 执行后台任务的 Executor */
  public ExecutorService executor;

  public WindowManager windowManager;

  /**
   * Receives the timer's what=0 messages; the TimerTask runs on the Timer's own thread, so the
   * message is handled on this handler's looper, not on the timer thread.
   */
  public Handler handler;

  @Override
  public TranslatePresenter createPresenter() {
    return new TranslatePresenter();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_consultation;
  }

  @Override
  public void setupViews() {
    super.setupViews();

    binding.setClickHandler(new PhotoClickListener());
    // The presenter is initialised before polling starts, so results can arrive as soon as the
    // timer fires.
    presenter.init();
    //启动定时器
    startPolling();
  }

  /**
   * Binds the camera first, then creates a new Timer whose task fires after a delay of 0 and then
   * every 3000 ms; a cancelled Timer cannot be rescheduled, which is why a new one is built each
   * time.
   */
  public final void startPolling() {
    initCamera();
    timer = new Timer();
    timer.schedule(
      new TimerTask() {
        @Override
        public void run() {
          Message message = new Message();
          message.what = 0;
          handler.sendMessage(message);
        }
      },
      0,
      3000
    );
  }

  /**
   * Each call makes a new executor and WindowManager and ensures the photo folder exists; the
   * actual binding waits for the provider future and runs on the main executor, because CameraX
   * binds use cases on the main thread.
   */
  public final void initCamera() {
    // 创建处理相机操作的后台线程
    executor = Executors.newSingleThreadExecutor();
    windowManager = new WindowManager(getContext());

    createPhotoDirectory();

    // 创建ProcessCameraProvider实例
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
    cameraProviderFuture.addListener(
      () -> {
        bindCameraUseCases(cameraProviderFuture);
      },
      ContextCompat.getMainExecutor(context)
    );
  }

  /**
   * If get() fails, the provider stays null, so the use cases are built but nothing is bound.
   * unbindAll comes before bindToLifecycle so that a second call, from setup and then resume, does
   * not bind use cases twice. Binding errors are logged and swallowed.
   */
  private void bindCameraUseCases(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
    ProcessCameraProvider cameraProvider = null;
    try {
      cameraProvider = cameraProviderFuture.get();
    } catch (ExecutionException | InterruptedException e) {
      e.printStackTrace();
    }
    Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
    int screenAspectRatio = calculateTargetAspectRatio(bounds.width(), bounds.height());

    // 初始化预览过程
    preview = new Preview.Builder().setTargetAspectRatio(screenAspectRatio).build();

    // 选择默认的相机（后置）
    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    // 构建图像捕捉过程
    imageCapture = new ImageCapture.Builder().setTargetAspectRatio(screenAspectRatio).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();

    if (cameraProvider != null) {
      // 确保没有其他用例绑定到相机
      try {
        cameraProvider.unbindAll();
        // 绑定用例到相机
        cameraProvider.bindToLifecycle(getActivity(), cameraSelector, preview, imageCapture);
        // 将预览显示到PreviewView
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
      } catch (Exception exc) {
        LogUtil.e("Use case binding failed" + exc);
      }
    }
  }

  /**
   * Uses long side over short side, so orientation does not matter. For 1080x2400 the ratio is
   * 2.222: the distance to 4/3 is 0.889 and to 16/9 is 0.444, giving RATIO_16_9. For 1536x2048 the
   * ratio is 1.333, giving RATIO_4_3. Ties go to 4:3.
   */
  public final int calculateTargetAspectRatio(int width, int height) {
    double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
    if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) {
      return androidx.camera.core.AspectRatio.RATIO_4_3;
    }
    return androidx.camera.core.AspectRatio.RATIO_16_9;
  }

  /**
   * 创建拍照保存的目录
   */
  public final File createPhotoDirectory() {
    File baseDir = context.getExternalCacheDir();
    File photoDirectory = new File(baseDir, "camera_photo");
    FileUtils.ensureDir(photoDirectory);
    return photoDirectory;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Shuts down only the executor held at destroy time.
    executor.shutdown();
  }

  /** The timer stops while the screen is away; onResume starts it again. */
  @Override
  public void onPause() {
    super.onPause();
    timer.cancel();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebinds the camera on every resume. Any existing timer is cancelled before the new one is
    // made, so the timer started in setupViews and this one never post together.
    initCamera();
    // 重新启动定时器
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    timer.schedule(
      new TimerTask() {
        @Override
        public void run() {
          Message message = new Message();
          message.what = 0;
          handler.sendMessage(message);
        }
      },
      0,
      3000
    );
  }

  /**
   * 图像识别结果显示
   * @param original 原文
   * @param translation 译文
   */
  @Override
  public void showTranslateResult(String original, String translation) {
    // 隐藏加载动画
    binding.loadingView.setVisibility(View.GONE);

    //发送消息到识别翻译界面
    ARouter.getInstance().build("/mine/phototranslate").withString("original", original).withString("Translation", translation).withString("title", "拍照翻译结果").navigation();

    // 删除保存的文件
    if (!photoPath.isEmpty()) {
      // photoPath must be non-null here; an empty path skips the deletion.
      File fileTemp = new File(photoPath);
      if (fileTemp.exists()) {
        fileTemp.delete();
      }
    }

    // Restores the live preview in place of the captured photo view.
    binding.previewView.setVisibility(View.VISIBLE);
    binding.photoView.setVisibility(View.GONE);

    // Needs a login response with a user, since the pair is stored under that user id.
    TranslateDao.addCollection(new TranslationEntry(1, original, translation), AppUtil.getLoginResponse().getUserVo().getUserId());
  }

  /**
   * 图像识别失败显示
   */
  @Override
  public void showTranslateError() {
    // 隐藏加载动画
    binding.loadingView.setVisibility(View.GONE);

    // 显示识别失败的消息
    Toast.makeText(getContext(), "翻译失败，请重试", Toast.LENGTH_SHORT).show();

    // 删除保存的文件
    if (!photoPath.isEmpty()) {
      File fileTemp = new File(photoPath);
      if (fileTemp.exists()) {
        fileTemp.delete();
      }
    }

    // Same view reset as on success, so a retry starts from the live preview.
    binding.previewView.setVisibility(View.VISIBLE);
    binding.photoView.setVisibility(View.GONE);
  }

  /**
   * 文档翻译结果显示
   */
  @Override
  public void showDocResult(BaiduDocTranslationResult result) {}

  /**
   * This screen ignores the text-result, loading and status callbacks.
   */
  @Override
  public void showTextResult(String original, String translation) {}

  @Override
  public void hideLoading() {}

  @Override
  public void showStatus(String message) {}

  /**
   * Implemented by the host to start the capture once access is confirmed.
   */
  public interface SuccessCallback {
    void onAccessGranted();
  }

  /**
   * Bound into the layout through setClickHandler. Only the btn_take_photo id reacts, and taps
   * from any other view are ignored.
   */
  public class PhotoClickListener {

    public void onPermissionClick(View view) {
      if (view.getId() == R.id.btn_take_photo) {
        PermissionRequest.with(getContext()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(
          (permissions, isAllGranted) -> checkVipAndInvoke(permissions, isAllGranted)
        );
      }
    }

    /**
     * A denied permission ends the flow silently; otherwise the VIP check decides whether
     * invokeCallback runs.
     */
    private void checkVipAndInvoke(List<String> permissions, boolean isAllGranted) {
      if (isAllGranted) {
        VipUtil.getInstance().checkCanUseVipFunction(getContext(), () -> invokeCallback());
      }
    }

    private void invokeCallback() {
      callback.onAccessGranted();
    }
  }
}
