/*
 * Routes a value into HealthViewModel according to the mode fixed at construction. Modes 0 to 3
 * each update one view-model holder. Any other mode treats the value as a UserDataModel and fans
 * its parts out to several saves and holders. Each branch casts obj directly, so a value of the
 * wrong type throws ClassCastException.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class HomeDataObserver(
    private val viewModel: HealthViewModel,
    private val mode: Int
) : Consumer {
    override fun accept(obj: Any) {
        when (mode) {
            0 -> {
                val uri = obj as Uri
                viewModel.selectedUri.update(uri)
            }

            1 -> {
                // Lists are copied into a new ArrayList before being handed on, so the holder does
                // not share the caller's list object.
                viewModel.hashSet.update(ArrayList(obj as List<*>))
            }

            2 -> {
                viewModel.entryList.update(ArrayList(obj as List<*>))
            }

            3 -> {
                viewModel.recordList.update(ArrayList(obj as List<*>))
            }

            else -> {
                val userDataModel = obj as UserDataModel
                viewModel.userData.update(userDataModel)
                viewModel.saveMedicineList(userDataModel.bloodPressureData)
                // Heart-rate and sugar lists go through ListSaveTask on workScheduler and are
                // consumed on the main thread. Their disposables join the view model's, so they
                // can be disposed with it. These two chains finish later, while the saves below
                // them run at once.
                val observableSubscribeOn: ScheduledSingle = ListSaveTask(
                    2, RxSingle.just(userDataModel.heartRateData), EmptyTagFilter(
                        viewModel
                    )
                ).subscribeOn(
                    viewModel.workScheduler
                )
                val heartRateConsumer: HeartRateListConsumer = HeartRateListConsumer(viewModel)
                viewModel.addDisposable(ScheduledSingle(observableSubscribeOn, MainSchedulers.mainThread(), 0).subscribe(heartRateConsumer, MultiConsumerFunction.errorHandler0))
                val observableSubscribeOn2: ScheduledSingle = ListSaveTask(
                    2, RxSingle.just(userDataModel.sugarData), SugarListTransform(
                        viewModel
                    )
                ).subscribeOn(viewModel.workScheduler)
                val sugarConsumer: SugarListConsumer = SugarListConsumer(viewModel)
                viewModel.addDisposable(ScheduledSingle(observableSubscribeOn2, MainSchedulers.mainThread(), 0).subscribe(sugarConsumer, MultiConsumerFunction.errorHandler2))
                viewModel.saveSugarList(userDataModel.bmiData)
                viewModel.saveBloodPressureNow(userDataModel.medData)
                viewModel.bloodPressureState.update(userDataModel.medData)
            }
        }
    }
}
