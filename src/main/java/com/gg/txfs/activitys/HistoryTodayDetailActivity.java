/*
 * Shows the title and content of one history event whose id arrives in the launching intent under
 * "id". onCreate binds the views and calls realize, which sets the header and starts getData. The
 * "result" array of the response is read into the two text views, and the loading dialog is
 * dismissed on each outcome.
 */
package com.gg.txfs.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gg.txfs.R;
import com.gg.txfs.utils.APIManage;
import com.gg.txfs.utils.ActivityManage;
import com.gg.txfs.utils.MyJSONObject;
import com.gg.txfs.utils.OkhttpUtils;
import com.gg.txfs.views.LoadingDialog;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史事件详情界面
 */
public class HistoryTodayDetailActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_today_detail);
        ButterKnife.bind(this);
        ActivityManage.getInstance().addActivity(this);
        realize();
    }

    /**
     * 界面初始化
     */
    private void realize() {
        titleText.setText("事件详情");
        getData();
    }

    /**
     * 获取事件详情数据
     */
    private void getData() {
        LoadingDialog.getInstance(this).show();
        // HistoryTodayActivity puts this value from the tapped row's e_id, and it is passed
        // unchanged to APIManage.getHistoryTodayDetail.
        String id = getIntent().getStringExtra("id");
        OkhttpUtils.getInstance().doGet(APIManage.getHistoryTodayDetail(id), new OkhttpUtils.OnListener() {
            @Override
            public void onFailed(IOException e) {
                e.printStackTrace();
                LoadingDialog.getInstance(HistoryTodayDetailActivity.this).dismiss();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String result) {
                try {
                    JSONArray array = MyJSONObject.getJSONArray(new JSONObject(result), "result");
                    // These locals shadow the title and content fields, so the views are reached
                    // through HistoryTodayDetailActivity.this below.
                    String title = null;
                    String content = null;
                    // An absent or empty array leaves both text views as laid out.
                    if(array!= null && array.length() >0){
                        // Each pass overwrites the two strings, so only the last element is shown:
                        // with three elements, the third element's title and content end up in the
                        // views.
                        for(int i=0;i<array.length();i++){
                            JSONObject obj = array.getJSONObject(i);
                            title = MyJSONObject.getString(obj, "title");
                            content = MyJSONObject.getString(obj, "content");
                        }
                        HistoryTodayDetailActivity.this.title.setText(title);
                        HistoryTodayDetailActivity.this.content.setText(content);
                    }
                    LoadingDialog.getInstance(HistoryTodayDetailActivity.this).dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialog.getInstance(HistoryTodayDetailActivity.this).dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManage.getInstance().deleteActivity(this);
    }
}
