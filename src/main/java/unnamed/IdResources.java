/*
 * Holds view ids copied from R into public static fields when the class first loads. The abstract
 * class is never instantiated. Fields are not final, so Java switch labels cannot use them. The
 * weekday ids come in two sets of seven, a check id and a text id per day. Field order here is by
 * name, Fri to Wed, not week order, so nothing should rely on it.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class IdResources {
    public static int addReminderBtn = R.id.addReminderBtn;
    public static int addReminderImg = R.id.addReminderImg;
    public static int addReminderTv = R.id.addReminderTv;
    public static int alarmNote = R.id.alarmNote;
    public static int alarmNoteTitle = R.id.alarmNoteTitle;
    public static int baseLoadingView = R.id.baseLoadingView;
    public static int createAlarmDay = R.id.createAlarmDay;
    /**
     * The check ids and the text ids use the same day suffixes, Mon to Sun, so the same suffix
     * pairs a day's check with its text.
     */
    public static int createAlarmDayCheckFri = R.id.createAlarmDayCheckFri;
    public static int createAlarmDayCheckMon = R.id.createAlarmDayCheckMon;
    public static int createAlarmDayCheckSat = R.id.createAlarmDayCheckSat;
    public static int createAlarmDayCheckSun = R.id.createAlarmDayCheckSun;
    public static int createAlarmDayCheckThur = R.id.createAlarmDayCheckThur;
    public static int createAlarmDayCheckTue = R.id.createAlarmDayCheckTue;
    public static int createAlarmDayCheckWed = R.id.createAlarmDayCheckWed;
    public static int createAlarmDayTvFri = R.id.createAlarmDayTvFri;
    public static int createAlarmDayTvMon = R.id.createAlarmDayTvMon;
    public static int createAlarmDayTvSat = R.id.createAlarmDayTvSat;
    public static int createAlarmDayTvSun = R.id.createAlarmDayTvSun;
    public static int createAlarmDayTvThur = R.id.createAlarmDayTvThur;
    public static int createAlarmDayTvTue = R.id.createAlarmDayTvTue;
    public static int createAlarmDayTvWed = R.id.createAlarmDayTvWed;
    public static int createAlarmRecurring = R.id.createAlarmRecurring;
    public static int descriptionNumber = R.id.descriptionNumber;
    public static int descriptionReminder = R.id.descriptionReminder;
    public static int descriptionTitle = R.id.descriptionTitle;
    public static int dialogContentDialogCreateAlarm = R.id.dialogContentDialogCreateAlarm;
    public static int fragmentCreateAlarmRecurring = R.id.fragmentCreateAlarmRecurring;
    public static int fragmentCreateAlarmRecurringClick = R.id.fragmentCreateAlarmRecurringClick;
    /**
     * Spelled Createalarm with a lower-case a, unlike the other createAlarm names, and it must
     * match R exactly.
     */
    public static int fragmentCreatealarmTimePicker = R.id.fragmentCreatealarmTimePicker;
    public static int frameLayoutMain = R.id.frameLayoutMain;
    /**
     * Holds the same R.id.headerView value as IdRes.headerView.
     */
    public static int headerView = R.id.headerView;
    public static int layout_ads = R.id.layout_ads;
    public static int layout_banner_native = R.id.layout_banner_native;
    public static int listMed = R.id.listMed;
    public static int loadingView = R.id.loadingView;
    public static int pickTime = R.id.pickTime;
    public static int skipAlarm = R.id.skipAlarm;
    public static int stopAlarm = R.id.stopAlarm;
    public static int stopDay = R.id.stopDay;
    public static int stopDes = R.id.stopDes;
    public static int stopHour = R.id.stopHour;
    public static int stopTitle = R.id.stopTitle;
    public static int tagNumber = R.id.tagNumber;
    public static int tagPick = R.id.tagPick;
    public static int tagTitle = R.id.tagTitle;
    public static int viewRepeat = R.id.viewRepeat;
    public static int viewText = R.id.viewText;
    public static int viewTime = R.id.viewTime;
}
