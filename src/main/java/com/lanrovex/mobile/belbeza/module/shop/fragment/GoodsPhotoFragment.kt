/*
 * Shows one image loaded from a URL. newInstance stores the URL in the arguments bundle under
 * IMG_URL. initViews reads it back and hands it to Glide, which is bound to this fragment's
 * lifecycle.
 */
package com.lanrovex.mobile.belbeza.module.shop.fragment

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment

class GoodsPhotoFragment : BaseFragment() {

    private lateinit var imageView: ImageView;
    private var imgUrl: String? = null

    companion object Factory {
        const val IMG_URL = "imgUrl"
        fun newInstance(imgUrl:String): GoodsPhotoFragment {
            val fragment = GoodsPhotoFragment()
            val args = Bundle()
            args.putString(IMG_URL, imgUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_photo
    }

    override fun initViews() {
        imageView = findViewById(R.id.imageView);
        imgUrl = requireArguments().getString(IMG_URL);
        // An empty URL leaves the ImageView as it is laid out. A missing argument makes !! throw,
        // so create this fragment through newInstance.
        if(imgUrl!!.isNotEmpty()){
            Glide.with(this)
                .load(imgUrl)
                .into(imageView);
        }

    }
}
