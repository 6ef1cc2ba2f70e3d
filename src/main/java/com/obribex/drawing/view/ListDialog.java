/*
 * Builds and holds a themed dialog that shows a title over either a list of tappable rows or a
 * caller-supplied view. ListDialogBuilder collects the title, items, listener, custom view and
 * cancel flag. Its create() inflates R.layout.dialog_list, fills the content area and gives each
 * row a ListItemClickListener that carries the builder, the item and the dialog. A dialog that is
 * not cancelable also gets a ListDialogKeyListener built from the builder. Both constructors run
 * init(), which sets the default slide-from-top animation and an on-show listener;
 * showWithAnimation swaps in another animation before showing.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.view.animation.AnimationType;

/** Dialog showing options to choose */
@SuppressLint("NewApi")
public class ListDialog extends Dialog
{
	/** Structure of list items in this dialog */
	public static class ListItem
	{
		/** Label to display */
		public String label;
		
		/** Value for index */
		public int value;
	}
	
	/** Callback interface fired when a list item is selected */
	public static interface ItemSelectedListener
	{
		/**
		 * Called with the ListItem behind the row that was tapped.
		 */
		public void onItemSelected(ListItem item);
	}
	
	/** Builder class */
	public static class ListDialogBuilder
	{
		/**
		 * Package-visible, unlike the other builder fields, so ListItemClickListener and
		 * ListDialogKeyListener, which receive the builder, can read it.
		 */
		ItemSelectedListener itemListener;
		private ListItem[] items;
		private Context context;
		private String title;
		private View customView;
		/**
		 * Defaults to false, so a dialog built without setCancelable(true) cannot be cancelled and
		 * gets the key listener.
		 */
		private boolean cancelable;
		
		public ListDialogBuilder(Context context) 
		{
			this.context = context;
		}
		
		public ListDialogBuilder setItems(ListItem[] items)
		{
			this.items = items;
			return this;
		}

		public ListDialogBuilder setTitle(int titleId)
		{
			// getText returns a CharSequence that is cast to String, so the resource must be plain
			// unstyled text.
			this.title = (String) context.getText(titleId);
			return this;
		}
		
		public ListDialogBuilder setTitle(String title)
		{
			this.title = title;
			return this;
		}

		public ListDialogBuilder setItemListener(ItemSelectedListener itemListener) 
		{
			this.itemListener = itemListener;
			return this;
		}
		
		/** Set a custom view instead of the list items */
		public ListDialogBuilder setCustomView(View view)
		{
			this.customView = view;
			return this;
		}
		
		/** Set if the dialog is cancelable */
		public ListDialogBuilder setCancelable(boolean cancelable)
		{
			this.cancelable = cancelable;
			return this;
		}
		
		/** Builds the list dialog from the given items */
		public ListDialog create() 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The two-argument constructor applies R.style.dialog and also runs init().
			ListDialog dialog = new ListDialog(context, R.style.dialog);
			View layout = inflater.inflate(R.layout.dialog_list, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			dialog.mainLayout = (LinearLayout) layout.findViewById(R.id.layout_dialog_main);

			((TextView) layout.findViewById(R.id.title)).setText(title);

			// Set the dialog items; from items, if not available use custom view
			if(items != null && items.length > 0) 
			{
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				// Items win over a custom view. Each item becomes a 50dp-high row with its label
				// 20dp from the left, then a separate 1dp view, and both are appended to the
				// content container in item order.
				for(ListItem item : items)
				{
					RelativeLayout layoutItem = new RelativeLayout(context);
					layoutItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int)TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 50, MainApp.getInstance().getResources().getDisplayMetrics())));
					TextView textTitle = new TextView(context);
					RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					layoutParamsTitle.addRule(RelativeLayout.CENTER_VERTICAL);
					layoutParamsTitle.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, MainApp.getInstance().getResources().getDisplayMetrics());
					layoutParamsTitle.addRule(RelativeLayout.CENTER_HORIZONTAL);
					textTitle.setLayoutParams(layoutParamsTitle);
					textTitle.setTextColor(0xff000000);
					textTitle.setText(item.label);
					// The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being
					// scaled a second time.
					textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_18));
					layoutItem.addView(textTitle);
					// line
					View lineView = new View(context);
					lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int)TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 1, MainApp.getInstance().getResources().getDisplayMetrics())));
					layoutItem.setBackgroundResource(R.drawable.selector_fontopera_dlg_item_backgroud);

					// set listeners
					layoutItem.setOnClickListener(new ListItemClickListener(this, item, dialog));

					((LinearLayout) layout.findViewById(R.id.content)).addView(layoutItem);
					((LinearLayout) layout.findViewById(R.id.content)).addView(lineView);
				}
			}
			// otherwise use the custom view
			else if(customView != null)
			{
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			// Runs after the content container is filled, so the dialog shows the finished layout,
			// with rows or custom view.
			dialog.setContentView(layout);
			dialog.setCancelable(cancelable);
			// Only a non-cancelable dialog gets ListDialogKeyListener; a cancelable one keeps the
			// default key handling.
			if(!cancelable)
			{
				dialog.setOnKeyListener(new ListDialogKeyListener(this));
			}
			
			return dialog;
		}
		
	} // end innerclass
	
	private void init()
	{
		// Slide-from-top is used when show() is called directly; showWithAnimation replaces it.
		this.animStyle = AnimationType.Slidetop;
		this.setOnShowListener(new ListDialogShowListener(this));
	}
	
	public ListDialog(Context context)
	{
		super(context);
		init();
	}
	
	@Override
	public void setCancelable(boolean cancelable)
	{
		super.setCancelable(cancelable);
	}
	
	public ListDialog(Context context, int theme) 
	{
		super(context, theme);
		init();
	} // end fn
	
	/**
	 * animStyle is stored before super.show(), so the chosen animation is already set when the
	 * dialog appears.
	 */
	public void showWithAnimation(AnimationType anim) 
	{
		this.animStyle = anim;
		super.show();
	} // end fn
	
	/**
	 * Root panel of the inflated layout, set only by create(); it stays null for a dialog made
	 * directly through a constructor.
	 */
	public LinearLayout mainLayout;
	AnimationType animStyle;
	
} // end class
