package adhar.adharlinktomobile.simlinktoadhar.splash_exit.adapter;

import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppListLoader;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.PrefsStore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grid cells of an app icon plus its name. Icons are downloaded from Config.imageBaseUrl plus the
 * app's icon link.
 */
public class AppListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<AppInfo> apps;

    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    /**
     * For SplashActivity and BackActiivty, as SkipActivity does it: a new adapter on every call,
     * and a tap opens the app's link.
     */
    public static void show(final Activity activity, GridView grid, final ArrayList<AppInfo> appInfos) {
        grid.setAdapter(new AppListAdapter(activity, appInfos));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Config.isNetworkAvailable(activity)) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appInfos.get(position).getLink())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Offline path: rebuilds the grid from the JSON saved under the given key.
     */
    public static void showCached(Activity activity, GridView grid, String key) {
        String res = PrefsStore.getInstance(activity).getString(key);
        if (!TextUtils.isEmpty(res)) {
            try {
                ArrayList<AppInfo> data = new AppListLoader().parseAppList(new JSONObject(res).getJSONArray("data"));
                if (data != null && data.size() > 0) {
                    show(activity, grid, data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh cell is inflated on every call, so a late download can only reach its own cell.
        View cellView = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        final ImageView iconView = (ImageView) cellView.findViewById(R.id.img_icon);
        TextView nameView = (TextView) cellView.findViewById(R.id.txt_name);

        AppInfo appInfo = apps.get(position);
        nameView.setText(appInfo.getName());
        loadIcon(iconView, Config.imageBaseUrl + appInfo.getIconLink());
        return cellView;
    }

    /**
     * Downloads off the main thread and posts the bitmap to the view. A failure is only logged and
     * leaves the view empty.
     */
    private void loadIcon(final ImageView iconView, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    iconView.post(new Runnable() {
                        @Override
                        public void run() {
                            iconView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.e("AppListAdapter", "Icon load failed: " + url, e);
                }
            }
        }).start();
    }
}
