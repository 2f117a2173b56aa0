/*
 * Binds a list of ArticleBean entries to history_today_item rows for an AdapterView, showing each
 * entry's title and date behind fixed labels. getView inflates a row only when no recycled row is
 * passed in, caching its two TextViews in a ViewHolder stored as the view tag. The list is kept by
 * reference, so the caller owns it and must call notifyDataSetChanged after changing it.
 */
package com.gg.txfs.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gg.txfs.R;
import com.gg.txfs.beans.ArticleBean;

import java.util.ArrayList;

public class HistoryTodayAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ArticleBean> list;

    public HistoryTodayAdapter(Context context, ArrayList<ArticleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not stay with an entry when the list is
        // reordered or shrinks.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View vi = convertView;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = View.inflate(context, R.layout.history_today_item, null);
            viewHolder.time = vi.findViewById(R.id.time);
            viewHolder.title = vi.findViewById(R.id.title);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText("事件: " + list.get(position).getTitle());
        viewHolder.time.setText("时间: " + list.get(position).getDate());
        return vi;
    }

    private class ViewHolder {
        private TextView title;
        private TextView time;
    }
}
