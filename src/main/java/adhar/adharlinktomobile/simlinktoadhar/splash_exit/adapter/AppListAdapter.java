package adhar.adharlinktomobile.simlinktoadhar.splash_exit.adapter;

import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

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
