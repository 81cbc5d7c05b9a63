/*
 * Creates view models, handing an Application to the public (Application) constructor of any
 * AndroidViewModel subclass and leaving every other class to NewInstanceFactory. The Application
 * comes from the constructor field when that is set, otherwise from the creation extras under
 * APPLICATION_KEY.
 */
package unnamed

import android.app.Application
import java.lang.reflect.InvocationTargetException

class AndroidViewModelFactory(
    val application: Application?,
) : NewInstanceFactory() {

    /**
     * A non-null field wins and the extras are never read; with neither source, an
     * AndroidViewModel class fails with IllegalArgumentException while a plain class still goes to
     * the superclass.
     */
    override fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        if (application != null) {
            return create(modelClass)
        }
        val applicationFromExtras = extras.get(APPLICATION_KEY) as Application?
        if (applicationFromExtras != null) {
            return create(modelClass, applicationFromExtras)
        }
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`")
        }
        return super.create(modelClass)
    }

    /**
     * Only usable when the factory was built with an application; otherwise it throws rather than
     * falling back to the extras.
     */
    override fun create(modelClass: Class<*>): ViewModel {
        val application = this.application
            ?: throw UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).")
        return create(modelClass, application)
    }

    // Application-aware view models are built through their (Application) constructor.
    fun create(modelClass: Class<*>, application: Application): ViewModel {
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            val viewModel = try {
                modelClass.getConstructor(Application::class.java).newInstance(application) as ViewModel
            } catch (e: NoSuchMethodException) {
                // Each reflection failure, including an exception thrown by the constructor
                // itself, is rethrown as RuntimeException with the original as cause.
                throw RuntimeException(Strings.concat(modelClass, "Cannot create an instance of "), e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(Strings.concat(modelClass, "Cannot create an instance of "), e)
            } catch (e: InstantiationException) {
                throw RuntimeException(Strings.concat(modelClass, "Cannot create an instance of "), e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(Strings.concat(modelClass, "Cannot create an instance of "), e)
            }
            return viewModel
        }
        return super.create(modelClass)
    }

    companion object {
        @JvmField
        var instance: AndroidViewModelFactory? = null

        @JvmField
        val APPLICATION_KEY = ExtrasKey(15)
    }
}
