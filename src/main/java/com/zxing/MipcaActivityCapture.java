/*
 * Runs a QR scanning screen that decodes either the live camera preview, through a capture
 * handler, or an image picked from the gallery, decoded off the main thread with ZXing's
 * QRCodeReader. Each decoded string goes to handleScanResult, which routes it by its content and
 * by the current scan mode to a customer-code submission, an external screen, a lock lookup or an
 * equipment-policy query. The network callbacks either return a ScanOrderInfo to the caller
 * through setResult and finish, or show a dialog that restarts decoding, sends feedback, or asks
 * to lower a lock. The fields hasSurface and captureHandler are shared by onResume, onPause and
 * the SurfaceHolder callbacks, so the camera opens only once a surface exists and is released when
 * the surface goes away.
 */
package com.zxing;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.draleno.module.codescan.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogClickListener;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.ToastUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.model.scan.ScanResultData;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorEntry;
import com.draleno.module.rpc.response.ehuodiapi.FeedbackExtra;
import com.draleno.module.rpc.response.ehuodiapi.FeedbackRequest;
import com.draleno.module.rpc.response.ehuodiapi.ScanCodeResult;
import com.draleno.module.rpc.response.ehuodiapi.ScanOrderInfo;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.idlefish.flutterboost.t;
import com.zxing.camera.CameraManager;
import com.zxing.detect.BitmapLuminanceSource;
import com.zxing.detect.QrDecoder;
import com.zxing.detect.model.QrLocatorRect;
import com.zxing.decoding.CaptureActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.HLViewfinderView;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import retrofit2.Call;

/**
 * Implements SurfaceHolder.Callback so camera start can wait for the preview surface, and
 * View.OnClickListener for the back and flashlight buttons only; the other views get anonymous
 * listeners in setClickListeners.
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

	private static final String EXTRA_IS_ONLY_QRCODE = "IsOnlyQRCode";
	private static final String EXTRA_APP_TOKEN = "APP_TOKEN";

	/**
	 * Created in initCamera and nulled in onPause; every dialog checks it before restarting
	 * decode, because it is null while the activity is paused or if the camera failed to open.
	 */
	private CaptureActivityHandler captureHandler;
	private HLViewfinderView viewfinderView;
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed; onResume reads it to decide between
	 * opening the camera now and waiting for the surface callback.
	 */
	private boolean hasSurface;
	/**
	 * Both decodeFormats and characterSet are reset to null in onResume and passed as-is to
	 * CaptureActivityHandler.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	private LoadingDialog loadingDialog;
	private ImageView backButton;
	private View flashlightView;
	private View flashlightBgView;
	private CameraManager cameraManager;

	//是否点亮闪光灯
	private Boolean flashOn = false;
	//相机参数
	private Camera.Parameters cameraParams = null;
	private Camera camera;
    private boolean isOnlyQRCode;
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;
    private String imagePath;
    private View orderAbleView;
    private TextView orderNumText;
	private String appToken;
	/**
	 * Fallback for a missing "orderNum" extra; with 0 the running-orders banner stays hidden,
	 * because initData shows it only for values above zero.
	 */
	private final int defaultCode = 0;
	private int orderNum;

	/**
	 * Empty means charging-pile mode and "disuo" means lock mode; only switchScanMode writes it,
	 * and handleScanResult reads it to send non-URL codes to queryConnectorByLock.
	 */
	private String scanMode = "";
	private String customerName;
	private String mobileNumber;
	private String city;

	private TextView titleText;
	private String title;
	private TextView scanInfoView;

	private View logoAbleView;
	private LinearLayout inputCodeLayout;
	private LinearLayout albumLayout;
	private LinearLayout dianzhuangLayout;
	private TextView dianzhuangText;
	private View dianzhuangView;
	private LinearLayout disuoLayout;
	private TextView disuoText;
	private View disuoView;
	private LinearLayout disuoBgLayout;

	private String scanSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before init, because initViews looks up every view by id and
	    // later steps dereference those fields without null checks.
	    setContentView(R.layout.activity_capture);
	    init();
	}

	/**
	 * 供对外接口调用的,启动intent方法
	 * 
	 * @param isOnlyQRCode 是否是只扫二维码
	 * @param customerName  用户名
     * @param mobileNumber  手机号
     * @param city          城市
	 */
	public static Intent createStartIntent(Activity activity, String appToken, boolean isOnlyQRCode, int orderNum, String customerName, String mobileNumber, String city) {
		Intent intent = new Intent(activity, MipcaActivityCapture.class);
		intent.putExtra(EXTRA_APP_TOKEN, appToken);
		intent.putExtra(EXTRA_IS_ONLY_QRCODE, isOnlyQRCode);
		intent.putExtra("orderNum", orderNum);
		intent.putExtra("customerName", customerName);
		intent.putExtra("mobileNumber", mobileNumber);
		intent.putExtra("city", city);
		return intent;
	}

	/**
	 * Order matters: initData and setClickListeners dereference views found by initViews, and
	 * CameraManager must be initialised before onResume or a surface callback asks it for the
	 * camera.
	 */
	private void init() {
		initViews();
		CameraManager.init(getApplication());
		initData();
		setClickListeners();
	}

	private void initData() {
	    //组件初始化
		backButton.setOnClickListener(this);
		flashlightView.setOnClickListener(this);

		// Starts false because no surface has been created yet; the first surfaceCreated call
		// flips it and opens the camera.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		//获取参数列表
		isOnlyQRCode = getIntent().getBooleanExtra(EXTRA_IS_ONLY_QRCODE, false);
		appToken = getIntent().getStringExtra(EXTRA_APP_TOKEN);
		// Missing extra yields defaultCode (0), which hides the order banner below.
		orderNum = getIntent().getIntExtra("orderNum", defaultCode);
		
		customerName = getIntent().getStringExtra("customerName");
		mobileNumber = getIntent().getStringExtra("mobileNumber");
		city = getIntent().getStringExtra("city");

		//文本标题
		title = getIntent().getStringExtra("QR_CODE_TITLE");
        // The layout's default title and hint text stay in place unless the extras are non-empty.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        String info = getIntent().getStringExtra("QR_CODE_INFO");
        if (!TextUtils.isEmpty(info)) {
            scanInfoView.setText(info);
        }

        // For example orderNum 2 shows a visible banner reading that two charging orders are in
        // progress; tapping it opens the order screen registered in setClickListeners.
        if (orderNum > 0) {
            orderAbleView.setVisibility(View.VISIBLE);
            orderNumText.setText("你有" + orderNum + "笔充电订单"
                    + "\n正在进行中...");
        } else {
            orderAbleView.setVisibility(View.GONE);
        }
    }

	@Override
	public void onResume() {
	    super.onResume();
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		// On the first resume the surface does not exist yet, so the callback is registered and
		// surfaceCreated opens the camera later; on later resumes the surface may still be alive
		// and the camera is opened directly.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// Legacy surface type for camera preview buffers; later platform versions ignore it.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
		
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(Activity.AUDIO_SERVICE);
		// The beep is suppressed in silent or vibrate ringer modes; vibration below stays on
		// regardless.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// initBeep runs after playBeep is decided, so no MediaPlayer is created while the ringer
		// is not in normal mode.
		initBeep();
		vibrate = true;
		
	}

	@Override
	public void onPause() {
	    super.onPause();
		try {
			// The handler is quit and nulled first so no decode message arrives after preview
			// stops; initCamera creates a fresh one on the next resume because it checks for null.
			if (captureHandler != null) {
                captureHandler.quitSynchronously();
                captureHandler = null;
            }
			// Any failure while stopping is swallowed so the pause itself cannot crash; the camera
			// driver is closed in surfaceDestroyed, not here.
			CameraManager.getInstance().stopPreview();
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		try {
			// Wrapped so a failing shutdown does not stop the media player release and
			// super.onDestroy below.
			inactivityTimer.shutdown();
		} catch (Exception e) {

		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks return another result code and are ignored, leaving the live scan
		// running.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				// Request code 0 is the one openImagePicker uses.
				case 0:

					String[] proj = { MediaStore.Images.Media.DATA };

					// 获取选中图片的路径
					Cursor cursor = getContentResolver().query(data.getData(),
					        proj, null, null, null);

					if (cursor != null) {

						if(cursor.moveToFirst()){
							int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							imagePath = cursor.getString(column_index);
							if(imagePath==null){
								// Falls back to ScanUtils when the provider returns no DATA value
								// for the picked URI.
								imagePath= ScanUtils.getPathFromUri(getApplicationContext(),data.getData());
							}
						}

						cursor.close();

					} else {

						// Without a cursor the URI's own path is used, which matches a file path
						// only for file URIs.
						imagePath = data.getData().getPath();

					}
					// Decoding runs in an AsyncTask because loading and scanning a full image is
					// too slow for the main thread; it reads imagePath, so the path must be set
					// first.
					new ImageDecodeTask().execute();
					break;
			}
		}
	}

	/**
	 * 描述：二维码处理
	 */
	class ImageDecodeTask extends AsyncTask<Void, Integer, Result> {
		protected void onPreExecute() {
		}

		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected Result doInBackground(Void... arg0) {

			// Starts with sample size 4; decodeQrWithSampling retries once at 1 if that fails.
			Result img = decodeQrWithSampling(imagePath, 4);
			return img;
		}

		@Override
		protected void onPostExecute(Result result) {
			String resultString;
			// An undecodable image does not show an error dialog: the activity returns RESULT_OK
			// with an empty "result" string, and the caller has to treat that as a failure.
			if (result == null) {

				resultString = "";
				Intent resultIntent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("result", resultString);
				resultIntent.putExtras(bundle);
				MipcaActivityCapture.this.setResult(RESULT_OK, resultIntent);
				MipcaActivityCapture.this.finish();
			} else {
				// ZXing's Result.toString returns the decoded text, so this matches what
				// handleDecode passes for camera scans.
				resultString = result.toString();
				handleScanResult(resultString);
			}

		}

	}

	/**
	 * Dispatches a decoded string, checking in order: a transfer URL with a type parameter, a
	 * customer-login code, lock mode, and otherwise the equipment-policy query. Any exception,
	 * such as a parse failure or a null QRCode parameter during URL decoding, ends in the retry
	 * dialog.
	 */
	private void handleScanResult(String resultString) {
		try {
			Map<String, String> params;
			// Only this branch and the login branch parse URL parameters; their keys differ in
			// case ("QRCode" here, "qrCode" below).
			if(resultString.contains("payment/#/transferQr")) {
				params = ScanUtils.parseParams(resultString);
				String type = params.get("type");
				if ("MAINTENANCE_BOOKINGS".equals(type)) {

					Intent intent = new Intent();
					intent.setAction("com.maintenance");
					intent.putExtra("supplierCode", params.get("QRCode"));
					startActivity(intent);

				} else if ("LOGIN".equals(type)) {
					String customerCode = params.get("QRCode");

					submitCustomerScan(customerCode);
				} else if("H5".equals(type)) {
					String qrCode = params.get("QRCode");
					String url = URLDecoder.decode(qrCode);
					Intent intent = new Intent();
					intent.setAction("com.webview");
					intent.putExtra("Title", "示例出行");
					intent.putExtra("Url", url);
					startActivity(intent);
				} else {
					// Unknown types fall through to the same equipment query as plain codes,
					// sending the whole URL as the code.
					queryEquipPolicy("", "", resultString);
				}

			}
			else if(resultString.contains("qrCode=CustomerLogInQrCode")) {

				params = ScanUtils.parseParams(resultString);
				String customerCode = params.get("qrCode");
				submitCustomerScan(customerCode);
			}
			else if ("disuo".equals(scanMode)) {
				queryConnectorByLock(resultString);
			}
			else {
				queryEquipPolicy("", "", resultString);
			}
		} catch (Exception e) {

			showScanError("扫不出二维码，请对准");
		}

	}


	//报错二维码扫不出来的对话框
	private void showScanError(String message) {
		// Confirm restarts the preview and decode loop that stopped when this result was
		// delivered; cancel closes the scanner without setting a result.
		new DialogClickListener.DialogBuilder(MipcaActivityCapture.this)
				.setMessage(message)
				.setConfirmText("重新扫码")
				.setConfirmListener(new DialogClickListener.ConfirmListener() {
					@Override
					public void onConfirm(String content, DialogClickListener dialog) {
						if (captureHandler != null) {
							captureHandler.restartPreviewAndDecode();
							viewfinderView.startScanning();
						}

					}
				})
				.setCancelListener(new DialogClickListener.CancelListener() {
					@Override
					public void onCancel(String content, DialogClickListener listener) {
						finish();
					}
				})
				.show();
	}

    /**
     * 展示问题反馈界面dialog
     * equipId  电桩id
     * policyId  策略id
     * qrCode    二维码
     * @param message 提示消息
     */
    private void showFeedbackDialog(final String message, final String policyId, final String equipId, final String qrCode) {
        // The cancel button is labelled as feedback: it submits a report and finishes the screen,
        // while confirm resumes scanning.
        new DialogClickListener.DialogBuilder(MipcaActivityCapture.this)
                .setMessage(message)
                .setCancelText("问题反馈")
                .setConfirmText("重新扫码")
                .setConfirmListener(new DialogClickListener.ConfirmListener() {
                    @Override
                    public void onConfirm(String content, DialogClickListener dialog) {
                        if (captureHandler != null) {
                            captureHandler.restartPreviewAndDecode();
                            viewfinderView.startScanning();
                        }
                    }
                })
                .setCancelListener(new DialogClickListener.CancelListener() {
                    @Override
                    public void onCancel(String content, DialogClickListener dialog) {
                        FeedbackExtra FeedbackExtra = new FeedbackExtra();
                        if (!TextUtils.isEmpty(equipId)) {
                            FeedbackExtra.setEquipId(equipId);
                        }
                        if (!TextUtils.isEmpty(policyId)) {
                            FeedbackExtra.setPolicyId(policyId);
                        }
                        String extraJson = null;
                        // extraJson stays null unless at least one id is present; for example
                        // equipId "" and policyId null give no JSON, while equipId "E1" gives a
                        // JSON object carrying only equipId.
                        if (!(TextUtils.isEmpty(equipId) && TextUtils.isEmpty(policyId))) {
                            Gson gson = new Gson();
                            extraJson = gson.toJson(FeedbackExtra);
                        }
                        FeedbackRequest feedbackInput = new FeedbackRequest();
                        feedbackInput.setCategory("充电相关");
                        feedbackInput.setType("problem_charge");
                        // Missing user details become empty strings rather than null, so the
                        // serialised request always carries these fields.
                        if (!TextUtils.isEmpty(customerName)) {
                            feedbackInput.setCustomerName(customerName);
                        } else {
                            feedbackInput.setCustomerName("");
                        }
                        if (!TextUtils.isEmpty(mobileNumber)) {
                            feedbackInput.setMobile(mobileNumber);
                        } else {
                            feedbackInput.setMobile("");
                        }
                        if (!TextUtils.isEmpty(city)) {
                            feedbackInput.setCity(city);
                        } else {
                            feedbackInput.setCity("");
                        }
                        feedbackInput.setCode(qrCode);
                        feedbackInput.setExtraJson(extraJson);

                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(feedbackInput);

                        HashMap<String, String> params = new HashMap<>();
                        // The token and the JSON-encoded request are passed together as a map
                        // under the "feedbackInput" name.
                        params.put("app_stoken", appToken);
                        params.put("data", jsonStr);
                        t.i().j("feedbackInput", params);

                        finish();
                    }
                })
                .show();
    }

	private void showWaitDialog() {
		// Shown at most once at a time: a second call while a dialog exists is a no-op, and
		// hideLoadingDialog nulls the field so the next call builds a new one.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(this)
			.message("请稍候...")
			.show();

		}
	}

	private void hideLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}

	}

	/**
	 * Cancel just resumes scanning; confirm sends the lower-lock request and resumes scanning
	 * immediately, without waiting for the response, whose message queryParkingLock2 shows as a
	 * toast.
	 */
	private void showUnlockDialog(final String lockId, final String connectorId) {
		new DialogClickListener.DialogBuilder(MipcaActivityCapture.this)
				.setMessage("降锁成功后请在5分钟内驶入")
				.setTitle("降锁")
				.setCancelText("取消")
				.setConfirmText("立即降锁")
				.setCancelListener(new DialogClickListener.CancelListener() {
					@Override
					public void onCancel(String content, DialogClickListener dialog) {
						if (captureHandler != null) {
							captureHandler.restartPreviewAndDecode();
							viewfinderView.startScanning();
						}
					}
				})
				.setConfirmListener(new DialogClickListener.ConfirmListener() {
					@Override
					public void onConfirm(String content, DialogClickListener dialog) {
						queryParkingLock2(lockId, connectorId);
						if (captureHandler != null) {
							captureHandler.restartPreviewAndDecode();
							viewfinderView.startScanning();
						}

					}
				})
			.show();

	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.go_back);
		viewfinderView = (HLViewfinderView) findViewById(R.id.hlViewfinderView);
		flashlightView = findViewById(R.id.imgFlashlight);
		flashlightBgView = findViewById(R.id.iv_flash_ligth);
		//文本框
		scanInfoView = (TextView) findViewById(R.id.tvCodeScanInfo);
		titleText = (TextView) findViewById(R.id.tvCodeScanTitle);

		orderAbleView = findViewById(R.id.view_order_able);
		logoAbleView = findViewById(R.id.view_logo_able);

		orderNumText = (TextView) findViewById(R.id.tv_scan_order_num_able);
		
		inputCodeLayout = (LinearLayout) findViewById(R.id.llayout_input_code);
		albumLayout = (LinearLayout) findViewById(R.id.llayout_photo_album);
		//充桩Layout
		dianzhuangLayout = (LinearLayout) findViewById(R.id.llayout_dianzhuang);

		dianzhuangText = (TextView) findViewById(R.id.tv_dianzhuang);
		dianzhuangView = findViewById(R.id.view_dianzhuang);
		//地锁Layout
		disuoLayout = (LinearLayout) findViewById(R.id.llayout_disuo);
		disuoText = (TextView) findViewById(R.id.tv_disuo);
		disuoView = findViewById(R.id.view_disuo);
		disuoBgLayout = (LinearLayout) findViewById(R.id.llayout_disuo_bg);

		// Starts the background frame animation of the logo view; the cast assumes its background
		// is an AnimationDrawable.
		AnimationDrawable animationDrawable = (AnimationDrawable) logoAbleView.getBackground();
		if (animationDrawable != null && !animationDrawable.isRunning()) {
			animationDrawable.start();
		}
	}

	private void playBeepAndVibrate() {
		// mediaPlayer is null when the beep is disabled or preparing it failed, and the null check
		// covers both cases.
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(Activity.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * Exposes the decode handler; it is null before initCamera succeeds and after onPause.
	 */
	public Handler getCaptureHandler() {
		return captureHandler;
	}

    /**
     * Builds a width*height*3/2 buffer (a 100x100 bitmap gives 15000 bytes) in which only the
     * first width*height luminance bytes are filled. The bitmap is recycled before returning, so
     * callers must not draw or read pixels from it afterwards.
     */
    public byte[] bitmapToYuv(int width, int height, Bitmap bmp) {

        int q = width * height;
        int[] arr = new int[q];
        byte[] ret = new byte[q * 3 / 2];

        // width is passed as the stride, so arr holds rows packed one after another and index
        // walks them in row-major order.
        bmp.getPixels(arr, 0, width, 0, 0, width, height);

        convertRgbToYuv(ret, arr, width, height);

        bmp.recycle();

        return ret;

    }

    /**
     * Fills only the luminance plane; the trailing chroma bytes stay zero, which is enough because
     * PlanarYUVLuminanceSource reads only the first width*height bytes.
     */
    private void convertRgbToYuv(byte ret[], int[] arr, int width, int height) {
        int index = 0;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Alpha is dropped; only the three colour channels feed the luma formula.
                int r = (arr[index] & 0xFF0000) >> 16;
                int g = (arr[index] & 0xFF00) >> 8;
                int b = arr[index] & 0xFF;
                ++index;

                // BT.601 integer luma: addition binds before the shift, so this is
                // ((66r+129g+25b+128)>>8)+16. White (255,255,255) gives 56228>>8 = 219, plus 16 =
                // 235; black gives 0+16 = 16.
                int y = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;

                y = Math.max(0, Math.min(y, 255));

                // index was already advanced, so index-1 is the slot of the pixel just read.
                ret[index - 1] = (byte) (y);

            }

        }
    }

    /**
     * Entry point for camera results. Scanning animation, inactivity timer and feedback run before
     * routing, and the preview is not restarted here; it stays paused until a dialog's confirm or
     * a fresh handler restarts it.
     */
    public void handleDecode(Result obj, Bitmap barcode) {
        viewfinderView.stopScanning();

        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = obj.getText();

        if (resultString.equals("")) {
            showScanError("扫不出二维码，请对准");
        } else {
            handleScanResult(resultString);
        }

    }

	/**
	 * 切换充电桩/地锁扫码模式
	 * @param scanMode
	 */
	private void switchScanMode(String scanMode) {
		// Called with "disuo" this switches to charging mode, and with anything else it switches
		// to lock mode. The pile button always passes "disuo", so it always selects charging mode;
		// the lock button passes the current mode, so it toggles between the two.
		if ("disuo".equals(scanMode)) {
			dianzhuangText.setTextColor(Color.parseColor("#ffffff"));
			dianzhuangView.setVisibility(View.VISIBLE);
			disuoText.setTextColor(Color.parseColor("#ffffff"));
			disuoView.setVisibility(View.GONE);
			scanInfoView.setText(getResources().getText(R.string.scan_text));
			// Clearing the mode makes handleScanResult send plain codes to queryEquipPolicy again.
			this.scanMode = "";
			disuoBgLayout.setBackgroundResource(R.drawable.bg_gray_button);
		} else {
			dianzhuangText.setTextColor(Color.parseColor("#80ffffff"));
			dianzhuangView.setVisibility(View.GONE);
			disuoText.setTextColor(Color.parseColor("#10c2b0"));
			disuoView.setVisibility(View.GONE);
			scanInfoView.setText("将地锁二维码的放入框内，即可自动扫描");
			// From now on, plain codes go to queryConnectorByLock.
			this.scanMode = "disuo";
			disuoBgLayout.setBackgroundResource(R.drawable.bg_green_button);
		}
	}

	/**
	 * 解析二维码类型：充电桩返回扫码结果，地锁弹出降锁对话框
	 * @param qrCode
	 */
	private void resolveQrCode(final String qrCode) {

		// onFinish only delegates to the base class, and this method shows no loading dialog of
		// its own.
		ApiCallback<ApiResponse<ScanResultData>> callback = new ApiCallback<ApiResponse<ScanResultData>>(this) {
			@Override
			public void onFinish(Call<ApiResponse<ScanResultData>> call, boolean success) {
				super.onFinish(call, success);
			}

			@Override
			public void onResponse(@NonNull ApiResponse<ScanResultData> response) {
				super.onResponse(response);
				try {
					// CHARGE returns the order info with the scanned code attached, and
					// PARKING_LOCK opens the lower-lock dialog. Other types, error responses, and
					// exceptions such as a null order info all end in the same retry dialog.
					if (!response.isError() && response.getData() != null) {
						ScanResultData resultData = response.getData();
						ScanOrderInfo scanOrderInfo = resultData.getOrderInfo();
						ScanOrderInfo.ScanExtraInfo scanInfo = new ScanOrderInfo.ScanExtraInfo();
						if ("CHARGE".equals(resultData.getType())) {
							scanInfo.qrCode = qrCode;
							scanOrderInfo.extraInfo = scanInfo;
							Intent intent = new Intent();
							intent.putExtra(ScanOrderInfo.class.getName(), scanOrderInfo);
							MipcaActivityCapture.this.setResult(RESULT_OK, intent);
							MipcaActivityCapture.this.finish();
							return;
						}
						if ("PARKING_LOCK".equals(resultData.getType())) {
							showUnlockDialog(scanOrderInfo.getLockId(), scanOrderInfo.getConnectorId());
							return;
						}
					}
					showScanError("未能识别有效二维码");
				} catch (Exception e) {
					showScanError("未能识别有效二维码");
				}
			}
		};
		RpcClient.createApi(BelbeZaNewApi.class).qrCodeResolver(appToken, qrCode).enqueue(callback);

	}

	/**
	 * 根据地锁设备编码, 查询设备充电口信息
	 * @param code
	 */
	public void queryConnectorByLock(final String code) {

		// A successful lookup opens the unlock dialog; an error with a message offers feedback; an
		// error without a message shows nothing and only hides the loading dialog, so scanning
		// stays paused until the user leaves.
		ApiCallback<LanrovexApiBase<ConnectorEntry>> callback = new ApiCallback<LanrovexApiBase<ConnectorEntry>>(this) {
			@Override
			public void onResponse(@NonNull LanrovexApiBase<ConnectorEntry> response) {
				super.onResponse(response);
				if (!response.isError() && response.getData() != null) {
					ConnectorEntry connectorInfo = response.getData();
					showUnlockDialog(connectorInfo.getLockId(), connectorInfo.getConnectorId());
				} else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
					showFeedbackDialog(response.getMessage(), null, null, code);
				}
			}

			@Override
			public void onFinish(Call<LanrovexApiBase<ConnectorEntry>> call, boolean success) {
				super.onFinish(call, success);
				hideLoadingDialog();
			}
		};
		// The wait dialog is shown before enqueueing, and onFinish hides it whether the call
		// succeeded or failed.
		showWaitDialog();
		RpcClient.createApi(BelbeZaNewApi.class).queryConnectorIdByLock(appToken, code).enqueue(callback);

	}

    /**
     * 查询扫码接口,从网络继续数据
     * equipId  电桩id
     * policyId  策略id
     * qrCode    二维码
     */
	public void queryEquipPolicy(final String equipId, final String policyId, final String qrCode) {

		// On success the code and any non-empty ids are attached as extraInfo and the order info
		// is returned to the caller; errors with a message open the feedback dialog, and errors
		// without one leave only the hidden loading dialog.
		ApiCallback<ApiResponse<ScanOrderInfo>> callback = new ApiCallback<ApiResponse<ScanOrderInfo>>(this) {
			@Override
			public void onResponse(@NonNull ApiResponse<ScanOrderInfo> response) {
				super.onResponse(response);
				if (!response.isError() && response.getData() != null) {
                    Intent intent = new Intent();
                    ScanOrderInfo scanorderinfo = response.getData();

                    ScanOrderInfo.ScanExtraInfo scaninfo = new ScanOrderInfo.ScanExtraInfo();
                    if (!TextUtils.isEmpty(equipId)) {
                        scaninfo.equipId = equipId;
                    }
                    if (!TextUtils.isEmpty(policyId)) {
                        scaninfo.policyId = policyId;
                    }
                    scaninfo.qrCode = qrCode;

                    scanorderinfo.extraInfo = scaninfo;

                    intent.putExtra(ScanOrderInfo.class.getName(), scanorderinfo);
                    MipcaActivityCapture.this.setResult(RESULT_OK, intent);
                    MipcaActivityCapture.this.finish();
                } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                    showFeedbackDialog(response.getMessage(), null, equipId, qrCode);
                }
			}

			@Override
			public void onFinish(Call<ApiResponse<ScanOrderInfo>> call, boolean success) {
				super.onFinish(call, success);
				hideLoadingDialog();
			}
		};

		showWaitDialog();
		// handleScanResult always passes empty ids, so in that path only qrCode identifies the
		// equipment.
		RpcClient.createApi(BelbeZaNewApi.class).queryEquipBusinessPolicy(equipId, policyId, appToken, qrCode).enqueue(callback);
		
	}

	//根据充电口被锁Id查询充电口信息，并降锁（接口2）
	public void queryParkingLock2(String lockId, String connectorId) {

		// Shows the server message as a toast whatever the outcome; onFinish hides a wait dialog
		// that this method does not open.
		ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
			@Override
			public void onResponse(@NonNull LanrovexApiBase<String> response) {
				super.onResponse(response);
				ToastUtil.show(getActivity(), response.getMessage(), Toast.LENGTH_SHORT);
			}

			@Override
			public void onFinish(Call<LanrovexApiBase<String>> call, boolean success) {
				super.onFinish(call, success);
				hideLoadingDialog();
			}
		};
		RpcClient.createApi(BelbeZaNewApi.class).queryParkingLock(appToken, lockId, connectorId).enqueue(callback);

	}
	
	/**
	 * Picks a sample size from the image width against the screen width. The quotient is integer
	 * division: a 3000-pixel-wide image on a 1080 screen gives 2 and an inSampleSize of 8, while
	 * any image up to twice the screen width (quotient 0 or 1) uses the caller's inSampleSize.
	 */
	public Bitmap decodeSampledBitmap(String pathname, int inSampleSize) {
		final int REQ_WIDTH = ScreenUtils.getScreenWidth(this);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass reads only the bounds; with inJustDecodeBounds set, decodeFile returns no
		// pixels.
		opts.inJustDecodeBounds = true;

		Bitmap bm = BitmapFactory.decodeFile(pathname, opts);
		int sampleSize = (int) Math.ceil(opts.outWidth / REQ_WIDTH);

		if (sampleSize == 0 || sampleSize == 1) {
			opts.inSampleSize = inSampleSize;
		} else {
			opts.inSampleSize = sampleSize * 4;
		}

		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathname, opts);
	}

	/**
	 * 托底扫码读取 从本地图片获取二维码数据
	 * @param imagePath
	 * @return
	 */
	protected Result decodeQrFromFile(String imagePath){
		// Chooses the sample size from image height. For example 2436 gives 1, 2400 gives 6, 2200
		// gives 4, 1920 gives 1920/320 = 6, 1500 gives 1, 1000 gives 2, and anything under 800
		// stays 1.
		if (TextUtils.isEmpty(imagePath)) {
			return null;
		}

		//获取到图片信息
		Bitmap bm = BitmapFactory.decodeFile(imagePath);

		int inSampleSize = 1; //压缩系数

		//获取图片的参数
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;

		// The bounds-only pass fills outHeight without allocating pixels.
		BitmapFactory.decodeFile(imagePath, opts);

		opts.inJustDecodeBounds = false;

		int  h = opts.outHeight;

		//根据图片的高获取相应的压缩系数
		if (h == 2436) {//iPhoneX
			inSampleSize = 1;
		} else if (h >= 2339) {
			inSampleSize = 6;
		} else if (h >= 2160) {//4k
			inSampleSize = 4;
		} else if (h >= 1920) {//Full HD
			inSampleSize = (int) (((float) h) / 320);
		} else if (h >= 1200) {
			inSampleSize = (int) (((float) h) / 800);
		} else if (h >= 800) {
			inSampleSize = (int) (((float) h) / 400);
		}

		//不大于0的时候设置为默认为1
		if (inSampleSize <= 0) {
			inSampleSize = 1;
		}

		opts.inSampleSize = inSampleSize;

		bm = BitmapFactory.decodeFile(imagePath, opts);

		byte[] data = bitmapToYuv(bm.getWidth(), bm.getHeight(), bm);


		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();

		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

		// Restricts the reader to QR codes.
		hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);


		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, bm.getWidth(), bm.getHeight(), 0, 0, bm.getWidth(), bm.getHeight(), false);

		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

		// A failed decode of any of the three kinds returns null; this path does not retry.
		QRCodeReader reader = new QRCodeReader();
		try {
			Result rawResult = reader.decode(bitmap, hints);
            return rawResult;
        } catch (NotFoundException e) {
		} catch (ChecksumException e) {
		} catch (FormatException e) {
		}

		return null;

	}

	/**
	 * Finds the code region on the luminance bytes of the whole bitmap; the arguments 1 and 6 are
	 * passed through unchanged to QrDecoder.
	 */
	private QrLocatorRect detectQrRect(Bitmap img) {
		QrDecoder decoder = new QrDecoder();
		BitmapLuminanceSource source = new BitmapLuminanceSource(img);
		return decoder.detect(source.getLuminanceBytes(), 1, 6);
	}


	/**
	 * Decodes the picked image at the given sample size, crops to the detected code region,
	 * converts it to luminance and runs QRCodeReader. If decoding at size 4 throws, it retries
	 * once at size 1; a failure at any other size returns null, so the recursion stops after that
	 * one retry.
	 */
	protected Result decodeQrWithSampling(String imagePath, int inSampleSize) {
		if (TextUtils.isEmpty(imagePath)) {
			return null;
		}

		Bitmap img = decodeSampledBitmap(imagePath, inSampleSize);
		if (img == null) {
			return null;
		}
		QrLocatorRect qrRectInfo = detectQrRect(img);

		// 定位到的二维码区域足够大时裁剪，区域过大时再缩小
		int expand = 50;
		// Regions of 50 pixels or less in either dimension are not cropped, and the whole image is
		// scanned instead.
		if (qrRectInfo.width > expand && qrRectInfo.height > expand) {
			// Large regions are cropped and scaled by a quarter: a 600x600 region becomes a
			// 150x150 bitmap.
			if (qrRectInfo.width >= 400 && qrRectInfo.height >= 400) {
				Matrix matrix = new Matrix();
				matrix.postScale(0.25F, 0.25F);
				img = Bitmap.createBitmap(img, qrRectInfo.left, qrRectInfo.top, qrRectInfo.width, qrRectInfo.height, matrix, true);
			} else {
				img = Bitmap.createBitmap(img, qrRectInfo.left, qrRectInfo.top, qrRectInfo.width, qrRectInfo.height);
			}
		}

		// bitmapToYuv recycles img, so after this line only its dimensions are read.
		byte[] data = bitmapToYuv(img.getWidth(), img.getHeight(), img);

		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();

		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

		hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);


		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, img.getWidth(), img.getHeight(), 0, 0, img.getWidth(), img.getHeight(), false);

		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

		QRCodeReader reader = new QRCodeReader();
		try {
			Result rawResult = reader.decode(bitmap, hints);
            return rawResult;
        } catch (Exception e) {
            // Only the first attempt, at sample size 4, retries at full resolution.
            if (inSampleSize == 4) {
                return decodeQrWithSampling(imagePath, 1);
            }
		}

		return null;
	}

	private void setClickListeners() {
	    // The banner, manual-input and order screens are opened by implicit intent actions, so
	    // each needs a matching intent filter elsewhere in the app.
	    orderAbleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent2 = new Intent();
                intent2.setAction("com.chargingOrder");
    	        startActivity(intent2);
            }
        });

		inputCodeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent2 = new Intent();
				intent2.setAction("com.connectorGun");
				startActivity(intent2);
			}
		});

		albumLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openImagePicker();
			}
		});

		dianzhuangLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Always passes "disuo", which switchScanMode maps to charging mode.
				switchScanMode("disuo");

			}
		});

		disuoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Passes the current mode, so each tap toggles between lock and charging mode.
				switchScanMode(scanMode);
			}
		});

	}

	public void openImagePicker() {
		Intent innerIntent = new Intent();
		// Before KitKat GET_CONTENT is used; from KitKat on, PICK returns a media URI that the
		// DATA-column query in onActivityResult can usually resolve.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			innerIntent.setAction(Intent.ACTION_GET_CONTENT);
		} else {
			innerIntent.setAction(Intent.ACTION_PICK);
		}
		innerIntent.setType("image/*");
		Intent wrapperIntent = Intent.createChooser(innerIntent, "选择二维码图片");
		// Request code 0 must match the case in onActivityResult.
		startActivityForResult(wrapperIntent, 0);
	}


	@Override
	public void onClick(View v) {
		if (v == backButton) {
			finish();
		} else if (v == flashlightView) {
			try {
				// Reads the camera from CameraManager at tap time; if no camera is open the
				// exception is swallowed and the flash state stays as it was.
				camera = CameraManager.getInstance().getCamera();
				cameraParams = camera.getParameters();

				// Torch mode keeps the light on continuously during preview, unlike flash-on,
				// which fires only for captures.
				if (flashOn) {
					cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闪光灯
					camera.setParameters(cameraParams);
					flashOn = false;
					flashlightBgView.setBackgroundResource(R.drawable.hl_scan_flashlight);
				} else {
					cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开闪光灯
					camera.setParameters(cameraParams);
					flashOn = true;
					flashlightBgView.setBackgroundResource(R.drawable.hl_scan_flashlight_lighted);
				}

			} catch (Exception e) {
			}
		}

	}


	/**
	 * 提交客户扫码数据
	 * @param customerCode
	 */
	private void submitCustomerScan(String customerCode) {
		// Uses the base activity's loading helpers (showLoadingDialog and dismissLoading) rather
		// than showWaitDialog and hideLoadingDialog.
		showLoadingDialog();
		ApiCallback<ApiResponse<ScanCodeResult>> callback = new ApiCallback<ApiResponse<ScanCodeResult>>(this) {
			@Override
			public void onResponse(@NonNull ApiResponse<ScanCodeResult> response) {
				super.onResponse(response);
				if (!response.isError()) {
                    // SCAN_CODE returns a new ScanOrderInfo carrying the server's data as its
                    // code; INVALIDATION shows a retry dialog; any other successful type only
                    // shows a toast and leaves scanning paused.
                    if ( response.getData()!=null && "SCAN_CODE".equals(response.getData().getType())) {
                        Intent intent = new Intent();
                        ScanOrderInfo scanOrderInfo = new ScanOrderInfo();
                        scanOrderInfo.setQrCode(response.getData().getData());
                        scanOrderInfo.setType("SCAN_CODE");
                        intent.putExtra(ScanOrderInfo.class.getName(), scanOrderInfo);
                        MipcaActivityCapture.this.setResult(RESULT_OK, intent);
                        MipcaActivityCapture.this.finish();
                    } else {
                        if(response.getData() != null && "INVALIDATION".equals(response.getData().getType())) {
                            showScanError("已失效");
                        } else {
                            Toast.makeText(MipcaActivityCapture.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
				} else {
					showScanError(response.getMessage());
				}
			}

			@Override
			public void onFinish(Call<ApiResponse<ScanCodeResult>> call, boolean success) {
				super.onFinish(call, success);
				MipcaActivityCapture.this.dismissLoading();
			}
		};
		RpcClient.createApi(BelbeZaNewApi.class).customerScanQrCode(appToken, customerCode).enqueue(callback);
	}


	/**
	 * Initialize the camera
	 * @param surfaceHolder
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// If opening fails, no handler is created, so no decoding runs and the dialogs' restart
		// checks do nothing.
		try {
			CameraManager.getInstance().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// The null check stops a second handler from being created when both onResume and
		// surfaceCreated reach here.
		if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(MipcaActivityCapture.this, decodeFormats, characterSet, isOnlyQRCode);
            // Decoding starts right after the driver opens, and the viewfinder animation runs
            // alongside it.
            captureHandler.restartPreviewAndDecode();
            viewfinderView.startScanning();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against opening the camera twice if the surface is reported created more than
		// once.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		// Closing the driver here, rather than in onPause, matches onResume reopening it through
		// surfaceCreated once the surface comes back.
		if (CameraManager.getInstance().getCamera() != null) {
			CameraManager.getInstance().closeDriver();
		}

	}


	private void initBeep() {
		if (playBeep && mediaPlayer == null) {
			// 提示音在音乐流上播放
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
            // Any IOException while loading or preparing leaves mediaPlayer null, so
            // playBeepAndVibrate skips the sound; the asset descriptor is not closed on that path.
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
				file.close();
				// BEEP_VOLUME 0.10 sets both channels to a tenth of the stream volume.
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding on completion lets the next start() replay the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};



}
