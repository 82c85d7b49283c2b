/*
 * Splash screen that shows the app icon and slides the icon up, then the title. After one second
 * it opens MainActivity and finishes itself. InitDataService is started immediately, alongside the
 * animation.
 */
package com.dalnotra.mall.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.service.InitDataService;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * @ClassName WelcomActivity
 */
public class WelcomActivity extends UiCoreBaseActivity {
    SimpleDraweeView ivIcon;
    TextView tvTitle;

    @Override
    public void initViews() {
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        FrescoUtils.displayDrawable(this, ivIcon, R.drawable.icon, 4);
        // Each slide moves its view from 200 pixels below its layout position back to 0 over 500
        // ms. Played one after the other, the two slides take 1000 ms, the same as the delay
        // before MainActivity opens.
        ObjectAnimator iconSlide = ObjectAnimator.ofFloat(ivIcon, "translationY", 200, 0).setDuration(500);
        final ObjectAnimator titleSlide = ObjectAnimator.ofFloat(tvTitle, "translationY", 200, 0).setDuration(500);
        ObjectAnimator.ofFloat(tvTitle, "alpha", 0, 100).setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(iconSlide, titleSlide);
        // The title is made visible only when its own slide starts, which is after the icon's 500
        // ms slide.
        titleSlide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if(titleSlide==animation)
                    tvTitle.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
        // The Handler is created on the main thread, so the switch runs there. finish() removes
        // the splash from the back stack, so Back from MainActivity does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IntentUtils.startActivity(WelcomActivity.this, MainActivity.class);
                finish();
            }
        },1000);

        // The service starts right away and does not wait for the animation or the switch to
        // MainActivity.
        startService(new Intent(this, InitDataService.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_weilcom;
    }

    @Override
    public void initData() {

    }
}
