/*
 * Shows a two-item grid of thumbnail drawables picked from static selection flags, then opens the
 * camera or gallery screen with the tapped position. onCreate first sets up the StartApp ad SDK
 * and shows an ad. It then walks an if/else chain over 32 pairs of static int flags, one flag of
 * each pair in CameraClickActivity and one in GallerySeeImageActivity. The first pair with a 1
 * picks two drawables and resets both flags to 0. The picked list goes into the public static
 * mThumbIds, which backs the grid adapter. Taps are routed by
 * CameraClickActivity.clickonsuiteview, and only the camera route sets from_grid and clears that
 * flag.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;

public class SuiteCollectionActivity extends Activity {

    /**
     * Set to true only when a tap is routed back to CameraClickActivity. Nothing in this class
     * sets it back to false, so it stays true until other code clears it.
     */
    static Boolean from_grid = false;
    /**
     * Drawable ids for the grid, in grid order, so positions 0 and 1 match the "id" extra sent on
     * a tap. It is static, so if no flag pair matches in onCreate it keeps the previous visit's
     * list, or null if no list was ever assigned.
     */
    public static ArrayList<Integer> mThumbIds;
    /**
     * Built at field initialization with this activity, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitial;

    /**
     * Chooses the thumbnail list, binds it to the grid and installs the click routing. The flag
     * chain must run before setAdapter, because the adapter is given mThumbIds as it stands at
     * that moment.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.suitecollectionactivity);

        // The developer and app ids come from string resources. The SDK is initialized here,
        // before the startAppAd field is asked to show or load anything.
        StartAppSDK.init(this, getResources().getString(R.string.Strtapp_dev), getResources().getString(R.string.Strtapp_app), false);

        // showAd runs before loadAd, so the ad loaded on the next line is not the one shown on
        // this call.
        startAppAd.showAd();
        startAppAd.loadAd();

        // Each branch maps group g (1..8) and category c (1..4) to drawables t(8(g-1)+2c-1) and
        // t(8(g-1)+2c). For example, g3_category2 gives 16+3 = t19 and t20, and g8_category4 gives
        // 56+7 = t63 and t64. Either source's flag being 1 selects the branch. Branches are tested
        // in group-then-category order, so if two pairs are set, the earlier one wins and the
        // later one stays set for the next visit.
        if ((CameraClickActivity.g1_category1 == 1) || (GallerySeeImageActivity.fromgl_g1_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t1, R.drawable.t2));
            // Both flags of the pair are cleared, not just the one that matched, so returning to
            // this screen does not pick the same list again unless a flag is set anew.
            CameraClickActivity.g1_category1 = 0;
            GallerySeeImageActivity.fromgl_g1_category1 =0;
        } else if ((CameraClickActivity.g1_category2 == 1) || (GallerySeeImageActivity.fromgl_g1_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t3, R.drawable.t4));
            CameraClickActivity.g1_category2 = 0;
            GallerySeeImageActivity.fromgl_g1_category2 =0;
        } else if ((CameraClickActivity.g1_category3 == 1) || (GallerySeeImageActivity.fromgl_g1_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t5, R.drawable.t6));
            CameraClickActivity.g1_category3 = 0;
            GallerySeeImageActivity.fromgl_g1_category3 =0;
        } else if ((CameraClickActivity.g1_category4 == 1) || (GallerySeeImageActivity.fromgl_g1_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t7, R.drawable.t8));
            CameraClickActivity.g1_category4 = 0;
            GallerySeeImageActivity.fromgl_g1_category4 =0;
        } else if ((CameraClickActivity.g2_category1 == 1) || (GallerySeeImageActivity.fromgl_g2_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t9, R.drawable.t10));
            CameraClickActivity.g2_category1 = 0;
            GallerySeeImageActivity.fromgl_g2_category1 =0;
        } else if ((CameraClickActivity.g2_category2 == 1) || (GallerySeeImageActivity.fromgl_g2_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t11, R.drawable.t12));
            CameraClickActivity.g2_category2 = 0;
            GallerySeeImageActivity.fromgl_g2_category2 =0;
        } else if ((CameraClickActivity.g2_category3 == 1) || (GallerySeeImageActivity.fromgl_g2_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t13, R.drawable.t14));
            CameraClickActivity.g2_category3 = 0;
            GallerySeeImageActivity.fromgl_g2_category3 =0;
        } else if ((CameraClickActivity.g2_category4 == 1) || (GallerySeeImageActivity.fromgl_g2_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t15, R.drawable.t16));
            CameraClickActivity.g2_category4 = 0;
            GallerySeeImageActivity.fromgl_g2_category4 =0;
        } else if ((CameraClickActivity.g3_category1 == 1) || (GallerySeeImageActivity.fromgl_g3_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t17, R.drawable.t18));
            CameraClickActivity.g3_category1 = 0;
            GallerySeeImageActivity.fromgl_g3_category1 =0;
        } else if ((CameraClickActivity.g3_category2 == 1) || (GallerySeeImageActivity.fromgl_g3_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t19, R.drawable.t20));
            CameraClickActivity.g3_category2 = 0;
            GallerySeeImageActivity.fromgl_g3_category2 =0;
        } else if ((CameraClickActivity.g3_category3 == 1) || (GallerySeeImageActivity.fromgl_g3_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t21, R.drawable.t22));
            CameraClickActivity.g3_category3 = 0;
            GallerySeeImageActivity.fromgl_g3_category3 =0;
        } else if ((CameraClickActivity.g3_category4 == 1) || (GallerySeeImageActivity.fromgl_g3_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t23, R.drawable.t24));
            CameraClickActivity.g3_category4 = 0;
            GallerySeeImageActivity.fromgl_g3_category4 =0;
        } else if ((CameraClickActivity.g4_category1 == 1) || (GallerySeeImageActivity.fromgl_g4_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t25, R.drawable.t26));
            CameraClickActivity.g4_category1 = 0;
            GallerySeeImageActivity.fromgl_g4_category1 =0;
        } else if ((CameraClickActivity.g4_category2 == 1) || (GallerySeeImageActivity.fromgl_g4_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t27, R.drawable.t28));
            CameraClickActivity.g4_category2 = 0;
            GallerySeeImageActivity.fromgl_g4_category2 =0;
        } else if ((CameraClickActivity.g4_category3 == 1) || (GallerySeeImageActivity.fromgl_g4_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t29, R.drawable.t30));
            CameraClickActivity.g4_category3 = 0;
            GallerySeeImageActivity.fromgl_g4_category3 =0;
        } else if ((CameraClickActivity.g4_category4 == 1) || (GallerySeeImageActivity.fromgl_g4_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t31, R.drawable.t32));
            CameraClickActivity.g4_category4 = 0;
            GallerySeeImageActivity.fromgl_g4_category4 =0;
        } else if ((CameraClickActivity.g5_category1 == 1) || (GallerySeeImageActivity.fromgl_g5_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t33, R.drawable.t34));
            CameraClickActivity.g5_category1 = 0;
            GallerySeeImageActivity.fromgl_g5_category1 =0;
        } else if ((CameraClickActivity.g5_category2 == 1) || (GallerySeeImageActivity.fromgl_g5_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t35, R.drawable.t36));
            CameraClickActivity.g5_category2 = 0;
            GallerySeeImageActivity.fromgl_g5_category2 =0;
        } else if ((CameraClickActivity.g5_category3 == 1) || (GallerySeeImageActivity.fromgl_g5_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t37, R.drawable.t38));
            CameraClickActivity.g5_category3 = 0;
            GallerySeeImageActivity.fromgl_g5_category3 =0;
        } else if ((CameraClickActivity.g5_category4 == 1) || (GallerySeeImageActivity.fromgl_g5_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t39, R.drawable.t40));
            CameraClickActivity.g5_category4 = 0;
            GallerySeeImageActivity.fromgl_g5_category4 =0;
        } else if ((CameraClickActivity.g6_category1 == 1) || (GallerySeeImageActivity.fromgl_g6_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t41, R.drawable.t42));
            CameraClickActivity.g6_category1 = 0;
            GallerySeeImageActivity.fromgl_g6_category1 =0;
        } else if ((CameraClickActivity.g6_category2 == 1) || (GallerySeeImageActivity.fromgl_g6_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t43, R.drawable.t44));
            CameraClickActivity.g6_category2 = 0;
            GallerySeeImageActivity.fromgl_g6_category2 =0;
        } else if ((CameraClickActivity.g6_category3 == 1) || (GallerySeeImageActivity.fromgl_g6_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t45, R.drawable.t46));
            CameraClickActivity.g6_category3 = 0;
            GallerySeeImageActivity.fromgl_g6_category3 =0;
        } else if ((CameraClickActivity.g6_category4 == 1) || (GallerySeeImageActivity.fromgl_g6_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t47, R.drawable.t48));
            CameraClickActivity.g6_category4 = 0;
            GallerySeeImageActivity.fromgl_g6_category4 =0;
        }else if ((CameraClickActivity.g7_category1 == 1) || (GallerySeeImageActivity.fromgl_g7_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t49, R.drawable.t50));
            CameraClickActivity.g7_category1 = 0;
            GallerySeeImageActivity.fromgl_g7_category1 =0;
        } else if ((CameraClickActivity.g7_category2 == 1) || (GallerySeeImageActivity.fromgl_g7_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t51, R.drawable.t52));
            CameraClickActivity.g7_category2 = 0;
            GallerySeeImageActivity.fromgl_g7_category2 =0;
        } else if ((CameraClickActivity.g7_category3 == 1) || (GallerySeeImageActivity.fromgl_g7_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t53, R.drawable.t54));
            CameraClickActivity.g7_category3 = 0;
            GallerySeeImageActivity.fromgl_g7_category3 =0;
        } else if ((CameraClickActivity.g7_category4 == 1) || (GallerySeeImageActivity.fromgl_g7_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t55, R.drawable.t56));
            CameraClickActivity.g7_category4 = 0;
            GallerySeeImageActivity.fromgl_g7_category4 =0;
        }else if ((CameraClickActivity.g8_category1 == 1) || (GallerySeeImageActivity.fromgl_g8_category1 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t57, R.drawable.t58));
            CameraClickActivity.g8_category1 = 0;
            GallerySeeImageActivity.fromgl_g8_category1 =0;
        } else if ((CameraClickActivity.g8_category2 == 1) || (GallerySeeImageActivity.fromgl_g8_category2 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t59, R.drawable.t60));
            CameraClickActivity.g8_category2 = 0;
            GallerySeeImageActivity.fromgl_g8_category2 =0;
        } else if ((CameraClickActivity.g8_category3 == 1) || (GallerySeeImageActivity.fromgl_g8_category3 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t61, R.drawable.t62));
            CameraClickActivity.g8_category3 = 0;
            GallerySeeImageActivity.fromgl_g8_category3 =0;
        } else if ((CameraClickActivity.g8_category4 == 1) || (GallerySeeImageActivity.fromgl_g8_category4 == 1)) {
            mThumbIds = new ArrayList<>(Arrays.asList(R.drawable.t63, R.drawable.t64));
            CameraClickActivity.g8_category4 = 0;
            GallerySeeImageActivity.fromgl_g8_category4 =0;
        }

        // The grid comes from the layout inflated by setContentView above, so that call must come
        // first for findViewById to return it.
        GridView gridView = (GridView) findViewById(R.id.grid_view);

        // The adapter gets this activity and the current list object, which is the one just
        // assigned in the chain, or the earlier one if nothing matched.
        gridView.setAdapter(new ImageAdapter(this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the tapped index in the grid, which with the two-item lists above is 0
            // or 1.
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // clickonsuiteview decides the destination. When true, the tap returns to
                // CameraClickActivity; otherwise it goes to GallerySeeImageActivity.
                if (CameraClickActivity.clickonsuiteview) {
                    Log.i("from camera", "asfa");
                    Intent i = new Intent(getApplicationContext(), CameraClickActivity.class);

                    // The tapped index is passed as the "id" extra. The receiver can read the
                    // chosen drawable from the static mThumbIds at that index.
                    i.putExtra("id", position);
                    // from_grid is raised and clickonsuiteview is cleared before the activity
                    // starts. A later tap that finds the flag still false, with nothing having set
                    // it again, takes the gallery branch.
                    from_grid = true;
                    CameraClickActivity.clickonsuiteview = false;
                    startActivity(i);

                } else {
                    Log.i("from gallery", "asfa");
                    // The gallery route passes the same "id" extra but leaves from_grid and
                    // clickonsuiteview untouched.
                    Intent i = new Intent(getApplicationContext(), GallerySeeImageActivity.class);

                    i.putExtra("id", position);
                    startActivity(i);


                }
            }
        });
    }
}
