package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.draleno.module.rpc.response.huilianapi.CarListEntity
import com.lanrovex.mobile.belbeza.databinding.ItemlistBeSignedCarBinding

/**
 * ListView rows of vehicles to sign, each with a check box; a tick is kept in the entity's
 * selected flag, and [selectedDeviceIds] joins the ticked device ids with commas ("" when none).
 */
class CarSelectAdapter(private val context: Context, private val list: ArrayList<CarListEntity>) : BaseAdapter() {

    val selectedDeviceIds: String
        get() = list.filter { it.isSelected }.joinToString(",") { it.deviceId ?: "" }

    fun clearData() {
        list.clear()
    }

    fun addData(items: List<CarListEntity>) {
        list.addAll(items)
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): CarListEntity = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ItemlistBeSignedCarBinding.inflate(LayoutInflater.from(context), parent, false)
                .also { it.root.tag = it }
        } else {
            convertView.tag as ItemlistBeSignedCarBinding
        }
        val entity = list[position]
        binding.tvCarPlateNumber.text = entity.carPlateNumber
        binding.tvCarType.text = entity.carTypeName
        binding.tvManageSubject.text = entity.managementSubject
        // The listener is dropped before the state is set, so a recycled row does not tick the
        // entity it showed before.
        binding.cbSelected.setOnCheckedChangeListener(null)
        binding.cbSelected.isChecked = entity.isSelected
        binding.cbSelected.isEnabled = entity.isEnable
        binding.cbSelected.setOnCheckedChangeListener { _, checked -> entity.isSelected = checked }
        return binding.root
    }
}
