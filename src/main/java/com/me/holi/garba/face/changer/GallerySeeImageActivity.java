/*
 * Shows a two-image gallery for the group and category chosen on the camera screen, lets the user
 * step through it with animated next and back buttons, and can show a photo picked by URI in a
 * second image view. onCreate reads and clears static selection flags owned by
 * CameraClickActivity, records its own matching fromgl flag, then wires up the views. The click
 * handlers share the image list, the current index and the photo through fields and
 * CommonResources. The done button snapshots the composed layout into CommonResources for
 * GalleryImageStoreActivity, and onResume shows CommonResources.galleryPhoto again each time the
 * screen returns.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class GallerySeeImageActivity extends Activity
{
    /**
     * These flags record which group (g1 to g8) and category (1 to 4) this screen was opened for.
     * As static ints they all start at 0; onCreate sets one of them to 1, and nothing in this
     * class clears them.
     */
    static int fromgl_g1_category1,fromgl_g1_category2,fromgl_g1_category3,fromgl_g1_category4;
    static int fromgl_g2_category1,fromgl_g2_category2,fromgl_g2_category3,fromgl_g2_category4;
    static int fromgl_g3_category1,fromgl_g3_category2,fromgl_g3_category3,fromgl_g3_category4;
    static int fromgl_g4_category1,fromgl_g4_category2,fromgl_g4_category3,fromgl_g4_category4;
    static int fromgl_g5_category1,fromgl_g5_category2,fromgl_g5_category3,fromgl_g5_category4;
    static int fromgl_g6_category1,fromgl_g6_category2,fromgl_g6_category3,fromgl_g6_category4;
    static int fromgl_g7_category1,fromgl_g7_category2,fromgl_g7_category3,fromgl_g7_category4;
    static int fromgl_g8_category1,fromgl_g8_category2,fromgl_g8_category3,fromgl_g8_category4 = 0;


    /**
     * Holds the drawable ids the switcher cycles through. It is static, so the list chosen by one
     * instance stays in place for the next instance until onCreate replaces it.
     */
    public static ArrayList<Integer> mThumbIds = null;
    /**
     * Static, so it refers to the switcher of the most recently created instance of this screen.
     */
    private static ImageSwitcher imageSwitcher;
    ImageView galleryimage,done,suiteview;
    RelativeLayout rl_last;


    private Uri imageUri;
    Bitmap bitmap;

    ImageView next,previous;
    int currentIndex ;
    int presentIndex;
    /**
     * Taken from mThumbIds once in onCreate. Next uses it as the wrap point and back uses it as
     * the reset value.
     */
    int imageCount;

    /**
     * in and out slide for the back button, in1 and out1 for next. They are loaded once and set
     * again on each press because both buttons drive one switcher.
     */
    Animation in,out,in1,out1;

    /**
     * Built with this activity as its context when the instance is constructed, before onCreate
     * runs. StartAppSDK.init in onCreate comes before the first showAd call.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryseeimageactivity);

        StartAppSDK.init(this,getResources().getString(R.string.Strtapp_dev),
                getResources().getString(R.string.Strtapp_app),false);

        startAppAd.showAd();
        startAppAd.loadAd();

        // The chain picks the image pair from CameraClickActivity's static flags. The first branch
        // whose g flag or fromcm flag equals 1 wins, so if several are set, the earliest in this
        // order is used and the later ones stay set. Group g and category c map to drawable
        // t(8(g-1)+2(c-1)+1) and the one after it. For group 2, category 3 that is 8+4+1 = 13,
        // giving t13 and t14. If no flag is set, mThumbIds keeps the list left by an earlier
        // instance.
        if(CameraClickActivity.g1_category1 == 1 || CameraClickActivity.fromcm_g1_category1 == 1 )
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t1, R.drawable.t2

            ));
            // Both incoming flags are cleared, so a later visit reopens this category only if the
            // camera screen sets a flag again. The gallery's own flag then records the choice.
            CameraClickActivity.g1_category1 = 0;
            fromgl_g1_category1 = 1;
            CameraClickActivity.fromcm_g1_category1 = 0;


        }
        else if(CameraClickActivity.g1_category2 == 1 || CameraClickActivity.fromcm_g1_category2 == 1 )
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t3, R.drawable.t4

            ));
            CameraClickActivity.g1_category2 = 0;
            CameraClickActivity.fromcm_g1_category2 = 0;
            fromgl_g1_category2 = 1;

        }
        else if(CameraClickActivity.g1_category3 == 1 || CameraClickActivity.fromcm_g1_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t5, R.drawable.t6

            ));
            CameraClickActivity.g1_category3 = 0;
            CameraClickActivity.fromcm_g1_category3 = 0;
            fromgl_g1_category3 = 1;


        }
        else if(CameraClickActivity.g1_category4 == 1 || CameraClickActivity.fromcm_g1_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t7, R.drawable.t8

            ));
            CameraClickActivity.g1_category4 = 0;
            CameraClickActivity.fromcm_g1_category4 = 0;
            fromgl_g1_category4 = 1;

        }
        else if(CameraClickActivity.g2_category1 == 1 || CameraClickActivity.fromcm_g2_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t9, R.drawable.t10

            ));
            CameraClickActivity.g2_category1 = 0;
            CameraClickActivity.fromcm_g2_category1 = 0;
            fromgl_g2_category1 = 1;

        }
        else if(CameraClickActivity.g2_category2 == 1 || CameraClickActivity.fromcm_g2_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t11, R.drawable.t12

            ));
            CameraClickActivity.g2_category2 = 0;
            CameraClickActivity.fromcm_g2_category2 = 0;
            fromgl_g2_category2 = 1;

        }
        else if(CameraClickActivity.g2_category3 == 1 || CameraClickActivity.fromcm_g2_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t13, R.drawable.t14

            ));
            CameraClickActivity.g2_category3 = 0;
            CameraClickActivity.fromcm_g2_category3 = 0;
            fromgl_g2_category3 = 1;

        }
        else if(CameraClickActivity.g2_category4 == 1 || CameraClickActivity.fromcm_g2_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t15, R.drawable.t16

            ));
            CameraClickActivity.g2_category4 = 0;
            CameraClickActivity.fromcm_g2_category4 = 0;
            fromgl_g2_category4 = 1;

        }
        else if(CameraClickActivity.g3_category1 == 1 || CameraClickActivity.fromcm_g3_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t17, R.drawable.t18

            ));
            CameraClickActivity.g3_category1 = 0;
            CameraClickActivity.fromcm_g3_category1 = 0;
            fromgl_g3_category1 = 1;

        }
        else if(CameraClickActivity.g3_category2 == 1 || CameraClickActivity.fromcm_g3_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t19, R.drawable.t20

            ));
            CameraClickActivity.g3_category2 = 0;
            CameraClickActivity.fromcm_g3_category2 = 0;
            fromgl_g3_category2 = 1;

        }
        else if(CameraClickActivity.g3_category3 == 1 || CameraClickActivity.fromcm_g3_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t21, R.drawable.t22

            ));
            CameraClickActivity.g3_category3 = 0;
            CameraClickActivity.fromcm_g3_category3 = 0;
            fromgl_g3_category3 = 1;

        }
        else if(CameraClickActivity.g3_category4 == 1 || CameraClickActivity.fromcm_g3_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t23, R.drawable.t24

            ));
            CameraClickActivity.g3_category4 = 0;
            CameraClickActivity.fromcm_g3_category4 = 0;
            fromgl_g3_category4 = 1;

        }
        else if(CameraClickActivity.g4_category1 == 1 || CameraClickActivity.fromcm_g4_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t25, R.drawable.t26

            ));
            CameraClickActivity.g4_category1 = 0;
            CameraClickActivity.fromcm_g4_category1 = 0;
            fromgl_g4_category1 = 1;

        }
        else if(CameraClickActivity.g4_category2 == 1 || CameraClickActivity.fromcm_g4_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t27, R.drawable.t28

            ));
            CameraClickActivity.g4_category2 = 0;
            CameraClickActivity.fromcm_g4_category2 = 0;
            fromgl_g4_category2 = 1;

        }
        else if(CameraClickActivity.g4_category3 == 1 || CameraClickActivity.fromcm_g4_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t29, R.drawable.t30

            ));
            CameraClickActivity.g4_category3 = 0;
            CameraClickActivity.fromcm_g4_category3 = 0;
            fromgl_g4_category3 = 1;

        }
        else if(CameraClickActivity.g4_category4 == 1 || CameraClickActivity.fromcm_g4_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t31, R.drawable.t32

            ));
            CameraClickActivity.g4_category4 = 0;
            CameraClickActivity.fromcm_g4_category4 = 0;
            fromgl_g4_category4 = 1;

        }
        else if(CameraClickActivity.g5_category1 == 1 || CameraClickActivity.fromcm_g5_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t33, R.drawable.t34

            ));
            CameraClickActivity.g5_category1 = 0;
            CameraClickActivity.fromcm_g5_category1 = 0;
            fromgl_g5_category1 = 1;

        }
        else if(CameraClickActivity.g5_category2 == 1 || CameraClickActivity.fromcm_g5_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t35, R.drawable.t36

            ));
            CameraClickActivity.g5_category2 = 0;
            CameraClickActivity.fromcm_g5_category2 = 0;
            fromgl_g5_category2 = 1;

        }
        else if(CameraClickActivity.g5_category3 == 1 || CameraClickActivity.fromcm_g5_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t37, R.drawable.t38

            ));
            CameraClickActivity.g5_category3 = 0;
            CameraClickActivity.fromcm_g5_category3 = 0;
            fromgl_g5_category3 = 1;

        }
        else if(CameraClickActivity.g5_category4 == 1 || CameraClickActivity.fromcm_g5_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t39, R.drawable.t40

            ));
            CameraClickActivity.g5_category4 = 0;
            CameraClickActivity.fromcm_g5_category4 = 0;
            fromgl_g5_category4 = 1;

        }
        else if(CameraClickActivity.g6_category1 == 1 || CameraClickActivity.fromcm_g6_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t41, R.drawable.t42

            ));
            CameraClickActivity.g6_category1 = 0;
            CameraClickActivity.fromcm_g6_category1 = 0;
            fromgl_g6_category1 = 1;

        }
        else if(CameraClickActivity.g6_category2 == 1 || CameraClickActivity.fromcm_g6_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t43, R.drawable.t44

            ));
            CameraClickActivity.g6_category2 = 0;
            CameraClickActivity.fromcm_g6_category2 = 0;
            fromgl_g6_category2 = 1;

        }
        else if(CameraClickActivity.g6_category3 == 1 || CameraClickActivity.fromcm_g6_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t45, R.drawable.t46

            ));
            CameraClickActivity.g6_category3 = 0;
            CameraClickActivity.fromcm_g6_category3 = 0;
            fromgl_g6_category3 = 1;

        }
        else if(CameraClickActivity.g6_category4 == 1 || CameraClickActivity.fromcm_g6_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t47, R.drawable.t48

            ));
            CameraClickActivity.g6_category4 = 0;
            CameraClickActivity.fromcm_g6_category4 = 0;
            fromgl_g6_category4 = 1;

        }
        else if(CameraClickActivity.g7_category1 == 1 || CameraClickActivity.fromcm_g7_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t49, R.drawable.t50

            ));
            CameraClickActivity.g7_category1 = 0;
            CameraClickActivity.fromcm_g7_category1 = 0;
            fromgl_g7_category1 = 1;

        }
        else if(CameraClickActivity.g7_category2 == 1 || CameraClickActivity.fromcm_g7_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t51, R.drawable.t52

            ));
            CameraClickActivity.g7_category2 = 0;
            CameraClickActivity.fromcm_g7_category2 = 0;
            fromgl_g7_category2 = 1;
        }
        else if(CameraClickActivity.g7_category3 == 1 || CameraClickActivity.fromcm_g7_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t53, R.drawable.t54

            ));
            CameraClickActivity.g7_category3 = 0;
            CameraClickActivity.fromcm_g7_category3 = 0;
            fromgl_g7_category3 = 1;

        }
        else if(CameraClickActivity.g7_category4 == 1 || CameraClickActivity.fromcm_g7_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t55, R.drawable.t56

            ));
            CameraClickActivity.g7_category4 = 0;
            CameraClickActivity.fromcm_g7_category4 = 0;
            fromgl_g7_category4 = 1;

        }
        else if(CameraClickActivity.g8_category1 == 1 || CameraClickActivity.fromcm_g8_category1 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t57, R.drawable.t58

            ));
            CameraClickActivity.g8_category1 = 0;
            CameraClickActivity.fromcm_g8_category1 = 0;
            fromgl_g8_category1 = 1;
        }
        else if(CameraClickActivity.g8_category2 == 1 || CameraClickActivity.fromcm_g8_category2 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t59, R.drawable.t60

            ));
            CameraClickActivity.g8_category2 = 0;
            CameraClickActivity.fromcm_g8_category2 = 0;
            fromgl_g8_category2 = 1;
        }
        else if(CameraClickActivity.g8_category3 == 1 || CameraClickActivity.fromcm_g8_category3 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t61, R.drawable.t62

            ));
            CameraClickActivity.g8_category3 = 0;
            CameraClickActivity.fromcm_g8_category3 = 0;
            fromgl_g8_category3 = 1;

        }
        else if(CameraClickActivity.g8_category4 == 1 || CameraClickActivity.fromcm_g8_category4 == 1)
        {
            mThumbIds = new ArrayList<>(Arrays.asList(
                    R.drawable.t63, R.drawable.t64

            ));
            CameraClickActivity.g8_category4 = 0;
            CameraClickActivity.fromcm_g8_category4 = 0;
            fromgl_g8_category4 = 1;

        }

        // currentIndex is the index of the image on show; next steps it forward from 0. Back
        // takes it as presentIndex, used one-based as presentIndex-1, and writes the result
        // back, so next and back share a position.
        imageCount = mThumbIds.size();
        currentIndex = 0;

        galleryimage =(ImageView)findViewById(R.id.galleryimage);
        // Touch events on the photo view go to a new TouchWithRotate listener. The same view also
        // receives the picked photo below and again in onResume.
        galleryimage.setOnTouchListener(new TouchWithRotate());
        done =(ImageView)findViewById(R.id.confirm);

        // Extras are optional. Without them, neither the photo decode nor the starting-image
        // choice runs, and the switcher stays on index 0.
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            // Only the presence of the EditMode key matters, not its value. The image itself comes
            // from the intent's data URI.
            if (b.get("EditMode") != null)
            {

                imageUri = getIntent().getData();

                System.out.println("ImageUri = " + imageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image size into options.outWidth, without
                // allocating pixels, using the file path resolved from the URI.
                options.inJustDecodeBounds = true;
                try {
                    BitmapFactory.decodeFile(getRealPathFromURI(imageUri), options);
                    Display display = getWindowManager().getDefaultDisplay();
                    final int REQUIRED_SIZE = display.getWidth();
                    // options.outWidth / REQUIRED_SIZE is integer division, so the value is
                    // already whole before Math.round. For example, a 4000-pixel-wide image on a
                    // 1080-pixel-wide display gives 4000/1080 = 3. A result of 0 or 1 becomes
                    // inSampleSize 1, which means no downsampling.
                    int scale = Math.round(options.outWidth / REQUIRED_SIZE);
                    options.inSampleSize = (scale <= 1) ? 1 : scale;
                    // The second pass turns bounds-only mode off and decodes the pixels from the
                    // content stream rather than the file path, with the sample size applied. Each
                    // side shrinks by roughly that factor.
                    options.inJustDecodeBounds = false;
                    InputStream in = getContentResolver().openInputStream(imageUri);
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    // The decoded bitmap is kept in CommonResources.galleryPhoto because onResume
                    // reapplies it from there.
                    CommonResources.galleryPhoto = bitmap;

                    galleryimage.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    // No stale photo from an earlier visit comes back in onResume.
                    CommonResources.galleryPhoto = null;

                }
            }
        }
        // Snapshots rl_last, including everything drawn inside it, and hands the bitmap to
        // GalleryImageStoreActivity through CommonResources.lastcreateimage. The intent carries
        // only the marker extra save=passbitmap, not the image.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_last = (RelativeLayout)findViewById(R.id.rl_last);
                // Caching is enabled and the cache is built before getDrawingCache, so the
                // returned bitmap holds the layout as currently rendered.
                rl_last.setDrawingCacheEnabled(true);
                rl_last.buildDrawingCache();
                Bitmap bm =rl_last.getDrawingCache();
                CommonResources.lastcreateimage = bm;
                Intent d = new Intent(GallerySeeImageActivity.this,GalleryImageStoreActivity.class);
                d.putExtra("save","passbitmap");
                startActivity(d);

            }
        });

        //get the animations
        in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        // The forward pair comes from app resources; the back pair comes from the platform's
        // built-in slide animations.
        in1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        out1 = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.switcher1);
        // The factory supplies the ImageViews the switcher alternates between, so it is set before
        // the first setImageResource call. Each view fills its frame and stretches the drawable
        // with FIT_XY, ignoring aspect ratio.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView myView = new ImageView(getApplicationContext());
                myView.setScaleType(ImageView.ScaleType.FIT_XY);
                myView.setLayoutParams(new
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return myView;
            }
        });

        // Shows the first image of the pair. Every branch above builds a two-item list, so index 0
        // exists when one of them ran.
        imageSwitcher.setImageResource(mThumbIds.get(0));

        next = (ImageView) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The index is incremented first and then wrapped. With 2 images, presses move 0
                // to 1, then 1 to 2, which resets to 0, so after each press currentIndex lies in 0
                // to imageCount-1.
                currentIndex++;

                // The forward animations are set on every press because back replaces them with
                // its own pair.
                imageSwitcher.setInAnimation(in1);
                imageSwitcher.setOutAnimation(out1);

                if (currentIndex==imageCount) {
                    currentIndex = 0;
                }
                imageSwitcher.setImageResource(mThumbIds.get(currentIndex));


            }
        });


        previous = (ImageView) findViewById(R.id.back);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presentIndex = currentIndex;
                Log.i("present after click",presentIndex+"");
                imageSwitcher.setInAnimation(in);
                imageSwitcher.setOutAnimation(out);
                // Wraps before the lookup so presentIndex-1 never reaches -1. With 2 images,
                // back from index 1 gives 1 (index 0), from index 0 gives 0, reset to 2 (index 1).
                if (presentIndex==0) {
                    Log.i("present in if",presentIndex+"");
                    presentIndex = imageCount ;
                    Log.i("present end of if",presentIndex+"");

                }
                imageSwitcher.setImageResource(mThumbIds.get(presentIndex-1));
                // Storing presentIndex-1 keeps currentIndex zero-based, so a following next press
                // resumes from the image now on show.
                currentIndex = presentIndex - 1;

            }
        });

        suiteview = (ImageView)findViewById(R.id.img_suites);
        suiteview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows an ad and loads another, then opens SuiteCollectionActivity. This screen
                // stays on the back stack beneath it.
                startAppAd.showAd();
                startAppAd.loadAd();
                Intent i = new Intent(GallerySeeImageActivity.this,SuiteCollectionActivity.class);
                startActivity(i);
            }
        });

        if (b != null)
        {
            // The "id" extra picks the first image shown, replacing index 0. It must lie between 0
            // and size-1. currentIndex moves to it, so the next press steps from the picked image.
            if (b.get("id") != null )
            {
                Log.i("getsuite", "asfnas");
                int p = b.getInt("id");
                // The adapter is constructed over the same list, and the drawable is looked up
                // through its mThumbIds field.
                ImageAdapter imageAdapter = new ImageAdapter(GallerySeeImageActivity.this,mThumbIds);
                imageSwitcher.setImageResource(imageAdapter.mThumbIds.get(p));
                currentIndex = p;
            }
        }
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so galleryimage shows whatever
        // CommonResources.galleryPhoto holds at that moment, even a bitmap set elsewhere.
        galleryimage.setImageBitmap(CommonResources.galleryPhoto);
        super.onResume();
    }

    /**
     * Resolves a content URI to a filesystem path by querying it and reading the MediaStore DATA
     * column of the first row. When that column is absent from the result, the literal text "null"
     * is returned rather than a null reference, so the caller always receives a string.
     */
    private String getRealPathFromURI(Uri contentURI)
    {
        Cursor cursor = getContentResolver().query(contentURI, null, null,
                null, null);
        // Only the first row of the result is read.
        cursor.moveToFirst();
        int idx = cursor
                .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        System.out.println("idx = " + idx);
        String path;
        if (idx == -1)
            path = "null";
        else
            path = cursor.getString(idx);
        // The cursor is closed after the path string has been read out and before it is returned.
        cursor.close();
        return path;
    }

    @Override
    public void onBackPressed()
    {
        // Starts a new CameraClickActivity, then the default back handling closes this screen.
        Intent i = new Intent(GallerySeeImageActivity.this,CameraClickActivity.class);
        startActivity(i);
        super.onBackPressed();
    }

}
