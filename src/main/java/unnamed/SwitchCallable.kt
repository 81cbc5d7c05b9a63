/*
 * Runs one of eighteen unrelated deferred actions on a single stored target, chosen by an integer
 * mode and run when the object is invoked. Each branch casts the target to the type it needs, so a
 * target of the wrong type throws ClassCastException. The result depends on the branch: Unit for
 * UI updates and scheduling work, or a value such as a flag, a hash, a number, a config instance
 * or a list of class path roots. Any mode outside 0 to 16 falls through to the work-cancellation
 * branch at the end.
 */
package unnamed

import android.app.job.JobScheduler
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * Deferred action that picks one of several bodies by [mode] and runs it on [target].
 */
class SwitchCallable(val target: Any, val mode: Int) : () -> Any? {

    /**
     * Branches share no state beyond target and mode, so the same instance gives the same branch
     * on every call.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ProcessDataManagerImpl.c(target as UuidGenerator)
            1 -> {
                val target = this.target as UserDialogFragment
                // The gender images are always set as a pair, so exactly one of the two shows as
                // selected.
                if (target.isMale) {
                    target.getBinding().maleImage.setImageResource(R.drawable.ic_male_select)
                    target.getBinding().femaleImage.setImageResource(R.drawable.ic_female_unselect)
                } else {
                    target.getBinding().maleImage.setImageResource(R.drawable.ic_male_unselect)
                    target.getBinding().femaleImage.setImageResource(R.drawable.ic_female_select)
                }
            }
            2 -> {
                val holder = target as RunnableHolder

                // The flag is read while holding the holder's lock, so this read is ordered with
                // writers that take the same lock.
                synchronized(holder.lock) {
                    return@invoke holder.flag
                }
            }
            3 -> RealWebSocket.b(target as RealWebSocket)
            4 -> RealWebSocket.a(target as WebSocketWriter)
            5 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
            6 -> {
                // The settings are built from a SwitchingCallback with mode 29, which fills in the
                // builder.
                val settings = remoteConfigSettings(SwitchingCallback(target as RemoteConfigHolder2, 29))
                // The two setters start asynchronous tasks that are not awaited, and the branch
                // returns the remote config instance itself.
                Firebase.remoteConfig.also { config ->
                    config.setConfigSettingsAsync(settings)
                    config.setDefaultsAsync(R.xml.remote_config_defaults)
                }
            }
            7 -> {
                val scanner = target as ClassPathScanner
                // The result pairs each class path root with a file system: plain directories
                // share the scanner's file system, and each jar gets its own zip file system
                // mounted at the scanner's root path.
                val classLoader = scanner.classLoader
                val fileSystem = scanner.fileSystem
                // Class path roots that are plain directories
                val directories = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        // getResources("") lists the class path roots, and only file: URLs can be
                        // turned into local paths.
                        fileSystem to PathFactory.fromFile(File(url.toURI()))
                    } else {
                        null
                    }
                }
                // Class path roots that are jar files, located through their manifests
                val jars = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val description = url.toString()
                    // A manifest inside a jar has a URL such as
                    // jar:file:/a/app.jar!/META-INF/MANIFEST.MF, and cutting out the text between
                    // "jar:" and "!" gives file:/a/app.jar.
                    if (!description.startsWith("jar:file:")) return@mapNotNull null
                    val separator = description.indexOf("!")
                    if (separator == -1) return@mapNotNull null
                    val zipPath = PathFactory.fromFile(File(URI.create(description.substring("jar:".length, separator))))
                    val predicate = SwitchFunction(8)
                    val handle = fileSystem.openReadOnly(zipPath)
                    val zipFileSystem = try {
                        // In the ZIP format the end record takes 22 fixed bytes, so a file shorter
                        // than that cannot be an archive.
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // The end record may be followed by a comment of up to 65535 bytes, so the
                        // scan moves back at most about 64 KiB before giving up.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: EndOfCentralDirectory
                        var commentLength = 0
                        // Scan backwards for the end of central directory signature
                        while (true) {
                            // Each step opens a new source at the current offset and reads four
                            // bytes, so the scan moves back one byte per pass; an archive with no
                            // comment matches on the first pass.
                            val source = buffer(handle.source(scanOffset))
                            try {
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // The entries on this disk must equal the total and both disk
                                    // numbers must be zero, otherwise the archive is split across
                                    // disks and is rejected.
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDirectory != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // The four skipped bytes hold the central directory size,
                                    // which is not needed here.
                                    source.skip(4L)
                                    // The offset is masked to an unsigned 32-bit value so that
                                    // offsets above 2 GiB do not turn negative.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentLength = source.readShortLe().toInt() and 0xffff
                                    record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                                    // The comment is read only to consume it and is then
                                    // discarded.
                                    source.readString(commentLength)
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator, if present, sits 20 bytes before the end record
                        val locatorOffset = scanOffset - 20
                        // A zip64 locator, when present, replaces the 16- and 32-bit counts and
                        // offsets with 64-bit values.
                        if (locatorOffset > 0L) {
                            buffer(handle.source(locatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithRecord = locator.readIntLe()
                                    val recordOffset = locator.readLongLe()
                                    val totalDisks = locator.readIntLe()
                                    // Only single-disk archives are supported, as with the end
                                    // record above.
                                    if (totalDisks != 1 || diskWithRecord != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    buffer(handle.source(recordOffset)).use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipReader.toHex(101075792) +
                                                    " but was " + ZipReader.toHex(signature)
                                            )
                                        }
                                        // The twelve skipped bytes are the record's 8-byte size
                                        // and its two 2-byte version fields.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirectory = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        // The comment length from the end record is kept, because
                                        // the zip64 record does not store it.
                                        record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<FileItemInfo>()
                        buffer(handle.source(record.centralDirectoryOffset)).use { directory ->
                            val entryCount = record.entryCount
                            var index = 0L
                            while (index < entryCount) {
                                val entry = ZipReader.readEntry(directory)
                                // An entry whose local header offset lies at or past the central
                                // directory is treated as corrupt.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries are kept only when the predicate returns true, so the
                                // map can hold fewer entries than the record counts.
                                if (predicate.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        ZipFileEntry(zipPath, fileSystem, ZipReader.organizeIntoMap(entries))
                    } catch (e: Throwable) {
                        // On any failure the handle is closed, a close error is attached as
                        // suppressed, and the original error is rethrown, so one bad jar makes the
                        // whole scan fail.
                        try {
                            handle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        handle.close()
                    } catch (ignored: Throwable) {
                        // A failed close after a successful read is ignored
                    }
                    // Each jar becomes a zip file system that serves entries from the filtered
                    // map, rooted at the scanner's root path.
                    zipFileSystem to ClassPathScanner.rootPath
                }
                // Directory roots come before jar roots in the returned list.
                directories + jars
            }
            8 -> ViewModelStoreUtils.create(target as ViewModelOwner)
            9 -> {
                with(target as SavedStateOwner) { lifecycle.addObserver(LifecycleObserverAdapter(this)) }
            }
            10 -> {
                val p2 = target as SerialDescriptorModel
                // The hash is computed from the descriptor and its own hash input.
                return@invoke computeSerialHash(p2, p2.hashInput)
            }
            // Only the first type in the list is used, and an empty list throws
            // IndexOutOfBoundsException.
            11 -> ((target as ArrayList<*>)[0] as KType).classifier
            12-> with(target as SplashState2) {
                // This returns true only when the stored launch count is exactly 1.
                appPrefs.getLaunchCount == 1
            }
            13 -> {
                val refItem = target as SugarFragment
                refItem.run {
                    with(activity) {
                        // When the fragment's activity is null or not an ads activity, nothing
                        // happens and no ad is shown.
                        if (this is BaseAdsActivity) {
                            showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION, SugarFragmentHandler(refItem,4))
                        }
                    }
                }
            }
            14 -> (target as VersionInfo).run {
                // Three 32-bit parts are packed into one number as high, middle, low: for high 1,
                // middle 2 and low 3 this gives 2^64 + 2·2^32 + 3 = 18446744082299486211.
                BigInteger.valueOf(high.toLong()).shiftLeft(32).or(BigInteger.valueOf(middle.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(low.toLong()))
            }
            15 -> {
                val refItem = target as BloodSugarWaterFragment
                refItem.run {
                    with(activity) {
                        if (this is BaseAdsActivity) {
                            // The reward ad uses the same home placement as the sugar branch, but
                            // with an AdsCallback tied to this fragment.
                            showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION, AdsCallback(refItem,1))
                        }
                    }
                }
            }
            16 -> {
                val p2 = target as WorkContinuationGraph
                // A cyclic continuation graph is rejected with IllegalStateException before
                // anything is written to the database.
                check(!WorkContinuationGraph.hasCycles(p2, HashSet())) {
                    "WorkContinuation has cycles ($p2)" }

                val workManagerImpl = p2.workManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                val schedulers = workManagerImpl.schedulers
                // Enqueueing and processing the continuation share one transaction, so a failure
                // in either rolls back both.
                workDatabase.beginTransaction()
                val schedulingRequired: Boolean
                try {
                    CoroutineScopeHelper.enqueueWork(workDatabase, schedulers, p2)
                    schedulingRequired = WorkEnqueueUtils.processContinuation(p2)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }

                // Scheduling runs only after the transaction has ended, and only when processing
                // reported that it is needed.
                if (schedulingRequired) {
                    schedule(schedulers, workDatabase, workManagerImpl.configuration)
                }
                Unit
            }
            else -> {
                val p2 = target as WorkManagerRuntime
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and above, the scheduler returned by JobSchedulerCompat also has
                    // all its jobs cancelled before the pending jobs of the system scheduler are
                    // handled.
                    JobSchedulerCompat.getJobScheduler(p2.context).cancelAll()
                }
                val context = p2.context
                // Cancel every job still pending in the system JobScheduler
                val jobScheduler =
                    context.getSystemService("jobscheduler") as JobScheduler
                // A null list of pending jobs is skipped, and each listed job is cancelled by its
                // id.
                val jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)

                if (jobs != null) {
                    val it = jobs.iterator()
                    while (it.hasNext()) {
                        val jobInfo = it.next()
                        JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.id)
                    }
                }

                val workDatabase = p2.workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                val database = workSpecDao.database
                // This throws if called from inside a suspending transaction, before the shared
                // statement is taken.
                database.assertNotSuspendingTransaction()
                val support = workSpecDao.sharedStatement
                // The shared statement is acquired once and always released in the outer finally,
                // even when the transaction fails.
                val stmt = support.acquire()

                try {
                    database.beginTransaction()
                    try {
                        // The update runs inside its own transaction, and it is committed only
                        // when it returns normally.
                        stmt.update()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    support.release(stmt)
                }

                // After the database update, the schedulers are run again with the runtime's
                // configuration.
                schedule(
                    p2.schedulers, workDatabase, p2.configuration
                )
                Unit
            }
        }
    }
}
