/*
 * Shows a full-screen popup on a transparent background with a policy entry and an endorsement
 * entry. Each entry opens CheckInsuranceActivity.openInsurancePage with its own string. The
 * constructor stores both strings and then builds the view once. While building, each non-empty
 * string that parses as a JSON array of CarAttachEntry is replaced by its first entry's image
 * value. Every show override starts the slide-in on bottomView before showing, and dismiss plays
 * the slide-out and removes the window only when that ends.
 */
package app.address;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.activity.insurance.CheckInsuranceActivity;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.example.keyboard.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAttachPopup extends PopupWindow{

	public OnItemSelectedListener listener;

	public Context context;
	public View bottomView;
	public ImageView closeIcon;
	public View whiteSpaceView;
	public Animation showAnimation;
	public Animation hideAnimation;
	public TextView policyText;
	public TextView endorsementText;
	/**
	 * Holds the raw argument until initView may swap it for a parsed image value. The click
	 * handlers read these fields when tapped, so they see the swapped value, because parsing
	 * finishes during construction.
	 */
	public String policyUrl;
	public String endorsementUrl;
	public View line;

	public InsuranceAttachPopup(Context context, String policyUrl, String endorsementUrl) {
		super(context);
		this.context = context;
		this.policyUrl = policyUrl;
		this.endorsementUrl = endorsementUrl;
		initView();
	}

	/**
	 * Closes with a slide-out: PopupWindow.dismiss runs only in onAnimationEnd, so the window
	 * stays on screen for the animation's length. The listener is set again on each call, and with
	 * no hide animation loaded the window closes at once.
	 */
	@Override
	public void dismiss() {
		if (null != hideAnimation) {
			hideAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					InsuranceAttachPopup.super.dismiss();
				}
			});
			bottomView.startAnimation(hideAnimation);
		} else {
			super.dismiss();
		}
	}

	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setBackgroundDrawable(new ColorDrawable(context.getResources()
				.getColor(R.color.transparent)));
		this.setFocusable(true);
		View view = inflater.inflate(com.lanrovex.mobile.belbeza.R.layout.select_insurance_popup_window, null);
		this.setContentView(view);

		showAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
		bottomView = view.findViewById(R.id.bottomView);
		policyText = (TextView) view.findViewById(com.lanrovex.mobile.belbeza.R.id.tv_baodan);
		endorsementText = (TextView) view.findViewById(com.lanrovex.mobile.belbeza.R.id.tv_pidan);
		line = view.findViewById(cj.mobile.R.id.line);
		whiteSpaceView = view.findViewById(R.id.whiteSpace);
		closeIcon = (ImageView) view.findViewById(com.lanrovex.mobile.belbeza.R.id.ivDelete);
		whiteSpaceView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		closeIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		policyText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckInsuranceActivity.openInsurancePage(context, policyUrl);
			}
		});
		endorsementText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckInsuranceActivity.openInsurancePage(context, endorsementUrl);
			}
		});

		// A two-entry array whose first entry has a non-empty image value ends up as that value.
		// An empty array or an empty first image value leaves the original string in place. So
		// does text that is not a JSON array, through the caught exception.
		if (!TextUtils.isEmpty(policyUrl)) {
			try {
				Gson gson = new Gson();
				JsonParser parser = new JsonParser();  //创建JSON解析器
				JsonArray array = parser.parse(policyUrl).getAsJsonArray();
				List<CarAttachEntry> list = new ArrayList<>();
				for (JsonElement jsonser : array) {
					CarAttachEntry bean = gson.fromJson(jsonser, CarAttachEntry.class);
					list.add(bean);
				}
				if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getDataImg())) {
					policyUrl = list.get(0).getDataImg();
				}
			} catch (Exception e) {
				e.getStackTrace();
			}
		}
		// Same parsing as for the policy string, but only the endorsement has a hidden state, so
		// an empty policy string still shows its entry.
		if (!TextUtils.isEmpty(endorsementUrl)) {
			try {
				Gson gson = new Gson();
				JsonParser parser = new JsonParser();  //创建JSON解析器
				JsonArray array = parser.parse(endorsementUrl).getAsJsonArray();
				List<CarAttachEntry> list = new ArrayList<>();
				for (JsonElement jsonser : array) {
					CarAttachEntry bean = gson.fromJson(jsonser, CarAttachEntry.class);
					list.add(bean);
				}
				if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).getDataImg())) {
					endorsementUrl = list.get(0).getDataImg();
				}
			} catch (Exception e) {
				e.getStackTrace();
			}
		} else {
			// With no endorsement string, its entry and the divider line are removed from the
			// layout rather than just made invisible.
			line.setVisibility(View.GONE);
			endorsementText.setVisibility(View.GONE);
		}
	}

	/**
	 * Slides bottomView in. Each show override below calls it before super's show, so the
	 * animation has already started when the window appears.
	 */
	public final void playShowAnimation() {
		if (null != showAnimation) {
			bottomView.startAnimation(showAnimation);
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		playShowAnimation();
		super.showAsDropDown(anchor);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		playShowAnimation();
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		playShowAnimation();
		super.showAsDropDown(anchor, xoff, yoff);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		playShowAnimation();
		super.showAsDropDown(anchor, xoff, yoff, gravity);
	}

}
