package org.greenrobot.periodicnotification;
// TEMPORARY (until MyApplication builds): the two notification calls of MyApplication.onCreate
public class TmpStartApp extends android.app.Application {
    @Override public void onCreate() {
        super.onCreate();
        PeriodicNotification.Companion.init(PeriodicNotification.companion, this, com.renmetia.toonapp.cartoonavatar.R.string.periodic_notif_title, com.renmetia.toonapp.cartoonavatar.R.string.periodic_notif_text, com.renmetia.toonapp.cartoonavatar.R.drawable.notif_icon, null, 16, null);
        org.greenrobot.staticnotification.StaticNotification.companion.init(this, com.renmetia.toonapp.cartoonavatar.R.string.static_notif_title, com.renmetia.toonapp.cartoonavatar.R.string.static_notif_text, com.renmetia.toonapp.cartoonavatar.R.drawable.notif_icon);
    }
}
