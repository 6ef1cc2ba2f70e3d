package com.obribex.drawing.fun.picsshow;

import android.content.DialogInterface;

class ReloadPicsListener implements DialogInterface.OnClickListener {

	final ShowBgPicsRunnable owner;
	
	ReloadPicsListener(ShowBgPicsRunnable run) {
		super();
		owner=run;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		// Retries in online mode with the cached pictures. The adapter is new, with online set
		// before setAdapter, so it shows no footer.
		owner.owner.owner.adapter = new BgPicsAdapter(owner.owner.owner, owner.owner.owner.bgPicsList);
		owner.owner.owner.adapter.setOnlineMode(true);
		owner.owner.owner.listView.setAdapter(owner.owner.owner.adapter);
	}

}
