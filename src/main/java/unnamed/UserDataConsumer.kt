package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

/**
 * Publishes loaded user data, then maps its heart-rate data on the view model's scheduler
 * and delivers the result on the main thread.
 */
class UserDataConsumer(
    val factory: BloodPressureViewModel,
    val bloodList: ArrayList<BloodModel>?
) : Consumer<UserDataModel> {

    /**
     * The model is posted before mapping starts, so observers receive it without waiting for the
     * heart-rate result.
     */
    override fun accept(model: UserDataModel) {
        val viewModel = factory.apply { userDataLiveData.postValue(model) }
        val heartRateData = model.heartRateData
        // A null bloodList is mapped against an empty list.
        val list = bloodList ?: ArrayList()
        val source = RxSingle.just(heartRateData)
        val mapper = TagGroupingMapper(list)
        // Mapping runs on the view model's scheduler, and results are observed on the main thread.
        val upstream = SingleOperator(2, source, mapper).subscribeOn(viewModel.scheduler)
        val mainThread = MainSchedulers.mainThread()
        viewModel.addDisposable(
            ObservedSingle(upstream, mainThread, 0).subscribe(ViewModelCallback(viewModel, 22), ErrorConsumers.onError)
        )
    }
}
