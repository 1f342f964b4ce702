/*
 * Glide listener that tells an ImageLoadListener the load has ended, whether the image arrived or
 * failed. Both overrides delegate to public finish methods, which call onLoadFinish and return
 * false.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evsanix.agent.managers.J_NetManager;

public class ImageLoadRequestListener implements RequestListener<String, GlideDrawable> {
        final J_NetManager manager;
        /**
         * Receives the same onLoadFinish for both outcomes, so it cannot tell success from
         * failure.
         */
        final J_NetManager.ImageLoadListener listener;

        public ImageLoadRequestListener(J_NetManager manager, J_NetManager.ImageLoadListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            // Returning false leaves Glide to handle the failure itself, such as showing its error
            // drawable on the target.
            return finishAfterFailure(e, model, target, isFirstResource);
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                       boolean isFromMemoryCache, boolean isFirstResource) {
            // Returning false means Glide still sets the drawable on the target; true would make
            // this listener responsible for that.
            return finishAfterReady(resource, model, target, isFromMemoryCache, isFirstResource);
        }

        /**
         * The exception, model and target are ignored; only the finish notice goes out.
         */
        public boolean finishAfterFailure(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            listener.onLoadFinish();
            return false;
        }

        public boolean finishAfterReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                        boolean isFromMemoryCache, boolean isFirstResource) {
            listener.onLoadFinish();
            return false;
        }
    }
