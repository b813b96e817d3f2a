/*
 * Menu of eight suit-group buttons; each one shows an ad through ShowAdd and then opens
 * CategoryActivity with its group number, 1 to 8, in the "COL" extra. The activity itself is the
 * click listener for all eight buttons and tells them apart by view id. Pressing Back opens an
 * exit dialog instead of leaving. The dialog offers to send the task to the background, to stay,
 * or to open the rating link.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SelectSuitsGroupActivity extends Activity implements View.OnClickListener {
	Button group1,group2,group3,group4,group5,group6,group7,group8;
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectsuitsgroupactivity);
		// The SDK is initialised with the ids from string resources before startAppAd is used at
		// the end of onCreate.
		StartAppSDK.init(this, getResources().getString(R.string.Strtapp_dev),
				getResources().getString(R.string.Strtapp_app), false);
		
		group1=(Button)findViewById(R.id.img_group1);
		group2=(Button)findViewById(R.id.img_group2);
		group3=(Button)findViewById(R.id.img_group3);
		group4=(Button)findViewById(R.id.img_group4);
		group5=(Button)findViewById(R.id.img_group5);
		group6=(Button)findViewById(R.id.img_group6);
		group7=(Button)findViewById(R.id.img_group7);
		group8=(Button)findViewById(R.id.img_group8);
		
		// One listener serves all eight buttons, so a new button needs both a setOnClickListener
		// call here and a case in onClick.
		group1.setOnClickListener(this);
		group2.setOnClickListener(this);
		group3.setOnClickListener(this);
		group4.setOnClickListener(this);
		group5.setOnClickListener(this);
		group6.setOnClickListener(this);
		group7.setOnClickListener(this);
		group8.setOnClickListener(this);
		
		startAppAd.showAd();
		startAppAd.loadAd();
		
	}
	
	
	@Override
	public void onClick(View v) {
		// Example: tapping img_group3 shows an ad and starts CategoryActivity with COL=3. An id
		// that is not listed matches no case and does nothing.
		switch(v.getId())
		{
		case R.id.img_group1:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",1));
			break;
		case R.id.img_group2:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",2));
			break;
		case R.id.img_group3:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",3));
			break;
		case R.id.img_group4:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",4));
			break;
		case R.id.img_group5:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",5));
			break;
		case R.id.img_group6:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",6));
			break;
		case R.id.img_group7:
			ShowAdd();
			startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",7));
		    break;
		  case R.id.img_group8:
			  ShowAdd();
			  startActivity(new Intent(SelectSuitsGroupActivity.this,CategoryActivity.class).putExtra("COL",8));
			  break;
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Back opens the exit dialog instead of leaving. keyCode is replaced before super sees it,
	  // so super never gets KEYCODE_BACK, and Back is marked as handled. Other keys get the
	  // default handling.
	  boolean back = keyCode == KeyEvent.KEYCODE_BACK;
	  if (back) {
	     keyCode = KeyEvent.KEYCODE_1;
	    Exitdialog_message("Do you want to exit?");
	  }
	  return super.onKeyDown(keyCode, event) || back;

	 }

	
	/**
	 * setButton, setButton2 and setButton3 set the positive, negative and neutral buttons of the
	 * dialog.
	 */
	public void Exitdialog_message(String string) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setIcon(R.drawable.appicon);
		alertDialog.setMessage(string);
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// moveTaskToBack(true) sends the whole task to the background, and finish then
				// removes this screen from it.
				moveTaskToBack(true);
				finish();
			}
		});
		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// alertDialog is declared final so that this listener can refer to it.
				alertDialog.dismiss();
			}
		});
		
		alertDialog.setButton3("Rate Us",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opens the ratelink string resource with whichever app handles ACTION_VIEW for
				// that Uri.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
						.parse(getResources().getString(R.string.ratelink)));
				startActivity(goToMarket);
				
			}
		});
		alertDialog.show();
	
	}
	
	/**
	 * Called before every group navigation, so each pick shows an ad and then calls loadAd again.
	 */
	public void ShowAdd()
	{
		startAppAd.showAd();
		startAppAd.loadAd();
	}
	

}
