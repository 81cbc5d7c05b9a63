/*
 * Stores reminder alarms in one SQLite table and turns rows to and from Alarm objects, cancelling
 * or scheduling them through AppUtils as rows are deleted or added. Opening the database happens
 * when the object is built, since the db field fetches writableDatabase; that is when onCreate or
 * onUpgrade runs. The three list queries read rows the same way and drop any row that fails to
 * read. scheduleNextDayAlarm and scheduleWarningAlarm insert a row, store its new id in
 * preferences, then schedule the alarm.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import java.util.Calendar

class AlarmDatabase(val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * TABLE_NAME and COLUMN_ID stay public because the companion's insertAlarm reaches TABLE_NAME
     * through an instance.
     */
    val TABLE_NAME = "remind"
    val COLUMN_ID = "id"
    private val COLUMN_ID_MED = "id_med"
    private val COLUMN_START_DATE = "start_date"
    private val COLUMN_END_DATE = "end_date"
    private val COLUMN_TIME_IN_MINUTES = "time_in_minutes"
    private val COLUMN_DAYS = "days"
    private val COLUMN_IS_ENABLED = "is_enabled"

    private val COLUMN_TYPE_ALARM = "type_alarm"
    private val COLUMN_TITLE_ALARM = "title_alarm"
    private val COLUMN_DESCRIPTION_ALARM = "description_alarm"
    private val COLUMN_SYS_ALARM = "sys_alarm"
    private val COLUMN_DIA_ALARM = "dia_alarm"
    private val COLUMN_IS_PRESSURE_ALARM = "is_pressure_alarm"
    /**
     * Must stay below the column name fields: property initializers run in order, and this call
     * can run onCreate or onUpgrade, which build SQL from those names; if it came first they would
     * still be null.
     */
    val db: SQLiteDatabase = writableDatabase

    /**
     * Runs only when no database file exists yet and creates the full current schema, so it never
     * goes through onUpgrade.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val createTable = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_ID_MED INTEGER, " +
                "$COLUMN_START_DATE INTEGER, " +
                "$COLUMN_END_DATE INTEGER, " +
                "$COLUMN_TIME_IN_MINUTES INTEGER, " +
                "$COLUMN_DAYS INTEGER, " +
                "$COLUMN_IS_ENABLED INTEGER, " +
                "$COLUMN_TYPE_ALARM INTEGER, " +
                "$COLUMN_TITLE_ALARM TEXT, " +
                "$COLUMN_DESCRIPTION_ALARM TEXT, " +
                "$COLUMN_SYS_ALARM INTEGER, " +
                "$COLUMN_DIA_ALARM INTEGER, " +
                "$COLUMN_IS_PRESSURE_ALARM INTEGER)"

        db.execSQL(createTable)
    }

    /**
     * Adds the columns introduced by later schema versions when they are missing.
     * */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.w("TAG", "Upgrading DB $oldVersion -> $newVersion")
        // All ALTER steps share one transaction; if any throws, endTransaction runs without
        // setTransactionSuccessful and every step rolls back.
        db.beginTransaction()

        val tableName = TABLE_NAME;
        try {
            // Each ADD COLUMN is guarded by columnExists so a column that is already there is not
            // added twice, which SQLite would reject.
            if (oldVersion <= 2 && !AlarmDatabase.columnExists(db, tableName, COLUMN_TYPE_ALARM)) {
                db.execSQL("ALTER TABLE $tableName ADD COLUMN $COLUMN_TYPE_ALARM INTEGER DEFAULT 1")
            }

            // Upgrading from 3 skips the type_alarm step and adds only these three columns, each
            // defaulting to 0 for rows already stored.
            if (oldVersion < 4) {
                if (!AlarmDatabase.columnExists(db, tableName, COLUMN_ID_MED)) {
                    db.execSQL("ALTER TABLE $tableName ADD COLUMN $COLUMN_ID_MED INTEGER DEFAULT 0")
                }

                if (!AlarmDatabase.columnExists(db, tableName, COLUMN_START_DATE)) {
                    db.execSQL("ALTER TABLE $tableName ADD COLUMN $COLUMN_START_DATE INTEGER DEFAULT 0")
                }

                if (!AlarmDatabase.columnExists(db, tableName, COLUMN_END_DATE)) {
                    db.execSQL("ALTER TABLE $tableName ADD COLUMN $COLUMN_END_DATE INTEGER DEFAULT 0")
                }
            }

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val DATABASE_VERSION = 4
        private const val DATABASE_NAME = "workout_alarms.db"

        /**
         * A LIMIT 0 query returns no rows but its cursor still lists the table's columns, and
         * getColumnIndex gives -1 for a name not among them. Any exception, such as a missing
         * table, is logged and reported as false.
         */
        private fun columnExists(db: SQLiteDatabase, tableName: String, columnName: String): Boolean {
            var cursor: Cursor? = null
            return try {
                cursor = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
                val index = cursor.getColumnIndex(columnName)
                (index != -1)
            } catch (e: Exception) {
                Log.d("existsColumnInTable", "When checking whether a column exists in the table, an error occurred: ${e.message}")
                false
            } finally {
                cursor?.close()
            }
        }

        /**
         * insert returns the new row id as a Long, or -1 on failure; toInt keeps that -1, which
         * callers then store as the alarm id.
         */
        fun insertAlarm(pp: AlarmDatabase, alarm: Alarm): Int {
            val result = pp.db.insert(pp.TABLE_NAME, null, pp.toContentValues(alarm)).toInt()
            return result
        }

        var instance: AlarmDatabase? = null
    }

    /**
     * The id column is left out so AUTOINCREMENT assigns it. Booleans and strings go in as given,
     * and SQLite stores the Boolean isEnabled as 1 or 0.
     */
    fun toContentValues(alarm: Alarm): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_ID_MED, alarm.medId)
        values.put(COLUMN_START_DATE, alarm.startDate)
        values.put(COLUMN_END_DATE, alarm.endDate)
        values.put(COLUMN_TIME_IN_MINUTES, alarm.timeInMinutes)
        values.put(COLUMN_DAYS, alarm.days)
        values.put(COLUMN_IS_ENABLED, alarm.isEnabled)
        values.put(COLUMN_TYPE_ALARM, alarm.typeAlarm)
        values.put(COLUMN_TITLE_ALARM, alarm.titleAlarm)
        values.put(COLUMN_DESCRIPTION_ALARM, alarm.descriptionAlarm)
        values.put(COLUMN_SYS_ALARM, alarm.sysAlarm)
        values.put(COLUMN_DIA_ALARM, alarm.diaAlarm)
        values.put(COLUMN_IS_PRESSURE_ALARM, alarm.isPressureAlarm)
        return values
    }

    /**
     * Only an enabled alarm is cancelled before its row is deleted by id. A disabled one just
     * loses its row.
     */
    fun deleteAlarm(alarm: Alarm) {
        if (alarm.isEnabled) {
            AppUtils.cancelAlarm(context, alarm)
        }
        val whereClause = COLUMN_ID + "=" + alarm.id
        db.delete(TABLE_NAME, whereClause, null)
    }

    /**
     * Scans every row through getAllAlarms. If several rows share the medId, the one with the
     * smallest time_in_minutes wins. Null if none match or the match could not be read.
     */
    fun findAlarmByMedId(medId: Long): Alarm? {
        return this.getAllAlarms().firstOrNull { alarm -> alarm.medId == medId }
    }

    /**
     * Same scan as findAlarmByMedId, so a row getAllAlarms skipped is never found here.
     */
    fun findAlarmById(id: Int): Alarm? {
        return this.getAllAlarms().firstOrNull { alarm -> alarm.id == id }
    }

    /**
     * Returns every readable row, ordered by time_in_minutes ascending; an empty table gives an
     * empty list.
     */
    fun getAllAlarms(): ArrayList<Alarm> {
        val alarms = ArrayList<Alarm>()
        val columns = arrayOf<String>(
            COLUMN_ID, COLUMN_ID_MED,
            COLUMN_START_DATE, COLUMN_END_DATE,
            COLUMN_TIME_IN_MINUTES, COLUMN_DAYS, COLUMN_IS_ENABLED, COLUMN_TYPE_ALARM, COLUMN_TITLE_ALARM, COLUMN_DESCRIPTION_ALARM, COLUMN_SYS_ALARM, COLUMN_DIA_ALARM, COLUMN_IS_PRESSURE_ALARM
        )

        var cursor: Cursor? = null
        try {
            cursor = db.query(TABLE_NAME, columns, null, null, null, null, "$COLUMN_TIME_IN_MINUTES ASC")

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row has its own try, so one bad row is skipped while the loop goes on.
                    // For example, a null title or description makes !! throw and only that row is
                    // lost.
                    try {
                        val id = cursor.getInt(COLUMN_ID)
                        val idMed = cursor.getLong(COLUMN_ID_MED)
                        val startDate = cursor.getLong(COLUMN_START_DATE)
                        val endDate = cursor.getLong(COLUMN_END_DATE)
                        val timeInMinutes = cursor.getInt(COLUMN_TIME_IN_MINUTES)
                        val days = cursor.getInt(COLUMN_DAYS)
                        val isEnabled = cursor.getInt(COLUMN_IS_ENABLED) == 1
                        val typeAlarm = cursor.getInt(COLUMN_TYPE_ALARM)
                        val titleAlarm = cursor.getString(COLUMN_TITLE_ALARM)
                        val descriptionAlarm = cursor.getString(COLUMN_DESCRIPTION_ALARM)
                        val sysAlarm = cursor.getInt(COLUMN_SYS_ALARM)
                        val diaAlarm = cursor.getInt(COLUMN_DIA_ALARM)
                        val isPressureAlarm = cursor.getInt(COLUMN_IS_PRESSURE_ALARM)
                        val alarm = Alarm(
                            id, idMed, startDate, endDate, timeInMinutes, days, isEnabled, typeAlarm, titleAlarm!!, descriptionAlarm!!, sysAlarm, diaAlarm, isPressureAlarm
                        )
                        alarms.add(alarm)
                    } catch (ex: Exception) {
                        // skip rows that cannot be read
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }

        return alarms
    }

    /**
     * Returns rows whose type_alarm is 1 and is_pressure_alarm is not 7. Together with
     * getPressureAlarms this splits the type 1 rows in two; rows of other types appear only in
     * getAllAlarms.
     */
    fun getGeneralAlarms(): ArrayList<Alarm> {
        val alarms = ArrayList<Alarm>()
        val columns = arrayOf<String>(
            COLUMN_ID, COLUMN_ID_MED,
            COLUMN_START_DATE, COLUMN_END_DATE,
            COLUMN_TIME_IN_MINUTES, COLUMN_DAYS, COLUMN_IS_ENABLED, COLUMN_TYPE_ALARM, COLUMN_TITLE_ALARM, COLUMN_DESCRIPTION_ALARM, COLUMN_SYS_ALARM, COLUMN_DIA_ALARM, COLUMN_IS_PRESSURE_ALARM
        )

        var cursor: Cursor? = null
        try {
            val selection = "$COLUMN_TYPE_ALARM = ? AND $COLUMN_IS_PRESSURE_ALARM != ?"
            val selectionArgs = arrayOf("1", "7")
            // Sorting by type_alarm adds nothing here because the filter fixes it at 1, so ties on
            // time fall to title order.
            cursor = db.query(TABLE_NAME, columns, selection, selectionArgs, null, null, "$COLUMN_TIME_IN_MINUTES ASC, $COLUMN_TYPE_ALARM ASC, $COLUMN_TITLE_ALARM ASC")

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        val id = cursor.getInt(COLUMN_ID)
                        val idMed = cursor.getLong(COLUMN_ID_MED)
                        val startDate = cursor.getLong(COLUMN_START_DATE)
                        val endDate = cursor.getLong(COLUMN_END_DATE)
                        val timeInMinutes = cursor.getInt(COLUMN_TIME_IN_MINUTES)
                        val days = cursor.getInt(COLUMN_DAYS)
                        val isEnabled = cursor.getInt(COLUMN_IS_ENABLED) == 1
                        val typeAlarm = cursor.getInt(COLUMN_TYPE_ALARM)
                        val titleAlarm = cursor.getString(COLUMN_TITLE_ALARM)
                        val descriptionAlarm = cursor.getString(COLUMN_DESCRIPTION_ALARM)
                        val sysAlarm = cursor.getInt(COLUMN_SYS_ALARM)
                        val diaAlarm = cursor.getInt(COLUMN_DIA_ALARM)
                        val isPressureAlarm = cursor.getInt(COLUMN_IS_PRESSURE_ALARM)
                        val alarm = Alarm(
                            id, idMed, startDate, endDate, timeInMinutes, days, isEnabled, typeAlarm, titleAlarm!!, descriptionAlarm!!, sysAlarm, diaAlarm, isPressureAlarm
                        )
                        alarms.add(alarm)
                    } catch (ex: Exception) {
                        // skip rows that cannot be read
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }

        return alarms
    }

    /**
     * Same as getGeneralAlarms except that is_pressure_alarm must equal 7, and rows are read and
     * skipped the same way.
     */
    fun getPressureAlarms(): ArrayList<Alarm> {
        val alarms = ArrayList<Alarm>()
        val columns = arrayOf<String>(
            COLUMN_ID, COLUMN_ID_MED,
            COLUMN_START_DATE, COLUMN_END_DATE,
            COLUMN_TIME_IN_MINUTES, COLUMN_DAYS, COLUMN_IS_ENABLED, COLUMN_TYPE_ALARM, COLUMN_TITLE_ALARM, COLUMN_DESCRIPTION_ALARM, COLUMN_SYS_ALARM, COLUMN_DIA_ALARM, COLUMN_IS_PRESSURE_ALARM
        )

        var cursor: Cursor? = null
        try {
            val selection = "$COLUMN_TYPE_ALARM = ? AND $COLUMN_IS_PRESSURE_ALARM = ?"
            val selectionArgs = arrayOf("1", "7")
            cursor = db.query(TABLE_NAME, columns, selection, selectionArgs, null, null, "$COLUMN_TIME_IN_MINUTES ASC, $COLUMN_TYPE_ALARM ASC, $COLUMN_TITLE_ALARM ASC")

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        val id = cursor.getInt(COLUMN_ID)
                        val idMed = cursor.getLong(COLUMN_ID_MED)
                        val startDate = cursor.getLong(COLUMN_START_DATE)
                        val endDate = cursor.getLong(COLUMN_END_DATE)
                        val timeInMinutes = cursor.getInt(COLUMN_TIME_IN_MINUTES)
                        val days = cursor.getInt(COLUMN_DAYS)
                        val isEnabled = cursor.getInt(COLUMN_IS_ENABLED) == 1
                        val typeAlarm = cursor.getInt(COLUMN_TYPE_ALARM)
                        val titleAlarm = cursor.getString(COLUMN_TITLE_ALARM)
                        val descriptionAlarm = cursor.getString(COLUMN_DESCRIPTION_ALARM)
                        val sysAlarm = cursor.getInt(COLUMN_SYS_ALARM)
                        val diaAlarm = cursor.getInt(COLUMN_DIA_ALARM)
                        val isPressureAlarm = cursor.getInt(COLUMN_IS_PRESSURE_ALARM)
                        val alarm = Alarm(
                            id, idMed, startDate, endDate, timeInMinutes, days, isEnabled, typeAlarm, titleAlarm!!, descriptionAlarm!!, sysAlarm, diaAlarm, isPressureAlarm
                        )
                        alarms.add(alarm)
                    } catch (ex: Exception) {
                        // skip rows that cannot be read
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }

        return alarms
    }

    /**
     * Keeps at most one alarm under the id_alarm_next_day key: the earlier row, if still present,
     * is deleted and cancelled first, then a new one is inserted for one minute after now.
     */
    fun scheduleNextDayAlarm() {
        val idAlarmNextDay: Int = AppUtils.mainApplication.preferences.getInt("id_alarm_next_day", -1) ?: -1
        if (idAlarmNextDay >= 0) {
            val existNextDayAlarm = this.findAlarmById(idAlarmNextDay)
            if (existNextDayAlarm != null) {
                this.deleteAlarm(existNextDayAlarm)
            }
        }

        val cr = Calendar.getInstance()
        // At 14:30 this is 14 * 60 + 30 + 1 = 871.
        val timeInMinutes = cr[Calendar.HOUR_OF_DAY] * 60 + cr[Calendar.MINUTE] + 1
        val alarm = Alarm(0, -1L, -1L, -1L, timeInMinutes, -2, true, 3, "", "", 0, 0, 1)
        val idAlarmInsert = insertAlarm(this@AlarmDatabase, alarm)
        // The alarm was built with id 0; it takes the id from the insert before that id is saved
        // and the alarm is scheduled.
        alarm.id = idAlarmInsert
        // apply writes the preference asynchronously, so the id is in memory at once but may reach
        // disk later.
        AppUtils.mainApplication.preferences.edit()?.putInt("id_alarm_next_day", idAlarmInsert)?.apply()
        AppUtils.scheduleAlarm(context, alarm)
    }

    /**
     * Inserts and schedules an alarm with the given time, readings and text. The id_alarm_warning
     * key holds only the id of the latest one; earlier warning rows are not removed here.
     */
    fun scheduleWarningAlarm(timeInMinutes: Int, sysAlarm: Int, diaAlarm: Int, title: String, des: String) {
        // Compares against minutes since midnight: with now at 600, a time of 630 gives -1, while
        // 600 or earlier gives -2.
        val days = if (timeInMinutes > AppUtils.nowInMinutesFromMidnight()) -1 else -2
        val alarm = Alarm(0, -1L, -1L, -1L, timeInMinutes, days, true, 0, "", "", 0, 0, 1)
        alarm.setTitle(title)
        alarm.setDescription(des)
        alarm.sysAlarm = sysAlarm
        alarm.diaAlarm = diaAlarm
        val idAlarmInsert = insertAlarm(this@AlarmDatabase, alarm)
        alarm.id = idAlarmInsert
        AppUtils.mainApplication.preferences.edit()?.putInt("id_alarm_warning", idAlarmInsert)?.apply()
        AppUtils.scheduleAlarm(context, alarm)
    }

    /**
     * Only the is_enabled value in the row changes. Unlike deleteAlarm, nothing here calls
     * AppUtils.cancelAlarm.
     */
    fun disableAlarm(alarmId: Int) {
        val whereArgs = arrayOf(alarmId.toString())
        val values = ContentValues()
        // The Boolean false is stored as 0, which the readers turn into isEnabled false because it
        // is not 1.
        values.put(COLUMN_IS_ENABLED, false)
        db.update(TABLE_NAME, values, "$COLUMN_ID = ?", whereArgs)
    }
}

// Column reads by name.
private fun Cursor.getInt(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * getColumnIndexOrThrow throws IllegalArgumentException for a name the cursor lacks; inside the
 * query loops this only skips the row.
 */
private fun Cursor.getLong(column: String): Long = getLong(getColumnIndexOrThrow(column))

/**
 * SQL NULL comes back as null, which the callers' !! turns into a skipped row.
 */
private fun Cursor.getString(column: String): String? = getString(getColumnIndexOrThrow(column))
