/*
 * Builds the home grid of features and routes taps to the screens that exist for them. realize
 * fills list through getData before creating GridAdapter, so the adapter never receives the null
 * the field starts with. The tap handler looks up the bean at the tapped position and switches on
 * its id rather than on the position.
 */
package com.gg.txfs.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gg.txfs.R;
import com.gg.txfs.adapters.GridAdapter;
import com.gg.txfs.beans.FunctionBean;
import com.gg.txfs.utils.ActivityManage;

import java.util.ArrayList;

/**
 * 应用首页
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Stays null until getData runs inside realize. It is both the adapter's data and the source
     * of ids for taps.
     */
    private ArrayList<FunctionBean> list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        ActivityManage.getInstance().addActivity(this);
        realize();
    }

    /**
     * 界面初始化
     */
    private void realize() {
        titleText.setText("谈笑风生");
        getData();
        GridAdapter gridAdapter = new GridAdapter(this,list);
        gridview.setAdapter(gridAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ids and positions coincide because getData adds ids 0 to 9 in order. Tapping
                // position 7 reads id 7 and opens JokeActivity, and position 3 opens
                // HistoryTodayActivity. Any other id matches no case, so nothing happens.
                switch (list.get(position).getId()){
                    case 7:
                        ActivityManage.getInstance().startActivity(HomeActivity.this,JokeActivity.class,false);
                        break;
                    case 3:
                        ActivityManage.getInstance().startActivity(HomeActivity.this,HistoryTodayActivity.class,false);
                        break;
                }
            }
        });
    }

    /**
     * 获取功能数据
     */
    private void getData() {
        list = new ArrayList<>();
        list.add(new FunctionBean(0, "天气", R.mipmap.tianqi));
        list.add(new FunctionBean(1, "新闻", R.mipmap.xinwen));
        list.add(new FunctionBean(2, "星座运势", R.mipmap.xingzuoyunshi));
        // Entries 3 to 9 reuse the same mipmap as entry 2, so all eight show one icon.
        list.add(new FunctionBean(3, "历史今天", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(4, "老黄历", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(5, "周公解梦", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(6, "彩票开奖", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(7, "笑话大全", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(8, "货币汇率", R.mipmap.xingzuoyunshi));
        list.add(new FunctionBean(9, "邮编查询", R.mipmap.xingzuoyunshi));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManage.getInstance().deleteActivity(this);
    }
}
