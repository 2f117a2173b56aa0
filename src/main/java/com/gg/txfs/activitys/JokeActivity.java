/*
 * Loads a list of jokes from APIManage.jokeUrl and shows each one's content in a ListView.
 * onCreate binds the views and calls realize, which sets the header and starts getData. On
 * success, a fresh list is built from the "result" array and is either wrapped in a new
 * JokeAdapter or handed to the existing one. The loading dialog is dismissed on failure, on a JSON
 * error and after parsing.
 */
package com.gg.txfs.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gg.txfs.R;
import com.gg.txfs.adapters.JokeAdapter;
import com.gg.txfs.beans.ArticleBean;
import com.gg.txfs.utils.APIManage;
import com.gg.txfs.utils.ActivityManage;
import com.gg.txfs.utils.MyJSONObject;
import com.gg.txfs.utils.OkhttpUtils;
import com.gg.txfs.views.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JokeActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Both start null. list is replaced with a new ArrayList on every non-empty response rather
     * than appended to.
     */
    private ArrayList<ArticleBean> list = null;
    private JokeAdapter jokeAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke);
        ButterKnife.bind(this);
        ActivityManage.getInstance().addActivity(this);
        realize();
    }

    /**
     * 界面初始化
     */
    private void realize() {
        titleText.setText("笑话大全");
        getData();
    }

    /**
     * 获取笑话列表数据
     */
    private void getData() {
        LoadingDialog.getInstance(this).show();
        OkhttpUtils.getInstance().doGet(APIManage.jokeUrl, new OkhttpUtils.OnListener() {
            @Override
            public void onFailed(IOException e) {
                e.printStackTrace();
                LoadingDialog.getInstance(JokeActivity.this).dismiss();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String result) {
                try {
                    JSONArray array = MyJSONObject.getJSONArray(new JSONObject(result), "result");
                    // A missing or empty array leaves list and the adapter untouched, so any
                    // earlier rows stay on screen.
                    if(array != null && array.length()>0){
                        list = new ArrayList<>();
                        for(int i=0;i<array.length();i++){
                            JSONObject obj = array.getJSONObject(i);
                            ArticleBean bean = new ArticleBean();
                            // Only content is set on each bean; no other setter is called.
                            bean.setContent(MyJSONObject.getString(obj,"content"));
                            list.add(bean);
                        }
                        // The first successful response creates and attaches the adapter. Any
                        // later one passes the new list to setData, so the same adapter stays on
                        // the list view.
                        if(jokeAdapter == null){
                            jokeAdapter = new JokeAdapter(JokeActivity.this,list);
                            listview.setAdapter(jokeAdapter);
                        }else{
                            jokeAdapter.setData(list);
                        }
                    }
                    LoadingDialog.getInstance(JokeActivity.this).dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialog.getInstance(JokeActivity.this).dismiss();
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
