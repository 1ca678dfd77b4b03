/*
 * Shows a street-level panorama for a latitude and longitude passed in the launching intent.
 * onCreate reads the two doubles and asks PanoramaRequest whether a street panorama exists there.
 * If none does, it closes with a toast; otherwise it sets up the PanoramaView at medium image
 * quality, attaches a listener and makes the back button finish the activity. Any exception during
 * setup is logged, reported by toast and also ends the activity. The lifecycle overrides pass
 * pause, resume and destroy on to the panorama view so its rendering follows the activity.
 */
package baidumap.pano;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;

import panorama.sdk.generated.res.ResIds;

/**
 * 全景图
 */
public class PanoMainActivity extends Activity {

    private PanoramaView panoramaView;
    private String logTag = "PanoMainActivity.class";
    /**
     * Boxed copies of the coordinates read from the intent; they stay null until onCreate fills
     * them.
     */
    private Double latitude = null;
    private Double longitude = null;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(ResIds.LayoutIds.activityPanoMain);

        //获取全景图参数
        try
        {
            // A missing extra falls back to -1, so an intent without "lat" or "lon" asks for the
            // panorama at -1 instead of failing here.
            latitude = Double.valueOf(getIntent().getDoubleExtra("lat",-1));
            longitude = Double.valueOf(getIntent().getDoubleExtra("lon",-1));

            //获取全景图实例
            panoramaView = (PanoramaView) findViewById(ResIds.ViewIds.panorama);

            //验证当前位置是否存在全景
            if(!PanoramaRequest.getInstance(PanoMainActivity.this)
                    .getPanoramaInfoByLatLon(longitude, latitude).hasStreetPano())
            {
                // With no panorama at this point the user is told and the activity closes before
                // any view setup, so the listener and back button are never attached.
                Toast.makeText(this, "当前位置不存在全景", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            //设置图片分辨率
            panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
            // Longitude is passed before latitude, the same argument order as the availability
            // check above.
            panoramaView.setPanorama(longitude, latitude,2);
            panoramaView.setPanoramaViewListener(new PanoramaViewListener() {
                //展示全景图描述信息

                @Override
                public void onDescriptionLoadEnd(String s) {

                }

                @Override
                public void onMessage(String s, int i) {

                }

                //自定义位置箭头和自定义POI点击回调
                @Override
                public void onCustomMarkerClick(String arrowId) {

                }
                //加载全景图开始
                @Override
                public void onLoadPanoramaBegin(){
                    String tag = logTag;
                }
                //加载全景图结束,返回全景图的PID
                @Override
                public void onLoadPanoramaEnd(String pid){
                    String tag = logTag;
                    String message = "onLoadPanoramaEnd : " + pid;
                }
                //加载全景图出错,返回全景图的PID
                @Override
                public void onLoadPanoramaError(String pid){
                    String tag = logTag;
                    String message = "onLoadPanoramaError : " + pid;
                }
                //开始移动视角
                @Override
                public void onMoveStart(){
                }
                //结束移动视角
                @Override
                public void onMoveEnd(){
                }
            });

            // The back button only finishes; releasing the panorama view is left to onDestroy.
            findViewById(ResIds.ViewIds.ivBack).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }catch (Exception e){
            // Failures from reading the intent, the availability lookup or the view setup all end
            // up here, are logged with their stack trace, and close the activity.
            Log.e(logTag, "panorama setup failed", e);
            Toast.makeText(this, "全景图加载失败", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the panorama view before the framework's own teardown runs.
        panoramaView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        panoramaView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the panorama after super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        panoramaView.onResume();
    }

}
