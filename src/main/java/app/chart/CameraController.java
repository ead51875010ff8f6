/*
 * Shows a back camera preview on a TextureView with a dial and a text prompt that follow the
 * compass azimuth. startCamera starts a background HandlerThread, picks a back-facing camera,
 * opens it when the camera permission is granted, and creates a JPEG ImageReader. Once the device
 * opens, cameraStateCallback sizes the preview texture and creates a capture session over the
 * preview surface and the ImageReader surface. OrientationTracker is resumed and paused together
 * with this activity, and it calls onUpdate, which turns the azimuth into a dial angle and a left
 * or right turn prompt.
 */
package app.chart;

import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import app.device.AppInfo;
import app.toast.compat.ToastCompat;
import app.ids.LayoutIds2;
import app.ids.ViewIds2;

import app.device3.BaseActivity;
import app.device3.PreviewSurfaceListener;
import app.device3.PreviewSessionCallback;
import app.device3.OrientationTracker;
import app.device3.AppUtils;
import app.device3.OnUpdateListener;

/**
 * Camera screen with a compass guide. OrientationTracker calls onUpdate as the azimuth changes.
 */
public class CameraController extends BaseActivity implements OnUpdateListener {
   /**
    * Id of the back-facing camera found in startCamera; while it stays null no camera is opened
    * and onOpened builds no session.
    */
   public String cameraId;
   public CameraDevice cameraDevice;
   public CameraManager cameraManager;
   /**
    * Never assigned in this class; onPause and onDestroy close it whenever it has been set.
    */
   public CameraCaptureSession captureSession;
   public Surface previewSurface;
   public Handler mainHandler;
   /**
    * Bound to the HandlerThread made in startCamera and passed to createCaptureSession, so session
    * callbacks arrive off the main thread; mainHandler carries device state and image callbacks
    * instead.
    */
   public Handler backgroundHandler;
   public ImageReader imageReader;
   public TextureView preview;
   public DashedDialView dialView;
   public TextView guideText;
   public TitleBarView titleBar;
   /**
    * Read only in onResume; when true, each resume runs startCamera again, which also starts a new
    * HandlerThread.
    */
   public boolean startOnResume;
   /**
    * Delivered on mainHandler, because openCamera is given that handler in startCamera.
    */
   public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
      @Override
      public void onOpened(CameraDevice device) {
         CameraController.this.cameraDevice = device;

         try {
            CaptureRequest.Builder builder = null;
            if (CameraController.this.cameraDevice != null) {
               // Template 1 is CameraDevice.TEMPLATE_PREVIEW.
               builder = CameraController.this.cameraDevice.createCaptureRequest(1);
            }

            SurfaceTexture texture = CameraController.this.preview.getSurfaceTexture();
            if (CameraController.this.cameraId != null) {
               CameraCharacteristics characteristics = CameraController.this.cameraManager.getCameraCharacteristics(CameraController.this.cameraId);
               if (characteristics != null) {
                  StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                  if (map != null) {
                     // Sizes the camera can output to a SurfaceTexture; together with the screen's
                     // pixel width and height they go to chooseOptimalSize, and a null at any step
                     // here ends without a session.
                     Size[] allSizes = map.getOutputSizes(SurfaceTexture.class);
                     if (allSizes != null) {
                        List<Size> sizeList = Arrays.asList(allSizes);
                        Size optimalSize = AppUtils.chooseOptimalSize(true, CameraController.this.getResources().getDisplayMetrics().widthPixels, CameraController.this.getResources().getDisplayMetrics().heightPixels, sizeList);
                        if (optimalSize != null) {
                           // The buffer size is set before the texture is wrapped in a Surface, so
                           // the preview stream uses the chosen size and not the view's default.
                           texture.setDefaultBufferSize(optimalSize.getWidth(), optimalSize.getHeight());
                           CameraController.this.previewSurface = new Surface(texture);
                           if (builder != null) {
                              builder.addTarget(CameraController.this.previewSurface);
                              // The session has two outputs, but the request only targets the
                              // preview surface, so the ImageReader gets frames only from a
                              // request that adds its surface as a target; PreviewSessionCallback
                              // receives the builder.
                              CameraController.this.cameraDevice.createCaptureSession(Arrays.asList(CameraController.this.previewSurface, CameraController.this.imageReader.getSurface()), new PreviewSessionCallback(CameraController.this, builder), CameraController.this.backgroundHandler);
                           }
                        }
                     }
                  }
               }
            }
         } catch (Exception e) {
         }

      }

      @Override
      public void onDisconnected(CameraDevice camera) {
         // Closes and clears the device, so the null checks in onPause and onDestroy skip it
         // afterwards.
         if (CameraController.this.cameraDevice != null) {
            CameraController.this.cameraDevice.close();
            CameraController.this.cameraDevice = null;
         }

      }

      @Override
      public void onError(CameraDevice camera, int error) {
      }
   };

   /**
    * Static setter that also returns the stored value, so a caller can use it inside an
    * expression.
    */
   public static boolean setSurfaceAvailable(CameraController controller, boolean value) {
      controller.startOnResume = value;
      return value;
   }

   @Override
   public int getLayoutId() {
      return LayoutIds2.activity_guahua;
   }

   @Override
   public void initData() {
      this.dialView = (DashedDialView)this.findViewById(ViewIds2.guahua_dial);
      this.guideText = (TextView)this.findViewById(ViewIds2.guahua_hint);
      this.preview = (TextureView)this.findViewById(ViewIds2.guahua_preview);
      this.titleBar = (TitleBarView)this.findViewById(ViewIds2.guahua_title_bar);
      PreviewSurfaceListener surfaceListener = new PreviewSurfaceListener(this);
      // The surface texture listener gets this activity, which gives it access to startCamera and
      // setSurfaceAvailable.
      this.preview.setSurfaceTextureListener(surfaceListener);
      this.titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CameraController.this.finish();
         }
      });
   }

   @Override
   public void initListeners() {
   }

   @Override
   public void initContent() {
      if (this.activity != null) {
         // Adding this to the tracker's listeners is what makes onUpdate get called.
         OrientationTracker.getInstance(this.activity).listeners.add(this);
         // Stores Boolean.FALSE under is_first_guahua every time content is set up with a non-null
         // activity.
         AppUtils.saveValue("is_first_guahua", Boolean.FALSE);
      }
   }

   @Override
   public boolean shouldUseImmersive() {
      return true;
   }

   public final void startCamera() {
      // The thread's looper backs backgroundHandler; the thread is started first because getLooper
      // needs a running thread.
      ShadowHandlerThread shadowHandlerThread = new ShadowHandlerThread("Camera2", "\u200borg.trade.template.tools.ui.GuahuaActivity");
      ShadowThread.setThreadName(shadowHandlerThread, "\u200borg.trade.template.tools.ui.GuahuaActivity");
      shadowHandlerThread.start();
      this.backgroundHandler = new Handler(shadowHandlerThread.getLooper());
      this.mainHandler = new Handler(this.getMainLooper());

      try {
         // "camera" is the value of Context.CAMERA_SERVICE.
         this.cameraManager = (CameraManager)this.getSystemService("camera");
         String[] cameraIdList = this.cameraManager.getCameraIdList();
         if (cameraIdList != null && cameraIdList.length != 0) {
            // Every id is checked and LENS_FACING 1 means LENS_FACING_BACK, so with several back
            // cameras the last one in the list is kept.
            for(int i = 0; i < cameraIdList.length; ++i) {
               String id = cameraIdList[i];
               CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(id);
               int lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
               if (lensFacing == 1) {
                  this.cameraId = id;
               }
            }

            // 0 is PERMISSION_GRANTED; without the permission no camera is opened and no request
            // for it is made here.
            if (this.cameraId != null && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
               this.cameraManager.openCamera(this.cameraId, this.cameraStateCallback, this.mainHandler);
            }
         } else {
            // An empty id list shows a no-camera toast and returns before imageReader is created.
            ToastCompat.show(AppInfo.getContext(), "没有可用相机", 0);
            return;
         }
      } catch (CameraAccessException e) {
         // An access error is only printed; execution goes on and still creates imageReader.
         e.printStackTrace();
      }

      // Format 256 is ImageFormat.JPEG at 1080x1920, with room for one image at a time.
      this.imageReader = ImageReader.newInstance(1080, 1920, 256, 1);
      this.imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
         @Override
         public void onImageAvailable(ImageReader reader) {
            // The first delivered image closes the camera and hides the preview. Its
            // plane 0 bytes are then copied out.
            if (CameraController.this.cameraDevice != null) {
               CameraController.this.cameraDevice.close();
            }

            if (CameraController.this.preview != null) {
               CameraController.this.preview.setVisibility(View.GONE);
            }

            Image image = reader.acquireNextImage();
            // A JPEG image has a single plane, so plane 0 holds the whole compressed picture.
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
         }
      }, this.mainHandler);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.activity != null) {
         // Unregistering before registering keeps the tracker from being registered twice; delay 0
         // is SENSOR_DELAY_FASTEST.
         OrientationTracker tracker = OrientationTracker.getInstance(this.activity);
         tracker.sensorManager.unregisterListener(tracker);
         tracker.sensorManager.registerListener(tracker, tracker.sensor, 0);
         // The smoothed axis values restart from zero, the tracker is unpaused, and its poll task
         // is scheduled 50 ms later.
         tracker.smoothedX = 0.0;
         tracker.smoothedY = 0.0;
         tracker.smoothedZ = 0.0;
         tracker.paused = false;
         tracker.handler.postDelayed(tracker.pollTask, 50L);
      }

      // The camera is restarted only when startOnResume was set through setSurfaceAvailable.
      if (this.startOnResume) {
         this.startCamera();
      }

   }

   @Override
   public void onUpdate() {
      if (this.activity != null) {
         // The cast drops the fraction toward zero, so an azimuth of -30.7 becomes -30.
         int variable = (int)OrientationTracker.getInstance(this.activity).azimuth;
         // Near zero: -30 puts the dial at 330 and asks for a 30 degree turn left, while 45 puts
         // it at 45 and asks for a turn right.
         if (-90 < variable && variable < 90) {
            if (variable <= 0) {
               this.dialView.setDegree(variable + 360);
               this.guideText.setText("请向左旋转" + Math.abs(variable) + "°");
            } else {
               this.dialView.setDegree(variable);
               this.guideText.setText("请向右旋转" + variable + "°");
            }
         } else if (270 < variable && variable < 450) {
            if (variable <= 360) {
               this.dialView.setDegree(variable);
               this.guideText.setText("请向左旋转" + (360 - variable) + "°");
            } else {
               this.dialView.setDegree(variable - 360);
               this.guideText.setText("请向右旋转" + (variable - 360) + "°");
            }
         } else {
            // Values from 90 to 270, including the exact bounds -90, 90, 270 and 450, leave the
            // dial as it is and only show the holding prompt.
            this.guideText.setText("请保持正确的手持手机姿势");
         }
      }

   }

   @Override
   public void onPause() {
      if (this.activity != null) {
         // Stops sensor events and marks the tracker paused so its polling can stop while the
         // activity is hidden.
         OrientationTracker tracker = OrientationTracker.getInstance(this.activity);
         SensorManager sensorManager = tracker.sensorManager;
         if (sensorManager != null) {
            sensorManager.unregisterListener(tracker);
         }
         tracker.paused = true;
      }

      // The camera is released on every pause; it comes back in onResume only when startOnResume
      // is true.
      if (this.cameraDevice != null) {
         this.cameraDevice.close();
      }

      if (this.captureSession != null) {
         this.captureSession.close();
      }

      super.onPause();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.activity != null) {
         // Drops the tracker's context and static instance and clears its listeners, so this
         // activity no longer receives onUpdate calls.
         OrientationTracker tracker = OrientationTracker.getInstance(this.activity);
         tracker.context = null;
         OrientationTracker.tracker = null;
         tracker.paused = true;
         tracker.listeners.clear();
         SensorManager sensorManager = tracker.sensorManager;
         if (sensorManager != null) {
            sensorManager.unregisterListener(tracker);
         }
      }

      if (this.cameraDevice != null) {
         this.cameraDevice.close();
      }

      if (this.captureSession != null) {
         this.captureSession.close();
      }

   }
}
