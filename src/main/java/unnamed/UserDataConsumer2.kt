/*
 * Publishes the received user data to the view model, then maps its sugar data against the given
 * records on the view model's scheduler. The result is delivered on the main thread.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class UserDataConsumer2(
    val viewModel: UserDataViewModel,
    val records: ArrayList<SugarModel>?,
) : ValueConsumer<UserDataModel> {
    override fun accept(userData: UserDataModel) {
        viewModel.userDataLiveData.value = userData
        val list = userData.sugarData
        // A null records list is replaced with an empty list before mapping.
        val sugarList = records ?: arrayListOf()
        val model = CollectionConverter.toListSource(list)
        val mapper = SugarMapper(sugarList)
        val task = ListSaveTask(2, model, mapper).subscribeOn(viewModel.scheduler)
        val mainThread = MainSchedulers.mainThread()
        // Registers the subscription with the view model so it can be disposed along with the view
        // model's other disposables.
        viewModel.addDisposable(ScheduledSource(task, mainThread, 0).subscribe(DispatchWrapper(viewModel, 19), ErrorHandlers.onError))
    }
}
