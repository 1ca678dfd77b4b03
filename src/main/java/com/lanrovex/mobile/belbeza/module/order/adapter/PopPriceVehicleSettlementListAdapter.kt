/*
 * Binds each rental price entry to one list row. It highlights the row whose rental period
 * contains today's date and writes the period text. It rebuilds the attribute list from the rent
 * amount and each price detail, then shows the final price and hides the divider on the last row.
 * bindItem does all per-row work and uses isWithinDateRange for the highlight, which relies on
 * java.time and so requires API 26.
 */
package com.lanrovex.mobile.belbeza.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.databinding.ItemPriceVehicleSettlementListBinding
import com.lanrovex.mobile.belbeza.viewbinding.BindingViewHolder
import com.lanrovex.mobile.belbeza.viewbinding.CommonAdapter
import com.draleno.module.rpc.response.ehuodiapi.PriceDetailEntry
import com.draleno.module.rpc.response.ehuodiapi.PriceListEntry
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import util.AmountUtils

class PopPriceVehicleSettlementListAdapter(
    mContext: Context,
    list: ArrayList<PriceListEntry>
) : CommonAdapter<PriceListEntry, ItemPriceVehicleSettlementListBinding>(
    mContext,
    list,
    ItemPriceVehicleSettlementListBinding::inflate
) {


    /**
     * One formatter is shared by every row. Its pattern needs zero-padded month and day, so a
     * value with a single-digit month or day fails to parse and the row is not highlighted.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun bindItem(
        holder: BindingViewHolder<ItemPriceVehicleSettlementListBinding>,
        data: PriceListEntry,
        position: Int
    ) {
        val binding = holder.binding

        if (isWithinDateRange(data.dateStart, data.dateEnd)) {
            binding.tagCurrent.visibility = View.VISIBLE
            binding.tvZq.setTextColor(Color.parseColor("#FFFFAB00"))
        } else {
            binding.tagCurrent.visibility = View.GONE
            binding.tvZq.setTextColor(Color.parseColor("#FF333333"))
        }

        // Plain concatenation prints a null start or end as the text "null".
        binding.tvZq.text = "租赁时间：" + data.dateStart + "至" + data.dateEnd

        // Row views are reused, so attributes left from an earlier entry must be removed first, or
        // they would pile up.
        binding.llCategoryAttributes.removeAllViews()

        // A rent row is added only when AmountUtils reports a non-empty amount.
        if (!AmountUtils.isEmptyAmount(data.rentAmount)) {
            val itemAttributeView =
                LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.layout_category_attribute_info, null)
            val tvTitle = itemAttributeView.findViewById<TextView>(R.id.tv_title)
            val tvContent = itemAttributeView.findViewById<TextView>(R.id.tv_content)
            tvTitle.text = "车辆租金(元/月/台)"
            tvContent.text = AmountUtils.formatAmount(data.rentAmount)

            binding.llCategoryAttributes.addView(itemAttributeView)
        }

        // Comparing with false skips both a null and an empty detail list.
        if (data.detail?.isEmpty() == false) {
            val priceDetailList = ArrayList<PriceDetailEntry>().apply {
                addAll(data.detail!!)
            }

            for (i in 0 until priceDetailList.size) {
                val itemAttributeView =
                    LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.layout_category_attribute_info, null)
                val tvTitle = itemAttributeView.findViewById<TextView>(R.id.tv_title)
                val tvContent = itemAttributeView.findViewById<TextView>(R.id.tv_content)
                // Each detail adds one row, titled with its item name and the per-month,
                // per-vehicle unit.
                tvTitle.text = priceDetailList[i].itemName + "(元/月/台)"
                tvContent.text = AmountUtils.formatAmount(priceDetailList[i].price)
                binding.llCategoryAttributes.addView(itemAttributeView)
            }
        }

        binding.tvRentAmount.text = "租赁价格:" + AmountUtils.formatAmount(data.finalPrice) + "(元/月/台)"
        // Only the last position hides the divider; with three items, position 2 hides it.
        binding.viewLine.visibility = if (position == this.itemCount - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // True when today lies within [start, end], both inclusive.
    @RequiresApi(Build.VERSION_CODES.O)
    fun isWithinDateRange(startDateStr: String?, endDateStr: String?): Boolean {
        // A missing start or end means the entry is never treated as current.
        if (startDateStr == null || endDateStr == null) return false
        return try {
            val startDate = LocalDate.parse(startDateStr, dateFormatter)
            val endDate = LocalDate.parse(endDateStr, dateFormatter)
            val currentDate = LocalDate.now()
            // Both ends are inclusive, so today counts when it equals the start or the end date.
            !currentDate.isBefore(startDate) && !currentDate.isAfter(endDate)
        } catch (e: DateTimeParseException) {
            // A malformed date is logged and reported as not current instead of failing the bind.
            e.printStackTrace()
            false
        }
    }
}
