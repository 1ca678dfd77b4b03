/*
 * A fragment reads an int position from its arguments and picks one of two layouts. Position 1
 * hides the flow layout and shows the tip description. Any other value shows the flow layout with
 * the appointment description. Create it through newInstance, because initViews needs the
 * arguments bundle.
 */
package com.lanrovex.mobile.belbeza.activity.annual

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment

class AnnualServiceFragment : BaseFragment() {

    private var position=0
    private lateinit var tvDescription: TextView
    private lateinit var layoutFlow: LinearLayout
    override fun getLayoutId(): Int=R.layout.fragment_annual_service
    override fun initViews() {
        // requireArguments throws IllegalStateException if the fragment was built without a
        // bundle, as a bare constructor call would leave it.
        position=requireArguments().getInt(POSITION)
        layoutFlow=findViewById(R.id.layout_flow)
        tvDescription=findViewById(R.id.tv_description)
        // Only the value 1 selects the tip variant; 0, 2 or any other int falls to the else
        // branch.
        if(1==position){
            layoutFlow.visibility=View.GONE
            tvDescription.text=requireActivity().getString(R.string.label_tip_description)
        }else{
            layoutFlow.visibility=View.VISIBLE
            tvDescription.text=requireActivity().getString(R.string.label_appoint_description)
        }
    }


    companion object {
        const val POSITION = "position"
        /**
         * Keeping position in the arguments bundle lets it survive when the framework recreates
         * the fragment.
         */
        fun newInstance(position: Int): AnnualServiceFragment {
            val fragment = AnnualServiceFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION,position)
            fragment.arguments=bundle
            return fragment
        }
    }
}
