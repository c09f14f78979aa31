/*
 * Shows the camera preview behind a ProtractorView and prints the angle that view reports.
 * onCreate binds the views and registers this class as the view's touch listener. It then starts
 * the camera if permission is held and asks for it otherwise. startCamera obtains the
 * ProcessCameraProvider, and bindPreview attaches a back-camera Preview to this activity's
 * lifecycle. Two static flags hold the state of the preview toggle and the lock toggle; onClick
 * changes them and onResume mirrors them into the icons.
 */
package com.vallelia.ruler.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dotools.umlibrary.UMPostUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.vallelia.ruler.R;
import com.vallelia.ruler.utils.ScreenUtils;
import com.vallelia.ruler.view.ProtractorView;

import java.util.concurrent.ExecutionException;

public class ProtractorActivity extends AppCompatActivity implements View.OnClickListener, ProtractorView.OnTouchChagedListener {
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};

    /**
     * Written inside the posted runnable and read back in its listener once the provider is ready.
     */
    private ListenableFuture<ProcessCameraProvider> mCameraProviderFuture;

    @BindView(R.id.mySurfaceView)
    PreviewView mySurfaceView;
    @BindView(R.id.mDraw)
    ProtractorView mDraw;
    @BindView(R.id.protractor_close_or_open)
    ImageView protractorCloseOrOpen;
    @BindView(R.id.protractor_lock_or_unlock)
    ImageView protractorLockOrUnlock;
    @BindView(R.id.protractor_back)
    ImageView protractorBack;
    @BindView(R.id.myFramelayout)
    FrameLayout myFramelayout;
    @BindView(R.id.protractor_txt)
    TextView protractorTxt;

    /**
     * Assigned at the start of bindPreview, before binding, so it can be non-null while no camera
     * is bound. That is why callers check getBoundCamera as well as null.
     */
    Preview preview;
    /**
     * These flags are static, so they outlive the instance. onStop resets them, so each visit
     * starts with the camera open and unlocked.
     */
    static Boolean isOpen = true;
    static Boolean isLock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_protractor);
        ButterKnife.bind(this);

        mDraw.setOnTouchChagedListener(this);
        ScreenUtils.hide(this);

        // Asks through ActivityCompat directly rather than DOPermissions. The answer arrives in
        // onRequestPermissionsResult below, which retries startCamera.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

    }

    private String[] pers = {Manifest.permission.CAMERA};

    private void bindPreview(ProcessCameraProvider cameraProvider) {
        preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        try {
            // Binding to this activity lets CameraX start and stop the camera with the lifecycle.
            // If no back-facing camera matches, the IllegalArgumentException is logged and nothing
            // is shown.
            Camera camera = cameraProvider.bindToLifecycle(ProtractorActivity.this, cameraSelector, preview);
            preview.setSurfaceProvider(mySurfaceView.createSurfaceProvider(camera.getCameraInfo()));
        }catch (IllegalArgumentException iae){
            Log.e("joker",iae.toString());
        }

    }

    private void startCamera() {
        // Posting to the PreviewView defers the provider lookup until the view's message queue
        // runs it.
        mySurfaceView.post(()->{
            mCameraProviderFuture = ProcessCameraProvider.getInstance(ProtractorActivity.this);
            mCameraProviderFuture.addListener(() -> {
                try {
                    ProcessCameraProvider cameraProvider = mCameraProviderFuture.get();
                    bindPreview(cameraProvider);
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("joker", e.toString());
                }
            }, ContextCompat.getMainExecutor(this));
        });
    }

    /**
     * Checks the current grant state rather than a grantResults array, so it gives the same answer
     * in onCreate and in onRequestPermissionsResult.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getBaseContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs the icons with the static flags. After onStop these are always open and unlocked.
        if(isOpen){
            protractorLockOrUnlock.setVisibility(View.VISIBLE);
            protractorCloseOrOpen.setBackgroundResource(R.drawable.open_camera);
        }else {
            protractorLockOrUnlock.setVisibility(View.GONE);
            protractorCloseOrOpen.setBackgroundResource(R.drawable.close_camera);
        }

        if(isLock){
            protractorLockOrUnlock.setBackgroundResource(R.drawable.lock);
        }else {
            protractorLockOrUnlock.setBackgroundResource(R.drawable.unlock);
        }

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled. If the user denied, nothing runs and the preview stays
        // empty.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOpen = true;
        isLock = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Makes the preview visible and the camera open again after returning, to match the reset
        // flags.
        showPreview();
        if (preview != null && preview.getBoundCamera() != null) {
            preview.getBoundCamera().open();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.protractor_close_or_open, R.id.protractor_lock_or_unlock, R.id.protractor_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Turning the camera off only hides the PreviewView and the lock button. The camera
            // stays bound, so turning it on again just shows the view.
            case R.id.protractor_close_or_open:
                if (!isOpen) {
                    isOpen = true;
                    protractorLockOrUnlock.setVisibility(View.VISIBLE);
                    protractorCloseOrOpen.setBackgroundResource(R.drawable.open_camera);

                    UMPostUtils.INSTANCE.onEvent(this, "protractor_cam_on_click");
                    showPreview();
                } else {
                    protractorLockOrUnlock.setVisibility(View.GONE);

                    UMPostUtils.INSTANCE.onEvent(this, "protractor_cam_off_click");
                    protractorCloseOrOpen.setBackgroundResource(R.drawable.close_camera);
                    isOpen = false;
                    hidePreview();
                }
                break;
            case R.id.protractor_lock_or_unlock:
                // Locking closes the camera bound to the preview and unlocking reopens it. The
                // lock button is hidden while isOpen is false, so this toggle can only be reached
                // while the preview is shown.
                if (!isLock) {
                    isLock = true;
                    protractorLockOrUnlock.setBackgroundResource(R.drawable.lock);
                    if (preview != null) {
                        if (preview.getBoundCamera() != null) {
                            preview.getBoundCamera().close();
                        }
                    }

                    UMPostUtils.INSTANCE.onEvent(this, "protractor_lock_click");
                } else {
                    if (preview != null && preview.getBoundCamera() != null) {
                        preview.getBoundCamera().open();
                    }
                    protractorLockOrUnlock.setBackgroundResource(R.drawable.unlock);
                    isLock = false;
                }
                break;
            case R.id.protractor_back:
                UMPostUtils.INSTANCE.onEvent(this, "protractor_close_click");
                finish();
                break;
        }
    }


    @Override
    public void onTouchChangedAngle(double angle) {
        // Clamps the angle to 0 through 180: values above 270 become 0, and values in (180, 270]
        // become 180. For example, 300 shows 0.0°, 200 shows 180.0° and 45.7 shows 45.0°, because
        // Math.floor returns a double whose text keeps the .0.
        if (angle > 270) {
            angle = 0;
        } else if (angle > 180) {
            angle = 180;
        }
        protractorTxt.setText(Math.floor(angle) + "°");
    }


    /**
     * 显示预览
     */
    private void showPreview() {
        // Only the visibility changes; the camera binding and the lock state are untouched.
        mySurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏预览
     */
    private void hidePreview() {
        mySurfaceView.setVisibility(View.GONE);
    }
}
