/*
 * Background thread that downloads the map image, stores the bitmap on the activity, then sends an
 * empty message so the activity's handler sets it on the UI thread.
 */
package unnamed;

import com.evsanix.agent.utils.BitmapTool;

class MapImageLoadThread extends Thread {
	final ServiceCenterDetailResponse parent;
	final String imageUrl;

	MapImageLoadThread(ServiceCenterDetailResponse parent, String imageUrl) {
		this.parent = parent;
		this.imageUrl = imageUrl;
	}

	@Override
	public void run() {
		super.run();
		parent.activity.bitmap = BitmapTool.downloadImage(imageUrl);
		parent.activity.handler.sendEmptyMessage(0);
	}
}
