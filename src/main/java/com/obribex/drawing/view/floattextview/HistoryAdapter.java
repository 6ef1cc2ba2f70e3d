/*
 * List adapter for saved float texts. Each row previews the text in its stored color, size and
 * bold or italic style, repeats the text in an info line, and has a delete button and a whole-row
 * click. Row listeners are built on each bind with the row's current index, so DeleteClickListener
 * and ItemClickListener act on items by position. The items list is shared with the delete
 * listener, which removes from it directly and then calls notifyDataSetChanged.
 */
package com.obribex.drawing.view.floattextview;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.FloatText;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
    Activity activity;
    FloatTextHistoryPopup popup;
    /**
     * Backing list, replaced by setItems; getCount treats null as empty.
     */
    ArrayList<FloatText> items;
    private LayoutInflater inflater;
    private float itemHeight;
    /**
     * Screen width minus the width_80 dimension; together with itemHeight it sets the preview
     * scale in getView.
     */
    private float availableWidth;

    public HistoryAdapter(Activity activity, ArrayList<FloatText> list, FloatTextHistoryPopup popup) {
        this.activity = activity;
        items = list;
        inflater = LayoutInflater.from(activity);
        itemHeight = this.activity.getResources().getDimension(R.dimen.width_100);
        availableWidth = MainApp.getInstance().getScreenWidth() - this.activity.getResources().getDimension(R.dimen.width_80);
        this.popup = popup;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebugLog.logError("", " position =" + position);
        ViewHolder holder;
        // A tagged convertView has its holder reused; only a missing or untagged view is inflated
        // and given a new holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.float_text_view_his_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.text_ftv_item_show);
            holder.infoView = (TextView) convertView.findViewById(R.id.text_ftv_item_show_info);
            holder.deleteButton = (Button) convertView.findViewById(R.id.btn_ftv_item_delete);

            convertView.setTag(holder);
        }
        FloatText item = items.get(position);
        // Preview scale; e.g. an itemHeight of 100 and an availableWidth of 1000 give 0.1, so a
        // stored size of 20 is shown at 2.
        float zoom = (itemHeight / availableWidth);

        // Unlike the editor, rows always use the system font and follow only the stored bold and
        // italic flags.
        if (item.isBold) {
            if (item.isItaly) {
                holder.textView.getPaint().setFakeBoldText(true);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else {
                holder.textView.getPaint().setFakeBoldText(true);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            if (item.isItaly) {
                holder.textView.getPaint().setFakeBoldText(false);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                holder.textView.getPaint().setFakeBoldText(false);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        holder.textView.setTextColor(item.textColor);
        holder.textView.setTextSize(item.textSize * zoom);
        holder.textView.setText(item.text);
        holder.infoView.setText(item.text);
        // New listeners are attached on every bind, so a recycled view never keeps the position of
        // an earlier row.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        convertView.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }

    public void setItems(ArrayList<FloatText> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private TextView textView;
        private TextView infoView;
        private Button deleteButton;
    }
}
