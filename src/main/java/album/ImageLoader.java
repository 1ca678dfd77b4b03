/*
 * Loads thumbnails into ImageViews on background AsyncTasks and keeps decoded results in a memory
 * cache keyed by media id. A display call first tries the cache. On a miss it sets a placeholder
 * AsyncDrawable that holds a weak link to a new ThumbnailTask, so a recycled view can later tell
 * which task still owns it. The task fetches a MediaStore mini thumbnail or decodes the file,
 * rotates it by the file's EXIF orientation, caches it, and fades it in only if the view still
 * points to that task. setWaiting and setPaused share lock with the tasks and hold back or
 * suppress loading.
 */
package album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ImageLoader {
    public static final int FADE_DURATION = 200;
    public final Resources resources;
    public final ContentResolver resolver;
    /**
     * Values are soft references, so the garbage collector may clear a cached drawable; a key that
     * is present but whose reference is empty counts as a miss in display.
     */
    @SuppressLint("UseSparseArrays")
    public final HashMap<Long, SoftReference<BitmapDrawable>> memoryCache =
            new HashMap<Long, SoftReference<BitmapDrawable>>();
    public final BitmapFactory.Options decodeOptions;
    public boolean paused = false;
    /**
     * When true, tasks block on lock in doInBackground until setWaiting(false), setPaused or
     * cancellation releases them.
     */
    public boolean waiting = false;

    public Activity activity;

    public final Object lock = new Object();
    public Bitmap placeholder;

    public ImageLoader(Activity context) {
        super();
        this.activity = context;
        this.resources = context.getResources();
        this.resolver = context.getContentResolver();
        decodeOptions = new BitmapFactory.Options();
        // Passed to MediaStore's getThumbnail, so thumbnails are decoded subsampled in each
        // dimension rather than at full size.
        decodeOptions.inSampleSize = 3;

    }

    @SuppressLint("NewApi")
    public void display(long id, ImageView image, String filePath) {
        try {
            BitmapDrawable drawable = null;
            synchronized (memoryCache) {
                if (memoryCache.containsKey(id)) {
                    drawable = memoryCache.get(id).get();
                }
            }

            if (drawable != null) {
                image.setImageDrawable(drawable);
            } else if (cancelPotentialWork(id, image)) {
                final ThumbnailTask task = new ThumbnailTask(image, filePath, false);
                final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, placeholder, task);
                image.setImageDrawable(asyncDrawable);

                task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, id);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as display, but fromFile chooses decoding the file at filePath instead of the
     * MediaStore thumbnail; id still keys the cache.
     */
    @SuppressLint("NewApi")
    public void displayWithMode(long id, ImageView image, String filePath, boolean fromFile) {
        try {
            BitmapDrawable drawable = null;
            synchronized (memoryCache) {
                if (memoryCache.containsKey(id)) {
                    drawable = memoryCache.get(id).get();
                }
            }
            if (drawable != null) {
                image.setImageDrawable(drawable);
            } else if (cancelPotentialWork(id, image)) {
                final ThumbnailTask task = new ThumbnailTask(image, filePath, fromFile);
                final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, placeholder, task);
                image.setImageDrawable(asyncDrawable);
                task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, id);
            }
        } catch (Exception e) {
        }
    }

    // Cancels a pending task for another id; returns false when the same id is already loading.
    public static boolean cancelPotentialWork(long id, ImageView imageView) {
        // Example: a view whose task has id 7 gets display(9), so task 7 is cancelled and true is
        // returned, while display(7) returns false. task.id is set only when doInBackground
        // starts, so a task still queued reads 0 here.
        final ThumbnailTask task = getThumbnailTask(imageView);

        if (task != null) {
            final long taskId = task.id;
            if (taskId != id) {
                task.cancel(true);
            } else {
                return false;
            }
        }

        return true;
    }

    public static ThumbnailTask getThumbnailTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }


    public static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak, so the drawable left on a view does not keep a finished or abandoned task
         * reachable.
         */
        public final WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, ThumbnailTask task) {
            super(res, bitmap);
            taskRef = new WeakReference<ThumbnailTask>(task);
        }

        public ThumbnailTask getTask() {
            return taskRef.get();
        }
    }

    public class ThumbnailTask extends AsyncTask<Long, Void, BitmapDrawable> {
        public long id;
        public WeakReference<ImageView> imageRef;
        public String path;
        public boolean fromFile;

        public ThumbnailTask(ImageView image, String filePath, boolean fromFile) {
            path = filePath;
            imageRef = new WeakReference<ImageView>(image);
            this.fromFile = fromFile;
        }

        @Override
        public BitmapDrawable doInBackground(Long... params) {
            // Set here rather than in the constructor; this is the value cancelPotentialWork
            // compares against.
            id = params[0];
            Bitmap thumbnail = null;
            synchronized (lock) {
                // A cancel with interrupt lands in the empty catch, and the loop then checks
                // isCancelled again, so a cancelled task stops waiting.
                while (waiting && !isCancelled()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            // Each load step is skipped when the task was cancelled, its view now belongs to
            // another task, or loading is paused; then null is returned and nothing is cached.
            if (memoryCache != null && !isCancelled()
                    && getTargetView() != null && !paused) {
                if (!fromFile) {
                    thumbnail = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, decodeOptions);
                }
            }

            if (memoryCache != null && !isCancelled()
                    && getTargetView() != null && !paused && fromFile) {
                thumbnail = ThumbnailDecoder.decodeFile(path);
            }

            Bitmap rotated = null;
            BitmapDrawable drawable = null;
            if (null != thumbnail) {
                if (!TextUtils.isEmpty(path)) {
                    int rotation = readExifRotation(path);
                    rotated = rotateBitmap(rotation, thumbnail);
                }
                drawable = new BitmapDrawable(resources, (rotated != null) ? rotated : thumbnail);
                synchronized (memoryCache) {
                    // The rotated bitmap is what gets cached, so later cache hits need no EXIF
                    // read.
                    memoryCache.put(id, new SoftReference<BitmapDrawable>(drawable));
                }
            }


            return drawable;
        }

        /**
         * Returns the view only while its drawable still links back to this task. A recycled row
         * now bound to another id yields null, so its image is not overwritten.
         */
        public final ImageView getTargetView() {
            ImageView imageView = imageRef.get();
            ThumbnailTask task = getThumbnailTask(imageView);
            if (this == task) {
                return imageView;
            }
            return null;
        }

        @Override
        @SuppressLint("NewApi")
        public void onCancelled(BitmapDrawable result) {
            super.onCancelled(result);
            synchronized (lock) {
                lock.notifyAll();
            }

        }

        @Override
        public void onPostExecute(BitmapDrawable drawable) {
            if (isCancelled() || paused) {
                drawable = null;
            }
            final ImageView imageView = getTargetView();
            if (drawable != null && imageView != null) {
                applyTransition(imageView, drawable);
            }
        }
    }

    /**
     * Only the three pure rotations map to degrees; normal and mirrored orientations, and any read
     * error, give 0.
     */
    public int readExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    public Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // With filter set to true the rotated image is smoothed. Width and height swap for 90 and
        // 270 degrees, so a 160x120 thumbnail becomes 120x160.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void setPaused(boolean pause) {
        paused = pause;
        // Also releases waiting tasks: after a pause they wake and skip loading, and after a
        // resume they load.
        setWaiting(false);
    }

    public final void applyTransition(ImageView target, Drawable resource) {
        // Fades from fully transparent to the new image over FADE_DURATION, 200 ms.
        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{
                        new ColorDrawable(Color.parseColor("#00000000")),
                        resource
                });
        target.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(FADE_DURATION);
    }

    public void setPlaceholder(Bitmap placeholder) {
        this.placeholder = placeholder;
    }

    public void setWaiting(boolean wait) {
        synchronized (lock) {
            waiting = wait;
            // Only releasing notifies; setting wait to true affects tasks when they next reach the
            // wait loop.
            if (!wait) {
                lock.notifyAll();
            }
        }
    }

}
