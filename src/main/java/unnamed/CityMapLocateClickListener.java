/*
 * Click listener that recenters the map on the activity's stored latitude and longitude at zoom
 * 17. It builds a MapStatus for that point and applies it to the activity's map.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.evsanix.agent.ui.activity.profile.CityMapActivity;

public class CityMapLocateClickListener implements View.OnClickListener {
  final CityMapActivity activity;

  public CityMapLocateClickListener(CityMapActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    // The coordinates are read at click time, so the latest values held by the activity are used
    // rather than values from construction.
    LatLng center = new LatLng(CityMapActivity.getLatitude(activity), CityMapActivity.getLongitude(activity));
    MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
            .target(center)
            .zoom(17f)
            .build());
    CityMapActivity.getBaiduMap(activity).setMapStatus(statusUpdate);
  }
}
