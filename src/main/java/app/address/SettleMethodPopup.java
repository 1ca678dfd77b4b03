/*
 * Shows a full-screen sheet that lists SettleMethodEntry choices through SettleMethodAdapter, with
 * the caller's current choice passed to the adapter and an optional title. The constructor stores
 * the arguments, replacing the default empty list with the one passed in, and then builds the view
 * once. Tapping a valid row hands that entry to the SettleMethodListener and closes the sheet,
 * while the close icon and the blank area only close it. Showing starts a slide-in on bottomView,
 * and closing waits for a slide-out to end before the window is removed.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.adapter.SettleMethodAdapter;

import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.example.keyboard.R;

import java.util.ArrayList;
import java.util.List;

public class SettleMethodPopup extends PopupWindow{

	public SettleMethodListener listener;
	public SettleMethodAdapter adapter = null;

	public Context context;
	public View bottomView;
	public ListView listView;
	public ImageView closeIcon;
	public View whiteSpaceView;
	public Animation showAnimation;
	public Animation hideAnimation;
	public String selectedItem;
	/**
	 * Starts out empty but is always replaced by the constructor argument, which may be null; the
	 * row click handler checks for that.
	 */
	public List<SettleMethodEntry> items = new ArrayList<SettleMethodEntry>();
	public TextView titleText;
	public String title;

	public SettleMethodPopup(Context context, String selectedItem, String title, List<SettleMethodEntry> items, SettleMethodListener listener) {
		super(context);
		this.context = context;
		this.selectedItem = selectedItem;
		this.title = title;
		this.items = items;
		this.listener = listener;
		initView();
	}

	/**
	 * Removal of the window waits until onAnimationEnd, so the sheet stays visible while it slides
	 * out.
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
					SettleMethodPopup.super.dismiss();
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
		View view = inflater.inflate(com.lanrovex.mobile.belbeza.R.layout.select_item_popup_window, null);
		this.setContentView(view);

		showAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
		bottomView = view.findViewById(R.id.bottomView);
		titleText = (TextView) view.findViewById(R.id.tvTitle);
		listView = (ListView) view.findViewById(com.lanrovex.mobile.belbeza.R.id.listview);
		whiteSpaceView = view.findViewById(R.id.whiteSpace);

		adapter = new SettleMethodAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Row clicks are ignored when the list is null, when the position is past its end,
				// or when there is no listener. So without a listener, tapping a row does not
				// close the sheet.
				if (items != null
						&& position < items.size()
						&& listener != null) {
					listener.onSettleMethodPicked(items.get(position));
					dismiss();
				}
			}
		});

		// Passes the caller's current choice to the adapter, then asks the list to redraw with it.
		adapter.setSelectedItem(selectedItem);
		adapter.notifyDataSetChanged();

		// An empty or null title leaves whatever text the layout already gives the title view.
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		}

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

	}

	/**
	 * Starts the slide-in on bottomView. Each show override calls it before super's show.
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
