/*
 * Shows one of two row kinds per adapter: info cards or a day's medicine times. The kind is fixed
 * by the constructor used, not per item, so every row shares one layout. onItemClick holds the
 * click lambda for info rows and the AppContext for time rows, and each bind branch casts it to
 * its own type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoModel
import unnamed.MultiActionClickListener as AdapterItemClickListener
import unnamed.MedicineTimeStatus as MedTimeStatus
import unnamed.MultiTypeViewHolder as InfoViewHolder

/**
 * The viewType field decides both inflation and binding. The viewType argument that RecyclerView
 * passes to onCreateViewHolder is ignored.
 */
class MultiTypeListAdapter private constructor(
    val viewType: Int,
    val onItemClick: Any,
    val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList = ArrayList<Any>()

    /** The click callback, as the info rows' click listener reads it. */
    val payload: Any get() = onItemClick

    /**
     * Info-row adapter: mode 0, with the lambda stored as the click payload.
     */
    constructor(activity: BaseAdsActivity<*>, onItemClick: (Any) -> Unit) : this(
        0,
        onItemClick,
        LayoutInflater.from(activity)
    )

    /**
     * Time-row adapter: mode 1, with the context stored where the lambda would go, for time
     * formatting.
     */
    constructor(context: AppContext) : this(1, context, LayoutInflater.from(context))

    /**
     * Copies the items into the adapter's own list, then redraws every row.
     */
    fun submitList(mDataList: List<Any>) {
        dataList.clear()
        dataList.addAll(mDataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val infoViewHolder = holder as InfoViewHolder
                val infoModel = dataList[position] as InfoModel
                val infoBinding = infoViewHolder.binding

                infoBinding.apply {
                    infoImg.setImageDrawable(infoModel.image)
                    infoName.text = infoModel.name
                    // Listener mode 7 receives this adapter and the holder, so it can read the
                    // payload and the clicked position.
                    infoTop.setOnClickListener(AdapterItemClickListener(7, this@MultiTypeListAdapter, infoViewHolder))
                    layoutBannerNative.hide()
                }
            }

            else -> {
                // The items must be WeekTimeModel here; any other type fails the cast.
                val timeViewHolder = holder as MedTimeViewHolder
                val reportTime = dataList[position] as WeekTimeModel
                val binding = timeViewHolder.binding

                binding.apply {
                    when (reportTime.timeStatus) {
                        MedTimeStatus.DONE -> {
                            statusImage.setImageResource(R.drawable.ic_med_status_done)
                        }

                        MedTimeStatus.NOT_DONE -> {
                            statusImage.setImageResource(R.drawable.ic_med_status_not_done)
                        }

                        MedTimeStatus.FUTURE -> {
                            statusImage.setImageResource(R.drawable.ic_med_status_future)
                        }
                    }

                    // The full time is passed, as seconds of the day: 14:30 gives 52200.
                    timeText.text = AppUtils.formatTimeSpannable(
                        onItemClick as AppContext, reportTime.timeMed.timeInMinutes * 60
                    )

                    // The connector lines form a timeline: the last row drops its end line, and
                    // the first row's start line is invisible but keeps its space. A single row
                    // shows neither line.
                    if (position == dataList.size - 1)
                        binding.lineTimeEnd.hide()
                    else
                        binding.lineTimeEnd.show()

                    if (position == 0)
                        binding.lineTimeStart.visibility = View.INVISIBLE
                    else
                        binding.lineTimeStart.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (this.viewType) {
            0 -> {
                val binding = ItemInfoBinding.inflate(layoutInflater, parent, false)
                InfoViewHolder(binding)
            }

            else -> {
                val binding = ItemHomeMedTimeBinding.inflate(layoutInflater, parent, false)
                MedTimeViewHolder(binding)
            }
        }
}

/**
 * Short names for the status icon and time text fields of the binding.
 */
private val ItemHomeMedTimeBinding.statusImage get() = itemTimeStatus
private val ItemHomeMedTimeBinding.timeText get() = itemTimeTv
