/*
 * Checks a server for a newer build of the app, prompts the user, downloads either a diff patch or
 * a full APK into a local directory, checks its MD5 and hands the APK to the system installer.
 * checkUpdate stores the server's answer in updateEntry, which needsUpdate, both dialogs and every
 * download callback then read. beginUpdate chooses the patch if its URL and MD5 are both present,
 * otherwise the full package, otherwise the browser page, and sets patchFile or fullFile,
 * downloadUrl and downloadType before runDownloadTask builds a DownloadTask that reports back to
 * this object. onError receives the downloaded file's MD5 and then installs, switches to a full
 * download, or retries until maxRetryCount is reached and then opens the browser. Work started on
 * a background thread returns through handler messages 0 (start a full download) and 1 (install
 * the file in obj).
 */
package com.draleno.module.appupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.FileProvider;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

import api.RpcManager;
import callback.ApiCallback;
import ui.DialogHelper;
import app.update.DateUtils;
import app.update.DownloadListener2;
import app.update.DownloadTask;

public class AppUpdateManager implements DownloadListener2 {

	public static AppUpdateManager instance;
	/**
	 * Chosen in the constructor from the debug or release string resource, depending on whether
	 * the app is debuggable; a server entry with a different app key is treated as "no new
	 * version".
	 */
	public static String appKey;
	public static final String TAG = "AppUpdate";
	/**
	 * 记录下载类型是全量还是差分
	 * 0:全量
	 * 1:差分
	 */
	public int downloadType = -1;
	public DownloadTask downloadTask;
	public AppUpdateEntry updateEntry;
	/**
	 * Download targets, named after the expected MD5 plus ".diff" or ".apk"; when both are set,
	 * the target-selection code picks fullFile first.
	 */
	public File patchFile;
	public File fullFile;
	public String downloadUrl;
	public Context context;
	/**
	 * -1 means not yet known; updateProgress clamps these and falls back to the sizes the entry
	 * advertises.
	 */
	public long totalSize = -1;
	public long downloadedSize = -1;
	public TextView percentageText;
	public TextView downloadProgressText;
	public DownloadTaskView downloadTaskView;
	public TextView errorPromptText;
	public Dialog dialog;
	public FrameLayout leftButton;//取消
	public FrameLayout rightButton;//重新下载
	public LinearLayout clickLayout;
	public TextView leftText;
	public TextView rightText;

	/*重试*/
	public int retryCount = 0;//最多重试3次
	public int maxRetryCount = 3;//最大的重试次数

	/**
	 * Lets the background thread in onError run UI work (hiding the buttons, starting the
	 * installer, starting a new download) on the thread this handler is bound to.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					downloadFullPackage();
					break;
				case 1:
					if (clickLayout != null) {
						clickLayout.setVisibility(View.GONE);
					}
					installApk(context, updateEntry, (File) msg.obj);
					break;
				default:
					break;
			}

		}
	};

	/**
	 * Returns null until the constructor has run once.
	 */
	public static String getAppKey2() {
		return appKey;
	}

	public AppUpdateManager() {
		// Uses the application context, so the singleton keeps no reference to an Activity.
		this.context = BaseApplication.getInstance();
		String debugKey = context.getString(R.string.au_lanrovex_appkey_debug);
		String releaseKey = context.getString(R.string.au_lanrovex_appkey_release);
		appKey = AppHelper.isDebugable(context) ? debugKey : releaseKey;
	}

	/**
	 * Each byte becomes two uppercase hex digits, high nibble first; an empty array gives "".
	 */
	public static String bytesToHex(byte[] bytes) {

		// 用来将字节转换成 16 进制表示的字符
		char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

		int j = bytes.length;

		char str[] = new char[j * 2];
		int k = 0;
		for (byte oneByte : bytes) { // 从第一个字节开始，对 MD5 的每一个字节
			// 转换成 16 进制字符的转换
			str[k++] = hexDigits[oneByte >>> 4 & 0xf]; // 取字节中高 4 位的数字转换,// >>>为逻辑右移，将符号位一起右移
			str[k++] = hexDigits[oneByte & 0xf]; // 取字节中低 4 位的数字转换

		}

		return new String(str);
	}

	/**
	 * 获取单例
	 *
	 * @return 下载管理
	 */
	public static AppUpdateManager getInstance() {
		if (instance == null) {
			synchronized (AppUpdateManager.class) {
				if (instance == null) {
					instance = new AppUpdateManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Reads the stream in 1024-byte chunks until -1 and returns 32 hex characters. Any exception
	 * is logged and "" is returned, and "" never equals a non-empty expected MD5 in the
	 * equalsIgnoreCase checks. The stream is left open for the caller to close.
	 */
	public static String md5OfStream(InputStream in) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[1024];

			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}

			return bytesToHex(digest.digest());
		} catch (Exception ex) {
			Log.e("AppUpdate", "get MD5 fail", ex);
			return "";
		}
	}

	public static boolean is64Bit(Context context) {
		try {
			String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
			// Uses the last path segment of the native library directory: ".../lib/arm64" gives
			// "arm64", which contains "64", so the result is true. ".../lib/arm" gives false.
			String cpuFlag = nativeLibraryDir.substring(nativeLibraryDir.lastIndexOf("/") + 1);
			return cpuFlag.contains("64");
		} catch (Exception ex) {
			return false;
		}
	}

	public static String joinWithComma(List<String> list) {
		StringBuilder builder = new StringBuilder();
		if (list != null && !list.isEmpty()) {
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				String str = (String) iterator.next();
				// Puts a comma before every element and then drops the first character, so
				// ["a","b"] builds ",a,b" and returns "a,b"; a null or empty list returns "".
				builder.append(",").append(str);
			}

			builder.deleteCharAt(0);
			return builder.toString();
		} else {
			return builder.toString();
		}
	}

	/**
	 * 开始下载更新包,优先下载差分包
	 *
	 * @param activity
	 * @param entry
	 */
	public final void beginUpdate(Activity activity, AppUpdateEntry entry) {

		// Any exception in this block is swallowed, so the user sees neither a dialog nor a
		// browser.
		try {
			if (!TextUtils.isEmpty(entry.getPatchDownload()) && !TextUtils.isEmpty(entry.getPatchMd5())) {
				File file = fileInDir(getDownloadDir(activity), entry.getPatchMd5() + ".diff");
				// fileInDir returns null when the MD5-based name would resolve outside the
				// download directory; in that case the code falls through to the full package.
				if (file != null) {
					patchFile = file;
					downloadUrl = entry.getPatchDownload();
					downloadType = 1;
					showDownloadDialog(activity, entry);
					return;
				}
			}
			if (!TextUtils.isEmpty(entry.getFullDownload()) && !TextUtils.isEmpty(entry.getFullMd5())) {
				File file = fileInDir(getDownloadDir(activity), entry.getFullMd5() + ".apk");
				if (file != null) {
					fullFile = file;
					downloadUrl = entry.getFullDownload();
					downloadType = 0;
					showDownloadDialog(activity, entry);
					return;
				}
			}
			openBrowser(entry);
		} catch (Exception ex) {
		}

	}

	public final void openBrowser(AppUpdateEntry entry) {
		if (TextUtils.isEmpty(entry.getShowPage())) {
			return;
		}
		String dist = entry.getShowPage();
		if (!dist.contains("://")) {
			dist = "http://" + dist;
		}
		Uri uri = Uri.parse(dist);
		try {
			Intent e2 = new Intent("android.intent.action.VIEW");
			// Tries the stock browser activity first. If that cannot start, the catch block sends
			// a plain VIEW intent to any handler and ignores a second failure. NEW_TASK is needed
			// because context is the application context.
			e2.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			e2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			e2.setData(uri);
			context.startActivity(e2);
		} catch (Exception ex) {
			Intent e = new Intent("android.intent.action.VIEW");
			e.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			e.setData(uri);

			try {
				context.startActivity(e);
			} catch (Exception ignored) {

			}
		}
	}

	public final String md5OfPath(String path) {
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(path);
			return md5OfStream(fin);
		} catch (Exception ex) {
			return "";
		} finally {
			// Closes the stream even when hashing fails; any failure to open the file returns "".
			FileHelper.close(fin);
		}
	}

	/**
	 * @return 是否需要弹出更新提示
	 */
	public final boolean needsUpdate() {
		//强制更新,每次都弹窗
		if (updateEntry.isForce()) {
			return true;
		}
		//小于等于0,每次都弹窗
		if (updateEntry.getReminder() <= 0) {
			// The reminder is a number of hours. For example, with a reminder of 24, a gap of 30
			// hours between now and the stored time prompts the user, and a gap of 10 hours does
			// not. The method expects updateEntry to be non-null.
			return true;
		}
		String updateDate = SaveData.getString("checkForUpdates", "");
		//没有存储过上次的时间了,直接展示
		if (TextUtils.isEmpty(updateDate)) {
			return true;
		}
		long intervalHours = DateUtils.hoursBetween(DateUtils.getNow(), updateDate);

		return intervalHours >= updateEntry.getReminder();
	}

	/**
	 * showNow marks a check the user asked for. Only then do the progress, "no new version",
	 * server-error and network-error toasts appear, and it is also sent to the server as "1" or
	 * "0".
	 */
	public void checkUpdate(final Activity activity, String clientProductId, final String mobile, final boolean showNow) {
		if (showNow) {
			ToastCompat.show(context, "正在为您请求更新!", Toast.LENGTH_SHORT);
		}
		ApiCallback<LanrovexApiBase<AppUpdateEntry>> cb = new ApiCallback<LanrovexApiBase<AppUpdateEntry>>(activity) {

			@Override
			public void onResponse(LanrovexApiBase<AppUpdateEntry> response) {
				if (!response.isError()) {
					updateEntry = response.getData();
					// The order of these checks matters: the null test guards getAppKey, and
					// needsUpdate reads updateEntry only after it is known to be non-null.
					if (updateEntry == null || !getAppKey2().equals(updateEntry.getAppKey()) ||
							!needsUpdate()) {
						if (showNow && activity != null && !activity.isFinishing()) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										Toast.makeText(activity,
												activity.getString(R.string.au_check_no_new_version),
												Toast.LENGTH_SHORT).show();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						}
						return;
					}
					// The time is saved before the prompt is shown, so the reminder interval
					// counts from this prompt.
					SaveData.putString("checkForUpdates", DateUtils.getNow());
					showUpdateCheckDialog(activity, updateEntry);
				} else {
					if (showNow) {
						ToastCompat.show(activity, response.getMessage(), Toast.LENGTH_SHORT);
					}
				}
			}

			@Override
			public void onFailure(Call<LanrovexApiBase<AppUpdateEntry>> call, boolean networkError) {
				super.onFailure(call, networkError);
				if (showNow) {
					if (networkError) {
						ToastCompat.show(context, R.string.au_check_error_network, Toast.LENGTH_SHORT);
					}
				}
			}
		};

		BelbeZaNewApi newApi = RpcManager.getApi(BelbeZaNewApi.class);
		String uuid = AppHelper.getUUID(context);
		newApi.selectAppversion(
				Build.MANUFACTURER,
				Build.MODEL,
				uuid,
				uuid,
				AppHelper.getIMEI(context),
				AppHelper.getNetworkType(context),
				"Android-" + Build.VERSION.SDK_INT,
				AppHelper.getRomVersion(),
				AppHelper.languageEnvironment(context),
				AppHelper.isRootSystem() + "",
				appKey,
				AppHelper.getVersionCode(context) + "",
				AppHelper.getVersionName(context, true),
				AppHelper.getChannel(context),
				joinWithComma(Collections.emptyList()),
				joinWithComma(Collections.emptyList()),
				clientProductId,
				AppHelper.getAppMD5(context),
				mobile,
				showNow ? "1" : "0"
		).enqueue(cb);
	}

	/**
	 * showRetryState runs first so that the download dialog offers "重新下载" if the user backs out of
	 * the installer. A missing file is skipped without any message.
	 */
	public void installApk(Context context, AppUpdateEntry entry, File apkFile) {
		showRetryState(entry);
		if (!apkFile.exists()) {
			return;
		}
		try {
			Intent install = new Intent();
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			install.setAction(Intent.ACTION_VIEW);

			install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// The content URI uses the authority formed from the package name plus
			// ".fileProvider"; the read-grant flag lets the installer open it.
			Uri data = FileProvider.getUriForFile(context, AppHelper.getPackageName(context) + ".fileProvider",
					apkFile);
			install.setDataAndType(data, "application/vnd.android.package-archive");
			context.startActivity(install);
		} catch (Exception e) {
			Toast.makeText(context, "由于手机系统的原因无法安装，请到官网上更新。",
					Toast.LENGTH_LONG).show();
			openBrowser(entry);
		}
	}

	public final void downloadFullPackage() {
		// The old task is dropped because runDownloadTask reuses any existing task, and that task
		// would still point at the patch URL and file.
		FileHelper.deleteFile(patchFile);
		downloadTask = null;//置为空,重新下载
		patchFile = null;
		downloadUrl = updateEntry.getFullDownload();
		fullFile = fileInDir(getDownloadDir(context), updateEntry.getFullMd5() + ".apk");
		if (fullFile == null) {
			openBrowser(updateEntry);
			return;
		}
		downloadType = 0;
		runDownloadTask(updateEntry, fullFile, 0);
	}

	/**
	 * Returns null if the name escapes dir. For example, with dir /x/d, the name "../a.apk"
	 * resolves to /x/a.apk and fails the check. Adding the separator stops a sibling such as /x/d2
	 * from passing.
	 */
	private File fileInDir(File dir, String name) {
		File file = new File(dir, name);
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base) ? file : null;
		} catch (IOException e) {
			return null;
		}
	}

	public String formatSize(long size) {
		// The thresholds are strict: 1536 gives "1.50K", exactly 1024 stays "1024", and a negative
		// size gives "0".
		if ((double) size > 1024.0D * 1024.0 * 1024) {
			return String.format("%.2fG", (double) size * 1.0 / (1024.0 * 1024 * 1024));
		} else if ((double) size > 1024.0 * 1024) {
			return String.format("%.2fM", (double) size * 1.0 / (1024.0 * 1024.0D));
		} else if ((double) size > 1024.0) {
			return String.format("%.2fK", (double) size * 1.0 / 1024.0D);
		} else {
			return "" + (size < 0L ? 0L : size);
		}
	}


	public File getDownloadDir(Context context) {

		File dir;
		// On Android 11 and later the directory is a "belbeza" folder inside the app-specific
		// external files directory. On earlier versions it is a folder named after the package at
		// the root of external storage.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			dir = new File(context.getExternalFilesDir(null), "belbeza");
		} else {
			File externalStorage = Environment.getExternalStorageDirectory();
			dir = new File(externalStorage, File.separator + context.getPackageName() + File.separator);
		}

		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public boolean retryFullDownload(AppUpdateEntry entry) {

		// Allows maxRetryCount calls: retryCount goes 0→1→2→3, and the fourth call finds 3 >= 3
		// and opens the browser instead, returning false.
		if (retryCount >= maxRetryCount) {
			ToastCompat.show(context, R.string.au_download_browser, Toast.LENGTH_LONG);
			openBrowser(entry);
			return false;
		}
		retryCount++;
		downloadType = 0;
		if (fullFile == null) {
			fullFile = fileInDir(getDownloadDir(context), entry.getFullMd5() + ".apk");
			if (fullFile == null) {
				openBrowser(entry);
				return false;
			}
		}
		// Deletes any partial file and drops the task so that the retry starts from zero on a
		// newly built task.
		FileHelper.deleteFile(fullFile);
		downloadTask = null;
		downloadUrl = updateEntry.getFullDownload();
		runDownloadTask(entry, fullFile, downloadType);
		return true;
	}

	/*** 取消当前任务并重新开始下载*/
	public void resumeDownload(AppUpdateEntry entry) {
		// Requires a current downloadTask, because it is dereferenced without a null check.
		downloadTask.setCancelled(true);
		downloadTask = null;
		File myDownloadFile = null;
		if (fullFile != null) {
			myDownloadFile = fullFile;
			downloadType = 0;
		} else if (patchFile != null) {
			myDownloadFile = patchFile;
			downloadType = 1;
		}
		runDownloadTask(entry, myDownloadFile, downloadType);
	}

	public final void showDownloadDialog(final Activity activity, final AppUpdateEntry entry) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Keeps the dialog's views in fields so that the download callbacks and showRetryState can
		// update them later.
		View contentView = inflater.inflate(R.layout.au_dialog_upgrade, null);
		downloadProgressText = (TextView) contentView.findViewById(R.id.tvDownloadProgress);
		percentageText = (TextView) contentView.findViewById(R.id.tvPercentage);
		errorPromptText = (TextView) contentView.findViewById(R.id.tvErrorPrompt);
		downloadTaskView = (DownloadTaskView) contentView.findViewById(R.id.viewDownloadTaskView);
		leftButton = (FrameLayout) contentView.findViewById(R.id.flLeft);
		rightButton = (FrameLayout) contentView.findViewById(R.id.flRight);
		clickLayout = (LinearLayout) contentView.findViewById(R.id.layCick);
		leftText = (TextView) contentView.findViewById(R.id.tvLeft);
		rightText = (TextView) contentView.findViewById(R.id.tvRight);

		// A forced update hides the whole button row. Otherwise only "取消" shows until
		// showRetryState reveals the retry button.
		if (entry.isForce()) {//强制更新
			clickLayout.setVisibility(View.GONE);
		} else {
			clickLayout.setVisibility(View.VISIBLE);//显示重新下载取消
			leftText.setText("取消");
			rightButton.setVisibility(View.GONE);//重新下载按钮
		}
		dialog = DialogHelper.createDialog(activity, contentView);
		// If no dialog can be created, no download starts.
		if (dialog == null) return;
		dialog.setCancelable(false);
		dialog.show();
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling and dropping the task means a later runDownloadTask builds a new one.
				if (downloadTask != null) {
					downloadTask.setCancelled(true);
					downloadTask = null;
				}
				dialog.dismiss();
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorPromptText.setVisibility(View.GONE);
				File myDownloadFile = null;
				if (fullFile != null) {
					myDownloadFile = fullFile;
					downloadType = 0;
				} else if (patchFile != null) {
					myDownloadFile = patchFile;
					downloadType = 1;
				}
				// Restarts the selected target, with fullFile taking precedence. An existing task
				// object is reused and is restarted only if it is not running.
				runDownloadTask(entry, myDownloadFile, downloadType);
			}
		});

		File myDownloadFile = null;
		if (fullFile != null) {
			myDownloadFile = fullFile;
			downloadType = 0;
		} else if (patchFile != null) {
			myDownloadFile = patchFile;
			downloadType = 1;
		}
		// The download starts as soon as the dialog is shown.
		runDownloadTask(entry, myDownloadFile, downloadType);
	}

	public void showUpdateCheckDialog(final Activity activity, final AppUpdateEntry entry) {
		if (entry == null) {
			return;
		}
		View contentView = LayoutInflater.from(activity).inflate(R.layout.au_dialog_update_check, null);
		final TextView bodyMsg = (TextView) contentView.findViewById(R.id.tv_message_body);
		final TextView version = (TextView) contentView.findViewById(R.id.tv_version);
		final TextView positiveBtn = (TextView) contentView.findViewById(R.id.layout_upgrade);
		final TextView negativeBtn = (TextView) contentView.findViewById(R.id.layout_cancel);


		version.setText(activity.getString(R.string.au_check_new_version_title, entry.getTitle()));
		if (TextUtils.isEmpty(entry.getDescription())) {
			bodyMsg.setText("暂无更新描述");
		} else {
			bodyMsg.setText(entry.getDescription());
		}
		if (entry.isForce()) {
			negativeBtn.setVisibility(View.GONE);
		}
		final Dialog dialog = DialogHelper.createDialog(activity, contentView);
		if (dialog == null) {
			return;
		}
		dialog.setCancelable(false);
		dialog.show();
		// StoragePermissionClickListener calls beginUpdate only once storage access is available,
		// and then cancels this prompt.
		positiveBtn.setOnClickListener(new StoragePermissionClickListener(this, activity, entry, dialog));

		negativeBtn.setOnClickListener(v -> dialog.dismiss());
	}

	public final void showRetryState(AppUpdateEntry entry) {
		// This also guards the view fields, which stay null until showDownloadDialog has run.
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		clickLayout.setVisibility(View.VISIBLE);//显示重新下载取消
		if (entry.isForce()) {
			leftButton.setVisibility(View.GONE);//取消
		}
		rightButton.setVisibility(View.VISIBLE);
		rightText.setText("重新下载");
	}

	public final void runDownloadTask(AppUpdateEntry entry, File file, int downloadType) {
		//没有下载任务时才新建
		if (downloadTask == null) {
			// file and downloadType only take effect when a new task is built here, so callers
			// that change the target must first set downloadTask to null.
			downloadTask = new DownloadTask(entry, file, downloadUrl, downloadType, this);
		}
		//正在下载中不需要再次启动
		if (!downloadTask.running) {
			new Thread(downloadTask).start();
		}
	}

	public void updateProgress() {
		double percentage = 0.00;


		if (downloadedSize <= 0) {
			downloadedSize = 0;
		}
		if (totalSize <= 0) {
			if (downloadType == 0) {
				// Falls back to the advertised size until onTotal supplies a positive one. For
				// example, 5242880 downloaded of 10485760 shows "5.00M/10.00M" and "50%", and sets
				// the bar to 0.5. If the total is still not positive, the placeholders are shown
				// and the percentage is not used.
				totalSize = updateEntry.getFullSize();
			}
			if (downloadType == 1) {
				totalSize = updateEntry.getPatchSize();
			}
		}
		percentage = (double) downloadedSize / totalSize * 100.0;
		if (dialog != null && dialog.isShowing()) {
			if (totalSize <= 0) {
				downloadProgressText.setText("0M");
				percentageText.setText("0%");
			} else {
				downloadProgressText.setText(formatSize(downloadedSize) + "/" + formatSize(totalSize));
				percentageText.setText((int) percentage + "%");
				downloadTaskView.setProgress(downloadedSize / (float) totalSize);
			}
		}
	}

	@Override
	public void onStart() {
		openBrowser(updateEntry);
	}

	/**
	 * 下载正在进行进度的反馈
	 *
	 * @param downloadedSize
	 */
	@Override
	public void onProgress(long downloadedSize) {
		this.downloadedSize = downloadedSize;
		updateProgress();
	}

	/**
	 * 文件的总大小,用来更新Ui
	 *
	 * @param total
	 */
	@Override
	public void onTotal(long total) {
		// Once this value is positive, updateProgress uses it in place of the entry's size.
		totalSize = total;
	}

	@Override
	public void onPause() {
		// Assumes showDownloadDialog has already bound errorPromptText.
		errorPromptText.setVisibility(View.VISIBLE);
		errorPromptText.setText(R.string.au_download_error_write);
		showRetryState(updateEntry);
	}

	/**
	 * 回调之后直接重新全量下载
	 */

	@Override
	public void onResume() {
		retryFullDownload(updateEntry);

	}

	@Override
	public void onCancel() {
		ToastCompat.show(context, R.string.au_download_error_bug, Toast.LENGTH_LONG);
		dialog.dismiss();
	}

	@Override
	public void onComplete() {
		ToastCompat.show(context, R.string.au_download_error_url, Toast.LENGTH_LONG);
		dialog.dismiss();
	}

	@Override
	public void onSpeed(long speed) {
		this.downloadedSize = speed;
		updateProgress();
	}

	/*出现网络问题之后,更新UI显示*/
	@Override
	public void onRetry() {
		errorPromptText.setVisibility(View.VISIBLE);
		errorPromptText.setText(R.string.au_download_error_network);

		// Both partial files are deleted, so the retry button downloads from scratch.
		if (patchFile != null) {
			FileHelper.deleteFile(patchFile);
		}
		if (fullFile != null) {
			FileHelper.deleteFile(fullFile);
		}
		showRetryState(updateEntry);
	}

	/**
	 * 下载结束后校验MD5
	 *
	 * @param md5 下载文件的MD5
	 */
	@Override
	public void onError(String md5) {
		// Refreshes progress first so the bar shows the final count before the result is handled.
		updateProgress();
		//差分包MD5一致
		if (downloadType == 1 && !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(updateEntry.getPatchMd5())) {
			// Runs on a new thread because hashing a cached full APK reads the whole file.
			new Thread(new Runnable() {//开启子线程
				@Override
				public void run() {
					// Looks for a cached full APK in FileHelper's app external directory, which
					// can differ from getDownloadDir.
					File appExternalDir = FileHelper.getAppExternalDir(context);
					File fullFile = fileInDir(appExternalDir, updateEntry.getFullMd5() + ".apk");
					File baseApk = new File(context.getApplicationInfo().sourceDir);
					//如果已经存在,先对比本地缓存能否直接安装,可以直接安装
					if (fullFile != null && fullFile.exists() &&
							md5OfPath(fullFile.getAbsolutePath()).equalsIgnoreCase(updateEntry.getFullMd5())) {
						// Message 1 makes handler hide the buttons and install this cached file.
						handler.obtainMessage(1, fullFile).sendToTarget();
						return;
					}
					//已存在但不能安装的全量包删除
					if (fullFile != null && fullFile.exists()) {
						FileHelper.deleteFile(fullFile);
					}
					//如果都不成功,直接走全量下载
					FileHelper.deleteFile(patchFile);
					// Message 0 makes handler start downloadFullPackage.
					handler.sendEmptyMessage(0);
				}
			}).start();
			return;
		}
		//全量包MD5一致,直接安装
		if (downloadType == 0 && !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(updateEntry.getFullMd5())) {
			installApk(context, updateEntry, fullFile);
			return;
		}
		//差分包下载失败需要,重新走全量逻辑
		if (downloadType == 1 && TextUtils.isEmpty(md5)) {
			downloadFullPackage();

		} else {
			if (dialog == null) {

				return;
			}
			// The remaining cases are an MD5 mismatch for either type and an empty MD5 for a full
			// download. They make sure fullFile is set, then retry through retryFullDownload,
			// which counts toward maxRetryCount.
			if (fullFile == null && updateEntry != null) {
				fullFile = fileInDir(getDownloadDir(context), updateEntry.getFullMd5() + ".apk");
				patchFile = null;
				if (fullFile == null) {
					openBrowser(updateEntry);
					return;
				}
			}
			retryFullDownload(updateEntry);
		}
		return;
	}


}
