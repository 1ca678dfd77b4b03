/*
 * Shows a street-level panorama for coordinates taken from the launching intent, after making sure
 * the map SDK's BMapManager exists on the application object. onCreate first sets up that shared
 * manager, then inflates the layout and checks with PanoramaRequest that a street panorama exists
 * at the point. If none does, it closes with a toast; otherwise it sets up the PanoramaView at
 * medium quality with a listener and a back button that finishes. Any exception during setup shows
 * a toast and ends the activity. Pause, resume and destroy are passed on to the panorama view.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.lanrovex.mobile.belbeza.BelbezaApplication;
import com.lanrovex.mobile.belbeza.R;

public class PanoMainActivity extends Activity {

    private PanoramaView panoramaView;
    private String logTag = "PanoMainActivity.class";
    private Double latitude = null;
    private Double longitude = null;

    //创建BaiduMapManager，初始化百度地图SDK
    private void initBaiduMap()
    {
        // The manager is kept on the application object, so it outlives this activity and later
        // launches reuse it.
        BelbezaApplication application = (BelbezaApplication) this.getApplication();
        if (application.mapManager == null) {
            // Creation and init both sit inside the null check, so this method only builds a
            // manager while the field is still null.
            application.mapManager = new BMapManager(application);
            /**
             * 如果BMapManager没有初始化则初始化BMapManager
             */
            application.mapManager.init(new BelbezaApplication.GeneralListener());
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Runs before setContentView, so the manager exists before the layout holding the panorama
        // view is inflated.
        initBaiduMap();

        setContentView(R.layout.activity_pano_main);

        //获取全景图参数
        try
        {
            // A missing extra falls back to -1, so an intent without "lat" or "lon" asks for the
            // panorama at -1 instead of failing here.
            latitude = Double.valueOf(getIntent().getDoubleExtra("lat",-1));
            longitude = Double.valueOf(getIntent().getDoubleExtra("lon",-1));

            //获取全景图实例
            panoramaView = (PanoramaView) findViewById(R.id.panorama);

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

            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }catch (Exception e){
            // Failures from reading the intent, the lookup or the view setup end up here; the
            // toast and finish are the only response, with nothing written to the log.
            Toast.makeText(this, "全景加载失败", Toast.LENGTH_LONG).show();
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
