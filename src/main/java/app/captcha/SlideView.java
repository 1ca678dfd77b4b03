/*
 * Contract for a slide captcha widget: a loading indicator, showing the slide image, starting,
 * fetching a photo, showing a result and resetting.
 */
package app.captcha;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

public interface SlideView {


    void showLoading();
    void hideLoading();
    void showSlide(int code,SlideImageEntry slideImageEntry);
    void onStart();
    void getPhoto();
    void showResult(int code,String name);
    void reset();


}
