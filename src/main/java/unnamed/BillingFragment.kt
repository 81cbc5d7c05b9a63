/*
 * Shows a full-height bottom-sheet purchase screen backed by the activity-scoped PurchaseViewModel
 * and starts a Play Billing purchase for the ProductId.SUB_0D product. Taps on the root view or
 * the free-trial layout go to launchBillingFlow. It checks the network and whether the billing
 * client is ready, then reads the cached ProductDetails from billingManager.productDetailsFlows.
 * It builds flow params according to the product type and hands them to
 * billingManager.startBillingFlow. The view-model flows drive the UI back: premium status closes
 * the sheet, and a pending purchase shows billingView. createBinding must run before setupViews,
 * because every view access goes through the lateinit binding.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.play_billing.zzbl
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBillingBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

class BillingFragment : BaseBindingDialogFragment3<FragmentBillingBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one PurchaseViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: PurchaseViewModel by activityViewModels()
    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("billingBinding") private lateinit var binding: FragmentBillingBinding
    private var selectedProductId: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBillingBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        // Posting defers trackingPremium to a later main-thread message, after setupViews has
        // returned.
        binding.root.post(::trackingPremium)
        observe(viewModel.premiumStatus) { isPremium ->
            if (isPremium) {
                // Closing through the back button's click means a premium user leaves by the same
                // dismiss path as a manual back tap.
                binding.imageBack.performClick()
            }
        }

        observe(viewModel.purchasedProducts) { products ->
            binding.noteText.text = "Selected: ${products.firstOrNull() ?: "None"}"
        }

        // Only true emissions pass the filter, so a later false never re-enables the free-trial
        // layout or hides billingView.
        observe(viewModel.pendingPurchase.filter { it == true }) {
            binding.freeTryLayout.isEnabled = false
            binding.billingView.visible()
        }

        observeEvents(viewModel.productDetails) {}
        observeEvents(viewModel.productFlow) {}
        observeEvents(viewModel.purchaseFlow) {}
        observeEvents(viewModel.subscriptionFlow) {}
        observeEvents(viewModel.errorFlow) {}

        binding.imageBack.setOnClickListener {
            dismiss()
        }

        // Tapping anywhere on the sheet's root starts the same subscription purchase as the
        // free-trial button.
        binding.root.setOnClickListener {
            launchBillingFlow(ProductId.SUB_0D)
        }

        binding.freeTryLayout.setOnClickListener {
            launchBillingFlow(ProductId.SUB_0D)
        }

        binding.oneTimePurchaseText.setOnClickListener {
            AppUtils.toast(requireContext(), getString(R.string.msg_not_support))
        }

        binding.termText.setOnClickListener {}

        binding.billingView.setOnClickListener {}
    }

    private fun trackingPremium() {}

    /**
     * Returns silently if the fragment has no context or activity. It shows a toast when offline,
     * and emits an ErrorSeedWord on the view-model error flow when the billing client is not
     * ready.
     */
    private fun launchBillingFlow(productOrSubId: String) {
        // Set before any early return, so app-open ads stay disabled even when the purchase never
        // starts.
        MainApplication.instance.isOpenAdEnabled = false
        val context = context ?: return
        if (!AdTimingPolicy.isNetworkAvailable(context)) {
            AppUtils.toast(context, getString(R.string.check_internet))
            return
        }

        val activity = activity ?: return
        val purchaseViewModel = viewModel
        val billingManager = purchaseViewModel.billingManager
        if (billingManager.billingClient.isReady()) {
            Log.d("BillingManager", "launchBillingFlow: ")
            // Null when no flow is registered for this id or its details have not loaded yet,
            // which leads to onProductDetailsMissing below.
            val productInfo = billingManager.productDetailsFlows[productOrSubId]?.value as ProductDetails?
            val scope = billingManager.scope
            if (productInfo != null) {
                val flowParamsBuilder = FlowParamsBuilder(3, false)
                flowParamsBuilder.updateParams = UpdateParamsBuilder(5)
                // A product type other than "inapp" or "subs" leaves productParamsList unset, yet
                // startBillingFlow is still launched.
                when (productInfo.productType) {
                    "inapp" -> {
                        val productParamsBuilder = ProductParamsBuilder(2, false)
                        productParamsBuilder.productInfo = productInfo
                        if (productInfo.oneTimeOffer != null) {
                            val oneTimeOfferToken = productInfo.oneTimeOffer!!.offerToken
                            if (oneTimeOfferToken != null) {
                                productParamsBuilder.offerToken = oneTimeOfferToken
                            }
                        }
                        zzbl.zzc(
                            productParamsBuilder.productInfo,
                            "ProductDetails is required for constructing ProductDetailsParams."
                        )
                        flowParamsBuilder.productParamsList =
                            ArrayList(listOf(ProductParams(productParamsBuilder)))
                    }

                    "subs" -> {
                        // Subscriptions use the token of their first offer
                        val offerToken = productInfo.subscriptionOffers?.getOrNull(0)?.offerToken
                        // A subscription without offers yields a null token, so no product params
                        // are attached before the launch.
                        if (offerToken != null) {
                            val productParamsBuilder = ProductParamsBuilder(2, false)
                            productParamsBuilder.productInfo = productInfo
                            if (productInfo.oneTimeOffer != null) {
                                val oneTimeOfferToken = productInfo.oneTimeOffer!!.offerToken
                                if (oneTimeOfferToken != null) {
                                    productParamsBuilder.offerToken = oneTimeOfferToken
                                }
                            }
                            // A blank token throws here on the main thread instead of reaching the
                            // billing flow.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            // The first subscription offer's token replaces any one-time token set
                            // just above.
                            productParamsBuilder.offerToken = offerToken
                            zzbl.zzc(
                                productParamsBuilder.productInfo,
                                "ProductDetails is required for constructing ProductDetailsParams."
                            )
                            flowParamsBuilder.productParamsList =
                                ArrayList(listOf(ProductParams(productParamsBuilder)))
                        }
                    }
                }
                scope.launch { billingManager.startBillingFlow(activity, flowParamsBuilder) }
                return
            }
            Log.e("BillingManager", "ProductDetails not found for: $productOrSubId")
            scope.launch { billingManager.onProductDetailsMissing() }
            return
        }
        // Billing client is not ready
        purchaseViewModel.viewModelScope.launch { purchaseViewModel.errorFlow.emit(ErrorSeedWord("Billing client is not ready")) }
    }

    override fun onStart() {
        super.onStart()
        // Material's sheet container is looked up in onStart, once the dialog's views exist;
        // MATCH_PARENT makes the sheet fill the screen height.
        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
