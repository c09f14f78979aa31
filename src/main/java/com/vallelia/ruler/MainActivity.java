/*
 * Serves as the home screen. ButterKnife binds its views, and taps on the ruler, protractor,
 * agreement, privacy and feedback entries reach onClick, which starts the matching screen. The
 * protractor entry first checks camera permission through DOPermissions; a later grant returns
 * through onRequestPermissionsResult and onPermissionsGranted. Both the granted path and the
 * direct path end in jumpProtractorActivity. onCreate also decides from two GlobalConfig flags
 * whether to show a rating dialog, and shows the app-wall icon only when KGSManager reports it
 * enabled.
 */
package com.vallelia.ruler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dotools.privacy.AgreementActivity;
import com.dotools.privacy.PraiseDialog;
import com.dotools.privacy.PrivacyPolicyActivity;
import com.dotools.privacy.WebFeedBackActivity;
import com.dotools.umlibrary.UMPostUtils;
import com.dtbus.ggs.KGSManager;
import com.vallelia.ruler.activity.ProtractorActivity;
import com.vallelia.ruler.activity.RulerActivity;
import com.vallelia.ruler.utils.GlobalConfig;
import com.sydo.appwall.AppWallActivity;
import com.sydo.appwall.AppWallConfig;
import com.tools.permissions.library.DOPermissions;

import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, DOPermissions.DOPermissionsCallbacks {
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};

    @BindView(R.id.ruler_layout)
    LinearLayout rulerLayout;
    @BindView(R.id.protractor_layout)
    LinearLayout protractorLayout;
    @BindView(R.id.yhxy)
    TextView yhxy;
    @BindView(R.id.ysqx)
    TextView ysqx;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.img_appwall)
    ImageView appWall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and the appWall code below uses a bound field.
        ButterKnife.bind(this);


        //初始化评价选项
        if(!GlobalConfig.getIsFirstPraise(this)){
            GlobalConfig.setIsFirstPraise(this,true);
        }else {
            if (GlobalConfig.getIsPraise(this)) {
                PraiseDialog dialog = new PraiseDialog(MainActivity.this, new PraiseDialog.PraiseBtnClickListener() {
                    // Closing leaves the praise flag unchanged, unlike the three handlers below,
                    // which set it to false.
                    @Override
                    public void onCloseClick() {
                    }

                    @Override
                    public void onThumbUpClick() {
                        GlobalConfig.setIsPraise(MainActivity.this, false);
                    }

                    @Override
                    public void onComplainClick() {
                        GlobalConfig.setIsPraise(MainActivity.this, false);
                        startActivity(new Intent(MainActivity.this, WebFeedBackActivity.class));
                    }

                    @Override
                    public void onCheckedClick(boolean checked) {
                        if (checked) {
                            GlobalConfig.setIsPraise(MainActivity.this, false);
                        }
                    }
                });
                dialog.show();
            }
        }

        // The icon is visible only when KGSManager reports a true status for getGJX; otherwise
        // GONE removes it from the layout.
        if(KGSManager.Companion.getKGStatus(KGSManager.Companion.getGJX(),this)){
            appWall.setVisibility(View.VISIBLE);
        }else{
            appWall.setVisibility(View.GONE);
        }
        // img_appwall is not in the @OnClick list, so this listener is the only click handling for
        // the icon.
        appWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared AppWallConfig instance gets its title, colours and back icon before
                // AppWallActivity is started.
                AppWallConfig.Companion.getInstance().setTitle("推荐列表")
                        .setTitleColor("#000000")
                        .setToolbarBgColor("#e1f1ff")
                        .setShowBackIcon(true)
                        .setShowSettingIcon(true)
                        .setToolbarBackIconID(R.drawable.dlg_back);
                startActivity(new Intent(MainActivity.this, AppWallActivity.class));
                HashMap<String,String> map = new HashMap<>();
                map.put("name","fp");

                UMPostUtils.INSTANCE.onEventMap(MainActivity.this,"app_wall_entrance_click",map);
            }
        });
    }

    /**
     * Bound to five views by ID. Each branch starts an activity, and only the ruler and protractor
     * paths log a UMPostUtils event.
     */
    @OnClick({R.id.ruler_layout, R.id.protractor_layout, R.id.yhxy, R.id.ysqx, R.id.feedback})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ruler_layout:
                startActivity(new Intent(this, RulerActivity.class));
                UMPostUtils.INSTANCE.onEvent(this,"ruler_click");
                break;
            case R.id.protractor_layout:
                // Without camera permission, the request is made with code 10 and a message, and
                // the protractor opens later from onPermissionsGranted rather than here.
                if(!DOPermissions.getInstance().hasPermission(this,REQUIRED_PERMISSIONS)){
                    DOPermissions.getInstance().getPermissions(this, "量角器功能需要摄像头权限!", REQUEST_CODE_PERMISSIONS, REQUIRED_PERMISSIONS);
                }else {
                    jumpProtractorActivity();
                }
                break;
            case R.id.yhxy:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.ysqx:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(this, WebFeedBackActivity.class));
                break;
        }
    }

    /**
     * Shared by the direct path in onClick and by onPermissionsGranted, so protractor_click is
     * logged once for each launch on either path.
     */
    private void jumpProtractorActivity(){
        startActivity(new Intent(this, ProtractorActivity.class));
        UMPostUtils.INSTANCE.onEvent(this,"protractor_click");
    }

    @Override
    protected void onResume() {
        super.onResume();

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sets the first-praise flag again on every stop, so the dialog branch in onCreate is
        // reachable on later creations.
        GlobalConfig.setIsFirstPraise(this,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's result to DOPermissions, whose DOPermissionsCallbacks this class
        // implements below.
        DOPermissions.getInstance().setRequestPermission(this,requestCode,permissions,grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        jumpProtractorActivity();
    }

    /**
     * Denial does nothing: the user stays on this screen, and a later tap runs the permission
     * check again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
