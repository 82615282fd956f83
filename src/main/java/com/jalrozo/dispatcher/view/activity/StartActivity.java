/*
 * Launch screen that adds a version label over the content, obtains coarse location permission and
 * then locates the device before moving on. On a successful fix it stores the coordinates in App,
 * stops locating and, after two seconds, opens MainActivity if the saved login flag is set, or
 * LoginActivity otherwise, then finishes. A failed fix hands off to App.goSetting. MapLoader
 * delivers the results to this activity as its LocationCallBack, and onDestroy removes the added
 * views and the timer subscription.
 */
package com.jalrozo.dispatcher.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.update.AppUtils;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 功能：第一个界面
 */

public class StartActivity extends Activity implements LocationCallBack {
    /**
     * Intent to LoginActivity, created on a successful fix and used only when the user is not
     * logged in.
     */
    private Intent mIntent;
    private ViewGroup mContentView;
    /**
     * Subscription to the two-second timer, kept so onDestroy can dispose it.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the app is already running and the launcher icon starts this activity on top of an
        // existing task, it finishes at once, so no second start screen appears.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        /**
         * 初始化底部版本信息
         */
        mContentView = (ViewGroup) getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        // The label is built in code and added on top of android.R.id.content; the wrapping
        // RelativeLayout centres it at the bottom.
        RelativeLayout relative = new RelativeLayout(this);
        TextView textView = new TextView(this);
        textView.setText(AppUtils.getVersionName() + "版本");
        // 28dp is converted to pixels for the screen density and used as bottom padding, lifting
        // the text off the edge.
        textView.setPadding(0, 0, 0, CommonUtils.dip2px(this, 28));
        textView.setTextColor(getResources().getColor(R.color.color_c8c8c8));
        textView.setTextSize(17);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relative.addView(textView, layoutParams);
        mContentView.addView(relative);
        // Registered with App here and removed from it in onDestroy.
        App.getInstance().addActivity(this);

        // From API 23 location permission is checked at runtime. If it is not granted, it is
        // asked for, and location starts once the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                MapLoader.getInstance().startLocation(this);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        Constant.REQUEST_CODE_ASK_START_LOCATION);
            }
        } else {
            MapLoader.getInstance().startLocation(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only for this request code and a grant of the single permission asked
        // for; on a denial nothing further happens here.
        if (requestCode == Constant.REQUEST_CODE_ASK_START_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MapLoader.getInstance().startLocation(this);
        }
    }

    @Override
    public void onLocationSuccess(BDLocation bdLocation) {
        LogTool.e("----onLocationSuccess---->");
        // A successful fix clears App's failure count, as onResume also does.
        App.getInstance().setFaileCount(0);
        App.getInstance().setMLatLng(new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude()));
        // Locating stops after the first fix, so one result drives the navigation.
        MapLoader.getInstance().stopLocation();
        mIntent = new Intent(this, LoginActivity.class);

        // interval first emits after 2000 ms and then repeats; the first tick opens the next
        // screen and calls finish, and onDestroy disposes the subscription, which stops later
        // ticks.
        mDisposable = Observable.interval(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The saved login flag decides the target: true opens MainActivity with
                    // DIRECT_LOGIN, false opens LoginActivity with DEFAULT_LOGIN.
                    if (App.pre.getIsLogin()) {
                        Intent intent = new Intent(StartActivity.this
                                , MainActivity.class);
                        intent.putExtra("login", Constant.DIRECT_LOGIN);
                        startActivity(intent);
                        finish();
                    } else {
                        mIntent.putExtra("login", Constant.DEFAULT_LOGIN);
                        startActivity(mIntent);
                        finish();
                    }
                });
    }

    @Override
    public void onLocationFail(BDLocation bdLocation) {
        LogTool.e("----onLocationFail---->");
        // No retry happens here; the failure is passed to App.goSetting.
        App.getInstance().goSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The failure count is cleared each time the screen comes to the front, for example on
        // return from settings.
        App.getInstance().setFaileCount(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIntent = null;
        App.getInstance().removeActivity(this);
        getWindow().setBackgroundDrawable(null);
        // Removes the views added in onCreate and drops the reference to the content view.
        if (mContentView != null) {
            mContentView.removeAllViews();
            mContentView = null;
        }
        // Disposes the timer only while it is still active.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, not only back, calls App.exit before the default key handling.
        App.getInstance().exit();
        return super.onKeyDown(keyCode, event);
    }

}
