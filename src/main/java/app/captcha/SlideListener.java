/*
 * Slide captcha callbacks: show the image, fetch a photo, submit an offset with its code, refresh,
 * and report errors or tips.
 */
package app.captcha;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

public interface SlideListener {

    void showSlide(int code, SlideImageEntry slideImageEntry);

    void getPhoto();

    void submitOffset(String code,int offset);

    void showError(String error);

    void refresh();

    void showTip(String tip);
}
