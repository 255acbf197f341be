/*
 * Builds a home screen with five category tabs (funny, romantic, sad, love, lyrical), each with a
 * scroll view of nine language cards, and sets up several ads along the way. onCreate finds every
 * view, shows the funny tab as selected and gives each tab header and each card its own listener
 * object built with this activity. onCreate also starts a Facebook native banner load and creates,
 * but does not load, a Google interstitial and a Facebook interstitial. onStart loads the Google
 * interstitial, so onCreate must have stored it first, and showInterstitialAd then shows whichever
 * interstitial is ready. Pressing back opens a rate/exit dialog with its own Facebook native ad
 * instead of leaving the screen.
 */
package com.veldavia.world.snackvideos.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdRequest;
import app.helpers.ActivityUtils;
import app.listeners.CategoryNextFallbackClickListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.CategoryNextClickListener2;
import app.listeners.CategoryNextClickListener3;
import app.listeners.CategoryNextClickListener4;
import app.listeners.CategoryNextClickListener5;
import app.listeners.CategoryNextClickListener6;
import app.listeners.CategoryNextClickListener7;
import app.listeners.CategoryNextClickListener8;
import app.listeners.ConnectedCategoryClickListener;
import app.listeners.ConnectedCategoryClickListenerB;
import app.listeners.ConnectedCategoryClickListenerC;
import app.listeners.LyricalTabClickListener;
import app.listeners.FunnyTabClickListener;
import app.listeners.ConnectedCategoryClickListenerD;
import app.listeners.ConnectedCategoryClickListenerE;
import app.listeners.CategoryNavPrimaryListener;
import app.listeners.CategoryNavSecondaryListener;
import app.listeners.CategoryNavTertiaryListener;
import app.listeners.RateAndExitListener;
import app.listeners.CategoryNavQuaternaryListener;
import app.listeners.CategoryNavQuinaryListener;
import app.listeners.CategoryNavSenaryListener;
import app.listeners.CategoryNativeAdListener;
import app.listeners.CategoryNavSeptenaryListener;
import app.listeners.CategorySettingsClickListener;
import app.listeners.CategoryNativeAdListener2;
import app.listeners.CategoryBackToMainClickA;
import app.listeners.CategoryBackToMainClickB;
import app.listeners.CategoryBackToMainClickC;
import app.listeners.CategoryBackToMainClickD;
import app.listeners.CategoryLoveTabClickListener;
import app.listeners.CategoryBackToMainClickE;
import app.listeners.CategoryBackToMainClickF;
import app.listeners.CategoryInterstitialAdListener;
import app.listeners.CategoryBackToMainClickG;
import app.listeners.CategoryBackToMainClickH;
import app.listeners.CategoryClickListener;
import app.listeners.EmptyInterstitialAdListener2;
import app.listeners.CategoryAdClickListener;
import app.listeners.CategoryAdClickListenerAlt;
import app.listeners.CategoryNavClickFirst;
import app.listeners.CategoryNavClickSecond;
import app.listeners.CategoryNavClickThird;
import app.listeners.CategoryNavClickFourth;
import app.listeners.CategoryNavClickFifth;
import app.listeners.RomanticCategoryClick;
import app.listeners.CategoryNavClickSixth;
import app.listeners.CategoryNavClickSeventh;
import app.listeners.CategoryInterstitialClickListener;
import app.listeners.CategoryRateClickListener;
import app.listeners.CategoryTabClickListener;
import app.listeners.CategoryShareClickListener;
import app.listeners.CategoryAdClickListener2;
import app.listeners.CategoryWallpaperClickListener;
import app.listeners.CategoryFunnyClickListener;
import app.listeners.CategoryNextClickListener;

/**
 * Views, ads and preferences are public fields, so the listener objects constructed with this
 * activity can reach them.
 */
public class CategoryActivity extends AppCompatActivity {

    public TextView textFunny;
    public ImageView imageRomantic;
    public TextView textRomantic;
    public ImageView imageSad;
    public TextView textSad;
    public ImageView imageLove;
    public TextView textLove;
    public ImageView imageLyrical;
    public TextView textLyrical;

    public TextView titleText;
    public ImageView menuImage;
    public ImageView imageFunny;
    /**
     * One scroll view per tab; onCreate leaves only scrollFunny visible and sets the other four to
     * GONE, so they take no layout space.
     */
    public ScrollView scrollFunny, scrollRomantic, scrollSad, scrollLove, scrollLyrical;
    /**
     * Clickable tab headers; each gets its own listener in onCreate.
     */
    public RelativeLayout relFunny, relRomantic, relSad, relLove, relLyrical;
    /**
     * Reassigned on every back press to the ads_native view of the newest exit dialog.
     */
    public RelativeLayout adsNativeLayout;

    /**
     * Forty-five cards, nine languages for each of the five tabs, each found by a prefixed id (f_,
     * r_, s_, l_, ly_) and given its own listener in onCreate.
     */
    public CardView lyricalEnglishCard, lyricalGujaratiCard, lyricalHindiCard, lovePunjabiCard, loveBhojpuriCard, loveTeluguCard, loveMalayalamCard, loveMarathiCard,
            loveKannadaCard, loveGujaratiCard, loveEnglishCard, loveHindiCard, sadBhojpuriCard, sadTeluguCard, sadMalayalamCard, sadMarathiCard, sadKannadaCard,
            sadPunjabiCard, sadGujaratiCard, sadEnglishCard, sadHindiCard, romanticBhojpuriCard, romanticTeluguCard, romanticMalayalamCard, romanticMarathiCard,
            romanticKannadaCard, romanticPunjabiCard, romanticGujaratiCard, romanticEnglishCard, romanticHindiCard, funnyBhojpuriCard, funnyTeluguCard,
            funnyMalayalamCard, funnyMarathiCard, funnyKannadaCard, funnyPunjabiCard, funnyGujaratiCard, funnyEnglishCard, funnyHindiCard,
            lyricalMalayalamCard, lyricalTeluguCard, lyricalKannadaCard, lyricalPunjabiCard, lyricalMarathiCard, lyricalBhojpuriCard;


    /**
     * Created and given its message in onCreate but not shown there.
     */
    public ProgressDialog progressDialog;
    /**
     * Comes from getPreferences, a file private to this activity class, so it is not the
     * "pref_name" file that HomeActivity opens.
     */
    public SharedPreferences preferences;
    /**
     * Read once in onCreate with a default of 1 when nothing is stored.
     */
    public int savedCounter;

    @SuppressLint({"SetTextI18n", "CommitPrefEdits"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // getPreferences names the file after this activity, so values written here are separate
        // from other activities' preference files.
        preferences = getPreferences(Context.MODE_PRIVATE);
        savedCounter = preferences.getInt(null, 1);
        // The banner container and AdView are looked up before the native banner load starts, so
        // both fields are already set by the time the load's listener can run.
        bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        adView = (AdView) findViewById(R.id.adView1);
        // The native banner is loaded right away; the listener receives both this activity and the
        // ad object it must work with.
        NativeBannerAd facebookNativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Second_Native_Banner));
        CategoryNativeAdListener facebookNativeBannerAdListener = new CategoryNativeAdListener(this, facebookNativeBannerAd);
        facebookNativeBannerAd.loadAd(
                facebookNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeBannerAdListener)
                        .build());
        // The Google interstitial is only created and configured here; the actual load happens in
        // onStart through loadInterstitialAd.
        com.google.android.gms.ads.InterstitialAd googleInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        googleInterstitial.setAdUnitId(getString(R.string.Google_Interstitial));
        googleInterstitial.setAdListener(new CategoryInterstitialAdListener(this));
        // Storing the field here is required: onStart calls loadInterstitialAd, which dereferences
        // googleInterstitial without a null check.
        this.googleInterstitial = googleInterstitial;
        // The Facebook interstitial and its listener are kept in fields but not loaded here; until
        // a load succeeds, isAdLoaded is false and showInterstitialAd passes over it.
        InterstitialAd facebookInterstitial = new InterstitialAd(this, getString(R.string.Fb_Second_interstitialAd));
        InterstitialAdListener facebookInterstitialListener = new EmptyInterstitialAdListener2(this);
        this.facebookInterstitial = facebookInterstitial;
        this.facebookInterstitialListener = facebookInterstitialListener;
        // Uses the MyDialog style and a fixed message; nothing in this class calls show on it.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        titleText = findViewById(R.id.tvTitle);
        // The title is set in code, so the layout's own text for tvTitle is replaced.
        titleText.setText("Home");
        menuImage = findViewById(R.id.imgMenu);
        menuImage.setOnClickListener(new CategorySettingsClickListener(this));
        scrollFunny = findViewById(R.id.sv_funny);
        scrollRomantic = findViewById(R.id.sv_romantic);
        scrollSad = findViewById(R.id.sv_sad);
        scrollLove = findViewById(R.id.sv_love);
        scrollLyrical = findViewById(R.id.sv_lyrical);
        relFunny = findViewById(R.id.rel_funny);
        relRomantic = findViewById(R.id.rel_romantic);
        relSad = findViewById(R.id.rel_sad);
        relLove = findViewById(R.id.rel_love);
        relLyrical = findViewById(R.id.rel_lyrical);
        imageFunny = findViewById(R.id.imgFunny);
        imageRomantic = findViewById(R.id.imgRomantic);
        imageSad = findViewById(R.id.imgSad);
        imageLove = findViewById(R.id.imgLove);
        imageLyrical = findViewById(R.id.imgLyrical);
        textFunny = findViewById(R.id.tv_Funny);
        textRomantic = findViewById(R.id.tv_Romantic);
        textSad = findViewById(R.id.tv_Sad);
        textLove = findViewById(R.id.tv_Love);
        textLyrical = findViewById(R.id.tv_Lyrical);

        // The starting state selects the funny tab: its scroll view is visible, it gets the
        // ic_funny_sel icon and white text, and the other four tabs get their plain icon and
        // lightwhite text.
        scrollFunny.setVisibility(View.VISIBLE);
        scrollRomantic.setVisibility(View.GONE);
        scrollSad.setVisibility(View.GONE);
        scrollLove.setVisibility(View.GONE);
        scrollLyrical.setVisibility(View.GONE);

        imageFunny.setImageResource(R.drawable.ic_funny_sel);
        imageRomantic.setImageResource(R.drawable.ic_romantic);
        imageSad.setImageResource(R.drawable.ic_sad);
        imageLove.setImageResource(R.drawable.ic_love);
        imageLyrical.setImageResource(R.drawable.ic_lyrical);

        // ActivityUtils.applyTextColor takes this activity as its context, a color resource and
        // the target TextView.
        ActivityUtils.applyTextColor(this, R.color.white, textFunny);
        ActivityUtils.applyTextColor(this, R.color.lightwhite, textRomantic);
        ActivityUtils.applyTextColor(this, R.color.lightwhite, textSad);
        ActivityUtils.applyTextColor(this, R.color.lightwhite, textLove);
        ActivityUtils.applyTextColor(this, R.color.lightwhite, textLyrical);

        // Each tab header gets a separate listener class, with this activity as its only argument.
        relFunny.setOnClickListener(new FunnyTabClickListener(this));

        relRomantic.setOnClickListener(new RomanticCategoryClick(this));

        relSad.setOnClickListener(new CategoryTabClickListener(this));

        relLove.setOnClickListener(new CategoryLoveTabClickListener(this));

        relLyrical.setOnClickListener(new LyricalTabClickListener(this));
        // Cards must be found before their listeners are attached; findViewById returns null for
        // an id missing from activity_category, and setOnClickListener would then throw.
        funnyHindiCard = findViewById(R.id.f_cv_hindi);
        funnyEnglishCard = findViewById(R.id.f_cv_english);
        funnyGujaratiCard = findViewById(R.id.f_cv_gujarati);
        funnyPunjabiCard = findViewById(R.id.f_cv_punjabi);
        funnyKannadaCard = findViewById(R.id.f_cv_kannada);
        funnyMarathiCard = findViewById(R.id.f_cv_marathi);
        funnyMalayalamCard = findViewById(R.id.f_cv_malayalam);
        funnyTeluguCard = findViewById(R.id.f_cv_telugu);
        funnyBhojpuriCard = findViewById(R.id.f_cv_bhojpuri);

        // Every card's listener is built with this activity, so it can read or change any public
        // field here.
        funnyHindiCard.setOnClickListener(new CategoryAdClickListenerAlt(this));

        funnyEnglishCard.setOnClickListener(new CategoryBackToMainClickA(this));


        funnyGujaratiCard.setOnClickListener(new ConnectedCategoryClickListenerE(this));

        funnyPunjabiCard.setOnClickListener(new ConnectedCategoryClickListenerB(this));

        funnyKannadaCard.setOnClickListener(new CategoryNextClickListener7(this));

        funnyMarathiCard.setOnClickListener(new CategoryNavSenaryListener(this));

        funnyMalayalamCard.setOnClickListener(new CategoryNextClickListener3(this));

        funnyTeluguCard.setOnClickListener(new CategoryAdClickListener(this));

        funnyBhojpuriCard.setOnClickListener(new CategoryNavClickSecond(this));

        // Romantic cards follow the same pattern as the funny ones, using r_ ids.
        romanticHindiCard = findViewById(R.id.r_cv_hindi);
        romanticEnglishCard = findViewById(R.id.r_cv_english);
        romanticGujaratiCard = findViewById(R.id.r_cv_gujarati);
        romanticPunjabiCard = findViewById(R.id.r_cv_punjabi);
        romanticKannadaCard = findViewById(R.id.r_cv_kannada);
        romanticMarathiCard = findViewById(R.id.r_cv_marathi);
        romanticMalayalamCard = findViewById(R.id.r_cv_malayalam);
        romanticTeluguCard = findViewById(R.id.r_cv_telugu);
        romanticBhojpuriCard = findViewById(R.id.r_cv_bhojpuri);

        romanticHindiCard.setOnClickListener(new CategoryNextClickListener6(this));

        romanticEnglishCard.setOnClickListener(new CategoryNavSeptenaryListener(this));

        romanticGujaratiCard.setOnClickListener(new CategoryNavClickSixth(this));

        romanticPunjabiCard.setOnClickListener(new CategoryRateClickListener(this));

        romanticKannadaCard.setOnClickListener(new CategoryBackToMainClickB(this));

        romanticMarathiCard.setOnClickListener(new CategoryShareClickListener(this));

        romanticMalayalamCard.setOnClickListener(new CategoryBackToMainClickD(this));

        romanticTeluguCard.setOnClickListener(new CategoryBackToMainClickG(this));

        romanticBhojpuriCard.setOnClickListener(new ConnectedCategoryClickListenerD(this));

        // Sad cards use s_ ids and one listener object per card.
        sadHindiCard = findViewById(R.id.s_cv_hindi);
        sadEnglishCard = findViewById(R.id.s_cv_english);
        sadGujaratiCard = findViewById(R.id.s_cv_gujarati);
        sadPunjabiCard = findViewById(R.id.s_cv_punjabi);
        sadKannadaCard = findViewById(R.id.s_cv_kannada);
        sadMarathiCard = findViewById(R.id.s_cv_marathi);
        sadMalayalamCard = findViewById(R.id.s_cv_malayalam);
        sadTeluguCard = findViewById(R.id.s_cv_telugu);
        sadBhojpuriCard = findViewById(R.id.s_cv_bhojpuri);

        sadHindiCard.setOnClickListener(new CategoryNavClickThird(this));

        sadEnglishCard.setOnClickListener(new CategoryBackToMainClickH(this));

        sadGujaratiCard.setOnClickListener(new ConnectedCategoryClickListener(this));

        sadPunjabiCard.setOnClickListener(new CategoryNavClickFourth(this));

        sadKannadaCard.setOnClickListener(new CategoryFunnyClickListener(this));

        sadMarathiCard.setOnClickListener(new CategoryNextClickListener(this));

        sadMalayalamCard.setOnClickListener(new CategoryNextClickListener4(this));

        sadTeluguCard.setOnClickListener(new CategoryBackToMainClickC(this));

        sadBhojpuriCard.setOnClickListener(new ConnectedCategoryClickListenerC(this));

        // Love cards use l_ ids and one listener object per card.
        loveHindiCard = findViewById(R.id.l_cv_hindi);
        loveEnglishCard = findViewById(R.id.l_cv_english);
        loveGujaratiCard = findViewById(R.id.l_cv_gujarati);
        lovePunjabiCard = findViewById(R.id.l_cv_punjabi);
        loveKannadaCard = findViewById(R.id.l_cv_kannada);
        loveMarathiCard = findViewById(R.id.l_cv_marathi);
        loveMalayalamCard = findViewById(R.id.l_cv_malayalam);
        loveTeluguCard = findViewById(R.id.l_cv_telugu);
        loveBhojpuriCard = findViewById(R.id.l_cv_bhojpuri);

        loveHindiCard.setOnClickListener(new CategoryNavQuaternaryListener(this));

        loveEnglishCard.setOnClickListener(new CategoryNavTertiaryListener(this));

        loveGujaratiCard.setOnClickListener(new CategoryInterstitialClickListener(this));

        lovePunjabiCard.setOnClickListener(new CategoryNextClickListener2(this));

        loveKannadaCard.setOnClickListener(new CategoryNavClickFirst(this));

        loveMarathiCard.setOnClickListener(new CategoryNavSecondaryListener(this));

        loveMalayalamCard.setOnClickListener(new CategoryNavQuinaryListener(this));

        loveTeluguCard.setOnClickListener(new CategoryClickListener(this));

        loveBhojpuriCard.setOnClickListener(new CategoryNextFallbackClickListener(this));

        // Lyrical cards use ly_ ids, the last of the five groups of nine.
        lyricalHindiCard = findViewById(R.id.ly_cv_hindi);
        lyricalEnglishCard = findViewById(R.id.ly_cv_english);
        lyricalGujaratiCard = findViewById(R.id.ly_cv_gujarati);
        lyricalPunjabiCard = findViewById(R.id.ly_cv_punjabi);
        lyricalKannadaCard = findViewById(R.id.ly_cv_kannada);
        lyricalMarathiCard = findViewById(R.id.ly_cv_marathi);
        lyricalMalayalamCard = findViewById(R.id.ly_cv_malayalam);
        lyricalTeluguCard = findViewById(R.id.ly_cv_telugu);
        lyricalBhojpuriCard = findViewById(R.id.ly_cv_bhojpuri);

        lyricalHindiCard.setOnClickListener(new CategoryBackToMainClickE(this));

        lyricalEnglishCard.setOnClickListener(new CategoryNavPrimaryListener(this));

        lyricalGujaratiCard.setOnClickListener(new CategoryWallpaperClickListener(this));

        lyricalPunjabiCard.setOnClickListener(new CategoryAdClickListener2(this));

        lyricalKannadaCard.setOnClickListener(new CategoryNextClickListener8(this));

        lyricalMarathiCard.setOnClickListener(new CategoryNavClickSeventh(this));

        lyricalMalayalamCard.setOnClickListener(new CategoryBackToMainClickF(this));

        lyricalTeluguCard.setOnClickListener(new CategoryNextClickListener5(this));

        lyricalBhojpuriCard.setOnClickListener(new CategoryNavClickFifth(this));
    }

    public FrameLayout googleNativeLayout;
    public NativeAdLayout facebookNativeLayout;
    public UnifiedNativeAd adLoader;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookInterstitialListener;

    public NativeAdLayout bannerContainer;
    public AdView adView;

    /**
     * Runs on every return to the foreground, not only the first, so a new interstitial request
     * goes out each time the screen becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadInterstitialAd();
    }

    /**
     * Builds a new AdRequest on every call and loads it into the stored Google interstitial; it
     * depends on googleInterstitial having been set in onCreate.
     */
    public void loadInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAd2 = googleInterstitial;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Registers a test device ID on the request; only that device is affected.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        interstitialAd2.loadAd(requestBuilder.build());
    }

    /**
     * Shows at most one interstitial. If neither ad is loaded, for example right after onStart
     * before the Google load finishes, nothing is shown and the method returns quietly.
     */
    public final void showInterstitialAd() {

        // Google interstitial first, Facebook interstitial as fallback
        if (googleInterstitial != null && googleInterstitial.isLoaded()) {

            googleInterstitial.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {

            facebookInterstitial.show();
        }
    }

    /**
     * Does nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * super.onBackPressed is not called, so back never closes this activity directly; it only
     * opens the dialog, and the dialog's buttons decide what happens next.
     */
    @Override
    public void onBackPressed() {

        // A new full-screen dialog in the Light theme is built on each back press, so pressing
        // back repeatedly builds and shows a new dialog each time.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so pressing back while the dialog is open dismisses it without running
        // either button listener.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custome_rate_dialoge);

        // These fields are overwritten to point at the views of the newest dialog, which is where
        // the native ad listener below can find them.
        googleNativeLayout = dialog.findViewById(R.id.google_native_lay1);
        adsNativeLayout = (RelativeLayout) dialog.findViewById(R.id.ads_native);
        facebookNativeLayout = dialog.findViewById(R.id.facebook_native_lay1);
        // Each dialog starts its own Facebook native ad load; the listener gets both this activity
        // and the ad.
        NativeAd facebookNativeAd = new NativeAd(this, getString(R.string.Fb_Third_Native));
        CategoryNativeAdListener2 facebookNativeAdListener = new CategoryNativeAdListener2(this, facebookNativeAd);
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeAdListener)
                        .build());


        RelativeLayout btnExit = (RelativeLayout) dialog.findViewById(R.id.lout_exit);
        RelativeLayout btnRate = (RelativeLayout) dialog.findViewById(R.id.lout_rate);


        // Both button listeners receive the dialog as well as the activity, so they have the
        // dialog available when handling the click.
        btnRate.setOnClickListener(new RateAndExitListener(this, dialog));

        btnExit.setOnClickListener(new ExitDialogClickListener(this, dialog));

        dialog.show();
    }
}
