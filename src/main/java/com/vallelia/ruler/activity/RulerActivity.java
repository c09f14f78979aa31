/*
 * Shows the ruler layout in landscape with the screen UI hidden by ScreenUtils, and offers one
 * back button. onResume requests landscape whenever the current request differs. Resume and pause
 * are reported to UMPostUtils.
 */
package com.vallelia.ruler.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dotools.umlibrary.UMPostUtils;
import com.vallelia.ruler.R;
import com.vallelia.ruler.utils.ScreenUtils;

public class RulerActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.ruler_back)
    ImageView rulerBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        ButterKnife.bind(this);
        ScreenUtils.hide(this);
    }

    @OnClick(R.id.ruler_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ruler_back:
                // The close event is logged before finish, so it is recorded for every tap that
                // closes the screen.
                UMPostUtils.INSTANCE.onEvent(this,"ruler_close_click");
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so landscape is requested again after any change to the
        // requested orientation.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        UMPostUtils.INSTANCE.onActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMPostUtils.INSTANCE.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
