/*
 * Live wallpaper service that gives each engine request a new PreviewRenderer tied to this
 * service.
 */
package app.transparent;

import android.service.wallpaper.WallpaperService;

public class TransparentWallpaperService extends WallpaperService{

    @Override
    public Engine onCreateEngine() {
        return new PreviewRenderer(this);
    }

}
