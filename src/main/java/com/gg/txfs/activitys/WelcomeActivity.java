/*
 * Runs the launch screen: it checks the entries in permissions, starts a countdown once they are
 * granted, and then moves to HomeActivity. On API 23 and above, initPermission collects the
 * permissions not yet granted and either requests them under code 123 or goes straight to
 * nextStep. Below API 23 it calls nextStep directly. nextStep creates myTimer, whose end callback
 * opens HomeActivity, while tapping the skip text opens it at once. myTimer is null until nextStep
 * runs, which is why click and onDestroy check it before closing.
 */
package com.gg.txfs.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gg.txfs.R;
import com.gg.txfs.utils.ActivityManage;
import com.gg.txfs.utils.MyApplication;
import com.gg.txfs.utils.MyTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * app启动页
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jump_over)
    TextView jumpOver;

    /**
     * This array is both checked and requested; INTERNET is its only entry.
     */
    public String[] permissions = {
            Manifest.permission.INTERNET
    };
    private List<String> mPermissionList = new ArrayList<>();
    private MyTimer myTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        ActivityManage.getInstance().addActivity(this);
        initPermission();
    }

    /**
     * 添加需要获取的权限
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : this.permissions) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                    mPermissionList.add(perm);
                }
            }

            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // The whole permissions array is requested, not only the entries gathered in
                // mPermissionList. The code 123 is what onRequestPermissionsResult matches to
                // recognise this request.
                ActivityCompat.requestPermissions(this, this.permissions, 123);
            } else {
                //说明权限都已经通过，可以做你想做的事情去
                nextStep();
            }
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            nextStep();
        }
    }

    /**
     * 申请权限回调
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying any other request code are ignored.
        if (123 == requestCode) {
            // When any permission was denied, nextStep does not run, so no countdown starts.
            boolean anyDenied = false;

            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    anyDenied = true;
                }
            }

            if (!anyDenied) {
                nextStep();
            }
        }
    }

    /**
     * 关闭启动页
     */
    @OnClick(R.id.jump_over)
    public void click() {
        if(myTimer != null)
            myTimer.close();
        // A tap before nextStep has run finds myTimer null and goes straight to HomeActivity. This
        // happens, for example, after a denied permission, when no countdown was started.
        ActivityManage.getInstance().startActivity(this, HomeActivity.class,true);
    }

    /**
     * 下一步操作
     */
    @SuppressLint("NewApi")
    private void nextStep() {
        // The label first shows the full main_wait value, and refresh overwrites it on each tick.
        time.setText(String.valueOf(MyApplication.myApplication.main_wait));
        jumpOver.setText("跳过");
        myTimer = new MyTimer();
        myTimer.startTimer(MyApplication.myApplication.main_wait,this, new MyTimer.refreshTimer() {
            @Override
            public void refresh(int elapsed, int remaining) {
                // Shows remaining plus one, so remaining 0 reads as 1.
                time.setText(String.valueOf(remaining + 1));
            }

            @Override
            public void end() {
                ActivityManage.getInstance().startActivity(WelcomeActivity.this, HomeActivity.class,true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myTimer != null)
            myTimer.close();
        ActivityManage.getInstance().deleteActivity(this);
    }
}
