/*
 * An activity shows apply records in four tabs. Each tab hosts an ApplyRecordListFragment built
 * from its title string. A TabLayoutMediator binds tab labels to ViewPager2 pages by index.
 * onCreate sets the content view before initView, because initView looks up views in that layout.
 * The companion start method launches the activity with an explicit intent.
 */
package com.lanrovex.mobile.belbeza.activity.annual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter
import com.draleno.module.common.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ApplyRecordActivity: BaseActivity() {

    private lateinit var tlApplyRecord: TabLayout
    private lateinit var vpApplyRecord: ViewPager2
    private lateinit var mFragmentAdapter: CommonFragmentAdapter
    /**
     * Each title serves as both a fragment argument and a tab label. Fragments are added in list
     * order, and the mediator labels tabs by indexing this list, so the order must stay aligned.
     */
    private val fragmentTitles=listOf("全部", "审核中", "已完成", "已退回")
    override fun hasTitle(): Boolean=true

    fun initView(){
        setTitle("申请记录")
        tlApplyRecord=findViewById(R.id.tl_apply_record)
        vpApplyRecord=findViewById(R.id.vp_apply_record)
        // All four fragments are added before the adapter is assigned to the pager.
        mFragmentAdapter=CommonFragmentAdapter(this)
        mFragmentAdapter.addFragment(ApplyRecordListFragment.newInstance(fragmentTitles[0]))
        mFragmentAdapter.addFragment(ApplyRecordListFragment.newInstance(fragmentTitles[1]))
        mFragmentAdapter.addFragment(ApplyRecordListFragment.newInstance(fragmentTitles[2]))
        mFragmentAdapter.addFragment(ApplyRecordListFragment.newInstance(fragmentTitles[3]))
        vpApplyRecord.adapter=mFragmentAdapter
        // attach throws IllegalStateException when the pager has no adapter, so it must follow the
        // adapter assignment. Passing true makes the mediator rebuild the tabs when the adapter's
        // data changes.
        TabLayoutMediator(tlApplyRecord,vpApplyRecord,true){ tab, position ->
            tab.text=fragmentTitles[position]
        }.attach()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, or findViewById finds no views.
        setContentView(R.layout.activity_apply_record)
        initView()
    }

    companion object{

        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ApplyRecordActivity::class.java)
            context.startActivity(intent)
        }

    }
}
