/*
 * Runs the launch screen. On first launch the user must accept a privacy agreement dialog;
 * accepting sets up third-party SDKs, requests storage and phone-state permissions, then shows the
 * splash view. Later launches show the splash at once. Every outcome of the splash view goes
 * through jumpWhenCanClick(), which shares the canJumpImmediately flag with onResume() and
 * onPause(), so MainActivity starts only while this activity is in the foreground.
 */
package com.vallelia.ruler.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dotools.privacy.AgreementDialog;
import com.dotools.umlibrary.UMPostUtils;
import com.dotools.utils.ChannelMgr;
import com.dotools.utils.PackageUtils;
import com.dtbus.ggs.KGSManager;
import com.vallelia.news.splashlibrary.callback.SplashCallBack;
import com.vallelia.news.splashlibrary.view.SplashView;
import com.vallelia.news.splashlibrary.view.SplashViewBuilder;
import com.vallelia.ruler.MainActivity;
import com.vallelia.ruler.R;
import com.vallelia.ruler.utils.GlobalConfig;
import com.vallelia.ruler.utils.Utils;
import com.tools.permissions.library.DOPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends FragmentActivity implements DOPermissions.DOPermissionsCallbacks {
    /**
     * Guards showsp() so the splash view is shown at most once, even if more than one path reaches
     * it.
     */
    private boolean isShowed = false;
    private SplashView idoSplash;
    private FrameLayout mContainer;
    /**
     * Checked and requested on API 23 and above before the splash appears; the splash is shown
     * whether they are granted or denied.
     */
    private String[] pers = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Read from the launching intent's "isIcon" extra, which defaults to true, and used only to
     * tag the splash analytics event.
     */
    private boolean isIcon = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        initKGSwt();

        // Must be found before creat(), which hands this container to the splash builder.
        mContainer = findViewById(R.id.container);

        creat();

        if (getIntent() != null) {
            isIcon = getIntent().getBooleanExtra("isIcon", true);
            // Tags the event "isIcon" or "noIcon"; both events are skipped when there is no
            // intent.
            HashMap<String, String> map = new HashMap<>();
            if (isIcon) {
                map.put("splash", "isIcon");
            } else {
                map.put("splash", "noIcon");
            }
            UMPostUtils.INSTANCE.onEventMap(this, "flash_show_in_app", map);
            UMPostUtils.INSTANCE.onEvent(this, "splash_activity_create");
        }


        // The flag defaults to false, so a fresh install always sees the dialog. Declining stores
        // false and shows no splash in this run, so the dialog appears again on the next launch.
        if (!GlobalConfig.getFirstStartAgreement(this)) {
            AgreementDialog dialog = new AgreementDialog(this, "1.设备信息（电话权限/Mac地址/MEI/android ID/IDFA/OPENUDID/GUID/SIM卡IMSI/地理位置信息）：用于友盟+SDK进行统计分析服务，并通过安装列表以及地理位置校准报表数据准确性，提供基础反作弊能力。");
            dialog.setOkClick(new AgreementDialog.OnBtnClickListener() {
                @Override
                public void onOkClick() {
                    //自己的第三方sdk初始化
                    Utils.initThirdSdk(SplashActivity.this);
                    UMPostUtils.INSTANCE.submitPolicyGrant(SplashActivity.this, true);
                    GlobalConfig.setFirstStartAgreement(SplashActivity.this, true);
                    // Permissions are requested only after consent is recorded, and the splash
                    // follows from that step.
                    initPermissionAndShowSplash();
                }

                @Override
                public void onUnOKClick() {
                    GlobalConfig.setFirstStartAgreement(SplashActivity.this, false);
                    UMPostUtils.INSTANCE.submitPolicyGrant(SplashActivity.this, false);
                }
            });
            dialog.show();

        } else {
            // Consent was given on an earlier launch, so no permission check is made here.
            showsp();
        }
    }

    private void initPermissionAndShowSplash() {
        // Below API 23 permissions are granted at install, so the splash is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (DOPermissions.getInstance().hasPermission(this, pers)) {
                showsp();
            } else {
                // The callbacks below ignore request code 11; either result leads to showsp().
                DOPermissions.getInstance().getPermissions(this, "", 11, pers);
            }
        } else {
            showsp();
        }
    }

    private void showsp() {
        if (!isShowed) {
            isShowed = true;
            idoSplash.show();
        }
    }

    private void creat() {
        idoSplash = new SplashViewBuilder(this)
                .setViewGroup(mContainer)

                .setTxNativePosID("YOUR_TX_NATIVE_POS_ID")//腾讯开屏ID
                .setTtAppId("YOUR_TT_APP_ID")//头条应用ID
                .setTtNativePosID("YOUR_TT_NATIVE_POS_ID")//头条开屏ID

                .setIsFullShow(true)//是否全屏展示，true 全屏 false 非全屏
                .setCallBack(new SplashCallBack() {
                    // All four outcomes, including a click, lead to the same navigation step.
                    @Override
                    public void onSuccess() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onFailed() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onSkip() {
                        jumpWhenCanClick();
                    }

                    @Override
                    public void onClick() {
                        jumpWhenCanClick();
                    }
                }).creat();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key from closing the splash.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A two-step handshake: one call only arms the flag, and the next one navigates. For example,
     * a callback while resumed finds true (set by onResume) and starts MainActivity. A callback
     * while paused finds false, sets it to true, and the next onResume calls back here to
     * navigate.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            canJumpImmediately = true;
        }
    }

    public boolean canJumpImmediately = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        // Set after the check, so a resume with no pending callback only arms the flag for a later
        // callback.
        canJumpImmediately = true;

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag makes a callback that arrives while paused wait for the next onResume.
        canJumpImmediately = false;
        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to DOPermissions, whose callback interface this activity implements
        // below.
        DOPermissions.getInstance().setRequestPermission(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showsp();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showsp();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources() only for its side effect of resetting a non-default font scale.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any fontScale other than 1, such as 1.3, triggers a reset of the whole configuration to
        // defaults, so text keeps its default size.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 初始化开关状态
     * */
    private void initKGSwt() {
        // Constructed from this app's package name, channel and version code before the splash
        // view is built.
        KGSManager kgsManager = new KGSManager(this, this.getPackageName(), ChannelMgr.getUmengChannel(this), PackageUtils.getVersionCode(this));
        kgsManager.initSwitchState(new KGSManager.Listener() {
            @Override
            public void onSucess() {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onResult() {

            }
        });
    }
}
