/*
 * Turns a list of BannerHis records into single-line rows that show each name, in reverse list
 * order. Each row's title view carries the record's url as its tag. A BannerItemClickListener
 * attached to the row reads that tag when the row is tapped.
 */
package com.obribex.drawing.banners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.BannerHis;

import java.util.ArrayList;

public class BannerHisAdapter extends BaseAdapter {
    Context context;
    private ArrayList<BannerHis> items;
    private LayoutInflater inflater;
    public boolean enabled = true;

    public BannerHisAdapter(Context context, ArrayList<BannerHis> objects) {
        this.context = context;
        this.items = objects;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list counts as empty instead of failing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public Object getItem(int position) {
        // Returns the boxed position, not the BannerHis record.
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a holder tag is inflated afresh, the same as when there is no
        // view to reuse.
        if (convertView == null || convertView.getTag() == null) {
            viewHolder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.item_bannershis, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.text_bannerhis_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows run in reverse: with three items, position 0 shows index 2 and position 2 shows
        // index 0. The url is kept as a string tag for the click listener.
        viewHolder.titleView.setTag(items.get(items.size() - 1 - position).url + "");
        viewHolder.titleView.setText(items.get(items.size() - 1 - position).name + "");
        viewHolder.titleView.setOnClickListener(new BannerItemClickListener(this));
        return convertView;
    }

    public void setItems(ArrayList<BannerHis> items) {
        // The new list is kept by reference, and the rows are redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private TextView titleView;

        private ViewHolder() {
        }
    }
}
