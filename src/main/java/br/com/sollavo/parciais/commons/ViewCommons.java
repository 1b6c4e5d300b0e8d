/*
 * Captures views and whole RecyclerView contents as bitmaps, loads images with Glide and converts
 * HTML to styled text. preloadImages fills the static cachedImages map, loadImage reads it before
 * falling back to Glide, and clearCachedImages empties it. preloadImages should therefore run
 * first for images that must appear synchronously, as in off-screen renders.
 */
package br.com.sollavo.parciais.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.List;

public class ViewCommons {
    public static Bitmap getScreenshotFromView(View v) {
        return getScreenshotFromView(v, R.color.defaultBg, 0, 0);
    }

    /**
     * bgColor is a color resource id, not a color value. The background is painted unshifted, then
     * the content is drawn shifted right by leftDeslocationPixels. A width of 0 means the view's
     * own width. A ScrollView delegates to the one-argument overload, so the color, width and
     * shift do not apply to its child.
     */
    public static Bitmap getScreenshotFromView(View v, int bgColor, int width, int leftDeslocationPixels) {
        int defaultColor = ContextCompat.getColor(v.getContext(), bgColor);
        if( v instanceof ScrollView)
        {
            try {
                return getScreenshotFromView(((ScrollView) v).getChildAt(0));
            } catch (Exception e) {
                System.out.println("ERROR");
            }
        }

        int viewWidth = width != 0 ? width : v.getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(viewWidth, v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);

        Drawable bgDrawable = v.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(defaultColor);
        }
        c.translate(leftDeslocationPixels, 0);
        v.draw(c);

        return returnedBitmap;
    }

    /**
     * Converts the dp shift to pixels (16 dp at density 2.0 gives 32 px) and renders at the full
     * screen width from LayoutHelper. A null view gives null.
     */
    public static Bitmap createImageFromView(View view, int leftDeslocationDP, int bgColor, Activity activity) {
        if(view == null) return null;

        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDeslocationDP, activity.getResources().getDisplayMetrics());
        return getScreenshotFromView(view, bgColor, LayoutHelper.getDisplayMetrics(activity).widthPixels, (int) pixels);
    }

    /**
     * Stacks bitmap1 above bitmap2 using bitmap1's config: 1080x500 and 720x300 give 1080x800,
     * with bitmap2 at y 500. Any area a narrower bitmap leaves uncovered stays as createBitmap
     * initialised it.
     */
    public static Bitmap joinImages(Bitmap bitmap1, Bitmap bitmap2) {
        int width1 = bitmap1.getWidth();
        int height1 = bitmap1.getHeight();
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();

        Bitmap joinedBitmap = Bitmap.createBitmap(Math.max(width1, width2), height2 + height1, bitmap1.getConfig());
        Canvas canvas = new Canvas(joinedBitmap);

        Matrix mtx = new Matrix();
        canvas.drawBitmap(bitmap1, mtx, null);
        canvas.drawBitmap(bitmap2, 0, height1, null);

        return joinedBitmap;
    }

    /**
     * Renders every adapter position, not just the visible ones. Each position is bound into a
     * fresh view holder, measured at the RecyclerView's width and captured through its drawing
     * cache, and the captures are then stacked in position order. It returns null when there is no
     * adapter, when the memory check fails, or when no rows have height.
     */
    public static Bitmap getScreenshotFromRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();

        Bitmap bigBitmap = null;
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = null;
        if (adapter != null) {
            if ((adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
                headerAndFooterRecyclerViewAdapter = (HeaderAndFooterRecyclerViewAdapter)adapter;
            }

            int size = adapter.getItemCount();

            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;

            // Heap limit in kilobytes; the LRU cache capacity is one eighth of it.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            final int cacheSize = maxMemory / 8;

            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            // Without enough free memory no screenshot is rendered and null is returned
            if(freeMemory > maxMemory) {
                for (int i = 0; i < size; i++) {

                    // Header and footer positions of the wrapping adapter are skipped, so only
                    // real rows are captured.
                    if(headerAndFooterRecyclerViewAdapter != null && (headerAndFooterRecyclerViewAdapter.isHeader(i) || headerAndFooterRecyclerViewAdapter.isFooter(i))) continue;

                    // The RecyclerView is passed as the parent so item layouts inflate with its
                    // layout params. The holders are never attached or recycled.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.onBindViewHolder(holder, i);
                    // An exact width with an unspecified height lets each row take its natural
                    // height, which is summed in iHeight.
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                    holder.itemView.invalidate();
                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();

                    Bitmap drawingCache = holder.itemView.getDrawingCache();
                    if (drawingCache != null) {

                        bitmaCache.put(String.valueOf(i), drawingCache);
                    }
                    iHeight += holder.itemView.getMeasuredHeight();
                }

                int finalHeight = iHeight / 1;
                // No measured rows, for example when the adapter holds only headers and footers,
                // gives null instead of a zero-height bitmap, which createBitmap would reject.
                if (finalHeight <= 0) return null;
                // RGB_565 uses 2 bytes per pixel instead of 4. With 40 rows of 150 px at 1080
                // wide, that is 1080*6000*2, about 13 MB.
                bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth() / 1, finalHeight, Bitmap.Config.RGB_565);
                Canvas bigCanvas = new Canvas(bigBitmap);
                int defaultColor = ContextCompat.getColor(view.getContext(), R.color.defaultBg);
                bigCanvas.drawColor(defaultColor);

                // height is the y of the next row. A position with no cached bitmap is skipped
                // without advancing it, so no gap is left.
                for (int i = 0; i < size; i++) {
                    Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                    if (bitmap != null) {

                        bigCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, height, bitmap.getWidth() / 1, (height + bitmap.getHeight() / 1)), paint);
                        height += bitmap.getHeight() / 1;
                        // Each row's drawing-cache bitmap is released as soon as it has been
                        // copied onto the big canvas.
                        bitmap.recycle();
                    }
                }
            }
        }
        return bigBitmap;
    }

    /**
     * Maps URL to drawable. Only successful preloadImages requests add entries, loadImage reads
     * them, and clearCachedImages replaces the map.
     */
    static HashMap<String, Drawable> cachedImages = new HashMap<>();

    /**
     * Cancels any pending Glide request for the view and ignores failures, such as a context Glide
     * can no longer use.
     */
    public static void cancelImageLoad(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * A null view does nothing. On a cache hit, the pending Glide request is cleared first so that
     * a late load cannot overwrite the cached drawable. On a miss, Glide loads with the
     * placeholder and full disk caching; the listeners return false, so Glide still sets the
     * result. Any exception shows the placeholder resource instead.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        if(imageView == null) return;

        try {
            Drawable cachedDrawable = cachedImages.get(url);
            if(cachedDrawable != null) {
                Glide.with(context).clear(imageView);
                imageView.setImageDrawable(cachedDrawable);
            } else {
                Glide.with(context).load(url).placeholder(ResourcesCompat.getDrawable(context.getResources(), placeholderRes, null)).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.e("IMAGE SOURCE", "DATASOURCE = " + (dataSource != null ? dataSource.toString() : "null"));
                                return false;
                            }
                        })
                        .into(imageView);
            }
        } catch (Exception e) {
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * API 24 and above need the mode flag; legacy mode matches the output of the older
     * single-argument call.
     */
    public static Spanned fromHtml(String html){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Called once, after every URL passed to preloadImages has either loaded or failed.
     */
    public interface ImageLoaderListener{
        void didFinishLoad();
    }

    /**
     * Starts one Glide request per URL with a 5000 ms timeout, sized to width by height and not
     * bound to any view. Successes and failures both increment the shared counter, and the
     * callback fires when it reaches the list size. For example, 3 URLs with 2 successes and 1
     * failure end at 3, and the map gains 2 entries. An empty list calls back immediately.
     */
    public static void preloadImages(List<String> imageUrls, Context context, final ImageLoaderListener imageLoaderListener, final int width, final int height) {
        if (imageUrls.isEmpty()) {
            imageLoaderListener.didFinishLoad();
            return;
        }
        final int[] count = {0};
        for(String url : imageUrls) {
            Glide.with(context).setDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).skipMemoryCache(false))
                    .load(url).timeout(5000).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Listener callbacks lock on the application instance so each
                            // increment-and-compare is atomic and the callback fires only once.
                            synchronized (ApplicationHelper.instance) {
                                count[0]++;
                                if (imageUrls.size() == count[0]) {
                                    imageLoaderListener.didFinishLoad();
                                }
                                return false;
                            }
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            synchronized (ApplicationHelper.instance) {
                                // The model is the URL passed to load, so entries are keyed
                                // exactly as loadImage looks them up; a repeated URL keeps one
                                // entry but is counted each time.
                                if (model instanceof String) cachedImages.put((String) model, resource);
                                count[0]++;
                                if (imageUrls.size() == count[0]) {
                                    imageLoaderListener.didFinishLoad();
                                }
                                return false;
                            }
                        }
                    })
                    .submit(width, height);
        }
    }

    /**
     * Replaces the map rather than clearing it, so views already showing cached drawables keep
     * them, while later loadImage calls go back to Glide.
     */
    public static void clearCachedImages() {
        cachedImages = new HashMap<>();
    }
}
