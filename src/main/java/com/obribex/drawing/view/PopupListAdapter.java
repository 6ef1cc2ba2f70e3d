/*
 * Feeds the action list of an ActionPopupWindow to a list widget, one row per entry in
 * menu.actionItems, which is read again on every call. Rows are reused through an ActionViewHolder
 * kept in the view's tag, and each bind attaches an ActionTitleClickListener to the title.
 */
package com.obribex.drawing.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.ActionItem;

class PopupListAdapter extends BaseAdapter {

    final ActionPopupWindow menu;

    PopupListAdapter(ActionPopupWindow actionPopupWindow) {
        this.menu = actionPopupWindow;
    }

    @Override
    public int getCount() {
        // Reads the list size on every call, so the count follows any change made to
        // menu.actionItems.
        return menu.actionItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menu.actionItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ActionPopupWindow.ActionViewHolder holder;

        // A new row is inflated only when no recycled view is offered, and its holder is stored in
        // the tag for later reuse.
        if (convertView == null) {
            holder = new ActionPopupWindow.ActionViewHolder();
            convertView = LayoutInflater.from(menu.context).inflate(R.layout.title_popup_item_umeng, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.text_popup_list_item);
            holder.itemView = convertView.findViewById(R.id.view_pop_list_item_line);
            convertView.setTag(holder);
        } else {
            holder = (ActionPopupWindow.ActionViewHolder) convertView.getTag();
        }

        ActionItem item = menu.actionItems.get(position);
        holder.titleView.setText(item.mTitle);
        // A new listener is attached on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.titleView.setOnClickListener(new ActionTitleClickListener(this, position));

        return convertView;
    }
}
