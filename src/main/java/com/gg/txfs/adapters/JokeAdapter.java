/*
 * Shows each ArticleBean's content in a joke_item row, keeping a ViewHolder in the view tag so
 * findViewById runs only when a row is first inflated. setData swaps in a new list and calls
 * notifyDataSetChanged, which makes the attached view ask again for the count and rebuild its
 * visible rows through getView.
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

public class JokeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ArticleBean> list;

    public JokeAdapter(Context context, ArrayList<ArticleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * The old list is dropped, not merged, and the new one is kept by reference, so later edits to
     * it by the caller show up on the next refresh.
     */
    public void setData(ArrayList<ArticleBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View vi = convertView;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = View.inflate(context, R.layout.joke_item, null);
            viewHolder.content = vi.findViewById(R.id.content);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(list.get(position).getContent());
        return vi;
    }

    private class ViewHolder {
        private TextView content;
    }
}
