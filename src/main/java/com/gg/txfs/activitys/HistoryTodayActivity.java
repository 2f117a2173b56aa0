/*
 * Fetches the events listed for today's month and day and opens a detail screen for the row that
 * is tapped. realize starts getData and installs the click listener. getData fills list from the
 * response and attaches an adapter over that same list, so a row's position indexes the bean whose
 * id is passed on. The loading dialog shown at the start is dismissed on failure, on a JSON error
 * and after a successful parse.
 */
package com.gg.txfs.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gg.txfs.R;
import com.gg.txfs.adapters.HistoryTodayAdapter;
import com.gg.txfs.beans.ArticleBean;
import com.gg.txfs.utils.APIManage;
import com.gg.txfs.utils.ActivityManage;
import com.gg.txfs.utils.DateUtils;
import com.gg.txfs.utils.MyJSONObject;
import com.gg.txfs.utils.MyLog;
import com.gg.txfs.utils.OkhttpUtils;
import com.gg.txfs.views.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史今天界面
 */
public class HistoryTodayActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Filled only by the success callback and never cleared. The adapter and the click listener
     * both read it, so row positions line up with its indexes.
     */
    private ArrayList<ArticleBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_today);
        ButterKnife.bind(this);
        ActivityManage.getInstance().addActivity(this);
        realize();
    }

    /**
     * 界面初始化
     */
    private void realize() {
        titleText.setText("历史今天");
        getData();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HistoryTodayActivity.this, HistoryTodayDetailActivity.class);
                // The event's e_id value goes to HistoryTodayDetailActivity under the key "id",
                // and that screen reads it back to build its request.
                intent.putExtra("id", list.get(position).getId());
                ActivityManage.getInstance().startIntentActivity(HistoryTodayActivity.this, intent, false);
            }
        });
    }

    /**
     * 获取历史事件列表数据
     */
    private void getData() {
        LoadingDialog.getInstance(this).show();
        // parseInt drops any leading zero from the month, so a month string "03" with a day string
        // "9" gives "3/9". The day is used exactly as returned.
        String date = Integer.parseInt(DateUtils.getDate_M()) + "/" + DateUtils.getDate_d();
        MyLog.e("数据", APIManage.getHistoryTodayList(date));
        OkhttpUtils.getInstance().doGet(APIManage.getHistoryTodayList(date), new OkhttpUtils.OnListener() {
            @Override
            public void onFailed(IOException e) {
                e.printStackTrace();
                LoadingDialog.getInstance(HistoryTodayActivity.this).dismiss();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String result) {
                try {
                    JSONArray array = MyJSONObject.getJSONArray(new JSONObject(result), "result");
                    // When the array is missing or empty no adapter is set, so the list view stays
                    // empty, but the dialog is still dismissed below.
                    if(array!= null && array.length() >0){
                        for(int i=0;i<array.length();i++){
                            JSONObject obj = array.getJSONObject(i);
                            ArticleBean bean = new ArticleBean();
                            bean.setTitle(MyJSONObject.getString(obj, "title"));
                            bean.setDate(MyJSONObject.getString(obj, "date"));
                            bean.setId(MyJSONObject.getString(obj, "e_id"));
                            // Each JSON element becomes one bean holding title, date and e_id,
                            // added in the order received.
                            list.add(bean);
                        }
                        listview.setAdapter(new HistoryTodayAdapter(HistoryTodayActivity.this,list));
                    }
                    LoadingDialog.getInstance(HistoryTodayActivity.this).dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialog.getInstance(HistoryTodayActivity.this).dismiss();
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
