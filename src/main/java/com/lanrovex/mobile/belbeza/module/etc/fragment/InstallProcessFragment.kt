/*
 * Fills three instruction TextViews with fixed step texts and colours one bracketed phrase in each
 * with the theme colour. Each block follows the same pattern: find the phrase's start in the text,
 * add its length to get the end, then set a colour span over that range.
 */
package com.lanrovex.mobile.belbeza.module.etc.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment

class InstallProcessFragment : BaseFragment() {
    lateinit var tvTwo: TextView
    lateinit var tvThree: TextView
    lateinit var tvFour: TextView

    companion object {
        fun newInstance() = InstallProcessFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_install_process
    }

    override fun initViews() {
        tvTwo = findViewById(R.id.tv_two)
        val ss = SpannableString("2、点击【ETC管理】模块，在ETC管理页面选择需要激活的车辆，点击【激活】按钮，唤起三方小程序。")
        val specialContent = "【激活】"
        // The phrase must occur in the text. If it is missing, indexOf returns -1, and setSpan
        // rejects the negative start and throws.
        val specialStart = ss.indexOf(specialContent)
        // End is exclusive. For example, a 4-character phrase starting at index 10 is coloured
        // over indices 10 to 13.
        val specialEnd = specialStart + specialContent.count()
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncoloured. Here the text
        // is fixed, so only the initial range matters.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.theme_color)), specialStart, specialEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTwo.text = ss

        tvThree  = findViewById(R.id.tv_three)
        val ss2 = SpannableString("3、进入小程序ETC激活页，点击【添加待激活车辆】按钮。")
        val specialContent2 = "【添加待激活车辆】"
        val specialStart2 = ss2.indexOf(specialContent2)
        val specialEnd2 = specialStart2 + specialContent2.count()
        ss2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.theme_color)), specialStart2, specialEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvThree.text = ss2

        tvFour = findViewById(R.id.tv_four)
        val ss3 = SpannableString("4、进入添加待激活车辆页后，可填写车牌号和手机号。填写完毕后，点击【下一步】。")
        val specialContent3 = "【下一步】"
        val specialStart3 = ss3.indexOf(specialContent3)
        val specialEnd3 = specialStart3 + specialContent3.count()
        // This is the same pattern as the two blocks above, and the same rule applies: the phrase
        // must appear exactly as written in the text.
        ss3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.theme_color)), specialStart3, specialEnd3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvFour.text = ss3
    }
}
