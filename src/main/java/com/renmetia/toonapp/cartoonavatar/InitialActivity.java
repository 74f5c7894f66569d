/*
 * Splash screen that shows the app version and a splash image. When BaseSplashActivity reports the
 * splash finished, it picks onboarding or the main screen and starts it through the app-open ad
 * flow. onCreate only sets up views. onSplashFinished calls startNextScreen, which resolves the
 * target Intent first and then hands it to AppOpenLoader.
 */
package com.renmetia.toonapp.cartoonavatar;

import ads.admost.AppOpenLoader;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmetia.toonapp.cartoonavatar.onboarding.OnboardingActivity;

import prefs.OnboardingPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.qwerty.common.splash.BaseSplashActivity;

public final class InitialActivity extends BaseSplashActivity {

    private final Intent resolveStartActivity() {
        // Onboarding is chosen while OnboardingPrefs says it should be shown, and the main screen
        // otherwise.
        return OnboardingPrefs.INSTANCE.shouldShow(this)
                ? new Intent(this, OnboardingActivity.class)
                : new Intent(this, MainActivity.class);
    }

    private static final void onSplashRevenue(double amount) {
        MyApplication.companion.onRevenue(amount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackageInfo(packageName, 0)");
            TextView textView = findViewById(R.id.tv_version_info);
            // Fills the version name into the splash_version_info string.
            textView.setText(getString(R.string.splash_version_info, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text keeps its layout value and the splash
            // continues.
            e.printStackTrace();
        }
        ImageView imageView = findViewById(R.id.imageView);
        com.bumptech.glide.Glide.with(this).load(R.drawable.icon_splash).into(imageView);
    }

    @Override
    public void onSplashFinished() {
        startNextScreen();
    }

    public void startNextScreen() {
        Intent intent = resolveStartActivity();
        // AppOpenLoader receives the Intent and starts the next screen itself through
        // showThenLaunch. Revenue from the app-open ad goes to MyApplication's tracking.
        new AppOpenLoader("appopen_start_admost_enabled", "appopen_start_admost_id")
                .withCallback(amount -> onSplashRevenue(amount))
                .attach(this)
                .showThenLaunch("splash_inters", this, "appopen_start_admost_enabled", intent);
    }
}
