/*
 * Shows toasts from any thread by posting to the main looper. It reuses one Toast between calls,
 * so a new message replaces the visible one instead of queuing behind it. Both overloads share the
 * same weak reference, so text calls and resource-id calls update the same Toast.
 */
package com.draleno.module.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * <p>复用同一个Toast，并在主线程中显示</p>
 */
public class ToastCompat {


    /**
     * Read and written only inside posted runnables, so only on the main thread; once the Toast is
     * garbage-collected, the next call builds a new one.
     */
    private static WeakReference<Toast> weakReference;
    
    public static void show(final Context context, final CharSequence text ,final int duration) {
        if (context == null) {
            return;
        }
        
        // Posted to the main looper so this can be called from any thread; the Toast is built and
        // the text and duration are applied on that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            
            @Override
            public void run() {
                final Toast toast;
                if (weakReference != null && weakReference.get() != null) {
                    toast = weakReference.get();
                } else {
                    // The context is used only here: later calls reuse the Toast built with
                    // whichever context created it.
                    toast = Toast.makeText(context, text, duration);
                    weakReference = new WeakReference<Toast>(toast);
                }
                toast.setText(text);
                toast.setDuration(duration);
                toast.show();

            }
        });
    }
    
    
    
    public static void show(final Context context, final int string ,final int duration) {
        if (context == null) {
            return;
        }
        
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            
            @Override
            public void run() {
                final Toast toast;
                if (weakReference != null && weakReference.get() != null) {
                    toast = weakReference.get();
                } else {
                    toast = Toast.makeText(context, string, duration);
                    weakReference = new WeakReference<Toast>(toast);
                }
                // Here string is a resource id, which setText(int) resolves.
                toast.setText(string);
                toast.setDuration(duration);
                toast.show();

            }
        });
    }
    

}
