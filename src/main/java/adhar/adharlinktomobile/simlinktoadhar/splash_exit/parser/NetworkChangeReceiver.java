/*
 * Broadcast receiver that, on every broadcast it receives, asks the activity given at construction
 * to reload by calling its loadData, where that activity is a SplashActivity, BackActiivty or
 * SkipActivity. The intent's contents are never inspected, so which broadcasts trigger a reload
 * depends only on how the receiver is registered. Built with the no-argument constructor,
 * activityContext stays null, no instanceof test matches and onReceive does nothing.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.BackActiivty;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.SkipActivity;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.SplashActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    public NetworkChangeReceiver() {
    }

    Context activityContext;

    public NetworkChangeReceiver(Context activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (activityContext instanceof SplashActivity) {
            ((SplashActivity) activityContext).loadData();
        } else if (activityContext instanceof BackActiivty) {
            ((BackActiivty) activityContext).loadData();
        }else if (activityContext instanceof SkipActivity){
            ((SkipActivity)activityContext).loadData();
        }
    }
}
