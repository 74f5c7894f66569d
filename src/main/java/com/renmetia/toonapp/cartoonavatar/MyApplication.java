/*
 * Application entry point that stores itself in a static field and, in onCreate, starts
 * attribution, remote config, ads, notifications and startup tasks. The nested Companion offers
 * requireInstance and onRevenue, and the ad slot classes call onRevenue with each revenue amount.
 * onRevenue sends the amount to AttributionTracker together with the CPM tiers, and to
 * FirebaseCpmLogger. onRevenue depends on onCreate having set the instance first.
 */
package com.renmetia.toonapp.cartoonavatar;

import adconfig.AdManagerRegistry;

import ads.admost.AdMostUtils;

import app.ads.AdUtils;
import app.ads.BaseAdManager;
import app.ads.FirebaseCpmLogger;
import app.ads.FirebaseRemoteHelper;

import android.app.Application;

import attribution.AttributionTracker;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.greenrobot.emojimaker.EmojiMakerModule;
import org.greenrobot.periodicnotification.PeriodicNotification;
import org.greenrobot.staticnotification.StaticNotification;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import remoteconfig.RemoteConfigDefaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import startup.StartupTasks;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class MyApplication extends Application {

    /**
     * Set in onCreate and null before that.
     */
    private static MyApplication instance;
    public static final Companion companion = new Companion(null);

    /**
     * Pairs of a CPM threshold and a string resource, such as 5 with adjust_cpm_5, passed to
     * AttributionTracker on every revenue event.
     */
    private static final List cpmTiers = CollectionsKt.listOf(new Pair[]{TuplesKt.to(5, R.string.adjust_cpm_5), TuplesKt.to(100, R.string.adjust_cpm_100)});

    public static final class Companion {
        private Companion() {
        }

        public final MyApplication requireInstance() {
            MyApplication myApplication = MyApplication.getInstance();
            if (myApplication != null) {
                return myApplication;
            }
            // This call throws when instance is still unset, so the return null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        /**
         * Fails through requireInstance if it is called before onCreate has run.
         */
        public final void onRevenue(double amount) {
            AttributionTracker.INSTANCE.trackAdRevenue(requireInstance(), amount, getCpmTiers());
            FirebaseCpmLogger.logAdRevenue(amount);
        }

        /**
         * Constructor that takes a Kotlin default-argument marker. The static companion field is
         * built through it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final List getCpmTiers() {
        return cpmTiers;
    }

    public static final MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of the setup so that requireInstance works for anything started
        // below.
        instance = this;
        AttributionTracker.INSTANCE.init(this, R.string.adjust_app_token, null);
        FirebaseRemoteHelper.init(this, RemoteConfigDefaults.companion.get());
        AdMostUtils.init(this, "admost_app_id");
        // The fifth argument at its default value: a tap opens the launcher
        PeriodicNotification.companion.init(this, R.string.periodic_notif_title, R.string.periodic_notif_text, R.drawable.notif_icon, null);
        StaticNotification.companion.init(this, R.string.static_notif_title, R.string.static_notif_text, R.drawable.notif_icon);
        StartupTasks.INSTANCE.run();
        BaseAdManager mainAdSlots = MainAdSlots.instance;
        // MainAdSlots supplies the emoji maker's interstitial and native requests, each gated by
        // the named enabled flag.
        EmojiMakerModule.Companion.configure(mainAdSlots.createShowRequest("emoji_maker_inters_enabled"), mainAdSlots.createNativeRequest("emoji_maker_native_enabled"));
        // The second argument is the registry's default key
        AdManagerRegistry.companion.register(mainAdSlots, AdManagerRegistry.DEFAULT_KEY);
        // Debuggable builds turn off Firebase Analytics collection.
        if (AdUtils.isDebuggable(this)) {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).setAnalyticsCollectionEnabled(false);
        }
    }
}
