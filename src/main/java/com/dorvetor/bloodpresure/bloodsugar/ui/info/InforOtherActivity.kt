/*
 * Fills the shared info layout with the list of other topics. setupViews sets the header title and
 * makes the back arrow finish the screen. It then gives InfoUtils.listInfoOther to a
 * MultiTypeListAdapter, whose row clicks go to a SwitchingCallback built with this activity.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.info

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentInforHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MultiTypeListAdapter
import unnamed.SwitchingCallback

/** The other health articles, one row each; a row opens its page. */
@AndroidEntryPoint
class InforOtherActivity : Hilt_InforOtherActivity<FragmentInforHeartRateBinding>() {

    override fun getLegacyViewBinding(): ViewBinding = FragmentInforHeartRateBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.headerName.text = getString(R.string.other)
        binding.backImage.setOnClickListener { finish() }
        // A new SwitchingCallback is built for each click. Its second argument is the only thing
        // that differs from the other info screens' lambdas, so keep it paired with this list.
        val adapter = MultiTypeListAdapter(this) { SwitchingCallback(this, 11)(it) }
        binding.infoList.layoutManager = LinearLayoutManager(this)
        binding.infoList.adapter = adapter
        adapter.submitList(InfoUtils.listInfoOther)
    }
}
