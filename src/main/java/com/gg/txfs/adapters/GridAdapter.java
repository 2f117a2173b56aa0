/*
 * Feeds the home grid from a list of FunctionBean: each cell shows the bean's image resource and
 * name. Cells are recycled through a ViewHolder kept in the view's tag, so the child lookups run
 * once per inflated view. Item ids are just positions.
 */
package com.gg.txfs.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gg.txfs.R;
import com.gg.txfs.beans.FunctionBean;

import java.util.ArrayList;

/**
 * Adapter for the home grid. Each cell shows the function's image and name.
 */
public class GridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, not copied; getCount and getView read it on every call, so it must not be
     * null.
     */
    private ArrayList<FunctionBean> list;

    public GridAdapter(Context context, ArrayList<FunctionBean> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View vi = convertView;
        // A null convertView means there is no recycled cell: inflate one and cache its two child
        // views in the tag; otherwise the tag already holds that cache.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = View.inflate(context, R.layout.grid_item, null);
            viewHolder.image = vi.findViewById(R.id.image);
            viewHolder.name = vi.findViewById(R.id.name);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.image.setImageResource(list.get(position).getImage());
        viewHolder.name.setText(list.get(position).getName());
        return vi;
    }

    private class ViewHolder {
        private ImageView image;
        private TextView name;
    }
}
