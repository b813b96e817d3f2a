/*
 * Shows four category buttons and, based on the integer "COL" extra the screen was started with,
 * gives each button a handler that opens CameraClickActivity. The extra sent carries a key that
 * encodes the incoming choice and a value that is the button number, 1 to 4. The StartApp SDK is
 * set up first and an ad is shown on entry. Each button press shows another ad before the camera
 * screen starts. Back navigation goes to SelectSuitsGroupActivity rather than to whatever screen
 * lies below.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

@SuppressWarnings("unused")
public class CategoryActivity extends Activity {

	/**
	 * The four buttons are bound from the layout in onCreate and stay without listeners unless the
	 * incoming choice is one of the handled values.
	 */
	Button category1, category2, category3, category4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categoryactivity);
		// Sets up the ad SDK with the developer and app IDs stored as string resources; it runs
		// before the first showAd call below, so the ad calls happen after the SDK is set up.
		StartAppSDK.init(this,getResources().getString(R.string.Strtapp_dev) , getResources().getString(R.string.Strtapp_app), false);
		category1 = (Button) findViewById(R.id.img_category1);
		category2 = (Button) findViewById(R.id.img_category2);
		category3 = (Button) findViewById(R.id.img_category3);
		category4 = (Button) findViewById(R.id.img_category4);

		// Shows an ad as soon as the screen opens, then loads the next one so a later ShowAdd call
		// has an ad ready. startAppAd is already non-null here because field initializers run when
		// the activity is constructed, before onCreate.
		startAppAd.showAd();
		startAppAd.loadAd();

		// With no extras at all the switch is skipped, so none of the buttons react to taps.
		Bundle bundles = this.getIntent().getExtras();
		if(bundles != null)
		{
			// Bundle.getInt yields 0 when "COL" is absent, and 0 matches no case, so the buttons
			// again stay inert; only values 1 to 8 attach listeners.
			Integer selectcat = bundles.getInt("COL");

			// The incoming value picks the extra key and the tapped button picks the value. For
			// example, when started with COL=3, tapping category2 sends "COL3"=2 to
			// CameraClickActivity. Each case sets exactly one key, so the receiver can tell the
			// source choice by which key is present.
			switch (selectcat) 
			{
			// Choice 1 reuses the plain "COL" key, unlike the later cases, which append the choice
			// number to it.
			case 1:

				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						// Every handler calls ShowAdd first and then starts CameraClickActivity,
						// so an ad is requested on each category tap.
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL", 4));

					}
				});
				// The break keeps choice 1 from falling through, which would replace these
				// listeners with the "COL2" ones below; each later break does the same for its
				// case.
				break;

			// Choice 2 sends the key "COL2" with values 1 to 4 in button order.
			case 2:

				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL2", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL2", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL2", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL2", 4));

					}
				});

				break;

			// Choice 3 sends the key "COL3", again with the button number as the value.
			case 3:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL3", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL3", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL3", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL3", 4));

					}
				});

				break;
			// Choice 4 sends the key "COL4"; the button numbering is unchanged.
			case 4:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL4", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL4", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL4", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL4", 4));

					}
				});

				break;
			// Choice 5 sends the key "COL5" with the button number.
			case 5:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL5", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL5", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL5", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL5", 4));

					}
				});

				break;

			// Choice 6 sends the key "COL6" with the button number.
			case 6:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL6", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL6", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL6", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL6", 4));

					}
				});

				break;

			// Choice 7 sends the key "COL7" with the button number.
			case 7:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL7", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL7", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL7", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL7", 4));

					}
				});

				break;

			// Choice 8 is the last handled value and sends the key "COL8"; any higher value leaves
			// the buttons without listeners.
			case 8:
				category1.setOnClickListener(new OnClickListener() {
					@Override
					 public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL8", 1));

					}
				});

				category2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL8", 2));
					}
				});

				category3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL8", 3));
					}
				});

				category4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ShowAdd();
						startActivity(new Intent(CategoryActivity.this,
								CameraClickActivity.class).putExtra("COL8", 4));

					}
				});

				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Always opens SelectSuitsGroupActivity. FLAG_ACTIVITY_CLEAR_TOP closes any activities
		// above an existing instance of it in the task instead of stacking a new copy on top.
		Intent i = new Intent(CategoryActivity.this,
				SelectSuitsGroupActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		// super.onBackPressed then finishes this activity, so it does not stay behind the group
		// screen.
		super.onBackPressed();
	}

	/**
	 * Created at construction with this activity as its context; onCreate and ShowAdd share it, so
	 * all ad calls go through one object.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Shows the ad that is currently loaded and immediately starts loading the next one, so
	 * repeated taps each have one queued.
	 */
	public void ShowAdd() 
	{
		startAppAd.showAd();
		startAppAd.loadAd();
	}
}
